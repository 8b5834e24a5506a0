package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.activity.FuelDetailActivity;
import com.rendara.superapp.ui.data.activity.MileageDetailActivity;
import com.rendara.superapp.ui.data.entity.Detail;
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;
import app.ui.binding.ActivityMileageDetailBinding;
import app.ui.binding.ListPageBinding;
import stubs.server.FleetData;

/** Jobs 40 (fleet mileage detail, function 801) and 42 (fleet fuel-cost detail, function 803), for yesterday. */
public class ReportDetailsTest extends AdminTest {

    private Activity openFunction(String code) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage(code, functions.requireActivity());
        return follow(functions.requireActivity());
    }

    private List<JsonObject> trucks(String teamCode) {
        FleetData d = server.data();
        return d.trucks(d.subtree(teamCode));
    }

    private Set<String> plates(String teamCode) {
        Set<String> out = new TreeSet<>();
        for (JsonObject t : trucks(teamCode)) out.add(t.get("carNo").getAsString());
        return out;
    }

    /** The average of the trucks' mileage yesterday, as the screens show it. */
    private String avgMile(String teamCode) {
        double sum = 0;
        for (JsonObject t : trucks(teamCode)) {
            sum += server.data().sumFigures(t, Collections.singletonList(LocalDate.now().minusDays(1))).get("mile").getAsDouble();
        }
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
        views.filterBar.teamText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        picker.findViewById(R.id.btn_submit).performClick();
        waitFor("the team's trucks", () -> views.totalText.getText().toString().equals("2"));
        assertEquals("北辰二队", views.filterBar.teamText.getText().toString());
        assertEquals(avgMile("NC00102"), views.avgMileText.getText().toString());
        waitFor("the team's rows", () -> rowPlates(screen.adapter.getData()).equals(plates("NC00102")));
    }

    @Test
    public void fuelDetailListsTheTrucksWithTheServersFigures() {
        FuelDetailActivity screen = (FuelDetailActivity) openFunction("803");
        ListPageBinding views = screen.getViewBinding();
        waitFor("the fleet's trucks", () -> views.tvTotal.getText().toString().equals("7"));
        assertEquals(avgMile("NC001"), views.tvAvgMileage.getText().toString());
        @SuppressWarnings("unchecked")
        List<Detail> rows = ((BaseQuickAdapter<Detail, ?>) views.secondaryList.getAdapter()).getData();
        Set<String> shown = new TreeSet<>();
        for (Detail row : rows) shown.add(row.getCarNo());
        assertEquals(plates("NC001"), shown);
    }

    private static Set<String> rowPlates(List<MileageDetailItemBean> rows) {
        Set<String> out = new TreeSet<>();
        for (MileageDetailItemBean row : rows) out.add(row.getCarNo());
        return out;
    }
}
