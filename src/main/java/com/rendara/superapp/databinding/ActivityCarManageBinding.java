/*
 * Binds the activity_car_manage layout. From a ConstraintLayout root it looks up seven child views
 * by ID (a FrameLayout, the app's Toolbar, three TextViews and two plain Views) and keeps them in
 * public final fields. inflate builds the tree and calls bind, bind checks each lookup in turn,
 * and only a complete set reaches the private constructor.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

public final class ActivityCarManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTeamType;

  @NonNull
  public final View viewIndicatorModel;

  @NonNull
  public final View viewIndicatorTeam;

  private ActivityCarManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull Toolbar toolbar, @NonNull TextView tvModelType,
      @NonNull TextView tvSearch, @NonNull TextView tvTeamType, @NonNull View viewIndicatorModel,
      @NonNull View viewIndicatorTeam) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.toolbar = toolbar;
    this.tvModelType = tvModelType;
    this.tvSearch = tvSearch;
    this.tvTeamType = tvTeamType;
    this.viewIndicatorModel = viewIndicatorModel;
    this.viewIndicatorTeam = viewIndicatorTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams and attaches afterwards, so bind receives the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view; for example, if only
    // tvSearch is absent, the three lookups after it are skipped and the message names it.
    missingId: {
      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvModelType;
      TextView tvModelType = rootView.findViewById(id);
      if (tvModelType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTeamType;
      TextView tvTeamType = rootView.findViewById(id);
      if (tvTeamType == null) {
        break missingId;
      }

      // Plain View type, so any view class with this ID passes, whereas the typed lookups above
      // throw ClassCastException on a wrong class.
      id = R.id.viewIndicatorModel;
      View viewIndicatorModel = rootView.findViewById(id);
      if (viewIndicatorModel == null) {
        break missingId;
      }

      id = R.id.viewIndicatorTeam;
      View viewIndicatorTeam = rootView.findViewById(id);
      if (viewIndicatorTeam == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityCarManageBinding((ConstraintLayout) rootView, flFragment, toolbar,
          tvModelType, tvSearch, tvTeamType, viewIndicatorModel, viewIndicatorTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
