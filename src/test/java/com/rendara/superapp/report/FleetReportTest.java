/*
 * Exercises the fleet report tab: total mileage, the truck-model filter and its fuel and power
 * rankings, the team picker, playback from a ranking row, and share. Expected figures come from
 * the stub server's FleetData: trucks gathers a team's subtree, mile and fuel100 read one day's
 * summed figures, and plates reduces ranking rows to their plates. Each filter tap is followed by
 * a wait for figures rebuilt for that filter.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.dialog.ShareDialog;
import com.rendara.superapp.ui.data.entity.TruckMileageFuelEntity;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.datum.report.DatumReportFragment;
import app.ui.binding.DatumReportBinding;
import stubs.server.FleetData;

/** Job 39: the fleet report tab with its rankings, team and truck-model filters, a row's playback and share (saving the image). */
public class FleetReportTest extends ReportTest {
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);

    /** The trucks of the team (and its sub-teams) as the server keeps them. */
    private List<JsonObject> trucks(String teamCode) {
        FleetData d = server.data();
        return d.trucks(d.subtree(teamCode));
    }

    private double mile(JsonObject truck) {
        return server.data().sumFigures(truck, Collections.singletonList(YESTERDAY)).get("mile").getAsDouble();
    }

    private String totalMile(String teamCode) {
        double sum = 0;
        for (JsonObject t : trucks(teamCode)) sum += mile(t);
        // Unlike the range total in DatePickersTest, the sum is formatted with %.1f without
        // rounding first.
        return String.format("%.1f km", sum);
    }

    @Test
    public void theReportRanksTheTeamsTrucksFiltersOpensPlaybackAndShares() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        DatumReportBinding views = report.getViewBinding();
        waitFor("the fleet's total mileage", () -> views.tvTotalMile.getText().toString().equals(totalMile("NC001")));
        // The count label shows a slash and the subtree's truck count.
        assertEquals("/" + trucks("NC001").size(), views.tvTotalCarNum.getText().toString());

        // truck-model filter: the fuel ranking (diesel, per 100 km) keeps to the tapped model's trucks
        waitFor("the truck models", () -> report.getTeamAdapter().getData().size() == 4);
        int model = report.getTeamAdapter().getData().indexOf("JH6-550");
        views.rvTruckModel.scrollToPosition(model);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling and idling first make the model's row exist before it is tapped.
        tap(views.rvTruckModel.findViewHolderForAdapterPosition(model).itemView);
        List<String> ranked = new ArrayList<>();
        for (JsonObject t : trucks("NC001")) {
            // Expected fuel ranking: the model's fuelType 3 trucks with positive mileage in server
            // order, then the fleet-average row.
            if ("JH6-550".equals(t.get("seriesCode").getAsString()) && t.get("fuelType").getAsInt() == 3 && mile(t) > 0) ranked.add(t.get("carNo").getAsString());
        }
        ranked.add("车队平均值");
        waitFor("the model's fuel ranking", () -> plates(report.fuelDetailList).equals(ranked));

        // team filter: the picker lists the team tree; choosing 北辰二队 reloads the figures for it
        tap(views.tvTeamSelect);
        WheelView teams = (WheelView) report.pickerView.findViewById(R.id.options1);
        // Item 2 of the team wheel is NC00102, as in the other pickers.
        teams.setCurrentItem(2);
        tap(report.pickerView.findViewById(R.id.btn_picker_dialog_confirm));
        waitFor("the team's total mileage", () -> views.tvTotalMile.getText().toString().equals(totalMile("NC00102")));
        assertEquals("北辰二队", views.tvTeamSelect.getText().toString());

        // the mileage ranking: the team's trucks by mileage, then the fleet average
        waitFor("the mileage ranking", () -> report.mileageRankList.size() == 3);
        // The truck with the most mileage yesterday must head the mileage ranking.
        JsonObject top = trucks("NC00102").stream().max((a, b) -> Double.compare(mile(a), mile(b))).get();
        assertEquals(top.get("carNo").getAsString(), report.mileageRankList.get(0).getCarPlate());

        // a ranking row opens that truck's playback for the day
        waitFor("the ranking's rows", () -> views.rvMileageRank.findViewHolderForAdapterPosition(0) != null);
        tap(views.rvMileageRank.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity takes the intent off the queue, so it is read only once.
        Intent playback = shadowOf(report.requireActivity()).getNextStartedActivity();
        assertEquals(TrackThePlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(top.get("carNo").getAsString(), playback.getStringExtra("plate"));
        assertEquals(YESTERDAY.toString(), playback.getStringExtra("startTime"));

        // share: the report's content as an image in the share dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(views.ivShare);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareReport));
        // The share item's result is read back from the last toast.
        assertEquals("保存截图成功", toastText());
    }

    @Test
    public void aModelWithoutOilTrucksKeepsTheKindAndModelChoices() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        DatumReportBinding views = report.getViewBinding();
        waitFor("the truck models", () -> report.getTeamAdapter().getData().size() == 4);
        int model = report.getTeamAdapter().getData().indexOf("JH6-430");
        views.rvTruckModel.scrollToPosition(model);
        shadowOf(Looper.getMainLooper()).idle();
        tap(views.rvTruckModel.findViewHolderForAdapterPosition(model).itemView);
        // With no oil trucks of that model, the ranking layout is expected to be INVISIBLE, not
        // GONE.
        waitFor("the empty oil ranking", () -> views.layoutFuelRank.getVisibility() == View.INVISIBLE);

        // the model's gas trucks are still a tap away
        tap(views.rbGas);
        waitFor("the model's gas ranking", () -> !report.fuelDetailList.isEmpty() && views.layoutFuelRank.getVisibility() == View.VISIBLE);
    }

    /** With the power ranking shown, a new day reloads it for that day. */
    @Test
    public void thePowerRankingFollowsThePickedDay() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        DatumReportBinding views = report.getViewBinding();
        waitFor("the truck models", () -> report.getTeamAdapter().getData().size() == 4);
        int model = report.getTeamAdapter().getData().indexOf("J6L-EV");
        views.rvTruckModel.scrollToPosition(model);
        shadowOf(Looper.getMainLooper()).idle();
        tap(views.rvTruckModel.findViewHolderForAdapterPosition(model).itemView);
        tap(views.rbPower);
        JsonObject truck = server.data().find("trucks", "carNo", "京B20005");
        waitFor("the power ranking", () -> plates(report.fuelDetailList).equals(List.of("京B20005", "车队平均值"))
                && report.fuelDetailList.get(0).getData() == fuel100(truck, YESTERDAY));

        // a day whose figure differs from yesterday's
        LocalDate day = YESTERDAY.minusDays(1);
        while (fuel100(truck, day) == fuel100(truck, YESTERDAY)) day = day.minusDays(1);
        // A final copy, because the lambda below cannot capture day, which the loop reassigns.
        LocalDate picked = day;
        tap(views.tvDatumDate);
        // tapDay pages back at most one month, so the day must lie in this month or the one
        // before.
        DatePickersTest.tapDay(report.dateDialog.requireView(), picked, DayOfWeek.MONDAY);
        waitFor("the picked day's power ranking", () -> report.fuelDetailList.size() == 2
                && report.fuelDetailList.get(0).getData() == fuel100(truck, picked));
    }

    private double fuel100(JsonObject truck, LocalDate day) {
        return server.data().sumFigures(truck, Collections.singletonList(day)).get("fuel100").getAsDouble();
    }

    private static List<String> plates(List<TruckMileageFuelEntity> rows) {
        List<String> out = new ArrayList<>();
        for (TruckMileageFuelEntity row : rows) out.add(row.getCarPlate());
        return out;
    }
}
