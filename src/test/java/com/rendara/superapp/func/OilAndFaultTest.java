package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.function.OneKeyDetailActivity;
import com.rendara.superapp.ui.function.OneKeyFaultDetailActivity;
import com.rendara.superapp.ui.function.OneKeyListActivity;
import com.rendara.superapp.ui.function.entity.OneKeyListItem;
import com.rendara.superapp.ui.oil.OilTrendActivity;

import org.junit.Test;

import java.util.List;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;

/** Jobs 49, 50: a truck's oil trend found from the oil-change monitor; the one-key fault clean. */
public class OilAndFaultTest extends AdminTest {

    private Activity openFunction(String code) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage(code, functions.requireActivity());
        return follow(functions.requireActivity());
    }

    @Test
    public void aTruckFoundFromTheOilMonitorShowsItsOilTrend() {
        Activity monitor = openFunction("604");
        waitFor("the oil changes", () -> server.calls().stream().anyMatch(c -> c.contains("app/oilChange/list")));
        monitor.findViewById(R.id.tvSearch).performClick();
        SearchActivity search = (SearchActivity) follow(monitor);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("京A10001");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.menu_recycler);
        waitFor("the truck's oil changes", () -> results.getChildCount() > 1);
        results.getChildAt(0).performClick();

        OilTrendActivity trend = (OilTrendActivity) follow(search);
        waitFor("the oil trend", () -> !trend.oilTrendList.isEmpty());
        assertEquals("京A·10001", trend.binding.secondText.getText().toString());
        assertTrue(server.calls().stream().anyMatch(c -> c.contains("app/oilChange/change/history")));
    }

    @Test
    public void aStoppedTrucksFaultsAreCleanedFromItsDetail() {
        OneKeyListActivity list = (OneKeyListActivity) openFunction("607");
        waitFor("the trucks with faults", () -> row(list, "京B20006") >= 0);
        RecyclerView rows = list.getViewBinding().rvList;
        int at = row(list, "京B20006");
        rows.scrollToPosition(at);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_action).performClick();

        OneKeyDetailActivity detail = (OneKeyDetailActivity) follow(list);
        RecyclerView faults = detail.getViewBinding().listView;
        int active = 0;
        while (!"SPN1569".equals(detail.items.get(active).getFaultCode())) active++;
        faults.findViewHolderForAdapterPosition(active).itemView.findViewById(R.id.fault_arrow).performClick();
        OneKeyFaultDetailActivity fault = (OneKeyFaultDetailActivity) follow(detail);
        waitFor("the fault's causes", () -> !fault.getAjsonAdapter().getData().isEmpty());

        detail.getViewBinding().titleText.performClick();
        confirm(detail);
        waitFor("the clean", () -> server.calls().stream().anyMatch(c -> c.endsWith("app/fault/clean/operation")));
        OneKeyListActivity again = start(OneKeyListActivity.class);
        waitFor("the list again", () -> row(again, "京B20006") >= 0);
        assertEquals(Integer.valueOf(0), item(again, "京B20006").getFaultCount());
    }

    private static int row(OneKeyListActivity list, String plate) {
        List<OneKeyListItem> data = list.getListAdapter().getData();
        for (int i = 0; i < data.size(); i++) if (plate.equals(data.get(i).getCarNo())) return i;
        return -1;
    }

    private static OneKeyListItem item(OneKeyListActivity list, String plate) {
        return list.getListAdapter().getData().get(row(list, plate));
    }

    private static void confirm(Activity screen) {
        ConfirmPopupView popup = find(screen.getWindow().getDecorView());
        assertTrue("no confirm popup", popup != null);
        popup.tv_confirm.performClick();
    }

    private static ConfirmPopupView find(View v) {
        if (v instanceof ConfirmPopupView && ((ConfirmPopupView) v).isShow()) return (ConfirmPopupView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ConfirmPopupView p = find(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
