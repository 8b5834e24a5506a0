// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): taking a photo.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageCameraWrapper extends BasicCameraWrapper<ImageCameraWrapper> {
    public ImageCameraWrapper(Context context) {
        super(context);
    }
}
