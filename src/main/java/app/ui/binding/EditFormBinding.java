/*
 * Holds typed references to the views of the activity_edit_form layout so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds every required child by id, throws on the first one it cannot find, and otherwise
 * hands all of them to the constructor. The instance only stores references; the views belong to
 * the hierarchy under getRoot().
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
import com.rendara.superapp.widget.ToolbarNoBg;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final View lineView;

  @NonNull
  public final ToolbarNoBg mToolbar;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found in the layout.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox b,
      @NonNull EditText c, @NonNull EditText d,
      @NonNull EditText e, @NonNull ImageView f,
      @NonNull ImageView g, @NonNull ImageView h, @NonNull View lineView,
      @NonNull ToolbarNoBg mToolbar, @NonNull TextView k, @NonNull TextView l) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.lineView = lineView;
    this.mToolbar = mToolbar;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes have no
    // container to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attaching there would make
    // inflate return parent instead of the layout root that bind expects; parent still supplies
    // layout params. A true attachToParent with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // view not found, and the views after it are never searched.
    missingId: {
      id = R.id.b;
      CheckBox b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      EditText e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, such as
      // a view from another layout.
      return new EditFormBinding((ConstraintLayout) rootView, b, c,
          d, e, f, g, h, lineView, mToolbar,
          k, l);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
