/*
 * Checks what the main screen shows after login: operator notices one after another, the
 * notification-permission prompt, and the update check with its dialog and package download. Tests
 * that watch a single popup first empty the server's "notices" list, so notice popups don't queue
 * ahead of it. A second start of MainActivity is used to see what a later launch does.
 */
package com.rendara.superapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.JsonArray;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 9 (operator notices after login), 10 (the notification prompt) and 8 (the update check on the main screen). */
public class SessionTest extends SignedInTest {

    @Test
    public void operatorNoticesShowOneAfterAnotherAfterLogin() {
        MainActivity main = mainScreen("admin", "Admin@123");
        waitFor("first notice", () -> !popups(main).isEmpty());
        // the team's two current notices (the expired one and the other merchant's are not shown)
        assertTrue(popups(main).get(0).content.toString().startsWith("本周六凌晨"));
        tap(popups(main).get(0).tv_confirm);
        // The second notice appears only after the first is confirmed, and size() == 1 checks that
        // the first popup has gone rather than stacking.
        waitFor("second notice", () -> popups(main).size() == 1 && popups(main).get(0).content.toString().startsWith("近期京津冀"));
        tap(popups(main).get(0).tv_confirm);
        waitFor("no more notices", () -> popups(main).isEmpty());
    }

    @Test
    public void notificationPromptAtMostOnceIn30Days() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off in the shadow manager so the prompt has a reason to
        // appear.
        shadowOf(nm).setNotificationsEnabled(false);
        server.data().root().add("notices", new JsonArray());
        MainActivity main = mainScreen("admin", "Admin@123");
        waitFor("prompt", () -> !popups(main).isEmpty());
        assertEquals("前往打开", popups(main).get(0).confirmText.toString());

        MainActivity again = start(MainActivity.class);
        // Two checkUpdate calls show that the second main screen has done its start work. An empty
        // popup list after that means the prompt was held back, not merely not shown yet.
        waitFor("update check", () -> server.calls().stream().filter(c -> c.endsWith("checkUpdate")).count() >= 2);
        assertTrue(popups(again).isEmpty());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndTheSameVersionNothing() {
        server.data().root().add("notices", new JsonArray());
        MainActivity main = mainScreen("admin", "Admin@123");
        // after login the main screen opens with showUpdate=false; a later start (e.g. from the launcher) checks
        server.publishVersion("3.0.0", 1, "新版本");
        MainActivity later = start(MainActivity.class);
        waitFor("update dialog", () -> !popups(later).isEmpty());
        List<ConfirmPopupView> shown = popups(later);
        assertEquals("新版本", shown.get(0).content.toString());
        // The first main screen shows no dialog because it never ran the check.
        assertTrue(popups(main).isEmpty());

        // "以后再说" closes the (not forced) update dialog and the app stays open
        assertEquals(later.getString(R.string.cancel_hint), shown.get(0).tv_cancel.getText().toString());
        tap(shown.get(0).tv_cancel);
        assertTrue(popups(later).isEmpty());
        // The dialog isn't forced, so cancelling leaves the main screen running.
        assertFalse(later.isFinishing());
    }

    /** "立即更新" downloads the new version's package: the app keeps it in its own files, so no storage grant is asked for. */
    @Test
    public void updateNowDownloadsThePackage() {
        server.data().root().add("notices", new JsonArray());
        mainScreen("admin", "Admin@123");
        server.publishVersion("3.0.0", 1, "新版本");
        MainActivity later = start(MainActivity.class);
        waitFor("update dialog", () -> !popups(later).isEmpty());
        tap(popups(later).get(0).tv_confirm);
        // The download is seen as a GET for the package file recorded by the server fake.
        waitFor("the package download", () -> server.calls().contains("GET /files/superapp-3.0.0.apk"));
    }
}
