/*
 * Tests the monitor tab's map mode as the admin user, whose data on the test server gives seven
 * trucks. Helpers find the markers that stand for trucks or clusters by their extra info and tap
 * them by projecting their position to screen pixels. Other helpers pick a filter value in a
 * drop-down list by the text a row starts with, and open the settings popup after waiting out its
 * 200 ms tap guard; MonitorTabTest reuses several of them. The tests switch tab 1 to the map,
 * apply filters, tap markers and card buttons, and check marker counts, started intents, and
 * settings kept across a new start of MainActivity.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;
import com.rendara.superapp.ui.monitor.view.MonitorSettingBottomPopup;
import com.rendara.superapp.ui.truck.CarDetailActivity;
import com.rendara.superapp.widget.CustomPartShadowPopupView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.monitor.MonitorDetailFragment;
import app.monitor.MonitorMapFragment;
import app.ui.binding.HomeBinding;
import app.ui.binding.MapPageBinding;

/**
 * Jobs 12 and 13: tab 1 in map mode - the trucks as markers by status, the status / team filters, a truck's card and
 * its buttons, a cluster's trucks; the map settings popup and the kept choice.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapModeTest extends AdminTest {

    /** Opens tab 1 and switches it to the map with its float button; waits for the admin's 7 trucks. */
    MonitorMapFragment openMap() {
        MonitorDetailFragment tab = openTab(R.id.car_warn, MonitorDetailFragment.class);
        // The float button switches the tab from list to map; the map fragment is taken from the
        // tab only after the switch.
        tap(tab.getViewBinding().floatButton);
        MonitorMapFragment map = tab.getMapFragment();
        // Seven markers mean each of the admin's trucks is drawn on its own, since no cluster has
        // formed yet.
        waitFor("the trucks on the map", () -> markers(map.getViewBinding().mapView).size() == 7);
        return map;
    }

    /** The markers that stand for one truck or a cluster of trucks. */
    static List<Marker> markers(MapView mapView) {
        List<Marker> out = new ArrayList<>();
        // Only Marker overlays whose extra info holds a vin (one truck) or a key_map_marker_type
        // key (such as a cluster) count; markers with no extra info and other overlay kinds are
        // left out.
        for (Overlay o : mapView.getMap().getOverlays()) {
            if (o instanceof Marker && o.getExtraInfo() != null
                    && (o.getExtraInfo().containsKey("vin") || o.getExtraInfo().containsKey("key_map_marker_type"))) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    static Marker truckMarker(MapView mapView, String vin) {
        // A VIN with no marker fails the test with that VIN named, instead of returning null.
        for (Marker m : markers(mapView)) if (vin.equals(m.getExtraInfo().getString("vin"))) return m;
        throw new AssertionError("no marker for " + vin);
    }

    /** A finger tap on the marker's icon. */
    static void tap(MapView mapView, Marker marker) {
        Point p = mapView.getMap().toScreenLocation(marker.getPosition());
        // toScreenLocation gives the anchor point, and the icon's middle lies (anchorY − 0.5) ×
        // height above it. Example: a 60 px tall icon anchored at its bottom (anchorY 1.0) moves
        // the tap up 30 px, while an icon anchored at 0.5 is left as is.
        p.y -= (int) (marker.getIcon().getBitmap().getHeight() * (marker.getAnchorY() - 0.5f)); // the icon's middle
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap. Idling the looper afterwards
        // lets the map's click handling run before the caller checks the result.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the filter's drop-down and taps the row that shows the text. */
    static void pick(TextView filter, CustomPartShadowPopupView popup, String text) {
        // The filter's text opens its drop-down, and the popup's list is then searched for the row
        // to tap.
        tap(filter);
        tap(row(popup.getViewBinding().list, text));
    }

    /** The list's row that shows the text. */
    static View row(RecyclerView rows, String text) {
        // Only rows attached as children are searched, so a row scrolled out of view is not found
        // and the lookup fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (contains(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    static boolean contains(View v, String text) {
        // Matches a TextView whose text starts with the given text, and walks nested ViewGroups
        // depth-first, so a row counts when any descendant matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void mapShowsTrucksByStatusFiltersAndOpensATrucksCard() {
        MonitorMapFragment map = openMap();
        MapPageBinding v = map.getViewBinding();
        // The map fragment is a child of MonitorDetailFragment, and the status and team popups
        // used for the map's filters belong to that parent.
        MonitorDetailFragment tab = (MonitorDetailFragment) map.requireParentFragment();

        // the status filter: stopped trucks only (3 of the admin's 7)
        pick(v.infoTextNine, tab.statusSelectPopupView, "静止");
        waitFor("stopped trucks", () -> markers(v.mapView).size() == 3);
        assertEquals("静止", v.infoTextNine.getText().toString());
        pick(v.infoTextNine, tab.statusSelectPopupView, "全部状态");
        waitFor("all trucks", () -> markers(v.mapView).size() == 7);

        // the team filter: 北辰二队 has 2 trucks
        pick(v.infoTextTen, tab.teamSelectPopupView, "北辰二队");
        // The team filter works on the full status set restored just above, giving 2 markers.
        waitFor("the team's trucks", () -> markers(v.mapView).size() == 2);
        assertEquals("北辰二队", v.infoTextTen.getText().toString());

        // tapping a truck opens its card
        tap(v.zoomInIcon); // fits the map to the shown trucks
        // The marker's screen position is read after the map has been fitted, since
        // toScreenLocation uses the map's current view.
        tap(v.mapView, truckMarker(v.mapView, "LFWSRXRJ5M1A00005"));
        waitFor("the truck's card", () -> v.bottomPanel.isShown() && v.distanceText.getText().length() > 0);
        // The card's plate line shows the plate with a dot between region and number.
        assertEquals("京B·20005", v.distanceText.getText().toString());
        assertTrue(v.titleText.getText().length() > 1);
        assertTrue(v.infoTextEleven.getText().toString().endsWith("km/h"));

        // each of the card's buttons reads what it opens
        assertEquals(map.getString(R.string.car_info_title), v.infoTextSix.getText().toString());
        assertEquals(map.getString(R.string.monitor_live_track), v.detailTextSix.getText().toString());
        assertEquals(map.getString(R.string.track_play), v.detailTextSeven.getText().toString());
        // Each button starts its activity synchronously. getNextStartedActivity removes intents in
        // order, so each check reads the intent of the tap just made.
        tap(v.infoTextSix);
        Intent detail = shadowOf(map.requireActivity()).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LFWSRXRJ5M1A00005", detail.getStringExtra("vin"));
        tap(v.detailTextSix);
        assertEquals(LiveTrackActivity.class.getName(), shadowOf(map.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tap(v.detailTextSeven);
        assertEquals(TrackThePlaybackActivity.class.getName(), shadowOf(map.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tap(v.infoTextOne);
        Intent dial = shadowOf(map.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's tel: data holds the driver's number; only its first digit is checked.
        assertTrue(dial.getDataString().startsWith("tel:1"));
    }

    @Test
    public void tappingAClusterListsItsTrucks() {
        MonitorMapFragment map = openMap();
        MapPageBinding v = map.getViewBinding();
        MonitorDetailFragment tab = (MonitorDetailFragment) map.requireParentFragment();
        // Turns aggregation on in the settings popup and closes it; tapToggle waits past the 200
        // ms tap guard between these taps.
        MonitorSettingBottomPopup popup = settings(map);
        tap(popup.findViewById(R.id.cbAggregate));
        tapToggle(popup.findViewById(R.id.ivCloseDialog));
        // 北辰二队's 2 trucks, shown from afar (zoom 6), gather into one marker
        pick(v.infoTextTen, tab.teamSelectPopupView, "北辰二队");
        waitFor("the cluster", () -> markers(v.mapView).size() == 1);
        // Tapping the single cluster marker opens the top panel, which lists its trucks.
        tap(v.mapView, markers(v.mapView).get(0));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) v.truckListView.getAdapter();
        // Waits for both the adapter data and the attached child views, since row only searches
        // attached children.
        waitFor("the cluster's trucks", () -> v.topPanel.isShown() && rows.getData().size() == 2 && v.truckListView.getChildCount() == 2);
        tap(row(v.truckListView, "京B·20006"));
        waitFor("the truck's card", () -> v.bottomPanel.isShown() && "京B·20006".contentEquals(v.distanceText.getText()));
    }

    /** A truck searched on the map clears the status filter, and the list shows all statuses again too. */
    @Test
    public void aTruckSearchedOnTheMapClearsTheStatusFilterOfTheList() {
        // Starts in list mode so that the status filter is set from the list side first.
        MonitorDetailFragment tab = openTab(R.id.car_warn, MonitorDetailFragment.class);
        HomeBinding list = tab.getListFragment().getViewBinding();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.recyclerView.getAdapter();
        waitFor("the trucks", () -> rows.getData().size() == 7);
        pick(list.detailText, tab.statusSelectPopupView, "离线");
        waitFor("the offline truck", () -> rows.getData().size() == 1);

        tap(tab.getViewBinding().floatButton);
        MonitorMapFragment map = tab.getMapFragment();
        MapPageBinding v = map.getViewBinding();
        waitFor("the map's trucks", () -> !markers(v.mapView).isEmpty());
        tap(v.markerIcon);
        // Peeking leaves the search request queued. receiveResult then hands back a copy of it
        // with the chosen VIN and RESULT_OK, as the search screen does when a truck is picked.
        Intent search = shadowOf(map.requireActivity()).peekNextStartedActivityForResult().intent;
        assertEquals(ViewModelSearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(map.requireActivity()).receiveResult(search, Activity.RESULT_OK, new Intent(search).putExtra("vin", "LFWSRXRJ2M1A00002"));
        // the searched truck runs: the offline filter is gone
        waitFor("the searched truck's card", () -> v.bottomPanel.isShown() && "京A·10002".contentEquals(v.distanceText.getText()));
        // The map's status filter text must read 全部状态 again.
        assertEquals("全部状态", v.infoTextNine.getText().toString());

        tap(tab.getViewBinding().floatButton);
        // Back in list mode, the rows go from 1 back to 7 and the list's status text matches, so
        // the cleared filter also reached the list.
        waitFor("all trucks in the list", () -> rows.getData().size() == 7);
        assertEquals("全部状态", list.detailText.getText().toString());
    }

    /** Opens the map settings popup with its button (the popup's toggles ignore taps closer than 200 ms). */
    static MonitorSettingBottomPopup settings(MonitorMapFragment map) {
        // The locate icon opens the settings popup; idling 300 ms gets past the 200 ms guard so
        // the first toggle tap counts.
        tap(map.getViewBinding().locateIcon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shown(map.requireActivity().getWindow().getDecorView(), MonitorSettingBottomPopup.class);
    }

    static void tapToggle(View v) {
        tap(v);
        // Idles 300 ms after each tap, so the next toggle tap falls outside the 200 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void settingsPopupTogglesTheMapAndKeepsTheChoice() {
        MonitorMapFragment map = openMap();
        MapView mapView = map.getViewBinding().mapView;
        assertEquals(7, mapView.getMap().getAllInfoWindows().size()); // the plate labels
        MonitorSettingBottomPopup popup = settings(map);
        tapToggle(popup.findViewById(R.id.ivShowTraffic));
        tapToggle(popup.findViewById(R.id.ivSatellite));
        // The radio button and the aggregate checkbox are tapped plainly; only the toggles get the
        // tapToggle wait.
        tap(popup.rbFullLicensePlate);
        tap(popup.findViewById(R.id.cbAggregate));
        tapToggle(popup.findViewById(R.id.ivStationRail));
        // the parking lots (category 3): 北辰物流园
        tap(row(popup.rvStationTypeList, "停车场"));

        // Traffic and the satellite type take effect at once. The station marker and the removal
        // of the plate labels come later, so they are waited for.
        assertTrue(mapView.getMap().isTrafficEnabled());
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, mapView.getMap().getMapType());
        waitFor("the station", () -> mapView.getMap().getOverlays().stream().anyMatch(o -> o.getExtraInfo() != null
                && "map_marker_type_station_rail".equals(o.getExtraInfo().getString("key_map_marker_type"))));
        // with aggregation the trucks are drawn by the cluster manager, without their plate labels
        waitFor("the labels gone", () -> mapView.getMap().getAllInfoWindows().isEmpty());

        // open again: the choices are shown as made
        tapToggle(popup.findViewById(R.id.ivCloseDialog));
        // The reopened popup must show each choice as it was made.
        MonitorSettingBottomPopup again = settings(map);
        assertTrue(again.ivTrafficStrokeChecked.isSelected());
        assertTrue(again.ivSatelliteStrokeChecked.isSelected());
        assertTrue(again.ivStationRailStrokeChecked.isSelected());
        assertTrue(again.rbFullLicensePlate.isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cbAggregate)).isChecked());

        // a new start of the tab's map keeps traffic and satellite
        MainActivity main = start(MainActivity.class);
        MonitorDetailFragment tab = MonitorTabTest.find(main, MonitorDetailFragment.class);
        tap(tab.getViewBinding().floatButton);
        BaiduMap restarted = tab.getMapFragment().getViewBinding().mapView.getMap();
        assertTrue(restarted.isTrafficEnabled());
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, restarted.getMapType());
    }
}
