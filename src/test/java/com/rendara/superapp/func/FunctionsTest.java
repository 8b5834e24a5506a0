/*
 * Checks the functions tab as the admin sees it: the adapter's four groups, and the first function
 * of the first group opening the alarm list. It also checks that each function sits in the group
 * of its code's first digit, and that the name search works. Everything is read from
 * functionAdapter's data and from the child views of the nested lists. The opened screen is taken
 * from the activity's next started intent.
 */
package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;
import com.rendara.superapp.ui.data.entity.FunctionItemBean;
import com.rendara.superapp.ui.function.FunctionSearchActivity;
import com.rendara.superapp.ui.workbench.activity.CarAbnormalActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import app.function.FunctionFragment;
import app.ui.binding.CardListBinding;

/** Jobs 53, 54: the functions tab by group, and finding a function by name. */
public class FunctionsTest extends AdminTest {

    @Test
    public void theGroupsListTheGrantedFunctionsAndAFunctionOpensItsScreen() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        RecyclerView groups = ((CardListBinding) functions.getViewBinding()).recyclerView;
        assertEquals(4, functions.functionAdapter.getData().size());

        // getChildAt indexes laid-out child views, not adapter positions; at the top of a freshly
        // opened list, the first child is the first group.
        RecyclerView transport = groups.getChildAt(0).findViewById(R.id.group_recyclerview);
        tap(transport.getChildAt(0));
        assertEquals(CarWarnActivity.class.getName(),
                shadowOf(functions.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A code sits in the one group of its first digit only: 607 (one-key clean) under transport, not also under risk. */
    @Test
    public void eachFunctionIsGroupedByTheFirstDigitOfItsCode() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        Set<String> seen = new HashSet<>();
        for (FunctionItemBean group : functions.functionAdapter.getData()) {
            // The first child's code sets the digit that every function in the group must share;
            // an empty group would throw on get(0).
            char digit = group.getDataList().get(0).getCode().charAt(0);
            for (FunctionChildBean function : group.getDataList()) {
                assertEquals(group.getTitle() + " holds " + function.getCode(), digit, function.getCode().charAt(0));
                // Set.add returns false for a code already seen, so a function listed in two
                // groups fails with its code in the message.
                assertTrue(function.getCode() + " is in two groups", seen.add(function.getCode()));
            }
        }
        assertTrue(seen.contains("607"));
    }

    /** The search keeps the functions whose name holds the words; each found one has a row of its own that opens its screen. */
    @Test
    public void aFunctionFoundByNameOpensItsScreen() {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        tap(((CardListBinding) functions.getViewBinding()).badgeImage);
        FunctionSearchActivity search = (FunctionSearchActivity) follow(functions.requireActivity());
        search.getViewBinding().searchInput.setText("运单");
        // Idling lets the filtering triggered by the text change run; the first query must match
        // exactly one function.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, search.getSearchResults().size());
        search.getViewBinding().searchInput.setText("车辆");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the child at index 1 relies on the order of the results, so a change in result
        // order breaks this check.
        tap(search.getViewBinding().recyclerView.getChildAt(1));
        assertEquals(CarAbnormalActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
