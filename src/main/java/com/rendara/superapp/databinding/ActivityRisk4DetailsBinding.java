/*
 * Gives typed access to the 25 required views of the activity_risk_4_details layout: nine
 * ImageViews, eleven TextViews, three inner ConstraintLayouts, a NestedScrollView and a toolbar.
 * inflate builds the tree, and bind resolves each view by ID in a fixed order, stopping at the
 * first one absent and throwing with its resource name. Only a fully resolved set reaches the
 * private constructor, so every public field of a returned binding is non-null. The root is the
 * only view that is cast directly rather than looked up.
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
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * bind is the only place that creates instances. Adding a view therefore means adding a field, a
 * constructor parameter, a lookup block and an argument in the matching position.
 */
public final class ActivityRisk4DetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is stored as given rather than found by ID, unlike the
   * three inner ConstraintLayouts below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDangerous;

  @NonNull
  public final ImageView ivImageRisk;

  /**
   * ivLine, ivLine2 and splitLine are required as strictly as every other view, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivNewRisk;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivRiskDetail;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * This view is found by ID anywhere under the root, and nothing in this class depends on where
   * it sits in the hierarchy.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * picZone, riskListZone and videoZone share the ConstraintLayout type with the root, but each is
   * a separate view found by its own ID.
   */
  @NonNull
  public final ConstraintLayout picZone;

  @NonNull
  public final ConstraintLayout riskListZone;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHappenAddrLabel;

  @NonNull
  public final TextView tvHappenAddress;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvHappenTimeLabel;

  @NonNull
  public final TextView tvImageRisk;

  @NonNull
  public final TextView tvLastTimeLabel;

  @NonNull
  public final TextView tvNewRisk;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskEvent;

  @NonNull
  public final TextView tvRiskEventLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ConstraintLayout videoZone;

  /**
   * Parameters follow the lookup order in bind, and bind passes them by position. Same-typed
   * arguments, such as two ImageViews or two TextViews, would compile even if swapped.
   */
  private ActivityRisk4DetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDangerous, @NonNull ImageView ivImageRisk, @NonNull ImageView ivLine,
      @NonNull ImageView ivLine2, @NonNull ImageView ivNewRisk, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivRiskDetail, @NonNull ImageView ivVideoCover,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout picZone,
      @NonNull ConstraintLayout riskListZone, @NonNull ImageView splitLine,
      @NonNull Toolbar toolbar, @NonNull TextView tvHappenAddrLabel,
      @NonNull TextView tvHappenAddress, @NonNull TextView tvHappenTime,
      @NonNull TextView tvHappenTimeLabel, @NonNull TextView tvImageRisk,
      @NonNull TextView tvLastTimeLabel, @NonNull TextView tvNewRisk, @NonNull TextView tvRisk,
      @NonNull TextView tvRiskEvent, @NonNull TextView tvRiskEventLabel, @NonNull TextView tvSpeed,
      @NonNull ConstraintLayout videoZone) {
    // Each assignment keeps the reference as given, and the views themselves stay part of the
    // inflated tree.
    this.rootView = rootView;
    this.ivDangerous = ivDangerous;
    this.ivImageRisk = ivImageRisk;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivNewRisk = ivNewRisk;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRiskDetail = ivRiskDetail;
    this.ivVideoCover = ivVideoCover;
    this.nestedScrollView = nestedScrollView;
    this.picZone = picZone;
    this.riskListZone = riskListZone;
    this.splitLine = splitLine;
    this.toolbar = toolbar;
    this.tvHappenAddrLabel = tvHappenAddrLabel;
    this.tvHappenAddress = tvHappenAddress;
    this.tvHappenTime = tvHappenTime;
    this.tvHappenTimeLabel = tvHappenTimeLabel;
    this.tvImageRisk = tvImageRisk;
    this.tvLastTimeLabel = tvLastTimeLabel;
    this.tvNewRisk = tvNewRisk;
    this.tvRisk = tvRisk;
    this.tvRiskEvent = tvRiskEvent;
    this.tvRiskEventLabel = tvRiskEventLabel;
    this.tvSpeed = tvSpeed;
    this.videoZone = videoZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction.
    return rootView;
  }

  @NonNull
  public static ActivityRisk4DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to derive layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRisk4DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind casts.
    // Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_risk_4_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure still leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRisk4DetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and id is assigned before each one, so a break carries the
    // failing ID out of the block.
    missingId: {
      id = R.id.ivDangerous;
      // findViewById searches the root and every descendant, so views placed inside picZone,
      // videoZone or the scroll view are still reached.
      ImageView ivDangerous = rootView.findViewById(id);
      if (ivDangerous == null) {
        break missingId;
      }

      id = R.id.ivImageRisk;
      ImageView ivImageRisk = rootView.findViewById(id);
      if (ivImageRisk == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivNewRisk;
      ImageView ivNewRisk = rootView.findViewById(id);
      if (ivNewRisk == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivRiskDetail;
      ImageView ivRiskDetail = rootView.findViewById(id);
      if (ivRiskDetail == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The generic result of findViewById is cast on assignment. A view of a class other than
      // ConstraintLayout under this ID throws ClassCastException instead of breaking out.
      id = R.id.picZone;
      ConstraintLayout picZone = rootView.findViewById(id);
      if (picZone == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvImageRisk;
      TextView tvImageRisk = rootView.findViewById(id);
      if (tvImageRisk == null) {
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

      id = R.id.tvRiskEvent;
      TextView tvRiskEvent = rootView.findViewById(id);
      if (tvRiskEvent == null) {
        break missingId;
      }

      id = R.id.tvRiskEventLabel;
      TextView tvRiskEventLabel = rootView.findViewById(id);
      if (tvRiskEventLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // videoZone is the last of the 25 lookups, so its absence is reported only after every other
      // view has resolved.
      id = R.id.videoZone;
      ConstraintLayout videoZone = rootView.findViewById(id);
      if (videoZone == null) {
        break missingId;
      }

      // This line is reached only when all 25 lookups succeed. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityRisk4DetailsBinding((ConstraintLayout) rootView, ivDangerous, ivImageRisk,
          ivLine, ivLine2, ivNewRisk, ivPlayVideo, ivRiskDetail, ivVideoCover, nestedScrollView,
          picZone, riskListZone, splitLine, toolbar, tvHappenAddrLabel, tvHappenAddress,
          tvHappenTime, tvHappenTimeLabel, tvImageRisk, tvLastTimeLabel, tvNewRisk, tvRisk,
          tvRiskEvent, tvRiskEventLabel, tvSpeed, videoZone);
    }
    // For example, if ivLine2 and tvSpeed are both missing, the block exits at the fourth lookup,
    // ivLine2, and tvSpeed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
