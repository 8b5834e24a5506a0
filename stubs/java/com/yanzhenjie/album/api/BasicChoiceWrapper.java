// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): the image-picking request: onResult gets
// the picked files, onCancel is called when there are none.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BasicChoiceWrapper<Returner extends BasicChoiceWrapper> {
    protected final Context mContext;
    protected Action<ArrayList<AlbumFile>> mResult;
    protected Action<String> mCancel;
    protected Widget mWidget;
    protected boolean mHasCamera = true;
    protected int mColumnCount = 2;
    protected int mLimitCount = Integer.MAX_VALUE;

    BasicChoiceWrapper(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public final Returner onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public final Returner onCancel(Action<String> cancel) {
        mCancel = cancel;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public final Returner widget(Widget widget) {
        mWidget = widget;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner camera(boolean hasCamera) {
        mHasCamera = hasCamera;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner columnCount(int count) {
        mColumnCount = count;
        return (Returner) this;
    }

    public void start() {
        // In this stub, widget(), camera() and columnCount() only store their values, whereas the
        // library uses them to draw its picker. Each provided path also becomes an image AlbumFile
        // without any check of its real type.
        List<String> paths = Album.providedFiles();
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String path : paths) {
            if (files.size() >= mLimitCount) {
                break;
            }
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            file.setSize(new File(path).length());
            files.add(file);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!files.isEmpty()) {
                if (mResult != null) {
                    mResult.onAction(files);
                }
            } else if (mCancel != null) {
                mCancel.onAction("User canceled.");
            }
        });
    }
}
