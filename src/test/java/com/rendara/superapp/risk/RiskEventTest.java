package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.inRow;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.opened;
import static com.rendara.superapp.work.Rows.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.VideoPlayActivity;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.Risk4DetailsActivity;

import org.junit.Test;

import app.ui.adapter2.RiskMonitorAdapter;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.OrderFormBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Job 36: one risk event with its video, photos and place, shared. */
public class RiskEventTest extends AdminTest {

    @Test
    public void anEventShowsItsVideoPhotosAndPlaceAndIsShared() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        tapTab(board, 1);
        RecyclerView risks = listIn(board.getRiskFragment().requireView());
        waitFor("the live risks", () -> !((RiskMonitorAdapter) risks.getAdapter()).getData().isEmpty());
        inRow(risks, 0, R.id.ll_grant).performClick();
        LaborInterveneActivity intervene = opened(LaborInterveneActivity.class);
        waitFor("the truck's events", () -> !intervene.getAdapter().getData().isEmpty());
        inRow(((OrderFormBinding) intervene.getViewBinding()).rvRiskEvents, 0, View.NO_ID).performClick();

        Risk4DetailsActivity event = opened(Risk4DetailsActivity.class);
        DetailPageBinding views = event.getViewBinding();
        waitFor("the photos", () -> views.headerLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.bottomLayout.getVisibility());
        waitFor("the place", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryAddress")));
        assertTrue(views.heightText.getText().length() > 1);

        views.iconImage.performClick();
        VideoPlayActivity video = opened(VideoPlayActivity.class);
        assertTrue(video.getIntent().getStringExtra("video").startsWith("http://"));

        views.toolbar.findViewById(R.id.toolbar_action_icon).performClick();
        waitFor("the share", () -> !server.data().list("shares").isEmpty());
        JsonObject shared = server.data().list("shares").get(0);
        assertTrue(shared.toString().contains(video.getIntent().getStringExtra("video")));
    }
}
