/*
 * Robolectric tests of two dashboard tabs: real-time long idling (work type 3) and high fuel use
 * (work type 4). Each test reads the tab's list from its fragment. morePage then taps that list's
 * footer and reads the address the opened web page loaded, which must carry the matching page
 * route with a token. label looks up a tab's text by work type, and get() throws if no tab has
 * that type.
 */
package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.footer;
import static com.rendara.superapp.work.Rows.opened;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.shownInRow;
import static com.rendara.superapp.work.Rows.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.operate.SLWebActivity;
import com.rendara.superapp.ui.workbench.activity.IdleDetailActivity;
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean;

import org.junit.Test;

import app.ui.adapter2.HeightOilAdapter;
import app.ui.adapter2.RealTimeIdleAdapter;
import app.ui.binding.MapPageBinding2;
import app.workbench.dashboard.WorkbenchFragment;

/** Jobs 28, 29: long idling in real time with one idle event, and the high-fuel trucks, each with its TCO page. */
public class IdleFuelTest extends AdminTest {

    /** Taps the list's "view more" footer and returns the address the TCO page loaded. */
    private static String morePage(WorkbenchFragment board, RecyclerView list) {
        tap(footer(list));
        SLWebActivity page = opened(SLWebActivity.class);
        // The address is read from the web view's shadow, as the last URL it was told to load.
        return shadowOf((WebView) page.findViewById(R.id.aw_web_view)).getLastLoadedUrl();
    }

    private static String label(WorkbenchFragment board, int workType) {
        return board.getTabList().stream().filter(t -> t.getWorkType() == workType).findFirst().get().getWorkTypeName();
    }

    @Test
    public void anIdleEventOpensItsDetailAndTheListOpensTheIdlePage() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        tap(tab(board, 3));
        RecyclerView list = listIn(board.getIdleFragment().requireView());
        // Cast to the idle adapter to read its beans rather than its views.
        RealTimeIdleAdapter idle = (RealTimeIdleAdapter) list.getAdapter();
        waitFor("the idling trucks", () -> !idle.getData().isEmpty());
        RealTimeIdleItemBean first = idle.getData().get(0);
        tap(shownInRow(list, 0, R.id.tv_task_detail));
        IdleDetailActivity detail = opened(IdleDetailActivity.class);
        MapPageBinding2 views = detail.getViewBinding();
        // The idle-event detail request must have been made before the shown texts are checked.
        waitFor("the idle event", () -> server.calls().stream().anyMatch(c -> c.contains("tco/live/event/detail")));
        // categoryText shows the event's start address, and favoriteText shows the car number of
        // the row tapped.
        waitFor("its place", () -> first.getEventStartAddress().equals(views.categoryText.getText().toString()));
        assertEquals(first.getCarNo(), views.favoriteText.getText().toString());

        assertTrue(morePage(board, list).contains("#/realTimeIdle?token="));
    }

    @Test
    public void theHighFuelTrucksListOpensTheHighFuelPage() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        // The tab's count (from the TCO counts) is the number of trucks the list shows
        waitFor("the TCO counts", () -> !"实时长怠速(0)".equals(label(board, 3)));
        // Taken only once a nonzero idle count shows the TCO counts are in; for example, three
        // listed trucks must give 高油耗车辆(3).
        String counted = label(board, 4);
        tap(tab(board, 4));
        RecyclerView list = listIn(board.getFuelFragment().requireView());
        HeightOilAdapter fuel = (HeightOilAdapter) list.getAdapter();
        waitFor("the high-fuel trucks", () -> !fuel.getData().isEmpty());
        assertEquals("高油耗车辆(" + fuel.getData().size() + ")", counted);
        // The label must stay as counted once the list has loaded.
        assertEquals(counted, label(board, 4));

        assertTrue(morePage(board, list).contains("#/gasGuzzler?token="));
    }
}
