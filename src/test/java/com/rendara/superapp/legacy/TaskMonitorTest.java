/*
 * Exercises TaskMonitorActivity against the server. A waiting task for waybill F01 is cancelled
 * and then distributed again through TaskDistributeActivity, with the order's status checked in
 * the server data after each step. When the monitor is opened with a status extra, only that
 * stage's list fragment is visible. Stage counts are read from the texts of the tvStatus tabs.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.task.TaskDistributeActivity;
import com.rendara.superapp.ui.task.TaskMonitorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

/** Transport task monitor (mid version): the day's tasks by stage, cancelling one, distributing it again. */
public class TaskMonitorTest extends LegacyScreens {

    @Test
    public void aWaitingTaskIsCancelledThenDistributedAgain() {
        // The waybill loads today whatever the hour (its data time is 110 minutes ago).
        server.data().byId("freightOrders", "F01").addProperty("loadingTime",
                server.data().now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        logInAsAdmin();
        TaskMonitorActivity tasks = start(TaskMonitorActivity.class);
        waitFor("the waiting task", () -> texts(tasks, R.id.tvTaskAction).contains("取消任务"));
        // Stage tabs show their task count in brackets, so a single waiting task reads as 待发车(1).
        assertTrue(texts(tasks, R.id.tvStatus).contains("待发车(1)"));
        assertEquals("京A·10001", texts(tasks, R.id.tvPlate).get(0));

        tap(rowWith(tasks, R.id.tvTaskAction, "取消任务"));
        // Cancelling asks for confirmation in a popup, and tv_cancel of the first popup is the
        // button that carries it out here. The order's status then becomes 5 on the server.
        tap(popups(tasks).get(0).tv_cancel);
        waitFor("the cancelled count", () -> texts(tasks, R.id.tvStatus).contains("已取消(1)"));
        assertEquals(5, server.data().byId("freightOrders", "F01").get("status").getAsInt());

        // Switching to the cancelled stage lists the task again, now with the redistribute action.
        tapRow(rowWith(tasks, R.id.tvStatus, "已取消(1)"));
        waitFor("the cancelled task", () -> texts(tasks, R.id.tvTaskAction).contains("重新派发"));
        tap(rowWith(tasks, R.id.tvTaskAction, "重新派发"));
        tap(popups(tasks).get(0).tv_confirm);
        TaskDistributeActivity plan = (TaskDistributeActivity) follow(tasks);
        // The plan screen shows the plate without the dot separator used in the monitor's list.
        waitFor("the plan", () -> "京A10001".equals(plan.<TextView>findViewById(R.id.tvBindTruck).getText().toString()));
        tap(plan.findViewById(R.id.tvDistribute));
        waitFor("the distribution", () -> "派发成功".equals(toastText()));
        // After distribution the order's status on the server is 1.
        assertEquals(1, server.data().byId("freightOrders", "F01").get("status").getAsInt());
    }

    /** Opened on a stage (as the home page's task tiles open it), the monitor shows that stage's list alone. */
    @Test
    public void openedOnAStageItShowsThatStagesListAlone() {
        logInAsAdmin();
        TaskMonitorActivity tasks = start(TaskMonitorActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskMonitorActivity.class)
                .putExtra("status", TaskMonitorActivity.STATUS_ON_WAY));
        // Only visible fragments in flFragment count, so hidden stage lists in the same container
        // are left out. Exactly one must remain, and its typeCode argument must equal the status
        // extra.
        List<Fragment> lists = tasks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.flFragment && f.isVisible()).collect(Collectors.toList());
        assertEquals(1, lists.size());
        assertEquals(TaskMonitorActivity.STATUS_ON_WAY, lists.get(0).requireArguments().getInt("typeCode"));
    }
}
