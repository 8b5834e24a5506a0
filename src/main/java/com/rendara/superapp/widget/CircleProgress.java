/*
 * Custom view drawn entirely in onDraw. The setters only store values or colours and call
 * invalidate, and each frame recomputes the ring from the current size and padding. The ring fits
 * the smaller of the padded width and height and is centred in the padded area. The percentage
 * text comes from the same clamped ratio as the arc.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring progress: a grey track, an arc for progress / max starting at 12 o'clock, and the
 * progress as a percentage in the middle.
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float maxProgress = 100f;
    private float progress;
    private float ringWidth;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The stroke is centred on the ring's path, so onDraw pulls the radius in by half the
        // width to keep the stroke inside the view.
        ringWidth = 8 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F6BFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        // scaledDensity makes the text follow the user's font scale.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setFakeBoldText(true);
    }

    public void setProgress(float progress) {
        // Negative progress is clamped to 0; values above max are kept here and capped only when
        // drawn.
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(float max) {
        // A max of 0 or less makes onDraw use a ratio of 0.
        this.maxProgress = max;
        invalidate();
    }

    public void setMaxProgress(float max) {
        setMax(max);
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public void setRingProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when padding leaves no room.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: a 100px square with an 8px stroke gives a radius of 46, so the stroke spans 42
        // to 50 px from the centre.
        float radius = size / 2f - ringWidth / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, 0, 360, false, ringPaint);
        // Example: progress 150 of 100 caps at 1 and draws a full circle with "100%"; 0.5 of 1
        // draws a half circle.
        float ratio = maxProgress <= 0 ? 0 : Math.min(progress / maxProgress, 1f);
        if (ratio > 0) {
            // -90 degrees starts the sweep at the top, and a positive sweep runs clockwise.
            canvas.drawArc(arcRect, -90, 360 * ratio, false, progressPaint);
        }
        String text = Math.round(ratio * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on
        // cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
