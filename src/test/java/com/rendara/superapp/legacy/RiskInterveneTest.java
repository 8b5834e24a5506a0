package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.InterveneActivity;
import com.rendara.superapp.ui.risk.RiskMonitorActivity;

import org.junit.Test;

/** Live risk monitor and intervention (mid version): a live risk is answered with a voice message to the cab. */
public class RiskInterveneTest extends LegacyScreens {

    @Test
    public void aLiveRiskIsAnsweredWithAPatternSentToTheCab() {
        logInAsAdmin();
        RiskMonitorActivity risks = start(RiskMonitorActivity.class);
        waitFor("the live risks", () -> !texts(risks, R.id.tvPlate).isEmpty());
        String truckId = server.data().truck(texts(risks, R.id.tvPlate).get(0).replace("·", "")).get("id").getAsString();
        tapRow(risks.findViewById(R.id.tvPlate));
        InterveneActivity intervene = (InterveneActivity) follow(risks);
        TextView where = intervene.findViewById(R.id.tvHappenAddress);
        waitFor("the risk's alarms", () -> server.data().list("alarms").stream().anyMatch(a ->
                truckId.equals(a.get("truckId").getAsString()) && a.get("address").getAsString().contentEquals(where.getText())));
        waitFor("the reasons", () -> server.calls().contains("GET /api/team-core/interveneManage/label/list"));
        settle();

        intervene.findViewById(R.id.btnChooseReason).performClick();
        tapText(intervene, "疲劳提醒");
        lastShown(intervene, R.id.tvConfirm).performClick();
        waitFor("the patterns", () -> server.calls().contains("GET /api/team-core/interveneManage/words/list"));
        settle();
        intervene.findViewById(R.id.btnChoosePattern).performClick();
        tapText(intervene, "请勿疲劳驾驶，注意休息");
        lastShown(intervene, R.id.tvConfirm).performClick();
        intervene.findViewById(R.id.tvSendVoice).performClick();
        waitFor("the sent message", () -> "发送成功".equals(toastText()));

        JsonArray done = server.data().raw("interventions");
        JsonObject sent = done.get(done.size() - 1).getAsJsonObject();
        assertEquals("请勿疲劳驾驶，注意休息", sent.get("content").getAsString());
        assertEquals("1", sent.get("reason").getAsString());
    }
}
