/*
 * Imitates WeChat's authorisation reply to check that WeChat login works only for an account bound
 * to the returned code. weChatAnswers builds the reply as the SDK would, sends it from a context
 * that reports WeChat's package, and then starts the resulting WXEntryActivity so the app handles
 * the code. Binding the code on the server between two identical replies turns a refusal into a
 * login.
 */
package com.rendara.superapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;

/** Job 4: log in with WeChat; WeChat's reply comes back through the app's wxapi.WXEntryActivity. */
public class WeChatLoginTest extends SignedInTest {

    @Test
    public void weChatReplyLogsInTheBoundAccountOnly() {
        LoginActivity login = loginPage();
        tap(login.getViewBinding().ivCheckLicense);
        tap(login.getViewBinding().ivWechatLogin); // this phone has no WeChat app
        // The toast is read right after the tap, with no wait, because the missing-app check
        // happens as the button is tapped.
        assertEquals("授权失败，您的手机未安装微信", toastText());

        weChatAnswers("wx_login", "wx-code-7"); // a WeChat no account is bound to
        waitFor("not bound", () -> "该微信未绑定车队账号，请先登录再前往账号管理模块绑定微信".equals(toastText()));
        // No screen opens for a code no account is bound to.
        assertNull(shadowOf(login).getNextStartedActivity());

        server.bindWeChat("admin", "wx-code-7");
        weChatAnswers("wx_login", "wx-code-7");
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored user id is the bound admin account's.
        assertEquals("1001", PrefsHelper.getInstance().getString("LOGIN_USER_ID"));
    }

    /**
     * WeChat answering an authorisation (SendAuth) request: its SDK (MMessageActV2, sent from the WeChat
     * package) opens the app's wxapi.WXEntryActivity with the answer's bundle.
     */
    public static void weChatAnswers(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK makes the app treat the reply as a granted authorisation carrying the code.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + com.rendara.superapp.app.IApp.WX_APP_ID;
        args.bundle = bundle;
        // The anonymous wrapper reports WeChat's package name, so the reply appears to come from
        // WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the activity that send starts instead of running it, so the test
        // takes that intent and starts WXEntryActivity itself.
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());
        start(WXEntryActivity.class, reply);
    }
}
