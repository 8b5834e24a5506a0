/*
 * Holds typed references to the views of R.layout.smart_module_page: five row ConstraintLayouts,
 * one ImageView and five TextViews read from R.id.row11name to R.id.row15name. bind looks up all
 * eleven ids in order, stops at the first one findViewById cannot find, and throws with its
 * resource name. Otherwise it casts the root to ConstraintLayout and passes every view to the
 * constructor. The sequence matches OrderMenuBinding's except that the fourth label comes from
 * R.id.row14name, and there are no optional fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ProfileMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final ConstraintLayout rowFive;

    /**
     * Read from R.id.action_image, the same id OrderMenuBinding uses. Lookups search only the tree
     * passed to bind, so the shared id never mixes views from the two layouts.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    public ProfileMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rowOne, @NonNull ConstraintLayout rowTwo,
            @NonNull ConstraintLayout rowThree, @NonNull ConstraintLayout rowFour,
            @NonNull ConstraintLayout rowFive, @NonNull ImageView iconView,
            @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.iconView = iconView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only shapes layout params; attaching happens
        // below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.smart_module_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.row3 is absent, rows one and two are found, id equals R.id.row3 at
        // the throw, and the remaining eight lookups are skipped.
        missingId: {
            id = R.id.row1;
            ConstraintLayout rowOne = rootView.findViewById(id);
            if (rowOne == null) {
                break missingId;
            }

            id = R.id.row2;
            ConstraintLayout rowTwo = rootView.findViewById(id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.row3;
            ConstraintLayout rowThree = rootView.findViewById(id);
            if (rowThree == null) {
                break missingId;
            }

            id = R.id.row4;
            ConstraintLayout rowFour = rootView.findViewById(id);
            if (rowFour == null) {
                break missingId;
            }

            id = R.id.row5;
            ConstraintLayout rowFive = rootView.findViewById(id);
            if (rowFive == null) {
                break missingId;
            }

            id = R.id.action_image;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.row11name;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.row12name;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.row13name;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            // This is the one id in the sequence that OrderMenuBinding does not look up; it reads
            // R.id.message_text in this position instead.
            id = R.id.row14name;
            TextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.row15name;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed, so a missing view is reported
            // before a wrong root type.
            return new ProfileMenuBinding((ConstraintLayout) rootView, rowOne, rowTwo, rowThree,
                    rowFour, rowFive, iconView, labelOne, labelTwo, labelThree, labelFour,
                    labelFive);
        }
        // The message uses the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
