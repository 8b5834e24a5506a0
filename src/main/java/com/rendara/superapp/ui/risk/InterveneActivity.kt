/*
 * Runs the screen for intervening in one risk event: it shows the vehicle plate, the event names
 * and the duration, lists the alarms fetched for the event, and lets the operator send a voice
 * message. The event arrives through the intent in initParam, and initData then asks the presenter
 * for the alarm list and the reason labels. Presenter callbacks fill the backing lists and build
 * two bottom popups. The operator must confirm a reason first, which unlocks the text field and
 * fetches the scripts for that reason. A script chosen from the second popup fills the field, and
 * the send button builds a VoiceBody from the event, the typed text and the chosen label id.
 */
package com.rendara.superapp.ui.risk

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityInterveneBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.risk.adapter.RiskDetailRvAdapter
import com.rendara.superapp.ui.risk.entity.AlarmListItem
import com.rendara.superapp.ui.risk.entity.RiskEventEntity
import com.rendara.superapp.ui.risk.entity.RiskLabelEntity
import com.rendara.superapp.ui.risk.entity.RiskWordsEntity
import com.rendara.superapp.ui.risk.entity.VoiceBody
import com.rendara.superapp.ui.risk.v_p.RiskMonitorContract
import com.rendara.superapp.ui.risk.v_p.RiskMonitorPresenter
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.BottomListCostPopupView
import com.rendara.superapp.widget.LoadMoreView
import java.util.Date

class InterveneActivity : BaseActivity<RiskMonitorPresenter>(), View.OnClickListener,
    RiskMonitorContract.VoiceView, RiskMonitorContract.AlarmListView, TextWatcher {
    private lateinit var binding: ActivityInterveneBinding
    /**
     * Backing list shared with riskDetailRvAdapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val alarmList = mutableListOf<AlarmListItem>()
    private var riskEventEntity: RiskEventEntity? = null
    /**
     * Kept in the same order as the strings in the reason popup, so the popup position indexes
     * straight into this list when a reason is confirmed.
     */
    private val riskLabelList = mutableListOf<RiskLabelEntity>()
    private val riskWordPatternList = mutableListOf<RiskWordsEntity>()
    private lateinit var riskDetailRvAdapter: RiskDetailRvAdapter
    /**
     * The lateinit popups exist only after a non-empty list has been loaded, which is why the
     * click handlers check the list size before showing them.
     */
    private lateinit var bottomListPopupViewReason: BottomListCostPopupView
    private lateinit var bottomListPopupViewPattern: BottomListCostPopupView
    /**
     * Stays empty until a reason is confirmed, and is sent inside VoiceBody.
     */
    private var riskLabelId = ""
    /**
     * Only ever set to true in this class; it gates sending, opening the script popup and the
     * warning on field clicks.
     */
    private var hasChosenReason: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_intervene
    }

    override fun initParam() {
        super.initParam()
        // Falls back to an empty entity, so later code sees non-null data; refresh still does
        // nothing if that entity has no id.
        riskEventEntity = intent.getParcelableExtra("risk") ?: RiskEventEntity()
    }

    override fun initView() {
        super.initView()
        binding = ActivityInterveneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRv()
        binding.tvPlate.text = Utils.formatCarPlate(riskEventEntity?.carNo)
        var eventContent = ""
        riskEventEntity?.eventList?.let {
            for (i in it.indices) {
                // Joins the names with "、" and leaves no trailing separator, so ["A","B","C"]
                // becomes "A、B、C".
                eventContent += if (i == it.size - 1)
                    it[i]
                else
                    it[i] + "、"
            }
        }
        binding.tvRiskEvent.text = Utils.defaultStrIfEmpty(eventContent)
        binding.tvLastTime.text = Utils.defaultStrIfEmpty(riskEventEntity?.duration)
        // The field starts non-focusable, so the keyboard cannot open until onRightClick of the
        // reason popup makes it focusable. Taps still reach the click listener set in initAction.
        binding.etVoiceContent.isFocusable = false
        binding.etVoiceContent.isFocusableInTouchMode = false
    }

    private fun configRv() {
        riskDetailRvAdapter = RiskDetailRvAdapter(alarmList)
        binding.riskList.layoutManager = LinearLayoutManager(mContext)
        binding.riskList.adapter = riskDetailRvAdapter
        var loadMoreView = LoadMoreView(mContext)
        binding.riskList.addFooterView(loadMoreView)
        binding.riskList.setLoadMoreView(loadMoreView)
        binding.riskList.setAutoLoadMore(true)
    }

    override fun initAction() {
        super.initAction()
        binding.tvSendVoice.setOnClickListener(this)
        binding.etVoiceContent.addTextChangedListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.requestState.setEmptyActionListener {
            binding.requestState.loading()
            refresh()
        }
        // Opens the detail screen for the tapped alarm and passes the plate along with it.
        riskDetailRvAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(
                    this@InterveneActivity,
                    Risk4DetailsActivity::class.java
                ).apply {
                    val item = alarmList[i]
                    putExtra("monitor_video_item", item)
                    putExtra("plate", riskEventEntity?.carNo)
                })
        }
        binding.btnChooseReason.setOnClickListener(this)
        binding.btnChoosePattern.setOnClickListener(this)
        binding.etVoiceContent.setOnClickListener {
            if (!hasChosenReason) {
                showToast(getString(R.string.pls_first_choose_response_reason))
            }
        }
    }

    override fun getPresenter() = RiskMonitorPresenter(this)

    override fun initData() {
        // Reason labels are fetched only here, so pull-to-refresh and the retry action reload the
        // alarms alone.
        refresh()
        mPresenter.getRiskMonitorLabelList()
    }

    private fun refresh() {
        riskEventEntity?.id?.let {
            // Always requests page 1, and onMonitorAlarmList replaces the whole list with the
            // result.
            mPresenter?.getMonitorAlarmList(
                it.toLong(),
                1
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSendVoice -> {
                if (!hasChosenReason) {
                    showToast(getString(R.string.pls_first_choose_response_reason))
                    return
                }
                // The trim with it <= ' ' strips spaces and control characters at both ends, so
                // text made only of whitespace counts as empty.
                val voiceContent = binding.etVoiceContent.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(voiceContent)) {
                    showToast(getString(R.string.pls_input_response_content))
                } else {
                    // Because initParam never leaves riskEventEntity null, run always builds a
                    // body; the last argument is the current time formatted with a year_month
                    // pattern.
                    mPresenter?.postVoiceSend(riskEventEntity?.run {
                        VoiceBody(
                            carId,
                            voiceContent,
                            id,
                            riskLabelId,
                            Utils.formatUTC(System.currentTimeMillis(), "yyyy_MM")
                        )
                    })
                }
                // The analytics event fires whenever a reason has been chosen, even when the
                // empty-content toast is shown instead of a send.
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_voice_click_1",
                    "ykcl_yky_app_intervene",
                    "ykcl_yky_app_intervene",
                    "ykcl_yky_voice",
                    ""
                )
            }
            R.id.btnChoosePattern -> {
                if (hasChosenReason) {
                    // The words list is cleared on every successful fetch, so an empty answer for
                    // the current reason blocks the popup left over from an earlier reason.
                    if (riskWordPatternList.isNotEmpty()) {
                        XPopup.Builder(this)
                            .isDestroyOnDismiss(false)
                            .asCustom(bottomListPopupViewPattern)
                            .show()
                    } else {
                        showToast("该干预原因无话术")
                    }
                }else{
                    showToast(getString(R.string.pls_first_choose_response_reason))
                }
            }
            R.id.btnChooseReason -> {
                if (riskLabelList.size > 0) {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(false)
                        .asCustom(bottomListPopupViewReason)
                        .show()
                }
            }
        }
    }

    /**
     * A failure stops the spinner and shows the empty state only when no alarms have loaded yet;
     * an earlier list stays on screen.
     */
    override fun onAllError(t: Throwable, entity: ServerErrorEntity) {
        super.onAllError(t, entity)
        binding.swipeRefreshLayout.isRefreshing = false
        if (alarmList.isEmpty()) {
            binding.requestState.empty()
        } else {
            binding.requestState.content()
        }
        showToast(getString(R.string.net_error))
    }

    private fun updateNewRiskView(alarmListItem: AlarmListItem) {
        binding.tvHappenAddress.text = Utils.defaultStrIfEmpty(alarmListItem.address)
        // startTime goes to java.util.Date, which reads it as epoch milliseconds.
        val startTime = DateUtil.formatDatetimeWithDot(Date(alarmListItem.startTime))
        binding.tvHappenTime.text = Utils.defaultStrIfEmpty(startTime)
    }

    override fun onVoiceSend(success: Boolean, callBack: ApiMessage<Any>) {
        if (success) {
            showToast("发送成功")
            // Clearing the field runs afterTextChanged, which resets the counter to 0.
            binding.etVoiceContent.setText("")
        } else {
            showToast(callBack.message)
        }
    }

    override fun onRiskLabelList(success: Boolean, callBack: ApiMessage<ArrayList<RiskLabelEntity>>) {
        if (success) {
            riskLabelList.clear()
            riskLabelList.addAll(callBack.data)
            // the popup needs at least one entry to preselect
            if (riskLabelList.isNotEmpty()) {
                // A null name becomes the unknown string, so the array length and order still
                // match riskLabelList.
                val resultArray = riskLabelList.map {
                    it.name ?: getString(R.string.unknown)
                }.toTypedArray()
                initBottomListView(getString(R.string.response_reason), resultArray)
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onRiskWordsList(success: Boolean, callBack: ApiMessage<ArrayList<RiskWordsEntity>>) {
        if (success) {
            riskWordPatternList.clear()
            riskWordPatternList.addAll(callBack.data)
            // The popup is rebuilt only for a non-empty result, since initBottomListViewPattern
            // reads array[0].
            if (riskWordPatternList.isNotEmpty()) {
                val resultArray = riskWordPatternList.map {
                    it.content ?: getString(R.string.unknown)
                }.toTypedArray()
                initBottomListViewPattern(getString(R.string.response_pattern), resultArray)
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onMonitorAlarmList(success: Boolean, callBack: ApiMessage<ArrayList<AlarmListItem>>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // A successful reply with null data returns early and leaves the current list and
            // state view unchanged; the spinner has already stopped.
            val data = callBack.data ?: return
            alarmList.clear()
            alarmList.addAll(data)
            if (alarmList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
                // The first alarm fills the address and time shown in the header.
                updateNewRiskView(alarmList[0])
            }
            riskDetailRvAdapter.notifyDataSetChanged()
        } else {
            // On failure, rows that are already loaded stay visible; the empty state appears only
            // when there are none.
            if (alarmList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The counter shows the trimmed length over 60, so "  hi  " displays "2/60".
        val content = binding.etVoiceContent.text.toString()
        val trimStr = content.trim { it <= ' ' }
        val showContent = trimStr.length
        val sb = "$showContent/60"
        binding.tvInputCount.text = sb
    }

    override fun onResume() {
        super.onResume()
        // Starts page timing; onPause closes it with the page's event names.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_intervene_stay",
            "ykcl_yky_app_intervene",
            "",
            "",
            "{}"
        )
    }

    private fun initBottomListView(title: String, array: Array<String>) {
        // type and choosePosition default to the first entry, matching setCheckedPosition(0). The
        // listeners capture them, and because the popup is not destroyed on dismiss, the last
        // selection carries over between openings.
        var type = array[0]
        var choosePosition = 0
        // Lists with more than five entries use the layout named for a maximum height; shorter
        // lists use the plain one.
        val bottomListPopupView =
            if (array.size > 5) {
                BottomListCostPopupView(
                    this,
                    R.layout.cost_bottom_dialog_list_max_hight,
                    R.layout.adapter_bottom_item
                )
            } else {
                BottomListCostPopupView(
                    this,
                    R.layout.cost_bottom_dialog_list,
                    R.layout.adapter_bottom_item
                )
            }
        bottomListPopupViewReason = bottomListPopupView
        bottomListPopupView.setCheckedPosition(0)
        // XPopup.setPrimaryColor is a static setter, so it affects other XPopup popups too, not
        // just this one.
        XPopup.setPrimaryColor(
            ContextCompat.getColor(
                this,
                R.color.color_e02e63fd
            )
        )
        bottomListPopupView.setStringData(title, array, null)
        bottomListPopupView.setClickItemFinish(false)

        // A tap only records the selection; nothing is applied until onRightClick.
        bottomListPopupView.setOnItemClickListener { position, string ->
            type = string
            choosePosition = position
        }
        bottomListPopupView.setOnRightAndLeft(object :
            BottomListCostPopupView.OnRightAndLeftClickListener {

            // Confirming, for example position 2, requests scripts for riskLabelList[2].id and
            // stores that id as a string. It clears and unlocks the text field and resets the
            // script label to its prompt, so a script from an earlier reason does not carry over.
            override fun onRightClick() {
                hasChosenReason = true
                binding.tvPlsChooseReason.text = type
                binding.tvPlsChooseReason.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black_2c
                    )
                )
                mPresenter.getRiskMonitorWordsList(riskLabelList[choosePosition].id)
                riskLabelId = riskLabelList[choosePosition].id.toString()
                binding.etVoiceContent.setText("")
                binding.etVoiceContent.isFocusableInTouchMode = true
                binding.etVoiceContent.isFocusable = true
                binding.etVoiceContent.requestFocus()
                binding.tvPlsChoosePattern.text = getString(R.string.pls_choose_response_pattern)
                binding.tvPlsChoosePattern.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_a4a3aa
                    )
                )
            }

            override fun onLeftClick() {
            }
        })
    }

    private fun initBottomListViewPattern(title: String, array: Array<String>) {
        // Only the text is tracked here, because confirming a script just copies it into the field
        // and needs no id.
        var type = array[0]
        val bottomListPopupView =
            if (array.size > 5) {
                BottomListCostPopupView(
                    this,
                    R.layout.cost_bottom_dialog_list_max_hight,
                    R.layout.adapter_bottom_item
                )
            } else {
                BottomListCostPopupView(
                    this,
                    R.layout.cost_bottom_dialog_list,
                    R.layout.adapter_bottom_item
                )
            }
        bottomListPopupViewPattern = bottomListPopupView
        bottomListPopupView.setCheckedPosition(0)
        XPopup.setPrimaryColor(
            ContextCompat.getColor(
                this,
                R.color.color_e02e63fd
            )
        )
        bottomListPopupView.setStringData(title, array, null)
        bottomListPopupView.setClickItemFinish(false)

        bottomListPopupView.setOnItemClickListener { position, string ->
            type = string
        }
        bottomListPopupView.setOnRightAndLeft(object :
            BottomListCostPopupView.OnRightAndLeftClickListener {

            // Setting the script text runs afterTextChanged, so the counter updates to the
            // script's trimmed length.
            override fun onRightClick() {
                binding.tvPlsChoosePattern.text = type
                binding.tvPlsChoosePattern.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black_2c
                    )
                )
                binding.etVoiceContent.setText(type)
            }

            override fun onLeftClick() {
            }
        })
    }
}
