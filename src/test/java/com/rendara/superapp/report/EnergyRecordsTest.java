/*
 * Checks the charging (809) and discharging (810) record lists by date range and by plate search.
 * dragBack turns a date wheel back one item with synthetic touches. rows reads the list adapter's
 * ChargingRecordEntity data, and yesterdaysOf京B20005 requires every row to belong to 京B20005 and
 * start yesterday. searchPlate and pickTruck drive the plate search screen that the list screens
 * open. A further test fills the search history with two plates and checks that a history row
 * searches its own plate.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.data.activity.ChargingRecordListActivity;
import com.rendara.superapp.ui.data.activity.DischargingRecordListActivity;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.monitor.adapter.CarResponseAdapter;
import app.ui.binding.RefreshListBinding6;

/** Job 46: charging (809) and discharging (810) records by date range and by plate; the electric truck is 京B20005. */
public class EnergyRecordsTest extends ReportTest {
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);

    /** Drags the wheel down until it shows the item before, then lets go. */
    private static void dragBack(WheelView wheel) {
        int from = wheel.getCurrentItem();
        long t = SystemClock.uptimeMillis();
        float y = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves down 4 px at a time and stops only once the current item differs from the starting
        // one.
        while (wheel.getCurrentItem() == from) {
            y += 4;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<ChargingRecordEntity> rows(RecyclerView list) {
        // The unchecked cast is also applied to the discharge screen's list, and to the search
        // results list, whose contents switch to records after a truck is tapped.
        return ((BaseQuickAdapter<ChargingRecordEntity, ?>) list.getAdapter()).getData();
    }

    /** Only the electric truck's records, each from yesterday. */
    private static boolean yesterdaysOf京B20005(RecyclerView list) {
        // The type and emptiness checks come first because allMatch passes on an empty list, and
        // because the list may still hold search results.
        if (!(list.getAdapter() instanceof BaseQuickAdapter) || rows(list).isEmpty()
                || !(rows(list).get(0) instanceof ChargingRecordEntity)) return false;
        return rows(list).stream().allMatch(r -> "京B20005".equals(r.getCarNo()) && r.getStartTime().startsWith(YESTERDAY.toString()));
    }

    /** In the screen's plate search, types part of the plate and taps the truck found. */
    private void searchPlate(Activity screen) {
        ViewModelSearchActivity search = (ViewModelSearchActivity) follow(screen);
        RecyclerView results = search.getViewBinding().resultList;
        search.getViewBinding().searchInput.setText("B20005");
        waitFor("the truck found", () -> results.findViewHolderForAdapterPosition(0) != null
                && results.findViewHolderForAdapterPosition(0).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW);
        tap(results.findViewHolderForAdapterPosition(0).itemView);
        // After the tap the same resultList is expected to carry the truck's records.
        waitFor("the truck's records of yesterday", () -> yesterdaysOf京B20005(results));
    }

    @Test
    public void chargingRecordsFollowTheDateRangeAndThePlate() {
        ChargingRecordListActivity screen = (ChargingRecordListActivity) openFunction("809");
        RefreshListBinding6 views = screen.getViewBinding();

        // the screen's own check: an end before the start gets its message
        LocalDate today = LocalDate.now();
        // On the 1st there is no earlier day within the month, so the month wheel is dragged and
        // the earlier date is a month back.
        int wheel = today.getDayOfMonth() > 1 ? R.id.day : R.id.month;
        LocalDate earlier = today.getDayOfMonth() > 1 ? YESTERDAY : today.minusMonths(1);
        tap(views.tvDate);
        tap(screen.selfDatePickerBinding.layoutEnd);
        // Moving the end back one step puts it before the start, which still holds today, so
        // confirming gives the message.
        dragBack((WheelView) screen.timePickerView.findViewById(wheel));
        tap(screen.selfDatePickerBinding.tvConfirm);
        assertEquals("开始时间需小于结束时间", toastText());

        // the start moved back as well: that day's charge shows
        tap(screen.selfDatePickerBinding.layoutStart);
        // The same step back on the start moves it to the earlier date.
        dragBack((WheelView) screen.timePickerView.findViewById(wheel));
        assertEquals(earlier.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), screen.selfDatePickerBinding.tvStartDate.getText().toString());
        tap(screen.selfDatePickerBinding.tvConfirm);
        waitFor("the day's charge", () -> rows(views.recyclerView).stream()
                .anyMatch(r -> "京B20005".equals(r.getCarNo()) && r.getStartTime().startsWith(earlier + " 19:00")));

        tap(views.ivSearch);
        searchPlate(screen);
    }

    /** In the plate search, types the text and taps the first truck found. */
    private static void pickTruck(ViewModelSearchActivity search, String text) {
        RecyclerView results = search.getViewBinding().resultList;
        search.getViewBinding().searchInput.setText(text);
        // Waits for the plate results adapter to hold data and for its first row to be laid out.
        waitFor("the truck found", () -> results.getAdapter() instanceof CarResponseAdapter
                && !((CarResponseAdapter) results.getAdapter()).getData().isEmpty()
                && results.findViewHolderForAdapterPosition(0) != null);
        tap(results.findViewHolderForAdapterPosition(0).itemView);
    }

    /** A plate searched again moves to the top of the history; each history row still searches its own plate. */
    @Test
    public void aHistoryRowSearchesItsOwnPlate() {
        ChargingRecordListActivity screen = (ChargingRecordListActivity) openFunction("809");
        tap(screen.getViewBinding().ivSearch);
        ViewModelSearchActivity first = (ViewModelSearchActivity) follow(screen);
        pickTruck(first, "B20005");
        // Two searches fill the history, B20005 first and then A10001.
        pickTruck(first, "A10001");

        tap(screen.getViewBinding().ivSearch);
        ViewModelSearchActivity search = (ViewModelSearchActivity) follow(screen);
        RecyclerView history = search.getViewBinding().historyList;
        // Searching A10001 again moves it to the top, so history row 1 is B20005.
        pickTruck(search, "A10001");
        tap(history.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("京B20005", search.getViewBinding().searchInput.getText().toString());
    }

    @Test
    public void dischargingRecordsByPlate() {
        DischargingRecordListActivity screen = (DischargingRecordListActivity) openFunction("810");
        // This screen opens the plate search from searchLayout, not ivSearch.
        tap(screen.getViewBinding().searchLayout);
        searchPlate(screen);
    }
}
