package com.rendara.superapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.operate.SLWebActivity;

import org.junit.Test;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;
import app.util.PrefsHelper;

/** Job 45: function 806 opens the fuel-saving mission page with the session in its address. */
public class FuelMissionTest extends AdminTest {

    @Test
    public void theMissionPageOpensWithTheSession() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage("806", functions.requireActivity());
        SLWebActivity page = (SLWebActivity) follow(functions.requireActivity());
        String url = shadowOf((WebView) page.findViewById(R.id.aw_web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("#/bulletinBoard?token=" + PrefsHelper.getInstance().getString("LOGIN_TOKEN") + "&teamCode=NC001&"));
        assertEquals("节油任务", SLWebActivity.getToolbar(page).getTitle().toString());
    }
}
