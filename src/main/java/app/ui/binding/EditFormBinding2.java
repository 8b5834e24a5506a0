/*
 * Holds direct references to the views of the edit_form layout, so callers can use them without
 * repeated findViewById calls. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up seven child views by id in a fixed order, stops at the first one that is absent
 * and throws with its name. If all seven are found, bind wraps the root and the views in an
 * instance whose fields never change, and getRoot later returns that same root.
 */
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

public final class EditFormBinding2 implements ViewBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView btnSendSms;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView label3TextView;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The views are stored exactly as given. The parameter order differs from the field order, and
     * four parameters share TextView and two share EditText, so a swapped pair of arguments still
     * compiles but binds the wrong view.
     */
    public EditFormBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPassword, @NonNull TextView btnSendSms, @NonNull Toolbar toolbar,
            @NonNull TextView btnSubmit, @NonNull TextView tvPhone, @NonNull TextView label3TextView) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.btnSendSms = btnSendSms;
        this.toolbar = toolbar;
        this.btnSubmit = btnSubmit;
        this.tvPhone = tvPhone;
        this.label3TextView = label3TextView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // is done separately below so that bind still receives the layout's own root; with
        // attachToRoot true the inflater would return the parent instead. attachToParent true with
        // a null parent fails at addView.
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
        missingId: {
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.btn_send_sms;
            TextView btnSendSms = rootView.findViewById(id);
            if (btnSendSms == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.label_3_text_view;
            TextView label3TextView = rootView.findViewById(id);
            if (label3TextView == null) {
                break missingId;
            }
            // The cast runs only after all seven lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new EditFormBinding2((ConstraintLayout) rootView, etCode, etPassword, btnSendSms,
                    toolbar, btnSubmit, tvPhone, label3TextView);
        }
        // Example: if et_code and et_password are found but btn_send_sms is not, the break leaves
        // id at R.id.btn_send_sms. The message then ends with that id's full resource name, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
