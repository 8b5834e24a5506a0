/*
 * Inflates or wraps the section_layout view tree and pulls three required TextViews out of it by
 * id, so callers get typed fields instead of repeated findViewById calls. Both inflate overloads
 * end in bind, which is the single place that checks every view exists and builds the immutable
 * binding. A layout whose root is not a ConstraintLayout, or that lacks any of the three ids,
 * fails there.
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

/**
 * View binding for R.layout.section_layout, written from what ListPageBinding2, TrendPageBinding reads on it.
 */
public final class SectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  /**
   * Private so that instances only come from bind, after every view has been found non-null.
   */
  private SectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left false
    // here and done by hand below. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // On any null lookup the break leaves id holding the id just tried, so the message below names
    // that view. For example, with b present and c absent, the exception names c's resource.
    missingId: {
      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the message below, if the root is some other view
      // type.
      return new SectionBinding((ConstraintLayout) rootView, b, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
