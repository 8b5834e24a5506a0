/*
 * Holds typed references to the radio_settings layout: a home page section, two mode RadioButtons,
 * a RadioGroup, a ToolbarNoBg and four TextViews including saveButton. inflate builds the tree
 * from R.layout.radio_settings and passes its root to bind. bind looks up nine IDs in a fixed
 * order and builds the binding only if all are present. The first absent ID ends binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class RadioSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout homePageLayout;

    @NonNull
    public final RadioButton defaultModeButton;

    @NonNull
    public final RadioButton mapModeButton;

    @NonNull
    public final RadioGroup radios;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView homePageText;

    /**
     * Declared as TextView though named saveButton, so the view under R.id.save_button need only
     * be a TextView or a subclass.
     */
    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView txt3;

    /**
     * Bound from R.id.text2, not from an ID named txt4.
     */
    @NonNull
    public final TextView txt4;

    /**
     * Checks nothing itself. Several parameters are TextViews, so swapping two of them would
     * compile and bind the wrong views.
     */
    public RadioSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homePageLayout, @NonNull RadioButton defaultModeButton,
            @NonNull RadioButton mapModeButton, @NonNull RadioGroup radios, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView homePageText, @NonNull TextView saveButton, @NonNull TextView txt3,
            @NonNull TextView txt4) {
        this.rootView = rootView;
        this.homePageLayout = homePageLayout;
        this.defaultModeButton = defaultModeButton;
        this.mapModeButton = mapModeButton;
        this.radios = radios;
        this.toolbar = toolbar;
        this.homePageText = homePageText;
        this.saveButton = saveButton;
        this.txt3 = txt3;
        this.txt4 = txt4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run from home_page_layout to text2. The first that returns null breaks out with
        // its ID still held in id.
        missingId: {
            // The field layout is bound from R.id.home_page_layout, not from an ID named layout.
            id = R.id.home_page_layout;
            ConstraintLayout homePageLayout = rootView.findViewById(id);
            if (homePageLayout == null) {
                break missingId;
            }

            id = R.id.default_mode_button;
            RadioButton defaultModeButton = rootView.findViewById(id);
            if (defaultModeButton == null) {
                break missingId;
            }

            id = R.id.map_mode_button;
            RadioButton mapModeButton = rootView.findViewById(id);
            if (mapModeButton == null) {
                break missingId;
            }

            id = R.id.radios;
            RadioGroup radios = rootView.findViewById(id);
            if (radios == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.home_page_text;
            TextView homePageText = rootView.findViewById(id);
            if (homePageText == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            // The layout must define text2, not txt4, or bind throws with the name of text2.
            id = R.id.text2;
            TextView txt4 = rootView.findViewById(id);
            if (txt4 == null) {
                break missingId;
            }

            // The cast requires the root of radio_settings to be a ConstraintLayout. It runs only
            // after all nine views were found.
            return new RadioSettingsBinding((ConstraintLayout) rootView, homePageLayout, defaultModeButton, mapModeButton,
                    radios, toolbar, homePageText, saveButton, txt3, txt4);
        }
        // getResourceName yields the full name of the ID that failed, which becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
