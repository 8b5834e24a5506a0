/*
 * Checks the mileage detail (801) and fuel detail (803) screens against yesterday's figures from
 * the stub server. trucks and plates gather a team's subtree; yesterday sums a truck's one-day
 * figures; avgMile rebuilds the shown average. Plate sets are compared as sorted sets, so row
 * order does not matter except where the idle-time sort is checked. The mileage test also applies
 * the team picker and expects the counts, average and rows to follow NC00102.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.dialog.ShareDialog;
import com.rendara.superapp.ui.data.activity.FuelDetailActivity;
import com.rendara.superapp.ui.data.activity.MileageDetailActivity;
import com.rendara.superapp.ui.data.entity.Detail;
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.ui.binding.ActivityMileageDetailBinding;
import app.ui.binding.ListPageBinding;
import stubs.server.FleetData;

/** Jobs 40 (fleet mileage detail, function 801) and 42 (fleet fuel-cost detail, function 803), for yesterday. */
public class ReportDetailsTest extends ReportTest {

    private List<JsonObject> trucks(String teamCode) {
        FleetData d = server.data();
        return d.trucks(d.subtree(teamCode));
    }

    private Set<String> plates(String teamCode) {
        // A TreeSet drops duplicates and ignores order when two sets are compared.
        Set<String> out = new TreeSet<>();
        for (JsonObject t : trucks(teamCode)) out.add(t.get("carNo").getAsString());
        return out;
    }

    private JsonObject yesterday(JsonObject truck) {
        return server.data().sumFigures(truck, Collections.singletonList(LocalDate.now().minusDays(1)));
    }

    /** The average of the trucks' mileage yesterday, as the screens show it. */
    private String avgMile(String teamCode) {
        double sum = 0;
        for (JsonObject t : trucks(teamCode)) sum += yesterday(t).get("mile").getAsDouble();
        // The sum is divided by the truck count before rounding, matching the screen's one-decimal
        // average.
        return String.format("%.1f", Math.round(sum / trucks(teamCode).size() * 10) / 10.0);
    }

    @Test
    public void mileageDetailListsTheTeamsTrucksWithTheServersFigures() {
        MileageDetailActivity screen = (MileageDetailActivity) openFunction("801");
        ActivityMileageDetailBinding views = screen.getViewBinding();
        waitFor("the fleet's trucks", () -> views.totalText.getText().toString().equals("7"));
        assertEquals(avgMile("NC001"), views.avgMileText.getText().toString());
        waitFor("the rows", () -> rowPlates(screen.adapter.getData()).equals(plates("NC001")));

        // the team filter: 北辰二队 only
        tap(views.filterBar.teamText);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        // This picker confirms with btn_submit; the report tab's picker uses other ids.
        tap(picker.findViewById(R.id.btn_submit));
        waitFor("the team's trucks", () -> views.totalText.getText().toString().equals("2"));
        assertEquals("北辰二队", views.filterBar.teamText.getText().toString());
        assertEquals(avgMile("NC00102"), views.avgMileText.getText().toString());
        waitFor("the team's rows", () -> rowPlates(screen.adapter.getData()).equals(plates("NC00102")));
    }

    /** Fault: the share built the image's rows off the main thread (Dispatchers.Default) and its dialog did not follow the tap. */
    @Test
    public void mileageDetailSharesItsTableInTheShareDialog() {
        MileageDetailActivity screen = (MileageDetailActivity) openFunction("801");
        // The share is tapped only after all seven rows have loaded.
        waitFor("the rows", () -> screen.adapter.getData().size() == 7);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // as the report tab's share: the dialog is up once the tap has been handled
        tap(screen.findViewById(R.id.toolbar_action_icon));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fuelDetailListsTheTrucksAndSortsByTheTappedColumn() {
        FuelDetailActivity screen = (FuelDetailActivity) openFunction("803");
        ListPageBinding views = screen.getViewBinding();
        waitFor("the fleet's trucks", () -> views.tvTotal.getText().toString().equals("7"));
        assertEquals(avgMile("NC001"), views.tvAvgMileage.getText().toString());
        Set<String> shown = new TreeSet<>();
        // Collected into a set so that the unsorted row order does not matter.
        for (Detail row : rows(views)) shown.add(row.getCarNo());
        assertEquals(plates("NC001"), shown);

        // the idle-time header sorts the trucks by idle time, longest first
        assertEquals(screen.getString(R.string.monitor_label_idle_time), views.detailTextFour.getText().toString());
        tap(views.detailTextFour);
        List<JsonObject> byIdle = new ArrayList<>(trucks("NC001"));
        // Negated idle hours sort longest first; List.sort is stable, so ties keep the server's
        // order.
        byIdle.sort(Comparator.comparing((JsonObject t) -> -yesterday(t).get("idleHours").getAsDouble()));
        // Only the first and last rows are checked, so the order of the middle rows is not tested.
        waitFor("the rows by idle time", () -> rows(views).size() == 7
                && rows(views).get(0).getCarNo().equals(byIdle.get(0).get("carNo").getAsString())
                && rows(views).get(6).getCarNo().equals(byIdle.get(6).get("carNo").getAsString()));
        // Index 2 of getCompoundDrawables is the right-hand drawable; the sort must have set one
        // on tvStopTimeDown.
        assertTrue(views.tvStopTimeDown.getCompoundDrawables()[2] != null);
    }

    @SuppressWarnings("unchecked")
    private static List<Detail> rows(ListPageBinding views) {
        // The unchecked cast takes secondaryList's adapter to be a BaseQuickAdapter of Detail
        // rows.
        return ((BaseQuickAdapter<Detail, ?>) views.secondaryList.getAdapter()).getData();
    }

    private static Set<String> rowPlates(List<MileageDetailItemBean> rows) {
        Set<String> out = new TreeSet<>();
        for (MileageDetailItemBean row : rows) out.add(row.getCarNo());
        return out;
    }
}
