/*
 * Gives typed access to the view_refresh_loading layout: a ConstraintLayout root with a
 * ProgressBar and a text view. The inflate overloads and direct binding all pass through bind,
 * which resolves the progress bar and then the text, returning an instance only when both exist.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ViewRefreshLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final AppCompatTextView refreshText;

  private ViewRefreshLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar refreshProgress, @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.refreshProgress = refreshProgress;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_progress;
      ProgressBar refreshProgress = rootView.findViewById(id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      AppCompatTextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewRefreshLoadingBinding((ConstraintLayout) rootView, refreshProgress, refreshText);
    }
    // When the progress bar is missing, the text is never searched and the message names
    // refresh_progress, even if the text is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
