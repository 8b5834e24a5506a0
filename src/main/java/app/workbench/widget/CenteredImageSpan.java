/*
 * Draws an inline image centred on its text line. During measuring, getSize either widens the line
 * metrics when the image is taller than the font or fits them to the image, and it records which
 * case applied in centerVertically. draw then reads that flag to decide how far to lift the image.
 */
package app.workbench.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * vertical center ImageSpan
 */
public final class CenteredImageSpan extends ImageSpan {

    /**
     * Written by getSize and read by draw, so it only holds a meaningful value after getSize has
     * measured this span.
     */
    public boolean centerVertically;

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes, ImageSpan.ALIGN_CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        // vertically center
        int transY = bottom - drawable.getBounds().bottom;
        if (centerVertically) {
            // Example: a line from top 0 to bottom 40 and a 20 pixel image. transY starts at 20
            // and drops by 20 - 10, landing at 10, so the image spans 10 to 30.
            transY -= (bottom - top) / 2 - drawable.getBounds().height() / 2;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fmi) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();

        if (fmi != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;

            if (drHeight > fontHeight) {
                centerVertically = false;
                // Example: an image 40 high over a 30 high font gives 5, so ascent moves up and
                // descent moves down by 5 each, making the line tall enough for the image.
                int height = (drHeight - fontHeight) / 2;
                fmi.ascent = fmPaint.ascent - height;
                fmi.top = fmPaint.ascent - height;
                fmi.bottom = fmPaint.descent + height;
                fmi.descent = fmPaint.descent + height;
            } else {
                centerVertically = true;
                fmi.ascent = -rect.bottom;
                fmi.descent = 0;
                fmi.top = -rect.bottom;
                fmi.bottom = 0;
            }
        }
        return rect.right;
    }
}
