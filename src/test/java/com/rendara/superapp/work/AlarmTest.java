package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.inRow;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnDetailActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnSetActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnSubscribeSetActivity;

import org.junit.Test;

import app.ui.binding.CarWarnDetailBinding;
import app.ui.binding.CarWarnSubscribeSetBinding;
import app.ui.binding.FormPageBinding;
import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Jobs 23, 24, 25: vehicle alarms, their rules and the alarm subscription. */
public class AlarmTest extends AdminTest {

    /** The dashboard's alarm list, then its "view more" footer. */
    private CarWarnActivity alarms() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        RecyclerView list = listIn(board.getAlertFragment().requireView());
        waitFor("the alarm list", () -> list.getAdapter().getItemCount() > 1);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        CarWarnActivity warn = opened(CarWarnActivity.class);
        waitFor("the pending alarms", () -> warn.carWarnRvAdapter.getData().size() == 2);
        return warn;
    }

    @Test
    public void callingTheDriverHandlesTheAlarmAndTheOilAlarmShowsItsPlaceAndOilHistory() {
        CarWarnActivity warn = alarms();
        int speeding = warn.carWarnRvAdapter.getData().get(0).getAlarmType() == 3 ? 1 : 0;
        int handled = warn.carWarnRvAdapter.getData().get(speeding).getMessageId();
        inRow(warn.getViewBinding().gridView, speeding, R.id.call).performClick();
        waitFor("the list again", () -> warn.carWarnRvAdapter.getData().size() == 1);
        assertFalse(warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));
        warn.getViewBinding().optionNewButton.performClick();
        waitFor("the handled alarms", () -> warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));
        warn.getViewBinding().optionHotButton.performClick();
        waitFor("the pending alarms", () -> warn.carWarnRvAdapter.getData().size() == 1);
        assertFalse(warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));

        inRow(warn.getViewBinding().gridView, 0, R.id.layout).performClick();
        CarWarnDetailActivity detail = opened(CarWarnDetailActivity.class);
        CarWarnDetailBinding views = detail.getViewBinding();
        assertEquals("北京市顺义区京平高速后沙峪段附近", views.tvAlarmAddress.getText().toString());
        assertEquals("油量下降：-12.5%", views.tvOilDrop.getText().toString());
        waitFor("the oil history", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryOilChangeHistory")));
    }

    /** Opens the team list of the rules screen and picks the team of that name. */
    private static void pickTeam(CarWarnSetActivity set, String name) {
        FormPageBinding v = set.getViewBinding();
        waitFor("the teams", () -> set.getCarSelectRvAdapter().getData().size() > 1);
        v.text10.performClick();
        int row = 0;
        while (set.getCarSelectRvAdapter().getData().get(row).getTruck() == null
                || !name.equals(set.getCarSelectRvAdapter().getData().get(row).getTruck().getTeamName())) row++;
        inRow(v.recyclerView, row, View.NO_ID).performClick();
    }

    @Test
    public void anOilRuleSwitchedOnForATeamIsSavedAndReadBack() {
        CarWarnActivity warn = alarms();
        warn.getViewBinding().toolbar.findViewById(R.id.toolbar_action_icon).performClick();
        CarWarnSetActivity set = opened(CarWarnSetActivity.class);
        pickTeam(set, "北辰物流车队");
        FormPageBinding v = set.getViewBinding();
        waitFor("the team's rules", () -> v.image2.isSelected());
        assertFalse(v.image3.isSelected());
        v.image3.performClick();
        v.editText1.setText("12");
        v.text9.performClick();
        waitFor("the save", set::isFinishing);

        CarWarnSetActivity again = start(CarWarnSetActivity.class);
        pickTeam(again, "北辰物流车队");
        waitFor("the team's rules", () -> again.getViewBinding().image3.isSelected());
        assertEquals("12", again.getViewBinding().editText1.getText().toString());
    }

    @Test
    public void aSubscriptionSwitchedOnIsReadBackOnTheNextVisit() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        ((ProfileScreenBinding) board.getViewBinding()).avatar.performClick();
        CarWarnSubscribeSetActivity set = opened(CarWarnSubscribeSetActivity.class);
        CarWarnSubscribeSetBinding views = set.getViewBinding();
        waitFor("the stored choice", () -> views.ivHighRisk.isSelected());
        views.rowLowRisk.performClick();
        assertEquals("最多支持打开6个", toastText());
        assertFalse(views.ivLowRisk.isSelected());
        views.rowLabelStop.performClick();
        views.rowLowRisk.performClick();
        views.btnSave.performClick();
        waitFor("the save", set::isFinishing);

        CarWarnSubscribeSetActivity again = start(CarWarnSubscribeSetActivity.class);
        waitFor("the stored choice", () -> again.getViewBinding().ivHighRisk.isSelected());
        assertTrue(again.getViewBinding().ivLowRisk.isSelected());
        assertFalse(again.getViewBinding().ivLabelStop.isSelected());
    }
}
