package com.rendara.superapp.zzmonitorscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;

import app.monitor.CarMonitorFragment;
import app.monitor.MonitorDetailFragment;
import app.monitor.MonitorMapFragment;
import org.junit.Test;

/** scratch smoke of tab 1 (helper monitor; deleted after the run) */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MonitorSmokeTmp extends SignedInTest {
    @Test
    public void smoke() throws Exception {
        MainActivity main = mainScreen("admin", "Admin@123");
        main.findViewById(R.id.car_warn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MonitorDetailFragment f = (MonitorDetailFragment) main.getSupportFragmentManager().findFragmentByTag("MonitorDetailFragment");
        System.out.println("MON detail=" + f + " mapMode=" + (f == null ? null : f.isMapMode()));
        assertNotNull(f);
        CarMonitorFragment list = f.getListFragment();
        waitFor("list", () -> list.isAdded() && list.getView() != null && ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.home_recycler_view)).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.home_recycler_view)).getAdapter().getItemCount() > 0);
        System.out.println("MON list rows=" + ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.home_recycler_view)).getAdapter().getItemCount()
                + " teams=" + f.teamCars.size());
        MonitorDetailFragment.toggleMode(f);
        shadowOf(Looper.getMainLooper()).idle();
        MonitorMapFragment map = f.getMapFragment();
        waitFor("map", () -> map.isAdded() && map.getView() != null);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        com.baidu.mapapi.map.MapView mv = map.getView().findViewById(R.id.mapView);
        System.out.println("MON map overlays=" + mv.getMap().getOverlays().size() + " zoom=" + mv.getMap().getMapStatus().zoom);
        System.out.println("MON toast=" + toastText());
        Object vm = map.getViewModel();
        System.out.println("MON allCar=" + ((com.rendara.superapp.ui.monitor.vm.MonitorDetailVM) vm).allCarLiveData().getValue());
        System.out.println("MON mv size=" + mv.getWidth() + "x" + mv.getHeight() + " bound=" + mv.getMap().getMapStatus().bound);
        java.lang.reflect.Field fi = MonitorMapFragment.class.getDeclaredField("clusterItems"); fi.setAccessible(true);
        System.out.println("MON clusterItems=" + ((java.util.List<?>) fi.get(map)).size());
        java.lang.reflect.Field fa = MonitorMapFragment.class.getDeclaredField("aggregateEnabled"); fa.setAccessible(true);
        System.out.println("MON aggregate=" + fa.get(map));
        android.content.Intent li = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.rendara.superapp.ui.monitor.live.LiveTrackActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001");
        android.app.Activity live = start(com.rendara.superapp.ui.monitor.live.LiveTrackActivity.class, li);
        Thread.sleep(1500); shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MON live ok overlays=" + ((com.baidu.mapapi.map.MapView) live.findViewById(R.id.mapView)).getMap().getOverlays().size() + " toast=" + toastText());
        android.content.Intent ti = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001");
        com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity tp = start(com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity.class, ti);
        Thread.sleep(2000); shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MON playback ok overlays=" + tp.getViewBinding().mapviewPlayback.getMap().getOverlays().size() + " mile=" + tp.getViewBinding().tvMile.getText() + " toast=" + toastText());
        android.content.Intent si = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.rendara.superapp.ui.common.ViewModelSearchActivity.class).putExtra("type", "monitor_list_search_type");
        com.rendara.superapp.ui.common.ViewModelSearchActivity sa = start(com.rendara.superapp.ui.common.ViewModelSearchActivity.class, si);
        System.out.println("MON search ok " + sa);
    }
}
