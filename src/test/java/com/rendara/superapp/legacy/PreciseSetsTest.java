/*
 * Covers the precise truck set screens: the manage screen loads the user's saved set, the choose
 * screen adds a team's trucks, and pausing the manage screen saves the set back. Assertions read
 * user 1001's stored data on the server as JSON text, so they check what was actually saved, not
 * only what the screen shows. Failures are injected by replacing a route or by failing the next
 * matching call. settle runs the looper for a fixed second whenever there is no condition to wait
 * on.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.monitor.precise.PreciseChooseActivity;
import com.rendara.superapp.ui.monitor.precise.PreciseManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.Reply;
import stubs.server.StandInServer;

/** The precise (favourite) truck sets of the mid version: choose trucks into the set, delete one from it. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PreciseSetsTest extends SignedInTest {

    @Test
    public void aTeamsTrucksChosenIntoTheSetAreSaved() throws Exception {
        signIn("admin", "Admin@123");
        ActivityController<PreciseManageActivity> manage = Robolectric.buildActivity(PreciseManageActivity.class).setup();
        // calls().toString() searches the joined log, so this matches the path whatever the
        // method.
        waitFor("the saved set", () -> server.calls().toString().contains("app/local/truck/list"));
        tap(manage.get().findViewById(R.id.tvAddTruck));
        PreciseChooseActivity choose = (PreciseChooseActivity) follow(manage.get());

        RecyclerView teams = ((com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout) choose.findViewById(R.id.sectionLayout)).getRecyclerView();
        // row lays out the list at a fixed size on every call, so rows get bound even though the
        // test window is never drawn.
        waitFor("the team list", () -> row(teams, "北辰二队") != null);
        tap(row(teams, "北辰二队").findViewById(R.id.ivMultiSelectFlag));
        // Tapping a team's select flag loads that team's trucks; the toast and the count both
        // carry 2, which the saved set later shows to be 3005 and 3006.
        waitFor("the team's trucks", () -> "成功添加 2 辆车辆".equals(toastText()));
        assertEquals("已选 2 辆车", ((TextView) choose.findViewById(R.id.tvCount)).getText().toString());

        tap(choose.findViewById(R.id.toolbar_back_icon));
        // Going back from the chooser sends an intent to the manage screen, which the test
        // delivers to the existing controller through newIntent instead of building a new screen.
        Intent back = shadowOf(choose).getNextStartedActivity();
        assertEquals(PreciseManageActivity.class.getName(), back.getComponent().getClassName());
        manage.newIntent(back);
        TextView added = manage.get().findViewById(R.id.tvAddedCount);
        waitFor("the set on the map", () -> "已选 2 辆车".contentEquals(added.getText()));
        // Pausing sends the save; the stored value is compared as JSON text, so the order 3005
        // then 3006 matters.
        manage.pause();
        waitFor("the saved set", () -> server.data().user("1001").has("favouriteTrucks"));
        assertEquals("[\"3005\",\"3006\"]", server.data().user("1001").get("favouriteTrucks").toString());
    }

    /** A team list refresh that fails keeps the shown teams, and a team's trucks still load into them. */
    @Test
    public void aFailedRefreshKeepsTheTeamsUsable() throws Exception {
        signIn("admin", "Admin@123");
        PreciseChooseActivity choose = start(PreciseChooseActivity.class);
        RecyclerView teams = ((com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout) choose.findViewById(R.id.sectionLayout)).getRecyclerView();
        waitFor("the team list", () -> row(teams, "北辰二队") != null);
        // The route is replaced only after the first load succeeded, so the pull's reload fails
        // with a 500 while the teams from the first load stay in the list.
        server.get(StandInServer.CORE + "app/truck/teamList", r -> Reply.fail(500, "系统繁忙"));
        pull(choose.findViewById(R.id.swipeRefreshLayout));
        waitFor("the failed refresh", () -> "系统繁忙".equals(toastText()));
        // The row is looked up again after the refresh, because the list may have rebound its row
        // views.
        tap(row(teams, "北辰二队").findViewById(R.id.ivMultiSelectFlag));
        waitFor("the team's trucks", () -> "成功添加 2 辆车辆".equals(toastText()));
    }

    private void signInWithTwoTrucksSaved() throws Exception {
        // Seeds user 1001's stored set with two truck ids before sign-in, so the manage screen's
        // first load returns them.
        JsonArray saved = new JsonArray();
        saved.add("3001");
        saved.add("3003");
        server.data().user("1001").add("favouriteTrucks", saved);
        signIn("admin", "Admin@123");
    }

    @Test
    public void aTruckDeletedFromTheSetIsLeftOutOfIt() throws Exception {
        signInWithTwoTrucksSaved();
        ActivityController<PreciseManageActivity> manage = Robolectric.buildActivity(PreciseManageActivity.class).setup();
        TextView added = manage.get().findViewById(R.id.tvAddedCount);
        waitFor("the saved set", () -> "已选 2 辆车".contentEquals(added.getText()));
        RecyclerView plates = manage.get().findViewById(R.id.rvPlateList);
        waitFor("the plates", () -> row(plates, "10001") != null);
        // Deleting plate 10001's row drops 3001 from the set, as the saved 3003 shows; the count
        // label changes at once, without waiting for the server.
        tap(row(plates, "10001").findViewById(R.id.btnDeleteItem));
        assertEquals("已选 1 辆车", added.getText().toString());
        manage.pause();
        waitFor("the saved set", () -> "[\"3003\"]".equals(server.data().user("1001").get("favouriteTrucks").toString()));
    }

    /** A saved set that could not be loaded is not overwritten when the screen is left. */
    @Test
    public void aSetThatFailedToLoadIsKeptOnLeaving() throws Exception {
        signInWithTwoTrucksSaved();
        // The saved-set load is made to fail, so the screen never receives the two seeded ids.
        server.failNext("GET /api/team-core/app/local/truck/list");
        ActivityController<PreciseManageActivity> manage = Robolectric.buildActivity(PreciseManageActivity.class).setup();
        waitFor("the failed load", () -> server.calls().contains("GET /api/team-core/app/local/truck/list"));
        // Nothing signals when a save would have been sent, so settle runs the looper for a full
        // second before and after pause to let any save request arrive before the checks.
        settle();
        manage.pause();
        settle();
        assertFalse(server.calls().contains("POST /api/team-core/app/local/truck/save"));
        assertEquals("[\"3001\",\"3003\"]", server.data().user("1001").get("favouriteTrucks").toString());
    }

    /** Lets answers and requests already on their way arrive. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The list row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // A fixed 1080x2000 layout makes the RecyclerView bind rows; only rows that fit in that
        // height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Team rows show their name in textTv and plate rows in tvPlate; since contains is
            // used, searching for 10001 also matches a longer plate that includes it.
            TextView t = v.findViewById(R.id.textTv) != null ? v.findViewById(R.id.textTv) : v.findViewById(R.id.tvPlate);
            if (t != null && t.getText().toString().contains(text)) return v;
        }
        return null;
    }
}
