/*
 * Drives the data tab, the rank screen and a truck's score analysis through the UI after an admin
 * login, reading results from the screens and from the server's call log. Each test opens a
 * screen, either the data fragment hosted in the main screen or the rank activity started
 * directly, then runs the main looper until the server's answers show. Some tests replace a server
 * route partway through so that the next load gets a different answer. Others count calls to a
 * path before an action, so that a new request can be told apart from the first load.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.DataFragment;
import com.rendara.superapp.ui.data.rank.RankActivity;
import com.rendara.superapp.ui.data.rank.ScoreAnalyseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

/** The mid version's data tab, its rank list and a truck's score analysis with driving advice. */
public class DataTabTest extends AdminTest {

    /**
     * Goes through hostInMain, so each call logs in as admin and starts a main screen before the
     * fragment is committed into its container.
     */
    private DataFragment openDataTab() {
        return hostInMain(DataFragment.newInstance());
    }

    @Test
    public void dataTabShowsTheMonthAndSwitchesToTheDailyCharts() {
        DataFragment data = openDataTab();
        View root = data.requireView();
        // Both chart holders contain a view with the id chart, so the lookup is scoped to the
        // month holder first to reach the month chart rather than the day one.
        LineChart monthChart = root.findViewById(R.id.monthChartView).findViewById(R.id.chart);
        waitFor("the month trend", () -> monthChart.getData() != null);
        assertEquals(6, monthChart.getData().getDataSetByIndex(0).getEntryCount());

        // Switching to daily swaps which holder is visible; the day total is filled only once its
        // own answer arrives, so it is waited for rather than asserted straight away.
        tap(root.findViewById(R.id.tvDailyType));
        assertEquals(View.VISIBLE, root.findViewById(R.id.dayChartView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.monthChartView).getVisibility());
        TextView dayTotal = root.findViewById(R.id.dayChartView).findViewById(R.id.chartSecondText);
        waitFor("the daily trend", () -> dayTotal.getText().length() > 0);

        tap(root.findViewById(R.id.tvViewAllRankList));
        // getNextStartedActivity only reads the intent that was sent; RankActivity is not actually
        // started here.
        Intent rank = shadowOf(data.requireActivity()).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), rank.getComponent().getClassName());
    }

    /** A month picked whose trends come back empty leaves no earlier month's curve on either chart. */
    @Test
    public void aMonthWithEmptyTrendsShowsNoEarlierCurves() {
        DataFragment data = openDataTab();
        View root = data.requireView();
        LineChart monthChart = root.findViewById(R.id.monthChartView).findViewById(R.id.chart);
        LineChart dayChart = root.findViewById(R.id.dayChartView).findViewById(R.id.chart);
        waitFor("the trends", () -> monthChart.getData() != null && dayChart.getData() != null);

        // Both trend routes are swapped for empty arrays only after the first charts were loaded,
        // so the null check below proves the old curves were cleared rather than never drawn.
        server.get(StandInServer.CORE + "app/data/month/trend", r -> new JsonArray());
        server.get(StandInServer.CORE + "app/data/day/trend", r -> new JsonArray());
        // The confirm view is looked up from the decor view because the date picker is laid over
        // the window, not placed inside the fragment's view.
        tap(root.findViewById(R.id.ivChooseDate));
        tap(data.requireActivity().getWindow().getDecorView().findViewById(R.id.tvConfirm));
        waitFor("the picked month's empty charts", () -> monthChart.getData() == null && dayChart.getData() == null);
    }

    /** The data tab's view is made again (its fragment detached and attached): each tab row keeps its tabs once. */
    @Test
    public void theTabsShowOnceWhenTheDataTabsViewIsMadeAgain() {
        DataFragment data = openDataTab();
        FragmentManager fm = data.getParentFragmentManager();
        // Detaching and attaching destroys and rebuilds the fragment's view on the same instance,
        // so view setup runs a second time; the counts 3 and 5 would grow if tabs were appended
        // again.
        fm.beginTransaction().detach(data).commitNow();
        fm.beginTransaction().attach(data).commitNow();
        View root = data.requireView();
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rvDataTab)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) root.findViewById(R.id.rvDataDailyTab)).getAdapter().getItemCount());
    }

    /**
     * The score list belongs to the fragment tagged DriveScoreFrag; requireView throws if that
     * fragment has no view yet, so callers tap the score tab and idle first.
     */
    private static RecyclerView scoreList(RankActivity rank) {
        return rank.getSupportFragmentManager().findFragmentByTag("DriveScoreFrag").requireView().findViewById(R.id.rvList);
    }

    @Test
    public void rankListShowsTrucksByScoreAndSwitchesToTheBlackList() {
        logInAsAdmin();
        RankActivity rank = start(RankActivity.class);
        tap(rank.findViewById(R.id.rbScoreTab));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = scoreList(rank);
        // The tests treat child 1 as the first truck row, so more than one child means at least
        // one truck row is laid out.
        waitFor("the trucks", () -> list.getChildCount() > 1);
        TextView plate = list.getChildAt(1).findViewById(R.id.tvPlate);
        assertTrue(plate.getText().length() > 0);

        // The toolbar's action switches the red list to the black list, and the list is asked again.
        long asked = server.calls().stream().filter(c -> c.endsWith("app/data/car/rank")).count();
        View toolbar = rank.findViewById(R.id.toolbar);
        tap(toolbar.findViewById(R.id.toolbar_action_text));
        waitFor("the black list", () -> server.calls().stream().filter(c -> c.endsWith("app/data/car/rank")).count() > asked);
        assertEquals(rank.getString(R.string.black_rank), ((TextView) toolbar.findViewById(R.id.toolbar_title_text)).getText().toString());
        // the black list puts the lowest scores first
        waitFor("the worst trucks first", () -> {
            List<Double> scores = scores(list);
            return scores.size() > 1 && scores.get(0) < scores.get(scores.size() - 1);
        });
    }

    @Test
    public void aRecreatedRankScreenShowsOnlyTheChosenList() {
        logInAsAdmin();
        ActivityController<RankActivity> screen = Robolectric.buildActivity(RankActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate saves and restores the activity and its fragments; every visible fragment is
        // then listed by simple name, so a restored extra list left over the chosen one shows up
        // as a second entry.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RankActivity rank = screen.get();
        tap(rank.findViewById(R.id.rbScoreTab));
        List<String> shown = new ArrayList<>();
        for (Fragment list : rank.getSupportFragmentManager().getFragments()) {
            if (list.isVisible()) shown.add(list.getClass().getSimpleName());
        }
        assertEquals(List.of("DriveScoreFrag"), shown);
    }

    /** The scores the list's rows show, top to bottom. */
    private static List<Double> scores(RecyclerView list) {
        List<Double> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView score = list.getChildAt(i).findViewById(R.id.tvContent);
            // Rows without tvContent are skipped; a score text that is not a number makes
            // parseDouble throw, which fails the surrounding wait.
            if (score != null) out.add(Double.parseDouble(score.getText().toString()));
        }
        return out;
    }

    private ScoreAnalyseActivity openScoreAnalysis() {
        logInAsAdmin();
        RankActivity rank = start(RankActivity.class);
        tap(rank.findViewById(R.id.rbScoreTab));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = scoreList(rank);
        waitFor("the trucks", () -> list.getChildCount() > 1);
        // Tapping the first truck row starts the analysis screen, which follow starts in turn and
        // the cast relies on.
        tap(list.getChildAt(1));
        return (ScoreAnalyseActivity) follow(rank);
    }

    @Test
    public void scoreAnalysisShowsTheDrivingFiguresAndAdvice() {
        ScoreAnalyseActivity analysis = openScoreAnalysis();
        RecyclerView advice = analysis.findViewById(R.id.rvSuggest);
        TextView mileage = analysis.findViewById(R.id.tvDriveMileage);
        waitFor("the advice", () -> advice.getAdapter().getItemCount() > 0 && !mileage.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.suggestZone).getVisibility());
        // The call log is matched on the method and the full path together.
        assertTrue(server.calls().contains("POST /api/team-core/app/score/suggest/list"));
    }

    /** Tapping a slope row of the score analysis selects its slice and shows its share in the middle. */
    @Test
    public void aSlopeRowOfTheScoreAnalysisSelectsItsSlice() {
        ScoreAnalyseActivity analysis = openScoreAnalysis();
        View slopes = analysis.findViewById(R.id.milePieChartView);
        PieChart pie = slopes.findViewById(R.id.pie_chart);
        waitFor("the slope shares", () -> pie.getData() != null);
        // Selecting the first segment should mark it and set the pie's center to entry 0's value
        // plus a percent sign; a value of 12.5 gives 12.5%.
        tap(slopes.findViewById(R.id.first_segment_layout));
        assertTrue(slopes.findViewById(R.id.first_segment_layout).isSelected());
        assertEquals(pie.getData().getDataSet().getEntryForIndex(0).getValue() + "%", pie.getCenterText().toString());
    }
}
