/*
 * Shows the details of one truck. The truck id comes from the "truckCar" intent extra. The
 * presenter is asked for its info, and the onTruckInfo callback fills the bound text views, with
 * "-" for missing values. It also maps the numeric car type to a label and appends a kg or L unit
 * to the fuel volume. initData depends on initParam having set the id, and the callback depends on
 * initView having created the binding.
 */
package com.rendara.superapp.ui.truck;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.ui.truck.entity.TruckInfo;

import app.ui.binding.DetailScrollBinding;
import app.truck.search.TruckInfoView;
import app.truck.search.TruckPresenter;
import com.rendara.superapp.utils.Utils;

/**
 * 车信息详情*/
public final class CarBasicActivity extends BaseActivity<TruckPresenter> implements TruckInfoView{

    /**
     * Never null. It falls back to "" when the extra is absent, so the presenter always receives a
     * string.
     */
    public String truckCarId = "";

    // Indexed by the numeric car type code
    public final String[] carTypeLabels = new String[]{"其他","快递/快运","危货","冷链","大宗","其他"};

    /**
     * Stays null until initView runs. onTruckInfo dereferences it, so a callback arriving before
     * initView would throw.
     */
    public DetailScrollBinding detailScrollBinding;


    @Override
    public int getLayoutId() {
        return R.layout.detail_scroll;
    }

    @Override
    public TruckPresenter getPresenter() {
        return new TruckPresenter(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        String truckCar = this.getIntent().getStringExtra("truckCar");
        this.truckCarId = truckCar == null ? "" : truckCar;
    }

    @Override
    public void initView() {
        super.initView();
        // The binding's root becomes the content view, so every field written later is reached
        // through detailScrollBinding.
        detailScrollBinding = DetailScrollBinding.inflate(getLayoutInflater());
        setContentView(detailScrollBinding.getRoot());
    }

    @Override
    public void initAction() {
        super.initAction();
        // text3 acts as the back control and simply finishes this screen.
        this.detailScrollBinding.text3.setOnClickListener(view -> {
            CarBasicActivity.this.finish();
        });
    }

    @Override
    public void initData() {
        // With no presenter, no request is sent, so onTruckInfo never runs and the views keep
        // their layout defaults.
        TruckPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.requestTruckInfo(this.truckCarId);
        }
    }

    @Override
    public void onTruckInfo(boolean success, @NonNull ApiMessage<TruckInfo> callBack) {
        // A failure only shows a toast and writes nothing, so earlier values stay visible.
        if (!success) {
            this.showToast(this.getString(R.string.data_error));

        } else {
            TruckInfo truckInfo = callBack.getData();
            // Successful but empty data returns silently, without a toast.
            if (truckInfo == null) {
                return;
            }

            this.detailScrollBinding.text6.setText(valueOrDash(truckInfo.getEngineCode()));
            this.detailScrollBinding.text8.setText(valueOrDash(truckInfo.getEngineModel()));
            this.detailScrollBinding.text10.setText(valueOrDash(truckInfo.getTransModel()));
            this.detailScrollBinding.text1.setText(valueOrDash(truckInfo.getSpeedRatio()));
            this.detailScrollBinding.text20.setText(valueOrDash(truckInfo.getTyreModel()));
            this.detailScrollBinding.text19.setText(valueOrDash(truckInfo.getTypeCode()));
            this.detailScrollBinding.text12.setText(valueOrDash(truckInfo.getPs()));
            this.detailScrollBinding.text4.setText(valueOrDash(truckInfo.getDriveForm()));
            String carType = truckInfo.getCarType();
            // A null car type falls back to code 0, so the first label is shown; any other code is
            // parsed and used as the array index, and a code with no label shows "-".
            this.detailScrollBinding.text22.setText(carTypeLabel(carType));
            this.detailScrollBinding.text16.setText(valueOrDash(truckInfo.getFuelTypeValue()));
            // Only the exact fuel type "燃气" gets kg. Any other value, including null, gets L, so
            // "400" becomes the formatted number followed by "L".
            String unit = TextUtils.equals(truckInfo.getFuelTypeValue(), "燃气") ? "kg" : "L";
            String fuelVolume = "-";
            // An empty or null volume shows "-" without a unit.
            if (!TextUtils.isEmpty(truckInfo.getOilVolume())) {
                fuelVolume = Utils.formatNumber(truckInfo.getOilVolume()) + unit;
            }

            TextView fuelVolumeView = this.detailScrollBinding.text14;
            fuelVolumeView.setText(fuelVolume);
        }
    }

    private String carTypeLabel(String carType) {
        try {
            int code = Integer.parseInt(carType == null ? "0" : carType);
            // Example: "2" selects "危货", while "6" or "-1" fall outside 0–5 and give "-".
            // Non-numeric text such as "abc" reaches the catch and also gives "-".
            return code >= 0 && code < this.carTypeLabels.length ? this.carTypeLabels[code] : "-";
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    public final String valueOrDash(String value) {
        // Both null and "" display as "-". Any other string, including whitespace, is shown
        // unchanged.
        return !TextUtils.isEmpty(value) && value != null ? value : "-";
    }
}
