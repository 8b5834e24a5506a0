/*
 * Holds typed references to the views of the layout_month_bottom resource, so callers can reach
 * them without their own findViewById calls. Callers get an instance by inflating the layout
 * through one of the two inflate methods, or by passing an already inflated root to bind; both
 * inflate paths end in bind. bind looks up every field's view by id in a fixed order and passes
 * them all to the private constructor. An instance therefore exists only when each view was found
 * and had the expected type. If any id is absent, no instance is made and a NullPointerException
 * names the first missing id.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.CircleProgress;

/**
 * Every field is final and set once in the private constructor, which only bind calls after
 * checking each lookup for null, so a caller holding an instance can use any field without a null
 * check.
 */
public final class LayoutMonthBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget class under this id; the narrower field
   * types below make bind reject views of other classes with that id.
   */
  @NonNull
  public final View carDot;

  @NonNull
  public final TextView carUseRatioLabel;

  /**
   * The LinearLayout type is enforced at lookup time, so changing this element to another
   * container class in the layout makes bind throw ClassCastException instead of binding.
   */
  @NonNull
  public final LinearLayout driverCountZone;

  @NonNull
  public final View driverDot;

  @NonNull
  public final ImageView ivDataScore;

  @NonNull
  public final ImageView ivDataStar;

  @NonNull
  public final ImageView ivDataStar2;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Another plain View field, like carDot and driverDot, so only the presence of this id is
   * checked, not its class.
   */
  @NonNull
  public final View progressBarBg;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The four numbered ImageViews and splitRankList are each required by bind like every other
   * field, so deleting one from the layout makes every bind of this layout fail.
   */
  @NonNull
  public final ImageView split1;

  @NonNull
  public final ImageView split2;

  @NonNull
  public final ImageView split3;

  @NonNull
  public final ImageView split4;

  @NonNull
  public final ImageView splitRankList;

  /**
   * A nested container; bind still finds it and the views inside it through the one recursive
   * lookup on the root, so the fields below do not depend on where they sit in this subtree.
   */
  @NonNull
  public final ConstraintLayout truckDataZone;

  /**
   * From here the TextViews mostly come in groups of three sharing a stem (the bare name, then
   * Desc, then Label), each looked up separately under its own id, so all three must exist in the
   * layout.
   */
  @NonNull
  public final TextView tvAverageGasCost;

  @NonNull
  public final TextView tvAverageGasCostDesc;

  @NonNull
  public final TextView tvAverageGasCostLabel;

  @NonNull
  public final TextView tvAverageOilCost;

  @NonNull
  public final TextView tvAverageOilCostDesc;

  @NonNull
  public final TextView tvAverageOilCostLabel;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedDesc;

  @NonNull
  public final TextView tvAverageSpeedLabel;

  /**
   * This stem and tvDriverCount below come as pairs with a Label but no Desc view.
   */
  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCarCountLabel;

  @NonNull
  public final TextView tvDailyMileage;

  @NonNull
  public final TextView tvDailyMileageDesc;

  @NonNull
  public final TextView tvDailyMileageLabel;

  /**
   * The No1 stems come as pairs of a bare view and a Desc view with no Label, each matched by a
   * tvPlate...No1 field declared further down.
   */
  @NonNull
  public final TextView tvDriveScoreNo1;

  @NonNull
  public final TextView tvDriveScoreNo1Desc;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriveTimeDesc;

  @NonNull
  public final TextView tvDriveTimeLabel;

  @NonNull
  public final TextView tvDriverCount;

  @NonNull
  public final TextView tvDriverCountLabel;

  @NonNull
  public final TextView tvGasCostNo1;

  @NonNull
  public final TextView tvGasCostNo1Desc;

  @NonNull
  public final TextView tvIdleGasCost;

  @NonNull
  public final TextView tvIdleGasCostDesc;

  @NonNull
  public final TextView tvIdleGasCostLabel;

  @NonNull
  public final TextView tvIdleOilCost;

  @NonNull
  public final TextView tvIdleOilCostDesc;

  @NonNull
  public final TextView tvIdleOilCostLabel;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvIdleTimeDesc;

  @NonNull
  public final TextView tvIdleTimeLabel;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvOilCostNo1;

  @NonNull
  public final TextView tvOilCostNo1Desc;

  @NonNull
  public final TextView tvOnTimeRate;

  @NonNull
  public final TextView tvOnTimeRateDesc;

  @NonNull
  public final TextView tvOnTimeRateLabel;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final TextView tvOperateTimeDesc;

  @NonNull
  public final TextView tvOperateTimeLabel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayLabel;

  /**
   * These three plate fields close the No1 groups started above; they follow the alphabetical
   * field order rather than sitting next to their partners.
   */
  @NonNull
  public final TextView tvPlateDriveScoreNo1;

  @NonNull
  public final TextView tvPlateGasCostNo1;

  @NonNull
  public final TextView tvPlateOilCostNo1;

  /**
   * Together with tvViewAllRankList and splitRankList, these fields use the RankList stem, each
   * with its own required id.
   */
  @NonNull
  public final TextView tvRankList;

  @NonNull
  public final TextView tvRiskEvent;

  @NonNull
  public final TextView tvRiskEventDesc;

  @NonNull
  public final TextView tvRiskEventLabel;

  @NonNull
  public final TextView tvShutDownTime;

  @NonNull
  public final TextView tvShutDownTimeDesc;

  @NonNull
  public final TextView tvShutDownTimeLabel;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTimeCountDesc;

  @NonNull
  public final TextView tvTimeCountLabel;

  @NonNull
  public final TextView tvTotalGasCost;

  @NonNull
  public final TextView tvTotalGasCostDesc;

  @NonNull
  public final TextView tvTotalGasCostLabel;

  @NonNull
  public final TextView tvTotalOilCost;

  @NonNull
  public final TextView tvTotalOilCostDesc;

  @NonNull
  public final TextView tvTotalOilCostLabel;

  @NonNull
  public final TextView tvViewAllRankList;

  /**
   * The only field of a custom widget type; bind casts the view found under this id to
   * CircleProgress, so the layout must declare that class or a subclass here.
   */
  @NonNull
  public final CircleProgress useRatioProgress;

  /**
   * Parameters arrive in field order and bind passes them positionally; since most share the type
   * TextView, reordering them here without matching the call in bind would compile and silently
   * swap views between fields.
   */
  private LayoutMonthBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View carDot,
      @NonNull TextView carUseRatioLabel, @NonNull LinearLayout driverCountZone,
      @NonNull View driverDot, @NonNull ImageView ivDataScore, @NonNull ImageView ivDataStar,
      @NonNull ImageView ivDataStar2, @NonNull ImageView ivFlag, @NonNull View progressBarBg,
      @NonNull ImageView rightArrow, @NonNull ImageView split1, @NonNull ImageView split2,
      @NonNull ImageView split3, @NonNull ImageView split4, @NonNull ImageView splitRankList,
      @NonNull ConstraintLayout truckDataZone, @NonNull TextView tvAverageGasCost,
      @NonNull TextView tvAverageGasCostDesc, @NonNull TextView tvAverageGasCostLabel,
      @NonNull TextView tvAverageOilCost, @NonNull TextView tvAverageOilCostDesc,
      @NonNull TextView tvAverageOilCostLabel, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvAverageSpeedDesc, @NonNull TextView tvAverageSpeedLabel,
      @NonNull TextView tvCarCount, @NonNull TextView tvCarCountLabel,
      @NonNull TextView tvDailyMileage, @NonNull TextView tvDailyMileageDesc,
      @NonNull TextView tvDailyMileageLabel, @NonNull TextView tvDriveScoreNo1,
      @NonNull TextView tvDriveScoreNo1Desc, @NonNull TextView tvDriveTime,
      @NonNull TextView tvDriveTimeDesc, @NonNull TextView tvDriveTimeLabel,
      @NonNull TextView tvDriverCount, @NonNull TextView tvDriverCountLabel,
      @NonNull TextView tvGasCostNo1, @NonNull TextView tvGasCostNo1Desc,
      @NonNull TextView tvIdleGasCost, @NonNull TextView tvIdleGasCostDesc,
      @NonNull TextView tvIdleGasCostLabel, @NonNull TextView tvIdleOilCost,
      @NonNull TextView tvIdleOilCostDesc, @NonNull TextView tvIdleOilCostLabel,
      @NonNull TextView tvIdleTime, @NonNull TextView tvIdleTimeDesc,
      @NonNull TextView tvIdleTimeLabel, @NonNull TextView tvIncome, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvIncomeLabel, @NonNull TextView tvOilCostNo1,
      @NonNull TextView tvOilCostNo1Desc, @NonNull TextView tvOnTimeRate,
      @NonNull TextView tvOnTimeRateDesc, @NonNull TextView tvOnTimeRateLabel,
      @NonNull TextView tvOperateTime, @NonNull TextView tvOperateTimeDesc,
      @NonNull TextView tvOperateTimeLabel, @NonNull TextView tvPay, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayLabel, @NonNull TextView tvPlateDriveScoreNo1,
      @NonNull TextView tvPlateGasCostNo1, @NonNull TextView tvPlateOilCostNo1,
      @NonNull TextView tvRankList, @NonNull TextView tvRiskEvent,
      @NonNull TextView tvRiskEventDesc, @NonNull TextView tvRiskEventLabel,
      @NonNull TextView tvShutDownTime, @NonNull TextView tvShutDownTimeDesc,
      @NonNull TextView tvShutDownTimeLabel, @NonNull TextView tvTimeCount,
      @NonNull TextView tvTimeCountDesc, @NonNull TextView tvTimeCountLabel,
      @NonNull TextView tvTotalGasCost, @NonNull TextView tvTotalGasCostDesc,
      @NonNull TextView tvTotalGasCostLabel, @NonNull TextView tvTotalOilCost,
      @NonNull TextView tvTotalOilCostDesc, @NonNull TextView tvTotalOilCostLabel,
      @NonNull TextView tvViewAllRankList, @NonNull CircleProgress useRatioProgress) {
    // Stores the root exactly as passed; getRoot returns this same object, so adding or removing
    // it from a parent affects every holder of the binding.
    this.rootView = rootView;
    this.carDot = carDot;
    this.carUseRatioLabel = carUseRatioLabel;
    this.driverCountZone = driverCountZone;
    this.driverDot = driverDot;
    this.ivDataScore = ivDataScore;
    this.ivDataStar = ivDataStar;
    this.ivDataStar2 = ivDataStar2;
    this.ivFlag = ivFlag;
    this.progressBarBg = progressBarBg;
    this.rightArrow = rightArrow;
    this.split1 = split1;
    this.split2 = split2;
    this.split3 = split3;
    this.split4 = split4;
    this.splitRankList = splitRankList;
    this.truckDataZone = truckDataZone;
    this.tvAverageGasCost = tvAverageGasCost;
    this.tvAverageGasCostDesc = tvAverageGasCostDesc;
    this.tvAverageGasCostLabel = tvAverageGasCostLabel;
    this.tvAverageOilCost = tvAverageOilCost;
    this.tvAverageOilCostDesc = tvAverageOilCostDesc;
    this.tvAverageOilCostLabel = tvAverageOilCostLabel;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedDesc = tvAverageSpeedDesc;
    this.tvAverageSpeedLabel = tvAverageSpeedLabel;
    this.tvCarCount = tvCarCount;
    this.tvCarCountLabel = tvCarCountLabel;
    this.tvDailyMileage = tvDailyMileage;
    this.tvDailyMileageDesc = tvDailyMileageDesc;
    this.tvDailyMileageLabel = tvDailyMileageLabel;
    this.tvDriveScoreNo1 = tvDriveScoreNo1;
    this.tvDriveScoreNo1Desc = tvDriveScoreNo1Desc;
    this.tvDriveTime = tvDriveTime;
    this.tvDriveTimeDesc = tvDriveTimeDesc;
    this.tvDriveTimeLabel = tvDriveTimeLabel;
    this.tvDriverCount = tvDriverCount;
    this.tvDriverCountLabel = tvDriverCountLabel;
    this.tvGasCostNo1 = tvGasCostNo1;
    this.tvGasCostNo1Desc = tvGasCostNo1Desc;
    this.tvIdleGasCost = tvIdleGasCost;
    this.tvIdleGasCostDesc = tvIdleGasCostDesc;
    this.tvIdleGasCostLabel = tvIdleGasCostLabel;
    this.tvIdleOilCost = tvIdleOilCost;
    this.tvIdleOilCostDesc = tvIdleOilCostDesc;
    this.tvIdleOilCostLabel = tvIdleOilCostLabel;
    this.tvIdleTime = tvIdleTime;
    this.tvIdleTimeDesc = tvIdleTimeDesc;
    this.tvIdleTimeLabel = tvIdleTimeLabel;
    this.tvIncome = tvIncome;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvOilCostNo1 = tvOilCostNo1;
    this.tvOilCostNo1Desc = tvOilCostNo1Desc;
    this.tvOnTimeRate = tvOnTimeRate;
    this.tvOnTimeRateDesc = tvOnTimeRateDesc;
    this.tvOnTimeRateLabel = tvOnTimeRateLabel;
    this.tvOperateTime = tvOperateTime;
    this.tvOperateTimeDesc = tvOperateTimeDesc;
    this.tvOperateTimeLabel = tvOperateTimeLabel;
    this.tvPay = tvPay;
    this.tvPayDesc = tvPayDesc;
    this.tvPayLabel = tvPayLabel;
    this.tvPlateDriveScoreNo1 = tvPlateDriveScoreNo1;
    this.tvPlateGasCostNo1 = tvPlateGasCostNo1;
    this.tvPlateOilCostNo1 = tvPlateOilCostNo1;
    this.tvRankList = tvRankList;
    this.tvRiskEvent = tvRiskEvent;
    this.tvRiskEventDesc = tvRiskEventDesc;
    this.tvRiskEventLabel = tvRiskEventLabel;
    this.tvShutDownTime = tvShutDownTime;
    this.tvShutDownTimeDesc = tvShutDownTimeDesc;
    this.tvShutDownTimeLabel = tvShutDownTimeLabel;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeCountDesc = tvTimeCountDesc;
    this.tvTimeCountLabel = tvTimeCountLabel;
    this.tvTotalGasCost = tvTotalGasCost;
    this.tvTotalGasCostDesc = tvTotalGasCostDesc;
    this.tvTotalGasCostLabel = tvTotalGasCostLabel;
    this.tvTotalOilCost = tvTotalOilCost;
    this.tvTotalOilCostDesc = tvTotalOilCostDesc;
    this.tvTotalOilCostLabel = tvTotalOilCostLabel;
    this.tvViewAllRankList = tvViewAllRankList;
    this.useRatioProgress = useRatioProgress;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which holds because
   * bind casts the root to that type before the constructor runs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build LayoutParams
   * from, and the returned root is not attached to anything; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutMonthBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to the inflater when attachToParent is false, which lets the root's
   * LayoutParams be built for that parent's type; attaching, when asked, is done afterwards with
   * addView.
   */
  @NonNull
  public static LayoutMonthBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here because attaching through the inflater makes it return the parent instead
    // of the layout root, and bind needs the layout root to find the ids and to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_month_bottom, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes this addView call
    // throw NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must itself be a ConstraintLayout and its subtree must
   * contain every required id, or this method throws instead of returning.
   */
  @NonNull
  public static LayoutMonthBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return at its
    // end is the only other exit. The label shares its name with the String local declared after
    // the block, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Each step sets id before calling findViewById, which searches rootView itself and all its
      // descendants and returns the first match; the generic result is cast to the declared local
      // type, so a right id on a wrong class throws ClassCastException instead of breaking out.
      id = R.id.carDot;
      View carDot = rootView.findViewById(id);
      if (carDot == null) {
        break missingId;
      }

      id = R.id.carUseRatioLabel;
      TextView carUseRatioLabel = rootView.findViewById(id);
      if (carUseRatioLabel == null) {
        break missingId;
      }

      // Here the cast to LinearLayout is where a class mismatch would surface, while carDot just
      // above accepted any View.
      id = R.id.driverCountZone;
      LinearLayout driverCountZone = rootView.findViewById(id);
      if (driverCountZone == null) {
        break missingId;
      }

      // Like carDot, a null check is the only test this lookup can fail, since its declared type
      // is View.
      id = R.id.driverDot;
      View driverDot = rootView.findViewById(id);
      if (driverDot == null) {
        break missingId;
      }

      id = R.id.ivDataScore;
      ImageView ivDataScore = rootView.findViewById(id);
      if (ivDataScore == null) {
        break missingId;
      }

      id = R.id.ivDataStar;
      ImageView ivDataStar = rootView.findViewById(id);
      if (ivDataStar == null) {
        break missingId;
      }

      id = R.id.ivDataStar2;
      ImageView ivDataStar2 = rootView.findViewById(id);
      if (ivDataStar2 == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progressBarBg;
      View progressBarBg = rootView.findViewById(id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.split1;
      ImageView split1 = rootView.findViewById(id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.split2;
      ImageView split2 = rootView.findViewById(id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.split3;
      ImageView split3 = rootView.findViewById(id);
      if (split3 == null) {
        break missingId;
      }

      id = R.id.split4;
      ImageView split4 = rootView.findViewById(id);
      if (split4 == null) {
        break missingId;
      }

      id = R.id.splitRankList;
      ImageView splitRankList = rootView.findViewById(id);
      if (splitRankList == null) {
        break missingId;
      }

      // The recursive search means this nested ConstraintLayout and every view inside it are found
      // from rootView without first binding the container.
      id = R.id.truckDataZone;
      ConstraintLayout truckDataZone = rootView.findViewById(id);
      if (truckDataZone == null) {
        break missingId;
      }

      id = R.id.tvAverageGasCost;
      TextView tvAverageGasCost = rootView.findViewById(id);
      if (tvAverageGasCost == null) {
        break missingId;
      }

      id = R.id.tvAverageGasCostDesc;
      TextView tvAverageGasCostDesc = rootView.findViewById(id);
      if (tvAverageGasCostDesc == null) {
        break missingId;
      }

      id = R.id.tvAverageGasCostLabel;
      TextView tvAverageGasCostLabel = rootView.findViewById(id);
      if (tvAverageGasCostLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageOilCost;
      TextView tvAverageOilCost = rootView.findViewById(id);
      if (tvAverageOilCost == null) {
        break missingId;
      }

      id = R.id.tvAverageOilCostDesc;
      TextView tvAverageOilCostDesc = rootView.findViewById(id);
      if (tvAverageOilCostDesc == null) {
        break missingId;
      }

      id = R.id.tvAverageOilCostLabel;
      TextView tvAverageOilCostLabel = rootView.findViewById(id);
      if (tvAverageOilCostLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = rootView.findViewById(id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeedDesc;
      TextView tvAverageSpeedDesc = rootView.findViewById(id);
      if (tvAverageSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeedLabel;
      TextView tvAverageSpeedLabel = rootView.findViewById(id);
      if (tvAverageSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvCarCountLabel;
      TextView tvCarCountLabel = rootView.findViewById(id);
      if (tvCarCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDailyMileage;
      TextView tvDailyMileage = rootView.findViewById(id);
      if (tvDailyMileage == null) {
        break missingId;
      }

      id = R.id.tvDailyMileageDesc;
      TextView tvDailyMileageDesc = rootView.findViewById(id);
      if (tvDailyMileageDesc == null) {
        break missingId;
      }

      id = R.id.tvDailyMileageLabel;
      TextView tvDailyMileageLabel = rootView.findViewById(id);
      if (tvDailyMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvDriveScoreNo1;
      TextView tvDriveScoreNo1 = rootView.findViewById(id);
      if (tvDriveScoreNo1 == null) {
        break missingId;
      }

      id = R.id.tvDriveScoreNo1Desc;
      TextView tvDriveScoreNo1Desc = rootView.findViewById(id);
      if (tvDriveScoreNo1Desc == null) {
        break missingId;
      }

      // Example of the first-missing rule: if only tvDriveTime and tvPay are absent, every lookup
      // from carDot through tvDriveScoreNo1Desc succeeds, id becomes R.id.tvDriveTime, this lookup
      // returns null, and the break skips all later lookups, so the message names tvDriveTime and
      // never tvPay.
      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeDesc;
      TextView tvDriveTimeDesc = rootView.findViewById(id);
      if (tvDriveTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeLabel;
      TextView tvDriveTimeLabel = rootView.findViewById(id);
      if (tvDriveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverCount;
      TextView tvDriverCount = rootView.findViewById(id);
      if (tvDriverCount == null) {
        break missingId;
      }

      id = R.id.tvDriverCountLabel;
      TextView tvDriverCountLabel = rootView.findViewById(id);
      if (tvDriverCountLabel == null) {
        break missingId;
      }

      id = R.id.tvGasCostNo1;
      TextView tvGasCostNo1 = rootView.findViewById(id);
      if (tvGasCostNo1 == null) {
        break missingId;
      }

      id = R.id.tvGasCostNo1Desc;
      TextView tvGasCostNo1Desc = rootView.findViewById(id);
      if (tvGasCostNo1Desc == null) {
        break missingId;
      }

      id = R.id.tvIdleGasCost;
      TextView tvIdleGasCost = rootView.findViewById(id);
      if (tvIdleGasCost == null) {
        break missingId;
      }

      id = R.id.tvIdleGasCostDesc;
      TextView tvIdleGasCostDesc = rootView.findViewById(id);
      if (tvIdleGasCostDesc == null) {
        break missingId;
      }

      id = R.id.tvIdleGasCostLabel;
      TextView tvIdleGasCostLabel = rootView.findViewById(id);
      if (tvIdleGasCostLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCost;
      TextView tvIdleOilCost = rootView.findViewById(id);
      if (tvIdleOilCost == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCostDesc;
      TextView tvIdleOilCostDesc = rootView.findViewById(id);
      if (tvIdleOilCostDesc == null) {
        break missingId;
      }

      id = R.id.tvIdleOilCostLabel;
      TextView tvIdleOilCostLabel = rootView.findViewById(id);
      if (tvIdleOilCostLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeDesc;
      TextView tvIdleTimeDesc = rootView.findViewById(id);
      if (tvIdleTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvIdleTimeLabel;
      TextView tvIdleTimeLabel = rootView.findViewById(id);
      if (tvIdleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeDesc;
      TextView tvIncomeDesc = rootView.findViewById(id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tvIncomeLabel;
      TextView tvIncomeLabel = rootView.findViewById(id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvOilCostNo1;
      TextView tvOilCostNo1 = rootView.findViewById(id);
      if (tvOilCostNo1 == null) {
        break missingId;
      }

      id = R.id.tvOilCostNo1Desc;
      TextView tvOilCostNo1Desc = rootView.findViewById(id);
      if (tvOilCostNo1Desc == null) {
        break missingId;
      }

      id = R.id.tvOnTimeRate;
      TextView tvOnTimeRate = rootView.findViewById(id);
      if (tvOnTimeRate == null) {
        break missingId;
      }

      id = R.id.tvOnTimeRateDesc;
      TextView tvOnTimeRateDesc = rootView.findViewById(id);
      if (tvOnTimeRateDesc == null) {
        break missingId;
      }

      id = R.id.tvOnTimeRateLabel;
      TextView tvOnTimeRateLabel = rootView.findViewById(id);
      if (tvOnTimeRateLabel == null) {
        break missingId;
      }

      id = R.id.tvOperateTime;
      TextView tvOperateTime = rootView.findViewById(id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = R.id.tvOperateTimeDesc;
      TextView tvOperateTimeDesc = rootView.findViewById(id);
      if (tvOperateTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvOperateTimeLabel;
      TextView tvOperateTimeLabel = rootView.findViewById(id);
      if (tvOperateTimeLabel == null) {
        break missingId;
      }

      // A layout missing several ids is reported one id at a time, since each rerun of bind stops
      // again at the earliest failing lookup in this fixed order.
      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = rootView.findViewById(id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvPlateDriveScoreNo1;
      TextView tvPlateDriveScoreNo1 = rootView.findViewById(id);
      if (tvPlateDriveScoreNo1 == null) {
        break missingId;
      }

      id = R.id.tvPlateGasCostNo1;
      TextView tvPlateGasCostNo1 = rootView.findViewById(id);
      if (tvPlateGasCostNo1 == null) {
        break missingId;
      }

      id = R.id.tvPlateOilCostNo1;
      TextView tvPlateOilCostNo1 = rootView.findViewById(id);
      if (tvPlateOilCostNo1 == null) {
        break missingId;
      }

      id = R.id.tvRankList;
      TextView tvRankList = rootView.findViewById(id);
      if (tvRankList == null) {
        break missingId;
      }

      id = R.id.tvRiskEvent;
      TextView tvRiskEvent = rootView.findViewById(id);
      if (tvRiskEvent == null) {
        break missingId;
      }

      id = R.id.tvRiskEventDesc;
      TextView tvRiskEventDesc = rootView.findViewById(id);
      if (tvRiskEventDesc == null) {
        break missingId;
      }

      id = R.id.tvRiskEventLabel;
      TextView tvRiskEventLabel = rootView.findViewById(id);
      if (tvRiskEventLabel == null) {
        break missingId;
      }

      id = R.id.tvShutDownTime;
      TextView tvShutDownTime = rootView.findViewById(id);
      if (tvShutDownTime == null) {
        break missingId;
      }

      id = R.id.tvShutDownTimeDesc;
      TextView tvShutDownTimeDesc = rootView.findViewById(id);
      if (tvShutDownTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvShutDownTimeLabel;
      TextView tvShutDownTimeLabel = rootView.findViewById(id);
      if (tvShutDownTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTimeCountDesc;
      TextView tvTimeCountDesc = rootView.findViewById(id);
      if (tvTimeCountDesc == null) {
        break missingId;
      }

      id = R.id.tvTimeCountLabel;
      TextView tvTimeCountLabel = rootView.findViewById(id);
      if (tvTimeCountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalGasCost;
      TextView tvTotalGasCost = rootView.findViewById(id);
      if (tvTotalGasCost == null) {
        break missingId;
      }

      id = R.id.tvTotalGasCostDesc;
      TextView tvTotalGasCostDesc = rootView.findViewById(id);
      if (tvTotalGasCostDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalGasCostLabel;
      TextView tvTotalGasCostLabel = rootView.findViewById(id);
      if (tvTotalGasCostLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalOilCost;
      TextView tvTotalOilCost = rootView.findViewById(id);
      if (tvTotalOilCost == null) {
        break missingId;
      }

      id = R.id.tvTotalOilCostDesc;
      TextView tvTotalOilCostDesc = rootView.findViewById(id);
      if (tvTotalOilCostDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalOilCostLabel;
      TextView tvTotalOilCostLabel = rootView.findViewById(id);
      if (tvTotalOilCostLabel == null) {
        break missingId;
      }

      // Last of the TextView lookups; reaching the next step means all earlier ids were found with
      // their expected classes.
      id = R.id.tvViewAllRankList;
      TextView tvViewAllRankList = rootView.findViewById(id);
      if (tvViewAllRankList == null) {
        break missingId;
      }

      // The cast to the custom CircleProgress type happens here, after every standard widget has
      // already been found.
      id = R.id.useRatioProgress;
      CircleProgress useRatioProgress = rootView.findViewById(id);
      if (useRatioProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the given root is not a ConstraintLayout, and because it comes after the lookups, that
      // check only runs once every id is present.
      return new LayoutMonthBottomBinding((ConstraintLayout) rootView, carDot, carUseRatioLabel,
          driverCountZone, driverDot, ivDataScore, ivDataStar, ivDataStar2, ivFlag, progressBarBg,
          rightArrow, split1, split2, split3, split4, splitRankList, truckDataZone,
          tvAverageGasCost, tvAverageGasCostDesc, tvAverageGasCostLabel, tvAverageOilCost,
          tvAverageOilCostDesc, tvAverageOilCostLabel, tvAverageSpeed, tvAverageSpeedDesc,
          tvAverageSpeedLabel, tvCarCount, tvCarCountLabel, tvDailyMileage, tvDailyMileageDesc,
          tvDailyMileageLabel, tvDriveScoreNo1, tvDriveScoreNo1Desc, tvDriveTime, tvDriveTimeDesc,
          tvDriveTimeLabel, tvDriverCount, tvDriverCountLabel, tvGasCostNo1, tvGasCostNo1Desc,
          tvIdleGasCost, tvIdleGasCostDesc, tvIdleGasCostLabel, tvIdleOilCost, tvIdleOilCostDesc,
          tvIdleOilCostLabel, tvIdleTime, tvIdleTimeDesc, tvIdleTimeLabel, tvIncome, tvIncomeDesc,
          tvIncomeLabel, tvOilCostNo1, tvOilCostNo1Desc, tvOnTimeRate, tvOnTimeRateDesc,
          tvOnTimeRateLabel, tvOperateTime, tvOperateTimeDesc, tvOperateTimeLabel, tvPay, tvPayDesc,
          tvPayLabel, tvPlateDriveScoreNo1, tvPlateGasCostNo1, tvPlateOilCostNo1, tvRankList,
          tvRiskEvent, tvRiskEventDesc, tvRiskEventLabel, tvShutDownTime, tvShutDownTimeDesc,
          tvShutDownTimeLabel, tvTimeCount, tvTimeCountDesc, tvTimeCountLabel, tvTotalGasCost,
          tvTotalGasCostDesc, tvTotalGasCostLabel, tvTotalOilCost, tvTotalOilCostDesc,
          tvTotalOilCostLabel, tvViewAllRankList, useRatioProgress);
    }
    // Turns the numeric id into its full resource name for the message, so it reads as
    // "com.rendara.superapp:id/tvPay" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate method get this same exception, since both end in bind; it is
    // thrown only after a break from the block above, never after the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
