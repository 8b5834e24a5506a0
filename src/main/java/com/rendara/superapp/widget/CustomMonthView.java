/*
 * Draws each day cell of a month calendar grid for a calendar library's MonthView: a rounded,
 * outlined square behind the selected day, a small dot under today, and the day number in a color
 * picked from its state. The constructor turns dp sizes into pixels once, and onDrawSelected and
 * onDrawText then read those values and the base class's shared paints for every cell. The base
 * class calls onDrawSelected before onDrawText, and the text color depends on whether the day is
 * selected, in range, not intercepted and in the current month.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

public class CustomMonthView extends MonthView {
    public Paint schemeTextPaint = new Paint();
    public Paint dotPaint = new Paint();
    public Paint selectedTextPaint = new Paint();
    /**
     * Pixel sizes set once in the constructor from dp values; dotOffset and dotRadius place and
     * size today's dot.
     */
    public float textTopPadding;
    public int dotOffset;
    public float dotRadius;

    public CustomMonthView(Context context) {
        super(context);
        schemeTextPaint.setTextSize(dipToPx(context, 8f));
        schemeTextPaint.setColor(0xffffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setColor(0xffffffff);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xff3366ff);
        textTopPadding = CustomMonthView.dipToPx(getContext(), 7);
        dotOffset = CustomMonthView.dipToPx(getContext(), 3);
        dotRadius = dipToPx(context, 2);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates: 18.5 dp at density
     * 2 gives 37.5, so 37; at density 3 it gives 56.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Empty, so no extra setup runs before a month is drawn.
     */
    @Override
    public void onPreviewHook() {

    }

    /**
     * Empty, so schemed days get no marker of their own; they differ only by the text paint chosen
     * in onDrawText.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendarDay, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendarDay, int x, int y, boolean isSelected) {
        // Center of the cell; both squares are built around it.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Paint mSelectedPaint is shared, so its style and color are set before each draw. It is left in FILL
        // with the faint color.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(dipToPx(getContext(), 1));
        mSelectedPaint.setColor(0xff2e63fd);
        // Outline half-size is 18.5 dp: at density 2 and a cell centered at (100, 100) it spans 63
        // to 137 on each axis, with 4 dp corner radii.
        RectF rect = new RectF(cx - dipToPx(getContext(), 18.5f), cy - dipToPx(getContext(), 18.5f), cx + dipToPx(getContext(), 18.5f), cy + dipToPx(getContext(), 18.5f));
        canvas.drawRoundRect(rect, dipToPx(getContext(), 4), dipToPx(getContext(), 4), mSelectedPaint);

        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x0f2e63fd);
        // The fill is 0.5 dp smaller per side than the outline, using the same RGB at alpha 0x0f,
        // so it sits inside the stroke as a faint tint.
        RectF rect2 = new RectF(cx - dipToPx(getContext(), 18f), cy - dipToPx(getContext(), 18f), cx + dipToPx(getContext(), 18f), cy + dipToPx(getContext(), 18f));
        canvas.drawRoundRect(rect2, dipToPx(getContext(), 4), dipToPx(getContext(), 4), mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendarDay, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // mTextBaseLine is a baseline offset from the cell top, so top is the y used by drawText,
        // not the top of the glyphs.
        float top = y + mTextBaseLine;
        boolean isInRange = isInRange(calendarDay);
        boolean isEnable = !onCalendarIntercept(calendarDay);
        // A day is drawn as active only if it is inside the allowed range and onCalendarIntercept
        // does not reject it.
        boolean enableCur = isInRange && isEnable;
        if (calendarDay.isCurrentDay()) {
            dotPaint.setColor(0xff3366ff);
            // The dot sits five dotOffsets above y + mItemHeight; at 3 dp and density 2 that is 30 px.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 5, dotRadius, dotPaint);
        }
        // mCurMonthTextPaint and mOtherMonthTextPaint are reset for every cell. mCurDayTextPaint depends on enableCur, so it must be set before the
        // drawText calls below read it.
        mCurMonthTextPaint.setColor(0xff2c2836);
        mOtherMonthTextPaint.setColor(0x522c2836);
        mCurDayTextPaint.setColor(enableCur ? 0xff2c2836 : 0x522c2836);

        // Paint precedence: selection wins, then today, then active current-month days, and
        // everything else gets the faded 0x52-alpha color.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx, top, calendarDay.isCurrentDay() ? mCurDayTextPaint : calendarDay.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendarDay.getDay()), cx, top, calendarDay.isCurrentDay() ? mCurDayTextPaint : calendarDay.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
