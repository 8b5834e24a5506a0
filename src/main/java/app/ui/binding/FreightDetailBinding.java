/*
 * Turns an inflated detail layout into one object with a typed final field for each of its 41
 * named children plus the ConstraintLayout root. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves every child by id in a fixed order and stops at the first
 * one it cannot find. Only a complete set of views reaches the private constructor, so callers can
 * read any field without a null check once bind or inflate has returned. The fields are final, so
 * a binding always points at the one tree it was built from. Inflating again gives a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_freight_detail, written from what FreightDetailActivity reads on it.
 */
public final class FreightDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the layout_bottom view must be a LinearLayout or a subclass, not
   * just any container.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBackFreight;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBoundDiffPrice;

  @NonNull
  public final TextView tvBoundDiffPriceLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarBulk;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDriverLabel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverSalary;

  @NonNull
  public final TextView tvEstimatedCostSummary;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvEstimatedIncomeSummary;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineType;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPriceMethod;

  @NonNull
  public final TextView tvPriceMethodLabel;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceivePoint;

  @NonNull
  public final TextView tvRelateDriverLabel;

  @NonNull
  public final TextView tvRelateDriverName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSendPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The only child typed as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments are matched by position with the call at the end of bind. Thirty-eight of them are
   * TextView, so swapping two of those still compiles but silently binds each field to the other's
   * view. When adding or removing a view, change the field, this parameter list and the bind call
   * together.
   */
  private FreightDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutBottom, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvBackFreight, @NonNull TextView tvBillType, @NonNull TextView tvBoundDiffPrice, @NonNull TextView tvBoundDiffPriceLabel, @NonNull TextView tvCancel, @NonNull TextView tvCarBulk, @NonNull TextView tvCarLength, @NonNull TextView tvCarModel, @NonNull TextView tvCarNo, @NonNull TextView tvCarWeight, @NonNull TextView tvCustomerName, @NonNull TextView tvDriverLabel, @NonNull TextView tvDriverName, @NonNull TextView tvDriverSalary, @NonNull TextView tvEstimatedCostSummary, @NonNull TextView tvEstimatedIncome, @NonNull TextView tvEstimatedIncomeSummary, @NonNull TextView tvGoodsName, @NonNull TextView tvLineName, @NonNull TextView tvLineType, @NonNull TextView tvLoadingTime, @NonNull TextView tvOperatorName, @NonNull TextView tvPriceMethod, @NonNull TextView tvPriceMethodLabel, @NonNull TextView tvPriceUnit, @NonNull TextView tvReceiveName, @NonNull TextView tvReceivePhone, @NonNull TextView tvReceivePoint, @NonNull TextView tvRelateDriverLabel, @NonNull TextView tvRelateDriverName, @NonNull TextView tvRemark, @NonNull TextView tvSecondLabel, @NonNull TextView tvSecondValue, @NonNull TextView tvSendName, @NonNull TextView tvSendPhone, @NonNull TextView tvSendPoint, @NonNull TextView tvStatus, @NonNull TextView tvTeamName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.swipeRefresh = swipeRefresh;
    this.tvBackFreight = tvBackFreight;
    this.tvBillType = tvBillType;
    this.tvBoundDiffPrice = tvBoundDiffPrice;
    this.tvBoundDiffPriceLabel = tvBoundDiffPriceLabel;
    this.tvCancel = tvCancel;
    this.tvCarBulk = tvCarBulk;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarNo = tvCarNo;
    this.tvCarWeight = tvCarWeight;
    this.tvCustomerName = tvCustomerName;
    this.tvDriverLabel = tvDriverLabel;
    this.tvDriverName = tvDriverName;
    this.tvDriverSalary = tvDriverSalary;
    this.tvEstimatedCostSummary = tvEstimatedCostSummary;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvEstimatedIncomeSummary = tvEstimatedIncomeSummary;
    this.tvGoodsName = tvGoodsName;
    this.tvLineName = tvLineName;
    this.tvLineType = tvLineType;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOperatorName = tvOperatorName;
    this.tvPriceMethod = tvPriceMethod;
    this.tvPriceMethodLabel = tvPriceMethodLabel;
    this.tvPriceUnit = tvPriceUnit;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePoint = tvReceivePoint;
    this.tvRelateDriverLabel = tvRelateDriverLabel;
    this.tvRelateDriverName = tvRelateDriverName;
    this.tvRemark = tvRemark;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondValue = tvSecondValue;
    this.tvSendName = tvSendName;
    this.tvSendPhone = tvSendPhone;
    this.tvSendPoint = tvSendPoint;
    this.tvStatus = tvStatus;
    this.tvTeamName = tvTeamName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, so getRoot() is the view the caller inflated
    // or passed in.
    return rootView;
  }

  @NonNull
  public static FreightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container. The caller
    // must attach it, for example by setting it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, and attaching is left to the addView call. The result of
    // inflate is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_freight_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw. Completing every
    // lookup always ends in the return inside it, so the code after the block runs only when some
    // view was not found.
    missingId: {
      // The lookups run in alphabetical order of id name, from layout_bottom through the tv_ ids
      // to view_divider. That order decides which id is reported when several are absent. With
      // both tv_cancel and tv_status missing, only tv_cancel is named, because the search never
      // gets past it.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findViewById searches the whole subtree under rootView, including rootView itself. A
      // matching id nested at any depth is found. If two views share an id, the one the search
      // meets first is bound.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_back_freight;
      // The generic findViewById result is cast to TextView on assignment. A view with this id but
      // an unrelated class throws ClassCastException here instead of taking the break.
      TextView tvBackFreight = rootView.findViewById(id);
      if (tvBackFreight == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_bound_diff_price;
      // A label and its value have separate ids. A layout that keeps tv_bound_diff_price but drops
      // tv_bound_diff_price_label passes this lookup and then fails on the next one.
      TextView tvBoundDiffPrice = rootView.findViewById(id);
      if (tvBoundDiffPrice == null) {
        break missingId;
      }

      id = R.id.tv_bound_diff_price_label;
      TextView tvBoundDiffPriceLabel = rootView.findViewById(id);
      if (tvBoundDiffPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_bulk;
      TextView tvCarBulk = rootView.findViewById(id);
      if (tvCarBulk == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = rootView.findViewById(id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_car_weight;
      TextView tvCarWeight = rootView.findViewById(id);
      if (tvCarWeight == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // tv_driver_label and tv_driver_name are looked up one after the other and both are
      // required. Removing either view from the layout makes bind throw, even though the other
      // still resolves.
      id = R.id.tv_driver_label;
      TextView tvDriverLabel = rootView.findViewById(id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_salary;
      TextView tvDriverSalary = rootView.findViewById(id);
      if (tvDriverSalary == null) {
        break missingId;
      }

      id = R.id.tv_estimated_cost_summary;
      TextView tvEstimatedCostSummary = rootView.findViewById(id);
      if (tvEstimatedCostSummary == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income;
      TextView tvEstimatedIncome = rootView.findViewById(id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_summary;
      TextView tvEstimatedIncomeSummary = rootView.findViewById(id);
      if (tvEstimatedIncomeSummary == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_type;
      TextView tvLineType = rootView.findViewById(id);
      if (tvLineType == null) {
        break missingId;
      }

      // Each lookup is a fresh search of the tree, so one bind call walks the hierarchy up to 41
      // times. Bind once per inflated layout and keep the result rather than calling bind
      // repeatedly.
      id = R.id.tv_loading_time;
      TextView tvLoadingTime = rootView.findViewById(id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_price_method;
      TextView tvPriceMethod = rootView.findViewById(id);
      if (tvPriceMethod == null) {
        break missingId;
      }

      id = R.id.tv_price_method_label;
      TextView tvPriceMethodLabel = rootView.findViewById(id);
      if (tvPriceMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = rootView.findViewById(id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_point;
      TextView tvReceivePoint = rootView.findViewById(id);
      if (tvReceivePoint == null) {
        break missingId;
      }

      // The relate-driver label and name follow the same rule as the other pairs. Both must exist,
      // and the label is checked first, so it is the one reported when both are missing.
      id = R.id.tv_relate_driver_label;
      TextView tvRelateDriverLabel = rootView.findViewById(id);
      if (tvRelateDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_relate_driver_name;
      TextView tvRelateDriverName = rootView.findViewById(id);
      if (tvRelateDriverName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_second_label;
      TextView tvSecondLabel = rootView.findViewById(id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      // tv_second_value is checked right after tv_second_label. If the label is present and only
      // the value is absent, the exception names tv_second_value.
      id = R.id.tv_second_value;
      TextView tvSecondValue = rootView.findViewById(id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = rootView.findViewById(id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_point;
      TextView tvSendPoint = rootView.findViewById(id);
      if (tvSendPoint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last TextView lookup. Reaching it means 39 children have already been found:
      // layout_bottom, swipe_refresh and 37 TextViews.
      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Because the declared type is View, a divider of any class is accepted here, and only its
      // absence can fail.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The root cast still throws
      // ClassCastException if the layout's outer view is not a ConstraintLayout.
      return new FreightDetailBinding((ConstraintLayout) rootView, layoutBottom, swipeRefresh, tvBackFreight, tvBillType, tvBoundDiffPrice, tvBoundDiffPriceLabel, tvCancel, tvCarBulk, tvCarLength, tvCarModel, tvCarNo, tvCarWeight, tvCustomerName, tvDriverLabel, tvDriverName, tvDriverSalary, tvEstimatedCostSummary, tvEstimatedIncome, tvEstimatedIncomeSummary, tvGoodsName, tvLineName, tvLineType, tvLoadingTime, tvOperatorName, tvPriceMethod, tvPriceMethodLabel, tvPriceUnit, tvReceiveName, tvReceivePhone, tvReceivePoint, tvRelateDriverLabel, tvRelateDriverName, tvRemark, tvSecondLabel, tvSecondValue, tvSendName, tvSendPhone, tvSendPoint, tvStatus, tvTeamName, viewDivider);
    }
    // The id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. Both inflate overloads pass it straight to
    // their caller, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
