/*
 * Checks that tapping the operation analysis report entry on the home page fragment opens
 * OperateLinkActivity. Its web view must load the report address carrying the admin's token for
 * team G100, read from the server data.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.HomepageFragment;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.operate.OperateLinkActivity;

import org.junit.Test;

/** The mid home page's operation report entry opens the report page of the signed-in team. */
public class OperateLinkTest extends LegacyScreens {

    @Test
    public void theReportEntryOpensTheTeamsReportPage() {
        MainActivity main = (MainActivity) hostInMain(HomepageFragment.Companion.newInstance()).requireActivity();
        String title = main.getString(R.string.operate_analysis_report);
        waitFor("the report entry", () -> rowWith(main, R.id.tvEntryOne, title) != null);

        View entry = rowWith(main, R.id.tvEntryOne, title);
        while (entry.getId() != R.id.shadowOfEntryOne) entry = (View) entry.getParent();
        tap(entry);
        OperateLinkActivity page = (OperateLinkActivity) follow(main);
        // The expected token is the value under key G100 in the admin account's teams object, so
        // the assertion follows whatever the server data holds.
        String team = server.data().userByAccount("admin").getAsJsonObject("teams").get("G100").getAsString();
        assertEquals("https://fms.fleet-report.example/team-appshare-h5/#/databoard/index?token=" + team,
                shadowOf(page.webView).getLastLoadedUrl());
    }
}
