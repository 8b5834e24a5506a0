/*
 * Gives typed access to the view_refresh_empty layout: a ConstraintLayout root holding an icon and
 * a text view. Both inflate overloads hand the inflated root to bind, which looks up each child by
 * id and builds the instance only when all are present, so the public fields are set once and
 * never hold null afterwards.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ViewRefreshEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatTextView refreshText;

  private ViewRefreshEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView refreshIcon, @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root itself; a non-null parent
    // still supplies layout parameters, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_refresh_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_icon;
      AppCompatImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      AppCompatTextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      return new ViewRefreshEmptyBinding((ConstraintLayout) rootView, refreshIcon, refreshText);
    }
    // If refresh_icon resolves but refresh_text does not, id still holds R.id.refresh_text here,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
