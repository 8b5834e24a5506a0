/*
 * Paints a card behind its children. dispatchDraw fills a rounded rectangle inside the padding
 * with a shadow-casting paint, then lets FrameLayout draw the children, so the shadow spreads into
 * the padding. Corner radius and shadow colour can be changed later; each setter only updates
 * state and invalidates.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A card container: its children sit on a white rounded rectangle that casts a soft grey shadow.
 * When no padding is set, the shadow width is used as padding so the shadow stays visible.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private float shadowSize;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowSize = 5 * density;
        cornerRadius = 8 * density;
        cardPaint.setColor(Color.WHITE);
        // The blur radius is shadowSize and the shadow is offset 1dp downward; setShadowColor
        // reuses both.
        cardPaint.setShadowLayer(shadowSize, 0, density, Color.parseColor("#1A000000"));
        // The shadow layer is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            // Example: 5dp at density 2.75 is 13.75 px, rounded to 14 px of padding. Padding set
            // in XML, even a little, is kept unchanged.
            int pad = (int) (shadowSize + 0.5f);
            setPadding(pad, pad, pad, pad);
        }
    }

    public void setShadowColor(int color) {
        cardPaint.setShadowLayer(shadowSize, 0, getResources().getDisplayMetrics().density, color);
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Recomputed on every draw, so the card follows size and padding changes.
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (cardRect.width() > 0 && cardRect.height() > 0) {
            canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        }
        // Calling super last draws the children over the card.
        super.dispatchDraw(canvas);
    }
}
