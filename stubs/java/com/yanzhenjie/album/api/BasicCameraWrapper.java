// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): the camera request: onResult gets the
// photo's path, onCancel is called when there is none.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.List;

public abstract class BasicCameraWrapper<Returner extends BasicCameraWrapper> {
    protected final Context mContext;
    protected Action<String> mResult;
    protected Action<String> mCancel;
    protected String mFilePath;

    BasicCameraWrapper(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public final Returner filePath(String filePath) {
        mFilePath = filePath;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public final Returner onResult(Action<String> result) {
        mResult = result;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public final Returner onCancel(Action<String> cancel) {
        mCancel = cancel;
        return (Returner) this;
    }

    public void start() {
        // The path stored by filePath() is ignored here: the first provided file is returned,
        // whereas the library saves the photo at that path.
        List<String> files = Album.providedFiles();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!files.isEmpty()) {
                if (mResult != null) {
                    mResult.onAction(files.get(0));
                }
            } else if (mCancel != null) {
                mCancel.onAction("User canceled.");
            }
        });
    }
}
