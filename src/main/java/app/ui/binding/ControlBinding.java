/*
 * Wraps the layout_control_progress layout, whose root must be a ConstraintLayout, and exposes its
 * one CircleProgress found under progress_view. inflate inflates without attaching, adds the root
 * to parent if asked, and then calls bind. bind makes the single lookup and either builds the
 * binding or throws an exception naming progress_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.CircleProgress;

/**
 * View binding for R.layout.layout_control_progress, written from what ControlDataView reads on it.
 */
public final class ControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgress progressView;

  private ControlBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgress progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent-derived layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_control_progress, parent, false);
    // A null parent with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.progress_view;
      CircleProgress progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when progress_view was found anywhere in rootView's subtree, not only among
      // its direct children.
      return new ControlBinding((ConstraintLayout) rootView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
