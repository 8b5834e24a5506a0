// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): the pager of month pages, from the range's
// first month to its last.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class MonthViewPager extends ViewPager {
    private final CalendarViewDelegate mDelegate;

    MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setAdapter(new MonthAdapter());
    }

    int getMonthCount() {
        return 12 * (mDelegate.maxYear - mDelegate.minYear) - mDelegate.minYearMonth + 1 + mDelegate.maxYearMonth;
    }

    int positionOf(int year, int month) {
        return 12 * (year - mDelegate.minYear) + month - mDelegate.minYearMonth;
    }

    int yearAt(int position) {
        return (position + mDelegate.minYearMonth - 1) / 12 + mDelegate.minYear;
    }

    int monthAt(int position) {
        return (position + mDelegate.minYearMonth - 1) % 12 + 1;
    }

    void notifyRangeChanged() {
        getAdapter().notifyDataSetChanged();
    }

    void updateMonthViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.updateItemHeight();
                view.initMonthWithDate(view.mYear, view.mMonth);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always six rows tall, even for months that need only four or five, while the library's
        // fit-month show mode sizes the pager to each month's line count.
        int h = mDelegate.calendarItemHeight * 6;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, getMonthCount());
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseMonthView view;
            try {
                view = (BaseMonthView) mDelegate.monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("month view class " + mDelegate.monthViewClass + " can not be created", e);
            }
            view.setup(mDelegate);
            view.initMonthWithDate(yearAt(position), monthAt(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
