/*
 * Shows one truck's basic specifications, read-only. initParam takes the id from the "truckCar"
 * intent extra, and initData passes it to the presenter. The presenter answers through
 * onTruckInfo, which fills each text view and writes "-" for empty values. The confirm button only
 * closes the screen, and onResume/onPause bracket a page-duration analytics event.
 */
package com.rendara.superapp.ui.main.home.car

import com.rendara.superapp.ui.truck.CarManageContract
import com.rendara.superapp.ui.truck.CarManagePresenter
import android.text.TextUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityCarBasicBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.truck.entity.TruckInfo
import com.rendara.superapp.utils.Utils

/**
 * @description 车辆基本信息
 */
class CarBasicActivity : BaseActivity<CarManagePresenter>(), CarManageContract.TruckView {

    /**
     * Set in initView. onTruckInfo writes into it, so that callback must not arrive before
     * initView has run, or the lateinit access throws.
     */
    private lateinit var binding: ActivityCarBasicBinding
    private val useTypes =
        arrayOf("其他", "快递/快运", "危货", "冷链", "大宗", "其他")

    /**
     * Stays empty when the extra is missing, and the empty id is still sent to the presenter.
     */
    private var truckCarId = ""

    override fun initParam() {
        super.initParam()
        truckCarId = intent.getStringExtra("truckCar") ?: ""
    }

    override fun initView() {
        super.initView()
        binding = ActivityCarBasicBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_basic
    }

    override fun getPresenter(): CarManagePresenter {
        return CarManagePresenter(this)
    }

    override fun initData() {
        mPresenter?.getTruckInfo(truckCarId)
    }

    override fun initAction() {
        super.initAction()
        binding.tvConfirm.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_truck_details_base_stay",
            "ykcl_yky_app_truck_details_base", "", "", "{}"
        )
    }

    override fun onTruckInfo(success: Boolean, callBack: ApiMessage<TruckInfo>) {
        if (success) {
            // A successful response with null data returns here, leaving the views at their layout
            // defaults and showing no toast.
            val data = callBack.data ?: return
            binding.tvEngineFactory.text = defaultStrIfEmpty(data.engineCode)
            binding.tvEngineType.text = defaultStrIfEmpty(data.engineModel)
            binding.tvGearbox.text = defaultStrIfEmpty(data.transModel)
            binding.tvBackAxleRatio.text = defaultStrIfEmpty(data.speedRatio)
            binding.tvTireType.text = defaultStrIfEmpty(data.tyreModel)
            binding.tvTireStrain.text = defaultStrIfEmpty(data.typeCode)
            binding.tvHorsePower.text = defaultStrIfEmpty(data.ps)
            binding.tvDrive.text = defaultStrIfEmpty(data.driveForm)
            // A null, non-numeric or out-of-range carType falls back to index 0, the first entry
            // of useTypes; otherwise the value is used as an index into its six entries.
            binding.tvUseType.text = useTypes.getOrElse(data.carType?.toIntOrNull() ?: 0) { useTypes[0] }
            binding.tvPowerType.text = defaultStrIfEmpty(data.fuelTypeValue)
            // The unit follows the power type text: "燃气" gives kg, "新能源" gives kWh, and any other
            // value, including null, gives L.
            val unit = when (data.fuelTypeValue) {
                "燃气" -> "kg"
                "新能源" -> "kWh"
                else -> "L"
            }
            // An empty or null volume shows "-" with no unit. Otherwise the unit is appended to
            // whatever Utils.getIntStrFromString returns.
            binding.tvOilTank.text =
                if (TextUtils.isEmpty(data.oilVolume)) "-" else Utils.getIntStrFromString(data.oilVolume) + unit
        } else {
            showToast(getString(R.string.data_error))
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show as "-". A whitespace-only string is
     * not empty and is shown as is.
     */
    private fun defaultStrIfEmpty(str: String?): String {
        return if (TextUtils.isEmpty(str)) {
            "-"
        } else str ?: ""
    }
}
