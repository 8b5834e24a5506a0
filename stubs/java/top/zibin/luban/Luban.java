// Stand-in for Luban 1.1.8 (top.zibin.luban, not served here): compresses each image into a new JPEG in
// the cache folder (scaled down by Luban's sample-size rule, quality 60, with BitmapFactory and Bitmap.compress);
// files under ignoreBy KB, files the filter turns down, and non-images are handed back as they are.
// launch() works on a background thread and calls the listener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private final Context context;
    private final List<String> paths;
    private final int leastCompressSize;
    private final String targetDir;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;

    private Luban(Builder builder) {
        context = builder.context;
        paths = builder.paths;
        leastCompressSize = builder.leastCompressSize;
        targetDir = builder.targetDir;
        predicate = builder.predicate;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private File imageCacheDir() {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        return dir;
    }

    /** Luban's sample size: how much the image is scaled down, from its long and short sides. */
    static int computeSize(int srcWidth, int srcHeight) {
        srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
        srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    File compress(String path) throws IOException {
        File source = new File(path);
        if (predicate != null && !predicate.apply(path)) {
            return source;
        }
        if (!source.exists()) {
            throw new IOException("file not found: " + path);
        }
        if (source.length() <= (long) leastCompressSize << 10) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
        // This stub writes the decoded bitmap as it is. Luban 1.1.8 first turns a JPEG source by
        // its EXIF orientation.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        File target = new File(imageCacheDir(), System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            // This stub calls onStart once, on the calling thread, before any image is queued.
            // Luban 1.1.8 instead posts onStart to the main thread from the worker, once for each
            // image.
            listener.onStart();
        }
        // With no paths, this stub reports nothing after onStart. Luban 1.1.8 calls onError with a
        // NullPointerException in that case.
        for (String path : paths) {
            EXECUTOR.execute(() -> {
                try {
                    File result = compress(path);
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            });
        }
    }

    List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (String path : paths) {
            results.add(compress(path));
        }
        return results;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int leastCompressSize = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(Uri uri) {
            // This stub keeps only the Uri's path and reads it as a file, so content Uris fail
            // here. Luban 1.1.8 opens a Uri through the content resolver.
            paths.add(uri.getPath());
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }

        public List<File> get() throws IOException {
            return new Luban(this).get();
        }

        public File get(String path) throws IOException {
            return new Luban(this).compress(path);
        }
    }
}
