/*
 * Draws an image clipped to a rectangle with four separately sized rounded corners. init reads one
 * shared radius and four corner radii from the Custom_Round_Image_View attributes, and any corner
 * left at defaultRadius takes the shared radius. onLayout records the view size, and onDraw builds
 * a path from that size and the radii and clips the canvas to it before the image is drawn. If the
 * view is too small for its corners, the image is drawn without clipping.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendara.superapp.R;

public final class CustomRoundAngleImageView extends AppCompatImageView {
    public int bottomLeftRadius;
    public int bottomRightRadius;
    /**
     * Never assigned here, so it stays 0. It is both the fallback for absent attributes and the
     * marker meaning "use radius".
     */
    public int defaultRadius;
    public int radius;
    public int topLeftRadius;
    public int topRightRadius;
    /**
     * Set from getWidth and getHeight on each layout; both stay 0 until the first layout.
     */
    public float viewHeight;
    public float viewWidth;

    public final float getViewHeight() {
        return this.viewHeight;
    }

    public final float getViewWidth() {
        return this.viewWidth;
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // clipPath is not supported with hardware acceleration below API 18, so older devices fall
        // back to a software layer (type 1).
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(1, null);
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Custom_Round_Image_View);
        this.radius = obtainStyledAttributes.getDimensionPixelOffset(2, this.defaultRadius);
        this.topLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(1, this.defaultRadius);
        this.topRightRadius = obtainStyledAttributes.getDimensionPixelOffset(4, this.defaultRadius);
        this.bottomRightRadius = obtainStyledAttributes.getDimensionPixelOffset(3, this.defaultRadius);
        this.bottomLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(0, this.defaultRadius);
        // Example: radius 8 with no top-left value gives topLeftRadius 0, which equals
        // defaultRadius and becomes 8. A corner explicitly set to 0 is also replaced by radius.
        if (this.defaultRadius == this.topLeftRadius) {
            this.topLeftRadius = this.radius;
        }
        if (this.defaultRadius == this.topRightRadius) {
            this.topRightRadius = this.radius;
        }
        if (this.defaultRadius == this.bottomRightRadius) {
            this.bottomRightRadius = this.radius;
        }
        if (this.defaultRadius == this.bottomLeftRadius) {
            this.bottomLeftRadius = this.radius;
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Only changes the stored size; the next onLayout overwrites it.
     */
    public final void setHeight(float f) {
        this.viewHeight = f;
    }

    public final void setWidth(float f) {
        this.viewWidth = f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Width must fit the wider left corner plus the wider right corner, and height the taller
        // top plus the taller bottom. With every corner at 16 the clip needs width at least 32 and
        // height above 32. Before layout, when height is 0, the height check fails, so nothing is
        // clipped.
        int max = Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius);
        int max2 = Math.max(this.topLeftRadius, this.topRightRadius) + Math.max(this.bottomLeftRadius, this.bottomRightRadius);
        if (this.viewWidth >= ((float) max) && this.viewHeight > ((float) max2)) {
            // The path runs clockwise from the end of the top-left corner. Each quadTo uses the
            // true corner as its control point, so corners are quadratic curves, not circular
            // arcs.
            Path path = new Path();
            path.moveTo((float) this.topLeftRadius, 0.0f);
            path.lineTo(this.viewWidth - ((float) this.topRightRadius), 0.0f);
            float topRightX = this.viewWidth;
            path.quadTo(topRightX, 0.0f, topRightX, (float) this.topRightRadius);
            path.lineTo(this.viewWidth, this.viewHeight - ((float) this.bottomRightRadius));
            float bottomRightX = this.viewWidth;
            float bottomRightY = this.viewHeight;
            path.quadTo(bottomRightX, bottomRightY, bottomRightX - ((float) this.bottomRightRadius), bottomRightY);
            path.lineTo((float) this.bottomLeftRadius, this.viewHeight);
            float bottomLeftY = this.viewHeight;
            path.quadTo(0.0f, bottomLeftY, 0.0f, bottomLeftY - ((float) this.bottomLeftRadius));
            path.lineTo(0.0f, (float) this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, (float) this.topLeftRadius, 0.0f);
            canvas.clipPath(path);
        }
        // Runs after clipPath, so the image is drawn only inside the rounded outline.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = (float) getWidth();
        this.viewHeight = (float) getHeight();
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, (AttributeSet) null);
        init(context, (AttributeSet) null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        init(context, attributeSet);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }
}
