/*
 * Holds typed references to the views of R.layout.main_module_page: six ImageViews, four
 * RelativeLayout items, a ToolbarNoBg and a title TextView. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind looks up each of the twelve ids in a fixed order and builds the binding only
 * when all are found. Otherwise it throws, naming the first missing id. Every field is final, so a
 * binding keeps the views found at bind time for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class ImageGridBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout at the return; a layout with
     * another root type fails with ClassCastException once all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final RelativeLayout itemFirst;

    @NonNull
    public final RelativeLayout itemSecond;

    @NonNull
    public final RelativeLayout itemThird;

    @NonNull
    public final RelativeLayout itemFourth;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView titleText;

    public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth, @NonNull ImageView iconFifth,
            @NonNull ImageView iconSixth, @NonNull RelativeLayout itemFirst,
            @NonNull RelativeLayout itemSecond, @NonNull RelativeLayout itemThird,
            @NonNull RelativeLayout itemFourth, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * XML layout params are not applied and the view is left unattached.
     */
    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params from the
        // parent while leaving the attaching to the next step. Passing attachToParent true with a
        // null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.main_module_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws after the root may already sit in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before calling findViewById, so a break leaves id holding the id that
        // failed. For example, if imageThird is absent, the first two lookups succeed, id equals
        // R.id.imageThird at the throw, and the remaining nine lookups never run.
        missingId: {
            id = R.id.imageFirst;
            ImageView iconFirst = rootView.findViewById(id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.imageSecond;
            ImageView iconSecond = rootView.findViewById(id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.imageThird;
            ImageView iconThird = rootView.findViewById(id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.imageFourth;
            ImageView iconFourth = rootView.findViewById(id);
            if (iconFourth == null) {
                break missingId;
            }

            id = R.id.imageFifth;
            ImageView iconFifth = rootView.findViewById(id);
            if (iconFifth == null) {
                break missingId;
            }

            id = R.id.imageSixth;
            ImageView iconSixth = rootView.findViewById(id);
            if (iconSixth == null) {
                break missingId;
            }

            id = R.id.itemFirst;
            RelativeLayout itemFirst = rootView.findViewById(id);
            if (itemFirst == null) {
                break missingId;
            }

            id = R.id.itemSecond;
            RelativeLayout itemSecond = rootView.findViewById(id);
            if (itemSecond == null) {
                break missingId;
            }

            id = R.id.itemThird;
            RelativeLayout itemThird = rootView.findViewById(id);
            if (itemThird == null) {
                break missingId;
            }

            id = R.id.itemFourth;
            RelativeLayout itemFourth = rootView.findViewById(id);
            if (itemFourth == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new ImageGridBinding((ConstraintLayout) rootView, iconFirst, iconSecond,
                    iconThird, iconFourth, iconFifth, iconSixth, itemFirst, itemSecond, itemThird,
                    itemFourth, toolbar, titleText);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // and it throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
