package app.util;

import java.io.File;

public class FileUtils2 {
    public static File toFile(String path) {
        // Paths rejected by StringUtils.isEmpty give null. The returned File is not checked for
        // existence.
        if(StringUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        return file;
    }
}
