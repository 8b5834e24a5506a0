/*
 * Shows one vehicle's live status and its fault list, and starts a remote fault-code clear.
 * initParam parses the "one_key_data" intent extra into mData and items. initView attaches the
 * lazily created adapter with an empty-state view, and initData fills the header fields and the
 * list. Tapping the title opens a confirm dialog; confirming calls the view model's clean with the
 * vehicle's VIN. The cleanData observer then shows a toast for the result. initParam must run
 * before initData and before any click handler, since all of them read mData.
 */
package com.rendara.superapp.ui.function;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean;
import com.rendara.superapp.ui.function.entity.OneKeyItem;
import com.rendara.superapp.ui.function.entity.OneKeyListItem;
import com.rendara.superapp.ui.function.vm.OneKeyVM;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ListPageBinding3;
import app.function.chat.FaultAlarmAdapter;
import app.util.FuelTypes;
import app.util.statusbar.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class OneKeyDetailActivity extends BaseVmActivity<ListPageBinding3, OneKeyVM> {
    /**
     * Same list passed to the adapter in initData, so an adapter position indexes it directly.
     */
    public List<OneKeyItem> items;
    public OneKeyListItem mData;
    /**
     * Created on the first getAdapter call through AdapterFactory and reused afterwards.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);


    /**
     * Shown when the carbon-load warning icon is tapped; the icon is visible only when the load
     * status is above 0.
     */
    public static final void showCarbonLoadTip(View view) {
        ToastUtils.showWarningToast("您的爱车碳载量即将超过阈值，可能诱发车辆限速或限扭以及费油隐患，请及时进行再生操作。");
    }

    public static final void onCleanClick(OneKeyDetailActivity oneKeyDetailActivity, View view) {
        oneKeyDetailActivity.showClearConfirmDialog();
    }

    public static final void onFaultItemChildClick(OneKeyDetailActivity oneKeyDetailActivity, BaseQuickAdapter quickAdapter, View view, int position) {
        // Only the fault_arrow child opens the detail screen; the row's engine, fault code and
        // controller travel as extras.
        if (view.getId() == R.id.fault_arrow) {
            oneKeyDetailActivity.startActivity(new Intent(oneKeyDetailActivity.getMContext(), OneKeyFaultDetailActivity.class).putExtra("engine", oneKeyDetailActivity.items.get(position).getEngine()).putExtra("faultCode", oneKeyDetailActivity.items.get(position).getFaultCode()).putExtra("faultController", oneKeyDetailActivity.items.get(position).getFaultController()));
        }
    }

    /**
     * Only a Success carrying non-null data shows a toast; every other Resource state is ignored.
     */
    public static final void onCleanResult(Resource resource) {
        OneKeyCleanBean oneKeyCleanBean;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            if ((oneKeyCleanBean = (OneKeyCleanBean) success.getData()) != null) {
                Integer status = oneKeyCleanBean.getStatus();
                boolean succeeded = false;
                // A null status counts as failure, so the server's message is shown, as for any
                // non-zero status.
                if (status != null && status.intValue() == 0) {
                    succeeded = true;
                }
                if (!succeeded) {
                    ToastUtils.showWarningToast(oneKeyCleanBean.getMsg());
                } else {
                    ToastUtils.showWarningToast("操作成功，请2分钟后刷新列表查看");
                }
            }
        }
    }

    public static final void confirmClean(OneKeyDetailActivity oneKeyDetailActivity) {
        // The VIN comes from mData, so this assumes initParam has already run.
        oneKeyDetailActivity.getViewModel().clean(oneKeyDetailActivity.mData.getVin(), true);
    }

    @Override // com.rendara.superapp.base.act.BaseVmActivity
    public ListPageBinding3 getBinding() {
        return ListPageBinding3.inflate(getLayoutInflater());
    }

    public final FaultAlarmAdapter getAdapter() {
        return (FaultAlarmAdapter) this.adapter.getValue();
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the adapter the parsed fault list; an empty or null list shows the empty view set
        // up in initView.
        getAdapter().setList(this.items);
        getViewBinding().firstText.setText(this.mData.getCarNo());
        getViewBinding().fourthText.setText(String.valueOf(this.mData.getDisCarbonLoad()));
        // Red when the carbon-load status is above 0. Otherwise an eight-digit value that
        // parseColor reads as #AARRGGBB, so it is a partly transparent dark colour.
        getViewBinding().fourthText.setTextColor(Color.parseColor(this.mData.getDisCarbonLoadStatus() > 0 ? "#dd425a" : "#c22c2836"));
        getViewBinding().eighthText.setText("TBOX状态：" + this.mData.getDisTboxStatus());
        getViewBinding().seventhText.setText("车速：" + this.mData.getDisSpeed());
        getViewBinding().sixthText.setText("转速（R/min）：" + this.mData.getDisRotateSpeed());
        getViewBinding().fifthText.setText("故障数量：" + this.mData.getFaultCount());
        getViewBinding().secondText.setText("车辆状态：" + this.mData.getDisCarStatus());
        // 0 and 8 are View.VISIBLE and View.GONE.
        getViewBinding().iconImage.setVisibility(this.mData.getDisCarbonLoadStatus() > 0 ? 0 : 8);
        getViewBinding().iconImage.setOnClickListener(view -> showCarbonLoadTip(view));
        getViewBinding().actionImage.setImageResource(FuelTypes.getFuelLabelResId("" + this.mData.getFuelType()));
        // With -1 the label ends hidden, and with 0 it is shown as unlimited. With 1 it gets the
        // limited style and text, but its visibility is left as the layout set it. Any other value
        // leaves the label untouched.
        int disTorqueLimit = this.mData.getDisTorqueLimit();
        if (disTorqueLimit != -1) {
            if (disTorqueLimit != 0) {
                if (disTorqueLimit == 1) {
                    getViewBinding().ninthText.setBackgroundResource(R.drawable.radio_limit_torque_background);
                    getViewBinding().ninthText.setText("已限扭");
                    return;
                }
                return;
            }
            getViewBinding().ninthText.setVisibility(0);
            getViewBinding().ninthText.setBackgroundResource(R.drawable.radio_unlimited_torque_background);
            getViewBinding().ninthText.setText("未限扭");
            return;
        }
        // Made visible and then hidden, so for -1 the label ends GONE.
        getViewBinding().ninthText.setVisibility(0);
        getViewBinding().ninthText.setVisibility(8);
    }

    @Override // com.rendara.superapp.base.act.BaseVmActivity
    public void initListener() {
        super.initListener();
        getViewBinding().titleText.setOnClickListener(view -> OneKeyDetailActivity.onCleanClick(OneKeyDetailActivity.this, view));
        // Only child views registered here make the adapter call the item-child click listener
        // below.
        getAdapter().addChildClickViewIds(R.id.fault_arrow);
        getAdapter().setOnItemChildClickListener((quickAdapter, view, position) -> OneKeyDetailActivity.onFaultItemChildClick(OneKeyDetailActivity.this, quickAdapter, view, position));
    }

    @Override
    public void initParam() {
        super.initParam();
        // The caller must supply this JSON extra; when it is missing, fromJson returns null and
        // the next line throws a NullPointerException.
        Object fromJson = new Gson().fromJson(getIntent().getStringExtra("one_key_data"), OneKeyListItem.class);
        this.mData = (OneKeyListItem) fromJson;
        this.items = this.mData.getList();
    }


    @Override // com.rendara.superapp.base.act.BaseVmActivity
    public void initView() {
        super.initView();
        StatusBarUtils.setup(this);
        // 1 is vertical orientation; false keeps normal item order.
        getViewBinding().listView.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().listView.setAdapter(getAdapter());
        ImageTextItemBinding inflate = ImageTextItemBinding.inflate(getLayoutInflater());
        inflate.label.setText("暂无清码信息");
        BaseQuickAdapter quickAdapter = getAdapter();
        ConstraintLayout root = inflate.getRoot();
        // Shown in place of rows when the list is empty, with the label set above.
        quickAdapter.setEmptyView(root);
        // Without this flag the adapter does not display the empty view.
        getAdapter().setUseEmpty(true);
    }

    @Override // com.rendara.superapp.base.act.BaseVmActivity
    public void initVm() {
        super.initVm();
        // The observer is tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        getViewModel().getCleanData().observe(this, resource -> OneKeyDetailActivity.onCleanResult(resource));
    }

    public final void showClearConfirmDialog() {
        // Cancel does nothing; confirm calls confirmClean. The dialog closes on an outside touch
        // or the back key and is destroyed when dismissed.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true).asConfirm("", "在清码操作前，请停车并确认钥匙开关打开，保持仪表盘点亮，无需启动车辆", getString(R.string.text_start_clean), getString(R.string.text_clean), () -> OneKeyDetailActivity.confirmClean(OneKeyDetailActivity.this), () -> {
        }, false, R.layout.layout_remove_control_dialog).show();
        // Logged when the dialog opens, not when the clear is confirmed.
        YKAnalysisEvent.onClickEvent("transportation_fault_info_iclear_icode_click_1", "transportation_fault_info", "", "", "{}");
    }

    public void onPause() {
        super.onPause();
        // Ends the stay-time measurement that onResume starts.
        YKAnalysisEvent.onPageDurationEnd("transportation_fault_infol_stay", "transportation_fault_info", "", "", "{}");
    }

    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
