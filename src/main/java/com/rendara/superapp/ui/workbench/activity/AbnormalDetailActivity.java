/*
 * Shows the detail of one vehicle anomaly. The item comes either from a serialized item passed in
 * the launching intent or, when none is passed, from the view model, which fetches it by message
 * type, id, plate and push time. initParam must run before initData, which either fills the views
 * at once or starts the query. The LiveData observer registered in initVm then stores the fetched
 * item and fills the same views. The stored item is read both by the view filling and by the
 * driver call button, and its exception type code decides which rows and buttons stay visible.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalItemBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean;
import com.rendara.superapp.ui.workbench.vm.CarAbnormalVM;

import app.ui.binding.ChartDetailBinding;

import app.util.CallUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.text.StringsKt;

public final class AbnormalDetailActivity extends BaseVmActivity<ChartDetailBinding, CarAbnormalVM> {

    /**
     * Item being shown; it stays null until it is passed in the intent or loaded, and it is
     * replaced by whatever a successful load returns.
     */
    public CarAbnormalItemBean carAbnormalItem;
    public String messageId = "";
    public String pushMessageTime = "";
    public String messagePlate = "";
    public String messageType = "";

    @Override
    public ChartDetailBinding getBinding() {
        return ChartDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTransparent(this);
        // Text for the empty layout, which stays visible until fillDetailViews hides it.
        getViewBinding().layoutEmpty.tvEmpty.setText(getResources().getString(R.string.no_data_normal));
    }

    @Override
    public void initParam() {
        super.initParam();
        // Present when opened from the list screen; its presence makes initData skip the network
        // query.
        carAbnormalItem = (CarAbnormalItemBean) getIntent().getSerializableExtra("car_abnormal");
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so these fields are never null.
        messageId = String.valueOf(getIntent().getStringExtra("message_id"));
        pushMessageTime = String.valueOf(getIntent().getStringExtra("push_message_time"));
        messagePlate = String.valueOf(getIntent().getStringExtra("message_plate"));
        messageType = String.valueOf(getIntent().getStringExtra("message_type"));
    }

    @Override
    public void initData() {
        super.initData();
        // A passed-in item is shown directly; otherwise the detail must be fetched by its message
        // fields.
        if (carAbnormalItem != null) {
            fillDetailViews();
        } else {
            // numeric message type, or null when it cannot be parsed
            Number type = StringsKt.toIntOrNull(messageType);
            // A type that does not parse as an integer, for example the text "null" from a missing
            // extra, sends no request, so the empty layout remains.
            if (type != null) {
                getViewModel().queryJgMessageDetail(type.intValue(), getMessageId(), getMessagePlate(),
                        getPushMessageTime());
            }
        }
    }

    @Override
    public void initVm() {
        super.initVm();
        // Each emitted result goes to onDetailLoaded, which ignores anything but a success
        // carrying data.
        getViewModel().getJgMessageDetailLiveData().observe(this, (resource) -> onDetailLoaded(this, resource));
    }

    /**
     * Swaps the empty layout for the content and copies the item's fields into the text views; it
     * does nothing while the item is null.
     */
    public final void fillDetailViews() {
        if (carAbnormalItem != null) {
            getViewBinding().layoutEmpty.llEmpty.setVisibility(View.GONE);
            getViewBinding().llDetailContent.setVisibility(View.VISIBLE);
            getViewBinding().tvCarNo.setText(carAbnormalItem.getCarNo());
            // updateExceptionView also changes row visibility as a side effect before returning
            // the type label.
            getViewBinding().tvExceptionType
                    .setText(updateExceptionView(carAbnormalItem.getExceptionType()));
            getViewBinding().tvReason.setText(carAbnormalItem.getReason());
            getViewBinding().tvFinishTime.setText(carAbnormalItem.getServerFinishTime());
            getViewBinding().tvDuration.setText(carAbnormalItem.getDurationTime());
            getViewBinding().tvLastPointTime.setText(carAbnormalItem.getLastPointTime());
            getViewBinding().tvLastAddress.setText(carAbnormalItem.getLastPointAddress());
            // The service call button is shown for every type, unlike the driver call button,
            // whose visibility updateExceptionView sets.
            getViewBinding().tvCallService.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().tvCallDriver.setOnClickListener((it) -> callDriverPhone(this, it));

        getViewBinding().tvCallService.setOnClickListener((it) -> callServicePhone(this, it));
    }

    /**
     * Dials the driver of the current item. It falls back to an empty number when the item, its
     * driver or the phone is null, so the dial helper always receives a non-null string.
     */
    public static final void callDriverPhone(AbnormalDetailActivity activity, View it) {
        Context mContext = activity.getMContext();
        String driverPhone = "";
        CarAbnormalItemBean carAbnormalItemBean = activity.carAbnormalItem;
        if (carAbnormalItemBean != null) {
            Driver driver = carAbnormalItemBean.getDriver();
            if (driver != null) {
                String driverPhone2 = driver.getDriverPhone();
                if (driverPhone2 != null) {
                    driverPhone = driverPhone2;
                }
            }
        }
        CallUtils.dial(mContext, driverPhone);
    }

    /**
     * Dials the customer service number from string resources, with an empty string as the
     * fallback.
     */
    public static final void callServicePhone(AbnormalDetailActivity activity, View it) {
        Context mContext = activity.getMContext();
        String servicePhone = "";
        Resources resources = activity.getResources();
        if (resources != null) {
            String servicePhone2 = resources.getString(R.string.customer_service_number);
            if (servicePhone2 != null) {
                servicePhone = servicePhone2;
            }
        }
        CallUtils.dial(mContext, servicePhone);
    }

    /**
     * Only a success with non-null data is handled; failures and other states leave the views
     * unchanged. The offline exception object is stored even when it is null, and views are filled
     * only when it is not.
     */
    public static final void onDetailLoaded(AbnormalDetailActivity activity, Resource resource) {
        if (resource instanceof Resource.Success) {
            CarWarnItemJGBean data = ((Resource.Success<? extends CarWarnItemJGBean>) resource).getData();
            if (data != null) {
                CarAbnormalItemBean offlineExcption = data.getOfflineExcption();
                activity.setCarAbnormalItem(offlineExcption);
                CarAbnormalItemBean carAbnormalItem = activity.getCarAbnormalItem();
                if (carAbnormalItem != null) {
                    activity.fillDetailViews();
                }
            }
        }
    }

    /**
     * Maps the exception type code to its label and shows or hides the rows that apply. Codes 1 to
     * 3 return the first label; code 4 and every other code return the second. Codes 2 and 3 show
     * the finish time row, each with its own label text, and hide the driver call. Code 1 hides
     * the finish time and shows the driver call. Code 4 and the default hide the finish time,
     * duration, last point and driver call rows.
     */
    public final CharSequence updateExceptionView(int exceptionTypeNum) {
        // Default label, kept by code 1, which never reassigns it.
        String text = "离线";
        switch (exceptionTypeNum) {
            case 1:
                getViewBinding().tvFinishTimeLabel.setVisibility(View.GONE);
                getViewBinding().tvFinishTime.setVisibility(View.GONE);
                getViewBinding().tvCallDriver.setVisibility(View.VISIBLE);
                break;

            case 2:
                text = "离线";
                getViewBinding().tvFinishTimeLabel.setVisibility(View.VISIBLE);
                getViewBinding().tvFinishTimeLabel.setText("到期时间：");
                getViewBinding().tvFinishTime.setVisibility(View.VISIBLE);
                getViewBinding().tvCallDriver.setVisibility(View.GONE);
                break;

            case 3:
                text = "离线";
                getViewBinding().tvFinishTimeLabel.setVisibility(View.VISIBLE);
                getViewBinding().tvFinishTimeLabel.setText("关闭时间：");
                getViewBinding().tvFinishTime.setVisibility(View.VISIBLE);
                getViewBinding().tvCallDriver.setVisibility(View.GONE);
                break;

            case 4:
                text = "未知";
                getViewBinding().tvCallDriver.setVisibility(View.GONE);

                getViewBinding().tvFinishTimeLabel.setVisibility(View.GONE);
                getViewBinding().tvFinishTime.setVisibility(View.GONE);
                getViewBinding().viewDurationLine.setVisibility(View.GONE);
                getViewBinding().tvDurationLabel.setVisibility(View.GONE);
                getViewBinding().tvDuration.setVisibility(View.GONE);
                getViewBinding().tvLastPointTimeLabel.setVisibility(View.GONE);
                getViewBinding().tvLastPointTime.setVisibility(View.GONE);
                getViewBinding().tvLastAddressLabel.setVisibility(View.GONE);
                getViewBinding().tvLastAddress.setVisibility(View.GONE);
                // Only code 4 changes the bottom background; the default branch leaves it as it
                // is.
                getViewBinding().layoutBottom.setBackgroundResource(R.mipmap.bg_abnormal_detail_bottom);
                break;

            default:
                getViewBinding().tvFinishTimeLabel.setVisibility(View.GONE);
                getViewBinding().tvFinishTime.setVisibility(View.GONE);
                getViewBinding().viewDurationLine.setVisibility(View.GONE);
                getViewBinding().tvDurationLabel.setVisibility(View.GONE);
                getViewBinding().tvDuration.setVisibility(View.GONE);
                getViewBinding().tvLastPointTimeLabel.setVisibility(View.GONE);
                getViewBinding().tvLastPointTime.setVisibility(View.GONE);
                getViewBinding().tvLastAddressLabel.setVisibility(View.GONE);
                getViewBinding().tvLastAddress.setVisibility(View.GONE);
                getViewBinding().tvCallDriver.setVisibility(View.GONE);
                text = "未知";
                break;
        }
        return text;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getPushMessageTime() {
        return pushMessageTime;
    }

    public final String getMessagePlate() {
        return messagePlate;
    }

    public final void setCarAbnormalItem(CarAbnormalItemBean carAbnormalItemBean) {
        carAbnormalItem = carAbnormalItemBean;
    }


    public final CarAbnormalItemBean getCarAbnormalItem() {
        return carAbnormalItem;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the detail page's stay timer on every pause; onResume restarts it.
        YKAnalysisEvent
                .onPageDurationEnd("dashboard_vehicle_anomalies_anomaly_details_stay",
                        "dashboard_vehicle_anomalies_anomaly_details", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }


}
