package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.mine.MineFragment;
import com.rendara.superapp.ui.mine.PrivateSettingActivity;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Reply;
import stubs.server.StandInServer;

/** The mid version's profile tab in the main screen: the user and team, a newer version, and its rows. */
public class LegacyMineTest extends LegacyScreens {

    @Test
    public void profileShowsTheUserAndTeamAndItsRowsOpenTheirScreens() {
        MineFragment mine = hostInMain(MineFragment.newInstance());
        MainActivity main = (MainActivity) mine.requireActivity();
        View page = mine.requireView();
        JsonObject admin = server.data().userByAccount("admin");
        String team = server.data().teamName(admin.getAsJsonObject("teams").get("G100").getAsString());
        TextView name = page.findViewById(R.id.tvUserName);
        // contentEquals compares the expected String with the TextView's CharSequence without
        // converting it first.
        waitFor("the user", () -> admin.get("name").getAsString().contentEquals(name.getText()));
        assertEquals(team, ((TextView) page.findViewById(R.id.tvUserCarTeam)).getText().toString());
        // The server publishes a newer version than 1.6.0: the label shows and a tap tells the main screen.
        waitFor("the new version", () -> page.findViewById(R.id.tvNewVersionLabel).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.versionUpdateZone));
        // The tap is checked among every broadcast the application has sent, by its action alone.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "app_update_inform".equals(i.getAction())));

        tap(page.findViewById(R.id.myInfoZone));
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // privacy screen's intent.
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), info.getComponent().getClassName());
        // The "user_info" parcelable is the UserInfoEntity the profile holds; its phone must match
        // the admin's phone.
        assertEquals(admin.get("phone").getAsString(), ((UserInfoEntity) info.getParcelableExtra("user_info")).getPhone());
        tap(page.findViewById(R.id.privateSettingZone));
        assertEquals(PrivateSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user read once still reaches the edit screen after a later read fails (back in the app while the server is busy). */
    @Test
    public void aFailedLaterReadKeepsTheUserForTheEditScreen() {
        logInAsAdmin();
        // Logging in starts the main screen. Its intent is taken from the application and built
        // into a controller owned by the test, so the screen can be paused and resumed.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MainActivity main = screen.get();
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mine).commitNow();
        JsonObject admin = server.data().userByAccount("admin");
        TextView name = mine.requireView().findViewById(R.id.tvUserName);
        waitFor("the user", () -> admin.get("name").getAsString().contentEquals(name.getText()));
        // Remaining answers are let in before the call count is taken, so the count below covers
        // only the new read.
        settle();

        // From here on, every account-info request answers 500.
        server.post(StandInServer.CORE + "link/account/info", r -> Reply.fail(500, "系统繁忙"));
        // A count above this baseline proves that the resume made a new read, and that the read
        // failed.
        long reads = server.calls().stream().filter(c -> c.endsWith("link/account/info")).count();
        screen.pause().resume();
        waitFor("the failed read", () -> server.calls().stream().filter(c -> c.endsWith("link/account/info")).count() > reads);
        // The failed answer is handled before the row is tapped, so the tap sees the state after
        // the failure.
        settle();
        tap(mine.requireView().findViewById(R.id.myInfoZone));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(admin.get("phone").getAsString(), ((UserInfoEntity) info.getParcelableExtra("user_info")).getPhone());
    }
}
