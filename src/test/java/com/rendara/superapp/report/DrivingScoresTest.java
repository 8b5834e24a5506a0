/*
 * Checks the driving-score list opened as function "805" against a ranking the test rebuilds from
 * the server's own data. The helpers score(), ranked() and shown() do that: score() recomputes one
 * truck's score for yesterday, ranked() filters trucks by energy kind and sorts them best first,
 * and shown() reads the rows the list actually binds. The first test compares the fuel list, opens
 * one row's analysis and checks its figures, then switches to new-energy trucks. The second test
 * picks a team on a wheel and expects the list to rank only that team's subtree.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.activity.DriveAnalyseActivity;
import com.rendara.superapp.ui.data.activity.DrivingScoreListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.ui.binding.DriveAnalyseBinding;
import app.ui.binding.ListPageBinding2;

/** Job 44: the drivers' driving scores (805) by energy kind, and one truck's driving analysis from a row. */
public class DrivingScoresTest extends ReportTest {
    /**
     * Computed once when the class loads, so every score and the startTime extra are compared
     * against the same day.
     */
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);

    /** A truck's score of yesterday as the server rates it: 95 less 6 a risk and the idle share. */
    private String score(JsonObject truck) {
        // Counts the truck's risk records whose startTime text begins with yesterday's yyyy-MM-dd
        // form, so records from other days don't lower the score.
        long risks = server.data().list("risks").stream().filter(k -> k.get("truckId").getAsString().equals(truck.get("id").getAsString())
                && k.get("startTime").getAsString().startsWith(YESTERDAY.toString())).count();
        JsonObject sum = server.data().sumFigures(truck, Collections.singletonList(YESTERDAY));
        double run = sum.get("runHours").getAsDouble();
        // Idle hours over run hours. A truck with no run hours gets 0 here instead of a division
        // by zero.
        double idleShare = run > 0 ? sum.get("idleHours").getAsDouble() / run : 0;
        // Example: 2 risks and 1 idle hour out of 4 give 95 - 12 - 5 = 78. The floor of 50 leaves
        // that alone, rounding to one decimal gives 78.0, "%.1f" prints "78.0", and dropping ".0"
        // gives "78". A score such as 78.5 keeps its decimal.
        return String.format("%.1f", Math.round(Math.max(50, 95 - risks * 6 - idleShare * 20) * 10) / 10.0).replace(".0", "");
    }

    /** "plate score" of the fleet's trucks of the energy kind, best first, as the list should show them. */
    private List<String> ranked(boolean newEnergy) {
        // "NC001" is the team code whose subtree holds the whole fleet.
        return ranked("NC001", newEnergy);
    }

    private List<String> ranked(String teamCode, boolean newEnergy) {
        List<JsonObject> trucks = new ArrayList<>();
        // Takes the trucks of the team's whole subtree, so sub-teams' trucks are ranked too.
        for (JsonObject t : server.data().trucks(server.data().subtree(teamCode))) {
            int fuelType = t.get("fuelType").getAsInt();
            // Fuel types 2 and 7 or above count as new energy. Comparing that with the flag keeps
            // either those trucks or all the rest.
            if (newEnergy == (fuelType == 2 || fuelType >= 7)) trucks.add(t);
        }
        // The score is negated so the highest comes first. List.sort is stable, so trucks with
        // equal scores keep the server's order.
        trucks.sort(Comparator.comparing((JsonObject t) -> -Double.parseDouble(score(t))));
        List<String> rows = new ArrayList<>();
        for (JsonObject t : trucks) {
            String plate = t.get("carNo").getAsString();
            // Splits the plate after its first two characters, so "京A10001" becomes "京A·10001",
            // followed by a space and the score.
            rows.add(plate.substring(0, 2) + "·" + plate.substring(2) + " " + score(t));
        }
        return rows;
    }

    /** "plate score" of each row the list shows, scrolling it row by row. */
    private static List<String> shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The list only binds a row once it is scrolled to and the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Stops at the first position that is not bound or has no tv_reason view, and returns
            // the rows gathered so far. A comparison with ranked() then fails until the list is
            // complete.
            if (row == null || row.itemView.findViewById(R.id.tv_reason) == null) return rows;
            rows.add(((TextView) row.itemView.findViewById(R.id.tv_reason)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tv_score)).getText());
        }
        return rows;
    }

    @Test
    public void theScoresListRanksTheTrucksByEnergyAndARowOpensItsAnalysis() {
        DrivingScoreListActivity screen = (DrivingScoreListActivity) openFunction("805");
        ListPageBinding2 views = screen.getViewBinding();
        // Ranked once up front; the test does not change the server's trucks or risks before the
        // comparisons.
        List<String> fuel = ranked(false);
        // the scores load again once the energy kinds are known; the fuel list is the default
        waitFor("the fuel trucks' scores", () -> server.calls().stream().filter(c -> c.endsWith("report/drivingScore/list")).count() == 2
                && shown(views.recyclerView).equals(fuel));

        // a row opens that truck's analysis for the same day
        views.recyclerView.scrollToPosition(1);
        // Lets row 1 bind before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(views.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(screen).peekNextStartedActivity();
        // The plate extra is the row's plate without the dot, e.g. "京A·10001 78" gives "京A10001".
        assertEquals(fuel.get(1).split(" ")[0].replace("·", ""), next.getStringExtra("plate"));
        assertEquals(YESTERDAY.toString(), next.getStringExtra("startTime"));
        DriveAnalyseActivity analysis = (DriveAnalyseActivity) follow(screen);
        DriveAnalyseBinding figures = analysis.getViewBinding();
        // The radar's score must match the score that row showed in the list.
        waitFor("the truck's score", () -> figures.radarView.tvScore.getText().toString().equals(fuel.get(1).split(" ")[1]));
        assertEquals(fuel.get(1).split(" ")[0], figures.valueText25.getText().toString());
        waitFor("the driving habits", () -> analysis.getAdapter().getData().size() == 12);
        // each habit row names the figure it shows as the server titles that habit
        for (int i = 0; i < 12; i++) {
            figures.recyclerList.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = figures.recyclerList.findViewHolderForAdapterPosition(i).itemView;
            // Each row's tv_rate_label must repeat its wheel_picker_title text.
            assertEquals(((TextView) row.findViewById(R.id.wheel_picker_title)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_rate_label)).getText().toString());
        }

        // the energy switch lists the new-energy trucks from their own query
        tap(views.secondRadio);
        List<String> newEnergy = ranked(true);
        // Requiring a non-empty ranking stops an empty list from passing the comparison.
        waitFor("the new-energy trucks' scores", () -> !newEnergy.isEmpty() && shown(views.recyclerView).equals(newEnergy));
    }

    @Test
    public void aTeamPickedInThePickerListsItsTrucks() {
        DrivingScoreListActivity screen = (DrivingScoreListActivity) openFunction("805");
        ListPageBinding2 views = screen.getViewBinding();
        // Re-ranks on every poll, so the comparison uses the current server data.
        waitFor("the fleet's scores", () -> shown(views.recyclerView).equals(ranked(false)));
        tap(views.emptyState.c);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        tap(picker.findViewById(R.id.pickerview_option_confirm));
        assertEquals("北辰二队", views.emptyState.c.getText().toString());
        // After the pick, the list is ranked over team code "NC00102" and its subtree only.
        waitFor("the team's scores", () -> shown(views.recyclerView).equals(ranked("NC00102", false)));
    }
}
