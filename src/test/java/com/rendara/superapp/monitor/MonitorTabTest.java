/*
 * Tests the monitor tab's list mode for the signed-in admin, whose data on the test server gives
 * seven trucks. find walks the activity's fragments and their direct children to reach
 * CarMonitorFragment and MonitorDetailFragment. Status and team filters are set through
 * MapModeTest's pick helper on the tab's shared popups. The tests check the counts by status, the
 * filtered and empty lists, an offline row's report time, the list's layout, a row's buttons, the
 * live screen a row opens, and the notice banner, whose page is fetched from the test server.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem;
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;
import com.rendara.superapp.ui.truck.CarDetailActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.monitor.CarMonitorFragment;
import app.monitor.MonitorDetailFragment;
import app.ui.binding.HomeBinding;
import app.ui.binding.MapPageBinding3;

/** Job 14: tab 1 in list mode - the team's trucks with counts by status, the status / team filters, a row's buttons. */
public class MonitorTabTest extends SignedInTest {

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        // Searches the activity's fragments, then one level of each fragment's children; a
        // fragment nested any deeper is not found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return (T) c;
        }
        // Returns null when nothing matches, so a caller that goes on to use the result fails with
        // a NullPointerException.
        return null;
    }

    @Test
    public void listShowsTheFleetCountedByStatusAndFiltersByStatus() {
        MainActivity main = mainScreen("admin", "Admin@123");
        CarMonitorFragment list = find(main, CarMonitorFragment.class);
        HomeBinding v = list.getViewBinding();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) v.recyclerView.getAdapter();
        // the admin's merchant: 3 running, 3 stopped, 1 offline of 7 trucks
        waitFor("trucks", () -> rows.getData().size() == 7);
        // subtitleText holds the offline count of 1; priceText and noteText hold the two counts of
        // 3.
        assertEquals("3", v.priceText.getText().toString());
        assertEquals("3", v.noteText.getText().toString());
        assertEquals("1", v.subtitleText.getText().toString());
        // The notices bar is shown only after its own data loads, so it is waited on separately.
        waitFor("notices", () -> v.topLayout.isShown());

        MonitorDetailFragment tab = find(main, MonitorDetailFragment.class);
        // The list's status text opens the same popup that the map's filter uses.
        MapModeTest.pick(v.detailText, tab.statusSelectPopupView, "离线");
        waitFor("offline trucks", () -> rows.getData().size() == 1);
        assertEquals("离线", v.detailText.getText().toString());
    }

    /** An offline truck's row tells when the truck last reported. */
    @Test
    public void anOfflineRowShowsItsLastReport() {
        MainActivity main = mainScreen("admin", "Admin@123");
        HomeBinding v = find(main, CarMonitorFragment.class).getViewBinding();
        MonitorDetailFragment tab = find(main, MonitorDetailFragment.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) v.recyclerView.getAdapter();
        waitFor("trucks", () -> rows.getData().size() == 7);
        MapModeTest.pick(v.detailText, tab.statusSelectPopupView, "离线");
        // Also waits for the attached row's report view, since the line is read from that view and
        // not only from the adapter data.
        waitFor("the offline truck", () -> rows.getData().size() == 1 && v.recyclerView.getChildCount() == 1
                && v.recyclerView.getChildAt(0).findViewById(R.id.tv_under_status_below) != null);
        TextView reported = v.recyclerView.getChildAt(0).findViewById(R.id.tv_under_status_below);
        assertTrue(reported.isShown());
        // The line is the label 上报时间 followed by the item's report time exactly as the data holds
        // it.
        assertEquals("上报时间: " + ((MonitorSearchItem) rows.getData().get(0)).getReportTime(), reported.getText().toString());
    }

    /** The list fills the tab below its filters, and a row's buttons open the truck's screens and dial its driver. */
    @Test
    public void listFillsTheTabAndARowOpensItsTruck() {
        MainActivity main = mainScreen("admin", "Admin@123");
        HomeBinding v = find(main, CarMonitorFragment.class).getViewBinding();
        RecyclerView list = v.recyclerView;
        waitFor("rows", () -> list.getChildCount() > 0);
        // Compares bottom edges: the tab's top plus its height must equal the list's top plus the
        // list's height. Example: a tab at y 200 and 1600 tall needs the list to end at y 1800.
        int[] listAt = new int[2];
        int[] tabAt = new int[2];
        list.getLocationInWindow(listAt);
        v.getRoot().getLocationInWindow(tabAt);
        assertEquals(tabAt[1] + v.getRoot().getHeight(), listAt[1] + list.getHeight());
        // the map / list switch shows its whole image
        ImageView toggle = find(main, MonitorDetailFragment.class).getViewBinding().floatButton;
        // The switch button must be at least as tall as its drawable's intrinsic height, so the
        // image is not cut.
        assertTrue(toggle.getHeight() >= toggle.getDrawable().getIntrinsicHeight());

        tapInRow(list, R.id.tv_device);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen's vin extra must match the first row's item in the adapter data.
        assertEquals(((MonitorSearchItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getVin(), detail.getStringExtra("vin"));
        tapInRow(list, R.id.tv_real_time_track);
        assertEquals(LiveTrackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapInRow(list, R.id.tv_track_playback);
        assertEquals(TrackThePlaybackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapInRow(list, R.id.iv_call);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** A team and status with no trucks leave the list showing its no-data text and nothing to tap. */
    @Test
    public void anEmptyFilterShowsNoData() {
        MainActivity main = mainScreen("admin", "Admin@123");
        HomeBinding v = find(main, CarMonitorFragment.class).getViewBinding();
        MonitorDetailFragment tab = find(main, MonitorDetailFragment.class);
        waitFor("rows", () -> v.recyclerView.getChildCount() > 0);
        // 北辰二队 combined with the offline status gives no trucks, so the adapter's one child is its
        // empty view.
        MapModeTest.pick(v.timeText, tab.teamSelectPopupView, "北辰二队");
        MapModeTest.pick(v.detailText, tab.statusSelectPopupView, "离线");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) v.recyclerView.getAdapter();
        waitFor("no trucks", () -> rows.getData().isEmpty() && v.recyclerView.getChildCount() == 1);
        android.view.View empty = v.recyclerView.getChildAt(0);
        assertTrue(MapModeTest.contains(empty, main.getString(R.string.no_data)));
        // An empty getTouchables list means the empty view offers nothing to tap.
        assertTrue(empty.getTouchables().isEmpty());
    }

    /** Job 16 from a row: a truck the list shows running reads running on the live screen the row opens. */
    @Test
    public void aRunningRowOpensALiveScreenThatReadsRunning() {
        MainActivity main = mainScreen("admin", "Admin@123");
        RecyclerView list = find(main, CarMonitorFragment.class).getViewBinding().recyclerView;
        waitFor("rows", () -> list.getChildCount() > 0);
        // The first row reads 行驶, and the live screen it opens must show the running label.
        assertEquals("行驶", ((TextView) list.getChildAt(0).findViewById(R.id.tv_under_status)).getText().toString());
        tapInRow(list, R.id.tv_real_time_track);
        MapPageBinding3 live = ((LiveTrackActivity) follow(main)).getViewBinding();
        waitFor("the truck", () -> "京A·10001".contentEquals(live.text3.getText()));
        assertEquals(main.getString(R.string.truck_status_running), live.text21.getText().toString());
    }

    /** Job 65: the notice line opens the notice's page, which the server serves with its text. */
    @Test
    public void aNoticeOpensItsPage() throws Exception {
        MainActivity main = mainScreen("admin", "Admin@123");
        HomeBinding v = find(main, CarMonitorFragment.class).getViewBinding();
        waitFor("notices", () -> v.topLayout.isShown());
        ViewPager2 pages = v.bannerView.getViewPager2();
        // The banner's ViewPager2 holds a RecyclerView as its first child, and the current page's
        // view is taken from that list's layout manager.
        android.view.View notice = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
        String title = ((TextView) notice.findViewById(R.id.tvBanner)).getText().toString();
        tap(notice);
        // follow gives the page the banner tap opened, and its WebView's last URL must point at
        // the test server.
        String url = shadowOf((WebView) follow(main).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        // Fetches the page over HTTP and checks that its body contains the content stored in the
        // server's banner record for the tapped title.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8)
                    .contains(server.data().find("banners", "title", title).get("content").getAsString()));
        }
    }

    /** Taps the view of that id in the list's first row. */
    private static void tapInRow(RecyclerView list, int id) {
        // Always uses the first row, so the items checked above are the adapter's first item.
        tap(list.getChildAt(0).findViewById(id));
    }
}
