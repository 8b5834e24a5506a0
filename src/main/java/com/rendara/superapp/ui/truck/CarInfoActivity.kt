/*
 * Shows one truck's details: it reads a truck id from the launching intent, asks TruckPresenter
 * for the record, and fills the page when the result arrives through onTruckInfo. The maintenance,
 * annual inspection, operating licence and insurance rows each work out a status text and colour.
 * They also copy the raw values into fields and show or hide a logo view. Those copies feed the
 * detail dialogs, and the logo's visibility is the only thing onClick checks before opening a
 * dialog, so a row with a hidden logo does nothing when tapped. Pull-to-refresh sends the same
 * request again.
 */
package com.rendara.superapp.ui.truck

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.truck.search.TruckInfoView
import app.truck.search.TruckPresenter
import app.ui.binding.PageLayoutBinding2
import app.util.CallUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.FuelTypes
import app.util.SpanUtils
import app.util.statusbar.StatusBarUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.dialog.InsureDialog
import com.rendara.superapp.dialog.MaintainDialog
import com.rendara.superapp.dialog.OperateLicenseDialog
import com.rendara.superapp.dialog.VehicleLicenseDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.truck.entity.TruckInfo

/**
 * Implements TruckInfoView so the presenter can deliver results, and is the one click listener for
 * every tappable row, choosing the action by view id in onClick.
 */
class CarInfoActivity : BaseActivity<TruckPresenter>(), TruckInfoView, View.OnClickListener {

    /**
     * Set in initView. Because it is lateinit, any method that reads it before initView has run
     * throws.
     */
    lateinit var binding: PageLayoutBinding2
    /**
     * Each dialog field gets a new instance on every tap rather than being reused.
     */
    lateinit var maintainDialog: MaintainDialog
    lateinit var vehicleLicenseDialog: VehicleLicenseDialog
    lateinit var operateLicenseDialog: OperateLicenseDialog
    lateinit var insureDialog: InsureDialog
    /**
     * Raw remaining-mileage and cycle strings from the last response, kept so showMaintainDialog
     * can build its texts without another request.
     */
    var lastMile: String? = null
    var maintainCycle: String? = null
    /**
     * Read from the "truckCar" extra. A missing extra becomes an empty string, which is still sent
     * to the presenter and passed on to CarBasicActivity.
     */
    var truckCarId = ""
    /**
     * These strings hold the last response's licence and insurance values, with null turned into
     * an empty string. Each one is passed unchanged to its matching dialog.
     */
    var vehicleAnnualDate = ""
    var vehicleLicense = ""
    var vehiclePhoto = ""
    var transportAnnualDate = ""
    var transportStopDate = ""
    var transportCertificate = ""
    var transportPhoto = ""
    var compulsoryInsurance = ""
    var commercialInsurance = ""
    var insuranceStopDate = ""
    var insuranceCompany = ""
    /**
     * Cleared and refilled on each successful response, so repeated refreshes do not pile up
     * duplicate entries.
     */
    var insuranceList = arrayListOf<String>()

    var headerHeight = 0
    var clipboardManager: ClipboardManager? = null

    override fun getLayoutId(): Int {
        return R.layout.page_layout_2
    }

    override fun getPresenter(): TruckPresenter {
        return TruckPresenter(this)
    }

    override fun initAction() {
        super.initAction()
        binding.phoneMain.setOnClickListener(this)
        binding.phoneSub.setOnClickListener(this)
        binding.plateContainer.setOnClickListener(this)

        binding.vehicleCheckContainer.setOnClickListener(this)
        binding.maintainContainer.setOnClickListener(this)
        binding.driveLicenseContainer.setOnClickListener(this)
        binding.runLicenseContainer.setOnClickListener(this)
        binding.manufacturerContainer.setOnClickListener(this)
        // A swipe only sends the request again; onTruckInfo or onAllError stops the spinner later.
        binding.refreshLayout.setOnRefreshListener {
            requestTruckInfo()
        }
    }

    override fun initData() {
        // A measure spec of 0 means unspecified with no size, so the container reports its natural
        // height even before layout has run.
        binding.baseContainer.measure(0, 0)
        headerHeight = binding.baseContainer.measuredHeight
        // The clipboard service is fetched once here and used later by the VIN copy action.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        requestTruckInfo()
    }

    override fun initParam() {
        super.initParam()
        truckCarId = intent.getStringExtra("truckCar") ?: ""
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setTransparent(this)
        // The binding created here must exist before initAction or initData touch any of its
        // views.
        binding = PageLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onAllError(e: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(e, entity)
        // Stops the spinner for errors reported through this path, in the same way onTruckInfo
        // does for normal results.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onTruckInfo(isSuccess: Boolean, callBack: ApiMessage<TruckInfo>) {
        // Cleared before the branch, so both the success and the failure outcomes end the refresh.
        binding.refreshLayout.isRefreshing = false
        if (isSuccess) {
            // A successful call with no data leaves the page as it was and shows no toast.
            val truckInfo = callBack.data ?: return
            val plateText = DisplayUtils.formatPlate(truckInfo.carNo)
            // A series code "A1" gives the formatted plate followed by "（A1）" in full-width
            // brackets; an empty code adds nothing.
            val seriesText = if (TextUtils.isEmpty(truckInfo.seriesCode)) {
                ""
            } else {
                "（${truckInfo.seriesCode}）"
            }
            binding.truckNumText.text = "${plateText}${seriesText}"
            binding.fuelIcon.setImageResource(FuelTypes.getFuelNameResId(truckInfo.fuelType))
            binding.truckPlateText.text = DisplayUtils.formatPlate(truckInfo.carNo)
            binding.teamNameText.text = truckInfo.teamName
            binding.vinCodeText.text = valueOrDash(truckInfo.vinCode)
            binding.truckRouteText.text = if (TextUtils.isEmpty(truckInfo.address)) getString(R.string.none_data) else truckInfo.address
            binding.driverMainName.text = valueOrDash(truckInfo.mainDriverDto?.driverName)
            binding.driverSubName.text = valueOrDash(truckInfo.coDriverDto?.driverName)
            binding.phoneMain.text = truckInfo.mainDriverDto?.driverPhone ?: ""
            binding.phoneSub.text = truckInfo.coDriverDto?.driverPhone ?: ""
            // An empty number hides the view, so it cannot be tapped. The empty check in onClick
            // still covers text that trims down to nothing.
            if (TextUtils.isEmpty(truckInfo.mainDriverDto?.driverPhone)) {
                binding.phoneMain.visibility = View.GONE
            } else {
                binding.phoneMain.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(truckInfo.coDriverDto?.driverPhone)) {
                binding.phoneSub.visibility = View.GONE
            } else {
                binding.phoneSub.visibility = View.VISIBLE
            }

            // normalizeNumber and then formatKilometers turn the raw mileage into the display
            // number. "km" is appended, and the span helper is given the unit letters and size 12.
            val mileageText = DisplayUtils.formatKilometers(DisplayUtils.normalizeNumber(truckInfo.mileage)) + "km"
            val mileageSpan = SpanUtils.sizeFirstChars(this, mileageText, listOf("k", "m"), 12)
            binding.totalMileageText.text = mileageSpan
            // The consumption unit depends on the fuel type. The same unit is the part the span
            // below resizes.
            val fuelUnit = FuelTypes.getConsumptionUnit(truckInfo.fuelType)
            val consumptionUnits = listOf(FuelTypes.getConsumptionUnit(truckInfo.fuelType))
            // Default text: the formatted avgOil followed by the unit, or "0" followed by the unit
            // when avgOil is empty.
            var fullLoadSpeedText = if (TextUtils.isEmpty(truckInfo.avgOil)) {
                "0$fuelUnit"
            } else {
                "${DisplayUtils.formatDecimal(truckInfo.avgOil?.toDouble() ?: 0.0)}$fuelUnit"
            }
            // Fuel type "8" shows both averages. With avgPower "12" and avgOil "30", the text is
            // the formatted power, "+", the formatted oil, a line break and then the unit, so
            // maxLines is raised to 2.
            if (truckInfo.fuelType == "8") {
                val oilText = if (TextUtils.isEmpty(truckInfo.avgOil)) {
                    "0"
                } else {
                    "${DisplayUtils.formatDecimal(truckInfo.avgOil?.toDouble() ?: 0.0)}"
                }
                val powerText = if (TextUtils.isEmpty(truckInfo.avgPower)) {
                    "0"
                } else {
                    "${DisplayUtils.formatDecimal(truckInfo.avgPower?.toDouble() ?: 0.0)}"
                }
                fullLoadSpeedText = "$powerText+$oilText\n$fuelUnit"
                binding.fullLoadSpeedText.maxLines = 2
            } else {
                binding.fullLoadSpeedText.maxLines = 1
                // Fuel type "2" uses avgPower in place of the oil figure and stays on one line.
                // Any other type keeps the avgOil text built above.
                if (truckInfo.fuelType == "2") {
                    fullLoadSpeedText = if (TextUtils.isEmpty(truckInfo.avgPower)) {
                        "0$fuelUnit"
                    } else {
                        "${DisplayUtils.formatDecimal(truckInfo.avgPower?.toDouble() ?: 0.0)}$fuelUnit"
                    }

                }
            }
            // Resizes the parts of the text that match the consumption unit to size 12. In the
            // type "8" case this includes the unit on its own second line.
            val formatFullLoadSpeedText = SpanUtils.sizeMatchedParts(
                this,
                fullLoadSpeedText,
                consumptionUnits,
                12
            )
            binding.fullLoadSpeedText.text = formatFullLoadSpeedText

            //设置控制台状态
            binding.consoleContainer.background = ContextCompat.getDrawable(this, R.drawable.shape_status_line_bg)
            binding.controlIcon.setImageResource(R.drawable.console_status_icon)
            // The install flag is compared with a fixed literal, ignoring case. Any other value,
            // including null, gets the not-installed text, colour and background.
            if ("已安装".equals(truckInfo.tboxIsInstall, ignoreCase = true)) {
                binding.controlText.text = getString(R.string.text_installed_v1)
                binding.controlText.setTextColor(ContextCompat.getColor(this, R.color.color_white))
                binding.controlText.setBackgroundResource(R.drawable.installed_status_icon)
            } else {
                binding.controlText.text = getString(R.string.text_install_none_v1)
                binding.controlText.setTextColor(ContextCompat.getColor(this, R.color.status_color_3))
                binding.controlText.setBackgroundResource(R.drawable.install_none_status_icon)
            }

            //设置属性状态
            binding.propertyContainer.background =
                ContextCompat.getDrawable(this, R.drawable.shape_status_line_bg)
            binding.propertyIcon.setImageResource(R.drawable.property_status_icon)
            // The second install flag follows the same rule, with its own views.
            if ("已安装".equals(truckInfo.adasIsInstall, ignoreCase = true)) {
                binding.propertyText.text = getString(R.string.text_installed_v1)
                binding.propertyText.setTextColor(ContextCompat.getColor(this, R.color.color_white))
                binding.propertyText.setBackgroundResource(R.drawable.installed_status_icon)
            } else {
                binding.propertyText.text = getString(R.string.text_install_none_v1)
                binding.propertyText.setTextColor(ContextCompat.getColor(this, R.color.status_color_3))
                binding.propertyText.setBackgroundResource(R.drawable.install_none_status_icon)
            }

            binding.noteText.text = valueOrDash(truckInfo.remark)

            // Stored before the checks below, so the maintenance dialog later reads the same
            // values this row shows.
            lastMile = truckInfo.lastMil
            maintainCycle = truckInfo.maintainCycle
            // There are four outcomes. No cycle gives the none-info text and hides the logo. A
            // cycle but no remaining mileage gives the problem text and hides the logo. A
            // remaining mileage of "0" or "-50" gives the please-finish text. A value of "1200"
            // gives the remaining-kilometres text. Only the last two outcomes make the row
            // tappable.
            binding.maintainDesc.let { textView ->
                var desc: String
                if (TextUtils.isEmpty(maintainCycle)) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_5))
                    binding.maintainLogo.visibility = View.GONE
                    desc = getString(R.string.text_none_info)
                } else {
                    if (TextUtils.isEmpty(lastMile)) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_5))
                        binding.maintainLogo.visibility = View.GONE
                        desc = getString(R.string.text_problem_info)
                    } else {
                        // lastMile is parsed as a float here, so it must be numeric text. Zero and
                        // anything below count as due.
                        if ((lastMile?.toFloat() ?: 0.0f) <= 0) {
                            textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_2))
                            binding.maintainLogo.visibility = View.VISIBLE
                            desc = getString(R.string.text_please_finish)
                        } else {
                            textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_1))
                            binding.maintainLogo.visibility = View.VISIBLE
                            desc = "剩余 ${DisplayUtils.formatKilometers(lastMile)} 公里"
                        }

                    }
                }
                textView.text = desc
            }
            // The inspection values are cached for the vehicle licence dialog before the row is
            // built.
            vehicleAnnualDate = truckInfo.vehicleAnnualDate ?: ""
            vehicleLicense = truckInfo.vehicleLicense ?: ""
            vehiclePhoto = truckInfo.vehiclePhoto ?: ""
            binding.vehicleCheckDesc.let { textView ->
                var desc: String
                // With no annual date, the row shows the none-info text, but the logo stays
                // visible if a licence or photo value exists, so the dialog can still show those.
                if (TextUtils.isEmpty(vehicleAnnualDate)) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_5))
                    if (TextUtils.isEmpty(vehicleLicense) && TextUtils.isEmpty(vehiclePhoto)) {
                        binding.vehicleCheckLogo.visibility = View.GONE
                    } else {
                        binding.vehicleCheckLogo.visibility = View.VISIBLE
                    }
                    desc = getString(R.string.text_none_info)
                } else {
                    // Days are counted between today's date string and the stored date, using
                    // DateUtils.dateFormat. A result of 10 gives a countdown text containing 10. A
                    // result of 0 or less gives the please-finish text.
                    val betweenDays: Int = DateUtils.daysBetweenWithFormat(
                        DateUtils.todayString(),
                        vehicleAnnualDate,
                        DateUtils.dateFormat
                    ).toInt()
                    if (betweenDays <= 0) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_2))
                        binding.vehicleCheckLogo.visibility = View.VISIBLE
                        desc = getString(R.string.text_please_finish)
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_1))
                        binding.vehicleCheckLogo.visibility = View.VISIBLE
                        desc = "将于 ${betweenDays} 天后年审"
                    }

                }
                textView.text = desc
            }

            transportAnnualDate = truckInfo.transportAnnualDate ?: ""
            transportStopDate = truckInfo.transportStopDate ?: ""
            transportCertificate = truckInfo.transportCertificate ?: ""
            transportPhoto = truckInfo.transportPhoto ?: ""
            binding.runLicenseDesc.let { textView ->
                var desc: String
                // Unlike the inspection row, this check uses OR: when the annual date is missing,
                // any one of stop date, certificate or photo is enough to show the logo.
                if (TextUtils.isEmpty(transportAnnualDate)) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_5))
                    if (!TextUtils.isEmpty(transportStopDate) || !TextUtils.isEmpty(
                            transportCertificate
                        ) || !TextUtils.isEmpty(transportPhoto)
                    ) {
                        binding.runLicenseLogo.visibility = View.VISIBLE
                    } else {
                        binding.runLicenseLogo.visibility = View.GONE
                    }
                    desc = getString(R.string.text_none_info)
                } else {
                    val betweenDays: Int = DateUtils.daysBetweenWithFormat(
                        DateUtils.todayString(),
                        transportAnnualDate,
                        DateUtils.dateFormat
                    ).toInt()
                    if (betweenDays <= 0) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_2))
                        binding.runLicenseLogo.visibility = View.VISIBLE
                        desc = getString(R.string.text_please_finish)
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_1))
                        binding.runLicenseLogo.visibility = View.VISIBLE
                        desc = "将于 ${betweenDays} 天后年审"
                    }

                }
                textView.text = desc
            }

            // Insurance counts down to its stop date. Without a stop date, the logo still shows if
            // either insurance value, the company, or any list entry exists.
            insuranceStopDate = truckInfo.insuranceStopDate ?: ""
            compulsoryInsurance = truckInfo.compulsoryInsurance ?: ""
            commercialInsurance = truckInfo.commercialInsurance ?: ""
            insuranceCompany = truckInfo.insuranceCompany ?: ""
            insuranceList.clear()
            truckInfo.insuranceList?.let {
                insuranceList.addAll(it)
            }

            binding.insuranceDesc.let { textView ->
                var desc: String
                if (TextUtils.isEmpty(insuranceStopDate)) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_5))
                    if (TextUtils.isEmpty(compulsoryInsurance) && TextUtils.isEmpty(
                            commercialInsurance
                        ) && TextUtils.isEmpty(insuranceCompany) && insuranceList.isEmpty()
                    ) {
                        binding.insuranceLogo.visibility = View.GONE
                    } else {
                        binding.insuranceLogo.visibility = View.VISIBLE
                    }
                    desc = getString(R.string.text_none_info)
                } else {
                    // Uses the same day count as the inspection rows, with the expiry wording for
                    // a positive result.
                    val betweenDays: Int = DateUtils.daysBetweenWithFormat(
                        DateUtils.todayString(),
                        insuranceStopDate,
                        DateUtils.dateFormat
                    ).toInt()
                    if (betweenDays <= 0) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_2))
                        binding.insuranceLogo.visibility = View.VISIBLE
                        desc = getString(R.string.text_please_finish)
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.status_color_1))
                        binding.insuranceLogo.visibility = View.VISIBLE
                        desc = "将于 ${betweenDays} 天后到期"
                    }

                }
                textView.text = desc
            }
        } else {
            // Only a failed result shows the data-error toast.
            showToast(getString(R.string.data_error))
        }
    }

    /**
     * Returns "-" for null or empty input, so text rows are never left blank. Whitespace-only text
     * counts as non-empty and is returned as it is.
     */
    fun valueOrDash(value: String?): String {
        return if (TextUtils.isEmpty(value) || value == null) {
            "-"
        } else {
            value
        }
    }

    fun requestTruckInfo() {
        // Sends the stored truck id; when there is no presenter, nothing is requested. The result
        // comes back through onTruckInfo.
        if (mPresenter != null) {
            mPresenter.requestTruckInfo(truckCarId)
        }
    }

    fun showInsureDialog() {
        // Fills a new dialog with the insurance values cached from the last response, then shows
        // it under the "insure" tag.
        insureDialog = InsureDialog.newInstance()
        insureDialog.updateDriveLicense(
            compulsoryInsurance,
            commercialInsurance,
            insuranceStopDate,
            insuranceCompany,
            insuranceList
        )
        insureDialog.show(supportFragmentManager, "insure")
    }

    fun showMaintainDialog() {
        maintainDialog = MaintainDialog.newInstance()
        // Applies the same zero-or-below rule as the row: "-50" gives the please-finish text, and
        // "1200" gives the formatted number plus the kilometre unit. The cycle is formatted into a
        // per-interval text.
        val lastDesc: String = if ((lastMile?.toFloat() ?: 0f) <= 0) {
            getString(R.string.text_please_finish)
        } else {
            "${DisplayUtils.formatKilometers(lastMile)} 公里"
        }
        var perDesc = "每 ${DisplayUtils.formatKilometers(maintainCycle)} 公里"
        maintainDialog.updateMaintainInfo(lastDesc, perDesc)
        maintainDialog.show(supportFragmentManager, "maintain")
    }

    fun showOperateLicenseDialog() {
        // Passes the four operating-licence values from the last response, empty strings included,
        // to a new dialog.
        operateLicenseDialog = OperateLicenseDialog.newInstance()
        operateLicenseDialog.updateDriveLicense(
            transportAnnualDate,
            transportStopDate,
            transportCertificate,
            transportPhoto
        )
        operateLicenseDialog.show(supportFragmentManager, "operate")
    }

    fun showVehicleLicenseDialog() {
        // Passes the three inspection values from the last response, empty strings included, to a
        // new dialog.
        vehicleLicenseDialog = VehicleLicenseDialog.newInstance()
        vehicleLicenseDialog.updateVehicleLicense(
            vehicleAnnualDate,
            vehicleLicense,
            vehiclePhoto
        )
        vehicleLicenseDialog.show(supportFragmentManager, "vehicle")
    }

    override fun onPause() {
        super.onPause()

        // Ends the page-duration event that onResume starts, so each visible period is reported as
        // one start and end pair.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_truck_details_stay","ykcl_yky_app_truck_details","","","{}")

    }

    override fun onResume() {
        super.onResume()

        // Starts the duration timing that onPause closes.
        YKAnalysisEvent.onPageDurationStart("")

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the basic-info screen with the same "truckCar" extra this page received.
            R.id.manufacturerContainer -> {
                startActivity(
                    Intent(mContext, CarBasicActivity::class.java)
                        .putExtra("truckCar", truckCarId)
                )
            }

            R.id.plateContainer -> {
                // Copies whatever text the VIN view shows, trimmed. A blank result shows a tip and
                // leaves the clipboard alone.
                val vinCode = binding.vinCodeText.text.toString().trim()
                if (TextUtils.isEmpty(vinCode)) {
                    showToast(getString(R.string.text_copy_none_tips))
                } else {
                    val clipData: ClipData = ClipData.newPlainText("copy", vinCode)
                    // The clipboard is set only if the service was obtained in initData. The
                    // success toast shows either way.
                    if (clipboardManager != null) {
                        clipboardManager?.setPrimaryClip(clipData)
                    }
                    showToast(getString(R.string.text_copy_tips))
                }
            }

            // Dials whatever text the main phone view currently shows, which onTruckInfo last set.
            R.id.phoneMain -> {
                val moneyPhoneText = binding.phoneMain.text.toString().trim()
                if (TextUtils.isEmpty(moneyPhoneText)) {
                    showToast(getString(R.string.no_phone))
                } else {
                    CallUtils.callPhone(mContext, moneyPhoneText)
                }
            }

            R.id.phoneSub -> {
                val moneyPhoneText = binding.phoneSub.text.toString().trim()
                if (TextUtils.isEmpty(moneyPhoneText)) {
                    showToast(getString(R.string.no_phone))
                } else {
                    CallUtils.callPhone(mContext, moneyPhoneText)
                }
            }

            // Each detail row opens its dialog only when its logo is visible, which is the state
            // the last onTruckInfo left.
            R.id.vehicleCheckContainer -> {
                if (binding.vehicleCheckLogo.visibility == View.VISIBLE) {
                    showVehicleLicenseDialog()
                }
            }

            R.id.maintainContainer -> {
                if (binding.maintainLogo.visibility == View.VISIBLE) {
                    showMaintainDialog()
                }
            }

            R.id.runLicenseContainer -> {
                if (binding.runLicenseLogo.visibility == View.VISIBLE) {
                    showOperateLicenseDialog()
                }
            }

            // This container opens the insurance dialog, and whether it opens depends on the
            // insurance logo.
            R.id.driveLicenseContainer -> {
                if (binding.insuranceLogo.visibility == View.VISIBLE) {
                    showInsureDialog()
                }
            }

        }
    }

}
