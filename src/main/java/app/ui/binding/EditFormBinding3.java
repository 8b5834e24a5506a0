/*
 * Holds typed references to the views of the edit_form_name layout: a ConstraintLayout root, an
 * EditText, a LinearLayout, a ToolbarNoBg and two TextViews. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id and either returns a fully
 * populated instance or throws an exception naming the first id it could not find. Callers then
 * reach the tree through getRoot or the public final fields, which are set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class EditFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the views exactly as given, with no checks of its own; bind builds an instance only
   * after every lookup has returned a non-null view.
   */
  public EditFormBinding3(@NonNull ConstraintLayout rootView, @NonNull EditText inputField,
      @NonNull LinearLayout formLayout, @NonNull ToolbarNoBg toolbar, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.formLayout = formLayout;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent but leaves the attaching to the next step; when attachToParent is true, parent
    // must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_form_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // failed; for example, if ed_text is found but linear is not, the message below ends in
    // id/linear.
    missingId: {
      id = R.id.ed_text;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_get_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all five children were found.
      return new EditFormBinding3((ConstraintLayout) rootView, inputField, formLayout, toolbar,
          labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
