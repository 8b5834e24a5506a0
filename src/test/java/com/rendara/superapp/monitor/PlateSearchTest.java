package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.home.MainActivity;

import org.junit.Test;

import app.monitor.CarMonitorFragment;
import app.ui.binding.SearchBinding;

/** Job 15: search a plate from the monitoring list; matching trucks, no match, the empty-keyword check. */
public class PlateSearchTest extends SignedInTest {

    @Test
    public void plateSearchListsMatchesAndChecksTheKeyword() {
        MainActivity main = mainScreen("admin", "Admin@123");
        CarMonitorFragment list = MonitorTabTest.find(main, CarMonitorFragment.class);
        list.getViewBinding().thirdImage.performClick();
        ViewModelSearchActivity search = (ViewModelSearchActivity) follow(main);
        SearchBinding v = search.getViewBinding();

        v.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.search_content_can_not_empty), toastText());

        v.searchInput.setText("A1000");
        waitFor("matches", () -> rows(v.resultList) == 4);
        v.searchInput.setText("Z9");
        waitFor("no match", () -> rows(v.resultList) == 0);
        assertEquals(1, v.resultList.getAdapter().getItemCount()); // the empty view
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
