/*
 * Robolectric tests of the vehicle-anomaly screens, run as the admin user that AdminTest sets up.
 * Both tests start on the dashboard's anomaly tab through anomalies(), which taps the tab of work
 * type 2 and returns its list once the list holds rows. The first test compares a row's bean with
 * the detail screen that row opens. The second goes from the list footer to the full list and then
 * to the threshold settings, saves the 6-hour choice, and checks that a freshly started full list
 * follows it and that its offline filter keeps only type-1 anomalies.
 */
package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.footer;
import static com.rendara.superapp.work.Rows.opened;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.shownInRow;
import static com.rendara.superapp.work.Rows.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.AbnormalDetailActivity;
import com.rendara.superapp.ui.workbench.activity.CarAbnormalActivity;
import com.rendara.superapp.ui.workbench.activity.CarAbnormalSetActivity;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui.adapter2.CarAbnormalAdapter;
import app.ui.binding.ChartDetailBinding;
import app.ui.binding.FilterListBinding;
import app.ui.binding.ToolbarTextsBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Jobs 26, 27: vehicle anomalies, their detail, the offline threshold. */
public class AnomalyTest extends AdminTest {

    /**
     * Finds the list inside the anomaly fragment's view after the tab tap; the condition needs at
     * least two anomalies in the adapter, not just one.
     */
    private RecyclerView anomalies(WorkbenchFragment board) {
        tap(tab(board, 2));
        RecyclerView list = listIn(board.getAbnormalFragment().requireView());
        waitFor("the anomalies", () -> ((CarAbnormalAdapter) list.getAdapter()).getData().size() > 1);
        return list;
    }

    @Test
    public void anAnomalyOnTheDashboardOpensItsDetail() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        RecyclerView list = anomalies(board);
        // Read before the tap, so the detail is checked against the very row the user pressed.
        CarAbnormalItemBean first = ((CarAbnormalAdapter) list.getAdapter()).getData().get(0);
        tap(shownInRow(list, 0, R.id.tv_task_detail));
        ChartDetailBinding detail = (opened(AbnormalDetailActivity.class)).getViewBinding();
        assertEquals(first.getCarNo(), detail.tvCarNo.getText().toString());
        assertEquals(first.getReason(), detail.tvReason.getText().toString());
        assertEquals(first.getLastPointAddress(), detail.tvLastAddress.getText().toString());
    }

    @Test
    public void aShorterOfflineThresholdIsSavedAndTheListFollowsIt() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        RecyclerView dash = anomalies(board);
        tap(footer(dash));
        CarAbnormalActivity all = opened(CarAbnormalActivity.class);
        waitFor("the anomalies", () -> !all.getCarWarnRvAdapter().getData().isEmpty());
        tap(((FilterListBinding) all.getViewBinding()).titleBar.findViewById(R.id.toolbar_action_icon));
        CarAbnormalSetActivity set = opened(CarAbnormalSetActivity.class);
        ToolbarTextsBinding views = (ToolbarTextsBinding) set.getViewBinding();
        // The settings screen first shows 24小时以上 (24 hours and over), so the pick below has to
        // change it.
        waitFor("the stored threshold", () -> "24小时以上".equals(views.firstText.getText().toString()));

        tap(views.layout);
        // getLatestDialog gives the most recently shown dialog, which here is the picker opened by
        // the tap above.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(0);
        tap(picker.findViewById(R.id.tv_sure));
        assertEquals("6小时以上", views.firstText.getText().toString());
        assertEquals("保存", views.secondText.getText().toString());
        tap(views.secondText);
        waitFor("the save", set::isFinishing);

        // A new list instance queries again, so the 终端离线超过6小时 reason can only come from the saved
        // threshold.
        CarAbnormalActivity again = start(CarAbnormalActivity.class);
        waitFor("the anomalies", () -> again.getCarWarnRvAdapter().getData().stream()
                .anyMatch(a -> "终端离线超过6小时".equals(a.getReason())));
        assertTrue(again.getCarWarnRvAdapter().getData().stream().anyMatch(a -> a.getExceptionType() != 1));
        tap(((FilterListBinding) again.getViewBinding()).secondRadio);
        // The non-empty check matters: allMatch is true on an empty stream, so an empty filtered
        // list would otherwise pass.
        waitFor("the offline anomalies", () -> !again.getCarWarnRvAdapter().getData().isEmpty()
                && again.getCarWarnRvAdapter().getData().stream().allMatch(a -> a.getExceptionType() == 1));
    }
}
