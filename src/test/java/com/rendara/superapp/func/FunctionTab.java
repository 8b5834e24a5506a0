/*
 * Finds the on-screen entry of a function by its code on the functions tab. That tab is an outer
 * list of groups, each holding an inner list of functions. The method walks the adapter's data to
 * get the group and child positions, then scrolls the outer list to the group so its holder and
 * nested list are laid out. It returns the child's item view, and a code in no group fails with an
 * AssertionError.
 */
package com.rendara.superapp.func;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;
import com.rendara.superapp.ui.data.entity.FunctionItemBean;

import java.util.List;

import app.function.FunctionFragment;
import app.ui.binding.CardListBinding;

/** The functions tab as a user sees it: the entry of a function code, scrolled to. */
final class FunctionTab {
    private FunctionTab() {}

    static View entry(FunctionFragment functions, String code) {
        RecyclerView groups = ((CardListBinding) functions.getViewBinding()).recyclerView;
        List<FunctionItemBean> data = functions.functionAdapter.getData();
        for (int g = 0; g < data.size(); g++) {
            List<FunctionChildBean> children = data.get(g).getDataList();
            for (int c = 0; c < children.size(); c++) {
                if (!code.equals(children.get(c).getCode())) continue;
                // Only the outer list is scrolled; the nested list is not, so the child must
                // already be among its laid-out rows or its holder is null.
                groups.scrollToPosition(g);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView group = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.group_recyclerview);
                return group.findViewHolderForAdapterPosition(c).itemView;
            }
        }
        throw new AssertionError("no function " + code);
    }
}
