/*
 * Shows one audit record fetched by id and lets the user pass or refuse it, open it for editing,
 * preview its pictures or call its driver. initParam reads the id from the intent, and initData
 * asks WorkbenchVM to load it. The auditDetail observer stores the result in detail and
 * detailItem, fills the approval-tracking list and calls bindDetail to fill the views. Pass and
 * refuse open a remark dialog whose confirm button sends approveAudit, and the approvalResult
 * observer then either closes the screen or shows the failure and reloads or closes. Page-duration
 * analytics start in onResume and end in onPause, with an event chosen by category code.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.dialog.AuditDialogButtonType;
import com.rendara.superapp.dialog.AuditDialogType;
import com.rendara.superapp.dialog.AuditRemarkDialog;
import com.rendara.superapp.dialog.OnAuditRemarkEnteredListener;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.entity.AuditDetailApproveBean;
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean;
import com.rendara.superapp.ui.workbench.entity.AuditDetailItemBean;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.binding.PageLayoutBinding;
import app.ui.adapter2.AuditDetailAdapter;
import app.util.CallUtils;
import app.util.DisplayUtils;
import app.util.ImageViewerHelper;
import app.util.statusbar.StatusBarUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * All five clickable views registered in initListener point at this class's own onClick, which
 * tells them apart by view id.
 */
public final class AuditDetailActivity extends BaseVmActivity<PageLayoutBinding, WorkbenchVM> implements View.OnClickListener {
    /**
     * Starts as an empty bean, so it is never null, and is replaced only by a successful load with
     * a non-null payload.
     */
    public AuditDetailBean detail = new AuditDetailBean();
    /**
     * The record the screen shows and acts on. It is null until the first load, then holds the
     * unload-pound part when present, otherwise the fee-report part. Every read below null-checks
     * it and falls back to null, 0 or an empty string.
     */
    public AuditDetailItemBean detailItem;
    public final Lazy auxAdapterLazy = LazyKt.lazy(SecondaryAdapterFactory.INSTANCE);
    public final int pageSize = 92;
    public final String startDate = DisplayUtils.formatDate(System.currentTimeMillis() - 518400000, "yyyy-MM-dd");
    public final String endDate = DisplayUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    public final long todayEpochDay = System.currentTimeMillis() / 86400000;
    /**
     * Text last entered in the remark dialog. Either dialog listener writes it before checking
     * which button was pressed, so a non-confirm button also updates it.
     */
    public String remark = "";
    /**
     * Audit id from the key_audit_id extra, used for the first load and for the reload after a
     * failed approval.
     */
    public int auditId = 0;
    /**
     * Built on the first getAdapter call through ApprovalAdapterFactory, so every reload reuses
     * the same adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(ApprovalAdapterFactory.INSTANCE);
    public String filterText = "";
    public String filterCode = "";
    /**
     * Set back to 1 by handleActivityResult.
     */
    public int pageNo = 1;
    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Results are passed to handleActivityResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override // androidx.activity.result.ActivityResultCallback
        public final void onActivityResult(ActivityResult result) {
            AuditDetailActivity.handleActivityResult(AuditDetailActivity.this, result);
        }
    });

    /**
     * The cast is needed because the Lazy field is raw. The first call runs
     * ApprovalAdapterFactory.invoke.
     */
    public final AuditDetailAdapter getAdapter() {
        return (AuditDetailAdapter) this.adapter.getValue();
    }

    /**
     * Ignores the result unless its code is RESULT_OK (-1) and it carries an Intent. Only then is
     * pageNo reset to 1.
     */
    public static final void handleActivityResult(AuditDetailActivity activity, ActivityResult activityResult) {
        if (activityResult.getData() == null || activityResult.getResultCode() != -1) {
            return;
        }
        activity.pageNo = 1;
    }

    @Override
    public PageLayoutBinding getBinding() {
        return PageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the auditId that initParam set; when the key_audit_id extra was absent, id 0 is
        // requested. The answer arrives through the getAuditDetail observer set in initVm.
        getViewModel().loadAuditDetail(this.auditId, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every listener is this activity, so one onClick serves all five views.
        getViewBinding().tvPictureCount.setOnClickListener(this);
        getViewBinding().tvCallDriver.setOnClickListener(this);
        getViewBinding().tvRefuse.setOnClickListener(this);
        getViewBinding().tvPass.setOnClickListener(this);
        getViewBinding().tvEdit.setOnClickListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to 0 when the extra is missing.
        this.auditId = getIntent().getIntExtra("key_audit_id", 0);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
        // Orientation 1 is vertical and not reversed, so tracking entries appear top to bottom in
        // the order setList receives them.
        getViewBinding().rvApprovalTracking.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().rvApprovalTracking.setAdapter(getAdapter());
    }

    @Override
    public void initVm() {
        super.initVm();
        // Any value posted on the modifyAuditSuccess channel closes this screen; the Boolean
        // itself is never checked.
        YEventBus.getInstance().get("modifyAuditSuccess", Boolean.TYPE).observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object value) {
                AuditDetailActivity.onModifyAuditSuccess(AuditDetailActivity.this, (Boolean) value);
            }
        });
        // LiveData observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().getAuditDetail().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object resource) {
                AuditDetailActivity.onAuditDetailLoaded(AuditDetailActivity.this, (Resource) resource);
            }
        });
        // Carries the outcome of approveAudit sent from either dialog.
        getViewModel().getApprovalResult().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object resource) {
                AuditDetailActivity.onAuditResult(AuditDetailActivity.this, (Resource) resource);
            }
        });
    }

    public static final void onModifyAuditSuccess(AuditDetailActivity activity, Boolean bool) {
        activity.finish();
    }

    /**
     * Only Resource.Success is handled, so loading or failure states leave the screen as it was. A
     * null payload also returns early and keeps the previous detail and detailItem.
     */
    public static final void onAuditDetailLoaded(AuditDetailActivity activity, Resource resource) {
        if (resource instanceof Resource.Success) {
            AuditDetailBean auditDetailBean = (AuditDetailBean) ((Resource.Success) resource).getData();
            if (auditDetailBean == null) {
                return;
            }
            activity.detail = auditDetailBean;
            // When both parts are present, unloadPound is assigned last and wins. When neither is
            // present, detailItem keeps its earlier value, which is null on the first load.
            if (auditDetailBean.getFeeReport() != null) {
                activity.detailItem = auditDetailBean.getFeeReport();
            }
            if (auditDetailBean.getUnloadPound() != null) {
                activity.detailItem = auditDetailBean.getUnloadPound();
            }
            activity.bindDetail();
            AuditDetailAdapter adapter = activity.getAdapter();
            AuditDetailItemBean auditDetailItemBean = activity.detailItem;
            List all = null;
            // The trackings are shown reversed: a list [A, B, C] from the bean is displayed as C,
            // B, A.
            List<AuditDetailApproveBean> approvalTrackings = auditDetailItemBean == null ? null : auditDetailItemBean.getApprovalTrackings();
            if (approvalTrackings != null) {
                all = CollectionsKt.reversed(approvalTrackings);
            }
            // A null item or a null tracking list passes null to setList.
            adapter.setList(all);
        }
    }

    /**
     * Success counts only when the payload equals Boolean.TRUE. A Success carrying false or null,
     * and any state that is neither Success nor Failure, does nothing.
     */
    public static final void onAuditResult(AuditDetailActivity activity, Resource resource) {
        if ((resource instanceof Resource.Success) && Intrinsics.areEqual(((Resource.Success) resource).getData(), Boolean.TRUE)) {
            // Shows a fixed success message through the view model's toast LiveData, then closes
            // the screen.
            activity.getViewModel().getMToastLiveData().setValue("操作成功");
            activity.finish();
        } else if (resource instanceof Resource.Failure) {
            // A failure always shows its message first.
            activity.getViewModel().getMToastLiveData().setValue(((Resource.Failure) resource).getFailMsg());
            Integer failCode = ((Resource.Failure) resource).getFailCode();
            // Fail code 1002001 closes the screen. Any other code, or no code, reloads the same
            // auditId, which refreshes the views through onAuditDetailLoaded.
            if (failCode == null || failCode.intValue() != 1002001) {
                activity.getViewModel().loadAuditDetail(activity.auditId, true);
            } else {
                activity.finish();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch and ends at the final return.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // picture preview
        if (viewId != null && viewId.intValue() == R.id.tv_picture_count) {
            // Nothing happens before the first load or when there are no picture URLs; otherwise
            // the image viewer opens at index 0.
            if (this.detailItem == null) {
                return;
            }
            List<String> picUrls = this.detailItem.getPicUrls();
            if (picUrls != null && !picUrls.isEmpty()) {
                ImageViewerHelper.showImageViewerAt(picUrls, this, 0);
                return;
            }
            return;
        }
        // call the driver
        if (viewId != null && viewId.intValue() == com.rendara.superapp.R.id.tv_call_driver) {
            AuditDetailItemBean auditDetailItemBean = this.detailItem;
            // Passes null when nothing is loaded; what happens then depends on
            // CallUtils.callPhone.
            CallUtils.callPhone(this, auditDetailItemBean == null ? null : auditDetailItemBean.getDriverPhone());
            return;
        }
        // refuse
        if (viewId != null && viewId.intValue() == R.id.tv_refuse) {
            // This listener and the pass listener have identical bodies. The status comes from the
            // dialog type passed back to the listener, not from which button opened the dialog.
            OnAuditRemarkEnteredListener onAuditRemarkEnteredListener = new OnAuditRemarkEnteredListener() {
                @Override // com.rendara.superapp.dialog.OnAuditRemarkEnteredListener
                public void onAuditRemarkEntered(AuditDialogType type, AuditDialogButtonType buttonType, String remark) {
                    int status;
                    int approvalId;
                    int businessId;
                    AuditDetailActivity.this.remark = remark;
                    // Refuse maps to status 3 and any other type to 2, the same codes bindDetail
                    // shows as rejected and passed.
                    if (type == AuditDialogType.Refuse) {
                        status = 3;
                    } else {
                        status = 2;
                    }
                    // Only the confirm button sends a request; any other button just records the
                    // remark.
                    if (buttonType == AuditDialogButtonType.Confirm) {
                        WorkbenchVM vm = AuditDetailActivity.this.getViewModel();
                        AuditDetailItemBean approvalItem = AuditDetailActivity.this.detailItem;
                        Integer approvalIdValue;
                        // A missing approval id or business id becomes 0 and a missing category
                        // code becomes an empty string, so approveAudit always gets non-null
                        // values.
                        if (approvalItem == null || (approvalIdValue = approvalItem.getApprovalId()) == null) {
                            approvalId = 0;
                        } else {
                            approvalId = approvalIdValue;
                        }
                        AuditDetailItemBean businessItem = AuditDetailActivity.this.detailItem;
                        Integer businessIdValue;
                        if (businessItem == null || (businessIdValue = businessItem.getBusinessId()) == null) {
                            businessId = 0;
                        } else {
                            businessId = businessIdValue;
                        }
                        String currentRemark = AuditDetailActivity.this.remark;
                        AuditDetailItemBean categoryItem = AuditDetailActivity.this.detailItem;
                        String categoryCode;
                        if (categoryItem == null || (categoryCode = categoryItem.getCategoryCode()) == null) {
                            categoryCode = "";
                        }
                        vm.approveAudit(approvalId, businessId, status, currentRemark, categoryCode, true);
                    }
                }
            };
            // Tapping outside does not close the dialog, and the keyboard does not open
            // automatically. The dialog starts with an empty remark and the Refuse type.
            new XPopup.Builder(getMContext()).dismissOnTouchOutside(Boolean.FALSE).setPopupCallback(new RefuseDialogCallback()).autoOpenSoftInput(false).asCustom(new AuditRemarkDialog(getMContext(), "", AuditDialogType.Refuse, onAuditRemarkEnteredListener)).show();
            return;
        }
        // pass
        if (viewId != null && viewId.intValue() == R.id.tv_pass) {
            // Same mapping as the refuse listener: the Pass type gives status 2.
            OnAuditRemarkEnteredListener onAuditRemarkEnteredListener2 = new OnAuditRemarkEnteredListener() {
                @Override // com.rendara.superapp.dialog.OnAuditRemarkEnteredListener
                public void onAuditRemarkEntered(AuditDialogType type, AuditDialogButtonType buttonType, String remark) {
                    int status;
                    int approvalId;
                    int businessId;
                    AuditDetailActivity.this.remark = remark;
                    if (type == AuditDialogType.Refuse) {
                        status = 3;
                    } else {
                        status = 2;
                    }
                    if (buttonType == AuditDialogButtonType.Confirm) {
                        WorkbenchVM vm = AuditDetailActivity.this.getViewModel();
                        AuditDetailItemBean approvalItem = AuditDetailActivity.this.detailItem;
                        Integer approvalIdValue;
                        if (approvalItem == null || (approvalIdValue = approvalItem.getApprovalId()) == null) {
                            approvalId = 0;
                        } else {
                            approvalId = approvalIdValue;
                        }
                        AuditDetailItemBean businessItem = AuditDetailActivity.this.detailItem;
                        Integer businessIdValue;
                        if (businessItem == null || (businessIdValue = businessItem.getBusinessId()) == null) {
                            businessId = 0;
                        } else {
                            businessId = businessIdValue;
                        }
                        String currentRemark = AuditDetailActivity.this.remark;
                        AuditDetailItemBean categoryItem = AuditDetailActivity.this.detailItem;
                        String categoryCode;
                        if (categoryItem == null || (categoryCode = categoryItem.getCategoryCode()) == null) {
                            categoryCode = "";
                        }
                        vm.approveAudit(approvalId, businessId, status, currentRemark, categoryCode, true);
                    }
                }
            };
            // Same dialog setup as for refuse, but with the Pass type and PassDialogCallback.
            new XPopup.Builder(getMContext()).dismissOnTouchOutside(Boolean.FALSE).setPopupCallback(new PassDialogCallback()).autoOpenSoftInput(false).asCustom(new AuditRemarkDialog(getMContext(), "", AuditDialogType.Pass, onAuditRemarkEnteredListener2)).show();
        } else {
            // edit
            if (viewId == null || viewId.intValue() != R.id.tv_edit) {
                return;
            }
            // Sends the current detailItem as the detailItemBean extra; it is null if nothing has
            // loaded yet.
            startActivity(new Intent(this, (Class<?>) AuditEditActivity.class).putExtra("detailItemBean", this.detailItem));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AuditDetailItemBean auditDetailItemBean = this.detailItem;
        // Category codes reportFee and cost both end the fee-info timer, and any other code, or no
        // loaded item, ends the pending-info timer. For example, a cost item ends
        // dashboard_audit_fee_info_stay.
        if (Intrinsics.areEqual(auditDetailItemBean == null ? null : auditDetailItemBean.getCategoryCode(), "reportFee")) {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_fee_info_stay", "dashboard_audit_fee_info", "", "", "{}");
            return;
        }
        AuditDetailItemBean auditDetailItemBean2 = this.detailItem;
        if (Intrinsics.areEqual(auditDetailItemBean2 == null ? null : auditDetailItemBean2.getCategoryCode(), "cost")) {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_fee_info_stay", "dashboard_audit_fee_info", "", "", "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_pending_info_stay", "dashboard_audit_pending_info", "", "", "{}");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends with a category-specific event.
        YKAnalysisEvent.onPageDurationStart("");
    }

    /**
     * Fills the views from detailItem after each successful load. Most fields go through
     * DisplayUtils.toDisplayText, with null passed when no item is loaded.
     */
    public final void bindDetail() {
        // 0 is View.VISIBLE and 8 is View.GONE: once data arrives, the content sections appear and
        // the empty placeholder is hidden.
        getViewBinding().layoutStatus.setVisibility(0);
        getViewBinding().layoutTaskInfo.setVisibility(0);
        getViewBinding().layoutDetailInfo.setVisibility(0);
        getViewBinding().layoutEmpty.emptyContainer.setVisibility(8);
        getViewBinding().tvCarNo.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getCarNo()));
        if (this.detailItem != null) {
            Number approvalStatus = this.detailItem.getApprovalStatus();
            if (approvalStatus != null) {
                // approval status: 2 passed, 3 rejected, 4 revoked, otherwise pending
                int statusValue = approvalStatus.intValue();
                // For example, status 4 shows the red revoked style, while 1 or any other unlisted
                // value shows the orange pending style. A null status leaves the previous
                // background, color and text in place.
                if (statusValue == 2) {
                    getViewBinding().layoutStatus.setBackgroundResource(R.mipmap.bg_status_green);
                    getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.green_success));
                    getViewBinding().tvStatus.setText("已通过");
                } else if (statusValue == 3) {
                    getViewBinding().layoutStatus.setBackgroundResource(R.mipmap.bg_status_red);
                    getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_FF564A));
                    getViewBinding().tvStatus.setText("已驳回");
                } else if (statusValue != 4) {
                    getViewBinding().layoutStatus.setBackgroundResource(R.mipmap.bg_status_orange);
                    getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.co_FAAD14));
                    getViewBinding().tvStatus.setText("待审核");
                } else {
                    getViewBinding().layoutStatus.setBackgroundResource(R.mipmap.bg_status_red);
                    getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_FF564A));
                    getViewBinding().tvStatus.setText("已撤销");
                }
            }
        }
        if (this.detailItem != null) {
            Number approvalNodeStatus = this.detailItem.getApprovalNodeStatus();
            if (approvalNodeStatus != null) {
                int nodeStatusValue = approvalNodeStatus.intValue();
                // Node status 2 or 3 hides the action layout and any other value shows it. A null
                // node status leaves its visibility unchanged.
                if (nodeStatusValue == 2 || nodeStatusValue == 3) {
                    getViewBinding().layoutAuditActions.setVisibility(8);
                } else {
                    getViewBinding().layoutAuditActions.setVisibility(0);
                }
            }
        }
        getViewBinding().tvTaskCode.setText(Intrinsics.stringPlus("运单号：", DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getTaskCode())));
        getViewBinding().tvTaskStatus.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getTaskStatusDesc()));
        getViewBinding().tvDriverName.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getDriverName()));
        getViewBinding().tvCategoryName.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getCategoryName()));
        getViewBinding().tvFeeType.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getFeeTypeName()));
        AuditDetailItemBean auditDetailItemBean = this.detailItem;
        if (auditDetailItemBean != null) {
            String cardType = auditDetailItemBean.getCardType();
            // Card type "1" and "2" each get their own label and any other value shows "-". A null
            // card type keeps the previous text. The text is visible only when fee type 1 below
            // shows it.
            if (cardType != null) {
                if (Intrinsics.areEqual(cardType, "1")) {
                    getViewBinding().tvRefuelType.setText("现金加油");
                } else if (Intrinsics.areEqual(cardType, "2")) {
                    getViewBinding().tvRefuelType.setText("油卡加油");
                } else {
                    getViewBinding().tvRefuelType.setText("-");
                }
            }
        }
        // The unit suffix is appended after toDisplayText, so it appears whatever the fee value
        // is.
        getViewBinding().tvFee.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getFee()), "元"));
        getViewBinding().tvSubmitTime.setText(String.valueOf(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getSubmitTime())));
        // reportFee and cost items show the fee section and hide the pound-weight section. Every
        // other category, including no loaded item, does the reverse.
        if (Intrinsics.areEqual(this.detailItem == null ? null : this.detailItem.getCategoryCode(), "reportFee") || Intrinsics.areEqual(this.detailItem == null ? null : this.detailItem.getCategoryCode(), "cost")) {
            getViewBinding().tvFeeTypeLabel.setVisibility(0);
            getViewBinding().tvFeeType.setVisibility(0);
            getViewBinding().tvRefuelTypeLabel.setVisibility(8);
            getViewBinding().tvRefuelType.setVisibility(8);
            getViewBinding().tvQuantityLabel.setVisibility(8);
            getViewBinding().tvQuantity.setVisibility(8);
            getViewBinding().tvFeeLabel.setVisibility(0);
            getViewBinding().tvFee.setVisibility(0);
            // Refuel type and quantity start hidden and are shown by fee type. Type 1 shows refuel
            // type plus quantity in L, 3 shows quantity in L, 10 shows quantity in kg, and any
            // other type or a null type keeps both hidden.
            if (this.detailItem != null) {
                Number feeType = this.detailItem.getFeeType();
                if (feeType != null) {
                    int feeTypeValue = feeType.intValue();
                    if (feeTypeValue != 1) {
                        if (feeTypeValue == 3) {
                            getViewBinding().tvQuantityLabel.setVisibility(0);
                            getViewBinding().tvQuantity.setVisibility(0);
                            getViewBinding().tvQuantity.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getNum()), "L"));
                        } else if (feeTypeValue == 10) {
                            getViewBinding().tvQuantityLabel.setVisibility(0);
                            getViewBinding().tvQuantity.setVisibility(0);
                            getViewBinding().tvQuantity.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getNum()), "kg"));
                        }
                    } else {
                        getViewBinding().tvRefuelTypeLabel.setVisibility(0);
                        getViewBinding().tvRefuelType.setVisibility(0);
                        getViewBinding().tvQuantityLabel.setVisibility(0);
                        getViewBinding().tvQuantity.setVisibility(0);
                        getViewBinding().tvQuantity.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getNum()), "L"));
                    }
                }
            }
            getViewBinding().tvFeeRemarkLabel.setVisibility(0);
            getViewBinding().tvFeeRemark.setVisibility(0);
            getViewBinding().tvFeeRemark.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getRemark()));
            getViewBinding().tvTareWeightLabel.setVisibility(8);
            getViewBinding().tvTareWeight.setVisibility(8);
            getViewBinding().tvTareWeightTimeLabel.setVisibility(8);
            getViewBinding().tvTareWeightTime.setVisibility(8);
            getViewBinding().tvGrossWeightLabel.setVisibility(8);
            getViewBinding().tvGrossWeight.setVisibility(8);
            getViewBinding().tvGrossWeightTimeLabel.setVisibility(8);
            getViewBinding().tvGrossWeightTime.setVisibility(8);
            getViewBinding().tvNetWeightLabel.setVisibility(8);
            getViewBinding().tvNetWeight.setVisibility(8);
            getViewBinding().tvPoundNoLabel.setVisibility(8);
            getViewBinding().tvPoundNo.setVisibility(8);
            getViewBinding().tvPoundRemarkLabel.setVisibility(8);
            getViewBinding().tvPoundRemark.setVisibility(8);
        } else {
            getViewBinding().tvFeeTypeLabel.setVisibility(8);
            getViewBinding().tvFeeType.setVisibility(8);
            getViewBinding().tvRefuelTypeLabel.setVisibility(8);
            getViewBinding().tvRefuelType.setVisibility(8);
            getViewBinding().tvQuantityLabel.setVisibility(8);
            getViewBinding().tvQuantity.setVisibility(8);
            getViewBinding().tvFeeLabel.setVisibility(8);
            getViewBinding().tvFee.setVisibility(8);
            getViewBinding().tvFeeRemarkLabel.setVisibility(8);
            getViewBinding().tvFeeRemark.setVisibility(8);
            getViewBinding().tvTareWeightLabel.setVisibility(0);
            getViewBinding().tvTareWeight.setVisibility(0);
            getViewBinding().tvTareWeight.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getTareWeight()), "kg"));
            getViewBinding().tvTareWeightTimeLabel.setVisibility(0);
            getViewBinding().tvTareWeightTime.setVisibility(0);
            getViewBinding().tvTareWeightTime.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getTareWeightTime()));
            getViewBinding().tvGrossWeightLabel.setVisibility(0);
            getViewBinding().tvGrossWeight.setVisibility(0);
            getViewBinding().tvGrossWeight.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getGrossWeight()), "kg"));
            getViewBinding().tvGrossWeightTimeLabel.setVisibility(0);
            getViewBinding().tvGrossWeightTime.setVisibility(0);
            getViewBinding().tvGrossWeightTime.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getGrossWeightTime()));
            getViewBinding().tvNetWeightLabel.setVisibility(0);
            getViewBinding().tvNetWeight.setVisibility(0);
            getViewBinding().tvNetWeight.setText(Intrinsics.stringPlus(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getNetWeight()), "kg"));
            getViewBinding().tvPoundNoLabel.setVisibility(0);
            getViewBinding().tvPoundNo.setVisibility(0);
            getViewBinding().tvPoundNo.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getPoundNo()));
            getViewBinding().tvPoundRemarkLabel.setVisibility(0);
            getViewBinding().tvPoundRemark.setVisibility(0);
            getViewBinding().tvPoundRemark.setText(DisplayUtils.toDisplayText(this.detailItem == null ? null : this.detailItem.getRemark()));
        }
        // Hidden first so that a reload without pictures does not keep showing the previous
        // thumbnail or count.
        getViewBinding().ivPicture.setVisibility(8);
        getViewBinding().tvPictureCount.setVisibility(8);
        if (this.detailItem != null) {
            List<String> picUrls = this.detailItem.getPicUrls();
            if (picUrls != null && !picUrls.isEmpty()) {
                getViewBinding().ivPicture.setVisibility(0);
                getViewBinding().tvPictureCount.setVisibility(0);
                // The count is the list size followed by a fixed unit character; for example,
                // three URLs give "3张".
                getViewBinding().tvPictureCount.setText(picUrls.size() + "张");
                // Only the first URL becomes the thumbnail, center-cropped with corners rounded by
                // 4 dp converted to pixels. Tapping the count opens the full viewer.
                Glide.with(getMContext()).load(picUrls.get(0)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(4.0f, this)))).into(getViewBinding().ivPicture);
            }
        }
    }
}
