package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.IatActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;

import org.junit.Test;

import app.function.FunctionFragment;
import app.ui.binding.CardListBinding;

/** Job 55: a typed question to the assistant, its answer card rendered from markdown, and the card opening its screen. */
public class AssistantTest extends AdminTest {

    @Test
    public void anAlarmQuestionGetsAnAlarmCardThatOpensTheAlarms() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        ((CardListBinding) functions.getViewBinding()).coverImage.performClick();
        IatActivity ai = (IatActivity) follow(functions.requireActivity());
        int before = ai.chatAdapter.getData().size();
        ai.getViewBinding().etInput.setText("今天有哪些报警");
        ai.findViewById(R.id.tv_send).performClick();
        waitFor("the answer", () -> ai.chatAdapter.getData().size() >= before + 2);

        int card = ai.chatAdapter.getData().size() - 1;
        RecyclerView chat = ai.getViewBinding().rvChat;
        chat.scrollToPosition(card);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = chat.findViewHolderForAdapterPosition(card).itemView;
        String html = shadowOf((WebView) row.findViewById(R.id.markdown_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<strong>") && html.contains("未处理报警"));
        row.findViewById(R.id.tv_alarm_click).performClick();
        assertEquals(CarWarnActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
    }
}
