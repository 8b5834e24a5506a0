// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): entry point of the image picker and camera.
// Picking and taking photos are device UIs: the stand-in hands back the image files named by the setting
// superapp.album.files (a Java system property, paths separated by commas) when they exist, else it cancels.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

import java.io.File;
import java.util.ArrayList;

public final class Album {
    public static final String SETTING_FILES = "superapp.album.files";

    private Album() {
    }

    public static Camera camera(Context context) {
        return new Camera(context);
    }

    public static Choice image(Context context) {
        return new Choice(context);
    }

    /** The existing files named by the setting. */
    public static ArrayList<String> providedFiles() {
        ArrayList<String> files = new ArrayList<>();
        String setting = System.getProperty(SETTING_FILES, "");
        for (String path : setting.split(",")) {
            path = path.trim();
            if (!path.isEmpty() && new File(path).isFile()) {
                files.add(path);
            }
        }
        return files;
    }

    public static final class Camera {
        private final Context context;

        Camera(Context context) {
            this.context = context;
        }

        public ImageCameraWrapper image() {
            return new ImageCameraWrapper(context);
        }
    }

    public static final class Choice {
        private final Context context;

        Choice(Context context) {
            this.context = context;
        }

        public ImageMultipleWrapper multipleChoice() {
            return new ImageMultipleWrapper(context);
        }

        public ImageSingleWrapper singleChoice() {
            return new ImageSingleWrapper(context);
        }
    }
}
