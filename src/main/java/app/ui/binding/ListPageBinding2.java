/*
 * Holds typed references to the views of R.layout.activity_common_list, whose root is a
 * LinearLayout. The layout supplies a header ConstraintLayout, a body LinearLayout, a title, two
 * RadioButtons with their RadioGroup, a RecyclerView, a SwipeRefreshLayout, a ToolbarNoBg and a
 * nested SectionBinding for the view under R.id.stateEmpty. inflate inflates the layout and hands
 * the root to bind. bind checks ten ids in order, wraps the last one by calling
 * SectionBinding.bind, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ListPageBinding2 implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, unlike most bindings in this package, which expect
     * a ConstraintLayout root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ToolbarNoBg toolbar;

    /**
     * Holds a second binding rather than a view, so the empty-state views are reached through
     * SectionBinding and not through fields of this class.
     */
    @NonNull
    public final SectionBinding emptyState;

    /**
     * Takes the already built SectionBinding, so a direct caller has to bind the empty-state view
     * itself before constructing this object.
     */
    public ListPageBinding2(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout bodyLayout,
            @NonNull TextView titleText, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio, @NonNull RadioGroup radioGroup,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ToolbarNoBg toolbar, @NonNull SectionBinding emptyState) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_common_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.all is absent, the first three lookups succeed, id equals R.id.all
        // at the throw, and the six lookups after it are skipped.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.body_layout;
            LinearLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.list_page2_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The two RadioButtons are read from R.id.all and R.id.recycle. The field names follow
            // lookup order, not the id text, so search by id when editing the layout.
            id = R.id.all;
            RadioButton firstRadio = rootView.findViewById(id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.recycle;
            RadioButton secondRadio = rootView.findViewById(id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.radiogroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.list_page2_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stateEmpty;
            // Looked up as a plain View because SectionBinding.bind, not this class, works out
            // what the view holds.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Runs only after the view is known to exist. Any exception SectionBinding.bind throws
            // propagates out of this method unchanged.
            SectionBinding emptyState = SectionBinding.bind(emptyView);

            // Reached only when all ten views were found and the nested binding was built.
            return new ListPageBinding2((LinearLayout) rootView, headerLayout, bodyLayout,
                    titleText, firstRadio, secondRadio, radioGroup, recyclerView, refreshLayout,
                    toolbar, emptyState);
        }
        // The message carries the full resource name of the id left in id by the last break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
