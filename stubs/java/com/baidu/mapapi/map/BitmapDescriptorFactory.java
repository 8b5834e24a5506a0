// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; a renderer): makes marker images from resources,
// bitmaps, assets and views.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.InputStream;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Reaches the running application through ActivityThread.currentApplication by reflection; on
     * failure it gives null, so fromResource and fromAsset return null.
     */
    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = context();
        if (context == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // decodeResource gives null for XML drawables such as vectors; those are drawn at
        // intrinsic size, at least 1x1.
        if (bitmap == null) {
            Drawable drawable = context.getDrawable(resourceId);
            if (drawable == null) {
                return null;
            }
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return image == null ? null : new BitmapDescriptor(image);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        Context context = context();
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            return fromBitmap(BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static BitmapDescriptor fromPath(String absolutePath) {
        return fromBitmap(BitmapFactory.decodeFile(absolutePath));
    }

    /** Draws the view (measured at its wrapped size) into a bitmap. */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
