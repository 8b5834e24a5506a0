/*
 * Binds the activity_video_play layout. inflate builds the tree, and bind finds ivBack,
 * ivBigVideoPlay and the PlayerView monitorVideo by ID. It returns a binding only when all three
 * exist under a ConstraintLayout root; otherwise it throws with the missing ID's name.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rendara.superapp.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigVideoPlay;

  /**
   * Only the PlayerView widget is held here; no player is created or attached by this class.
   */
  @NonNull
  public final PlayerView monitorVideo;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigVideoPlay, @NonNull PlayerView monitorVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBigVideoPlay = ivBigVideoPlay;
    this.monitorVideo = monitorVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and bind expects this layout's IDs even when it is called
    // directly on a view built elsewhere.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If ivBack is missing, the search stops at once with id still set to R.id.ivBack, and the
      // other two views are never looked up.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBigVideoPlay;
      ImageView ivBigVideoPlay = rootView.findViewById(id);
      if (ivBigVideoPlay == null) {
        break missingId;
      }

      id = R.id.monitorVideo;
      PlayerView monitorVideo = rootView.findViewById(id);
      if (monitorVideo == null) {
        break missingId;
      }

      // The root cast means a tree whose top view is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivBack, ivBigVideoPlay,
          monitorVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
