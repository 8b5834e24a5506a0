package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * Holds the views of the edit_form layout, all non-null once bind succeeds.
 */
public final class EditFormBinding2 implements ViewBinding {
    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView label1TextView;
    @NonNull
    public final TextView label2TextView;
    @NonNull
    public final TextView label3TextView;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Arguments follow lookup order (code, name, hint, toolbar, labels 1 to 3), not field order.
     * EditText is a TextView, so passing an edit field into a label slot still compiles.
     */
    public EditFormBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText codeEditText,
            @NonNull EditText nameEditText, @NonNull TextView hintTextView, @NonNull Toolbar toolbar,
            @NonNull TextView label1TextView, @NonNull TextView label2TextView, @NonNull TextView label3TextView) {
        this.rootView = rootView;
        this.codeEditText = codeEditText;
        this.nameEditText = nameEditText;
        this.hintTextView = hintTextView;
        this.toolbar = toolbar;
        this.label1TextView = label1TextView;
        this.label2TextView = label2TextView;
        this.label3TextView = label3TextView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static EditFormBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The first null lookup breaks out with id naming that view, and the lookups after it are
        // skipped. A view whose id names another widget class fails its cast with
        // ClassCastException.
        missingId: {
            id = R.id.code_edit_text;
            EditText codeEditText = (EditText) rootView.findViewById(id);
            if (codeEditText == null) {
                break missingId;
            }
            id = R.id.name_edit_text;
            EditText nameEditText = (EditText) rootView.findViewById(id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.hint_text_view;
            TextView hintTextView = (TextView) rootView.findViewById(id);
            if (hintTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.label_1_text_view;
            TextView label1TextView = (TextView) rootView.findViewById(id);
            if (label1TextView == null) {
                break missingId;
            }
            id = R.id.label_2_text_view;
            TextView label2TextView = (TextView) rootView.findViewById(id);
            if (label2TextView == null) {
                break missingId;
            }
            id = R.id.label_3_text_view;
            TextView label3TextView = (TextView) rootView.findViewById(id);
            if (label3TextView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws after all lookups have
            // passed.
            return new EditFormBinding2((ConstraintLayout) rootView, codeEditText, nameEditText, hintTextView,
                    toolbar, label1TextView, label2TextView, label3TextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
