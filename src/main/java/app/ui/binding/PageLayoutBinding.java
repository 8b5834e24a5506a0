/*
 * Collects the views of R.layout.page_layout into one object, so screen code reaches them through
 * typed fields instead of findViewById calls. Both inflate overloads create the layout and pass
 * the root to bind. bind looks up 56 required views in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names its id. When all are present, it builds the
 * binding through the constructor, wrapping the item_image_text_id view in its own
 * ImageTextItemBinding. It then fills the two non-final members, layoutEmpty and tvEdit, from
 * lookups that have no presence check. Instances built only through the constructor leave those
 * two null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class PageLayoutBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and the view bind was called with. It is cast to
   * ConstraintLayout, so the top element of page_layout has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTaskInfo;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Unlike the plain view fields, this holds a nested binding built from the view with id
   * item_image_text_id. Its child views are reached through that binding rather than through this
   * class.
   */
  @NonNull
  public final ImageTextItemBinding itemImageTextId;

  /**
   * Kept as a plain View: bind only checks that it exists and does not wrap it in a binding, so
   * any child views inside it are not exposed here.
   */
  @NonNull
  public final View layoutAuditActions;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RecyclerView rvApprovalTracking;

  @NonNull
  public final NestedScrollView svBottom;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final LinearLayout llTourItems;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFeeRemark;

  @NonNull
  public final TextView tvFeeRemarkLabel;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvFeeTypeLabel;

  @NonNull
  public final TextView tvGrossWeight;

  @NonNull
  public final TextView tvGrossWeightLabel;

  @NonNull
  public final TextView tvGrossWeightTime;

  @NonNull
  public final TextView tvGrossWeightTimeLabel;

  @NonNull
  public final TextView tvNetWeight;

  @NonNull
  public final TextView tvNetWeightLabel;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final LinearLayout lyRes;

  @NonNull
  public final TextView tvPoundNo;

  @NonNull
  public final TextView tvPoundNoLabel;

  @NonNull
  public final TextView tvPoundRemark;

  @NonNull
  public final TextView tvPoundRemarkLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvRefuelType;

  @NonNull
  public final TextView tvRefuelTypeLabel;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTareWeight;

  @NonNull
  public final TextView tvTareWeightLabel;

  @NonNull
  public final TextView tvTareWeightTime;

  @NonNull
  public final TextView tvTareWeightTimeLabel;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvKeyPwd;

  @NonNull
  public final TextView tvKeyUserName;

  @NonNull
  public final TextView tvKeyVersion;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Like layoutAuditActions, this is held as a plain View, and only its presence is enforced by
   * bind.
   */
  @NonNull
  public final View layoutDetailInfo;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public EmptyContainerBinding layoutEmpty;

  // Read by the code under these names; set in bind().
  /** Included layout, looked up after the required views. */
  public EditText tvEdit;

  /**
   * The parameters follow the order in which bind looks the views up, with rootView first.
   * layoutEmpty and tvEdit are not among them, so an instance made directly through this
   * constructor keeps both null until they are assigned.
   */
  public PageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutStatus,
      @NonNull ConstraintLayout layoutTaskInfo, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clMain,
      @NonNull ImageTextItemBinding itemImageTextId,
      @NonNull View layoutAuditActions, @NonNull TextView tvCallDriver, @NonNull TextView tvCarNo,
      @NonNull LinearLayout llLeft, @NonNull RelativeLayout rlMian, @NonNull RecyclerView rvApprovalTracking,
      @NonNull NestedScrollView svBottom, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView tvCategoryName, @NonNull TextView tvDriverName, @NonNull LinearLayout llTourItems,
      @NonNull TextView tvFee, @NonNull TextView tvFeeLabel, @NonNull TextView tvFeeRemark,
      @NonNull TextView tvFeeRemarkLabel, @NonNull TextView tvFeeType, @NonNull TextView tvFeeTypeLabel,
      @NonNull TextView tvGrossWeight, @NonNull TextView tvGrossWeightLabel, @NonNull TextView tvGrossWeightTime,
      @NonNull TextView tvGrossWeightTimeLabel, @NonNull TextView tvNetWeight, @NonNull TextView tvNetWeightLabel,
      @NonNull TextView tvPass, @NonNull ImageView ivPicture, @NonNull TextView tvPictureCount,
      @NonNull LinearLayout lyRes, @NonNull TextView tvPoundNo, @NonNull TextView tvPoundNoLabel,
      @NonNull TextView tvPoundRemark, @NonNull TextView tvPoundRemarkLabel, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvRefuelType,
      @NonNull TextView tvRefuelTypeLabel, @NonNull TextView tvRefuse,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTareWeight, @NonNull TextView tvTareWeightLabel, @NonNull TextView tvTareWeightTime,
      @NonNull TextView tvTareWeightTimeLabel, @NonNull TextView tvTaskCode, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvKeyPwd, @NonNull TextView tvKeyUserName, @NonNull TextView tvKeyVersion,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull View layoutDetailInfo) {
    // These are reference copies only. The binding owns no views; it points at views that live in
    // the tree under rootView.
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.layoutTaskInfo = layoutTaskInfo;
    this.clBody = clBody;
    this.clFooter = clFooter;
    this.clMain = clMain;
    this.itemImageTextId = itemImageTextId;
    this.layoutAuditActions = layoutAuditActions;
    this.tvCallDriver = tvCallDriver;
    this.tvCarNo = tvCarNo;
    this.llLeft = llLeft;
    this.rlMian = rlMian;
    this.rvApprovalTracking = rvApprovalTracking;
    this.svBottom = svBottom;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvDriverName = tvDriverName;
    this.llTourItems = llTourItems;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFeeRemark = tvFeeRemark;
    this.tvFeeRemarkLabel = tvFeeRemarkLabel;
    this.tvFeeType = tvFeeType;
    this.tvFeeTypeLabel = tvFeeTypeLabel;
    this.tvGrossWeight = tvGrossWeight;
    this.tvGrossWeightLabel = tvGrossWeightLabel;
    this.tvGrossWeightTime = tvGrossWeightTime;
    this.tvGrossWeightTimeLabel = tvGrossWeightTimeLabel;
    this.tvNetWeight = tvNetWeight;
    this.tvNetWeightLabel = tvNetWeightLabel;
    this.tvPass = tvPass;
    this.ivPicture = ivPicture;
    this.tvPictureCount = tvPictureCount;
    this.lyRes = lyRes;
    this.tvPoundNo = tvPoundNo;
    this.tvPoundNoLabel = tvPoundNoLabel;
    this.tvPoundRemark = tvPoundRemark;
    this.tvPoundRemarkLabel = tvPoundRemarkLabel;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvRefuelType = tvRefuelType;
    this.tvRefuelTypeLabel = tvRefuelTypeLabel;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTareWeight = tvTareWeight;
    this.tvTareWeightLabel = tvTareWeightLabel;
    this.tvTareWeightTime = tvTareWeightTime;
    this.tvTareWeightTimeLabel = tvTareWeightTimeLabel;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskStatus = tvTaskStatus;
    this.tvKeyPwd = tvKeyPwd;
    this.tvKeyUserName = tvKeyUserName;
    this.tvKeyVersion = tvKeyVersion;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.layoutDetailInfo = layoutDetailInfo;
  }

  /**
   * Returns the root stored at construction. Its type is narrowed to ConstraintLayout, matching
   * the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // left to the explicit addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView happens before bind. So when attachToParent is true and a required view is missing,
    // the exception is thrown with the root already inside the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated page_layout root. Every required lookup sits inside the labeled
   * block, and any absent view breaks out to the throw at the end. Only when all 56 are found does
   * the code reach the constructor and then the two unchecked lookups for layoutEmpty and tvEdit.
   * On success it returns a new binding.
   */
  @NonNull
  public static PageLayoutBinding bind(@NonNull View rootView) {
    // This one variable is shared by every lookup. It is reassigned just before each findViewById,
    // so after a break it holds exactly the id that was not found.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels apart
    // from variables, so both are legal. Every break jumps past the return straight to the throw.
    missingId: {
      // The order of checks decides which id is reported. For example, if both layout_status and
      // tv_fee are absent, the exception names layout_status, because it is tried first and ends
      // the block.
      id = R.id.layout_status;
      ConstraintLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_task_info;
      ConstraintLayout layoutTaskInfo = rootView.findViewById(id);
      if (layoutTaskInfo == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = rootView.findViewById(id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested binding built on the next step.
      id = R.id.item_image_text_id;
      View itemImageTextId = rootView.findViewById(id);
      if (itemImageTextId == null) {
        break missingId;
      }
      // Runs only after the null check, so ImageTextItemBinding.bind always receives a real view.
      // Any exception it throws for its own children is not caught here and leaves this bind as
      // is.
      ImageTextItemBinding binditemImageTextId = ImageTextItemBinding.bind(itemImageTextId);

      id = R.id.layout_audit_actions;
      View layoutAuditActions = rootView.findViewById(id);
      if (layoutAuditActions == null) {
        break missingId;
      }

      id = R.id.tv_call_driver;
      TextView tvCallDriver = rootView.findViewById(id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_mian;
      RelativeLayout rlMian = rootView.findViewById(id);
      if (rlMian == null) {
        break missingId;
      }

      id = R.id.rv_approval_tracking;
      RecyclerView rvApprovalTracking = rootView.findViewById(id);
      if (rvApprovalTracking == null) {
        break missingId;
      }

      id = R.id.sv_bottom;
      NestedScrollView svBottom = rootView.findViewById(id);
      if (svBottom == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to ToolbarNoBg happens at this assignment. A view
      // with this id of any other type throws ClassCastException instead of reaching the null
      // check.
      id = R.id.toolbar;
      ToolbarNoBg toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.ll_tour_items;
      LinearLayout llTourItems = rootView.findViewById(id);
      if (llTourItems == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = rootView.findViewById(id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_fee_remark;
      TextView tvFeeRemark = rootView.findViewById(id);
      if (tvFeeRemark == null) {
        break missingId;
      }

      id = R.id.tv_fee_remark_label;
      TextView tvFeeRemarkLabel = rootView.findViewById(id);
      if (tvFeeRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_fee_type_label;
      TextView tvFeeTypeLabel = rootView.findViewById(id);
      if (tvFeeTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_weight;
      TextView tvGrossWeight = rootView.findViewById(id);
      if (tvGrossWeight == null) {
        break missingId;
      }

      id = R.id.tv_gross_weight_label;
      TextView tvGrossWeightLabel = rootView.findViewById(id);
      if (tvGrossWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_weight_time;
      TextView tvGrossWeightTime = rootView.findViewById(id);
      if (tvGrossWeightTime == null) {
        break missingId;
      }

      id = R.id.tv_gross_weight_time_label;
      TextView tvGrossWeightTimeLabel = rootView.findViewById(id);
      if (tvGrossWeightTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_net_weight;
      TextView tvNetWeight = rootView.findViewById(id);
      if (tvNetWeight == null) {
        break missingId;
      }

      id = R.id.tv_net_weight_label;
      TextView tvNetWeightLabel = rootView.findViewById(id);
      if (tvNetWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = rootView.findViewById(id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.ly_res;
      LinearLayout lyRes = rootView.findViewById(id);
      if (lyRes == null) {
        break missingId;
      }

      id = R.id.tv_pound_no;
      TextView tvPoundNo = rootView.findViewById(id);
      if (tvPoundNo == null) {
        break missingId;
      }

      id = R.id.tv_pound_no_label;
      TextView tvPoundNoLabel = rootView.findViewById(id);
      if (tvPoundNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_pound_remark;
      TextView tvPoundRemark = rootView.findViewById(id);
      if (tvPoundRemark == null) {
        break missingId;
      }

      id = R.id.tv_pound_remark_label;
      TextView tvPoundRemarkLabel = rootView.findViewById(id);
      if (tvPoundRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_refuel_type;
      TextView tvRefuelType = rootView.findViewById(id);
      if (tvRefuelType == null) {
        break missingId;
      }

      id = R.id.tv_refuel_type_label;
      TextView tvRefuelTypeLabel = rootView.findViewById(id);
      if (tvRefuelTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_tare_weight;
      TextView tvTareWeight = rootView.findViewById(id);
      if (tvTareWeight == null) {
        break missingId;
      }

      id = R.id.tv_tare_weight_label;
      TextView tvTareWeightLabel = rootView.findViewById(id);
      if (tvTareWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_tare_weight_time;
      TextView tvTareWeightTime = rootView.findViewById(id);
      if (tvTareWeightTime == null) {
        break missingId;
      }

      id = R.id.tv_tare_weight_time_label;
      TextView tvTareWeightTimeLabel = rootView.findViewById(id);
      if (tvTareWeightTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_code;
      TextView tvTaskCode = rootView.findViewById(id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_key_pwd;
      TextView tvKeyPwd = rootView.findViewById(id);
      if (tvKeyPwd == null) {
        break missingId;
      }

      id = R.id.tv_key_user_name;
      TextView tvKeyUserName = rootView.findViewById(id);
      if (tvKeyUserName == null) {
        break missingId;
      }

      id = R.id.tv_key_version;
      TextView tvKeyVersion = rootView.findViewById(id);
      if (tvKeyVersion == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it is the only way to reach the constructor call
      // below.
      id = R.id.layout_detail_info;
      View layoutDetailInfo = rootView.findViewById(id);
      if (layoutDetailInfo == null) {
        break missingId;
      }

      // Built only after all 56 lookups passed, with each local handed over in constructor order.
      // The two members the constructor lacks are set on the finished object below.
      PageLayoutBinding binding = new PageLayoutBinding((ConstraintLayout) rootView, layoutStatus, layoutTaskInfo, clBody, clFooter,
          clMain, binditemImageTextId, layoutAuditActions, tvCallDriver, tvCarNo, llLeft, rlMian, rvApprovalTracking,
          svBottom, toolbar, tvCategoryName, tvDriverName, llTourItems, tvFee, tvFeeLabel, tvFeeRemark, tvFeeRemarkLabel,
          tvFeeType, tvFeeTypeLabel, tvGrossWeight, tvGrossWeightLabel, tvGrossWeightTime, tvGrossWeightTimeLabel, tvNetWeight, tvNetWeightLabel, tvPass,
          ivPicture, tvPictureCount, lyRes, tvPoundNo, tvPoundNoLabel, tvPoundRemark, tvPoundRemarkLabel, tvQuantity,
          tvQuantityLabel, tvRefuelType, tvRefuelTypeLabel, tvRefuse, tvStatus, tvSubmitTime,
          tvTareWeight, tvTareWeightLabel, tvTareWeightTime, tvTareWeightTimeLabel, tvTaskCode, tvTaskStatus, tvKeyPwd,
          tvKeyUserName, tvKeyVersion, tvLabel, tvValue, layoutDetailInfo);
      // Unlike the required views, this lookup has no null check and sits outside the missingId
      // reporting. Its result goes directly to EmptyContainerBinding.bind, and the resulting
      // binding is stored in the mutable layoutEmpty field.
      binding.layoutEmpty = EmptyContainerBinding.bind(rootView.findViewById(R.id.layout_empty));
      // tvEdit stays null when no view has id tv_edit, so code reading it must allow for null. A
      // view of another type under this id makes the assignment throw ClassCastException.
      binding.tvEdit = rootView.findViewById(R.id.tv_edit);
      // Returns the binding only after both optional members have been assigned, so callers never
      // see them half set by bind.
      return binding;
    }
    // Converts the id left in the id variable to its resource name. For example, if tv_pass was
    // the first missing view, the message ends in the package name followed by ":id/tv_pass".
    String missingId = rootView.getResources().getResourceName(id);
    // The message always has the same fixed prefix, followed by the full resource name of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
