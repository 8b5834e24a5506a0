/*
 * Collects the views of the frame_radio layout: a ConstraintLayout, a FrameLayout, two
 * RadioButtons, a RadioGroup and a ToolbarNoBg. inflate builds the tree from R.layout.frame_radio
 * and hands the root to bind. bind looks up six IDs in order and throws a NullPointerException
 * naming the first one it cannot find. After construction, bind also sets the mutable secondRadio
 * field, so a binding made with the constructor alone leaves secondRadio null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class FrameRadioBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RadioButton firstRadio;

    /**
     * Despite its name this is a RadioButton, bound from R.id.radio_group; the RadioGroup itself
     * is the field radios.
     */
    @NonNull
    public final RadioButton radioGroup;

    @NonNull
    public final RadioGroup radios;

    @NonNull
    public final ToolbarNoBg toolbar;

  // Read by the code under these names; set in bind().
  public RadioButton secondRadio;

    /**
     * Does not set secondRadio; only bind does.
     */
    public FrameRadioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frame, @NonNull RadioButton firstRadio, @NonNull RadioButton radioGroup,
            @NonNull RadioGroup radios, @NonNull ToolbarNoBg toolbar) {
        this.rootView = rootView;
        this.layout = layout;
        this.frame = frame;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.radios = radios;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRadioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this labeled block by break skips the return and reaches the throw. The only
        // normal exit is the return at its end.
        missingId: {
            // Field names differ from the IDs: layout comes from R.id.radioLayout, and radio1 and
            // radio2 come from R.id.first_radio and R.id.radio_group. The layout must contain
            // these IDs or bind throws.
            id = R.id.radioLayout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.first_radio;
            // The field firstRadio is bound from R.id.first_radio, and the field radioGroup from
            // R.id.radio_group just below.
            RadioButton firstRadio = rootView.findViewById(id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioButton radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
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

            // Reached only after all six lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            FrameRadioBinding binding = new FrameRadioBinding((ConstraintLayout) rootView, layout, frame, firstRadio, radioGroup,
                    radios, toolbar);
            // secondRadio and radioGroup now refer to the same RadioButton, so a change made
            // through either is seen through both.
            binding.secondRadio = radioGroup;
            return binding;
        }
        // Runs only after a break. The stored ID is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
