/*
 * Drives LiveTrackActivity for a signed-in user; the activity is started with VIN and plate extras
 * on a fixed large-phone screen configuration. The test server's truck record is edited and the
 * main looper is advanced 30 seconds to reach the next poll. The map's overlays are then searched
 * for the polyline drawn from the old position to the new one. Share taps go through the title
 * bar's LiveTrackSharePopup and are read back from the server's recorded shares list: one for the
 * current location, then one for an hour of real-time location.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.view.LiveTrackSharePopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.ui.binding.MapPageBinding3;

/** Job 16: live track as the map card opens it; the truck's position follows the server, both kinds of share. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveTrackTest extends SignedInTest {

    @Test
    public void positionFollowsTheServerAndSharesReachIt() throws Exception {
        signIn("admin", "Admin@123");
        LiveTrackActivity live = start(LiveTrackActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveTrackActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001"));
        MapPageBinding3 v = live.getViewBinding();
        // The plate is shown with a dot between its region letters and its number, so the wait
        // compares against that form rather than the plate extra.
        waitFor("the truck", () -> "京A·10001".contentEquals(v.text3.getText()));

        // the truck drives on; the next poll (every 30 s) draws its way there
        JsonObject truck = server.data().truck("3001");
        // Raising the stored latitude by 0.01 makes the next poll report a moved truck, so the
        // route's second point must lie north of its first.
        truck.addProperty("bd09Lat", truck.get("bd09Lat").getAsDouble() + 0.01);
        // Advancing the main looper's clock by 30 s runs the polling timer without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the route", () -> v.mapView.getMap().getOverlays().stream().anyMatch(o -> o instanceof Polyline));
        Polyline route = (Polyline) v.mapView.getMap().getOverlays().stream().filter(o -> o instanceof Polyline).findFirst().get();
        // Exactly two points: the position first shown and the one the poll returned.
        assertEquals(2, route.getPoints().size());
        assertTrue(route.getPoints().get(1).latitude > route.getPoints().get(0).latitude);

        // share the current location, then the real-time location for an hour
        JsonArray shares = server.data().raw("shares");
        tap(share(v).tvShareToWeChat);
        waitFor("the location share", () -> shares.size() == 1);
        assertEquals(1, shares.get(0).getAsJsonObject().get("queryType").getAsInt());
        assertEquals("京A10001", shares.get(0).getAsJsonObject().getAsJsonObject("request").get("carNo").getAsString());
        // The share request is sent first; the attempt to hand it to WeChat then ends in the
        // not-installed toast.
        waitFor("the share message", () -> live.getString(R.string.wx_not_install).equals(toastText()));

        // A fresh popup is opened for the second share.
        LiveTrackSharePopup popup = share(v);
        tap(popup.findViewById(R.id.rbPos));
        // Choosing rbPos reveals the duration choices in shareTimeZone.
        assertTrue(popup.shareTimeZone.isShown());
        tap(popup.findViewById(R.id.rb1h));
        tap(popup.tvShareToWeChat);
        waitFor("the real-time share", () -> shares.size() == 2);
        JsonObject sent = shares.get(1).getAsJsonObject().getAsJsonObject("request");
        assertEquals("3001", sent.get("carId").getAsString());
        // The one-hour option is sent as validTimes 1 with timeType 2, together with the truck's
        // carId.
        assertEquals(1, sent.get("validTimes").getAsInt());
        assertEquals(2, sent.get("timeType").getAsInt());
    }

    /** A tap on the truck's own marker (one without extra data) keeps the screen up. */
    @Test
    public void tappingTheTruckOnTheMapKeepsTheScreen() throws Exception {
        signIn("admin", "Admin@123");
        LiveTrackActivity live = start(LiveTrackActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveTrackActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001"));
        MapPageBinding3 v = live.getViewBinding();
        waitFor("the truck", () -> "京A·10001".contentEquals(v.text3.getText()));
        // The truck's own marker is picked as the only Marker whose extra info is null.
        Marker truck = (Marker) v.mapView.getMap().getOverlays().stream()
                .filter(o -> o instanceof Marker && o.getExtraInfo() == null).findFirst().get();
        // Projects the marker's position to screen pixels, so a down and up pair 50 ms apart lands
        // on it as a tap.
        Point at = v.mapView.getMap().toScreenLocation(truck.getPosition());
        long t = SystemClock.uptimeMillis();
        v.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        v.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
    }

    /** Taps the share icon of the title bar; returns the popup shown. */
    private static LiveTrackSharePopup share(MapPageBinding3 v) {
        // The share popup opens from the title bar's action icon, and shown looks it up from the
        // root view.
        tap(v.toolbar.findViewById(R.id.toolbar_action_icon));
        return shown(v.getRoot().getRootView(), LiveTrackSharePopup.class);
    }
}
