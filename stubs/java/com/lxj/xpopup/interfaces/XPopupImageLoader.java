// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): loads one image of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns the image as a local file (for saving), or null. */
    File getImageFile(Context context, Object uri);
}
