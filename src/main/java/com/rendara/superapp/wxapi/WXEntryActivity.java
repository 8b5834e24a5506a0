/*
 * Receives results returned through the WeChat open SDK and closes itself after each one. Incoming
 * intents, whether on creation or on reuse, are passed to the app's shared IWXAPI with this
 * activity as the handler. Successful SendAuth responses are posted on YEventBus under an event
 * name chosen by their state; every other request or response just finishes the activity.
 */
package com.rendara.superapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rendara.superapp.app.IApp;
import com.rendara.superapp.common.event.YEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：微信授权（WeChatShareHelper.sendAuthRequest 发出，state 为 wx_login / wx_bind）
 * 成功后把 SendAuth.Resp 发给登录页（event_wx_authorize_login_success）或个人信息页
 * （event_wx_authorize_bind_success），分享等其它回调直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWeChatIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered to this reused
        // instance.
        setIntent(intent);
        handleWeChatIntent(intent);
    }

    private void handleWeChatIntent(Intent intent) {
        // A false result closes the screen at once; otherwise onReq or onResp finishes it.
        if (!IApp.getInstance().getWXApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled authorisations, and responses with any other state, post nothing;
        // the activity finishes in every case.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            if ("wx_login".equals(authResp.state)) {
                YEventBus.getInstance().postEvent("event_wx_authorize_login_success", authResp);
            } else if ("wx_bind".equals(authResp.state)) {
                YEventBus.getInstance().postEvent("event_wx_authorize_bind_success", authResp);
            }
        }
        finish();
    }
}
