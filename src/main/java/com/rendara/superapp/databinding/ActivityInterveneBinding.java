/*
 * Binds the views of the activity_intervene layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. A binding comes either from inflate, which inflates
 * that layout and hands the new root to bind, or from bind called directly on a view tree that
 * already exists. bind looks up each field's ID under the root in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that ID's resource. Once
 * built, the object only holds the references it was given and never reassigns them, so it stays
 * tied to the one view tree it was bound to.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implementing ViewBinding lets generic code take getRoot() from this object without knowing its
 * concrete class; every field is final and is set only by the private constructor.
 */
public final class ActivityInterveneBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, already cast to ConstraintLayout; it is exposed only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnChoosePattern;

  @NonNull
  public final ConstraintLayout btnChooseReason;

  /**
   * Only a reference to the live EditText is held here, so reading its text through this field
   * always gives what is currently in the widget, not a snapshot taken at bind time.
   */
  @NonNull
  public final EditText etVoiceContent;

  @NonNull
  public final ImageView ivNewRisk;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivRiskDetail;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final ImageView ivSplitLineVoice;

  @NonNull
  public final ImageView ivVoiceBlueArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The type is the project's own StateRefreshLayout widget, so a view with this ID must be that
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final StateRefreshLayout requestState;

  /**
   * The field type comes from the imported com.yanzhenjie swipe recyclerview package, so the
   * layout must declare that class under this ID, not a plain RecyclerView.
   */
  @NonNull
  public final SwipeMenuRecyclerView riskList;

  @NonNull
  public final ConstraintLayout riskListZone;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the project's com.rendara.superapp.widget.Toolbar, not an androidx or platform
   * Toolbar, and the lookup in bind is typed to match.
   */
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
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInterveneReasonLabel;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeLabel;

  @NonNull
  public final TextView tvNewRisk;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateLabel;

  @NonNull
  public final TextView tvPlsChoosePattern;

  @NonNull
  public final TextView tvPlsChooseReason;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskEvent;

  @NonNull
  public final TextView tvRiskEventLabel;

  @NonNull
  public final TextView tvSendVoice;

  @NonNull
  public final TextView tvVoiceLabel;

  @NonNull
  public final TextView tvVoicePatternLabel;

  @NonNull
  public final ConstraintLayout videoZone;

  @NonNull
  public final ConstraintLayout voiceZone;

  private ActivityInterveneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChoosePattern, @NonNull ConstraintLayout btnChooseReason,
      @NonNull EditText etVoiceContent, @NonNull ImageView ivNewRisk, @NonNull ImageView ivPattern,
      @NonNull ImageView ivReason, @NonNull ImageView ivRiskDetail, @NonNull ImageView ivSplitLine,
      @NonNull ImageView ivSplitLineVoice, @NonNull ImageView ivVoiceBlueArrow,
      @NonNull NestedScrollView nestedScrollView, @NonNull StateRefreshLayout requestState,
      @NonNull SwipeMenuRecyclerView riskList, @NonNull ConstraintLayout riskListZone,
      @NonNull ImageView splitLine, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvHappenAddrLabel,
      @NonNull TextView tvHappenAddress, @NonNull TextView tvHappenTime,
      @NonNull TextView tvHappenTimeLabel, @NonNull TextView tvInputCount,
      @NonNull TextView tvInterveneReasonLabel, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeLabel, @NonNull TextView tvNewRisk, @NonNull TextView tvPlate,
      @NonNull TextView tvPlateLabel, @NonNull TextView tvPlsChoosePattern,
      @NonNull TextView tvPlsChooseReason, @NonNull TextView tvRisk, @NonNull TextView tvRiskEvent,
      @NonNull TextView tvRiskEventLabel, @NonNull TextView tvSendVoice,
      @NonNull TextView tvVoiceLabel, @NonNull TextView tvVoicePatternLabel,
      @NonNull ConstraintLayout videoZone, @NonNull ConstraintLayout voiceZone) {
    this.rootView = rootView;
    this.btnChoosePattern = btnChoosePattern;
    this.btnChooseReason = btnChooseReason;
    this.etVoiceContent = etVoiceContent;
    this.ivNewRisk = ivNewRisk;
    this.ivPattern = ivPattern;
    this.ivReason = ivReason;
    this.ivRiskDetail = ivRiskDetail;
    this.ivSplitLine = ivSplitLine;
    this.ivSplitLineVoice = ivSplitLineVoice;
    this.ivVoiceBlueArrow = ivVoiceBlueArrow;
    this.nestedScrollView = nestedScrollView;
    this.requestState = requestState;
    this.riskList = riskList;
    this.riskListZone = riskListZone;
    this.splitLine = splitLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvHappenAddrLabel = tvHappenAddrLabel;
    this.tvHappenAddress = tvHappenAddress;
    this.tvHappenTime = tvHappenTime;
    this.tvHappenTimeLabel = tvHappenTimeLabel;
    this.tvInputCount = tvInputCount;
    this.tvInterveneReasonLabel = tvInterveneReasonLabel;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeLabel = tvLastTimeLabel;
    this.tvNewRisk = tvNewRisk;
    this.tvPlate = tvPlate;
    this.tvPlateLabel = tvPlateLabel;
    this.tvPlsChoosePattern = tvPlsChoosePattern;
    this.tvPlsChooseReason = tvPlsChooseReason;
    this.tvRisk = tvRisk;
    this.tvRiskEvent = tvRiskEvent;
    this.tvRiskEventLabel = tvRiskEventLabel;
    this.tvSendVoice = tvSendVoice;
    this.tvVoiceLabel = tvVoiceLabel;
    this.tvVoicePatternLabel = tvVoicePatternLabel;
    this.videoZone = videoZone;
    this.voiceZone = voiceZone;
  }

  /**
   * Returns the same stored instance on every call, with no lookup or inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with no attach means the root gets no layout params from a parent, and
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityInterveneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below is made on it without a check.
   */
  @NonNull
  public static ActivityInterveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // from it while still returning the layout's own root; passing true would make inflate return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_intervene, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so that root keeps pointing at the inflated
      // layout; with a null parent this line throws a NullPointerException.
      parent.addView(root);
    }
    // Every binding, whether made by inflate or not, goes through the same checked lookups in
    // bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, but the root itself must be a
   * ConstraintLayout, or the cast at construction fails.
   */
  @NonNull
  public static ActivityInterveneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so control reaches the code after it only through a break.
    missingId: {
      // The ID is stored before each lookup, so after a break it holds exactly the missing one;
      // for example, if btnChoosePattern is found but btnChooseReason is not, id is
      // R.id.btnChooseReason when the throw runs.
      id = R.id.btnChoosePattern;
      // findViewById is generic, so this assignment casts implicitly; a view that has this ID but
      // is a different class causes a ClassCastException rather than the missing-view error.
      ConstraintLayout btnChoosePattern = rootView.findViewById(id);
      if (btnChoosePattern == null) {
        break missingId;
      }

      id = R.id.btnChooseReason;
      ConstraintLayout btnChooseReason = rootView.findViewById(id);
      if (btnChooseReason == null) {
        break missingId;
      }

      id = R.id.etVoiceContent;
      EditText etVoiceContent = rootView.findViewById(id);
      if (etVoiceContent == null) {
        break missingId;
      }

      id = R.id.ivNewRisk;
      ImageView ivNewRisk = rootView.findViewById(id);
      if (ivNewRisk == null) {
        break missingId;
      }

      id = R.id.ivPattern;
      ImageView ivPattern = rootView.findViewById(id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.ivReason;
      ImageView ivReason = rootView.findViewById(id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.ivRiskDetail;
      ImageView ivRiskDetail = rootView.findViewById(id);
      if (ivRiskDetail == null) {
        break missingId;
      }

      id = R.id.ivSplitLine;
      ImageView ivSplitLine = rootView.findViewById(id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.ivSplitLineVoice;
      ImageView ivSplitLineVoice = rootView.findViewById(id);
      if (ivSplitLineVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceBlueArrow;
      ImageView ivVoiceBlueArrow = rootView.findViewById(id);
      if (ivVoiceBlueArrow == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The checks run in the order written, so if several views are missing, only the first one
      // in this sequence is named in the exception.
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

      id = R.id.tvInputCount;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvInterveneReasonLabel;
      TextView tvInterveneReasonLabel = rootView.findViewById(id);
      if (tvInterveneReasonLabel == null) {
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

      id = R.id.tvPlate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvPlateLabel;
      TextView tvPlateLabel = rootView.findViewById(id);
      if (tvPlateLabel == null) {
        break missingId;
      }

      id = R.id.tvPlsChoosePattern;
      TextView tvPlsChoosePattern = rootView.findViewById(id);
      if (tvPlsChoosePattern == null) {
        break missingId;
      }

      id = R.id.tvPlsChooseReason;
      TextView tvPlsChooseReason = rootView.findViewById(id);
      if (tvPlsChooseReason == null) {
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

      id = R.id.tvSendVoice;
      TextView tvSendVoice = rootView.findViewById(id);
      if (tvSendVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceLabel;
      TextView tvVoiceLabel = rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      id = R.id.tvVoicePatternLabel;
      TextView tvVoicePatternLabel = rootView.findViewById(id);
      if (tvVoicePatternLabel == null) {
        break missingId;
      }

      id = R.id.videoZone;
      ConstraintLayout videoZone = rootView.findViewById(id);
      if (videoZone == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every earlier lookup found a
      // view of the expected type.
      id = R.id.voiceZone;
      ConstraintLayout voiceZone = rootView.findViewById(id);
      if (voiceZone == null) {
        break missingId;
      }

      // The root is cast only after all the child lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException even when all the children are
      // present.
      return new ActivityInterveneBinding((ConstraintLayout) rootView, btnChoosePattern,
          btnChooseReason, etVoiceContent, ivNewRisk, ivPattern, ivReason, ivRiskDetail,
          ivSplitLine, ivSplitLineVoice, ivVoiceBlueArrow, nestedScrollView, requestState, riskList,
          riskListZone, splitLine, swipeRefreshLayout, toolbar, tvHappenAddrLabel, tvHappenAddress,
          tvHappenTime, tvHappenTimeLabel, tvInputCount, tvInterveneReasonLabel, tvLastTime,
          tvLastTimeLabel, tvNewRisk, tvPlate, tvPlateLabel, tvPlsChoosePattern, tvPlsChooseReason,
          tvRisk, tvRiskEvent, tvRiskEventLabel, tvSendVoice, tvVoiceLabel, tvVoicePatternLabel,
          videoZone, voiceZone);
    }
    // getResourceName turns the numeric ID into its package-qualified name in the form
    // package:id/entry, which is easier to read in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers that only catch other exception types will not
    // catch a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
