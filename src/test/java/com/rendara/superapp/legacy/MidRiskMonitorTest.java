package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.InterveneActivity;
import com.rendara.superapp.ui.risk.Risk4DetailsActivity;
import com.rendara.superapp.ui.risk.Risk4ListActivity;
import com.rendara.superapp.ui.risk.RiskMonitorActivity;

import org.junit.Test;

/**
 * Risk monitor (mid version): a live risk is answered with a voice message to the cab; a past risk's
 * alarms open their detail.
 */
public class MidRiskMonitorTest extends LegacyScreens {

    @Test
    public void aLiveRiskIsAnsweredWithAPatternSentToTheCab() {
        logInAsAdmin();
        RiskMonitorActivity risks = start(RiskMonitorActivity.class);
        waitFor("the live risks", () -> !texts(risks, R.id.tvPlate).isEmpty());
        String truckId = server.data().truck(texts(risks, R.id.tvPlate).get(0).replace("·", "")).get("id").getAsString();
        tapRow(risks.findViewById(R.id.tvPlate));
        InterveneActivity intervene = (InterveneActivity) follow(risks);
        TextView where = intervene.findViewById(R.id.tvHappenAddress);
        // The shown address must be one of that truck's alarm addresses, which ties the screen to
        // the tapped risk.
        waitFor("the risk's alarms", () -> server.data().list("alarms").stream().anyMatch(a ->
                truckId.equals(a.get("truckId").getAsString()) && a.get("address").getAsString().contentEquals(where.getText())));
        // The reason list has to have arrived and been handled before its picker is opened.
        waitFor("the reasons", () -> server.calls().contains("GET /api/team-core/interveneManage/label/list"));
        settle();

        tap(intervene.findViewById(R.id.btnChooseReason));
        tapText(intervene, "疲劳提醒");
        // The top popup's confirm is tapped after the clock moves on, so its throttled click is
        // not ignored.
        tap(lastShown(intervene, R.id.tvConfirm));
        // Choosing a reason is what loads the patterns, so their call is awaited before the
        // pattern picker opens.
        waitFor("the patterns", () -> server.calls().contains("GET /api/team-core/interveneManage/words/list"));
        settle();
        tap(intervene.findViewById(R.id.btnChoosePattern));
        tapText(intervene, "请勿疲劳驾驶，注意休息");
        tap(lastShown(intervene, R.id.tvConfirm));
        tap(intervene.findViewById(R.id.tvSendVoice));
        waitFor("the sent message", () -> "发送成功".equals(toastText()));

        JsonArray done = server.data().raw("interventions");
        // The last stored intervention is the one this send created.
        JsonObject sent = done.get(done.size() - 1).getAsJsonObject();
        assertEquals("请勿疲劳驾驶，注意休息", sent.get("content").getAsString());
        assertEquals("1", sent.get("reason").getAsString());
    }

    @Test
    public void aPastRisksAlarmsOpenTheirDetail() {
        logInAsAdmin();
        RiskMonitorActivity risks = start(RiskMonitorActivity.class);
        // The history tab switches the list to past risks, whose call is awaited together with the
        // rows.
        tap(risks.findViewById(R.id.tvHistoryType));
        waitFor("the past risks", () -> server.calls().contains("GET /api/team-core/app/risk/history/list")
                && !texts(risks, R.id.tvPlate).isEmpty());
        // The newest risk heads the list and its row names the risk's events (the answer's eventList).
        JsonObject newest = server.data().list("risks").stream()
                .max((a, b) -> a.get("startTime").getAsString().compareTo(b.get("startTime").getAsString())).get();
        String firstEvent = server.data().find("riskTags", "code", newest.getAsJsonArray("tags").get(0).getAsString()).get("msg").getAsString();
        assertEquals(firstEvent, texts(risks, R.id.tvRiskEvent1).get(0));
        tapRow(rowWith(risks, R.id.tvPlate, texts(risks, R.id.tvPlate).get(0)));
        Risk4ListActivity alarms = (Risk4ListActivity) follow(risks);
        waitFor("the risk's alarms", () -> !texts(alarms, R.id.tvRiskContent).isEmpty());

        tapRow(alarms.findViewById(R.id.tvRiskContent));
        Risk4DetailsActivity alarm = (Risk4DetailsActivity) follow(alarms);
        String address = ((TextView) alarm.findViewById(R.id.tvHappenAddress)).getText().toString();
        assertTrue(server.data().list("alarms").stream().anyMatch(a -> address.equals(a.get("address").getAsString())));
        // Opening the detail requests the alarm's video.
        waitFor("the alarm's video", () -> server.calls().contains("GET /api/team-core/riskEvent/detail/video"));
    }
}
