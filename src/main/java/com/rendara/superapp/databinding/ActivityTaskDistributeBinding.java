/*
 * Binds every view of the task-distribution screen layout to a typed final field, so callers reach
 * each view without repeated lookups. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by ID in a fixed order and
 * hands all of them to the private constructor. The first lookup that returns null stops the chain
 * and throws a NullPointerException naming the missing resource, so an instance exists only when
 * every view was found. Instances hold view references and nothing else, and getRoot returns the
 * root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;

/**
 * Holds one reference per required view of the layout plus the root. All fields are final and set
 * once in the constructor, so the references stay fixed for the life of the binding even if the
 * view tree later changes.
 */
public final class ActivityTaskDistributeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the view it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout driverInfoZone;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsWeight;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final EditText etOwnerPhone;

  @NonNull
  public final ConstraintLayout goodsInfoZone;

  /**
   * Declared as plain View rather than ImageView, so callers get only View methods here unless
   * they cast; bind accepts any view type carrying this ID.
   */
  @NonNull
  public final View ivChooseWeightDesc;

  @NonNull
  public final ImageView ivDriverFlag;

  @NonNull
  public final ImageView ivGoodsFlag;

  @NonNull
  public final ImageView ivNewRisk;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final ImageView ivSplitLineDriverFour;

  @NonNull
  public final ImageView ivSplitLineDriverOne;

  @NonNull
  public final ImageView ivSplitLineDriverThree;

  /**
   * Typed as View, unlike most of the other split-line fields, which are ImageView; code that
   * needs image methods on it must cast.
   */
  @NonNull
  public final View ivSplitLineDriverTwo;

  @NonNull
  public final ImageView ivSplitLineGoods;

  @NonNull
  public final ImageView ivSplitLineGoodsFive;

  @NonNull
  public final ImageView ivSplitLineGoodsFour;

  @NonNull
  public final ImageView ivSplitLineGoodsSix;

  @NonNull
  public final ImageView ivSplitLineGoodsThree;

  /**
   * Also a plain View, so bind does not check its concrete type.
   */
  @NonNull
  public final View ivSplitLineGoodsTwo;

  /**
   * A plain View, matching how bind looks it up.
   */
  @NonNull
  public final View ivSplitLineTwo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Uses the app's own StateRefreshLayout widget; bind requires the view with this ID to be of
   * that type or a subclass.
   */
  @NonNull
  public final StateRefreshLayout requestState;

  @NonNull
  public final ConstraintLayout roadLineZone;

  @NonNull
  public final RecyclerView rvStationName;

  @NonNull
  public final RecyclerView rvStationTime;

  /**
   * This is the com.rendara.superapp.widget.Toolbar type from the imports, not a platform toolbar,
   * so only its own API applies here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindDriver;

  @NonNull
  public final TextView tvBindDriverLabel;

  @NonNull
  public final TextView tvBindTruck;

  @NonNull
  public final TextView tvBindTruckLabel;

  @NonNull
  public final TextView tvCancelEditDriverInfo;

  @NonNull
  public final TextView tvCancelEditGoodsInfo;

  @NonNull
  public final TextView tvCancelEditRoadLine;

  @NonNull
  public final TextView tvConfirmEditDriverInfo;

  @NonNull
  public final TextView tvConfirmEditGoodsInfo;

  @NonNull
  public final TextView tvConfirmEditRoadLine;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final TextView tvDriverLabel;

  @NonNull
  public final TextView tvEditDriverInfo;

  @NonNull
  public final TextView tvEditGoodsInfo;

  @NonNull
  public final TextView tvEditRoadLineInfo;

  @NonNull
  public final TextView tvFreightLabel;

  @NonNull
  public final TextView tvGoodsFreightDesc;

  @NonNull
  public final TextView tvGoodsInfoLabel;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvGoodsWeightDesc;

  @NonNull
  public final TextView tvGoodsWeightLabel;

  @NonNull
  public final TextView tvNewRisk;

  @NonNull
  public final TextView tvOwnerNameLabel;

  @NonNull
  public final TextView tvOwnerPhoneLabel;

  @NonNull
  public final TextView tvTruckTeam;

  @NonNull
  public final TextView tvTruckTeamLabel;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type,
   * especially the long run of TextViews. A call that swaps two of them would still compile but
   * wire the wrong views, so the argument order in bind must match this list exactly.
   */
  private ActivityTaskDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout driverInfoZone, @NonNull EditText etFreight,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsWeight,
      @NonNull EditText etOwnerName, @NonNull EditText etOwnerPhone,
      @NonNull ConstraintLayout goodsInfoZone, @NonNull View ivChooseWeightDesc,
      @NonNull ImageView ivDriverFlag, @NonNull ImageView ivGoodsFlag,
      @NonNull ImageView ivNewRisk, @NonNull ImageView ivSplitLine,
      @NonNull ImageView ivSplitLineDriverFour, @NonNull ImageView ivSplitLineDriverOne,
      @NonNull ImageView ivSplitLineDriverThree, @NonNull View ivSplitLineDriverTwo,
      @NonNull ImageView ivSplitLineGoods, @NonNull ImageView ivSplitLineGoodsFive,
      @NonNull ImageView ivSplitLineGoodsFour, @NonNull ImageView ivSplitLineGoodsSix,
      @NonNull ImageView ivSplitLineGoodsThree, @NonNull View ivSplitLineGoodsTwo,
      @NonNull View ivSplitLineTwo, @NonNull NestedScrollView nestedScrollView,
      @NonNull StateRefreshLayout requestState, @NonNull ConstraintLayout roadLineZone,
      @NonNull RecyclerView rvStationName, @NonNull RecyclerView rvStationTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvBindDriver,
      @NonNull TextView tvBindDriverLabel, @NonNull TextView tvBindTruck,
      @NonNull TextView tvBindTruckLabel, @NonNull TextView tvCancelEditDriverInfo,
      @NonNull TextView tvCancelEditGoodsInfo, @NonNull TextView tvCancelEditRoadLine,
      @NonNull TextView tvConfirmEditDriverInfo, @NonNull TextView tvConfirmEditGoodsInfo,
      @NonNull TextView tvConfirmEditRoadLine, @NonNull TextView tvDistribute,
      @NonNull TextView tvDriverLabel, @NonNull TextView tvEditDriverInfo,
      @NonNull TextView tvEditGoodsInfo, @NonNull TextView tvEditRoadLineInfo,
      @NonNull TextView tvFreightLabel, @NonNull TextView tvGoodsFreightDesc,
      @NonNull TextView tvGoodsInfoLabel, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvGoodsWeightDesc, @NonNull TextView tvGoodsWeightLabel,
      @NonNull TextView tvNewRisk, @NonNull TextView tvOwnerNameLabel,
      @NonNull TextView tvOwnerPhoneLabel, @NonNull TextView tvTruckTeam,
      @NonNull TextView tvTruckTeamLabel) {
    // Plain field assignments with no copying or checks; nullness is enforced earlier by bind,
    // which never reaches this constructor with a null view.
    this.rootView = rootView;
    this.driverInfoZone = driverInfoZone;
    this.etFreight = etFreight;
    this.etGoodsName = etGoodsName;
    this.etGoodsWeight = etGoodsWeight;
    this.etOwnerName = etOwnerName;
    this.etOwnerPhone = etOwnerPhone;
    this.goodsInfoZone = goodsInfoZone;
    this.ivChooseWeightDesc = ivChooseWeightDesc;
    this.ivDriverFlag = ivDriverFlag;
    this.ivGoodsFlag = ivGoodsFlag;
    this.ivNewRisk = ivNewRisk;
    this.ivSplitLine = ivSplitLine;
    this.ivSplitLineDriverFour = ivSplitLineDriverFour;
    this.ivSplitLineDriverOne = ivSplitLineDriverOne;
    this.ivSplitLineDriverThree = ivSplitLineDriverThree;
    this.ivSplitLineDriverTwo = ivSplitLineDriverTwo;
    this.ivSplitLineGoods = ivSplitLineGoods;
    this.ivSplitLineGoodsFive = ivSplitLineGoodsFive;
    this.ivSplitLineGoodsFour = ivSplitLineGoodsFour;
    this.ivSplitLineGoodsSix = ivSplitLineGoodsSix;
    this.ivSplitLineGoodsThree = ivSplitLineGoodsThree;
    this.ivSplitLineGoodsTwo = ivSplitLineGoodsTwo;
    this.ivSplitLineTwo = ivSplitLineTwo;
    this.nestedScrollView = nestedScrollView;
    this.requestState = requestState;
    this.roadLineZone = roadLineZone;
    this.rvStationName = rvStationName;
    this.rvStationTime = rvStationTime;
    this.toolbar = toolbar;
    this.tvBindDriver = tvBindDriver;
    this.tvBindDriverLabel = tvBindDriverLabel;
    this.tvBindTruck = tvBindTruck;
    this.tvBindTruckLabel = tvBindTruckLabel;
    this.tvCancelEditDriverInfo = tvCancelEditDriverInfo;
    this.tvCancelEditGoodsInfo = tvCancelEditGoodsInfo;
    this.tvCancelEditRoadLine = tvCancelEditRoadLine;
    this.tvConfirmEditDriverInfo = tvConfirmEditDriverInfo;
    this.tvConfirmEditGoodsInfo = tvConfirmEditGoodsInfo;
    this.tvConfirmEditRoadLine = tvConfirmEditRoadLine;
    this.tvDistribute = tvDistribute;
    this.tvDriverLabel = tvDriverLabel;
    this.tvEditDriverInfo = tvEditDriverInfo;
    this.tvEditGoodsInfo = tvEditGoodsInfo;
    this.tvEditRoadLineInfo = tvEditRoadLineInfo;
    this.tvFreightLabel = tvFreightLabel;
    this.tvGoodsFreightDesc = tvGoodsFreightDesc;
    this.tvGoodsInfoLabel = tvGoodsInfoLabel;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsWeightDesc = tvGoodsWeightDesc;
    this.tvGoodsWeightLabel = tvGoodsWeightLabel;
    this.tvNewRisk = tvNewRisk;
    this.tvOwnerNameLabel = tvOwnerNameLabel;
    this.tvOwnerPhoneLabel = tvOwnerPhoneLabel;
    this.tvTruckTeam = tvTruckTeam;
    this.tvTruckTeamLabel = tvTruckTeamLabel;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same object given to bind,
   * now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root is not placed in
   * any hierarchy. Layout parameters that depend on a parent are therefore not resolved here.
   */
  @NonNull
  public static ActivityTaskDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds. When attachToParent is
   * true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTaskDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. This makes the call
    // return the layout's own root rather than parent, and bind needs that root. parent is still
    // passed so its layout parameters can be applied to the root.
    View root = inflater.inflate(R.layout.activity_task_distribute, parent, false);
    // Attaching is done by hand after inflation so the view returned above stays the layout root.
    // With a null parent and attachToParent true, the call below throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The caller receives the binding, not the view; the root is reachable through getRoot.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding. It either returns a
   * complete binding or throws, and never returns null. rootView must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityTaskDistributeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found and the error path can report it.
    int id;
    // Labelled block used as an early exit. Any break skips the constructor call and falls through
    // to the error path below the block, so only one throw site is needed for all lookups.
    missingId: {
      id = R.id.driverInfoZone;
      // findViewById checks rootView itself and its descendants and returns the first match.
      // Because its result is generic, a view with this ID but an incompatible type fails with
      // ClassCastException at this assignment rather than at the null check.
      ConstraintLayout driverInfoZone = rootView.findViewById(id);
      if (driverInfoZone == null) {
        break missingId;
      }

      id = R.id.etFreight;
      EditText etFreight = rootView.findViewById(id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.etGoodsWeight;
      EditText etGoodsWeight = rootView.findViewById(id);
      if (etGoodsWeight == null) {
        break missingId;
      }

      id = R.id.etOwnerName;
      EditText etOwnerName = rootView.findViewById(id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.etOwnerPhone;
      EditText etOwnerPhone = rootView.findViewById(id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.goodsInfoZone;
      ConstraintLayout goodsInfoZone = rootView.findViewById(id);
      if (goodsInfoZone == null) {
        break missingId;
      }

      id = R.id.ivChooseWeightDesc;
      // Looked up as View, so whatever view type carries this ID is accepted; only its presence is
      // checked.
      View ivChooseWeightDesc = rootView.findViewById(id);
      if (ivChooseWeightDesc == null) {
        break missingId;
      }

      id = R.id.ivDriverFlag;
      ImageView ivDriverFlag = rootView.findViewById(id);
      if (ivDriverFlag == null) {
        break missingId;
      }

      id = R.id.ivGoodsFlag;
      ImageView ivGoodsFlag = rootView.findViewById(id);
      if (ivGoodsFlag == null) {
        break missingId;
      }

      id = R.id.ivNewRisk;
      ImageView ivNewRisk = rootView.findViewById(id);
      if (ivNewRisk == null) {
        break missingId;
      }

      id = R.id.ivSplitLine;
      ImageView ivSplitLine = rootView.findViewById(id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.ivSplitLineDriverFour;
      ImageView ivSplitLineDriverFour = rootView.findViewById(id);
      if (ivSplitLineDriverFour == null) {
        break missingId;
      }

      id = R.id.ivSplitLineDriverOne;
      ImageView ivSplitLineDriverOne = rootView.findViewById(id);
      if (ivSplitLineDriverOne == null) {
        break missingId;
      }

      id = R.id.ivSplitLineDriverThree;
      ImageView ivSplitLineDriverThree = rootView.findViewById(id);
      if (ivSplitLineDriverThree == null) {
        break missingId;
      }

      id = R.id.ivSplitLineDriverTwo;
      // Another plain View lookup, so only presence is checked, not the image type.
      View ivSplitLineDriverTwo = rootView.findViewById(id);
      if (ivSplitLineDriverTwo == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoods;
      ImageView ivSplitLineGoods = rootView.findViewById(id);
      if (ivSplitLineGoods == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoodsFive;
      ImageView ivSplitLineGoodsFive = rootView.findViewById(id);
      if (ivSplitLineGoodsFive == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoodsFour;
      ImageView ivSplitLineGoodsFour = rootView.findViewById(id);
      if (ivSplitLineGoodsFour == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoodsSix;
      ImageView ivSplitLineGoodsSix = rootView.findViewById(id);
      if (ivSplitLineGoodsSix == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoodsThree;
      ImageView ivSplitLineGoodsThree = rootView.findViewById(id);
      if (ivSplitLineGoodsThree == null) {
        break missingId;
      }

      id = R.id.ivSplitLineGoodsTwo;
      View ivSplitLineGoodsTwo = rootView.findViewById(id);
      if (ivSplitLineGoodsTwo == null) {
        break missingId;
      }

      id = R.id.ivSplitLineTwo;
      View ivSplitLineTwo = rootView.findViewById(id);
      if (ivSplitLineTwo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.requestState;
      // The view found must be a StateRefreshLayout or subclass; a different type with this ID
      // throws at the assignment.
      StateRefreshLayout requestState = rootView.findViewById(id);
      if (requestState == null) {
        break missingId;
      }

      id = R.id.roadLineZone;
      ConstraintLayout roadLineZone = rootView.findViewById(id);
      if (roadLineZone == null) {
        break missingId;
      }

      id = R.id.rvStationName;
      RecyclerView rvStationName = rootView.findViewById(id);
      if (rvStationName == null) {
        break missingId;
      }

      id = R.id.rvStationTime;
      RecyclerView rvStationTime = rootView.findViewById(id);
      if (rvStationTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment target is the app's Toolbar class, so a platform toolbar carrying this ID
      // would fail the implicit cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBindDriver;
      TextView tvBindDriver = rootView.findViewById(id);
      if (tvBindDriver == null) {
        break missingId;
      }

      id = R.id.tvBindDriverLabel;
      TextView tvBindDriverLabel = rootView.findViewById(id);
      if (tvBindDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvBindTruck;
      TextView tvBindTruck = rootView.findViewById(id);
      if (tvBindTruck == null) {
        break missingId;
      }

      id = R.id.tvBindTruckLabel;
      TextView tvBindTruckLabel = rootView.findViewById(id);
      if (tvBindTruckLabel == null) {
        break missingId;
      }

      id = R.id.tvCancelEditDriverInfo;
      TextView tvCancelEditDriverInfo = rootView.findViewById(id);
      if (tvCancelEditDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvCancelEditGoodsInfo;
      TextView tvCancelEditGoodsInfo = rootView.findViewById(id);
      if (tvCancelEditGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvCancelEditRoadLine;
      TextView tvCancelEditRoadLine = rootView.findViewById(id);
      if (tvCancelEditRoadLine == null) {
        break missingId;
      }

      id = R.id.tvConfirmEditDriverInfo;
      TextView tvConfirmEditDriverInfo = rootView.findViewById(id);
      if (tvConfirmEditDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmEditGoodsInfo;
      TextView tvConfirmEditGoodsInfo = rootView.findViewById(id);
      if (tvConfirmEditGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmEditRoadLine;
      TextView tvConfirmEditRoadLine = rootView.findViewById(id);
      if (tvConfirmEditRoadLine == null) {
        break missingId;
      }

      // Lookups run in declaration order. When several views are missing, only the first one in
      // this sequence is reported; the rest are never tried.
      id = R.id.tvDistribute;
      TextView tvDistribute = rootView.findViewById(id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tvDriverLabel;
      TextView tvDriverLabel = rootView.findViewById(id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvEditDriverInfo;
      TextView tvEditDriverInfo = rootView.findViewById(id);
      if (tvEditDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvEditGoodsInfo;
      TextView tvEditGoodsInfo = rootView.findViewById(id);
      if (tvEditGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvEditRoadLineInfo;
      TextView tvEditRoadLineInfo = rootView.findViewById(id);
      if (tvEditRoadLineInfo == null) {
        break missingId;
      }

      id = R.id.tvFreightLabel;
      TextView tvFreightLabel = rootView.findViewById(id);
      if (tvFreightLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsFreightDesc;
      TextView tvGoodsFreightDesc = rootView.findViewById(id);
      if (tvGoodsFreightDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsInfoLabel;
      TextView tvGoodsInfoLabel = rootView.findViewById(id);
      if (tvGoodsInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameLabel;
      TextView tvGoodsNameLabel = rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsWeightDesc;
      TextView tvGoodsWeightDesc = rootView.findViewById(id);
      if (tvGoodsWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsWeightLabel;
      TextView tvGoodsWeightLabel = rootView.findViewById(id);
      if (tvGoodsWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvNewRisk;
      TextView tvNewRisk = rootView.findViewById(id);
      if (tvNewRisk == null) {
        break missingId;
      }

      id = R.id.tvOwnerNameLabel;
      TextView tvOwnerNameLabel = rootView.findViewById(id);
      if (tvOwnerNameLabel == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhoneLabel;
      TextView tvOwnerPhoneLabel = rootView.findViewById(id);
      if (tvOwnerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvTruckTeam;
      TextView tvTruckTeam = rootView.findViewById(id);
      if (tvTruckTeam == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view was found, so the constructor
      // below receives no nulls.
      id = R.id.tvTruckTeamLabel;
      TextView tvTruckTeamLabel = rootView.findViewById(id);
      if (tvTruckTeamLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast on rootView is the one place a wrong
      // root type is detected, and the arguments must follow the constructor's parameter order.
      return new ActivityTaskDistributeBinding((ConstraintLayout) rootView, driverInfoZone,
          etFreight, etGoodsName, etGoodsWeight, etOwnerName, etOwnerPhone, goodsInfoZone,
          ivChooseWeightDesc, ivDriverFlag, ivGoodsFlag, ivNewRisk, ivSplitLine,
          ivSplitLineDriverFour, ivSplitLineDriverOne, ivSplitLineDriverThree, ivSplitLineDriverTwo,
          ivSplitLineGoods, ivSplitLineGoodsFive, ivSplitLineGoodsFour, ivSplitLineGoodsSix,
          ivSplitLineGoodsThree, ivSplitLineGoodsTwo, ivSplitLineTwo, nestedScrollView, requestState,
          roadLineZone, rvStationName, rvStationTime, toolbar, tvBindDriver, tvBindDriverLabel,
          tvBindTruck, tvBindTruckLabel, tvCancelEditDriverInfo, tvCancelEditGoodsInfo,
          tvCancelEditRoadLine, tvConfirmEditDriverInfo, tvConfirmEditGoodsInfo,
          tvConfirmEditRoadLine, tvDistribute, tvDriverLabel, tvEditDriverInfo, tvEditGoodsInfo,
          tvEditRoadLineInfo, tvFreightLabel, tvGoodsFreightDesc, tvGoodsInfoLabel, tvGoodsNameLabel,
          tvGoodsWeightDesc, tvGoodsWeightLabel, tvNewRisk, tvOwnerNameLabel, tvOwnerPhoneLabel,
          tvTruckTeam, tvTruckTeamLabel);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if the
    // etGoodsName lookup returned null, id equals R.id.etGoodsName and getResourceName gives a
    // package:type/entry name ending in id/etGoodsName.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that does not match this binding as an unchecked NullPointerException
    // carrying the resolved name, so the caller sees which view is missing instead of getting a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
