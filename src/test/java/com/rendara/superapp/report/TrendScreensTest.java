/*
 * Opens the fleet operation trend and energy cost trend screens from the report tab or the
 * functions tab, then polls with `waitFor` until the charts or the stub server's call counts reach
 * the expected state. `calls` counts recorded requests that match a regex. `lastPoint` reads the
 * last drawn value of a chart card. `idleHours` computes the expected idle figure from the same
 * FleetData the stub server serves, so chart values are checked against the data rather than
 * against fixed numbers. The date-switch test relies on the base class destroying closed screens.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.activity.OperateTrendActivity;
import com.rendara.superapp.ui.data.activity.TeamFuelCostTrendActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import app.datum.report.DatumReportFragment;
import app.function.FunctionFragment;
import app.ui.binding.TrendPageBinding;
import stubs.server.FleetData;

/** Jobs 41 (fleet operation trend, 802) and 43 (energy cost trend, 804), from the report tab and the functions tab. */
public class TrendScreensTest extends ReportTest {
    /**
     * One opened energy screen loads each of these four trend kinds, so each full reload adds four
     * matching calls.
     */
    private static final String TRENDS = "POST /api/team-core/link/report/(oil|gas|power|idle)/trend";

    private long calls(String pattern) {
        // String.matches needs the whole recorded call to match the pattern; calls with extra text
        // after the path are not counted.
        return server.calls().stream().filter(c -> c.matches(pattern)).count();
    }

    /** The last point of the chart card's line. */
    private static float lastPoint(View chartCard) {
        LineChart chart = chartCard.findViewById(R.id.line_chart);
        // NaN stands for "not drawn yet"; NaN equals nothing, so the `==` polls in the idle tests
        // keep waiting until data arrives.
        if (chart.getData() == null || chart.getData().getDataSetCount() == 0) return Float.NaN;
        int n = chart.getData().getDataSetByIndex(0).getEntryCount();
        // Reads the Y of the first data set's last entry, the most recent point of the line.
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(n - 1).getY();
    }

    /** Yesterday's idle hours of the team's fuel trucks, as the idle trend draws them. */
    private float idleHours(String teamCode) {
        FleetData d = server.data();
        double sum = 0;
        for (JsonObject t : d.trucks(d.subtree(teamCode))) {
            // Trucks whose fuelType is 2 are left out of the sum.
            if (t.get("fuelType").getAsInt() != 2) {
                // Adds each remaining truck's idleHours for the single day before today.
                sum += d.sumFigures(t, Collections.singletonList(LocalDate.now().minusDays(1))).get("idleHours").getAsDouble();
            }
        }
        // Rounds to two decimals before the cast, because the chart value is compared with `==`: a
        // sum of 12.345 becomes round(1234.5) = 1235, then 12.35.
        return (float) (Math.round(sum * 100) / 100.0);
    }

    /** Taps the team filter and confirms 北辰二队 (the third entry of the team tree). */
    private static void pickSecondTeam(TeamFuelCostTrendActivity screen) {
        tap(screen.getViewBinding().dateFilterBar.tvTeam);
        // The dialog the team-filter tap just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        // Confirming applies the wheel's selection to the screen's team filter.
        tap(picker.findViewById(R.id.tv_dialog_confirm));
    }

    @Test
    public void operationTrendFromTheReportTab() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        tap(report.getViewBinding().tvOperateTrend);
        OperateTrendActivity screen = (OperateTrendActivity) follow(report.requireActivity());
        // The operation trend screen is counted as loaded once the attendance chart has a point.
        waitFor("the attendance trend", () -> !Float.isNaN(lastPoint(screen.getViewBinding().attendanceChart)));
        // The header shows the day before today as year.month.day with dots.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                screen.getViewBinding().headerLayout.dateText.getText().toString());
    }

    @Test
    public void energyTrendFromTheReportTabDrawsTheTappedModel() {
        DatumReportFragment report = openTab(R.id.risk_event_list, DatumReportFragment.class);
        // Waits for all four truck models on the report tab before opening the trend screen.
        waitFor("the truck models", () -> report.getTeamAdapter().getData().size() == 4);
        tap(report.getViewBinding().tvFuelCostTrend);
        TeamFuelCostTrendActivity screen = (TeamFuelCostTrendActivity) follow(report.requireActivity());
        TrendPageBinding views = screen.getViewBinding();
        waitFor("the oil trend", () -> !Float.isNaN(lastPoint(views.oilTrendView)));

        // Oil trend calls made so far, before a model is picked.
        long oil = calls("POST /api/team-core/link/report/oil/trend");
        views.oilTrendView.getTruckModelRecyclerView().scrollToPosition(2);
        // Lets the scroll lay out row 2 so that its view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        tap(views.oilTrendView.getTruckModelRecyclerView().findViewHolderForAdapterPosition(2).itemView);
        // Needs exactly one more oil call; a second request would keep the count off the mark and
        // the wait would fail.
        waitFor("the model's oil trend", () -> calls("POST /api/team-core/link/report/oil/trend") == oil + 1);
    }

    /** Fault: the screen showed its fuel and electric charts only after the report tab had cached the fleet's energy kinds. */
    @Test
    public void energyTrendFromTheFunctionsTabShowsTheFleetsEnergyKinds() {
        TeamFuelCostTrendActivity screen = (TeamFuelCostTrendActivity) openFunction("804");
        TrendPageBinding views = screen.getViewBinding();
        // Waits until the fuel, gas and electric cards all show on a screen opened without the
        // report tab first.
        waitFor("the fleet's energy kinds", () -> views.oilTrendView.isShown() && views.gasTrendView.isShown() && views.electricTrendView.isShown());
        assertTrue(views.otherTrendView.isShown());
    }

    /** Fault: the idle trend stayed the fleet's when a team was picked. */
    @Test
    public void theIdleTrendFollowsThePickedTeam() {
        TeamFuelCostTrendActivity screen = (TeamFuelCostTrendActivity) openFunction("804");
        TrendPageBinding views = screen.getViewBinding();
        // The starting idle figure is that of the whole fleet under NC001.
        waitFor("the fleet's idle trend", () -> lastPoint(views.otherTrendView) == idleHours("NC001"));
        pickSecondTeam(screen);
        // After the pick, the idle figure must be that of team NC00102 alone.
        waitFor("the team's idle trend", () -> lastPoint(views.otherTrendView) == idleHours("NC00102"));
    }

    /** Fault: a trend screen closed earlier still answered the date-type switch, with its own model and team. */
    @Test
    public void aDateTypeSwitchReloadsOnlyTheOpenScreen() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        TeamFuelCostTrendActivity first = (TeamFuelCostTrendActivity) tapFunction(functions, "804");
        // Waits for the first screen's four trend loads before it is closed.
        waitFor("the first screen's trends", () -> calls(TRENDS) >= 4);
        // `back` destroys the first screen, so it must not react to anything after this.
        back(first);
        TeamFuelCostTrendActivity screen = (TeamFuelCostTrendActivity) tapFunction(functions, "804");
        pickSecondTeam(screen);
        waitFor("the team's trends", () -> lastPoint(screen.getViewBinding().otherTrendView) == idleHours("NC00102"));

        // Call count after the open screen has loaded for the picked team.
        long before = calls(TRENDS);
        tap(screen.getViewBinding().dateFilterBar.tvDateType);
        tap(screen.findViewById(R.id.rbWeek));
        // The open screen's reload adds four calls, one per trend kind.
        waitFor("the week's trends", () -> calls(TRENDS) >= before + 4);
        try {
            // Gives any other screen time to send late reloads before the exact count is checked.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Exactly four more calls: one extra reload from any other screen would raise the count.
        assertEquals(before + 4, calls(TRENDS));
        assertEquals(screen.getString(R.string.pop_datum_texture_week), screen.getViewBinding().dateFilterBar.tvDateType.getText().toString());
    }
}
