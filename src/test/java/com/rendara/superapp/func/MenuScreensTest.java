package com.rendara.superapp.func;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;

import org.junit.Test;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;

/**
 * Screens opened from the functions menu by their code, each loading its data from the server:
 * job 44 (the drivers' scores list).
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

    @Test public void drivingScores() { openLoads("805", "link/report/drivingScore/list"); }
}
