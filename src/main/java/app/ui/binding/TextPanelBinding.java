/*
 * Gives typed access to the R.layout.text_panel tree: a ConstraintLayout root and three required
 * TextViews. Inflation delegates to bind, which throws naming the first absent id and otherwise
 * builds the binding.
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

public final class TextPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same field names as in ChartBinding, but bound here from R.id.firstText rather than
     * R.id.chartFirstText, so each class looks up its own ids.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public TextPanelBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static TextPanelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run firstText, then secondText, then thirdText. A null breaks out before
        // construction, so only the earliest missing view is named; for example, the message ends
        // in ":id/secondText" when the last two are both absent.
        missingId: {
            id = R.id.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout itself; any other class throws
            // ClassCastException here.
            return new TextPanelBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps inflate returning the new root for bind. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.text_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
