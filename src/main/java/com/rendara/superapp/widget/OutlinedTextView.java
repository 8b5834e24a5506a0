/*
 * Text view that draws its text twice to give it an outline. readStyle loads the stroke width and
 * color from StrokeStyleable, with a default of 6 px and the app theme color. onDraw first draws
 * the text as a stroke in strokeColor, then restores the original colors and draws it again as a
 * fill on top.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;

public class OutlinedTextView extends AppCompatTextView {

    public TextPaint strokePaint = new TextPaint();

    public float strokeWidth;
    public int strokeColor;


    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyle(attrs);
    }

    public final void readStyle(AttributeSet attrs) {

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StrokeStyleable, 0, 0);

        strokeWidth = a.getDimension(1, 6F);

        strokeColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.app_color_theme));

    }

    @Override
    public void onDraw(Canvas canvas) {

        ColorStateList textColor = getTextColors();
        // This is the view's own paint, so the style and width changes affect what super.onDraw
        // draws.
        strokePaint = getPaint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeMiter(10);
        // The stroke color goes in through setTextColor because TextView sets the paint color from
        // its text colors when drawing.
        setTextColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);
        // The fill pass comes second so the glyph fill covers the inner half of the stroke and
        // only the outline shows.
        strokePaint.setStyle(Paint.Style.FILL);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
