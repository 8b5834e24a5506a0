/*
 * Shows the detail of one recorded cost (fuel, road toll, maintenance or other), selected by an
 * integer type and an id read from the launching intent. initParam reads those extras, initView
 * inflates the binding and reveals the zones and labels for that type, and initData asks the
 * presenter for the record. The presenter answers through onCostDetail, which fills the fields and
 * passes the invoice string to handleInvoiceImages. That method fills the shared URL list used by
 * both thumbnail click handlers, and page-duration analytics start in onResume and end in onPause.
 */
package com.rendara.superapp.ui.cost

import android.text.TextUtils
import android.view.View
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityCostDetailBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cost.entity.CostDetailBean
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
import com.rendara.superapp.utils.GlideUtil
import com.rendara.superapp.utils.ImagePlayUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.utils.Utils

class CostDetailActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewDetail {

    /**
     * Defaults to 1 (fuel) when the intent has no "type" extra; initView treats any value outside
     * 1 to 3 as the other-cost layout, but onCostDetail fills fields only for 1 to 4.
     */
    private var costType = 1
    /**
     * Falls back to an empty string when the "id" extra is missing and is passed to the presenter
     * unchanged.
     */
    private var costId = ""
    /**
     * Assigned only in initView, so initAction and onCostDetail need initView to have run first.
     */
    private lateinit var binding: ActivityCostDetailBinding

    /**
     * Holds invoice URLs in the order handleInvoiceImages adds them; both click handlers read it.
     */
    private val invoiceImageList: MutableList<String> by lazy { ArrayList() }

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_detail
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    override fun initParam() {
        super.initParam()
        costType = intent.getIntExtra("type", 1)
        costId = intent.getStringExtra("id") ?: ""
    }

    override fun initView() {
        super.initView()
        // The content view comes from this binding, and every view access in the class goes
        // through it.
        binding = ActivityCostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Maintenance reuses the road-toll zone and relabels its entry and exit labels as store
        // and project, so onCostDetail writes maintenance values into the toll fields.
        when (costType) {
            1 -> {
                binding.toolbar.setTitle(getString(R.string.cost_oil))
                binding.addOilZone.visibility = View.VISIBLE
            }

            2 -> {
                binding.toolbar.setTitle(getString(R.string.cost_road))
                binding.roadTollZone.visibility = View.VISIBLE
            }

            3 -> {
                binding.toolbar.setTitle(getString(R.string.cost_maintenance))
                binding.costTypeZone.visibility = View.VISIBLE
                binding.roadTollZone.visibility = View.VISIBLE
                binding.tvEntryAddressLabel.text = getString(R.string.maintain_store)
                binding.tvExitAddressLabel.text = getString(R.string.project)
            }

            else -> {
                binding.toolbar.setTitle(getString(R.string.cost_other_money))
                binding.costTypeZone.visibility = View.VISIBLE
                binding.otherDealZone.visibility = View.VISIBLE
                binding.tvTypeLabel.text = getString(R.string.cost_other_type)
            }
        }
    }

    override fun initAction() {
        super.initAction()

        binding.ivInvoiceImageOne.setOnClickListener {
            // The first thumbnail hands the list to the previewer in its stored order.
            ImagePlayUtils.showPreviewPic(invoiceImageList, this)
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_detail_pic_click_1", "ykcl_yky_app_cost_detail", "ykcl_yky_app_cost_detail", "ykcl_yky_cost_detail_pic", "")
        }

        binding.ivInvoiceImageTwo.setOnClickListener {
            // The list is copied before reversing so the shared list keeps its order for the first
            // thumbnail; with [a, b] the previewer gets [b, a], putting the tapped image first.
            val resultArrayList: MutableList<String> = ArrayList()
            resultArrayList.addAll(invoiceImageList)
            resultArrayList.reverse()
            ImagePlayUtils.showPreviewPic(resultArrayList, this)
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_detail_pic_click_1", "ykcl_yky_app_cost_detail", "ykcl_yky_app_cost_detail", "ykcl_yky_cost_detail_pic", "")
        }
    }

    override fun initData() {
        // With a null presenter no request is made and the screen keeps only the layout set in
        // initView.
        mPresenter?.getCostDetail(costId, costType)
    }

    /**
     * On failure only a toast is shown; on success with null data no field changes. Each type
     * reads a different set of bean fields.
     */
    override fun onCostDetail(success: Boolean, callBack: ApiMessage<CostDetailBean>) {
        if (success) {
            val dataBean = callBack.data
            if (dataBean != null) {

                binding.tvRelateTaskName.text = Utils.defaultStrIfEmpty(dataBean.taskName)
                binding.tvDriverName.text = Utils.defaultStrIfEmpty(dataBean.driverName)

                when (costType) {
                    1 -> {
                        binding.tvPlate.text = Utils.formatCarPlate(dataBean.truckNo)
                        binding.tvAddress.text = Utils.defaultStrIfEmpty(dataBean.stationName)
                        // Every hyphen in the time string becomes a dot; a null time stays null
                        // and goes to defaultStrIfEmpty.
                        binding.tvDealTime.text = Utils.defaultStrIfEmpty(
                            dataBean.oilTime?.replace("-", ".")
                        )
                        binding.tvDealProduct.text = Utils.defaultStrIfEmpty(dataBean.oilFullName)
                        binding.tvPayType.text = Utils.defaultStrIfEmpty(dataBean.saleTypeName)
                        // Each amount is converted to Double and passed to getStringFromDouble
                        // with 2 as the second argument.
                        binding.tvPrice.text = Utils.getStringFromDouble(dataBean.payPrice.toDouble(), 2)

                        // Only an oilUnit of exactly "kg" selects the gas label; any other value,
                        // including null, selects the oil label.
                        if ("kg" == dataBean.oilUnit) {
                            binding.tvFuelType.text = getString(R.string.fuel_gas)
                        } else {
                            binding.tvFuelType.text = getString(R.string.fuel_oil)
                        }
                        binding.tvOilCount.text = Utils.getStringFromDouble(dataBean.oilNum.toDouble(), 2)
                        binding.tvMoneyCount.text = Utils.getStringFromDouble(dataBean.payMoney.toDouble(), 2)

                        handleInvoiceImages(dataBean.invoicePic)
                    }

                    2 -> {
                        binding.tvPlate.text = Utils.formatCarPlate(dataBean.carNumber)
                        binding.tvEntryAddress.text =
                            Utils.defaultStrIfEmpty(dataBean.beginAddress)
                        binding.tvExitAddress.text = Utils.defaultStrIfEmpty(dataBean.endAddress)
                        binding.tvTollDealTime.text = Utils.defaultStrIfEmpty(
                            dataBean.endTime?.replace("-", ".")
                        )
                        binding.tvTollMoneyCount.text = Utils.getStringFromDouble(dataBean.amount.toDouble(), 2)

                        handleInvoiceImages(dataBean.ticket)
                    }

                    3 -> {
                        // A type of 0 shows the maintenance label; every other value shows the
                        // upkeep label.
                        if (dataBean.type == 0) {
                            binding.tvType.text = getString(R.string.maintenance)
                        } else {
                            binding.tvType.text = getString(R.string.upkeep)
                        }
                        binding.tvPlate.text = Utils.formatCarPlate(dataBean.carNo)
                        binding.tvEntryAddress.text = Utils.defaultStrIfEmpty(dataBean.maintenanceAddress)
                        binding.tvExitAddress.text = Utils.defaultStrIfEmpty(dataBean.project)
                        binding.tvTollDealTime.text = Utils.defaultStrIfEmpty(
                            dataBean.maintenanceTime?.replace("-", ".")
                        )
                        binding.tvTollMoneyCount.text = Utils.getStringFromDouble(dataBean.amount.toDouble(), 2)

                        handleInvoiceImages(dataBean.pic)

                        // The note zone is made visible only for non-empty remarks; otherwise its
                        // visibility is left as the layout sets it.
                        if (!TextUtils.isEmpty(dataBean.remarks)) {
                            binding.noteZone.visibility = View.VISIBLE
                            binding.tvNote.text = dataBean.remarks
                        }
                    }

                    4 ->{
                        binding.tvType.text = Utils.defaultStrIfEmpty(dataBean.typeStr)
                        binding.tvPlate.text = Utils.formatCarPlate(dataBean.carNo)
                        binding.tvOtherDealAddress.text = Utils.defaultStrIfEmpty(dataBean.address)
                        binding.tvOtherDealTime.text = Utils.defaultStrIfEmpty(
                            dataBean.payTime?.replace("-", ".")
                        )
                        binding.tvOtherMoneyCount.text = Utils.getStringFromDouble(dataBean.amount.toDouble(), 2)

                        handleInvoiceImages(dataBean.pic)

                        if (!TextUtils.isEmpty(dataBean.remarks)) {
                            binding.noteZone.visibility = View.VISIBLE
                            binding.tvNote.text = dataBean.remarks
                        }
                    }
                }
            }
        } else {
            // The message from the response is shown as is.
            showToast(callBack.message)
        }
    }


    // The invoice field holds either a single URL or two URLs joined by ';'.
    private fun handleInvoiceImages(strImageUrl: String?) {
        // Only null hides the zone; an empty string goes to the single-URL branch below.
        if (strImageUrl == null) {
            binding.invoiceImageZone.visibility = View.GONE
        } else {
            binding.invoiceImageZone.visibility = View.VISIBLE
            // For "a;b" the split gives two parts and both thumbnails load. For "a;b;c" the size
            // is 3, so only "a" is loaded and added and the second thumbnail is hidden. For "a;"
            // the parts are "a" and an empty string, and both are added.
            if (strImageUrl.contains(";")) {
                val images = strImageUrl.split(";").toTypedArray()
                if (images.isNotEmpty()) {
                    // The list is only appended to here, never cleared, so each call adds to what
                    // earlier calls stored.
                    invoiceImageList.add(images[0])
                    // Thumbnails are loaded with a corner radius of 8 dp, converted to pixels for
                    // this context.
                    GlideUtil.loadRoundImgByImgUrl(
                        this,
                        images[0],
                        binding.ivInvoiceImageOne,
                        QMUIDisplayHelper.dp2px(this, 8)
                    )
                    if (images.size == 2) {
                        invoiceImageList.add(images[1])
                        GlideUtil.loadRoundImgByImgUrl(
                            this,
                            images[1],
                            binding.ivInvoiceImageTwo,
                            QMUIDisplayHelper.dp2px(this, 8)
                        )
                    } else {
                        binding.ivInvoiceImageTwo.visibility = View.GONE
                    }
                } else {
                    binding.invoiceImageZone.visibility = View.GONE
                }
            } else {
                // Without a ';' the whole string is taken as one URL, so the second thumbnail is
                // hidden.
                invoiceImageList.add(strImageUrl)
                GlideUtil.loadRoundImgByImgUrl(
                    this,
                    strImageUrl,
                    binding.ivInvoiceImageOne,
                    QMUIDisplayHelper.dp2px(this, 8)
                )
                binding.ivInvoiceImageTwo.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the duration timer that the end call in onPause closes, so each resume and pause
        // pair reports one stay.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_cost_detail_stay", "ykcl_yky_app_cost_detail", "", "", "{}")

    }
}
