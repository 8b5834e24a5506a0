/*
 * Gives typed access to the view_refresh_error layout: a ConstraintLayout root with an action
 * text, an icon and a message text. Inflating and binding an existing tree both end in bind, which
 * resolves the children in the order action, icon, text and either returns a fully filled instance
 * or throws naming the first absent id.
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

public final class ViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refreshAction;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatTextView refreshText;

  private ViewRefreshErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refreshAction, @NonNull AppCompatImageView refreshIcon,
      @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.refreshAction = refreshAction;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, comes back; the parent only shapes layout
    // parameters, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.view_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_action;
      // findViewById searches the root and every descendant, and its result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatTextView refreshAction = rootView.findViewById(id);
      if (refreshAction == null) {
        break missingId;
      }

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

      // Casting throws if the bound root is not a ConstraintLayout.
      return new ViewRefreshErrorBinding((ConstraintLayout) rootView, refreshAction, refreshIcon,
          refreshText);
    }
    // If refresh_action and refresh_icon resolve but refresh_text does not, the block is left with
    // id equal to R.id.refresh_text, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
