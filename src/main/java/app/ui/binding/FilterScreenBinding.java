/*
 * Holds direct references to the views of the activity_filter_screen layout so callers can reach
 * them without repeated lookups. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind can also be used on a root that was inflated elsewhere. It looks
 * up each required child by id in a fixed order, then hands all of them and the root (cast to
 * ConstraintLayout) to the constructor. Each instance keeps only the final view references it was
 * built with, and nothing is shared between instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class FilterScreenBinding implements ViewBinding {
    /**
     * The view that was passed to bind. bind casts it, so the layout's top element must be a
     * ConstraintLayout, or binding fails with a ClassCastException before the constructor runs.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout filterLayout;
    public final RadioButton optionHotButton;
    public final RadioButton optionNewButton;
    public final RadioButton optionAllButton;
    public final RadioGroup optionGroup;
    public final RecyclerView gridView;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarNoBg toolbar;
    public final TextView titleText;

    /**
     * Stores the given views as they are, with no null checks. bind calls it only after every
     * lookup has returned non-null, so that guarantee holds only for instances built through bind,
     * not for direct calls.
     */
    public FilterScreenBinding(
        ConstraintLayout rootView,
        ConstraintLayout filterLayout,
        RadioButton optionHotButton,
        RadioButton optionNewButton,
        RadioButton optionAllButton,
        RadioGroup optionGroup,
        RecyclerView gridView,
        RecyclerView listView,
        SwipeRefreshLayout refreshLayout,
        ToolbarNoBg toolbar,
        TextView titleText) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.optionHotButton = optionHotButton;
        this.optionNewButton = optionNewButton;
        this.optionAllButton = optionAllButton;
        this.optionGroup = optionGroup;
        this.gridView = gridView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
     * layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent the inflater has no container
     * type to turn the root's layout_ attributes into layout params, so whoever adds the root
     * later supplies its params.
     */
    public static FilterScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The inflater is always told not to attach. The parent only lends its type for building
        // the root's layout params, and attaching happens in addView below, so passing
        // attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_filter_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach. If a lookup fails, the exception is thrown while the
        // root is already a child of the parent.
        return bind(root);
    }

    public static FilterScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        // Each step sets id before searching, so when a break leaves the block, id still names the
        // view that was not found. findViewById searches only this root and its descendants, so
        // ids such as swipe_refresh or toolbar that other layouts also use do not clash.
        id = R.id.content_layout;
        ConstraintLayout filterLayout = rootView.findViewById(id);
        if (filterLayout == null) {
            break id;
        }

        id = R.id.option_hot;
        RadioButton optionHotButton = rootView.findViewById(id);
        if (optionHotButton == null) {
            break id;
        }

        id = R.id.option_new;
        RadioButton optionNewButton = rootView.findViewById(id);
        if (optionNewButton == null) {
            break id;
        }

        id = R.id.option_all;
        RadioButton optionAllButton = rootView.findViewById(id);
        if (optionAllButton == null) {
            break id;
        }

        id = R.id.option_group;
        RadioGroup optionGroup = rootView.findViewById(id);
        if (optionGroup == null) {
            break id;
        }

        id = R.id.grid_view;
        RecyclerView gridView = rootView.findViewById(id);
        if (gridView == null) {
            break id;
        }

        id = R.id.list_view;
        RecyclerView listView = rootView.findViewById(id);
        if (listView == null) {
            break id;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            break id;
        }

        id = R.id.toolbar;
        ToolbarNoBg toolbar = rootView.findViewById(id);
        if (toolbar == null) {
            break id;
        }

        id = R.id.title_text;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            break id;
        }

        // Reached only when all ten lookups returned non-null. Arguments are positional, and
        // several share a type (three RadioButtons, two RecyclerViews), so swapping two of them
        // would still compile but wire the wrong views.
        return new FilterScreenBinding(
            (ConstraintLayout) rootView,
            filterLayout,
            optionHotButton,
            optionNewButton,
            optionAllButton,
            optionGroup,
            gridView,
            listView,
            refreshLayout,
            toolbar,
            titleText);
        }

        // Runs only after a break and turns the numeric id into its resource name for the message.
        // For example, a root that has content_layout and option_hot but no option_new breaks at
        // the third lookup and reports option_new's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
