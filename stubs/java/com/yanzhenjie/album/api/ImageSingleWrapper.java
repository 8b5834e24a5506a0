// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): picking one image.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageSingleWrapper extends BasicChoiceWrapper<ImageSingleWrapper> {
    public ImageSingleWrapper(Context context) {
        super(context);
        mLimitCount = 1;
    }
}
