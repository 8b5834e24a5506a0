/*
 * Shows one risk-monitoring item (plate number, driver and a colored risk-level badge) and lets
 * the user send a voice intervention for it, along with the list of interventions already sent.
 * initParam reads the item from the intent, and initView renders the header and attaches the
 * record list. initData asks WorkbenchVM for reason labels and past records, and the observers in
 * initVm build the choice popups and refresh the list. The flow is: pick a reason, optionally pick
 * a preset wording, edit the text, then submit. reasonSelected, labelId, reasonLabels,
 * patternWords and the two lateinit popups are the shared state that gates each click handler.
 */
package com.rendara.superapp.ui.workbench.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchPageBinding
import app.ui.adapter2.InterveneContentAdapter
import app.util.DisplayUtils
import app.util.statusbar.StatusBarUtils
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.workbench.entity.RiskLabelEntity
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem
import com.rendara.superapp.ui.workbench.entity.RiskWordsEntity
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM
import com.rendara.superapp.widget.BottomListCostPopupView

/**
 * 语音播报
 */
class VoiceSendActivity : BaseVmActivity<SearchPageBinding, WorkbenchVM>() {
    /**
     * Becomes true only when the reason popup is confirmed and is never reset, so it gates
     * submitting, the pattern selector and the input hint toast.
     */
    private var reasonSelected: Boolean = false
    /**
     * Id of the confirmed reason label, or 0 when that label has no id. It is sent with the voice
     * message and used to load the reason's wordings.
     */
    private var labelId: Int = 0

    /**
     * Each badge drawable is built on first access, once the activity can resolve colors, and the
     * same instance is returned by its getter on every call.
     */
    private val highRiskDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dpToPx(4f, this))
            .setSolidColor(ContextCompat.getColor(this, R.color.color_F45A5A))
            .build()
    }

    fun getHighRiskBackground(): Drawable = highRiskDrawable

    private val mediumRiskDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dpToPx(4f, this))
            .setSolidColor(ContextCompat.getColor(this, R.color.color_FBA607))
            .build()
    }

    fun getMediumRiskBackground(): Drawable = mediumRiskDrawable

    private val lowRiskDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dpToPx(4f, this))
            .setSolidColor(ContextCompat.getColor(this, R.color.color_39D8BF))
            .build()
    }

    fun getLowRiskBackground(): Drawable = lowRiskDrawable

    /**
     * The JVM getter of this property is renamed so it cannot clash with the public
     * getRecordAdapter() declared just below.
     */
    @get:JvmName("recordAdapterLazy")
    private val recordAdapter: InterveneContentAdapter by lazy {
        InterveneContentAdapter()
    }

    fun getRecordAdapter(): InterveneContentAdapter = recordAdapter

    /**
     * Assigned only by showReasonChoices and showPatternChoices, so reading either before then
     * throws. The click handlers avoid that by checking the matching list is non-empty first.
     */
    private lateinit var bottomListPopupViewReason: BottomListCostPopupView
    private lateinit var bottomListPopupViewPattern: BottomListCostPopupView

    private lateinit var riskMonitorItem: RiskMonitorItem

    /**
     * reasonLabels keeps the same order as the reason popup's rows, so a row index picks the
     * label. patternWords is replaced whenever new wordings arrive.
     */
    private val reasonLabels = arrayListOf<RiskLabelEntity>()
    private val patternWords = arrayListOf<RiskWordsEntity>()

    override fun getBinding(): SearchPageBinding {
        return SearchPageBinding.inflate(this.layoutInflater)
    }

    override fun initParam() {
        super.initParam()
        // A missing extra yields an empty item, whose null riskId skips loading records and is
        // sent as 0 on submit.
        riskMonitorItem =
            intent.getParcelableExtra<RiskMonitorItem>("riskItem")
                ?: RiskMonitorItem()
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBarTransparent(this)
        val riskItem: RiskMonitorItem = riskMonitorItem
        viewBinding.sixthLabel.text = DisplayUtils.formatCarNo(riskItem.carNo)
        val driver = riskItem.driver
        // Wraps the driver name in full-width parentheses and falls back to a placeholder when the
        // name is null or empty.
        viewBinding.firstLabel.text = if (TextUtils.isEmpty(driver?.driverName)) {
            "（未知司机）"
        } else {
            "（${driver?.driverName}）"
        }
        val riskLevel = riskItem.riskLevel
        // Level 2 gives the orange medium badge and 3 the red high badge. Any other value, for
        // example 0 or 1, falls through to the green low badge.
        val badgeText = when (riskLevel) {
            2 -> {
                viewBinding.fourthLabel.background = getMediumRiskBackground()
                viewBinding.fourthLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF7800
                    )
                )
                "中风险"
            }

            3 -> {
                viewBinding.fourthLabel.background = getHighRiskBackground()
                viewBinding.fourthLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF3D3D
                    )
                )
                "高风险"
            }

            else -> {
                viewBinding.fourthLabel.background = getLowRiskBackground()
                viewBinding.fourthLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_10BC9E
                    )
                )
                "低风险"
            }
        }
        viewBinding.fourthLabel.text = badgeText
        // The input stays non-focusable until a reason is confirmed, but its click listener still
        // fires and shows the hint toast.
        viewBinding.inputField.isFocusable = false
        viewBinding.inputField.isFocusableInTouchMode = false
        viewBinding.listView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        viewBinding.listView.adapter = getRecordAdapter()
    }

    override fun initData() {
        super.initData()
        viewModel.loadRiskLabels()
        // Records are requested only when the item has a riskId.
        riskMonitorItem.riskId?.let { viewModel.loadInterveneRecords(it, 1, false) }
    }

    override fun initVm() {
        super.initVm()
        viewModel.riskLabels.observe(this) {
            // A successful load builds the reason popup but does not show it. It opens only when
            // titleText is tapped.
            if (it is Resource.Success) {
                it.data?.let { list ->
                    reasonLabels.addAll(list)
                    // the reason popup needs at least one entry
                    if (reasonLabels.isNotEmpty()) {
                        // Null names are replaced rather than dropped, so the popup rows stay
                        // index-aligned with reasonLabels.
                        val labelNames = reasonLabels.map { label ->
                            label.name ?: getString(R.string.unknown)
                        }
                        showReasonChoices(getString(R.string.response_reason), labelNames.toTypedArray())
                    }
                }
            }
        }
        viewModel.riskWords.observe(this) {
            if (it is Resource.Success) {
                it.data?.let { words ->
                    // the words belong to the currently chosen reason only
                    patternWords.clear()
                    patternWords.addAll(words)
                    if (patternWords.isNotEmpty()) {
                        val wordContents = patternWords.map { word ->
                            word.content ?: getString(R.string.unknown)
                        }
                        showPatternChoices(
                            getString(R.string.response_pattern),
                            wordContents.toTypedArray()
                        )
                    }
                }
            }
        }
        // A successful send clears the input and reloads page 1 of the records so the new
        // intervention appears.
        viewModel.objectResultC.observe(this) {
            if (it is Resource.Success) {
                viewModel.mToastLiveData.value = "发送成功"
                viewBinding.inputField.setText("")
                riskMonitorItem.riskId?.let { riskId -> viewModel.loadInterveneRecords(riskId, 1, false) }
            }
        }
        viewModel.interveneRecords.observe(this) {
            if (it is Resource.Success) {
                val records = it.data
                if (records != null) {
                    // replace the shown records, then scroll to the newest one
                    getRecordAdapter().setList(records.toMutableList())
                    val itemCount = getRecordAdapter().itemCount
                    if (itemCount > 0) {
                        viewBinding.listView.smoothScrollToPosition(itemCount - 1)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.fifthLabel.setOnClickListener(this::onSubmitClick)
        viewBinding.inputField.setOnClickListener(this::onReasonHintClick)
        viewBinding.titleText.setOnClickListener(this::onReasonSelectorClick)
        viewBinding.thirdLabel.setOnClickListener(this::onPatternSelectorClick)
    }

    /**
     * Builds the reason popup without showing it. list must be non-empty because list[0] is read.
     * The selection defaults to row 0, so confirming without tapping a row picks the first label.
     * More than 5 rows switches to the stripe5 layout.
     */
    fun showReasonChoices(title: String, list: Array<String>) {
        var selectedInStr = list[0]
        var selectedIndex = 0
        bottomListPopupViewReason = if (list.size > 5) {
            BottomListCostPopupView(
                this, R.layout.layout_list_cost_stripe5,
                R.layout.item_list_dialog_cost_custom
            )
        } else {
            BottomListCostPopupView(
                this, R.layout.layout_list_cost,
                R.layout.item_list_dialog_cost_custom
            )
        }
        bottomListPopupViewReason.setCheckedPosition(0)
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.textColorGray))
        bottomListPopupViewReason.setStringData(title, list, null)
        bottomListPopupViewReason.setClickItemFinish(false)
        // Row taps only record the choice, and nothing is applied until onConfirm.
        bottomListPopupViewReason.setOnItemClickListener { position, item ->
            selectedInStr = item
            selectedIndex = position
        }
        bottomListPopupViewReason.setOnRightAndLeft(object : BottomListCostPopupView.ClickListener {
            override fun onConfirm() {
                reasonSelected = true
                viewBinding.titleText.text = selectedInStr
                viewBinding.titleText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_333333
                    )
                )
                // Confirming applies the chosen label, then requests its wordings, which rebuilds
                // the pattern popup through the riskWords observer. It also clears and unlocks the
                // input for typing.
                this@VoiceSendActivity.labelId =
                    this@VoiceSendActivity.reasonLabels[selectedIndex].id ?: 0
                viewModel.loadRiskWords(this@VoiceSendActivity.labelId)
                viewBinding.inputField.setText("")
                viewBinding.inputField.setFocusableInTouchMode(true)
                viewBinding.inputField.setFocusable(true)
                viewBinding.inputField.requestFocus()
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * Works like the reason popup, except confirming just copies the chosen wording into the
     * input, where it can still be edited before sending.
     */
    fun showPatternChoices(title: String, list: Array<String>) {
        var selectedInStr = list[0]
        bottomListPopupViewPattern = if (list.size > 5) {
            BottomListCostPopupView(
                this, R.layout.layout_list_cost_stripe5,
                R.layout.item_list_dialog_cost_custom
            )
        } else {
            BottomListCostPopupView(
                this, R.layout.layout_list_cost,
                R.layout.item_list_dialog_cost_custom
            )
        }
        bottomListPopupViewPattern.setCheckedPosition(0)
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.textColorGray))
        bottomListPopupViewPattern.setStringData(title, list, null)
        bottomListPopupViewPattern.setClickItemFinish(false)
        bottomListPopupViewPattern.setOnItemClickListener { _, item -> selectedInStr = item }
        bottomListPopupViewPattern.setOnRightAndLeft(object :
            BottomListCostPopupView.ClickListener {
            override fun onConfirm() {
                viewBinding.inputField.setText(selectedInStr)
            }

            override fun onCancel() {

            }
        })
    }

    private fun onSubmitClick(view: View) {
        if (!reasonSelected) {
            val message = getString(R.string.pls_first_choose_response_reason)
            showToast(message)
            return
        }
        // Trims every character up to and including space, so input made only of blanks or control
        // characters counts as empty.
        val info = viewBinding.inputField.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(info)) {
            val message = getString(R.string.pls_input_response_content)
            showToast(message)
            return
        }
        // A missing riskId or tid is sent as 0.
        val riskId: Long = riskMonitorItem.riskId ?: 0L
        val tid: Long = riskMonitorItem.tid ?: 0L
        viewModel.sendVoice(info, labelId, riskId, tid)
    }

    private fun onReasonHintClick(view: View) {
        if (!reasonSelected) {
            val message = getString(R.string.pls_first_choose_response_reason)
            showToast(message)
        }
    }

    private fun onReasonSelectorClick(view: View) {
        // A non-empty reasonLabels implies the reason popup was built. isDestroyOnDismiss(false)
        // keeps the same popup instance reusable across openings.
        if (reasonLabels.size > 0) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(bottomListPopupViewReason)
                .show()
        }
    }

    private fun onPatternSelectorClick(view: View) {
        // If the reason has been confirmed but no wordings have arrived yet, or the reason has
        // none, this shows a toast instead of the popup.
        if (reasonSelected) {
            if (patternWords.isNotEmpty()) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(bottomListPopupViewPattern)
                    .show()
            } else {
                showToast("该干预原因无话术")
            }
        } else {
            val message = getString(R.string.pls_first_choose_response_reason)
            showToast(message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts page-duration tracking each time the screen becomes visible. onPause closes the
        // period with the screen's event names.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "dashboard_risk_monitoring_voice_dispatch_stay",
            "dashboard_risk_monitoring_voice_dispatch",
            "",
            "",
            "{}"
        )
    }

}
