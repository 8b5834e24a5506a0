/*
 * Holds typed references to the views of comment_layout: a ConstraintLayout root, a content area,
 * a comment input, a RecyclerView, a toolbar, five text views and two dividers. inflate builds the
 * layout and passes it to bind. bind looks up each required child by id and fails at once, naming
 * the resource of the first child it cannot find. After construction callers read the public final
 * fields, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.CommentEditText;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class CommentLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CommentEditText commentInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView driverText;

    @NonNull
    public final TextView plateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Stores views that are already resolved and does no lookup of its own, so bind is the normal
     * way to get an instance.
     */
    public CommentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CommentEditText commentInput,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarNoBg toolbar,
            @NonNull TextView titleText,
            @NonNull TextView driverText,
            @NonNull TextView plateText,
            @NonNull TextView timeText,
            @NonNull TextView valueText,
            @NonNull View topDivider,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.commentInput = commentInput;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.driverText = driverText;
        this.plateText = plateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterward, so the returned
        // binding's root is the layout itself and not the parent. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id that is being checked, so after a break the error can name the exact view
        // that was absent.
        int id;
        // Each step sets id before searching, and the first null breaks out of this labeled block,
        // which skips the return. Lookups run in field order, so if two views are missing the
        // message names the earlier one.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.comment_input;
            CommentEditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_driver;
            TextView driverText = rootView.findViewById(id);
            if (driverText == null) {
                break missingId;
            }

            id = R.id.tv_plate;
            TextView plateText = rootView.findViewById(id);
            if (plateText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Reached only when all eleven children were found. The cast requires the root itself
            // to be a ConstraintLayout, and a root of any other type throws ClassCastException.
            return new CommentLayoutBinding((ConstraintLayout) rootView, contentLayout, commentInput,
                    recyclerView, toolbar, titleText, driverText, plateText, timeText, valueText,
                    topDivider, bottomDivider);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // points to the failing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
