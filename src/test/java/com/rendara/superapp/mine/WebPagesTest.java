/*
 * Exercises the app's web screens: LinkActivity, opened from the privacy settings or started
 * directly with a Link extra, and SLWebActivity, opened through HomeFunctionManager. Each test
 * reads the WebView's shadow for the URL or HTML it loaded. It then takes the object registered as
 * a JavaScript interface and calls its methods directly, as page script would, and checks the
 * toast, the started activity or the finish with RESULT_OK. The main looper is idled after
 * hintNative before the toast is read.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.LinkActivity;
import com.rendara.superapp.ui.common.entity.Link;
import com.rendara.superapp.ui.mine.MineSettingActivity;
import com.rendara.superapp.ui.mine.PrivacySettingActivity;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.operate.SLWebActivity;
import com.rendara.superapp.ui.risk.VideoListActivity;
import com.rendara.superapp.ui.workbench.activity.IdleDetailActivity;
import com.rendara.superapp.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.home.function.HomeFunctionManager;
import app.util.PrefsHelper;

/** Jobs 61 (privacy policy / user agreement pages) and 65 (pages in LinkActivity and SLWebActivity with their JavaScript bridges). */
public class WebPagesTest extends SignedInTest {

    @Test
    public void agreementPagesOpenInLinkActivity() {
        MainActivity main = mainScreen("admin", "Admin@123");
        // Taps the second content row of the me tab, which leads to MineSettingActivity. Each
        // follow hands back the screen the previous one started, chaining down to the agreement
        // page.
        tap(MyInfoTest.meTab(main).getViewBinding().contentLayoutTwo);
        MineSettingActivity mine = (MineSettingActivity) follow(main);
        tap(mine.getViewBinding().itemSecond);
        PrivacySettingActivity settings = (PrivacySettingActivity) follow(mine);
        tap(settings.getViewBinding().serviceAgreementItem);
        LinkActivity page = (LinkActivity) follow(settings);
        WebView web = page.findViewById(R.id.web_view);
        // The service agreement page loads its fixed portal address, and the toolbar shows the
        // agreement's title.
        assertEquals("https://portal.example/teamtools/app/ServiceSubscriptionAgreement.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals("云帆用户注册登录协议", ((Toolbar) page.findViewById(R.id.central_toolbar)).getTitle());

        // The tap goes to the settings screen again after the first page opened. Settings is still
        // the screen doing the starting, so follow(settings) returns the second LinkActivity.
        tap(settings.getViewBinding().privacyAgreementItem);
        LinkActivity privacy = (LinkActivity) follow(settings);
        assertEquals("https://portal.example/teamtools/app/PrivacyAgreement.htm",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeShowsHintsAndClosesThePage() {
        LinkActivity page = open(new Link(0, "公告", "https://portal.example/notice/1.htm", null));
        WebView web = page.findViewById(R.id.web_view);
        // The object registered under "idiot" is the LinkActivity itself, so its bridge methods
        // can be called on it directly.
        LinkActivity bridge = (LinkActivity) shadowOf(web).getJavascriptInterface("idiot");
        bridge.hintNative("车辆已出发");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车辆已出发", toastText());
        // shut(false) must finish the page and set RESULT_OK as its result.
        bridge.shut(false);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // a page asking to close itself by its address, and a text page (type 1) shown from its content
        assertTrue(open(new Link(0, "关闭", "app://close", null)).isFinishing());
        // A Link of type 1 carries HTML instead of a URL. The page loads it with
        // loadDataWithBaseURL, so the data field is checked rather than the last loaded URL.
        LinkActivity text = open(new Link(1, "说明", null, "<p>说明</p>"));
        assertEquals("<p>说明</p>", shadowOf((WebView) text.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aCloseLinkTappedInThePageClosesIt() {
        LinkActivity page = open(new Link(0, "公告", "https://portal.example/notice/1.htm", null));
        WebView web = page.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://close");
        assertTrue(page.isFinishing());
    }

    @Test
    public void idlePageBridgesOpenTheIdleDetailAndTheTrucksVideo() {
        MainActivity main = mainScreen("admin", "Admin@123");
        HomeFunctionManager.instance.openFunctionPage("807", main); // functions: 怠速数据
        SLWebActivity page = (SLWebActivity) follow(main);
        WebView web = page.findViewById(R.id.aw_web_view);
        // The real-time idle page's URL carries the stored LOGIN_TOKEN from PrefsHelper as its
        // token query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("realTimeIdle?token=" + PrefsHelper.getInstance().getString("LOGIN_TOKEN")));
        // SLWebActivity registers itself under two names. The idle and video callbacks are called
        // through "android", and backCallback and shut through "idiot".
        SLWebActivity bridge = (SLWebActivity) shadowOf(web).getJavascriptInterface("android");
        bridge.hintNative("暂无数据");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无数据", toastText());

        // The bridge takes the event as JSON, and its vehicleId becomes the message_id extra of
        // IdleDetailActivity. The start is read at once with no wait.
        bridge.jumpIdleDetailCallback("{\"eventType\":\"14\",\"startTime\":\"2026-12-14 08:00:00\",\"vehicleId\":\"3003\"}");
        Intent idle = shadowOf(page).getNextStartedActivity();
        assertEquals(IdleDetailActivity.class.getName(), idle.getComponent().getClassName());
        assertEquals("3003", idle.getStringExtra("message_id"));

        bridge.jumpRealTimeMonitorCallback("{\"carNo\":\"京A10001\",\"channelId\":\"1\",\"slaveGpsNo\":\"990001\"}");
        // Unlike the idle jump, the video screen is started only after work that the test must
        // wait for, so it polls until an intent is queued before taking it.
        waitFor("video", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("京A10001", video.getStringExtra("plate"));

        ((SLWebActivity) shadowOf(web).getJavascriptInterface("idiot")).backCallback();
        assertTrue(page.isFinishing());
        // The function page is opened a second time because backCallback already finished the
        // first, so shut is checked on a fresh instance.
        HomeFunctionManager.instance.openFunctionPage("807", main);
        SLWebActivity again = (SLWebActivity) follow(main);
        ((SLWebActivity) shadowOf((WebView) again.findViewById(R.id.aw_web_view)).getJavascriptInterface("idiot")).shut(false);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    /**
     * Starts LinkActivity with the Link as its "link" extra; in the calls above, type 0 carries a
     * URL and type 1 an HTML body.
     */
    private static LinkActivity open(Link link) {
        return start(LinkActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkActivity.class).putExtra("link", link));
    }
}
