package com.rendara.superapp.report;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.ui.data.activity.OperateTrendActivity;
import com.rendara.superapp.ui.data.activity.TeamFuelCostTrendActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Jobs 41, 43: the report screens opened from the fleet report with its day range. */
public class TrendScreensTest extends AdminTest {
    private static final String DAY = LocalDate.now().minusDays(1).toString();

    private static Intent fromReport(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("timeType", "day")
                .putExtra("startTime", DAY).putExtra("endTime", DAY).putExtra("datum_team_code", "NC001").putExtra("datum_team_name", "北辰物流车队");
    }

    private void waitForCall(String path) {
        waitFor(path, () -> server.calls().contains("POST /api/team-core/" + path));
    }

    @Test
    public void operationTrend() {
        logInAsAdmin();
        start(OperateTrendActivity.class, fromReport(OperateTrendActivity.class));
        waitForCall("link/report/operate/trend");
    }

    @Test
    public void energyCostTrend() {
        logInAsAdmin();
        start(TeamFuelCostTrendActivity.class, fromReport(TeamFuelCostTrendActivity.class));
        waitForCall("link/report/oil/trend");
    }
}
