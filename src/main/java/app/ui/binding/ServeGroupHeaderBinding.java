/*
 * Binds a header row made of two TextViews and an ImageView under a ConstraintLayout root. Callers
 * either inflate a fresh header, optionally adding it to a parent, or call bind on a view that is
 * already inflated, such as one included in a larger layout. Either way, bind checks all three
 * views before the constructor runs, so the fields are never null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.layout_serve_group_header, written from what the including binding reads on it.
 */
public final class ServeGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Typed as ImageView, so an expand_icon id that points to a non-image view fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageView expandIcon;

  private ServeGroupHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView countText, @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.countText = countText;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is applied by hand after inflation, so the returned binding's root is always the
    // inflated header and never the parent.
    View root = inflater.inflate(R.layout.layout_serve_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeGroupHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Lookups run name_text, count_text, expand_icon. The first that returns null ends the block
    // with id still set to it, and getResourceName turns that id into a readable name for the
    // exception.
    missingId: {
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      return new ServeGroupHeaderBinding((ConstraintLayout) rootView, nameText, countText, expandIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
