/*
 * Hosts TruckModelFragment in CarManageActivity's container and checks the grouped truck list. The
 * first row is team NC00101, with its truck count taken from the server data. Tapping that row
 * expands the team's trucks below it, and tapping a truck opens CarInfoActivity with the truck's
 * VIN and team.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.CarInfoActivity;
import com.rendara.superapp.ui.truck.CarManageActivity;
import com.rendara.superapp.ui.truck.fragment.TruckModelFragment;

import org.junit.Test;

/** The mid truck list by group: a group opens to its trucks and a truck opens its detail. */
public class TruckModelTest extends LegacyScreens {

    /**
     * Reads the textTv label of the child at a position. Children are laid-out rows, so this works
     * only while that position is on screen.
     */
    private static String rowText(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.textTv)).getText().toString();
    }

    @Test
    public void aGroupOpensToItsTrucksAndATruckOpensItsDetail() {
        logInAsAdmin();
        CarManageActivity host = start(CarManageActivity.class);
        TruckModelFragment trucks = TruckModelFragment.Companion.newInstance(0);
        // commitNow adds the fragment at once, so its view and list exist when the next line looks
        // them up.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, trucks).commitNow();
        RecyclerView rows = trucks.requireView().findViewById(R.id.rvCarTeam);
        waitFor("the groups", () -> rows.getChildCount() > 0);
        String team = server.data().teamName("NC00101");
        assertEquals(team, rowText(rows, 0));
        // The expected count is every truck in the server data whose teamCode is NC00101, shown as
        // that number followed by 辆.
        long inTeam = server.data().list("trucks").stream().filter(t -> "NC00101".equals(t.get("teamCode").getAsString())).count();
        assertEquals(inTeam + "辆", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPeopleCount)).getText().toString());

        tap(rows.getChildAt(0));
        // Expanding inserts the trucks right after the group row, so row 1 becomes the team's
        // first truck.
        waitFor("the group's trucks", () -> rows.getChildCount() > 1 && "京A·10001".equals(rowText(rows, 1)));
        tap(rows.getChildAt(1));
        CarInfoActivity truck = (CarInfoActivity) follow(host);
        waitFor("the truck", () -> "LFWSRXRJ1M1A00001".contentEquals(truck.binding.vinCodeText.getText()));
        assertEquals(team, truck.binding.teamNameText.getText().toString());
    }
}
