package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;

import org.junit.Test;

import app.monitor.CarMonitorFragment;
import app.monitor.MonitorDetailFragment;
import app.ui.binding.HomeBinding;

/** Job 14: tab 1 in list mode - the team's trucks with counts by status, the status filter, the notices. */
public class MonitorTabTest extends SignedInTest {

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return (T) c;
        }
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
        assertEquals("3", v.priceText.getText().toString());
        assertEquals("3", v.noteText.getText().toString());
        assertEquals("1", v.subtitleText.getText().toString());
        waitFor("notices", () -> v.topLayout.isShown());

        MonitorDetailFragment tab = find(main, MonitorDetailFragment.class);
        BaseQuickAdapter<?, ?> statuses = (BaseQuickAdapter<?, ?>) tab.statusSelectPopupView.adapterContent;
        statuses.getOnItemClickListener().onItemClick(statuses, v.recyclerView, 3);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("offline trucks", () -> rows.getData().size() == 1);
        assertEquals("离线", v.detailText.getText().toString());
    }
}
