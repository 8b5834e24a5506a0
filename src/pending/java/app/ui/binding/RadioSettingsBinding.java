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

/**
 * Holds typed references to the views of R.layout.radio_settings. A successful bind leaves no
 * field null.
 */
public final class RadioSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioGroup radios;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txt4;

    /**
     * There are ten positional arguments, with two RadioButtons and four TextViews among them.
     * Reordering same-typed ones compiles but binds the wrong views.
     */
    public RadioSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull RadioGroup radios, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
            @NonNull TextView txt4) {
        this.rootView = rootView;
        this.layout = layout;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radios = radios;
        this.toolbar = toolbar;
        this.txt1 = txt1;
        this.txt2 = txt2;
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
        // The parent supplies layout params without the view being added twice. With
        // attachToParent true and a null parent, addView throws.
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
        // Each failed lookup breaks out with id still set to that view's ID, so only the first
        // missing view in this order is reported.
        missingId: {
            // The field layout is bound from R.id.settingsLayout, not from an ID named layout.
            id = R.id.settingsLayout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = rootView.findViewById(id);
            if (radio2 == null) {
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

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = rootView.findViewById(id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            // The field txt4 is bound from R.id.text2, so the field name does not match the ID.
            id = R.id.text2;
            TextView txt4 = rootView.findViewById(id);
            if (txt4 == null) {
                break missingId;
            }

            return new RadioSettingsBinding((ConstraintLayout) rootView, layout, radio1, radio2,
                    radios, toolbar, txt1, txt2, txt3, txt4);
        }
        // Reported as a NullPointerException carrying the full resource name, in the form
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
