// Stand-in for Durban 1.0.1 (com.yanzhenjie.durban; served, but built on the old support library): the crop screen
// is a device UI, so start() hands the input paths straight back to the activity's onActivityResult
// (RESULT_OK, read with parseResult), uncropped.
package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class Durban {
    private static final String KEY_OUTPUT_IMAGE_LIST = "KEY_OUTPUT_IMAGE_LIST";
    private final Activity activity;
    private final ArrayList<String> inputPaths = new ArrayList<>();
    private int requestCode;
    private String title;
    private int statusBarColor;
    private int toolBarColor;
    private String outputDirectory;
    private int maxWidth;
    private int maxHeight;
    private float aspectRatioX;
    private float aspectRatioY;

    private Durban(Activity activity) {
        this.activity = activity;
    }

    public static Durban with(Activity activity) {
        return new Durban(activity);
    }

    public Durban title(String title) {
        this.title = title;
        return this;
    }

    public Durban statusBarColor(int color) {
        statusBarColor = color;
        return this;
    }

    public Durban toolBarColor(int color) {
        toolBarColor = color;
        return this;
    }

    public Durban inputImagePaths(String... paths) {
        inputPaths.addAll(Arrays.asList(paths));
        return this;
    }

    public Durban inputImagePaths(ArrayList<String> paths) {
        inputPaths.addAll(paths);
        return this;
    }

    public Durban outputDirectory(String directory) {
        outputDirectory = directory;
        return this;
    }

    public Durban maxWidthHeight(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public Durban aspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public Durban requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        // The title, colours, outputDirectory, maxWidthHeight and aspectRatio are stored but never
        // read here, whereas Durban crops and scales the images and writes the results into the
        // output directory.
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST, new ArrayList<>(inputPaths));
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot hand the crop result back", e);
            }
        });
    }

    public static ArrayList<String> parseResult(Intent intent) {
        ArrayList<String> list = intent.getStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST);
        return list == null ? new ArrayList<>() : list;
    }
}
