/*
 * Opens function "806" and checks that its web page loads with the login token and team NC001 in
 * the address fragment, under the expected toolbar title.
 */
package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.operate.SLWebActivity;

import org.junit.Test;

import app.util.PrefsHelper;

/** Job 45: function 806 opens the fuel-saving mission page with the session in its address. */
public class FuelMissionTest extends ReportTest {

    @Test
    public void theMissionPageOpensWithTheSession() {
        SLWebActivity page = (SLWebActivity) openFunction("806");
        String url = shadowOf((WebView) page.findViewById(R.id.aw_web_view)).getLastLoadedUrl();
        // The token is read from the same PrefsHelper key the app stores it under, so the check
        // follows whatever session is logged in.
        assertTrue(url, url.contains("#/bulletinBoard?token=" + PrefsHelper.getInstance().getString("LOGIN_TOKEN") + "&teamCode=NC001&"));
        assertEquals("节油任务", SLWebActivity.getToolbar(page).getTitle().toString());
    }
}
