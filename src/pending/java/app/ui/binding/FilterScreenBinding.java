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

import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds the ten required views of this layout plus its root. bind throws rather than leave any
 * field null.
 */
public final class FilterScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clFilter;
    public final RadioButton lrbDesc;
    public final RadioButton lrbLabel;
    public final RadioButton rbFilter;
    public final RadioGroup rgFilter;
    public final RecyclerView rvFilter;
    public final RecyclerView rvGrid;
    public final SwipeRefreshLayout srlFilter;
    public final ToolbarNoBg toolbarId;
    public final TextView tvTitle;

    public FilterScreenBinding(
        ConstraintLayout rootView,
        ConstraintLayout clFilter,
        RadioButton lrbDesc,
        RadioButton lrbLabel,
        RadioButton rbFilter,
        RadioGroup rgFilter,
        RecyclerView rvFilter,
        RecyclerView rvGrid,
        SwipeRefreshLayout srlFilter,
        ToolbarNoBg toolbarId,
        TextView tvTitle) {
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.lrbDesc = lrbDesc;
        this.lrbLabel = lrbLabel;
        this.rbFilter = rbFilter;
        this.rgFilter = rgFilter;
        this.rvFilter = rvFilter;
        this.rvGrid = rvGrid;
        this.srlFilter = srlFilter;
        this.toolbarId = toolbarId;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FilterScreenBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // False keeps the return value as the inflated root. addView below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131558456, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three radio buttons and the group are each looked up from the root, so nothing here
     * checks that the buttons sit inside rgFilter.
     */
    public static FilterScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        id = 2131362076;
        ConstraintLayout clFilter = rootView.findViewById(id);
        if (clFilter == null) {
            break id;
        }

        id = 2131363056;
        RadioButton lrbDesc = rootView.findViewById(id);
        if (lrbDesc == null) {
            break id;
        }

        id = 2131363091;
        RadioButton lrbLabel = rootView.findViewById(id);
        if (lrbLabel == null) {
            break id;
        }

        id = 2131363103;
        RadioButton rbFilter = rootView.findViewById(id);
        if (rbFilter == null) {
            break id;
        }

        id = 2131363139;
        RadioGroup rgFilter = rootView.findViewById(id);
        if (rgFilter == null) {
            break id;
        }

        // Same id as rvItems in ProfileScreenBinding. Lookups are scoped to this root, so each
        // layout resolves the id on its own.
        id = 2131363218;
        RecyclerView rvFilter = rootView.findViewById(id);
        if (rvFilter == null) {
            break id;
        }

        id = 2131363222;
        RecyclerView rvGrid = rootView.findViewById(id);
        if (rvGrid == null) {
            break id;
        }

        id = 2131363377;
        SwipeRefreshLayout srlFilter = rootView.findViewById(id);
        if (srlFilter == null) {
            break id;
        }

        // Shared with RecyclerScreenBinding and OrderFormBinding, and the same ToolbarNoBg type is
        // required in each.
        id = 2131363440;
        ToolbarNoBg toolbarId = rootView.findViewById(id);
        if (toolbarId == null) {
            break id;
        }

        id = 2131364240;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            break id;
        }

        // The root cast throws ClassCastException if bind is handed a view that is not a
        // ConstraintLayout.
        return new FilterScreenBinding(
            (ConstraintLayout) rootView,
            clFilter,
            lrbDesc,
            lrbLabel,
            rbFilter,
            rgFilter,
            rvFilter,
            rvGrid,
            srlFilter,
            toolbarId,
            tvTitle);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
