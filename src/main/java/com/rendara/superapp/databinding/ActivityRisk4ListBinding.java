/*
 * Binds the risk-list screen layout to typed view references, so callers reach each widget through
 * a field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_risk_4_list and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up all twenty-three child views by id and only then builds an
 * instance, so every field is set once and non-null. A missing view stops binding with an
 * exception that names the first absent id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityRisk4ListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivNewRisk;

  @NonNull
  public final ImageView ivRiskDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * Held as the swipe-menu RecyclerView type from the imported library, so callers get its
   * menu-specific API without casting.
   */
  @NonNull
  public final SwipeMenuRecyclerView riskList;

  @NonNull
  public final ConstraintLayout riskListZone;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarNoLabel;

  @NonNull
  public final TextView tvHappenAddrLabel;

  @NonNull
  public final TextView tvHappenAddress;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvHappenTimeLabel;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeLabel;

  @NonNull
  public final TextView tvNewRisk;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvRiskLevelLabel;

  @NonNull
  public final ConstraintLayout videoZone;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor only stores references and checks nothing itself.
   */
  private ActivityRisk4ListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLabel,
      @NonNull ImageView ivNewRisk, @NonNull ImageView ivRiskDetail,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout refresh,
      @NonNull StateRefreshLayout requestState, @NonNull SwipeMenuRecyclerView riskList,
      @NonNull ConstraintLayout riskListZone, @NonNull ImageView splitLine,
      @NonNull Toolbar toolbar, @NonNull TextView tvCarNo, @NonNull TextView tvCarNoLabel,
      @NonNull TextView tvHappenAddrLabel, @NonNull TextView tvHappenAddress,
      @NonNull TextView tvHappenTime, @NonNull TextView tvHappenTimeLabel,
      @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeLabel, @NonNull TextView tvNewRisk,
      @NonNull TextView tvRisk, @NonNull TextView tvRiskLevel, @NonNull TextView tvRiskLevelLabel,
      @NonNull ConstraintLayout videoZone) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivNewRisk = ivNewRisk;
    this.ivRiskDetail = ivRiskDetail;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.requestState = requestState;
    this.riskList = riskList;
    this.riskListZone = riskListZone;
    this.splitLine = splitLine;
    this.toolbar = toolbar;
    this.tvCarNo = tvCarNo;
    this.tvCarNoLabel = tvCarNoLabel;
    this.tvHappenAddrLabel = tvHappenAddrLabel;
    this.tvHappenAddress = tvHappenAddress;
    this.tvHappenTime = tvHappenTime;
    this.tvHappenTimeLabel = tvHappenTimeLabel;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeLabel = tvLastTimeLabel;
    this.tvNewRisk = tvNewRisk;
    this.tvRisk = tvRisk;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelLabel = tvRiskLevelLabel;
    this.videoZone = videoZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRisk4ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root then carries no layout params
    // from a container, and the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRisk4ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With false the inflater returns the inflated
    // root rather than the parent, and bind needs that root. The parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_risk_4_list, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before binding, so
    // it is already inside the parent if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRisk4ListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // return inside the block means code after the block runs only on failure. Lookups run in
    // field order: if tvCarNo and videoZone were both absent, the message would name tvCarNo.
    missingId: {
      // This resource id is spelled iv_label while the field is ivLabel; the layout must contain
      // the resource id, and the field name plays no part in the lookup.
      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivNewRisk;
      ImageView ivNewRisk = rootView.findViewById(id);
      if (ivNewRisk == null) {
        break missingId;
      }

      id = R.id.ivRiskDetail;
      ImageView ivRiskDetail = rootView.findViewById(id);
      if (ivRiskDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      id = R.id.riskList;
      SwipeMenuRecyclerView riskList = rootView.findViewById(id);
      if (riskList == null) {
        break missingId;
      }

      id = R.id.riskListZone;
      ConstraintLayout riskListZone = rootView.findViewById(id);
      if (riskListZone == null) {
        break missingId;
      }

      id = R.id.splitLine;
      ImageView splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // Toolbar here is the project's widget class imported above, so the view with this id must
      // be of that type. Otherwise the assignment from the generic findViewById throws
      // ClassCastException instead of returning null.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tvCarNoLabel;
      TextView tvCarNoLabel = rootView.findViewById(id);
      if (tvCarNoLabel == null) {
        break missingId;
      }

      id = R.id.tvHappenAddrLabel;
      TextView tvHappenAddrLabel = rootView.findViewById(id);
      if (tvHappenAddrLabel == null) {
        break missingId;
      }

      id = R.id.tvHappenAddress;
      TextView tvHappenAddress = rootView.findViewById(id);
      if (tvHappenAddress == null) {
        break missingId;
      }

      id = R.id.tvHappenTime;
      TextView tvHappenTime = rootView.findViewById(id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tvHappenTimeLabel;
      TextView tvHappenTimeLabel = rootView.findViewById(id);
      if (tvHappenTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLastTimeLabel;
      TextView tvLastTimeLabel = rootView.findViewById(id);
      if (tvLastTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvNewRisk;
      TextView tvNewRisk = rootView.findViewById(id);
      if (tvNewRisk == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = rootView.findViewById(id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = rootView.findViewById(id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelLabel;
      TextView tvRiskLevelLabel = rootView.findViewById(id);
      if (tvRiskLevelLabel == null) {
        break missingId;
      }

      id = R.id.videoZone;
      ConstraintLayout videoZone = rootView.findViewById(id);
      if (videoZone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root type fails with
      // ClassCastException rather than the missing-view exception. Arguments must follow the
      // constructor's parameter order exactly, because many share the TextView type and a swap
      // would still compile.
      return new ActivityRisk4ListBinding((ConstraintLayout) rootView, ivLabel, ivNewRisk,
          ivRiskDetail, nestedScrollView, refresh, requestState, riskList, riskListZone, splitLine,
          toolbar, tvCarNo, tvCarNoLabel, tvHappenAddrLabel, tvHappenAddress, tvHappenTime,
          tvHappenTimeLabel, tvLastTime, tvLastTimeLabel, tvNewRisk, tvRisk, tvRiskLevel,
          tvRiskLevelLabel, videoZone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout lacking a required view fails at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
