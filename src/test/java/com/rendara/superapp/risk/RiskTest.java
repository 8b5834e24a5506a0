package com.rendara.superapp.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.InterveneRecordActivity;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.VoiceSendActivity;

import org.junit.Test;

import app.ui.binding.OrderFormBinding;
import app.ui.binding.RiskMonitorBinding;
import app.ui.binding.SearchPageBinding;
import app.workbench.liverisk.RiskMonitorFragment;

/** Jobs 32, 34, 35: the live risk list, calling the driver, intervening, voice to the cab. */
public class RiskTest extends RiskScreens {

    private RiskMonitorFragment liveRisks() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class); // 实时风险监控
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
    public void voiceNeedsAReasonThenGoesToTheCabWithTheWordsChosenAndIntoTheLog() {
        RiskMonitorFragment live = liveRisks();
        tapInRow(views(live).recyclerView, 0, R.id.tv_voice_wake_work_order);
        VoiceSendActivity voice = (VoiceSendActivity) follow(live.requireActivity());
        SearchPageBinding views = voice.getViewBinding();
        waitFor("the reasons", () -> server.calls().contains("GET /api/team-core/interveneManage/label/list"));
        int records = voice.getRecordAdapter().getData().size();

        tap(views.fifthLabel); // 发送
        assertEquals(voice.getString(R.string.pls_first_choose_response_reason), toastText());
        tap(views.thirdLabel); // 处理方式
        assertEquals(voice.getString(R.string.pls_first_choose_response_reason), toastText());

        tap(views.titleText); // 处理原因
        tap(shown(voice, R.id.tvConfirm));
        tap(views.fifthLabel);
        assertEquals(voice.getString(R.string.pls_input_response_content), toastText());

        waitFor("the reason's words", () -> server.calls().stream().anyMatch(c -> c.contains("interveneManage/words/list")));
        tap(views.thirdLabel);
        tap(shown(voice, R.id.tvConfirm));
        String words = views.inputField.getText().toString();
        assertFalse(words.isEmpty());
        tap(views.fifthLabel);
        waitFor("the broadcast in the log", () -> voice.getRecordAdapter().getData().size() == records + 1);
        assertEquals(words, voice.getRecordAdapter().getData().get(0).getContent());
    }

    @Test
    public void interveningShowsTheRiskEventsAndOpensTheInterventionLog() {
        RiskMonitorFragment live = liveRisks();
        tapInRow(views(live).recyclerView, 0, R.id.tv_work_order);
        LaborInterveneActivity intervene = (LaborInterveneActivity) follow(live.requireActivity());
        OrderFormBinding views = (OrderFormBinding) intervene.getViewBinding();
        waitFor("the risk events", () -> !intervene.getAdapter().getData().isEmpty());
        int min60 = intervene.getAdapter().getData().size();
        tap(views.rbToday);
        assertTrue(intervene.getAdapter().getData().size() >= min60);

        tap(views.interveneRecord);
        assertTrue(follow(intervene) instanceof InterveneRecordActivity);
        waitFor("the intervention log", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryRiskInterveneRecords")));
    }
}
