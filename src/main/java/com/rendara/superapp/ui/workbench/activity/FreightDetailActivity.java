/*
 * Shows one freight order's details and lets the user cancel it, or open or create its back order.
 * Intent extras supply the order id, the back-task code and the back-order flag. On resume and on
 * pull-to-refresh, loadFreightDetail asks the view model for the order: by task code on a
 * back-order page, by id otherwise. The freightInfo observer then fills every field, the status
 * badge, the pricing rows and the bottom buttons. A cancel click goes to the view model, and the
 * cancel-result observer shows a toast and reloads.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity;
import com.rendara.superapp.ui.workbench.vm.FreightOrderVM;

import app.ui.binding.FreightDetailBinding;
import app.util.DisplayUtils;
import app.util.JsonUtil;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FreightDetailActivity extends BaseVmActivity<FreightDetailBinding, FreightOrderVM> {
    /**
     * Starts empty and is replaced by the id from each successful load, so cancelling also works
     * on a back-order page that was opened with only a task code.
     */
    public String freightOrderId = "";
    /**
     * When true, the page loads by backTaskCode instead of freightOrderId, hides the back-order
     * button and reports a different page name to analytics.
     */
    public boolean backFreight;
    public String backTaskCode = "";

    /**
     * Each badge drawable is built on first access and then reused by every later update. Statuses
     * 1, 2 and 3 all share this one instance.
     */
    public final Lazy waitingBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return colorBackground(FreightDetailActivity.this, R.color.color_008CFF);
        }
    });

    public final Lazy arrivedBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return colorBackground(FreightDetailActivity.this, R.color.color_2DBC50);
        }
    });

    public final Lazy cancelledBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return colorBackground(FreightDetailActivity.this, R.color.color_FF564A);
        }
    });

    @Override
    public FreightDetailBinding getBinding() {
        // Inflated from the activity's own layout inflater.
        return FreightDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra becomes an empty string, so the id and code fields are never null when
        // passed to the view model.
        String stringExtra = getIntent().getStringExtra("freight_order_id");
        freightOrderId = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra("back_task_code");
        backTaskCode = stringExtra2 != null ? stringExtra2 : "";
        // Defaults to false, so a plain launch shows a main order.
        backFreight = getIntent().getBooleanExtra("back_freight", false);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        // Only the refresh spinner's colour is set here. Its listener is attached in initListener.
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A manual pull always passes fromCache=false. onResume is the caller that passes true.
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> {
            loadFreightDetail(false);
        });
    }

    @Override
    public void initVm() {
        super.initVm();
        // Every result stops the spinner first, including failures, which otherwise change nothing
        // on screen.
        getViewModel().getFreightInfo().observe(this, resource -> {
            getViewBinding().swipeRefresh.setRefreshing(false);
            if (resource instanceof Resource.Success){
                FreightInfoEntity info = (FreightInfoEntity) ((Resource.Success)resource).getData();
                if (info != null){
                    // A null id keeps the previous value instead of clearing it.
                    if (info.getId() != null) {
                        freightOrderId = info.getId();
                    }

                    getViewBinding().tvLineName.setText(DisplayUtils.displayText(info.getLineName()));
                    // An empty lineId shows the first label and any non-empty lineId shows the
                    // second, whatever the line name is.
                    getViewBinding().tvLineType.setText(TextUtils.isEmpty(info.getLineId()) ? "临时线路" : "固定线路");
                    // A null status is read as 0, like any value outside 1 to 6, and gives an
                    // empty label. For example, status 3 gives the third label.
                    getViewBinding().tvStatus.setText(
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 1 ? "待装货" :
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 2 ? "装货中" :
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 3 ? "运输中" :
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 4 ? "已到达" :
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 5 ? "已取消" :
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 6 ? "已完成" : "");

                    // There is no case for 0 or for values above 6, so such a status leaves the
                    // badge background from the previous update in place. Statuses 4 and 6 share
                    // the arrived colour.
                    switch ((info.getStatus() == null ? 0 : info.getStatus())){
                        case 1:
                            getViewBinding().tvStatus.setBackground(getWaitingBackground());
                            break;
                        case 4:
                        case 6:
                            getViewBinding().tvStatus.setBackground(getArrivedBackground());
                            break;
                        case 5:
                            getViewBinding().tvStatus.setBackground(getCancelledBackground());
                            break;
                        case 2:
                        case 3:
                            getViewBinding().tvStatus.setBackground(getWaitingBackground());
                            break;
                    }

                    getViewBinding().tvCustomerName.setText(DisplayUtils.displayText(info.getCustomerName()));
                    getViewBinding().tvLoadingTime.setText(DisplayUtils.displayText(info.getLoadingTime()));
                    getViewBinding().tvCarModel.setText(DisplayUtils.displayText(info.getCarModel()));
                    getViewBinding().tvCarLength.setText(DisplayUtils.displayText(info.getCarLength()));
                    getViewBinding().tvGoodsName.setText(DisplayUtils.displayText(info.getGoodsName()));
                    // Weight and volume get their unit appended only when non-empty. For example,
                    // "12" becomes "12 吨". Empty values show the placeholder resource.
                    getViewBinding().tvCarWeight.setText(TextUtils.isEmpty(info.getCarWeight()) ? getString(R.string.placeholder_value) :
                            Intrinsics.stringPlus(info.getCarWeight(), " 吨"));
                    getViewBinding().tvCarBulk.setText(TextUtils.isEmpty(info.getCarBulk()) ? getString(R.string.placeholder_value) : Intrinsics.stringPlus(info.getCarBulk(), " 立方"));
                    getViewBinding().tvSendName.setText(DisplayUtils.displayText(info.getSendName()));
                    getViewBinding().tvSendPhone.setText(DisplayUtils.displayText(info.getSendPhone()));
                    if (TextUtils.isEmpty(info.getSendGoodsPoint())){
                        getViewBinding().tvSendPoint.setText(getString(R.string.placeholder_value));
                    } else {
                        // The send point is stored as JSON text, and only its "name" entry is
                        // displayed.
                        HashMap<String, Object> sendMap = JsonUtil.INSTANCE.jsonToMap(info.getSendGoodsPoint());
                        String sendPointName = String.valueOf(sendMap == null ? null : sendMap.get("name"));
                        getViewBinding().tvSendPoint.setText(sendPointName);
                    }
                    getViewBinding().tvReceiveName.setText(DisplayUtils.displayText(info.getReceiveName()));
                    getViewBinding().tvReceivePhone.setText(DisplayUtils.displayText(info.getReceivePhone()));
                    if (TextUtils.isEmpty(info.getReceiveGoodsPoint())){
                        getViewBinding().tvReceivePoint.setText(getString(R.string.placeholder_value));
                    } else {
                        // Parsed the same way as the send point: the receive point's JSON "name"
                        // entry is shown.
                        HashMap<String, Object> receiveMap = JsonUtil.INSTANCE.jsonToMap(info.getReceiveGoodsPoint());
                        String receivePointName = String.valueOf(receiveMap == null ? null : receiveMap.get("name"));
                        getViewBinding().tvReceivePoint.setText(receivePointName);
                    }
                    // With a null assignment type, the vehicle and driver rows keep their layout
                    // defaults or the values from the previous update.
                    if (info.getAssignmentType() != null){
                        switch (info.getAssignmentType()){
                            case 1:
                                getViewBinding().tvCarNo.setText(DisplayUtils.displayText(info.getCarNo()));
                                getViewBinding().tvDriverName.setText(DisplayUtils.displayText(info.getDriverName()));
                                getViewBinding().tvDriverLabel.setText("司机");
                                getViewBinding().tvSecondLabel.setText("车辆");
                                getViewBinding().tvSecondLabel.setVisibility(View.GONE);
                                getViewBinding().tvSecondValue.setVisibility(View.GONE);
                                getViewBinding().tvRelateDriverLabel.setVisibility(View.GONE);
                                getViewBinding().tvSecondValue.setVisibility(View.GONE);
                                break;
                            // Type 2 pairs two vehicles. A carRelateType of exactly 2 marks this
                            // order's car as the child, and anything else, null included, marks it
                            // as the parent. The related car is always labelled the opposite way.
                            case 2:
                                if (info.getCarRelateType() == null || info.getCarRelateType() != 2){
                                    getViewBinding().tvCarNo.setText(Intrinsics.stringPlus(DisplayUtils.displayText(info.getCarNo()), "(母车)"));
                                    getViewBinding().tvSecondValue.setText(Intrinsics.stringPlus(DisplayUtils.displayText(info.getRelateCarNo()), "(子车)"));
                                } else {
                                    getViewBinding().tvCarNo.setText(Intrinsics.stringPlus(DisplayUtils.displayText(info.getCarNo()), "(子车)"));
                                    getViewBinding().tvSecondValue.setText(Intrinsics.stringPlus(DisplayUtils.displayText(info.getRelateCarNo()), "(母车)"));
                                }
                                getViewBinding().tvDriverName.setText(DisplayUtils.displayText(info.getDriverName()));
                                getViewBinding().tvRelateDriverName.setText(DisplayUtils.displayText(info.getRelateDriverName()));
                                getViewBinding().tvDriverLabel.setText("司机");
                                getViewBinding().tvSecondLabel.setText("车辆");
                                getViewBinding().tvSecondLabel.setVisibility(View.VISIBLE);
                                getViewBinding().tvSecondValue.setVisibility(View.VISIBLE);
                                getViewBinding().tvRelateDriverLabel.setVisibility(View.VISIBLE);
                                getViewBinding().tvRelateDriverName.setVisibility(View.VISIBLE);
                                break;
                            // Type 3 is one vehicle with a main and a second driver. The
                            // second-row value holds the second driver's name, and the
                            // related-driver row is hidden.
                            case 3:
                                getViewBinding().tvCarNo.setText(DisplayUtils.displayText(info.getCarNo()));
                                getViewBinding().tvDriverName.setText(DisplayUtils.displayText(info.getDriverName()));
                                getViewBinding().tvSecondValue.setText(DisplayUtils.displayText(info.getSlaveDriverName()));
                                getViewBinding().tvDriverLabel.setText("主驾司机");
                                getViewBinding().tvSecondLabel.setText("副驾司机");
                                getViewBinding().tvSecondLabel.setVisibility(View.VISIBLE);
                                getViewBinding().tvSecondValue.setVisibility(View.VISIBLE);
                                getViewBinding().tvRelateDriverLabel.setVisibility(View.GONE);
                                getViewBinding().tvRelateDriverName.setVisibility(View.GONE);
                                break;
                        }
                    }
                    getViewBinding().tvEstimatedIncomeSummary.setText("预估收入：" +
                            DisplayUtils.displayText(info.getEstimatedIncome()) + "元");

                    // Bill types other than volume (2) and per car (3) are shown as by weight
                    String priceUnitSuffix;
                    String billTypeText;
                    // The bill type picks the unit suffix used by both the price-unit row and the
                    // bound-diff row below. For example, billType 3 with priceUnit "500" shows
                    // "500 元/车".
                    Integer billType = info.getBillType();
                    if (billType != null && billType == 2){
                        getViewBinding().tvBoundDiffPriceLabel.setVisibility(View.GONE);
                        getViewBinding().tvBoundDiffPrice.setVisibility(View.GONE);
                        getViewBinding().tvPriceMethodLabel.setVisibility(View.GONE);
                        getViewBinding().tvPriceMethod.setVisibility(View.GONE);
                        priceUnitSuffix = "元/立方";
                        billTypeText = "计方";
                    } else if (billType != null && billType == 3){
                        getViewBinding().tvBoundDiffPriceLabel.setVisibility(View.GONE);
                        getViewBinding().tvBoundDiffPrice.setVisibility(View.GONE);
                        getViewBinding().tvPriceMethodLabel.setVisibility(View.GONE);
                        getViewBinding().tvPriceMethod.setVisibility(View.GONE);
                        priceUnitSuffix = "元/车";
                        billTypeText = "计车";
                    } else {
                        // Only weight billing shows the price-method and bound-diff rows. A null
                        // price method, or one outside 1 to 4, shows "-".
                        getViewBinding().tvBoundDiffPriceLabel.setVisibility(View.VISIBLE);
                        getViewBinding().tvBoundDiffPrice.setVisibility(View.VISIBLE);
                        getViewBinding().tvPriceMethodLabel.setVisibility(View.VISIBLE);
                        getViewBinding().tvPriceMethod.setVisibility(View.VISIBLE);
                        getViewBinding().tvPriceMethod.setText(info.getPriceMethod() == null ? "-" : info.getPriceMethod() == 1 ?
                                "按装货净重" : info.getPriceMethod() == 2 ? "按卸货净重" : info.getPriceMethod() == 3 ?
                                "按装卸货最小值" : info.getPriceMethod() == 4 ? "按装卸货最大值" : "-");
                        priceUnitSuffix = "元/吨";
                        billTypeText = "计重";
                    }
                    getViewBinding().tvBillType.setText(billTypeText);
                    // An empty price unit shows the placeholder without any suffix.
                    getViewBinding().tvPriceUnit.setText(TextUtils.isEmpty(info.getPriceUnit()) ?
                            getString(R.string.placeholder_value) : info.getPriceUnit() + " " + priceUnitSuffix);
                    // This row falls back to a literal "-", not the placeholder resource used by
                    // the neighbouring rows.
                    getViewBinding().tvEstimatedIncome.setText(!TextUtils.isEmpty(info.getEstimatedIncome()) ?
                            Intrinsics.stringPlus(info.getEstimatedIncome(), " 元") : "-");
                    getViewBinding().tvBoundDiffPrice.setText(TextUtils.isEmpty(info.getBoundDiffPriceUnit()) ?
                            getString(R.string.placeholder_value) : info.getBoundDiffPriceUnit() + " " + priceUnitSuffix);
                    // The cost summary and the salary row both come from driverSalary. Only the
                    // summary keeps its prefix text when the salary is empty.
                    getViewBinding().tvEstimatedCostSummary.setText(TextUtils.isEmpty(info.getDriverSalary()) ? "预估成本：-" :
                            "预估成本：" + info.getDriverSalary() + "元");
                    getViewBinding().tvDriverSalary.setText(TextUtils.isEmpty(info.getDriverSalary()) ?
                            getString(R.string.placeholder_value) : Intrinsics.stringPlus(info.getDriverSalary(), " 元"));
                    getViewBinding().tvTeamName.setText(DisplayUtils.displayText(info.getTeamName()));
                    getViewBinding().tvOperatorName.setText(DisplayUtils.displayText(info.getOperatorName()));
                    getViewBinding().tvRemark.setText(DisplayUtils.displayText(info.getRemark()));

                    // Cancelling is only offered while the order is in status 1 to 4
                    boolean hideOperate = !((info.getStatus() == null ? 0 :
                            info.getStatus()) == 1 |
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 2 |
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 3 |
                            (info.getStatus() == null ? 0 :
                            info.getStatus()) == 4);
                    // The back-order button is hidden on a back-order page. On a main page it
                    // shows when a back task already exists or when adding one is enabled.
                    // Example: backFreight false, empty backTaskCode and enableAddBack null give
                    // hidden.
                    boolean hideBackFreight = backFreight ||
                            !(!TextUtils.isEmpty(info.getBackTaskCode()) ||
                            (info.getEnableAddBack() == null ? false :
                                    info.getEnableAddBack()));
                    // The bottom bar is removed only when both actions are hidden. The divider
                    // shows only when both buttons are visible. Example: status 5 with an existing
                    // backTaskCode on a main page shows the bar with only the back-order button
                    // and no divider.
                    if (hideOperate && hideBackFreight){
                        getViewBinding().layoutBottom.setVisibility(View.GONE);
                    } else {
                        getViewBinding().layoutBottom.setVisibility(View.VISIBLE);
                        getViewBinding().tvBackFreight.setVisibility(hideBackFreight ? View.GONE : View.VISIBLE);
                        getViewBinding().tvCancel.setVisibility(hideOperate ? View.GONE : View.VISIBLE);
                        if (!hideOperate && !hideBackFreight){
                            getViewBinding().viewDivider.setVisibility(View.VISIBLE);
                        } else {
                            getViewBinding().viewDivider.setVisibility(View.GONE);
                        }
                    }
                    // Back-order button listeners are only attached on the main order page. On a
                    // back-order page this block is skipped entirely.
                    if (!backFreight) {
                        // An existing back task takes priority over creating one, even when
                        // enableAddBack is also true.
                        if (!TextUtils.isEmpty(info.getBackTaskCode())) {
                            getViewBinding().tvBackFreight.setText("查看回程单");
                            // Reopens this same activity as a back-order page, keyed by the back
                            // task code. No order id is passed, so that page starts with an empty
                            // id until its load returns one.
                            getViewBinding().tvBackFreight.setOnClickListener((view) -> {
                                startActivity(new Intent(
                                        FreightDetailActivity.this, FreightDetailActivity.class)
                                        .putExtra("back_freight", true)
                                        .putExtra("back_task_code", info.getBackTaskCode()));
                                YKAnalysisEvent.onClickEvent("transportation_invoice_back_view_click_1",
                                        "transportation_invoice_detail",
                                        "transportation_invoice_back_detail_page",
                                        "transportation_invoice_back_view", "");
                                return;
                            });
                        } else if (info.getEnableAddBack() != null && info.getEnableAddBack()) {
                            getViewBinding().tvBackFreight.setText("创建回程单");
                            // Opens the order form in back-order mode, keyed by this order's task
                            // code.
                            getViewBinding().tvBackFreight.setOnClickListener((view) -> {
                                startActivity(new Intent(
                                        FreightDetailActivity.this, CreateFreightOrderActivity.class)
                                        .putExtra("create_back_freight", true)
                                        .putExtra("task_code", info.getTaskCode()));
                                YKAnalysisEvent.onClickEvent("transportation_invoice_back_add_click_1",
                                        "transportation_invoice_detail",
                                        "transportation_invoice_back_add_page",
                                        "transportation_invoice_back_add", "");
                                return;
                            });
                        }
                    }
                    // The listener is replaced on every update. It reads freightOrderId at click
                    // time, so it always uses the latest loaded id.
                    getViewBinding().tvCancel.setOnClickListener((view) -> {
                        // Second argument left to the view model's default value
                        getViewModel().cancelFreight(freightOrderId, true);
                        return;
                    });
                }
            }
        });
        // A Success whose data is not true leaves the screen unchanged. A Failure shows the server
        // message and still reloads, so the page reflects the current state either way.
        getViewModel().getCancelFreightResult().observe(this, resource -> {
            if (resource instanceof Resource.Success){
                if (Intrinsics.areEqual(((Resource.Success)resource).getData(), true)){
                    getViewModel().getMToastLiveData().setValue("取消成功");
                    // Reloads bypass the cache so the new status and bottom buttons come from a
                    // fresh load.
                    loadFreightDetail(false);
                }
            } else if (resource instanceof Resource.Failure) {
                getViewModel().getMToastLiveData().setValue(((Resource.Failure) resource).getFailMsg());
                loadFreightDetail(false);
            }
        });
    }

    /**
     * Picks the lookup key from backFreight, so only one of backTaskCode or freightOrderId is used
     * per page.
     */
    public final void loadFreightDetail(boolean fromCache){
        if (backFreight){
            getViewModel().loadFreightInfoByCode(backTaskCode, fromCache);
        } else {
            getViewModel().loadFreightInfo(freightOrderId, fromCache);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so changes made on the back-order or create screens
        // appear here. Resume loads pass fromCache=true.
        loadFreightDetail(true);
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the duration timer started in onResume under the page name that matches the page
        // kind.
        if (backFreight){
            YKAnalysisEvent.onPageDurationEnd("transportation_invoice_back_detail_page_stay",
                    "transportation_invoice_back_detail_page", "", "", "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("transportation_invoice_detail_stay",
                    "transportation_invoice_detail", "", "", "{}");
        }
    }

    /**
     * Casts are needed because the Lazy fields are declared without a type argument.
     */
    public final Drawable getWaitingBackground(){
        return (Drawable) this.waitingBackground.getValue();
    }

    public final Drawable getArrivedBackground(){
        return (Drawable)this.arrivedBackground.getValue();
    }

    public final Drawable getCancelledBackground(){
        return (Drawable) this.cancelledBackground.getValue();
    }

    /**
     * Builds a solid drawable with 4dp corners in the given colour resource, converted to pixels
     * with the activity's context from getMContext.
     */
    public final Drawable createRoundedBackground(int colorId){
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(4.0F, getMContext()))
                .setSolidColor(ContextCompat.getColor(getMContext(), colorId)).build();
        return drawable;
    }

    /**
     * Static bridge used by the lazy initializers to build a badge on the given activity.
     */
    public static final Drawable colorBackground(final FreightDetailActivity activity, int colorId){
        return activity.createRoundedBackground(colorId);
    }
}
