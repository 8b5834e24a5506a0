/*
 * Turns each connectivity broadcast into an event that carries both the previous and the current
 * state, so listeners can tell a drop apart from a recovery.
 */
package com.rendara.superapp.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.rendara.superapp.common.event.NetMsgEvent;
import com.rendara.superapp.common.event.YEventBus;

import app.util.NetworkUtils;

/**
 * 网络变化广播（MainActivity 以 CONNECTIVITY_ACTION 动态注册）：每次变化把当前与上一次的连接状态
 * 作为 NetMsgEvent 发到 "event_net_change"。
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * 上一次收到广播时是否有网络；首次按有网计，这样启动时有网不会被当成"恢复连接"。
     */
    private boolean lastConnect = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, and lastConnect is left unchanged.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean isConnect = NetworkUtils.isNetworkAvailable(context);
        // The event gets the old lastConnect before the update. Example: previous true and now
        // false gives a no-connection event with (true, false).
        YEventBus.getInstance().postEvent("event_net_change",
                new NetMsgEvent(isConnect ? "网络已连接" : "当前无网络连接", lastConnect, isConnect));
        // Kept per receiver instance, so a new receiver starts again from connected.
        lastConnect = isConnect;
    }
}
