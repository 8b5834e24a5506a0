package com.rendara.superapp.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.InterveneRecordActivity;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.VoiceSendActivity;

import org.junit.Test;

import app.ui.binding.OrderFormBinding;
import app.ui.binding.RiskMonitorBinding;
import app.workbench.liverisk.RiskMonitorFragment;

/** Jobs 32, 34, 35: the live risk list, calling the driver, intervening, voice to the cab. */
public class RiskTest extends AdminTest {

    private RiskMonitorFragment liveRisks() {
        logInAsAdmin();
        RiskMonitorActivity monitor = start(RiskMonitorActivity.class);
        RiskMonitorFragment live = monitor.historicalFragment;
        waitFor("the live risks", () -> !live.getAdapter().getData().isEmpty());
        return live;
    }

    private static RiskMonitorBinding views(RiskMonitorFragment f) {
        return (RiskMonitorBinding) f.getViewBinding();
    }

    @Test
    public void callingTheDriverHandlesTheRiskSoItLeavesTheLiveList() {
        RiskMonitorFragment live = liveRisks();
        int before = live.getAdapter().getData().size();
        Long called = live.getAdapter().getData().get(0).getRiskId();
        tapInRow(views(live).recyclerView, 0, R.id.tv_call);
        waitFor("the risk handled", () -> server.calls().stream().anyMatch(c -> c.contains("handlerRisk/" + called)));

        live.everyLoad();
        waitFor("the list again", () -> live.getAdapter().getData().size() == before - 1);
        assertFalse(live.getAdapter().getData().stream().anyMatch(r -> called.equals(r.getRiskId())));
    }

    @Test
    public void voiceNeedsAReasonThenGoesToTheCabAndIntoTheLog() {
        RiskMonitorFragment live = liveRisks();
        tapInRow(views(live).recyclerView, 0, R.id.tv_voice_wake_work_order);
        VoiceSendActivity voice = (VoiceSendActivity) follow(live.requireActivity());
        waitFor("the reasons", () -> server.calls().contains("GET /api/team-core/interveneManage/label/list"));
        int records = voice.getRecordAdapter().getData().size();

        voice.getViewBinding().fifthLabel.performClick();
        assertEquals(voice.getString(R.string.pls_first_choose_response_reason), toastText());

        voice.getViewBinding().titleText.performClick();
        voice.findViewById(R.id.tvConfirm).performClick();
        voice.getViewBinding().fifthLabel.performClick();
        assertEquals(voice.getString(R.string.pls_input_response_content), toastText());

        voice.getViewBinding().inputField.setText("请注意安全驾驶");
        voice.getViewBinding().fifthLabel.performClick();
        waitFor("the broadcast in the log", () -> voice.getRecordAdapter().getData().size() == records + 1);
    }

    @Test
    public void interveningShowsTheRiskEventsAndOpensTheInterventionLog() {
        RiskMonitorFragment live = liveRisks();
        tapInRow(views(live).recyclerView, 0, R.id.tv_work_order);
        LaborInterveneActivity intervene = (LaborInterveneActivity) follow(live.requireActivity());
        waitFor("the risk events", () -> server.calls().contains("POST /api/team-core/link/workbench/queryBaseRiskEventDetails"));
        ((OrderFormBinding) intervene.getViewBinding()).interveneRecord.performClick();
        assertTrue(follow(intervene) instanceof InterveneRecordActivity);
        waitFor("the intervention log", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryRiskInterveneRecords")));
    }
}
