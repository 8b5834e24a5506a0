/*
 * Binds the toolbar_texts layout: a ConstraintLayout root, another ConstraintLayout, a ToolbarNoBg
 * and two TextViews. inflate builds the view tree and hands its root to bind. bind looks up
 * layout, toolbar, first_text and second_text in that order. It returns a binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ToolbarTextsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ToolbarNoBg toolbar;

    /**
     * Takes toolbar before firstText and secondText, unlike the field order. firstText and
     * secondText share a type, so swapping those two would compile and bind the wrong views.
     */
    public ToolbarTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ToolbarNoBg toolbar, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.layout = layout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTextsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because addView below does the attaching. A
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.toolbar_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTextsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // findViewById checks the view it is called on before its children, so the root itself
            // would match if it carried R.id.layout.
            id = R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all four lookups succeed.
            return new ToolbarTextsBinding((ConstraintLayout) rootView, layout, toolbar, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
