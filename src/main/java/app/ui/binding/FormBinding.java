/*
 * Holds typed references to every view of the create-freight-order screen that its activity reads,
 * resolved once when the binding is made. Both inflate overloads inflate the same layout and hand
 * its root to bind, which walks a fixed list of IDs, keeps each match in a local, and constructs
 * the binding only when all of them were found. All fields are final and set solely by the private
 * constructor, so an instance is either complete or never exists. The lookup order in bind decides
 * which missing view is reported when several are absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * View binding for R.layout.activity_create_freight_order, written from what CreateFreightOrderActivity reads on it.
 */
public final class FormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, final and set once by the constructor; it refers to the view
   * found under anchored_section when bind ran, so a re-inflated layout needs a new binding rather
   * than reuse of this one.
   */
  @NonNull
  public final ConstraintLayout anchoredSection;

  @NonNull
  public final RadioGroup assignmentGroup;

  @NonNull
  public final EditText backLineEndEdit;

  @NonNull
  public final EditText backLineStartEdit;

  @NonNull
  public final EditText backReceiveAddressEdit;

  @NonNull
  public final EditText backReceiveNameEdit;

  @NonNull
  public final EditText backReceivePhoneEdit;

  @NonNull
  public final EditText backSendAddressEdit;

  @NonNull
  public final EditText backSendNameEdit;

  @NonNull
  public final EditText backSendPhoneEdit;

  /**
   * Bound from R.id.volume_radio_button, not from an ID matching the field name, so searches of
   * the layout must use that ID.
   */
  @NonNull
  public final RadioButton billBulkRadio;

  /**
   * Bound from R.id.car_radio_button.
   */
  @NonNull
  public final RadioButton billCarRadio;

  @NonNull
  public final RadioGroup billTypeGroup;

  /**
   * Bound from R.id.weight_radio_button; this button, billBulkRadio and billCarRadio are looked up
   * on their own, and bind never checks that they sit inside billTypeGroup.
   */
  @NonNull
  public final RadioButton billWeightRadio;

  @NonNull
  public final EditText bulkEdit;

  @NonNull
  public final ConstraintLayout carCombineLayout;

  /**
   * Bound from R.id.car_combine_radio_button.
   */
  @NonNull
  public final RadioButton carCombineRadio;

  @NonNull
  public final EditText carLengthEdit;

  @NonNull
  public final EditText carModelEdit;

  @NonNull
  public final TextView copilotDriverText;

  @NonNull
  public final ConstraintLayout copilotLayout;

  /**
   * Bound from R.id.car_assistance_radio_button, not from a copilot ID.
   */
  @NonNull
  public final RadioButton copilotRadio;

  @NonNull
  public final ImageView costArrowImage;

  @NonNull
  public final ConstraintLayout costDetailLayout;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final EditText diffPriceEdit;

  @NonNull
  public final TextView diffPriceTitle;

  @NonNull
  public final TextView diffPriceUnitText;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final EditText driverSalaryEdit;

  @NonNull
  public final TextView driverText;

  @NonNull
  public final TextView estimatedCostText;

  @NonNull
  public final EditText estimatedIncomeEdit;

  @NonNull
  public final TextView estimatedIncomeText;

  /**
   * Bound from R.id.rb_goods_name_input, which with goodsSelectRadio's ID carries an rb_ prefix
   * unlike the other radio IDs.
   */
  @NonNull
  public final RadioButton goodsInputRadio;

  @NonNull
  public final EditText goodsNameEdit;

  @NonNull
  public final TextView goodsNameSelectText;

  /**
   * Bound from R.id.rb_goods_name_select.
   */
  @NonNull
  public final RadioButton goodsSelectRadio;

  @NonNull
  public final RadioGroup goodsTypeGroup;

  @NonNull
  public final ImageView incomeArrowImage;

  @NonNull
  public final ConstraintLayout incomeDetailLayout;

  @NonNull
  public final ConstraintLayout lineDetailLayout;

  @NonNull
  public final TextView lineDetailTitle;

  @NonNull
  public final EditText lineEndEdit;

  @NonNull
  public final ConstraintLayout lineGoodsLayout;

  @NonNull
  public final RadioGroup lineModeGroup;

  @NonNull
  public final EditText lineStartEdit;

  @NonNull
  public final ConstraintLayout lineTruckLayout;

  @NonNull
  public final EditText loadingTimeEdit;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass such as Button under
   * next_step_button; callers get only TextView methods without a further cast.
   */
  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final TextView operatorNameText;

  @NonNull
  public final ConstraintLayout outboundLayout;

  @NonNull
  public final TextView outboundTitle;

  /**
   * Typed as TextView for the same reason as nextStepButton.
   */
  @NonNull
  public final TextView prevStepButton;

  @NonNull
  public final TextView priceMethodText;

  @NonNull
  public final EditText receiveAddressEdit;

  @NonNull
  public final EditText receiveNameEdit;

  @NonNull
  public final EditText receivePhoneEdit;

  @NonNull
  public final TextView relateDriverText;

  @NonNull
  public final TextView relateTruckText;

  @NonNull
  public final TextView remarkCountText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ConstraintLayout roadLineLayout;

  @NonNull
  public final TextView roadLineText;

  @NonNull
  public final EditText sendAddressEdit;

  @NonNull
  public final EditText sendNameEdit;

  @NonNull
  public final EditText sendPhoneEdit;

  /**
   * Bound from R.id.car_integration_radio_button; the field name does not echo that ID.
   */
  @NonNull
  public final RadioButton singleDriverRadio;

  @NonNull
  public final ConstraintLayout stepOneLayout;

  /**
   * Typed as plain View, so any view class under step_one_line passes the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View stepOneLine;

  @NonNull
  public final TextView stepOneNumber;

  @NonNull
  public final ConstraintLayout stepThreeLayout;

  @NonNull
  public final TextView stepThreeNumber;

  @NonNull
  public final ConstraintLayout stepTwoLayout;

  /**
   * Plain View like stepOneLine.
   */
  @NonNull
  public final View stepTwoLine;

  @NonNull
  public final TextView stepTwoNumber;

  @NonNull
  public final TextView teamNameText;

  /**
   * Typed as the app's own com.rendara.superapp.widget.Toolbar; an element of another Toolbar
   * class under title_bar makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView truckLabel;

  @NonNull
  public final TextView truckText;

  @NonNull
  public final EditText unitPriceEdit;

  @NonNull
  public final TextView unitPriceUnitText;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final ConstraintLayout weightPriceLayout;

  /**
   * Bound from R.id.car_share_radio_button.
   */
  @NonNull
  public final RadioButton withLineRadio;

  /**
   * Bound from R.id.exclusive_radio_button.
   */
  @NonNull
  public final RadioButton withoutLineRadio;

  /**
   * Takes every view positionally in field order; long runs of parameters share a type, such as
   * the EditText and TextView runs, so swapping two arguments still compiles and silently binds a
   * field to the wrong widget. Only bind calls it, after every lookup has succeeded, so no
   * argument is null.
   */
  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout anchoredSection, @NonNull RadioGroup assignmentGroup, @NonNull EditText backLineEndEdit, @NonNull EditText backLineStartEdit, @NonNull EditText backReceiveAddressEdit, @NonNull EditText backReceiveNameEdit, @NonNull EditText backReceivePhoneEdit, @NonNull EditText backSendAddressEdit, @NonNull EditText backSendNameEdit, @NonNull EditText backSendPhoneEdit, @NonNull RadioButton billBulkRadio, @NonNull RadioButton billCarRadio, @NonNull RadioGroup billTypeGroup, @NonNull RadioButton billWeightRadio, @NonNull EditText bulkEdit, @NonNull ConstraintLayout carCombineLayout, @NonNull RadioButton carCombineRadio, @NonNull EditText carLengthEdit, @NonNull EditText carModelEdit, @NonNull TextView copilotDriverText, @NonNull ConstraintLayout copilotLayout, @NonNull RadioButton copilotRadio, @NonNull ImageView costArrowImage, @NonNull ConstraintLayout costDetailLayout, @NonNull TextView customerText, @NonNull EditText diffPriceEdit, @NonNull TextView diffPriceTitle, @NonNull TextView diffPriceUnitText, @NonNull TextView driverLabel, @NonNull EditText driverSalaryEdit, @NonNull TextView driverText, @NonNull TextView estimatedCostText, @NonNull EditText estimatedIncomeEdit, @NonNull TextView estimatedIncomeText, @NonNull RadioButton goodsInputRadio, @NonNull EditText goodsNameEdit, @NonNull TextView goodsNameSelectText, @NonNull RadioButton goodsSelectRadio, @NonNull RadioGroup goodsTypeGroup, @NonNull ImageView incomeArrowImage, @NonNull ConstraintLayout incomeDetailLayout, @NonNull ConstraintLayout lineDetailLayout, @NonNull TextView lineDetailTitle, @NonNull EditText lineEndEdit, @NonNull ConstraintLayout lineGoodsLayout, @NonNull RadioGroup lineModeGroup, @NonNull EditText lineStartEdit, @NonNull ConstraintLayout lineTruckLayout, @NonNull EditText loadingTimeEdit, @NonNull TextView nextStepButton, @NonNull TextView operatorNameText, @NonNull ConstraintLayout outboundLayout, @NonNull TextView outboundTitle, @NonNull TextView prevStepButton, @NonNull TextView priceMethodText, @NonNull EditText receiveAddressEdit, @NonNull EditText receiveNameEdit, @NonNull EditText receivePhoneEdit, @NonNull TextView relateDriverText, @NonNull TextView relateTruckText, @NonNull TextView remarkCountText, @NonNull EditText remarkEdit, @NonNull ConstraintLayout roadLineLayout, @NonNull TextView roadLineText, @NonNull EditText sendAddressEdit, @NonNull EditText sendNameEdit, @NonNull EditText sendPhoneEdit, @NonNull RadioButton singleDriverRadio, @NonNull ConstraintLayout stepOneLayout, @NonNull View stepOneLine, @NonNull TextView stepOneNumber, @NonNull ConstraintLayout stepThreeLayout, @NonNull TextView stepThreeNumber, @NonNull ConstraintLayout stepTwoLayout, @NonNull View stepTwoLine, @NonNull TextView stepTwoNumber, @NonNull TextView teamNameText, @NonNull Toolbar titleBar, @NonNull TextView truckLabel, @NonNull TextView truckText, @NonNull EditText unitPriceEdit, @NonNull TextView unitPriceUnitText, @NonNull EditText weightEdit, @NonNull ConstraintLayout weightPriceLayout, @NonNull RadioButton withLineRadio, @NonNull RadioButton withoutLineRadio) {
    this.rootView = rootView;
    this.anchoredSection = anchoredSection;
    this.assignmentGroup = assignmentGroup;
    this.backLineEndEdit = backLineEndEdit;
    this.backLineStartEdit = backLineStartEdit;
    this.backReceiveAddressEdit = backReceiveAddressEdit;
    this.backReceiveNameEdit = backReceiveNameEdit;
    this.backReceivePhoneEdit = backReceivePhoneEdit;
    this.backSendAddressEdit = backSendAddressEdit;
    this.backSendNameEdit = backSendNameEdit;
    this.backSendPhoneEdit = backSendPhoneEdit;
    this.billBulkRadio = billBulkRadio;
    this.billCarRadio = billCarRadio;
    this.billTypeGroup = billTypeGroup;
    this.billWeightRadio = billWeightRadio;
    this.bulkEdit = bulkEdit;
    this.carCombineLayout = carCombineLayout;
    this.carCombineRadio = carCombineRadio;
    this.carLengthEdit = carLengthEdit;
    this.carModelEdit = carModelEdit;
    this.copilotDriverText = copilotDriverText;
    this.copilotLayout = copilotLayout;
    this.copilotRadio = copilotRadio;
    this.costArrowImage = costArrowImage;
    this.costDetailLayout = costDetailLayout;
    this.customerText = customerText;
    this.diffPriceEdit = diffPriceEdit;
    this.diffPriceTitle = diffPriceTitle;
    this.diffPriceUnitText = diffPriceUnitText;
    this.driverLabel = driverLabel;
    this.driverSalaryEdit = driverSalaryEdit;
    this.driverText = driverText;
    this.estimatedCostText = estimatedCostText;
    this.estimatedIncomeEdit = estimatedIncomeEdit;
    this.estimatedIncomeText = estimatedIncomeText;
    this.goodsInputRadio = goodsInputRadio;
    this.goodsNameEdit = goodsNameEdit;
    this.goodsNameSelectText = goodsNameSelectText;
    this.goodsSelectRadio = goodsSelectRadio;
    this.goodsTypeGroup = goodsTypeGroup;
    this.incomeArrowImage = incomeArrowImage;
    this.incomeDetailLayout = incomeDetailLayout;
    this.lineDetailLayout = lineDetailLayout;
    this.lineDetailTitle = lineDetailTitle;
    this.lineEndEdit = lineEndEdit;
    this.lineGoodsLayout = lineGoodsLayout;
    this.lineModeGroup = lineModeGroup;
    this.lineStartEdit = lineStartEdit;
    this.lineTruckLayout = lineTruckLayout;
    this.loadingTimeEdit = loadingTimeEdit;
    this.nextStepButton = nextStepButton;
    this.operatorNameText = operatorNameText;
    this.outboundLayout = outboundLayout;
    this.outboundTitle = outboundTitle;
    this.prevStepButton = prevStepButton;
    this.priceMethodText = priceMethodText;
    this.receiveAddressEdit = receiveAddressEdit;
    this.receiveNameEdit = receiveNameEdit;
    this.receivePhoneEdit = receivePhoneEdit;
    this.relateDriverText = relateDriverText;
    this.relateTruckText = relateTruckText;
    this.remarkCountText = remarkCountText;
    this.remarkEdit = remarkEdit;
    this.roadLineLayout = roadLineLayout;
    this.roadLineText = roadLineText;
    this.sendAddressEdit = sendAddressEdit;
    this.sendNameEdit = sendNameEdit;
    this.sendPhoneEdit = sendPhoneEdit;
    this.singleDriverRadio = singleDriverRadio;
    this.stepOneLayout = stepOneLayout;
    this.stepOneLine = stepOneLine;
    this.stepOneNumber = stepOneNumber;
    this.stepThreeLayout = stepThreeLayout;
    this.stepThreeNumber = stepThreeNumber;
    this.stepTwoLayout = stepTwoLayout;
    this.stepTwoLine = stepTwoLine;
    this.stepTwoNumber = stepTwoNumber;
    this.teamNameText = teamNameText;
    this.titleBar = titleBar;
    this.truckLabel = truckLabel;
    this.truckText = truckText;
    this.unitPriceEdit = unitPriceEdit;
    this.unitPriceUnitText = unitPriceUnitText;
    this.weightEdit = weightEdit;
    this.weightPriceLayout = weightPriceLayout;
    this.withLineRadio = withLineRadio;
    this.withoutLineRadio = withoutLineRadio;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams of
   * any container; the caller attaches the returned root itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: a given parent is used only to build the root's
    // LayoutParams, and attaching happens in the next step so that the layout root, not the
    // parent, is returned and bound. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_freight_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the full lookup, so an edit to the XML that
    // drops or renames a required ID fails at first inflation rather than later when the field is
    // used.
    return bind(root);
  }

  /**
   * Works on any root as long as it is this layout's root: it must be a ConstraintLayout and every
   * ID below must exist in its tree. findViewById checks the root and then its descendants and
   * returns the first match, so if an ID appears twice, whichever copy is met first in that walk
   * is bound.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the ID that was just tried; the block cannot end normally because its last statement
    // returns.
    missingId: {
      // Lookups run in field-name order, not layout order, and stop at the first miss: if both
      // anchored_section and title_bar were absent, the exception would name only
      // anchored_section, and title_bar would surface only once that one is restored.
      id = R.id.anchored_section;
      ConstraintLayout anchoredSection = rootView.findViewById(id);
      if (anchoredSection == null) {
        break missingId;
      }

      id = R.id.assignment_group;
      // Assigning findViewById's generic result to a typed local adds a cast, so a view of the
      // wrong class under this ID throws ClassCastException here instead of reaching the null
      // check.
      RadioGroup assignmentGroup = rootView.findViewById(id);
      if (assignmentGroup == null) {
        break missingId;
      }

      id = R.id.back_line_end_edit;
      EditText backLineEndEdit = rootView.findViewById(id);
      if (backLineEndEdit == null) {
        break missingId;
      }

      id = R.id.back_line_start_edit;
      EditText backLineStartEdit = rootView.findViewById(id);
      if (backLineStartEdit == null) {
        break missingId;
      }

      id = R.id.back_receive_address_edit;
      EditText backReceiveAddressEdit = rootView.findViewById(id);
      if (backReceiveAddressEdit == null) {
        break missingId;
      }

      id = R.id.back_receive_name_edit;
      EditText backReceiveNameEdit = rootView.findViewById(id);
      if (backReceiveNameEdit == null) {
        break missingId;
      }

      id = R.id.back_receive_phone_edit;
      EditText backReceivePhoneEdit = rootView.findViewById(id);
      if (backReceivePhoneEdit == null) {
        break missingId;
      }

      id = R.id.back_send_address_edit;
      EditText backSendAddressEdit = rootView.findViewById(id);
      if (backSendAddressEdit == null) {
        break missingId;
      }

      id = R.id.back_send_name_edit;
      EditText backSendNameEdit = rootView.findViewById(id);
      if (backSendNameEdit == null) {
        break missingId;
      }

      id = R.id.back_send_phone_edit;
      EditText backSendPhoneEdit = rootView.findViewById(id);
      if (backSendPhoneEdit == null) {
        break missingId;
      }

      // This ID differs from the field it fills; renaming it in the layout requires changing this
      // line and the R.id reference, while the field name can stay.
      id = R.id.volume_radio_button;
      RadioButton billBulkRadio = rootView.findViewById(id);
      if (billBulkRadio == null) {
        break missingId;
      }

      id = R.id.car_radio_button;
      RadioButton billCarRadio = rootView.findViewById(id);
      if (billCarRadio == null) {
        break missingId;
      }

      // The group is looked up after two of its own buttons because of field-name order; this
      // affects only which missing ID is reported first, not the bound result.
      id = R.id.bill_type_group;
      RadioGroup billTypeGroup = rootView.findViewById(id);
      if (billTypeGroup == null) {
        break missingId;
      }

      id = R.id.weight_radio_button;
      RadioButton billWeightRadio = rootView.findViewById(id);
      if (billWeightRadio == null) {
        break missingId;
      }

      id = R.id.bulk_edit;
      EditText bulkEdit = rootView.findViewById(id);
      if (bulkEdit == null) {
        break missingId;
      }

      id = R.id.car_combine_layout;
      ConstraintLayout carCombineLayout = rootView.findViewById(id);
      if (carCombineLayout == null) {
        break missingId;
      }

      id = R.id.car_combine_radio_button;
      RadioButton carCombineRadio = rootView.findViewById(id);
      if (carCombineRadio == null) {
        break missingId;
      }

      id = R.id.car_length_edit;
      EditText carLengthEdit = rootView.findViewById(id);
      if (carLengthEdit == null) {
        break missingId;
      }

      id = R.id.car_model_edit;
      EditText carModelEdit = rootView.findViewById(id);
      if (carModelEdit == null) {
        break missingId;
      }

      id = R.id.copilot_driver_text;
      TextView copilotDriverText = rootView.findViewById(id);
      if (copilotDriverText == null) {
        break missingId;
      }

      id = R.id.copilot_layout;
      ConstraintLayout copilotLayout = rootView.findViewById(id);
      if (copilotLayout == null) {
        break missingId;
      }

      // car_assistance_radio_button sits among the copilot lookups because its field is
      // copilotRadio; the ID itself would sort elsewhere.
      id = R.id.car_assistance_radio_button;
      RadioButton copilotRadio = rootView.findViewById(id);
      if (copilotRadio == null) {
        break missingId;
      }

      id = R.id.cost_arrow_image;
      ImageView costArrowImage = rootView.findViewById(id);
      if (costArrowImage == null) {
        break missingId;
      }

      id = R.id.cost_detail_layout;
      ConstraintLayout costDetailLayout = rootView.findViewById(id);
      if (costDetailLayout == null) {
        break missingId;
      }

      id = R.id.customer_text;
      TextView customerText = rootView.findViewById(id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.diff_price_edit;
      EditText diffPriceEdit = rootView.findViewById(id);
      if (diffPriceEdit == null) {
        break missingId;
      }

      id = R.id.diff_price_title;
      TextView diffPriceTitle = rootView.findViewById(id);
      if (diffPriceTitle == null) {
        break missingId;
      }

      id = R.id.diff_price_unit_text;
      TextView diffPriceUnitText = rootView.findViewById(id);
      if (diffPriceUnitText == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = rootView.findViewById(id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.driver_salary_edit;
      EditText driverSalaryEdit = rootView.findViewById(id);
      if (driverSalaryEdit == null) {
        break missingId;
      }

      id = R.id.driver_text;
      TextView driverText = rootView.findViewById(id);
      if (driverText == null) {
        break missingId;
      }

      id = R.id.estimated_cost_text;
      TextView estimatedCostText = rootView.findViewById(id);
      if (estimatedCostText == null) {
        break missingId;
      }

      id = R.id.estimated_income_edit;
      EditText estimatedIncomeEdit = rootView.findViewById(id);
      if (estimatedIncomeEdit == null) {
        break missingId;
      }

      id = R.id.estimated_income_text;
      TextView estimatedIncomeText = rootView.findViewById(id);
      if (estimatedIncomeText == null) {
        break missingId;
      }

      // rb_goods_name_input is placed by its field name goodsInputRadio, as rb_goods_name_select
      // is by goodsSelectRadio further down.
      id = R.id.rb_goods_name_input;
      RadioButton goodsInputRadio = rootView.findViewById(id);
      if (goodsInputRadio == null) {
        break missingId;
      }

      id = R.id.goods_name_edit;
      EditText goodsNameEdit = rootView.findViewById(id);
      if (goodsNameEdit == null) {
        break missingId;
      }

      id = R.id.goods_name_select_text;
      TextView goodsNameSelectText = rootView.findViewById(id);
      if (goodsNameSelectText == null) {
        break missingId;
      }

      id = R.id.rb_goods_name_select;
      RadioButton goodsSelectRadio = rootView.findViewById(id);
      if (goodsSelectRadio == null) {
        break missingId;
      }

      id = R.id.goods_type_group;
      RadioGroup goodsTypeGroup = rootView.findViewById(id);
      if (goodsTypeGroup == null) {
        break missingId;
      }

      id = R.id.income_arrow_image;
      ImageView incomeArrowImage = rootView.findViewById(id);
      if (incomeArrowImage == null) {
        break missingId;
      }

      id = R.id.income_detail_layout;
      ConstraintLayout incomeDetailLayout = rootView.findViewById(id);
      if (incomeDetailLayout == null) {
        break missingId;
      }

      // Every view is required whether shown or not: bind checks presence, not visibility, so a
      // view marked gone in the XML still passes, while one removed from the layout makes bind
      // throw for every use of the screen.
      id = R.id.line_detail_layout;
      ConstraintLayout lineDetailLayout = rootView.findViewById(id);
      if (lineDetailLayout == null) {
        break missingId;
      }

      id = R.id.line_detail_title;
      TextView lineDetailTitle = rootView.findViewById(id);
      if (lineDetailTitle == null) {
        break missingId;
      }

      id = R.id.line_end_edit;
      EditText lineEndEdit = rootView.findViewById(id);
      if (lineEndEdit == null) {
        break missingId;
      }

      id = R.id.line_goods_layout;
      ConstraintLayout lineGoodsLayout = rootView.findViewById(id);
      if (lineGoodsLayout == null) {
        break missingId;
      }

      id = R.id.line_mode_group;
      RadioGroup lineModeGroup = rootView.findViewById(id);
      if (lineModeGroup == null) {
        break missingId;
      }

      id = R.id.line_start_edit;
      EditText lineStartEdit = rootView.findViewById(id);
      if (lineStartEdit == null) {
        break missingId;
      }

      id = R.id.line_truck_layout;
      ConstraintLayout lineTruckLayout = rootView.findViewById(id);
      if (lineTruckLayout == null) {
        break missingId;
      }

      id = R.id.loading_time_edit;
      EditText loadingTimeEdit = rootView.findViewById(id);
      if (loadingTimeEdit == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      TextView nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.operator_name_text;
      TextView operatorNameText = rootView.findViewById(id);
      if (operatorNameText == null) {
        break missingId;
      }

      id = R.id.outbound_layout;
      ConstraintLayout outboundLayout = rootView.findViewById(id);
      if (outboundLayout == null) {
        break missingId;
      }

      id = R.id.outbound_title;
      TextView outboundTitle = rootView.findViewById(id);
      if (outboundTitle == null) {
        break missingId;
      }

      id = R.id.prev_step_button;
      TextView prevStepButton = rootView.findViewById(id);
      if (prevStepButton == null) {
        break missingId;
      }

      id = R.id.price_method_text;
      TextView priceMethodText = rootView.findViewById(id);
      if (priceMethodText == null) {
        break missingId;
      }

      id = R.id.receive_address_edit;
      EditText receiveAddressEdit = rootView.findViewById(id);
      if (receiveAddressEdit == null) {
        break missingId;
      }

      id = R.id.receive_name_edit;
      EditText receiveNameEdit = rootView.findViewById(id);
      if (receiveNameEdit == null) {
        break missingId;
      }

      id = R.id.receive_phone_edit;
      EditText receivePhoneEdit = rootView.findViewById(id);
      if (receivePhoneEdit == null) {
        break missingId;
      }

      id = R.id.relate_driver_text;
      TextView relateDriverText = rootView.findViewById(id);
      if (relateDriverText == null) {
        break missingId;
      }

      id = R.id.relate_truck_text;
      TextView relateTruckText = rootView.findViewById(id);
      if (relateTruckText == null) {
        break missingId;
      }

      id = R.id.remark_count_text;
      TextView remarkCountText = rootView.findViewById(id);
      if (remarkCountText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.road_line_layout;
      ConstraintLayout roadLineLayout = rootView.findViewById(id);
      if (roadLineLayout == null) {
        break missingId;
      }

      id = R.id.road_line_text;
      TextView roadLineText = rootView.findViewById(id);
      if (roadLineText == null) {
        break missingId;
      }

      id = R.id.send_address_edit;
      EditText sendAddressEdit = rootView.findViewById(id);
      if (sendAddressEdit == null) {
        break missingId;
      }

      id = R.id.send_name_edit;
      EditText sendNameEdit = rootView.findViewById(id);
      if (sendNameEdit == null) {
        break missingId;
      }

      id = R.id.send_phone_edit;
      EditText sendPhoneEdit = rootView.findViewById(id);
      if (sendPhoneEdit == null) {
        break missingId;
      }

      // car_integration_radio_button is looked up between send_phone_edit and step_one_layout
      // because its field, singleDriverRadio, sorts there.
      id = R.id.car_integration_radio_button;
      RadioButton singleDriverRadio = rootView.findViewById(id);
      if (singleDriverRadio == null) {
        break missingId;
      }

      id = R.id.step_one_layout;
      ConstraintLayout stepOneLayout = rootView.findViewById(id);
      if (stepOneLayout == null) {
        break missingId;
      }

      // Stored as View, so this lookup tests only that something with step_one_line exists, never
      // its class.
      id = R.id.step_one_line;
      View stepOneLine = rootView.findViewById(id);
      if (stepOneLine == null) {
        break missingId;
      }

      id = R.id.step_one_number;
      TextView stepOneNumber = rootView.findViewById(id);
      if (stepOneNumber == null) {
        break missingId;
      }

      // Views inside a ViewStub that has not yet been inflated are not part of the tree, so any of
      // these IDs placed inside one would make bind fail at this point.
      id = R.id.step_three_layout;
      ConstraintLayout stepThreeLayout = rootView.findViewById(id);
      if (stepThreeLayout == null) {
        break missingId;
      }

      id = R.id.step_three_number;
      TextView stepThreeNumber = rootView.findViewById(id);
      if (stepThreeNumber == null) {
        break missingId;
      }

      id = R.id.step_two_layout;
      ConstraintLayout stepTwoLayout = rootView.findViewById(id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.step_two_line;
      View stepTwoLine = rootView.findViewById(id);
      if (stepTwoLine == null) {
        break missingId;
      }

      id = R.id.step_two_number;
      TextView stepTwoNumber = rootView.findViewById(id);
      if (stepTwoNumber == null) {
        break missingId;
      }

      id = R.id.team_name_text;
      TextView teamNameText = rootView.findViewById(id);
      if (teamNameText == null) {
        break missingId;
      }

      // The local's type is the app's own Toolbar, so the class check happens here: another
      // Toolbar type under title_bar throws ClassCastException.
      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.truck_label;
      TextView truckLabel = rootView.findViewById(id);
      if (truckLabel == null) {
        break missingId;
      }

      id = R.id.truck_text;
      TextView truckText = rootView.findViewById(id);
      if (truckText == null) {
        break missingId;
      }

      id = R.id.unit_price_edit;
      EditText unitPriceEdit = rootView.findViewById(id);
      if (unitPriceEdit == null) {
        break missingId;
      }

      id = R.id.unit_price_unit_text;
      TextView unitPriceUnitText = rootView.findViewById(id);
      if (unitPriceUnitText == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      EditText weightEdit = rootView.findViewById(id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_price_layout;
      ConstraintLayout weightPriceLayout = rootView.findViewById(id);
      if (weightPriceLayout == null) {
        break missingId;
      }

      // The last two IDs look out of place in the order because they follow their field names,
      // withLineRadio and withoutLineRadio, not the IDs themselves.
      id = R.id.car_share_radio_button;
      RadioButton withLineRadio = rootView.findViewById(id);
      if (withLineRadio == null) {
        break missingId;
      }

      id = R.id.exclusive_radio_button;
      RadioButton withoutLineRadio = rootView.findViewById(id);
      if (withoutLineRadio == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout, after all child lookups have already run.
      // Arguments must keep exactly the constructor's order.
      return new FormBinding((ConstraintLayout) rootView, anchoredSection, assignmentGroup, backLineEndEdit, backLineStartEdit, backReceiveAddressEdit, backReceiveNameEdit, backReceivePhoneEdit, backSendAddressEdit, backSendNameEdit, backSendPhoneEdit, billBulkRadio, billCarRadio, billTypeGroup, billWeightRadio, bulkEdit, carCombineLayout, carCombineRadio, carLengthEdit, carModelEdit, copilotDriverText, copilotLayout, copilotRadio, costArrowImage, costDetailLayout, customerText, diffPriceEdit, diffPriceTitle, diffPriceUnitText, driverLabel, driverSalaryEdit, driverText, estimatedCostText, estimatedIncomeEdit, estimatedIncomeText, goodsInputRadio, goodsNameEdit, goodsNameSelectText, goodsSelectRadio, goodsTypeGroup, incomeArrowImage, incomeDetailLayout, lineDetailLayout, lineDetailTitle, lineEndEdit, lineGoodsLayout, lineModeGroup, lineStartEdit, lineTruckLayout, loadingTimeEdit, nextStepButton, operatorNameText, outboundLayout, outboundTitle, prevStepButton, priceMethodText, receiveAddressEdit, receiveNameEdit, receivePhoneEdit, relateDriverText, relateTruckText, remarkCountText, remarkEdit, roadLineLayout, roadLineText, sendAddressEdit, sendNameEdit, sendPhoneEdit, singleDriverRadio, stepOneLayout, stepOneLine, stepOneNumber, stepThreeLayout, stepThreeNumber, stepTwoLayout, stepTwoLine, stepTwoNumber, teamNameText, titleBar, truckLabel, truckText, unitPriceEdit, unitPriceUnitText, weightEdit, weightPriceLayout, withLineRadio, withoutLineRadio);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message, so a
    // missing title bar gives a name ending in id/title_bar; it throws Resources.NotFoundException
    // instead if the ID is not known to the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though no null was dereferenced; callers
    // that want to handle a broken layout must catch that type, and the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
