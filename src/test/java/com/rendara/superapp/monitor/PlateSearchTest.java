/*
 * Drives the plate search screen that the monitoring tab opens, through the signed-in app's real
 * views. Both tests reach it through openSearch, type into the binding's input and read the result
 * count from the adapter's data through rows. The first test checks the empty-keyword toast, a
 * four-truck match and the empty view. The second picks a match and checks which screen each of
 * the truck row's buttons starts.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;
import com.rendara.superapp.ui.truck.CarDetailActivity;

import org.junit.Test;

import app.monitor.CarMonitorFragment;
import app.ui.binding.SearchBinding;

/** Job 15: search a plate from the monitoring list; matching trucks, no match, the empty-keyword check; a found truck's buttons. */
public class PlateSearchTest extends SignedInTest {

    /**
     * Opens the search from the monitor fragment's third image button; the cast throws
     * ClassCastException if that button starts any other activity.
     */
    private ViewModelSearchActivity openSearch() {
        MainActivity main = mainScreen("admin", "Admin@123");
        tap(MonitorTabTest.find(main, CarMonitorFragment.class).getViewBinding().thirdImage);
        return (ViewModelSearchActivity) follow(main);
    }

    @Test
    public void plateSearchListsMatchesAndChecksTheKeyword() {
        ViewModelSearchActivity search = openSearch();
        SearchBinding v = search.getViewBinding();

        // Firing the search action while the input is still empty must only raise the toast, so
        // the toast text is the whole check here.
        v.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.search_content_can_not_empty), toastText());

        v.searchInput.setText("A1000");
        // Setting the text alone, with no editor action, is enough to refresh the list, so the
        // results follow the typing; the shared "A1000" prefix is expected to give exactly four
        // rows.
        waitFor("matches", () -> rows(v.resultList) == 4);
        v.searchInput.setText("Z9");
        waitFor("no match", () -> rows(v.resultList) == 0);
        // the empty view tells there is no data and offers nothing to tap
        waitFor("the empty view", () -> v.resultList.getChildCount() == 1);
        // With no data rows, the only child left in the list is the adapter's empty view.
        View empty = v.resultList.getChildAt(0);
        assertTrue(MapModeTest.contains(empty, search.getString(R.string.no_data)));
        // An empty touchables list shows that the empty view holds no button or other tappable
        // view.
        assertTrue(empty.getTouchables().isEmpty());
    }

    /** A picked match lists the truck; its row's buttons open its live track, playback and detail, and dial its driver. */
    @Test
    public void aFoundTrucksButtonsOpenItsScreens() {
        ViewModelSearchActivity search = openSearch();
        SearchBinding v = search.getViewBinding();
        v.searchInput.setText("A10002");
        // The wait needs a laid-out child as well as the data count, because the next step taps
        // that child view.
        waitFor("the match", () -> rows(v.resultList) == 1 && v.resultList.getChildCount() > 0);
        tap(v.resultList.getChildAt(0));
        // Tapping the match turns the list into the truck's full row, and that row is the one
        // holding tv_device.
        waitFor("the truck", () -> v.resultList.getChildCount() > 0 && v.resultList.getChildAt(0).findViewById(R.id.tv_device) != null);
        View row = v.resultList.getChildAt(0);

        tap(row.findViewById(R.id.tv_real_time_track));
        // getNextStartedActivity hands back started intents one at a time, in order, so each tap
        // is checked before the next one.
        Intent live = shadowOf(search).getNextStartedActivity();
        assertEquals(LiveTrackActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("LFWSRXRJ2M1A00002", live.getStringExtra("vin"));
        tap(row.findViewById(R.id.tv_track_playback));
        assertEquals(TrackThePlaybackActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        tap(row.findViewById(R.id.tv_device));
        assertEquals(CarDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        tap(row.findViewById(R.id.iv_call));
        assertEquals(Intent.ACTION_DIAL, shadowOf(search).getNextStartedActivity().getAction());
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 cannot pass before the list is bound;
     * any adapter other than a BaseQuickAdapter throws on the cast.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
