/*
 * Checks the live risk list: calling a driver, sending voice to the cab, and intervening.
 * `liveRisks` opens code 701 and waits until the list the field `historicalFragment` holds is not
 * empty, and each test starts from that list's row 0. Results are checked through the calls the
 * stub server recorded and through the lists the screens reload.
 */
package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.VideoListActivity;
import com.rendara.superapp.ui.workbench.activity.InterveneRecordActivity;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.VoiceSendActivity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;

import org.junit.Test;

import app.ui.binding.OrderFormBinding;
import app.ui.binding.RiskMonitorBinding;
import app.ui.binding.SearchPageBinding;
import app.workbench.liverisk.RiskMonitorFragment;

/** Jobs 32, 34, 35: the live risk list, calling the driver, intervening, voice to the cab. */
public class RiskTest extends RiskScreens {

    private RiskMonitorFragment liveRisks() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class); // 实时风险监控
        // This field holds the list treated as the live one here.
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
        // Row 0's id is kept so it can be looked for after the reload.
        Long called = live.getAdapter().getData().get(0).getRiskId();
        tapInRow(views(live).recyclerView, 0, R.id.tv_call);
        // The call is done once the server has seen a handlerRisk request for that id.
        waitFor("the risk handled", () -> server.calls().stream().anyMatch(c -> c.contains("handlerRisk/" + called)));

        live.everyLoad();
        // The reloaded list must be exactly one shorter, and the called risk must be the one gone.
        waitFor("the list again", () -> live.getAdapter().getData().size() == before - 1);
        assertFalse(live.getAdapter().getData().stream().anyMatch(r -> called.equals(r.getRiskId())));
    }

    @Test
    public void voiceNeedsAReasonThenGoesToTheCabWithTheWordsChosenAndIntoTheLog() {
        RiskMonitorFragment live = liveRisks();
        tapInRow(views(live).recyclerView, 0, R.id.tv_voice_wake_work_order);
        VoiceSendActivity voice = (VoiceSendActivity) follow(live.requireActivity());
        SearchPageBinding views = voice.getViewBinding();
        tap(views.fifthLabel); // 发送
        // Sending with nothing chosen asks for the reason first.
        assertEquals(voice.getString(R.string.pls_first_choose_response_reason), toastText());
        tap(views.thirdLabel); // 处理方式
        // Choosing the handling method before a reason asks for the reason too.
        assertEquals(voice.getString(R.string.pls_first_choose_response_reason), toastText());

        waitFor("the reasons", () -> { // 处理原因 opens the reasons once they have arrived
            // The tap is repeated inside the poll because it opens the picker only after the
            // reasons have loaded.
            tap(views.titleText);
            return shown(voice, R.id.tvConfirm) != null;
        });
        // Confirms the picker's current reason.
        tap(shown(voice, R.id.tvConfirm));
        tap(views.fifthLabel);
        // With a reason chosen, sending now asks for the content.
        assertEquals(voice.getString(R.string.pls_input_response_content), toastText());

        waitFor("the reason's words", () -> { // until they arrive the words button only says there are none
            tap(views.thirdLabel);
            return shown(voice, R.id.tvConfirm) != null;
        });
        tap(shown(voice, R.id.tvConfirm));
        // Confirming the words fills the input field, which must not be empty.
        String words = views.inputField.getText().toString();
        assertFalse(words.isEmpty());
        tap(views.fifthLabel);
        // The exact request string must appear among the server's calls.
        waitFor("the broadcast sent", () -> server.calls().contains("POST /api/team-core/voice/voiceSend/v3.1"));
        // The sent words must come back as an entry in the screen's record list.
        waitFor("the broadcast in the log", () -> voice.getRecordAdapter().getData().stream().anyMatch(r -> words.equals(r.getContent())));
    }

    @Test
    public void interveningShowsTheRiskEventsCallsTheDriverAndOpensTheCabVideoAndTheInterventionLog() {
        RiskMonitorFragment live = liveRisks();
        Long risk = live.getAdapter().getData().get(0).getRiskId();
        tapInRow(views(live).recyclerView, 0, R.id.tv_work_order);
        LaborInterveneActivity intervene = opened(LaborInterveneActivity.class);
        OrderFormBinding views = (OrderFormBinding) intervene.getViewBinding();
        waitFor("the risk events", () -> !intervene.getAdapter().getData().isEmpty());
        // Number of events in the first list shown.
        int min60 = intervene.getAdapter().getData().size();
        tap(views.rbToday);
        // The today range must list at least as many events as the first list.
        assertTrue(intervene.getAdapter().getData().size() >= min60);

        tap(views.callDriver);
        // Calling the driver from this screen handles the same risk as row 0.
        waitFor("the risk handled", () -> server.calls().stream().anyMatch(c -> c.contains("handlerRisk/" + risk)));
        tap(views.monitorVideo);
        // The video screen receives as "plate" the carNo of the riskItem extra the intervene
        // screen was given.
        assertEquals(intervene.getIntent().<RiskMonitorItem>getParcelableExtra("riskItem").getCarNo(),
                opened(VideoListActivity.class).getIntent().getStringExtra("plate"));
        tap(views.interveneRecord);
        opened(InterveneRecordActivity.class);
        // The log screen counts as loaded once the server has seen its records request.
        waitFor("the intervention log", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryRiskInterveneRecords")));
    }
}
