package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds the views of R.layout.activity_filter_list, found by id under the root. The references are
 * fixed at construction and never null.
 */
public final class FilterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final RadioGroup tradeRadioGroup;

    @NonNull
    public final RadioButton tradeRadioToday;

    /**
     * Parameter order differs from the field declaration order. Three RadioButton arguments sit
     * side by side, so swapping them still compiles; callers must follow this order exactly.
     */
    public FilterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio, @NonNull RadioButton tradeRadioToday,
            @NonNull RadioGroup tradeRadioGroup, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarNoBg toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.tradeRadioToday = tradeRadioToday;
        this.tradeRadioGroup = tradeRadioGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so parent only supplies layout params, then added by addView
     * when asked. attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The scan stops at the first absent id, so the exception names one view even when several
        // are missing. findViewById also matches rootView itself, so an id placed on the root
        // satisfies a lookup.
        missingId: {
            id = R.id.content_layout;
            // A view that has the id but a different class fails here with ClassCastException, not
            // with the missing-view NullPointerException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.first_radio;
            RadioButton firstRadio = (RadioButton) rootView.findViewById(id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.second_radio;
            RadioButton secondRadio = (RadioButton) rootView.findViewById(id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.trade_radio_today;
            RadioButton tradeRadioToday = (RadioButton) rootView.findViewById(id);
            if (tradeRadioToday == null) {
                break missingId;
            }

            id = R.id.trade_radio_group;
            RadioGroup tradeRadioGroup = (RadioGroup) rootView.findViewById(id);
            if (tradeRadioGroup == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = (ToolbarNoBg) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new FilterListBinding((ConstraintLayout) rootView, contentLayout, firstRadio,
                    secondRadio, tradeRadioToday, tradeRadioGroup, recyclerView, refreshLayout,
                    toolbar);
        }
        // The int id is turned into its package:id/name resource name so the message points at the
        // layout entry, such as id/trade_radio_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
