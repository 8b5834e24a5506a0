/*
 * Covers the Me tab of MainActivity against the server. The first test checks the profile, team
 * and version texts and the service dial intent. The second checks that settings clear the cache
 * and log out, ending the server session. The third signs in with a two-team account, picks one
 * team at login and switches to the other from the Me tab. Login state and team code are checked
 * through PrefsHelper preferences.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.TeamChangeActivity;
import com.rendara.superapp.ui.mine.MineSettingActivity;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import app.ui.mine.MineFragment;
import app.util.PrefsHelper;

/** The Me tab: jobs 56 (profile, team, version), 63 (call service), 62 (clear cache), 11 (log out), 7 (switch team). */
public class MeTabTest extends SignedInTest {

    private MineFragment meTab(MainActivity main) {
        // carBoardListB is the bottom tab that shows MineFragment. The isVisible check skips any
        // other MineFragment the manager holds, and the test fails if none shows.
        tap(main.getViewBinding().carBoardListB);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) return (MineFragment) f;
        }
        throw new AssertionError("the Me tab did not open");
    }

    @Test
    public void meTabShowsProfileTeamAndVersionAndCallsService() {
        MineFragment me = meTab(mainScreen("admin", "Admin@123"));
        waitFor("profile", () -> "王建国".equals(me.getViewBinding().footerText.getText().toString()));
        // The expected team name is read from the server data for team NC001, not written into the
        // test.
        assertEquals(server.data().team("NC001").get("teamName").getAsString(), me.getViewBinding().detailText.getText().toString());
        assertEquals("V2.9.7", me.getViewBinding().subtitleText.getText().toString());

        tap(me.getViewBinding().headerLayout);
        // The header tap must start ACTION_DIAL with the service number as a tel: URI.
        Intent dial = shadowOf(me.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        tap(me.getViewBinding().footerLayout); // 版本更新: this is the newest version
        assertEquals("已是最新版本", toastText());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        MineFragment me = meTab(mainScreen("admin", "Admin@123"));
        // The token is read before logging out so its server session can be looked up afterwards.
        String token = PrefsHelper.getInstance().getString("LOGIN_TOKEN");
        tap(me.getViewBinding().contentLayoutTwo);
        MineSettingActivity settings = (MineSettingActivity) follow(me.requireActivity());

        File junk = new File(settings.getCacheDir(), "tiles.bin");
        // Writes a 4096-byte file into the cache directory so the clear has something to delete.
        Files.write(junk.toPath(), new byte[4096]);
        tap(settings.getViewBinding().itemThird);
        assertFalse(junk.exists());
        assertEquals("清除完成", toastText());

        // Logging out is reached from the account screen, EditInfoActivity, which the fourth
        // settings item opens.
        tap(settings.getViewBinding().itemFourth);
        EditInfoActivity info = (EditInfoActivity) follow(settings);
        tap(info.getViewBinding().subtitleText);
        // Confirming in the popup logs out. LoginActivity is then started, and the server no
        // longer holds a session for the old token.
        tap(popups(info).get(0).tv_confirm);
        waitFor("back to login", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.session(token));
        // The stored login flag must be cleared as well, not only the server session.
        assertFalse(PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void severalTeamsArePickedAtLoginAndSwitchedFromTheMeTab() {
        LoginActivity login = loginScreen("multi", "Multi@123");
        // An account with several teams goes to TeamChangeActivity right after login instead of
        // the main screen.
        waitFor("team picker", () -> shadowOf(login).peekNextStartedActivity() != null);
        TeamChangeActivity pick = (TeamChangeActivity) follow(login);
        waitFor("teams", () -> pick.getViewBinding().recyclerView.getAdapter().getItemCount() == 2);
        // Picking row 0 at login is enough to continue to MainActivity. The stored LOGIN_TEAM_CODE
        // shows it chose NC00101.
        pickRow(pick, 0);
        waitFor("main screen", () -> shadowOf(pick).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) follow(pick);
        assertEquals("NC00101", PrefsHelper.getInstance().getString("LOGIN_TEAM_CODE"));

        MineFragment me = meTab(main);
        tap(me.getViewBinding().titleText);
        TeamChangeActivity change = (TeamChangeActivity) follow(main);
        waitFor("teams", () -> change.getViewBinding().recyclerView.getAdapter().getItemCount() == 2);
        // Switching from the Me tab needs a pick and then a tap on titleText to confirm, unlike at
        // login where the pick alone continues.
        pickRow(change, 1);
        tap(change.getViewBinding().titleText);
        waitFor("switched", () -> "DY001".equals(PrefsHelper.getInstance().getString("LOGIN_TEAM_CODE")));
        // the other merchant grants tabs 1, 3 and 5 only
        waitFor("main screen", () -> shadowOf(change).peekNextStartedActivity() != null);
        MainActivity again = (MainActivity) follow(change);
        // With the new team's tabs, the carAbnormal tab is hidden while riskEventList is shown.
        assertEquals(android.view.View.GONE, again.getViewBinding().carAbnormal.getVisibility());
        assertTrue(again.getViewBinding().riskEventList.isShown());
    }

    /**
     * Taps the list child at a position. Children are laid-out rows, so only rows on screen can be
     * picked.
     */
    private static void pickRow(TeamChangeActivity screen, int row) {
        tap(screen.getViewBinding().recyclerView.getChildAt(row));
    }
}
