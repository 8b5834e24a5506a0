/*
 * Gives typed access to the views of the activity_score_analyse layout, so callers reach each view
 * through a final field instead of looking it up by id. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or calls bind on a view
 * tree that is already inflated. bind resolves all thirty view ids before it calls the
 * constructor, so a binding exists only when every view was found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root view, cast to
 * ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.view.BadDrivePieChartView;
import com.rendara.superapp.ui.data.view.ControlDataView;
import com.rendara.superapp.ui.data.view.DriveDataView;
import com.rendara.superapp.ui.data.view.ElevationLineChartView;
import com.rendara.superapp.ui.data.view.HeatBubbleChartView;
import com.rendara.superapp.ui.data.view.MilePieChartView;
import com.rendara.superapp.ui.data.view.RadarChartView;
import com.rendara.superapp.ui.data.view.SpeedChartView;
import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.ToolbarNoBg;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

public final class ActivityScoreAnalyseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. It is the same view object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id has the same name under the root. Every field is set
   * once in the constructor and is non-null, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final BadDrivePieChartView badDrivePieChartView;

  /**
   * brakeControlDataView, cruiseControlDataView and idleControlDataView share the type
   * ControlDataView, so only the field name tells them apart.
   */
  @NonNull
  public final ControlDataView brakeControlDataView;

  @NonNull
  public final ControlDataView cruiseControlDataView;

  @NonNull
  public final DriveDataView driveDataView;

  @NonNull
  public final ElevationLineChartView elevationLineChartView;

  /**
   * gearChartView is declared as SpeedChartView, the same type as rpmChartView, speedChartView and
   * throttleChartView.
   */
  @NonNull
  public final SpeedChartView gearChartView;

  @NonNull
  public final ControlDataView idleControlDataView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final MilePieChartView milePieChartView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadarChartView radarChartView;

  @NonNull
  public final ShadowLayout radarShadow;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final SpeedChartView rpmChartView;

  /**
   * rpmGearChartView and speedGearChartView share the type HeatBubbleChartView.
   */
  @NonNull
  public final HeatBubbleChartView rpmGearChartView;

  @NonNull
  public final RecyclerView rvBadDriveAnalyse;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final SpeedChartView speedChartView;

  @NonNull
  public final HeatBubbleChartView speedGearChartView;

  @NonNull
  public final ConstraintLayout suggestZone;

  @NonNull
  public final SpeedChartView throttleChartView;

  /**
   * Held as a plain View, so the lookup in bind accepts any view type for this id.
   */
  @NonNull
  public final View titleChangeBg;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSuggestLabel;

  @NonNull
  public final TextView tvTeamAndModel;

  @NonNull
  public final TextView tvViewAllSuggest;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. The constructor
   * only stores references and checks nothing itself.
   */
  private ActivityScoreAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadDrivePieChartView badDrivePieChartView,
      @NonNull ControlDataView brakeControlDataView,
      @NonNull ControlDataView cruiseControlDataView, @NonNull DriveDataView driveDataView,
      @NonNull ElevationLineChartView elevationLineChartView,
      @NonNull SpeedChartView gearChartView, @NonNull ControlDataView idleControlDataView,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSplitLine, @NonNull ImageView ivTopBg,
      @NonNull MilePieChartView milePieChartView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadarChartView radarChartView, @NonNull ShadowLayout radarShadow,
      @NonNull SwipeRefreshLayout refresh, @NonNull StateRefreshLayout requestState,
      @NonNull SpeedChartView rpmChartView, @NonNull HeatBubbleChartView rpmGearChartView,
      @NonNull RecyclerView rvBadDriveAnalyse, @NonNull RecyclerView rvSuggest,
      @NonNull SpeedChartView speedChartView, @NonNull HeatBubbleChartView speedGearChartView,
      @NonNull ConstraintLayout suggestZone, @NonNull SpeedChartView throttleChartView,
      @NonNull View titleChangeBg, @NonNull ToolbarNoBg toolbar, @NonNull TextView tvPlate,
      @NonNull TextView tvSuggestLabel, @NonNull TextView tvTeamAndModel,
      @NonNull TextView tvViewAllSuggest) {
    this.rootView = rootView;
    this.badDrivePieChartView = badDrivePieChartView;
    this.brakeControlDataView = brakeControlDataView;
    this.cruiseControlDataView = cruiseControlDataView;
    this.driveDataView = driveDataView;
    this.elevationLineChartView = elevationLineChartView;
    this.gearChartView = gearChartView;
    this.idleControlDataView = idleControlDataView;
    this.ivRightArrow = ivRightArrow;
    this.ivSplitLine = ivSplitLine;
    this.ivTopBg = ivTopBg;
    this.milePieChartView = milePieChartView;
    this.nestedScrollView = nestedScrollView;
    this.radarChartView = radarChartView;
    this.radarShadow = radarShadow;
    this.refresh = refresh;
    this.requestState = requestState;
    this.rpmChartView = rpmChartView;
    this.rpmGearChartView = rpmGearChartView;
    this.rvBadDriveAnalyse = rvBadDriveAnalyse;
    this.rvSuggest = rvSuggest;
    this.speedChartView = speedChartView;
    this.speedGearChartView = speedGearChartView;
    this.suggestZone = suggestZone;
    this.throttleChartView = throttleChartView;
    this.titleChangeBg = titleChangeBg;
    this.toolbar = toolbar;
    this.tvPlate = tvPlate;
    this.tvSuggestLabel = tvSuggestLabel;
    this.tvTeamAndModel = tvTeamAndModel;
    this.tvViewAllSuggest = tvViewAllSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; it is the view a caller hands to setContentView
    // or adds to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityScoreAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent supplies layout params for the root. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below. Any parent given is still
    // used to build the root's layout params. Passing it through would make inflate return the
    // parent rather than the layout root, which bind would then search.
    View root = inflater.inflate(R.layout.activity_score_analyse, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the root stays attached to the parent
    // while the exception propagates.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so rootView must be the layout
   * root itself, not a child of it.
   */
  @NonNull
  public static ActivityScoreAnalyseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block works as a jump to the throw below: any break skips the constructor call.
    // The locals declared inside are out of scope after the block, so only id carries over.
    missingId: {
      // Lookups run in field declaration order, which is alphabetical by id. For example, if both
      // toolbar and tvPlate are missing, the message names only toolbar.
      id = R.id.badDrivePieChartView;
      BadDrivePieChartView badDrivePieChartView = rootView.findViewById(id);
      if (badDrivePieChartView == null) {
        break missingId;
      }

      id = R.id.brakeControlDataView;
      ControlDataView brakeControlDataView = rootView.findViewById(id);
      if (brakeControlDataView == null) {
        break missingId;
      }

      id = R.id.cruiseControlDataView;
      ControlDataView cruiseControlDataView = rootView.findViewById(id);
      if (cruiseControlDataView == null) {
        break missingId;
      }

      id = R.id.driveDataView;
      DriveDataView driveDataView = rootView.findViewById(id);
      if (driveDataView == null) {
        break missingId;
      }

      id = R.id.elevationLineChartView;
      ElevationLineChartView elevationLineChartView = rootView.findViewById(id);
      if (elevationLineChartView == null) {
        break missingId;
      }

      id = R.id.gearChartView;
      SpeedChartView gearChartView = rootView.findViewById(id);
      if (gearChartView == null) {
        break missingId;
      }

      id = R.id.idleControlDataView;
      ControlDataView idleControlDataView = rootView.findViewById(id);
      if (idleControlDataView == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSplitLine;
      ImageView ivSplitLine = rootView.findViewById(id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.milePieChartView;
      MilePieChartView milePieChartView = rootView.findViewById(id);
      if (milePieChartView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radarChartView;
      RadarChartView radarChartView = rootView.findViewById(id);
      if (radarChartView == null) {
        break missingId;
      }

      id = R.id.radarShadow;
      ShadowLayout radarShadow = rootView.findViewById(id);
      if (radarShadow == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.requestState;
      StateRefreshLayout requestState = rootView.findViewById(id);
      if (requestState == null) {
        break missingId;
      }

      id = R.id.rpmChartView;
      SpeedChartView rpmChartView = rootView.findViewById(id);
      if (rpmChartView == null) {
        break missingId;
      }

      id = R.id.rpmGearChartView;
      HeatBubbleChartView rpmGearChartView = rootView.findViewById(id);
      if (rpmGearChartView == null) {
        break missingId;
      }

      id = R.id.rvBadDriveAnalyse;
      RecyclerView rvBadDriveAnalyse = rootView.findViewById(id);
      if (rvBadDriveAnalyse == null) {
        break missingId;
      }

      id = R.id.rvSuggest;
      RecyclerView rvSuggest = rootView.findViewById(id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.speedChartView;
      SpeedChartView speedChartView = rootView.findViewById(id);
      if (speedChartView == null) {
        break missingId;
      }

      id = R.id.speedGearChartView;
      HeatBubbleChartView speedGearChartView = rootView.findViewById(id);
      if (speedGearChartView == null) {
        break missingId;
      }

      id = R.id.suggestZone;
      ConstraintLayout suggestZone = rootView.findViewById(id);
      if (suggestZone == null) {
        break missingId;
      }

      id = R.id.throttleChartView;
      SpeedChartView throttleChartView = rootView.findViewById(id);
      if (throttleChartView == null) {
        break missingId;
      }

      id = R.id.titleChangeBg;
      View titleChangeBg = rootView.findViewById(id);
      if (titleChangeBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvSuggestLabel;
      TextView tvSuggestLabel = rootView.findViewById(id);
      if (tvSuggestLabel == null) {
        break missingId;
      }

      id = R.id.tvTeamAndModel;
      TextView tvTeamAndModel = rootView.findViewById(id);
      if (tvTeamAndModel == null) {
        break missingId;
      }

      id = R.id.tvViewAllSuggest;
      TextView tvViewAllSuggest = rootView.findViewById(id);
      if (tvViewAllSuggest == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivityScoreAnalyseBinding((ConstraintLayout) rootView, badDrivePieChartView,
          brakeControlDataView, cruiseControlDataView, driveDataView, elevationLineChartView,
          gearChartView, idleControlDataView, ivRightArrow, ivSplitLine, ivTopBg, milePieChartView,
          nestedScrollView, radarChartView, radarShadow, refresh, requestState, rpmChartView,
          rpmGearChartView, rvBadDriveAnalyse, rvSuggest, speedChartView, speedGearChartView,
          suggestZone, throttleChartView, titleChangeBg, toolbar, tvPlate, tvSuggestLabel,
          tvTeamAndModel, tvViewAllSuggest);
    }
    // Reached only through a break, with id holding the first view in lookup order that was not
    // found. Later missing views go unreported. The resource name is the full form, for example
    // "com.rendara.superapp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message carries the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
