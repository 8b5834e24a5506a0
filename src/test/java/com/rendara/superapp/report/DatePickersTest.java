/*
 * Drives the report screens' date pickers and checks that the figures shown afterwards match
 * totals rebuilt from the stub server's fleet data for the picked range. totalMile and avgMile sum
 * each truck's "mile" figure under team "NC001" over every day of the range, ends included, and
 * format it as the screens do. tapDay, which FleetReportTest also uses, finds the calendar's
 * visible month page, draws it, then sends a touch down and up at the centre of the day's cell.
 * Each test first waits for the default figures, so that the later wait sees a change rather than
 * the first load.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.cost.CostListActivity;
import com.rendara.superapp.ui.data.activity.MileageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.stream.Collectors;

import app.datum.report.DatumReportFragment;
import app.ui.binding.ActivityMileageDetailBinding;
import app.ui.binding.DatumReportBinding;
import stubs.server.FleetData;

/** The date pickers (DateDialog, DateOnlyWeekDialog, DateTypePopup) change the range the next report request carries. */
public class DatePickersTest extends ReportTest {

    /** The admin fleet's total mileage over the days, as the report shows it. */
    private String totalMile(LocalDate from, LocalDate to) {
        FleetData d = server.data();
        double sum = 0;
        for (JsonObject t : d.trucks(d.subtree("NC001"))) {
            // datesUntil leaves out its end, so to.plusDays(1) makes the range inclusive; from ==
            // to yields that one day.
            sum += d.sumFigures(t, from.datesUntil(to.plusDays(1)).collect(Collectors.toList())).get("mile").getAsDouble();
        }
        // Rounds to one decimal before formatting, e.g. 123.456 becomes 1234.56, rounds to 1235
        // and shows as "123.5 km".
        return String.format("%.1f km", Math.round(sum * 10) / 10.0);
    }

    /** The average mileage per truck over the days, as the mileage detail shows it. */
    private String avgMile(LocalDate from, LocalDate to) {
        FleetData d = server.data();
        List<JsonObject> trucks = d.trucks(d.subtree("NC001"));
        double sum = 0;
        for (JsonObject t : trucks) {
            sum += d.sumFigures(t, from.datesUntil(to.plusDays(1)).collect(Collectors.toList())).get("mile").getAsDouble();
        }
        // The mean is taken over the truck count before rounding, e.g. a sum of 70.0 over 7 trucks
        // gives "10.0".
        return String.format("%.1f", Math.round(sum / trucks.size() * 10) / 10.0);
    }

    /** Taps the day on the calendar's month page, paging back a month first when needed. */
    static void tapDay(View dialog, LocalDate day, DayOfWeek weekStart) {
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        // Pages back at most once, so the day must fall in the selected month or the month before
        // it.
        if (calendar.getSelectedCalendar().getMonth() != day.getMonthValue()) {
            tap(dialog.findViewById(R.id.tvPreviousMonth));
        }
        ViewPager pager = calendar.getMonthViewPager();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager holds several month pages; the one whose left edge equals the scroll
            // offset is on screen. If none matches, page stays null and the draw below throws.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        // Runs the page's draw pass into a throwaway bitmap before any touch is sent to it.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        // Cell index is the month's first day offset from the week start plus the day number less
        // one. For a month starting Wednesday with a Monday start, (3 - 1 + 7) % 7 = 2, so the
        // 10th gets index 11.
        int index = (day.withDayOfMonth(1).getDayOfWeek().getValue() - weekStart.getValue() + 7) % 7 + day.getDayOfMonth() - 1;
        float cell = page.getWidth() / 7f;
        // Rows are taken as 56 dp tall, turned into pixels by the display density.
        float row = 56 * page.getResources().getDisplayMetrics().density;
        // Index 11 gives column 4 and row 1, so the touch lands at 4.5 cell widths and 1.5 row
        // heights.
        float x = (index % 7 + 0.5f) * cell, y = (index / 7 + 0.5f) * row;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it is a tap and not a
        // drag.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper's posted work, so the pick has been handled when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDayPickedInTheDateDialogIsTheReportsNewRange() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        DatumReportBinding views = report.getViewBinding();
        LocalDate day = LocalDate.now().minusDays(3);
        // day.plusDays(2) is yesterday, which is the range the report loads first.
        waitFor("yesterday's figures", () -> views.tvTotalMile.getText().toString().equals(totalMile(day.plusDays(2), day.plusDays(2))));

        tap(views.tvDatumDate);
        tapDay(report.dateDialog.requireView(), day, DayOfWeek.MONDAY);
        waitFor("the picked day's figures", () -> views.tvTotalMile.getText().toString().equals(totalMile(day, day)));
    }

    @Test
    public void aDayPickedInThePickerOfARebuiltScreenClosesIt() {
        logInAsAdmin();
        ActivityController<CostListActivity> shown = Robolectric.buildActivity(CostListActivity.class).setup();
        tap(shown.get().findViewById(R.id.tvDateChoose));
        // The activity is rebuilt while the picker is open. The picker is then taken as the new
        // fragment manager's only fragment, and after a pick that manager must hold no fragments.
        shown.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) shown.get().getSupportFragmentManager().getFragments().get(0);
        tapDay(picker.requireView(), LocalDate.now().minusDays(3), DayOfWeek.MONDAY);
        assertTrue(shown.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aMonthChosenInTheDateTypePopupIsTheDetailsNewRange() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        tap(report.getViewBinding().tvMileageDetail);
        MileageDetailActivity detail = (MileageDetailActivity) follow(report.requireActivity());
        ActivityMileageDetailBinding views = detail.getViewBinding();
        waitFor("yesterday's average", () -> views.avgMileText.getText().toString().equals(avgMile(LocalDate.now().minusDays(1), LocalDate.now().minusDays(1))));

        tap(views.filterBar.typeText);
        tap(detail.findViewById(R.id.rbMonth));
        // The first day of last month. The expected range runs to one day before the first of this
        // month, the last day of last month.
        LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        waitFor("last month's average", () -> views.avgMileText.getText().toString().equals(avgMile(first, first.plusMonths(1).minusDays(1))));
        assertEquals(detail.getString(R.string.text_time_month), views.filterBar.typeText.getText().toString());
    }

    @Test
    public void aWeekPickedInTheWeekDialogIsTheReportsNewRange() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        DatumReportBinding views = report.getViewBinding();
        tap(views.rbWeek);
        tap(views.tvDatumDate);
        LocalDate day = LocalDate.now().minusWeeks(2);
        // This dialog's calendar starts weeks on Sunday, so tapDay counts columns from Sunday.
        tapDay(report.weekDialog.requireView(), day, DayOfWeek.SUNDAY);
        // The expected week runs from the Sunday on or before the tapped day through the Saturday
        // six days later.
        LocalDate sunday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        waitFor("the picked week's figures", () -> views.tvTotalMile.getText().toString().equals(totalMile(sunday, sunday.plusDays(6))));
    }
}
