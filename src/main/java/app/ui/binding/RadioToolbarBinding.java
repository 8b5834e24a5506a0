/*
 * Holds typed references to the views of the radio_toolbar layout: a content layout, a frame
 * container, two radio buttons, their group, a background-less toolbar and a title, all under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind fetches seven views
 * by id in a fixed order and throws with the name of the first absent one; otherwise it stores
 * them in an instance whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class RadioToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RadioButton option1RadioButton;
    @NonNull
    public final RadioButton option2RadioButton;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ToolbarNoBg toolbar;
    @NonNull
    public final TextView titleTextView;
    /**
     * The views are taken by position. The two RadioButton parameters and the two ConstraintLayout
     * parameters share types, so swapping either pair compiles but binds the wrong view.
     */
    public RadioToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frameContainer, @NonNull RadioButton option1RadioButton,
            @NonNull RadioButton option2RadioButton, @NonNull RadioGroup optionGroup,
            @NonNull ToolbarNoBg toolbar, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.option1RadioButton = option1RadioButton;
        this.option2RadioButton = option2RadioButton;
        this.optionGroup = optionGroup;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static RadioToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RadioToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own root. Adding it to the parent
        // is done by hand, and that requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.radio_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static RadioToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The group is looked up after both of its buttons. If a button and the group are both
        // absent, the button is reported.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.option_1_radio_button;
            RadioButton option1RadioButton = rootView.findViewById(id);
            if (option1RadioButton == null) {
                break missingId;
            }
            id = R.id.option_2_radio_button;
            RadioButton option2RadioButton = rootView.findViewById(id);
            if (option2RadioButton == null) {
                break missingId;
            }
            id = R.id.option_group;
            RadioGroup optionGroup = rootView.findViewById(id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // ToolbarNoBg is the app's widget class. A view with this id but a different class
            // throws ClassCastException here instead of being treated as missing.
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // This id is radio_title_text_view, not title_text_view, even though the field is
            // named titleTextView.
            id = R.id.radio_title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root cast runs last, so a root that is not a ConstraintLayout fails only after
            // all seven views are found.
            return new RadioToolbarBinding((ConstraintLayout) rootView, contentLayout, frameContainer,
                    option1RadioButton, option2RadioButton, optionGroup, toolbar, titleTextView);
        }
        // Example: if content_layout and frame_container are found but option_1_radio_button is
        // not, id holds R.id.option_1_radio_button here, and the message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
