package com.rendara.superapp.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.AuditActivity;
import com.rendara.superapp.ui.workbench.activity.AuditDetailActivity;

import org.junit.Test;

/** Job 30: pending audits, their detail, approve / reject with a remark. */
public class AuditTest extends AdminTest {

    @Test
    public void rejectingWithARemarkTakesTheAuditOffThePendingList() {
        logInAsAdmin();
        AuditActivity list = start(AuditActivity.class);
        waitFor("the pending audits", () -> list.getAdapter().getData().size() == 2);
        list.getViewBinding().recyclerView.getChildAt(0).findViewById(R.id.cl_root).performClick();
        AuditDetailActivity detail = (AuditDetailActivity) follow(list);
        waitFor("the audit detail", () -> detail.findViewById(R.id.tv_refuse).isShown());
        detail.findViewById(R.id.tv_refuse).performClick();
        ((EditText) detail.findViewById(R.id.etRemark)).setText("票据不清");
        detail.findViewById(R.id.tvConfirm).performClick();
        waitFor("the answer", detail::isFinishing);

        list.onResume();
        waitFor("the list again", () -> list.getAdapter().getData().size() == 1);
        assertEquals("票据不清", server.data().list("audits").get(0).get("remark").getAsString());
    }
}
