/*
 * Loads an image from any source Glide accepts into an ImageView. It center-crops the image first
 * and then rounds its corners by radius pixels, showing the same placeholder drawable while
 * loading and on failure.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rendara.superapp.R;

public class ImageLoader{

    /**
     * Glide.with(context) ties the request to that context's lifecycle, so it stops when an
     * Activity context is destroyed.
     */
    public static void loadRoundedImage(Context context, Object imageUrl, ImageView imageView, int radius) {
        // 加载中和加载失败时显示同一张默认图片
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.ic_image_placeholder)
                .placeholder(R.drawable.ic_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

}
