// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): one month page: lays the month's days out
// in rows of seven, draws each cell through the subclass hooks, and passes a tapped day to the calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class BaseMonthView extends BaseView {
    protected int mYear;
    protected int mMonth;
    protected int mLineCount;
    private float downX;
    private float downY;

    public BaseMonthView(Context context) {
        super(context);
    }

    void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.initCalendarForMonthView(year, month, mDelegate.weekStart, !mDelegate.onlyCurrentMonth);
        mLineCount = mItems.size() / 7;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = mDelegate == null ? 0 : mItemHeight * Math.max(mLineCount, 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mLineCount == 0) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (mDelegate.onlyCurrentMonth && !calendar.isCurrentMonth()) {
                continue;
            }
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight;
            drawCell(canvas, calendar, i, x, y);
        }
    }

    abstract void drawCell(Canvas canvas, Calendar calendar, int index, int x, int y);

    private Calendar calendarAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= mItems.size()) {
            return null;
        }
        Calendar calendar = mItems.get(index);
        if (mDelegate.onlyCurrentMonth && !calendar.isCurrentMonth()) {
            return null;
        }
        return calendar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 10 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    Calendar calendar = calendarAt(event.getX(), event.getY());
                    if (calendar != null) {
                        mCurrentItem = mItems.indexOf(calendar);
                        mDelegate.onDayClick(calendar);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
