package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.RiskReportActivity;

import org.junit.Test;

import java.util.Calendar;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;

/** Job 37: the fleet safety report by week and by month. */
public class RiskReportTest extends AdminTest {

    @Test
    public void switchingToMonthReportsEveryDayOfTheMonth() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage("703", functions.requireActivity()); // 安全报告
        RiskReportActivity report = opened(RiskReportActivity.class);
        waitFor("the week's report", () -> report.numChartData.size() == 7);

        report.getViewBinding().valueFour.performClick();
        report.getWindow().getDecorView().findViewById(R.id.rbMonth).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        int days = yesterday.getActualMaximum(Calendar.DAY_OF_MONTH);
        waitFor("the month's report", () -> report.numChartData.size() == days);
        assertEquals(days, report.durationRateChartData.size());
    }
}
