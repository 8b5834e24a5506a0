/*
 * Checks a truck's operation report opened from its detail screen, comparing the report's
 * startTime and endTime fields with expected dates. It also compares the shown mileage with a
 * figure that mileage works out again from the server's data for the same days. Ranges are picked
 * through the day dialog, where tapDay sends touches at a computed cell, through the type popup,
 * via TripTrendTest.pickType, and through the wheel picker by synthetic touches. The second test
 * checks that a custom range ending before its start is refused with a toast and sends no report
 * request.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.CalendarView;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.dialog.DateDialog;
import com.rendara.superapp.dialog.DateTypePopup;
import com.rendara.superapp.ui.data.activity.SingleTruckOperateActivity;
import com.rendara.superapp.ui.truck.CarDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.binding.WheelPickerBinding;
import app.util.NumberFormatter;

/** Job 21: a truck's operation report, opened from its detail; the figures follow the picked day, week and month. */
public class SingleTruckReportTest extends SignedInTest {

    @Test
    public void figuresFollowThePickedRange() throws Exception {
        signIn("admin", "Admin@123");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001"));
        tap(detail.getViewBinding().tvSingleTruckOperation);
        SingleTruckOperateActivity report = (SingleTruckOperateActivity) follow(detail);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The report opens on yesterday when the detail screen starts it.
        assertEquals(yesterday.toString(), report.startTime);
        // mileage is worked out again on each poll, so the wait ends only when the text matches
        // the current range.
        waitFor("yesterday's figures", () -> mileage(report).equals(report.getViewBinding().tvMileage.getText().toString()));

        // another day in the day picker
        LocalDate day = yesterday.getDayOfMonth() > 1 ? yesterday.minusDays(1) : yesterday;
        tap(report.getViewBinding().tvDate);
        tapDay(report.dateDialog, day);
        assertEquals(day.toString(), report.startTime);
        waitFor("the day's figures", () -> mileage(report).equals(report.getViewBinding().tvMileage.getText().toString()));

        // by week, then by month: last week's and last month's figures
        pickType(report, R.id.rbWeek);
        // The week range must hold seven dates, counted with both ends included.
        assertEquals(7, days(report).size());
        waitFor("last week's figures", () -> mileage(report).equals(report.getViewBinding().tvMileage.getText().toString()));
        pickType(report, R.id.rbMonth);
        // By month, the start is the first day of the previous month.
        assertEquals(LocalDate.now().minusMonths(1).withDayOfMonth(1).toString(), report.startTime);
        waitFor("last month's figures", () -> mileage(report).equals(report.getViewBinding().tvMileage.getText().toString()));
    }

    @Test
    public void aRangeEndingBeforeItsStartGetsTheScreensMessage() throws Exception {
        signIn("admin", "Admin@123");
        // Started directly with only a plate; the wheel's start field then holds yesterday, as the
        // comment below says.
        SingleTruckOperateActivity report = start(SingleTruckOperateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleTruckOperateActivity.class).putExtra("plate", "京A10001"));
        pickType(report, R.id.rbAny);
        tap(report.getViewBinding().tvDate);
        WheelPickerBinding picker = report.selfDatePickerDialogBinding;
        tap(picker.layoutEnd);
        // the end's year wheel turned back (a tap above its middle), before the start (yesterday)
        View years = picker.getRoot().findViewById(R.id.year);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, at y = 1, make a tap near the wheel's top
        // edge and not a fling.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, years.getWidth() / 2f, 1, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, years.getWidth() / 2f, 1, 0));
        // Comparing the text as strings gives date order only because both fields use the same
        // zero-padded format.
        assertTrue(picker.tvEndTime.getText().toString().compareTo(picker.tvStartTime.getText().toString()) < 0);
        // Counts the report requests before confirming so that the count after idling shows the
        // confirm sent none.
        long sent = server.calls().stream().filter(c -> c.endsWith("link/report/car")).count();
        tap(picker.tvConfirm);
        assertEquals("开始时间需小于结束时间", toastText());
        // Idling runs anything the confirm posted before the second count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, server.calls().stream().filter(c -> c.endsWith("link/report/car")).count());
    }

    /**
     * Hands the report's own date type view to the popup picker shared with TripTrendTest.
     */
    private static void pickType(SingleTruckOperateActivity report, int type) {
        TripTrendTest.pickType(report, report.getViewBinding().tvDateType, type);
    }

    /** Taps the day's cell in the month page the dialog shows (weeks start on Monday, six rows). */
    private static void tapDay(DateDialog dialog, LocalDate day) {
        CalendarView calendar = find(dialog.getView(), CalendarView.class);
        BaseMonthView page = null;
        for (int i = 0; i < calendar.getMonthViewPager().getChildCount(); i++) {
            View child = calendar.getMonthViewPager().getChildAt(i);
            if (child.getLeft() == calendar.getMonthViewPager().getScrollX()) page = (BaseMonthView) child; // the page in view
        }
        // Cell index with Monday first: the first of the month's weekday value minus 1, plus the
        // day minus 1. For a month starting on a Wednesday (3), day 10 gives 2 + 9 = 11, so row 1,
        // column 4.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + day.getDayOfMonth() - 1;
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888))); // as on the screen
        // The width inside the padding is split into seven columns and the full height into six
        // rows; x and y then take the middle of the cell.
        float w = (page.getWidth() - page.getPaddingLeft() - page.getPaddingRight()) / 7f;
        float h = page.getHeight() / 6f;
        float x = page.getPaddingLeft() + (index % 7 + 0.5f) * w;
        float y = (index / 7 + 0.5f) * h;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that skips instances with zero width, so a view not laid out is passed
     * over; returns null if none matches.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.getWidth() > 0) return cls.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<LocalDate> days(SingleTruckOperateActivity report) {
        // datesUntil stops before its argument, so adding one day to the end includes it; when
        // start and end are the same, the list holds one date.
        return LocalDate.parse(report.startTime).datesUntil(LocalDate.parse(report.endTime).plusDays(1)).collect(Collectors.toList());
    }

    /** The mileage the server works out for the range the screen holds, as the screen writes it. */
    private String mileage(SingleTruckOperateActivity report) {
        // Sums truck 3001's figures, the truck behind the plate used, over the report's days, and
        // writes the result with one decimal and " km" as the screen does.
        double mile = server.data().sumFigures(server.data().truck("3001"), days(report)).get("mile").getAsDouble();
        return NumberFormatter.formatFloat((float) mile, 1) + " km";
    }
}
