/*
 * Wraps the item_info layout so callers get its root ConstraintLayout and five child views as
 * typed fields instead of repeated lookups. Callers either inflate the layout through inflate,
 * which hands the new tree to bind, or pass an existing tree straight to bind. Both paths end in
 * the constructor, so a returned binding has every field set.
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

import com.noober.background.R;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView id;

  @NonNull
  public final View nameView;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView type;

  public InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valueView,
      @NonNull TextView id, @NonNull View nameView, @NonNull TextView speedText, @NonNull TextView type) {
    this.rootView = rootView;
    this.valueView = valueView;
    this.id = id;
    this.nameView = nameView;
    this.speedText = speedText;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent;
    // the view is then added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and the first missing one breaks out of this block
    // with id still holding its ID. For example, if value_view exists but id does not, the
    // exception names the id resource.
    missingId: {
      id = R.id.value_view;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name_view;
      View nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new InfoItemBinding((ConstraintLayout) rootView, valueView, id_, nameView, speedText,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
