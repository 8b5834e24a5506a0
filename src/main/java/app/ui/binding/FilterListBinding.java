/*
 * Binds the activity_filter_list layout, whose root is a ConstraintLayout, to typed fields. The
 * required children are a radio group, three radio buttons, a RecyclerView, a SwipeRefreshLayout,
 * a bottom ConstraintLayout and a ToolbarNoBg title bar. inflate builds the tree and forwards the
 * root to bind. bind looks up the eight ids in order and either builds the binding or throws,
 * naming the first id that is missing.
 */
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

public final class FilterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Bound to the id rb_all.
     */
    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RecyclerView rvAbnormal;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    /**
     * Bound to the id rb_offline.
     */
    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final ToolbarNoBg titleBar;

    /**
     * bind only checks that this group and the three buttons exist somewhere under the root. It
     * does not check how they are nested.
     */
    @NonNull
    public final RadioGroup rgAbnormalType;

    /**
     * Bound to the id rb_unknown. The field name and the id differ, so trace this view to the
     * layout by its id.
     */
    @NonNull
    public final RadioButton tradeRadioToday;

    /**
     * Stores the references only. bind is what guarantees that none of them is null.
     */
    public FilterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio, @NonNull RadioButton tradeRadioToday,
            @NonNull RadioGroup rgAbnormalType, @NonNull RecyclerView rvAbnormal,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull ToolbarNoBg titleBar) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.tradeRadioToday = tradeRadioToday;
        this.rgAbnormalType = rgAbnormalType;
        this.rvAbnormal = rvAbnormal;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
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

    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. Attaching, when requested, happens through addView below, so
        // attachToParent true needs a non-null parent.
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
        // A failed lookup breaks out of this block to the throw below. Only a complete set of
        // views reaches the return inside it.
        missingId: {
            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton firstRadio = rootView.findViewById(id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.rb_offline;
            RadioButton secondRadio = rootView.findViewById(id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.rb_unknown;
            RadioButton tradeRadioToday = rootView.findViewById(id);
            if (tradeRadioToday == null) {
                break missingId;
            }

            id = R.id.rg_abnormal_type;
            RadioGroup rgAbnormalType = rootView.findViewById(id);
            if (rgAbnormalType == null) {
                break missingId;
            }

            id = R.id.rv_abnormal;
            RecyclerView rvAbnormal = rootView.findViewById(id);
            if (rvAbnormal == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ToolbarNoBg titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all eight lookups have passed.
            return new FilterListBinding((ConstraintLayout) rootView, layoutBottom, firstRadio,
                    secondRadio, tradeRadioToday, rgAbnormalType, rvAbnormal, srlRefresh,
                    titleBar);
        }
        // Example: if rb_offline is missing, layout_bottom and rb_all were found, id holds
        // R.id.rb_offline, and the message ends with <package>:id/rb_offline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
