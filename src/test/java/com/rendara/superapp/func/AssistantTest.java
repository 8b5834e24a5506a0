/*
 * Opens the assistant screen from a card on the functions tab and holds a typed conversation with
 * it, each question adding rows to chatAdapter. ask and lastRow turn the adapter's growth into the
 * row view a user would see. The tests then probe that row for the rendered markdown, the greeting
 * and the buttons that open the alarm list or a freight detail. The waybill test chains two
 * rounds: the draft card's confirm produces a second answer whose order number opens
 * FreightDetailActivity.
 */
package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.IatActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.FreightDetailActivity;

import org.junit.Test;

import app.function.FunctionFragment;
import app.ui.binding.CardListBinding;

/** Job 55: a typed question to the assistant, its answer card rendered from markdown, and the card opening its screen. */
public class AssistantTest extends AdminTest {

    private IatActivity assistant() {
        // The assistant is reached through the cover image of the functions tab, opened by its
        // detail_video tab id.
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        tap(((CardListBinding) functions.getViewBinding()).coverImage);
        return (IatActivity) follow(functions.requireActivity());
    }

    /** Types the question, taps send and returns the answer's row once it shows. */
    private static View ask(IatActivity ai, String question) {
        // Counting before sending lets the wait require two new entries, the question and its
        // answer, so a row holding only the echoed question is never returned.
        int before = ai.chatAdapter.getData().size();
        ai.getViewBinding().etInput.setText(question);
        tap(ai.findViewById(R.id.tv_send));
        waitFor("the answer", () -> ai.chatAdapter.getData().size() >= before + 2);
        return lastRow(ai);
    }

    /** The chat's last row, scrolled into view. */
    private static View lastRow(IatActivity ai) {
        int card = ai.chatAdapter.getData().size() - 1;
        RecyclerView chat = ai.getViewBinding().rvChat;
        // A row off screen has no view holder, so the list is scrolled to the last position and
        // the looper idled for layout before the holder is asked for; otherwise
        // findViewHolderForAdapterPosition can return null.
        chat.scrollToPosition(card);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return chat.findViewHolderForAdapterPosition(card).itemView;
    }

    @Test
    public void anAlarmQuestionGetsAnAlarmCardThatOpensTheAlarms() {
        IatActivity ai = assistant();
        View row = ask(ai, "今天有哪些报警");
        // The markdown view is a WebView, so the check reads the HTML last loaded through
        // loadDataWithBaseURL. The strong tag shows the markdown was converted rather than shown
        // as raw text.
        String html = shadowOf((WebView) row.findViewById(R.id.markdown_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<strong>") && html.contains("未处理报警"));
        tap(row.findViewById(R.id.tv_alarm_click));
        assertEquals(CarWarnActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
    }

    /** The waybill the assistant creates is answered with its id, so "查看运单" opens that waybill. */
    @Test
    public void aWaybillMadeByTheAssistantOpensFromItsCard() {
        IatActivity ai = assistant();
        View draft = ask(ai, "帮我创建运单，京A10003从丰台到亦庄");
        // The count is taken again after the draft arrives, so the wait covers only the pair of
        // rows that the confirm adds.
        int before = ai.chatAdapter.getData().size();
        tap(draft.findViewById(R.id.btn_confirm_order));
        waitFor("the new waybill", () -> ai.chatAdapter.getData().size() >= before + 2);
        tap(lastRow(ai).findViewById(R.id.tv_alarm_order_no));

        FreightDetailActivity detail = (FreightDetailActivity) follow(ai);
        waitFor("the waybill", () -> detail.getViewBinding().tvGoodsName.getText().length() > 0);
        assertTrue(detail.getViewBinding().tvCarNo.getText().toString().contains("10003"));
    }

    /** The assistant opens with a greeting that says what can be asked. */
    @Test
    public void theAssistantOpensWithAGreeting() {
        // The greeting row must hold a laid-out TextView with some height; an empty or unmeasured
        // row fails the first assertion.
        TextView greeting = shown(lastRow(assistant()), TextView.class);
        assertTrue("the assistant opens blank", greeting != null && greeting.getHeight() > 0);
        assertTrue(greeting.getText().toString().contains("报警"));
    }
}
