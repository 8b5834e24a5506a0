// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): picking several images.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageMultipleWrapper extends BasicChoiceWrapper<ImageMultipleWrapper> {
    public ImageMultipleWrapper(Context context) {
        super(context);
    }

    public ImageMultipleWrapper selectCount(int count) {
        mLimitCount = count;
        return this;
    }
}
