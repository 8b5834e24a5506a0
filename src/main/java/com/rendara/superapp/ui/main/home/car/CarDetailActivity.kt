/*
 * Shows one truck's details: it requests a TruckInfo for the id passed in the "truckCar" extra,
 * then fills the plate, VIN, mileage, fuel cost, TBox and ADAS status, and four summary rows for
 * maintenance, vehicle license, operating license and insurance. While binding, onTruckInfo copies
 * the raw document fields into member strings and sets each row's arrow icon visible or gone.
 * onClick later reads that arrow visibility to decide whether the matching dialog opens, and the
 * dialog is filled from the cached strings. A pull-to-refresh or a new response overwrites this
 * shared state. binding must be inflated in initView before initData or initAction touch it.
 */
package com.rendara.superapp.ui.main.home.car

import com.rendara.superapp.ui.truck.CarManageContract
import com.rendara.superapp.ui.truck.CarManagePresenter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityCarDetailBinding
import com.rendara.superapp.dialog.InsureDialog
import com.rendara.superapp.dialog.MaintainDialog
import com.rendara.superapp.dialog.OperateLicenseDialog
import com.rendara.superapp.dialog.VehicleLicenseDialog
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.truck.entity.TruckInfo
import app.util.DateUtils as DateUtil
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.utils.Utils

class CarDetailActivity : BaseActivity<CarManagePresenter>(), CarManageContract.TruckView,
	View.OnClickListener {
	/**
	 * Set in initView; every other method dereferences it, so none may run before initView.
	 */
	private lateinit var binding: ActivityCarDetailBinding
	private var mClipboardManager: ClipboardManager? = null
	/**
	 * Measured height of the header image; the scroll listener compares scrollY against it.
	 */
	private var topHeight = 0
	/**
	 * Empty when the extra is absent; sent to the presenter and forwarded unchanged to
	 * CarBasicActivity.
	 */
	private var truckCarId = ""

	/**
	 * Raw fields from the latest successful TruckInfo, with null stored as empty, so each dialog
	 * shows the same values its summary row was computed from.
	 */
	private var strVehicleYearCheckDate = ""
	private var strVehicleLicenseNumber = ""
	private var strVehicleLicensePhoto = ""
	private var strOperateYearCheckDate = ""
	private var strOperateLicenseValidDate = ""
	private var strOperateLicenseNumber = ""
	private var strOperateLicensePhoto = ""
	private var strCompulsoryInsurance = ""
	private var strCommercialInsurance = ""
	private var strInsuranceValidDate = ""
	private var strInsuranceCompany = ""
	/**
	 * Kept nullable so that emptiness alone picks the maintenance summary state.
	 */
	private var maintainCycle: String? = null
	private var maintainLastMile: String? = null
	/**
	 * Cleared and refilled on each load, so repeated refreshes do not pile up duplicate entries.
	 */
	private var insuranceList = ArrayList<String>()
	/**
	 * Each show method assigns a fresh instance, so these fields only ever hold the most recent
	 * dialog.
	 */
	private lateinit var operateLicenseDialog: OperateLicenseDialog
	private lateinit var vehicleLicenseDialog: VehicleLicenseDialog
	private lateinit var insureDialog: InsureDialog
	private lateinit var maintainDialog: MaintainDialog

	override fun initParam() {
		super.initParam()
		truckCarId = intent.getStringExtra("truckCar") ?: ""
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_car_detail
	}

	override fun getPresenter(): CarManagePresenter {
		return CarManagePresenter(this)
	}

	override fun initView() {
		super.initView()
		binding = ActivityCarDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun initData() {
		// A spec of 0 is UNSPECIFIED with size 0, so the view reports its natural height before
		// any layout pass.
		binding.ivCarBg.measure(0, 0)
		topHeight = binding.ivCarBg.measuredHeight
		mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
		refresh()
	}

	private fun refresh() {
		// With no presenter, no request is sent and the refresh spinner is left as it is.
		mPresenter?.getTruckInfo(truckCarId)
	}

	override fun initAction() {
		super.initAction()
		// The two tests are exact complements: with topHeight 300, scrollY 301 shows the compact
		// plate and its line, while 300 hides both.
		binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
			binding.tvTopPlate.visibility = if (scrollY > topHeight) View.VISIBLE else View.INVISIBLE
			binding.viewTopPlateLine.visibility =
				if (scrollY <= topHeight) View.INVISIBLE else View.VISIBLE
		})
		binding.tvCopyVin.setOnClickListener(this)
		binding.basicInfoZone.setOnClickListener(this)
		binding.maintainZone.setOnClickListener(this)
		binding.vehicleLicenseZone.setOnClickListener(this)
		binding.operateLicenseZone.setOnClickListener(this)
		binding.insureZone.setOnClickListener(this)

		// The spinner is turned off again in onTruckInfo or onAllError.
		binding.refresh.setOnRefreshListener {
			refresh()
		}
	}

	override fun onTruckInfo(
		success: Boolean,
		callBack: ApiMessage<TruckInfo?>
	) {
		// Cleared before any early return, so a failed or empty response also stops the spinner.
		binding.refresh.isRefreshing = false
		if (!success) {
			showToast(getString(R.string.data_error))
			return
		}
		// A null payload returns silently and leaves the previous views and cached fields in
		// place.
		val data = callBack.data ?: return

		val teamName = data.teamName
		// The series code goes in full-width brackets after the main plate only; the compact top
		// plate never shows it.
		val seriesCode = if (TextUtils.isEmpty(data.seriesCode)) ""
		else "（${data.seriesCode}）"
		val carNo = Utils.formatCarPlate(data.carNo) + seriesCode
		binding.tvPlate.text = carNo
		binding.tvTopPlate.text = Utils.formatCarPlate(data.carNo)
		binding.tvCarTeam.text = teamName
		binding.tvVinCode.text = defaultStrIfEmpty(data.vinCode)
		binding.tvPosition.text =
			if (TextUtils.isEmpty(data.address)) getString(R.string.no_address_data)
			else data.address
		// The letters k and m are passed as the span characters at size 12, matching the "km"
		// suffix appended here.
		val mileage = Utils.strAddComma(Utils.getIntStrFromString(data.mileage)) + "km"
		binding.tvTotalMileage.text = RichTextUtil.setSizeSpanSpToPx(this, mileage, listOf("k", "m"), 12)
		var listSpan = listOf("L")
		var unit = "L"
		// The unit defaults to L; only the two exact fuelTypeValue labels switch it to kg or kWh.
		when (data.fuelTypeValue) {
			"燃气" -> {
				listSpan = listOf("k", "g")
				unit = "kg"
			}

			"新能源" -> {
				listSpan = listOf("k", "W", "h")
				unit = "kWh"
			}
		}

		val hunCostStr =
			if (TextUtils.isEmpty(data.avgOil)) "0" + unit
			else Utils.getStringFromDouble(data.avgOil?.toDouble() ?: 0.0) + unit
		binding.tvHundredCost.text = RichTextUtil.setSizeSpanSpToPx(this, hunCostStr, listSpan, 12)

		// The literal is the receiver, so a null tboxIsInstall compares false and takes the
		// not-installed branch.
		if ("已安装".equals(data.tboxIsInstall, true)) {
			binding.tvTBoxStatus.text = getString(R.string.installed)
			binding.tvTBoxStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
			binding.ivTBox.setImageResource(R.drawable.ic_tbox_white)
			binding.ivTBoxFlag.setImageResource(R.drawable.ic_tbox_on)
			binding.clTBox.background =
				ContextCompat.getDrawable(this, R.drawable.bg_tbox_installed)
		} else {
			binding.tvTBoxStatus.text = getString(R.string.not_installed)
			binding.tvTBoxStatus.setTextColor(ContextCompat.getColor(this, R.color.grey_b3b1b6))
			binding.ivTBox.setImageResource(R.drawable.ic_tbox_black)
			binding.ivTBoxFlag.setImageResource(R.drawable.ic_tbox_off)
			binding.clTBox.background =
				ContextCompat.getDrawable(this, R.drawable.bg_white_corner_12)
		}
		// Same null handling as the TBox check.
		if ("已安装".equals(data.adasIsInstall, true)) {
			binding.tvAdasStatus.text = getString(R.string.installed)
			binding.tvAdasStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
			binding.ivAdas.setImageResource(R.drawable.ic_adas_white)
			binding.ivAdasFlag.setImageResource(R.drawable.ic_adas_on)
			binding.clAdas.background =
				ContextCompat.getDrawable(this, R.drawable.bg_tbox_installed)
		} else {
			binding.tvAdasStatus.text = getString(R.string.not_installed)
			binding.tvAdasStatus.setTextColor(ContextCompat.getColor(this, R.color.grey_b3b1b6))
			binding.ivAdas.setImageResource(R.drawable.ic_adas_black)
			binding.ivAdasFlag.setImageResource(R.drawable.ic_adas_off)
			binding.clAdas.background =
				ContextCompat.getDrawable(this, R.drawable.bg_white_corner_12)
		}

		binding.tvNote.text = defaultStrIfEmpty(data.remark)

		// There are four outcomes. With no cycle, or a cycle but no remaining mileage, the row
		// turns grey and the arrow is gone, so tapping does nothing. With remaining mileage, the
		// arrow is visible and the text is red or black.
		maintainLastMile = data.lastMil
		maintainCycle = data.maintainCycle
		if (TextUtils.isEmpty(maintainCycle)) {
			binding.tvMaintainInfo.setTextColor(ContextCompat.getColor(this, R.color.color_a4a3aa))
			binding.tvMaintainInfo.text = getString(R.string.no_relate_info)
			binding.ivOpenMaintain.visibility = View.GONE
		} else {
			if (TextUtils.isEmpty(maintainLastMile)) {
				binding.tvMaintainInfo.setTextColor(ContextCompat.getColor(this, R.color.color_a4a3aa))
				binding.tvMaintainInfo.text = getString(R.string.no_need_handle)
				binding.ivOpenMaintain.visibility = View.GONE
			} else {
				// toFloat throws on non-numeric text. For example, "0" or "-120" gives the red
				// prompt, and "1500" gives the remaining-distance text.
				if ((maintainLastMile?.toFloat() ?: 0f) <= 0.0f) {
					binding.tvMaintainInfo.setTextColor(ContextCompat.getColor(this, R.color.red_dd))
					binding.tvMaintainInfo.text = getString(R.string.service_invalid_pls_check)
					binding.ivOpenMaintain.visibility = View.VISIBLE
				} else {
					binding.tvMaintainInfo.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
					binding.tvMaintainInfo.text = "剩余 ${Utils.strAddComma(maintainLastMile)} 公里"
					binding.ivOpenMaintain.visibility = View.VISIBLE
				}
			}
		}

		strVehicleYearCheckDate = data.vehicleAnnualDate ?: ""
		strVehicleLicenseNumber = data.vehicleLicense ?: ""
		strVehicleLicensePhoto = data.vehiclePhoto ?: ""
		// Without an annual date the row reads no related info, but the arrow stays visible when a
		// number or photo exists, so the dialog can still open.
		if (TextUtils.isEmpty(strVehicleYearCheckDate)) {
			binding.tvVehicleLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.color_a4a3aa))
			if (TextUtils.isEmpty(strVehicleLicenseNumber) && TextUtils.isEmpty(
					strVehicleLicensePhoto
				)
			) {
				binding.ivOpenVehicleLicense.visibility = View.GONE
			} else {
				binding.ivOpenVehicleLicense.visibility = View.VISIBLE
			}
			binding.tvVehicleLicenseInfo.text = getString(R.string.no_relate_info)
		} else {
			// Day difference from today's date string to the annual date, truncated to Int. The
			// code treats zero or a negative result as due and a positive one as days left, e.g.
			// 10 becomes "将于 10 天后年审".
			val diffDays = DateUtil.getDayDiff(
				DateUtil.getSimpleCurDateStr(),
				strVehicleYearCheckDate,
				DateUtil.dateFormat
			).toInt()
			if (diffDays <= 0) {
				binding.tvVehicleLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.red_dd))
				binding.tvVehicleLicenseInfo.text =
					getString(R.string.service_invalid_pls_check)
				binding.ivOpenVehicleLicense.visibility = View.VISIBLE
			} else {
				binding.tvVehicleLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
				binding.tvVehicleLicenseInfo.text = "将于 $diffDays 天后年审"
				binding.ivOpenVehicleLicense.visibility = View.VISIBLE
			}
		}
		strOperateYearCheckDate = data.transportAnnualDate ?: ""
		strOperateLicenseValidDate = data.transportStopDate ?: ""
		strOperateLicenseNumber = data.transportCertificate ?: ""
		strOperateLicensePhoto = data.transportPhoto ?: ""
		// Same pattern as the vehicle license, except the valid-until date also counts toward
		// keeping the arrow visible.
		if (TextUtils.isEmpty(strOperateYearCheckDate)) {
			binding.tvOperateLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.color_a4a3aa))
			if (TextUtils.isEmpty(strOperateLicenseValidDate) && TextUtils.isEmpty(
					strOperateLicenseNumber
				) && TextUtils.isEmpty(
					strOperateLicensePhoto
				)
			) {
				binding.ivOpenOperateLicense.visibility = View.GONE
			} else {
				binding.ivOpenOperateLicense.visibility = View.VISIBLE
			}
			binding.tvOperateLicenseInfo.text = getString(R.string.no_relate_info)
		} else {
			val diffDays = DateUtil.getDayDiff(
				DateUtil.getSimpleCurDateStr(),
				strOperateYearCheckDate,
				DateUtil.dateFormat
			).toInt()
			if (diffDays <= 0) {
				binding.tvOperateLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.red_dd))
				binding.tvOperateLicenseInfo.text =
					getString(R.string.service_invalid_pls_check)
				binding.ivOpenOperateLicense.visibility = View.VISIBLE
			} else {
				binding.tvOperateLicenseInfo.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
				binding.tvOperateLicenseInfo.text = "将于 $diffDays 天后年审"
				binding.ivOpenOperateLicense.visibility = View.VISIBLE
			}
		}
		strInsuranceValidDate = data.insuranceStopDate ?: ""
		strCompulsoryInsurance = data.compulsoryInsurance ?: ""
		strCommercialInsurance = data.commercialInsurance ?: ""
		strInsuranceCompany = data.insuranceCompany ?: ""
		insuranceList.clear()
		data.insuranceList?.let { insuranceList.addAll(it) }
		// The expiry date drives the text; the arrow stays visible if any insurance string or list
		// entry exists.
		if (TextUtils.isEmpty(strInsuranceValidDate)) {
			binding.tvInsureInfo.setTextColor(ContextCompat.getColor(this, R.color.color_a4a3aa))
			if (TextUtils.isEmpty(strCompulsoryInsurance) && TextUtils.isEmpty(
					strCommercialInsurance
				) && TextUtils.isEmpty(
					strInsuranceCompany
				) && insuranceList.isEmpty()
			) {
				binding.ivOpenInsure.visibility = View.GONE
			} else {
				binding.ivOpenInsure.visibility = View.VISIBLE
			}
			binding.tvInsureInfo.text = getString(R.string.no_relate_info)
		} else {
			val days = DateUtil.getDayDiff(
				DateUtil.getSimpleCurDateStr(),
				strInsuranceValidDate,
				DateUtil.dateFormat
			).toInt()
			if (days <= 0) {
				binding.tvInsureInfo.setTextColor(ContextCompat.getColor(this, R.color.red_dd))
				binding.tvInsureInfo.text = getString(R.string.service_invalid_pls_check)
				binding.ivOpenInsure.visibility = View.VISIBLE
			} else {
				binding.tvInsureInfo.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
				binding.tvInsureInfo.text = "将于 $days 天后到期"
				binding.ivOpenInsure.visibility = View.VISIBLE
			}
		}
	}

	private fun defaultStrIfEmpty(str: String?): String {
		// The null check lets the compiler smart-cast str to String in the else branch.
		return if (TextUtils.isEmpty(str) || str == null) "-"
		else str
	}

	override fun onResume() {
		super.onResume()
		// Paired with onPageDurationEnd in onPause to time the visit.
		YKAnalysisEvent.onPageDurationStart("")
	}

	override fun onPause() {
		super.onPause()
		YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_truck_details_stay", "ykcl_yky_app_truck_details","","","{}")
	}

	/**
	 * Every handled tap logs an event. The zone taps open their dialog only when onTruckInfo left
	 * that arrow visible, while the basic info tap always launches CarBasicActivity.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.basicInfoZone -> {
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_details_base_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details_base","ykcl_yky_truck_details_base","")
				startActivity(
					Intent(mContext, CarBasicActivity::class.java).putExtra(
						"truckCar",
						truckCarId
					)
				)
			}

			R.id.insureZone -> {
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_details_insurance_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details","ykcl_yky_truck_details_insurance","")
				if (binding.ivOpenInsure.visibility == View.VISIBLE) {
					showInsureDialog()
				}
			}

			R.id.maintainZone -> {
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_details_maintain_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details","ykcl_yky_truck_details_maintain","")
				if (binding.ivOpenMaintain.visibility == View.VISIBLE) {
					showMaintainDialog()
				}
			}

			R.id.operateLicenseZone -> {
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_details_op_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details","ykcl_yky_truck_details_op","")
				if (binding.ivOpenOperateLicense.visibility == View.VISIBLE) {
					showOperateLicenseDialog()
				}
			}

			R.id.tvCopyVin -> {
				// An absent VIN is displayed as "-", so that text is what gets copied. The error
				// toast appears only if the view text is blank.
				val vinCode = binding.tvVinCode.text.toString().trim()
				if (TextUtils.isEmpty(vinCode)) {
					showToast(getString(R.string.vin_code_error))
				} else {
					val mClipData = ClipData.newPlainText("copy", vinCode)
					mClipboardManager?.setPrimaryClip(mClipData)
					showToast(getString(R.string.vin_code_copy_success))
				}
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_vin_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details","ykcl_yky_truck_vin","")
			}

			R.id.vehicleLicenseZone -> {
				YKAnalysisEvent.onClickEvent("ykcl_yky_truck_details_license_click_1", "ykcl_yky_app_truck_details","ykcl_yky_app_truck_details","ykcl_yky_truck_details_license","")
				if (binding.ivOpenVehicleLicense.visibility == View.VISIBLE) {
					showVehicleLicenseDialog()
				}
			}

			else           -> {}
		}
	}

	private fun showMaintainDialog() {
		maintainDialog = MaintainDialog.newInstance()
		// Uses the same zero-or-negative test as the summary row, so the dialog and the row agree.
		val mileageStr =
			if ((maintainLastMile?.toFloat() ?: 0f) <= 0.0f) getString(R.string.service_invalid_pls_check) else "${Utils.strAddComma(
				maintainLastMile
			)} 公里"
		// Reached only when the arrow is visible, which requires a non-empty maintainCycle.
		val cycleStr = "每 ${Utils.strAddComma(maintainCycle)} 公里"
		maintainDialog.updateMaintainInfo(mileageStr, cycleStr)
		maintainDialog.show(supportFragmentManager, "maintain")
	}

	private fun showVehicleLicenseDialog() {
		vehicleLicenseDialog = VehicleLicenseDialog.newInstance()
		// The dialog receives the cached strings, not the view text.
		vehicleLicenseDialog.updateVehicleLicense(
			strVehicleYearCheckDate,
			strVehicleLicenseNumber,
			strVehicleLicensePhoto
		)
		vehicleLicenseDialog.show(supportFragmentManager, "vehicle")
	}

	private fun showOperateLicenseDialog() {
		operateLicenseDialog = OperateLicenseDialog.newInstance()
		operateLicenseDialog.updateDriveLicense(
			strOperateYearCheckDate,
			strOperateLicenseValidDate,
			strOperateLicenseNumber,
			strOperateLicensePhoto
		)
		operateLicenseDialog.show(supportFragmentManager, "operate")
	}

	private fun showInsureDialog() {
		insureDialog = InsureDialog.newInstance()
		insureDialog.updateDriveLicense(
			strCompulsoryInsurance,
			strCommercialInsurance,
			strInsuranceValidDate,
			strInsuranceCompany,
			insuranceList
		)
		insureDialog.show(supportFragmentManager, "insure")
	}

	override fun onAllError(
		t: Throwable?,
		entity: ServerErrorEntity?
	) {
		// The error path also stops the spinner so a failed refresh does not keep spinning.
		super.onAllError(t, entity)
		binding.refresh.isRefreshing = false
	}
}
