// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): image viewer loader that loads each image with Glide.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    /**
     * highQuality is ignored in this stub, unlike XPopup, where it turns on full-resolution
     * loading of large images.
     */
    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this(errImg);
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (errImg != 0) {
            Glide.with(imageView).load(uri).error(errImg).placeholder(errImg).into(imageView);
        } else {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
