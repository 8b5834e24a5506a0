/*
 * Binds the views of the agreement dialog layout into one object of final fields. Either inflate
 * overload builds the layout and passes its root to bind, and bind can also be called directly on
 * a view already inflated from that layout. bind looks up nine required children by id and hands
 * them, with the root, to the constructor. getRoot gives back that root so callers can show it or
 * add it to a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class AgreementDialogBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position only, and several share the CheckBox or TextView type, so
     * swapping two in a call still compiles while wiring the wrong views; bind calls it in exactly
     * this order, which differs from the field order.
     */
    public AgreementDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox firstCheckBox,
                                  @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox,
                                  @NonNull ShadowLayout shadowLayout, @NonNull ToolbarNoBg toolbar,
                                  @NonNull TextView titleText, @NonNull TextView contentText,
                                  @NonNull TextView confirmText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.shadowLayout = shadowLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches view and its descendants for each required id in turn. id is assigned before each
     * lookup, so a break out of the labeled block leaves id naming the first view not found, and
     * nothing partial is returned. Each findViewById result is cast to its declared local type, so
     * a view of another class under a listed id throws ClassCastException instead of reaching the
     * break.
     */
    @NonNull
    public static AgreementDialogBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.first_check_box;
            CheckBox firstCheckBox = view.findViewById(id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_check_box;
            CheckBox secondCheckBox = view.findViewById(id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.third_check_box;
            CheckBox thirdCheckBox = view.findViewById(id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = view.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarNoBg toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.agreement_dialog_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = view.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = view.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = view.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // The root itself is cast, so bind must receive the layout's top view; a parent, a
            // child or a root of another class throws ClassCastException.
            return new AgreementDialogBinding((ConstraintLayout) view, firstCheckBox, secondCheckBox,
                    thirdCheckBox, shadowLayout, toolbar, titleText, contentText,
                    confirmText, cancelText);
        }
        // Example: if the three check boxes are found but shadow_layout is not, id still holds
        // R.id.shadow_layout here, and the message ends with its full resource name, of the form
        // package:id/shadow_layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because inflate would otherwise return the parent, and bind
        // would then run on the wrong view. A non-null parent still supplies the root's layout
        // parameters. Attaching is done by addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
