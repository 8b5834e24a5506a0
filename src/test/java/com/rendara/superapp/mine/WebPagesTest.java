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
import com.rendara.superapp.ui.mine.PrivacySettingActivity;
import com.rendara.superapp.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 61 (privacy policy / user agreement pages) and 65 (a page in LinkActivity with its JavaScript bridge). */
public class WebPagesTest extends SignedInTest {

    @Test
    public void agreementPagesOpenInLinkActivity() {
        PrivacySettingActivity settings = start(PrivacySettingActivity.class);
        settings.getViewBinding().serviceAgreementItem.performClick();
        LinkActivity page = (LinkActivity) follow(settings);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://portal.example/teamtools/app/ServiceSubscriptionAgreement.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals("云帆用户注册登录协议", ((Toolbar) page.findViewById(R.id.central_toolbar)).getTitle());

        settings.getViewBinding().privacyAgreementItem.performClick();
        LinkActivity privacy = (LinkActivity) follow(settings);
        assertEquals("https://portal.example/teamtools/app/PrivacyAgreement.htm",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeShowsHintsAndClosesThePage() {
        LinkActivity page = open(new Link(0, "公告", "https://portal.example/notice/1.htm", null));
        WebView web = page.findViewById(R.id.web_view);
        LinkActivity bridge = (LinkActivity) shadowOf(web).getJavascriptInterface("idiot");
        bridge.hintNative("车辆已出发");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车辆已出发", toastText());
        bridge.shut(false);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // a page asking to close itself by its address, and a text page (type 1) shown from its content
        assertTrue(open(new Link(0, "关闭", "app://close", null)).isFinishing());
        LinkActivity text = open(new Link(1, "说明", null, "<p>说明</p>"));
        assertEquals("<p>说明</p>", shadowOf((WebView) text.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    private static LinkActivity open(Link link) {
        return start(LinkActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkActivity.class).putExtra("link", link));
    }
}
