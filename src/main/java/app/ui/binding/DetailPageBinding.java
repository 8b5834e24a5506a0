/*
 * Holds typed references to the views of the activity_detail_page layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up twenty-two required child ids in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When every view is found, bind passes
 * them all to the constructor. All fields are final, so a binding reflects the view tree as it
 * stood when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot. That root is the
 * view passed to bind, cast to ConstraintLayout, and not one of its children.
 */
public final class DetailPageBinding implements ViewBinding {
    /**
     * The same object bind received as its argument, after the cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by the id detail_bottom_layout.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView jobText;

    @NonNull
    public final TextView detailInfoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout detailContent;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailNoteText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView detailRemarkText;

    /**
     * Declared as NestedScrollView, so the generic findViewById in bind casts to that type. A view
     * with the id detail_scrollView but of another class throws ClassCastException there.
     */
    @NonNull
    public final NestedScrollView detailScrollView;

    @NonNull
    public final TextView detailStatusText;

    @NonNull
    public final TextView detailTagText;

    @NonNull
    public final TextView detailTimeText;

    @NonNull
    public final TextView detailWeightText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView imageView2;

    /**
     * The custom ToolbarNoBg widget, found by the id toolbar.
     */
    @NonNull
    public final ToolbarNoBg toolbar;

    public DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
            @NonNull ImageView coverImage, @NonNull ImageView iconImage,
            @NonNull ImageView imageView2, @NonNull NestedScrollView detailScrollView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull ToolbarNoBg toolbar, @NonNull TextView heightText,
            @NonNull TextView jobText, @NonNull TextView nameText,
            @NonNull TextView statusText, @NonNull TextView tagText,
            @NonNull TextView weightText, @NonNull TextView detailRemarkText,
            @NonNull TextView detailStatusText, @NonNull TextView detailTagText,
            @NonNull TextView detailWeightText, @NonNull TextView detailInfoText,
            @NonNull TextView detailNoteText, @NonNull TextView detailTimeText,
            @NonNull ConstraintLayout detailContent) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.imageView2 = imageView2;
        this.detailScrollView = detailScrollView;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.heightText = heightText;
        this.jobText = jobText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.weightText = weightText;
        this.detailRemarkText = detailRemarkText;
        this.detailStatusText = detailStatusText;
        this.detailTagText = detailTagText;
        this.detailWeightText = detailWeightText;
        this.detailInfoText = detailInfoText;
        this.detailNoteText = detailNoteText;
        this.detailTimeText = detailTimeText;
        this.detailContent = detailContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until
     * something adds it to one.
     */
    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is set, the root is added by hand
        // below. Passing parent still lets the inflater build the root's layout parameters for
        // that container.
        View root = inflater.inflate(R.layout.activity_detail_page, parent, false);
        // parent is dereferenced directly here, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so inflating a layout that lacks a required
        // id throws here.
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The labeled block acts as an early exit. Each failed lookup breaks out to the shared
        // error code below the block, and success returns from inside it, so the code after the
        // block runs only when a view is missing.
        missingId: {
            // findViewById searches the root and all its descendants. Only the first absent id in
            // this order is named, even when later ones are missing too.
            id = R.id.close_image;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.detail_scrollView;
            NestedScrollView detailScrollView = rootView.findViewById(id);
            if (detailScrollView == null) {
                break missingId;
            }

            id = R.id.detail_bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.height_text;
            TextView heightText = rootView.findViewById(id);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.job_text;
            TextView jobText = rootView.findViewById(id);
            if (jobText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.weight_text;
            TextView weightText = rootView.findViewById(id);
            if (weightText == null) {
                break missingId;
            }

            id = R.id.detail_remark_text;
            TextView detailRemarkText = rootView.findViewById(id);
            if (detailRemarkText == null) {
                break missingId;
            }

            id = R.id.detail_status_text;
            TextView detailStatusText = rootView.findViewById(id);
            if (detailStatusText == null) {
                break missingId;
            }

            id = R.id.detail_tag_text;
            TextView detailTagText = rootView.findViewById(id);
            if (detailTagText == null) {
                break missingId;
            }

            id = R.id.detail_weight_text;
            TextView detailWeightText = rootView.findViewById(id);
            if (detailWeightText == null) {
                break missingId;
            }

            id = R.id.detail_info_text;
            TextView detailInfoText = rootView.findViewById(id);
            if (detailInfoText == null) {
                break missingId;
            }

            id = R.id.detail_note_text;
            TextView detailNoteText = rootView.findViewById(id);
            if (detailNoteText == null) {
                break missingId;
            }

            id = R.id.detail_time_text;
            TextView detailTimeText = rootView.findViewById(id);
            if (detailTimeText == null) {
                break missingId;
            }

            id = R.id.detail_content;
            ConstraintLayout detailContent = rootView.findViewById(id);
            if (detailContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new DetailPageBinding((ConstraintLayout) rootView, closeImage, coverImage,
                    iconImage, imageView2, detailScrollView, bottomLayout, headerLayout,
                    toolbar, heightText, jobText, nameText, statusText,
                    tagText, weightText, detailRemarkText, detailStatusText,
                    detailTagText, detailWeightText, detailInfoText, detailNoteText,
                    detailTimeText, detailContent);
        }
        // Example: if cover_image is absent, the lookup of close_image has already succeeded and
        // id still holds R.id.cover_image. getResourceName turns that into a full name of the form
        // <package>:id/cover_image for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps bind's @NonNull result true for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
