package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MultiMonthView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import app.util.DateUtils;

import java.util.Date;

public class Custom2WeekMonthView extends MultiMonthView {

    public int circleRadius;
    public final Paint dotPaint = new Paint();

    public final int dotMargin;
    public final float dotRadius;

    public Custom2WeekMonthView(Context context) {
        super(context);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0XFF3366FF);
        dotMargin = QMUIDisplayHelper.dp2px(getContext(), 3);
        dotRadius = QMUIDisplayHelper.dp2px(context, 2);
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens before multiplying. A min of 100 gives 20 * 2 = 40, and a min
        // of 72 gives 14 * 2 = 28, not 28.8.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isToday) {
        // cx and cy are x plus half of mItemWidth and y plus half of mItemHeight.
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Selected and today fills a band from x to x + mItemWidth. Selected only fills the left half of
        // the band, from x to cx, under a solid circle. The band colour has the same RGB as the
        // circle but a low alpha byte.
        if (isSelected) {
            if (isToday) {
                mSelectedPaint.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(x, cy - circleRadius, x + mItemWidth, cy
                        + circleRadius, mSelectedPaint);
            } else {
                mSelectedPaint.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mSelectedPaint);
                mSelectedPaint.setColor(Color.parseColor("#FF2E63FD"));
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            }
        } else {
            // Not selected but today fills the right half of the band, from cx to x + mItemWidth, before
            // the circle is drawn.
            if (isToday) {
                mSelectedPaint.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(cx, cy - circleRadius, x + mItemWidth, cy
                        + circleRadius, mSelectedPaint);
            }
            mSelectedPaint.setColor(Color.parseColor("#FF2E63FD"));
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        // Returning false here does not gate the text drawn in onDrawText().
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y,
            boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        // 未选中的颜色配置
        mCurMonthTextPaint.setColor(0XFF2C2836);
        mOtherMonthTextPaint.setColor(0X522C2836);
        if (calendar.isCurrentDay()) {
            dotPaint.setColor(0XFF3366FF);
            // The dot is centred on the column, dotMargin * 5 above y + mItemHeight.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotMargin * 5, dotRadius,
                    dotPaint);
        }
        if (isSelected) {
            Paint selectedPaint;
            if (DateUtils.isBefore(new Date(calendar.getTimeInMillis()), DateUtils.getDateBeforeDays(0)) && calendar.isCurrentMonth()) {
                if (calendar.isWeekend()) {
                    // A new Paint is built on every draw in this branch, with white bold text at a
                    // 14 size.
                    selectedPaint = new Paint();
                    selectedPaint.setAntiAlias(true);
                    selectedPaint.setTextAlign(Paint.Align.CENTER);
                    selectedPaint.setColor(Color.WHITE);
                    selectedPaint.setFakeBoldText(true);
                    selectedPaint.setTextSize(QMUIDisplayHelper.dp2px(getContext(), 14));
                } else {
                    selectedPaint = mSelectTextPaint;
                }
            } else {
                selectedPaint = mOtherMonthTextPaint;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    selectedPaint);
        } else if (hasScheme) {
            // The text paint for scheme days depends on both calendar.isCurrentMonth() and isInRange(calendar).
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentMonth() && isInRange(calendar) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            if (calendar.isCurrentMonth() && isInRange(calendar)) {
                if (DateUtils.isBefore(new Date(calendar.getTimeInMillis()), DateUtils.getDateBeforeDays(0))) {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurMonthTextPaint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mOtherMonthTextPaint);
                }
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mOtherMonthTextPaint);
            }
        }

    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y,
            boolean hasScheme) {
        /*如果不想官方默认的一些效果可以在这里进行自定义*/
    }
}
