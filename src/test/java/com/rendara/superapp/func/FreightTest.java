package com.rendara.superapp.func;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.ui.workbench.activity.CreateFreightOrderActivity;
import com.rendara.superapp.ui.workbench.activity.FreightDetailActivity;
import com.rendara.superapp.ui.workbench.activity.FreightOrderManageActivity;

import org.junit.Test;

import app.ui.binding.FreightOrderManageBinding;

/** Jobs 47, 48: freight orders - list, detail, cancel; the order form's required fields. */
public class FreightTest extends AdminTest {

    private FreightOrderManageActivity orders() {
        logInAsAdmin();
        FreightOrderManageActivity list = start(FreightOrderManageActivity.class);
        waitFor("the orders", () -> !list.getAdapter().getData().isEmpty());
        return list;
    }

    @Test
    public void anOrderInTransitOpenedFromTheListCanBeCancelled() {
        FreightOrderManageActivity list = orders();
        FreightOrderManageBinding views = list.getViewBinding();
        int inTransit = 0;
        while (!Integer.valueOf(3).equals(list.getAdapter().getData().get(inTransit).getStatus())) inTransit++;
        list.getAdapter().getOnItemClickListener().onItemClick(list.getAdapter(), views.recyclerView, inTransit);
        FreightDetailActivity detail = (FreightDetailActivity) follow(list);
        waitFor("the order", () -> detail.getViewBinding().tvGoodsName.getText().length() > 0);
        detail.getViewBinding().tvCancel.performClick();
        waitFor("the cancel", () -> server.calls().contains("POST /api/team-core/link/colliery/cancel"));

        FreightDetailActivity again = start(FreightDetailActivity.class, detail.getIntent());
        waitFor("the cancelled order", () -> "已取消".equals(again.getViewBinding().tvStatus.getText().toString()));
    }

    @Test
    public void anOrderFormWithoutACustomerGetsTheFormsMessage() {
        logInAsAdmin();
        CreateFreightOrderActivity form = start(CreateFreightOrderActivity.class);
        form.getViewBinding().nextStepButton.performClick();
        waitFor("the message", () -> "请选择客户".equals(toastText()));
    }
}
