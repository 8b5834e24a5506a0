/*
 * Holds typed references to the password change screen's ten views: three EditTexts, three
 * ImageViews and three CheckBoxes, grouped by old, new and confirm, plus a TextView submit
 * control. inflate builds the layout and forwards its root to bind, which checks every view in
 * alphabetical field order and throws naming the first one absent. The private constructor runs
 * only after all ten are found, so no field is null on a built instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_edit_password, written from what EditPwdActivity reads on it.
 */
public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearConfirmBtn;

  @NonNull
  public final ImageView clearNewBtn;

  @NonNull
  public final ImageView clearOldBtn;

  @NonNull
  public final EditText confirmPwdEdit;

  /**
   * Each toggle is a CheckBox with its own checked state; this binding does not link it to any
   * EditText.
   */
  @NonNull
  public final CheckBox confirmPwdToggle;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final CheckBox newPwdToggle;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final CheckBox oldPwdToggle;

  /**
   * A TextView, not a Button. The lookup accepts any TextView subclass, and Button is one.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Parameters follow the same alphabetical order as the checks in bind. Swapping two same-typed
   * ones, such as two of the EditTexts, would still compile but bind the wrong field.
   */
  private ActivityEditPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearConfirmBtn, @NonNull ImageView clearNewBtn, @NonNull ImageView clearOldBtn, @NonNull EditText confirmPwdEdit, @NonNull CheckBox confirmPwdToggle, @NonNull EditText newPwdEdit, @NonNull CheckBox newPwdToggle, @NonNull EditText oldPwdEdit, @NonNull CheckBox oldPwdToggle, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.clearConfirmBtn = clearConfirmBtn;
    this.clearNewBtn = clearNewBtn;
    this.clearOldBtn = clearOldBtn;
    this.confirmPwdEdit = confirmPwdEdit;
    this.confirmPwdToggle = confirmPwdToggle;
    this.newPwdEdit = newPwdEdit;
    this.newPwdToggle = newPwdToggle;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdToggle = oldPwdToggle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the returned root is
    // the layout's own. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Checks start with clear_confirm_btn and end with submit_btn. If both old_pwd_edit and
    // submit_btn are missing, the message names old_pwd_edit.
    missingId: {
      id = R.id.clear_confirm_btn;
      ImageView clearConfirmBtn = rootView.findViewById(id);
      if (clearConfirmBtn == null) {
        break missingId;
      }

      id = R.id.clear_new_btn;
      ImageView clearNewBtn = rootView.findViewById(id);
      if (clearNewBtn == null) {
        break missingId;
      }

      id = R.id.clear_old_btn;
      ImageView clearOldBtn = rootView.findViewById(id);
      if (clearOldBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_edit;
      // The three EditText lookups sit between ImageView and CheckBox lookups only because of name
      // order; a wrong type in any of them throws ClassCastException on assignment.
      EditText confirmPwdEdit = rootView.findViewById(id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_toggle;
      CheckBox confirmPwdToggle = rootView.findViewById(id);
      if (confirmPwdToggle == null) {
        break missingId;
      }

      id = R.id.new_pwd_edit;
      EditText newPwdEdit = rootView.findViewById(id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.new_pwd_toggle;
      CheckBox newPwdToggle = rootView.findViewById(id);
      if (newPwdToggle == null) {
        break missingId;
      }

      id = R.id.old_pwd_edit;
      EditText oldPwdEdit = rootView.findViewById(id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.old_pwd_toggle;
      CheckBox oldPwdToggle = rootView.findViewById(id);
      if (oldPwdToggle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast then requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityEditPwdBinding((ConstraintLayout) rootView, clearConfirmBtn, clearNewBtn, clearOldBtn, confirmPwdEdit, confirmPwdToggle, newPwdEdit, newPwdToggle, oldPwdEdit, oldPwdToggle, submitBtn);
    }
    // Reached only through a break, so id is the first view not found, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
