/*
 * Binds the image viewer popup layout, whose ConstraintLayout root holds a back ImageView, a
 * background view and an indicator text. inflate builds the tree and bind checks for each child,
 * so code using the popup reads the three fields directly instead of calling findViewById itself.
 */
package com.rendara.superapp.databinding;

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

public final class CustomImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so any view class under R.id.bg satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView tvIndicator;

  private CustomImageViewerPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View bg, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the addView below attaches it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Children are checked in the order back, bg, tvIndicator; the first null result ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast then requires a ConstraintLayout
      // root.
      return new CustomImageViewerPopupBinding((ConstraintLayout) rootView, back, bg, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
