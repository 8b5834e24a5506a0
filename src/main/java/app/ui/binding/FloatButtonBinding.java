/*
 * Holds typed references to the float_button layout: its ConstraintLayout root, a FrameLayout and
 * a DragFloatAttachRightButton. inflate creates the tree from R.layout.float_button and passes its
 * root to bind. bind finds the frame and then the button by ID, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.DragFloatAttachRightButton;

public final class FloatButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DragFloatAttachRightButton floatButton;

    @NonNull
    public final FrameLayout frame;

    /**
     * Takes frame before floatButton, the reverse of the field declaration order, so direct
     * callers must follow this parameter order.
     */
    public FloatButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame, @NonNull DragFloatAttachRightButton floatButton) {
        this.rootView = rootView;
        this.floatButton = floatButton;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the root gets layout parameters. A null parent with
        // attachToParent true fails at addView below.
        View root = inflater.inflate(R.layout.float_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatButtonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            // The ID is float_button with an underscore, while the field is floatButton.
            id = R.id.float_button;
            DragFloatAttachRightButton floatButton = rootView.findViewById(id);
            if (floatButton == null) {
                break missingId;
            }

            return new FloatButtonBinding((ConstraintLayout) rootView, frame, floatButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
