/*
 * Covers two function screens reached by code from the functions tab. The monitor under 604 leads
 * through its search to a truck's oil trend. The list under 607 holds trucks with fault codes that
 * can be cleaned. Clean tests open a truck's row or detail and confirm the popup returned by
 * confirmOf, then check the toast. Where asked, they also start the list afresh, where the fault
 * count shows what the server kept. row and item look trucks up by plate in the adapter's data, so
 * no test depends on seed order.
 */
package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.function.OneKeyDetailActivity;
import com.rendara.superapp.ui.function.OneKeyFaultDetailActivity;
import com.rendara.superapp.ui.function.OneKeyListActivity;
import com.rendara.superapp.ui.function.entity.OneKeyListItem;
import com.rendara.superapp.ui.oil.OilTrendActivity;

import org.junit.Test;

import java.util.List;

import app.function.FunctionFragment;

/** Jobs 49, 50: a truck's oil trend found from the oil-change monitor; the one-key fault clean. */
public class OilAndFaultTest extends AdminTest {

    private Activity openFunction(String code) {
        // Opens the functions tab, taps the entry for the code through FunctionTab, and returns
        // the screen that entry starts.
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        tap(FunctionTab.entry(functions, code));
        return follow(functions.requireActivity());
    }

    @Test
    public void aTruckFoundFromTheOilMonitorShowsItsOilTrend() {
        Activity monitor = openFunction("604");
        // The monitor's first load is detected by its oilChange list request reaching the server.
        waitFor("the oil changes", () -> server.calls().stream().anyMatch(c -> c.contains("app/oilChange/list")));
        tap(monitor.findViewById(R.id.tvSearch));
        SearchActivity search = (SearchActivity) follow(monitor);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("京A10001");
        // Firing IME_ACTION_SEARCH on the field acts as the keyboard's search key, which is what
        // starts the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.menu_recycler);
        waitFor("the truck's oil changes", () -> results.getChildCount() > 1);
        tap(results.getChildAt(0));

        OilTrendActivity trend = (OilTrendActivity) follow(search);
        waitFor("the oil trend", () -> !trend.oilTrendList.isEmpty());
        // The trend screen shows the plate with a separator dot after its prefix, so the expected
        // text differs from the one typed into the search.
        assertEquals("京A·10001", trend.binding.secondText.getText().toString());
        assertTrue(server.calls().stream().anyMatch(c -> c.contains("app/oilChange/change/history")));
    }

    /** The list of trucks with faults, and the row of the truck as the list shows it. */
    private OneKeyListActivity faultList() {
        OneKeyListActivity list = (OneKeyListActivity) openFunction("607");
        // The wait polls row until the plate appears in the adapter, which also covers the list's
        // asynchronous load.
        waitFor("the trucks with faults", () -> row(list, "京B20006") >= 0);
        return list;
    }

    private static View rowView(RecyclerView rows, int at) {
        // Scrolls and idles so that the holder at that position exists before its item view is
        // read.
        rows.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void aStoppedTrucksFaultsAreCleanedFromItsDetail() {
        OneKeyListActivity list = faultList();
        tap(rowView(list.getViewBinding().rvList, row(list, "京B20006")).findViewById(R.id.tv_action));

        OneKeyDetailActivity detail = (OneKeyDetailActivity) follow(list);
        RecyclerView faults = detail.getViewBinding().listView;
        int active = 0;
        while (!"SPN1569".equals(detail.items.get(active).getFaultCode())) active++;
        tap(rowView(faults, active).findViewById(R.id.fault_arrow));
        OneKeyFaultDetailActivity fault = (OneKeyFaultDetailActivity) follow(detail);
        waitFor("the fault's causes", () -> !fault.getAjsonAdapter().getData().isEmpty());

        // The clean starts from the detail's title text and only runs once the popup's confirm is
        // tapped.
        tap(detail.getViewBinding().titleText);
        tap(confirmOf(detail).tv_confirm);
        waitFor("the clean", () -> "操作成功，请2分钟后刷新列表查看".equals(toastText()));
        OneKeyListActivity again = start(OneKeyListActivity.class);
        waitFor("the list again", () -> row(again, "京B20006") >= 0);
        // A freshly started list reads the stored count back, which must be 0 after the clean.
        assertEquals(Integer.valueOf(0), item(again, "京B20006").getFaultCount());
    }

    /** A moving truck's clean is refused by the server (status 1), and the detail says why instead of "操作成功". */
    @Test
    public void aMovingTrucksCleanIsRefusedWithTheServersReason() {
        OneKeyListActivity list = faultList();
        tap(rowView(list.getViewBinding().rvList, row(list, "京A10001")).findViewById(R.id.tv_action));
        OneKeyDetailActivity detail = (OneKeyDetailActivity) follow(list);
        tap(detail.getViewBinding().titleText);
        tap(confirmOf(detail).tv_confirm);
        waitFor("the answer", () -> "车辆行驶中，请停车熄火后再清除故障码".equals(toastText()));
        // The refused clean must leave the truck's fault count at 2 on a freshly started list.
        assertEquals(Integer.valueOf(2), item(start(OneKeyListActivity.class), "京A10001").getFaultCount());
    }

    /** The row's clean asks first, with the message and the two buttons of the popup, and cleans on confirm. */
    @Test
    public void aCleanFromTheListRowAsksFirst() {
        OneKeyListActivity list = faultList();
        tap(rowView(list.getViewBinding().rvList, row(list, "京B20006")).findViewById(R.id.tv_clear));
        ConfirmPopupView popup = confirmOf(list);
        assertTrue(popup.tv_content.getText().toString().startsWith("在清码操作前"));
        tap(popup.tv_confirm);
        waitFor("the clean", () -> "操作成功，请2分钟后刷新列表查看".equals(toastText()));
    }

    /** A truck found by the list's search shows the same row, whose detail and clean work as in the list. */
    @Test
    public void aTruckFoundBySearchOpensItsDetailAndIsCleaned() {
        OneKeyListActivity list = faultList();
        tap(list.getViewBinding().searchBar);
        ViewModelSearchActivity search = (ViewModelSearchActivity) follow(list);
        search.getViewBinding().searchInput.setText("B20006");
        RecyclerView results = search.getViewBinding().resultList;
        waitFor("the trucks found", () -> results.getChildCount() > 0 && !((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().isEmpty());
        tap(results.getChildAt(0));
        // After the first result is tapped, the same list view is reused for the truck's rows, so
        // the wait holds until a child with a tv_action view appears.
        waitFor("the truck's faults", () -> results.getChildCount() > 0 && results.getChildAt(0).findViewById(R.id.tv_action) != null);

        tap(results.getChildAt(0).findViewById(R.id.tv_action));
        OneKeyDetailActivity detail = (OneKeyDetailActivity) follow(search);
        assertEquals("京B20006", detail.getViewBinding().firstText.getText().toString());
        // This clean runs from the result row on the search screen, so the confirm popup is looked
        // up on that screen.
        tap(results.getChildAt(0).findViewById(R.id.tv_clear));
        tap(confirmOf(search).tv_confirm);
        waitFor("the clean", () -> "操作成功，请2分钟后刷新列表查看".equals(toastText()));
    }

    /**
     * Linear scan by plate that returns -1 when the plate is absent; the waits use -1 as the sign
     * that the data has not loaded yet.
     */
    private static int row(OneKeyListActivity list, String plate) {
        List<OneKeyListItem> data = list.getListAdapter().getData();
        for (int i = 0; i < data.size(); i++) if (plate.equals(data.get(i).getCarNo())) return i;
        return -1;
    }

    private static OneKeyListItem item(OneKeyListActivity list, String plate) {
        // Waits until the plate is present, so the second lookup never returns -1 when the row is
        // read.
        waitFor("the list", () -> row(list, plate) >= 0);
        return list.getListAdapter().getData().get(row(list, plate));
    }

    private static ConfirmPopupView confirmOf(Activity screen) {
        // Idling first lets a popup opened by the preceding tap attach; the first of the popups
        // found for the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        List<ConfirmPopupView> shown = popups(screen);
        assertTrue("no confirm popup", !shown.isEmpty());
        return shown.get(0);
    }
}
