/*
 * Follows one live risk from the live list through the intervene screen to a risk event's details.
 * On the details screen it waits for photos, video URL and place to load. It then opens the video
 * player and shares the event, checking what the stub server received.
 */
package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.inRow;
import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.VideoPlayActivity;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.Risk4DetailsActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;

import org.junit.Test;

import app.ui.binding.DetailPageBinding;
import app.ui.binding.OrderFormBinding;
import app.ui.binding.RiskMonitorBinding;
import app.workbench.liverisk.RiskMonitorFragment;

/** Job 36: one risk event with its video, photos and place, shared. */
public class RiskEventTest extends RiskScreens {

    @Test
    public void anEventShowsItsVideoPhotosAndPlaceAndIsShared() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class);
        // The field named `historicalFragment` holds the list used as the live list here.
        RiskMonitorFragment live = monitor.historicalFragment;
        waitFor("the live risks", () -> !live.getAdapter().getData().isEmpty());
        // Opens the intervene screen from row 0's work-order button.
        tapInRow(((RiskMonitorBinding) live.getViewBinding()).recyclerView, 0, R.id.tv_work_order);
        LaborInterveneActivity intervene = opened(LaborInterveneActivity.class);
        waitFor("the truck's events", () -> !intervene.getAdapter().getData().isEmpty());
        // Taps row 0 of the truck's event list itself; View.NO_ID names no inner view.
        tap(inRow(((OrderFormBinding) intervene.getViewBinding()).rvRiskEvents, 0, View.NO_ID));

        Risk4DetailsActivity event = opened(Risk4DetailsActivity.class);
        DetailPageBinding views = event.getViewBinding();
        // The header showing and `videoUrl` being set together mark the event's media as loaded.
        waitFor("the photos", () -> views.headerLayout.getVisibility() == View.VISIBLE && event.videoUrl != null);
        assertEquals(View.VISIBLE, views.bottomLayout.getVisibility());
        // The place is loaded once the stub server has seen an address lookup; the height text is
        // checked only after that.
        waitFor("the place", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryAddress")));
        assertTrue(views.heightText.getText().length() > 1);

        tap(views.iconImage);
        VideoPlayActivity video = opened(VideoPlayActivity.class);
        // The video player receives the event's video URL as the "video" extra.
        assertTrue(video.getIntent().getStringExtra("video").startsWith("http://"));

        tap(views.toolbar.findViewById(R.id.toolbar_action_icon));
        // The share is done once the stub server's "shares" list holds an entry.
        waitFor("the share", () -> !server.data().list("shares").isEmpty());
        JsonObject shared = server.data().list("shares").get(0);
        // The stored share must carry the same video URL that the player was given.
        assertTrue(shared.toString().contains(video.getIntent().getStringExtra("video")));
    }
}
