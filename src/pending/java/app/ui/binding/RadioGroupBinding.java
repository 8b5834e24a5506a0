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
import com.rendara.superapp.widget.ShadowLayout;

/**
 * Holds the views of R.layout.radio_group: seven individually addressable radio buttons, their
 * RadioGroup, and two wrapper layouts. Every one is required.
 */
public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioFifth;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioFourth;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioButton radioSeventh;

    @NonNull
    public final RadioButton radioSixth;

    @NonNull
    public final RadioButton radioThird;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * The argument order differs from the field declaration order. The buttons come in
     * first-to-seventh sequence, followed by radioGroup and shadowLayout. Positional callers must
     * follow this list. Values are stored unchecked.
     */
    public RadioGroupBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout,
            @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
            @NonNull RadioButton radioThird, @NonNull RadioButton radioFourth,
            @NonNull RadioButton radioFifth, @NonNull RadioButton radioSixth,
            @NonNull RadioButton radioSeventh, @NonNull RadioGroup radioGroup,
            @NonNull ShadowLayout shadowLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.radioSixth = radioSixth;
        this.radioSeventh = radioSeventh;
        this.radioGroup = radioGroup;
        this.shadowLayout = shadowLayout;
    }

    /**
     * Binds the views in constructor order and stops at the first missing id. Only that id is
     * named, even if later ones are also absent. A view of the wrong class under a matching id
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // Each button is looked up from rootView, not from radioGroup, so a button placed
            // outside the group still binds.
            id = R.id.radioFirst;
            RadioButton radioFirst = rootView.findViewById(id);
            if (radioFirst == null) {
                break missingId;
            }

            id = R.id.radioSecond;
            RadioButton radioSecond = rootView.findViewById(id);
            if (radioSecond == null) {
                break missingId;
            }

            id = R.id.radioThird;
            RadioButton radioThird = rootView.findViewById(id);
            if (radioThird == null) {
                break missingId;
            }

            id = R.id.radioFourth;
            RadioButton radioFourth = rootView.findViewById(id);
            if (radioFourth == null) {
                break missingId;
            }

            id = R.id.radioFifth;
            RadioButton radioFifth = rootView.findViewById(id);
            if (radioFifth == null) {
                break missingId;
            }

            id = R.id.radioSixth;
            RadioButton radioSixth = rootView.findViewById(id);
            if (radioSixth == null) {
                break missingId;
            }

            id = R.id.radioSeventh;
            RadioButton radioSeventh = rootView.findViewById(id);
            if (radioSeventh == null) {
                break missingId;
            }

            // The group is looked up after its buttons. A missing group is reported only when all
            // seven buttons are present.
            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.shadowLayout;
            ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RadioGroupBinding((ConstraintLayout) rootView, frameLayout, radioFirst,
                    radioSecond, radioThird, radioFourth, radioFifth, radioSixth, radioSeventh,
                    radioGroup, shadowLayout);
        }
        // Reached only through a break. The id becomes a "package:type/name" string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater does not attach, so it returns the layout root. When attachToParent is true,
     * parent must be non-null.
     */
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
