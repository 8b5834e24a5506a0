package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.FunctionSearchActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.FreightOrderManageActivity;

import org.junit.Test;

import app.function.FunctionFragment;
import app.ui.binding.CardListBinding;

/** Jobs 53, 54: the functions tab by group, and finding a function by name. */
public class FunctionsTest extends AdminTest {

    @Test
    public void theGroupsListTheGrantedFunctionsAndAFunctionOpensItsScreen() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        RecyclerView groups = ((CardListBinding) functions.getViewBinding()).recyclerView;
        assertEquals(4, functions.functionAdapter.getData().size());

        RecyclerView transport = groups.getChildAt(0).findViewById(R.id.group_recyclerview);
        transport.getChildAt(0).performClick();
        assertEquals(CarWarnActivity.class.getName(),
                shadowOf(functions.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFunctionFoundByNameOpensItsScreen() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        ((CardListBinding) functions.getViewBinding()).badgeImage.performClick();
        FunctionSearchActivity search = (FunctionSearchActivity) follow(functions.requireActivity());
        search.getViewBinding().searchInput.setText("运单");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, search.getSearchResults().size());
        search.getViewBinding().recyclerView.getChildAt(0).performClick();
        assertEquals(FreightOrderManageActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
