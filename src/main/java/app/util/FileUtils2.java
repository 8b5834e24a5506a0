/*
 * Turns a path string into a File, returning null instead when the path is null or empty.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils2 {
    public static File toFile(String path) {
        if(TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    public static File getFileByPath(String path) {
        return toFile(path);
    }
}
