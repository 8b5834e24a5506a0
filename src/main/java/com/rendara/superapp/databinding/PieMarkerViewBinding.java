/*
 * Binds the small pie_marker_view layout, exposing a plain View and a TextView found by id.
 * inflate creates the view tree and passes it to bind. bind either returns a binding holding both
 * views or throws a NullPointerException naming the first id it could not find.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class PieMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView tvContent;

  private PieMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dot = dot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false, so nothing is attached
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.pie_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order: a missing dot stops the sequence before tvContent is checked, and
    // the error names dot.
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PieMarkerViewBinding((ConstraintLayout) rootView, dot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
