package com.rendara.superapp.func;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;

import org.junit.Test;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;

/**
 * Screens opened from the functions menu by their code, each loading its data from the server:
 * jobs 23, 26, 31, 37, 38, 40, 42, 44, 46, 49, 50, 51, 52.
 */
public class MenuScreensTest extends AdminTest {

    private void openLoads(String code, String... paths) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage(code, functions.requireActivity());
        follow(functions.requireActivity());
        for (String path : paths) {
            waitFor(path, () -> server.calls().stream().anyMatch(c -> c.endsWith(path)));
        }
    }

    @Test public void vehicleBoard() { openLoads("603", "link/workbench/carBoardList"); }
    @Test public void oilChanges() { openLoads("604", "app/oilChange/list"); }
    @Test public void faultClean() { openLoads("607", "app/fault/clean/list"); }
    @Test public void inCabVideo() { openLoads("702", "app/truck/teamList/adas"); }
    @Test public void safetyReport() { openLoads("703", "app/risk/analysis/safety"); }
    @Test public void mileageDetail() { openLoads("801", "link/report/mile/list"); }
    @Test public void fuelCostDetail() { openLoads("803", "link/report/fuel/statistic"); }
    @Test public void drivingScores() { openLoads("805", "link/report/drivingScore/list"); }
    @Test public void chargingRecords() { openLoads("809", "link/report/charge/record"); }
    @Test public void dischargingRecords() { openLoads("810", "link/report/discharge/list"); }
    @Test public void vehicles() { openLoads("901", "app/truck/carServe/carList"); }
    @Test public void drivers() { openLoads("902", "app/driver/teamList"); }
}
