/*
 * Binds the activity_cost_detail layout to a holder object whose final fields reference the views
 * the screen's code reads, each looked up once by id. Creation goes inflate, then bind, then the
 * private constructor: inflate turns the layout resource into a view tree, bind walks a fixed list
 * of ids under that tree, and the constructor stores what was found. A holder therefore exists
 * only when every listed view was present. The object keeps no state beyond these references, and
 * getRoot hands back the top-level ConstraintLayout that bind received. A missing id ends bind
 * with a NullPointerException naming the resource instead of leaving a null field.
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
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot. The class is final and its
 * constructor private, so the static factories below are the only way to obtain one.
 */
public final class ActivityCostDetailBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, kept private and exposed only through getRoot. bind casts
   * its argument to ConstraintLayout to fill it, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container views, each found by the id of the same name. Like every public field here they are
   * final and non-null once construction succeeds, because the constructor is reached only after
   * bind has rejected null lookups, so callers may use them without null checks.
   */
  @NonNull
  public final ConstraintLayout addOilZone;

  @NonNull
  public final ConstraintLayout costTypeZone;

  @NonNull
  public final ConstraintLayout invoiceImageZone;

  /**
   * The two ImageView references, from ids ivInvoiceImageOne and ivInvoiceImageTwo. The views with
   * those ids must be ImageView or a subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivInvoiceImageOne;

  @NonNull
  public final ImageView ivInvoiceImageTwo;

  @NonNull
  public final ConstraintLayout noteZone;

  @NonNull
  public final ConstraintLayout otherDealZone;

  @NonNull
  public final ConstraintLayout relateTaskZone;

  @NonNull
  public final ConstraintLayout roadTollZone;

  /**
   * Typed as the app's own com.rendara.superapp.widget.Toolbar rather than a platform toolbar, so
   * the layout must declare that class under the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields below mostly come in pairs named X and XLabel. Each pair is just two
   * separate references, and nothing here ties their contents together.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDealAddressLabel;

  @NonNull
  public final TextView tvDealProduct;

  @NonNull
  public final TextView tvDealProductLabel;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDealTimeLabel;

  @NonNull
  public final TextView tvDriverLabel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEntryAddress;

  @NonNull
  public final TextView tvEntryAddressLabel;

  @NonNull
  public final TextView tvExitAddress;

  @NonNull
  public final TextView tvExitAddressLabel;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvFuelTypeLabel;

  @NonNull
  public final TextView tvInvoiceImageLabel;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyCountLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvOilCount;

  @NonNull
  public final TextView tvOilCountLabel;

  @NonNull
  public final TextView tvOtherDealAddress;

  @NonNull
  public final TextView tvOtherDealTime;

  @NonNull
  public final TextView tvOtherDealTimeLabel;

  @NonNull
  public final TextView tvOtherMoneyCount;

  @NonNull
  public final TextView tvOtherMoneyCountLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRelateTaskLabel;

  @NonNull
  public final TextView tvRelateTaskName;

  @NonNull
  public final TextView tvTollDealTime;

  @NonNull
  public final TextView tvTollDealTimeLabel;

  @NonNull
  public final TextView tvTollMoneyCount;

  @NonNull
  public final TextView tvTollMoneyCountLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Only stores the references it is given and checks nothing itself, relying on bind having
   * rejected nulls. Its parameter order must match the argument order in bind's final call: many
   * neighbouring parameters share the TextView type, so a swap would compile without error and
   * wire the wrong views.
   */
  private ActivityCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addOilZone, @NonNull ConstraintLayout costTypeZone,
      @NonNull ConstraintLayout invoiceImageZone, @NonNull ImageView ivInvoiceImageOne,
      @NonNull ImageView ivInvoiceImageTwo, @NonNull ConstraintLayout noteZone,
      @NonNull ConstraintLayout otherDealZone, @NonNull ConstraintLayout relateTaskZone,
      @NonNull ConstraintLayout roadTollZone, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvDealAddressLabel,
      @NonNull TextView tvDealProduct, @NonNull TextView tvDealProductLabel,
      @NonNull TextView tvDealTime, @NonNull TextView tvDealTimeLabel,
      @NonNull TextView tvDriverLabel, @NonNull TextView tvDriverName,
      @NonNull TextView tvEntryAddress, @NonNull TextView tvEntryAddressLabel,
      @NonNull TextView tvExitAddress, @NonNull TextView tvExitAddressLabel,
      @NonNull TextView tvFuelType, @NonNull TextView tvFuelTypeLabel,
      @NonNull TextView tvInvoiceImageLabel, @NonNull TextView tvMoneyCount,
      @NonNull TextView tvMoneyCountLabel, @NonNull TextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvOilCount, @NonNull TextView tvOilCountLabel,
      @NonNull TextView tvOtherDealAddress, @NonNull TextView tvOtherDealTime,
      @NonNull TextView tvOtherDealTimeLabel, @NonNull TextView tvOtherMoneyCount,
      @NonNull TextView tvOtherMoneyCountLabel, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeLabel, @NonNull TextView tvPlate, @NonNull TextView tvPlateLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvRelateTaskLabel, @NonNull TextView tvRelateTaskName,
      @NonNull TextView tvTollDealTime, @NonNull TextView tvTollDealTimeLabel,
      @NonNull TextView tvTollMoneyCount, @NonNull TextView tvTollMoneyCountLabel,
      @NonNull TextView tvType, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.addOilZone = addOilZone;
    this.costTypeZone = costTypeZone;
    this.invoiceImageZone = invoiceImageZone;
    this.ivInvoiceImageOne = ivInvoiceImageOne;
    this.ivInvoiceImageTwo = ivInvoiceImageTwo;
    this.noteZone = noteZone;
    this.otherDealZone = otherDealZone;
    this.relateTaskZone = relateTaskZone;
    this.roadTollZone = roadTollZone;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDealAddressLabel = tvDealAddressLabel;
    this.tvDealProduct = tvDealProduct;
    this.tvDealProductLabel = tvDealProductLabel;
    this.tvDealTime = tvDealTime;
    this.tvDealTimeLabel = tvDealTimeLabel;
    this.tvDriverLabel = tvDriverLabel;
    this.tvDriverName = tvDriverName;
    this.tvEntryAddress = tvEntryAddress;
    this.tvEntryAddressLabel = tvEntryAddressLabel;
    this.tvExitAddress = tvExitAddress;
    this.tvExitAddressLabel = tvExitAddressLabel;
    this.tvFuelType = tvFuelType;
    this.tvFuelTypeLabel = tvFuelTypeLabel;
    this.tvInvoiceImageLabel = tvInvoiceImageLabel;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCountLabel = tvMoneyCountLabel;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvOilCount = tvOilCount;
    this.tvOilCountLabel = tvOilCountLabel;
    this.tvOtherDealAddress = tvOtherDealAddress;
    this.tvOtherDealTime = tvOtherDealTime;
    this.tvOtherDealTimeLabel = tvOtherDealTimeLabel;
    this.tvOtherMoneyCount = tvOtherMoneyCount;
    this.tvOtherMoneyCountLabel = tvOtherMoneyCountLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvPlate = tvPlate;
    this.tvPlateLabel = tvPlateLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRelateTaskLabel = tvRelateTaskLabel;
    this.tvRelateTaskName = tvRelateTaskName;
    this.tvTollDealTime = tvTollDealTime;
    this.tvTollDealTimeLabel = tvTollDealTimeLabel;
    this.tvTollMoneyCount = tvTollMoneyCount;
    this.tvTollMoneyCountLabel = tvTollMoneyCountLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a fresh inflation. After
   * inflate(inflater) this tree stays detached until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Without a parent to resolve them, the root's layout_
   * attributes are ignored, and the root is left detached.
   */
  @NonNull
  public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView.
   */
  @NonNull
  public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, even when attaching. With true, LayoutInflater would return
    // the parent rather than the inflated root, and bind needs the root. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_cost_detail, parent, false);
    // Adding the view here, after inflation, has the same end result as inflating with
    // attachToRoot true, while root keeps pointing at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported from bind, which runs after the tree may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a ConstraintLayout and
   * every id below exists under it. findViewById searches the root itself and all its descendants,
   * so nesting depth does not matter.
   */
  @NonNull
  public static ActivityCostDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the error path, with
    // no flags. id is reassigned before every lookup, so at the break it holds the id that was
    // being tested.
    missingId: {
      // Lookups run in a fixed order, so only the first missing id is reported. For example, if
      // tvDriverName and tvNote were both absent, the checks pass up to tvDriverLabel, the break
      // fires at tvDriverName with id set to it, and tvNote is never looked up.
      id = R.id.addOilZone;
      ConstraintLayout addOilZone = rootView.findViewById(id);
      if (addOilZone == null) {
        break missingId;
      }

      id = R.id.costTypeZone;
      ConstraintLayout costTypeZone = rootView.findViewById(id);
      if (costTypeZone == null) {
        break missingId;
      }

      id = R.id.invoiceImageZone;
      ConstraintLayout invoiceImageZone = rootView.findViewById(id);
      if (invoiceImageZone == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view with this id that is not an ImageView throws ClassCastException here
      // rather than reaching the missing-view message.
      id = R.id.ivInvoiceImageOne;
      ImageView ivInvoiceImageOne = rootView.findViewById(id);
      if (ivInvoiceImageOne == null) {
        break missingId;
      }

      id = R.id.ivInvoiceImageTwo;
      ImageView ivInvoiceImageTwo = rootView.findViewById(id);
      if (ivInvoiceImageTwo == null) {
        break missingId;
      }

      id = R.id.noteZone;
      ConstraintLayout noteZone = rootView.findViewById(id);
      if (noteZone == null) {
        break missingId;
      }

      id = R.id.otherDealZone;
      ConstraintLayout otherDealZone = rootView.findViewById(id);
      if (otherDealZone == null) {
        break missingId;
      }

      id = R.id.relateTaskZone;
      ConstraintLayout relateTaskZone = rootView.findViewById(id);
      if (relateTaskZone == null) {
        break missingId;
      }

      id = R.id.roadTollZone;
      ConstraintLayout roadTollZone = rootView.findViewById(id);
      if (roadTollZone == null) {
        break missingId;
      }

      // Same lookup pattern for the custom Toolbar type. A platform Toolbar under this id would
      // fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. A view declared as a TextView subclass, such as
      // Button, still passes, since the cast only requires TextView ancestry.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDealAddressLabel;
      TextView tvDealAddressLabel = rootView.findViewById(id);
      if (tvDealAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDealProduct;
      TextView tvDealProduct = rootView.findViewById(id);
      if (tvDealProduct == null) {
        break missingId;
      }

      id = R.id.tvDealProductLabel;
      TextView tvDealProductLabel = rootView.findViewById(id);
      if (tvDealProductLabel == null) {
        break missingId;
      }

      id = R.id.tvDealTime;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tvDealTimeLabel;
      TextView tvDealTimeLabel = rootView.findViewById(id);
      if (tvDealTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverLabel;
      TextView tvDriverLabel = rootView.findViewById(id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEntryAddress;
      TextView tvEntryAddress = rootView.findViewById(id);
      if (tvEntryAddress == null) {
        break missingId;
      }

      id = R.id.tvEntryAddressLabel;
      TextView tvEntryAddressLabel = rootView.findViewById(id);
      if (tvEntryAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvExitAddress;
      TextView tvExitAddress = rootView.findViewById(id);
      if (tvExitAddress == null) {
        break missingId;
      }

      id = R.id.tvExitAddressLabel;
      TextView tvExitAddressLabel = rootView.findViewById(id);
      if (tvExitAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = rootView.findViewById(id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeLabel;
      TextView tvFuelTypeLabel = rootView.findViewById(id);
      if (tvFuelTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvInvoiceImageLabel;
      TextView tvInvoiceImageLabel = rootView.findViewById(id);
      if (tvInvoiceImageLabel == null) {
        break missingId;
      }

      id = R.id.tvMoneyCount;
      TextView tvMoneyCount = rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvMoneyCountLabel;
      TextView tvMoneyCountLabel = rootView.findViewById(id);
      if (tvMoneyCountLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = rootView.findViewById(id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvOilCount;
      TextView tvOilCount = rootView.findViewById(id);
      if (tvOilCount == null) {
        break missingId;
      }

      id = R.id.tvOilCountLabel;
      TextView tvOilCountLabel = rootView.findViewById(id);
      if (tvOilCountLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherDealAddress;
      TextView tvOtherDealAddress = rootView.findViewById(id);
      if (tvOtherDealAddress == null) {
        break missingId;
      }

      id = R.id.tvOtherDealTime;
      TextView tvOtherDealTime = rootView.findViewById(id);
      if (tvOtherDealTime == null) {
        break missingId;
      }

      id = R.id.tvOtherDealTimeLabel;
      TextView tvOtherDealTimeLabel = rootView.findViewById(id);
      if (tvOtherDealTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherMoneyCount;
      TextView tvOtherMoneyCount = rootView.findViewById(id);
      if (tvOtherMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvOtherMoneyCountLabel;
      TextView tvOtherMoneyCountLabel = rootView.findViewById(id);
      if (tvOtherMoneyCountLabel == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeLabel;
      TextView tvPayTypeLabel = rootView.findViewById(id);
      if (tvPayTypeLabel == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvRelateTaskLabel;
      TextView tvRelateTaskLabel = rootView.findViewById(id);
      if (tvRelateTaskLabel == null) {
        break missingId;
      }

      id = R.id.tvRelateTaskName;
      TextView tvRelateTaskName = rootView.findViewById(id);
      if (tvRelateTaskName == null) {
        break missingId;
      }

      id = R.id.tvTollDealTime;
      TextView tvTollDealTime = rootView.findViewById(id);
      if (tvTollDealTime == null) {
        break missingId;
      }

      id = R.id.tvTollDealTimeLabel;
      TextView tvTollDealTimeLabel = rootView.findViewById(id);
      if (tvTollDealTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTollMoneyCount;
      TextView tvTollMoneyCount = rootView.findViewById(id);
      if (tvTollMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvTollMoneyCountLabel;
      TextView tvTollMoneyCountLabel = rootView.findViewById(id);
      if (tvTollMoneyCountLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup. Adding a required view means adding a check inside this block, a field, a
      // constructor parameter with its assignment, and an argument in the call below, all in
      // matching order.
      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, even though all children were
      // found.
      return new ActivityCostDetailBinding((ConstraintLayout) rootView, addOilZone, costTypeZone,
          invoiceImageZone, ivInvoiceImageOne, ivInvoiceImageTwo, noteZone, otherDealZone,
          relateTaskZone, roadTollZone, toolbar, tvAddress, tvAddressLabel, tvDealAddressLabel,
          tvDealProduct, tvDealProductLabel, tvDealTime, tvDealTimeLabel, tvDriverLabel,
          tvDriverName, tvEntryAddress, tvEntryAddressLabel, tvExitAddress, tvExitAddressLabel,
          tvFuelType, tvFuelTypeLabel, tvInvoiceImageLabel, tvMoneyCount, tvMoneyCountLabel, tvNote,
          tvNoteLabel, tvOilCount, tvOilCountLabel, tvOtherDealAddress, tvOtherDealTime,
          tvOtherDealTimeLabel, tvOtherMoneyCount, tvOtherMoneyCountLabel, tvPayType, tvPayTypeLabel,
          tvPlate, tvPlateLabel, tvPrice, tvPriceLabel, tvRelateTaskLabel, tvRelateTaskName,
          tvTollDealTime, tvTollDealTimeLabel, tvTollMoneyCount, tvTollMoneyCountLabel, tvType,
          tvTypeLabel);
    }
    // Runs only after a break, so id is the first missing one. getResourceName turns it into a
    // name of the form package:id/entry, for example ending in id/tvDriverName, which is easier to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
