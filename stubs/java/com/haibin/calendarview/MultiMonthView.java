// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): the month page the app's multi-select
// month views extend; onDrawSelected is told whether the days before and after are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends BaseMonthView {
    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int index, int x, int y) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        boolean isPreSelected = isSelected(CalendarUtil.getPreCalendar(calendar));
        boolean isNextSelected = isSelected(CalendarUtil.getNextCalendar(calendar));
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true, isPreSelected, isNextSelected);
            }
            if (isDrawSelected || !isSelected) {
                // A scheme color of 0 keeps whatever color mSchemePaint already has in this stub,
                // while the library falls back to the view's scheme theme color.
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemePaint.getColor());
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isPreSelected, isNextSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
