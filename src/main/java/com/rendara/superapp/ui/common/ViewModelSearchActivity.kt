/*
 * Hosts one search screen whose behaviour is chosen by the "type" extra held in searchType. Each
 * edit updates keyword and, unless suppressed, resets pageNum to 1 and calls loadCurrentPage,
 * which sends the matching SearchVM request. Results come back through the LiveData observers
 * registered in initVm. Each handler attaches the right adapter to resultList, replaces rows on
 * page 1 or appends them on later pages, and sets the load-more state. Load-more listeners raise
 * pageNum before a request and failure handlers lower it again. Picking a row either returns vin
 * and plate to the caller, opens another screen, or starts a follow-up request and saves the pick
 * to an MMKV history keyed by searchType plus the login user name.
 */
package com.rendara.superapp.ui.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.ui.common.entity.SearchHistoryBean
import com.rendara.superapp.ui.common.entity.SearchHistoryItemBean
import com.rendara.superapp.ui.common.vm.SearchVM
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.function.OneKeyDetailActivity
import com.rendara.superapp.ui.function.OneKeyListActivity
import com.rendara.superapp.ui.function.entity.OneKeyListEntity
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.monitor.entity.MonitorSearchEntity
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.truck.CarDetailActivity
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity
import com.tencent.mmkv.MMKV

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import app.ui.binding.SearchBinding
import app.ui.binding.ImageTextItemBinding
import app.ui.adapter.MonitorSearchAdapter
import app.report.adapter.ChargingRecordAdapter
import app.report.adapter.DrivingRecordAdapter
import app.function.chat.CarStatusAdapter
import app.monitor.adapter.CarResponseAdapter
import app.monitor.adapter.CarSearchAdapter
import app.monitor.adapter.MonitorSearchAdapter2
import app.ui.adapter2.FreightOrderAdapter
import app.ui.adapter2.SearchHistoryAdapter
import app.ui.adapter2.CarBoardAdapter
import app.util.statusbar.StatusBarUtils
import app.util.PrefsHelper
import app.util.CallUtils

/**
 * ViewModel 版本搜索界面
 */
class ViewModelSearchActivity : BaseVmActivity<SearchBinding, SearchVM>(), TextView.OnEditorActionListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Every per-type branch below reads this value. It is set in initParam from the "type" extra
     * and falls back to truck_board_history_type when the extra is absent. A value no branch names
     * gets an empty hint in initView.
     */
    private var searchType: String = "truck_board_history_type" // 搜索类型
    /**
     * One-based page cursor shared by all list types. It is reset to 1 for each new keyword,
     * incremented before each load-more request and decremented on failure. Example: page 1 loads,
     * load-more asks for 2, the request fails and the cursor drops back to 1, so the next
     * load-more asks for 2 again.
     */
    private var pageNum: Int = 1
    /**
     * Holds the input with every space removed, so "AB 12" becomes "AB12". Requests send it, and
     * handleMonitorSearchResult compares it with the query echoed in the response.
     */
    private var keyword = ""
    /**
     * In-memory copy of the stored history for this searchType and user. onCarHistoryItemClick
     * indexes it by adapter position, so it has to stay in the same order as the rows
     * historyAdapter shows.
     */
    private var historyItems: MutableList<SearchHistoryItemBean> = mutableListOf()
    /**
     * Makes setupAdapterForType run only for the first non-empty keyword. That call also installs
     * resultList's LinearLayoutManager.
     */
    private var firstVisit = true
    /**
     * Read once when the activity is constructed and appended to searchType to form the MMKV key,
     * so each user and search type keeps separate history. A fixed default name is used when the
     * preference is missing.
     */
    private val loginUserName: String =
        PrefsHelper.getInstance().getString("LOGIN_USER_NAME", "演示账户")
    //历史记录
    private val historyAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }

    //运单看板搜索
    private val truckBoardAdapter by lazy { CarBoardAdapter() }

    //报警设置车辆列表、历史充电电量查询、运单查询、一键统功、监控地图、监控列表
    private val monitorSearchAdapter by lazy { CarSearchAdapter() }

    //车辆搜索结果（充放电记录、运单查询）
    private val carSearchAdapter by lazy { CarResponseAdapter() }

    //监控列表
    private val monitorListAdapter by lazy { app.monitor.adapter.MonitorSearchAdapter() }

    //监控地图
    private val monitorMapAdapter by lazy { MonitorSearchAdapter2() }

    //报警设置
    private val carWarnAdapter by lazy { MonitorSearchAdapter() }

    //运单查询
    private val freightOrderAdapter by lazy { FreightOrderAdapter() }

    //一键统功
    private val oneKeyAdapter by lazy { CarStatusAdapter() }

    //历史充电记录
    private val chargingRecordAdapter by lazy { ChargingRecordAdapter() }

    //历史放电记录
    private val dischargingRecordAdapter by lazy { DrivingRecordAdapter() }

    // 为 true 时，下一次输入变化不触发自动搜索
    private var suppressSearch = false

    override fun getBinding(): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }

    /**
     * Wires every input and adapter callback. Because the adapters are declared by lazy, the first
     * reference to each one here is what creates it.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.clearButton.setOnClickListener(::onClearKeywordClick)
        viewBinding.titleText.setOnClickListener(::onBackClick)
        // The activity is its own TextWatcher, so afterTextChanged runs for every edit. That
        // includes setText calls made in code, which several click handlers depend on.
        viewBinding.searchInput.addTextChangedListener(this)
        viewBinding.searchInput.onFocusChangeListener = this
        viewBinding.searchInput.setOnEditorActionListener(this)

        // Each load-more listener advances pageNum before requesting the next page. The truck
        // board, monitor search and car search lists go through loadCurrentPage; the freight list
        // calls postRequestFreightOrderList directly.
        truckBoardAdapter.loadMoreModule.setOnLoadMoreListener { onTruckBoardLoadMore() }
        freightOrderAdapter.loadMoreModule.setOnLoadMoreListener { onFreightLoadMore() }
        monitorSearchAdapter.loadMoreModule.setOnLoadMoreListener { onMonitorSearchLoadMore() }
        // carSearchAdapter's next page goes through onFreightLoadMoreRetry, which increments
        // pageNum and then calls loadCurrentPage like the other listeners.
        carSearchAdapter.loadMoreModule.setOnLoadMoreListener { onFreightLoadMoreRetry() }
        // Only the child ids registered here reach onMonitorListItemChildClick; taps on other
        // views in a row are not delivered to it.
        monitorListAdapter.addChildClickViewIds(
            R.id.tv_real_time_track,
            R.id.tv_track_playback, R.id.tv_device, R.id.iv_call)
        monitorListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onMonitorListItemChildClick(adapter, view, position)
        }
        // The clear and action buttons of one-key rows are routed to onOneKeyItemChildClick.
        oneKeyAdapter.addChildClickViewIds(R.id.tv_clear, R.id.tv_action)
        oneKeyAdapter.setOnItemChildClickListener { adapter, view, position ->
            onOneKeyItemChildClick(adapter, view, position)
        }

        // Only the phone button in freight order rows is registered, so it is the only id
        // onFreightItemChildClick receives.
        freightOrderAdapter.addChildClickViewIds(R.id.phoneButton)
        freightOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFreightItemChildClick(adapter, view, position)
        }

        // Tapping a history row puts its plate back into the input and searches again.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            onCarHistoryItemClick(adapter, view, position)
        }
        // Clearing history always goes through a confirmation dialog first.
        viewBinding.clearHistoryButton.setOnClickListener { showClearHistoryDialog() }
        monitorSearchAdapter.setOnItemClickListener { adapter, view, position ->
            onMonitorSearchItemClick(adapter, view, position)
        }
        carSearchAdapter.setOnItemClickListener { adapter, view, position ->
            onCarSearchItemClick(adapter, view, position)
        }
        monitorMapAdapter.setOnItemClickListener { adapter, view, position ->
            onMonitorMapItemSelected(adapter, view, position)
        }
        // Tapping a carWarnAdapter row sends the picked vehicle back to the caller and closes the
        // screen.
        carWarnAdapter.setOnItemClickListener { adapter, view, position ->
            onMonitorListItemSelected(adapter, view, position)
        }
    }

    override fun initParam() {
        super.initParam()
        // initView, afterTextChanged and every result handler read searchType, so it has to be set
        // here before any of them run.
        searchType = intent.getStringExtra("type") ?: "truck_board_history_type" // 标记类型
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBar(this)
        // Focuses the input and asks for the soft keyboard so typing can start at once.
        // SHOW_IMPLICIT is only a request, and the system may decline it.
        viewBinding.searchInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewBinding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        // Every car-list type shares car_search_hint. Only the truck board history type has a hint
        // of its own.
        viewBinding.searchInput.hint = when (searchType) {
            "car_warn_setting_search_type" -> getString(R.string.car_search_hint) // 报警设置车辆列表
            "charging_record_list_search_type" -> getString(R.string.car_search_hint) // 历史充电电量查询车辆列表
            "discharging_record_list_search_type" -> getString(R.string.car_search_hint) // 历史放电电量查询车辆列表
            "freight_order_search_type" -> getString(R.string.car_search_hint) // 运单查询车辆列表
            "one_key_search_type" -> getString(R.string.car_search_hint) // 一键统功车辆列表
            "monitor_map_search_type" -> getString(R.string.car_search_hint) // 监控地图车辆列表
            "monitor_list_search_type" -> getString(R.string.car_search_hint) // 监控列表
            "truck_board_history_type" -> getString(R.string.hint_truck_board_history) // 运单看板搜索历史车牌号
            else -> ""
        }
        // historyList gets its layout manager here; resultList gets one later in
        // setupAdapterForType.
        viewBinding.historyList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Shows any stored history at startup. When nothing is stored, the result list is shown
        // instead.
        loadSearchHistory()
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks are delivered
     * only while the activity is active and are removed when it is destroyed.
     */
    override fun initVm() {
        super.initVm()
        viewModel.carBoardListLiveData.observe(this, ::onCarBoardResult)
        viewModel.oneKeyListLiveData.observe(this, ::onOneKeyResult)
        // Results of the clean request are passed to OneKeyListActivity.onCleanResult, not to a
        // handler in this class.
        viewModel.oneKeyCleanLiveData.observe(this, OneKeyListActivity::onCleanResult)
        viewModel.chargingRecordLiveData.observe(this, ::onChargingRecordResult)
        viewModel.dischargingRecordLiveData.observe(this, ::onDischargingRecordResult)
        viewModel.freightOrderListLiveData.observe(this, ::onFreightOrderResult)
        viewModel.monitorSearchLiveData.observe(this, ::onMonitorSearchResult)
        viewModel.truckSearchListLiveData.observe(this, ::onCarSearchResult)
        viewModel.monitorListLiveData.observe(this, ::onMonitorListResult)
    }

    /** 车辆关键字搜索结果回调 */
    private fun onMonitorSearchResult(it: Resource<MonitorSearchEntity>) {
        // Every branch does the same two things. It attaches monitorSearchAdapter unless a
        // CarSearchAdapter is already attached, then passes the response to
        // handleMonitorSearchResult. A searchType not listed here ignores the response.
        when (searchType) {
            //监控列表、监控地图
            "monitor_list_search_type", "monitor_map_search_type" -> {
                // monitorSearchAdapter is itself a CarSearchAdapter, so once it is attached this
                // check stops later pages from reattaching it.
                if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                    viewBinding.resultList.adapter = monitorSearchAdapter
                }

                handleMonitorSearchResult(it, monitorSearchAdapter)
            }

            //一键统功车辆列表
            "one_key_search_type" -> {
                if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                    viewBinding.resultList.adapter = monitorSearchAdapter
                }
                handleMonitorSearchResult(it, monitorSearchAdapter)
            }

            //报警设置
            "car_warn_setting_search_type" -> {
                if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                    viewBinding.resultList.adapter = monitorSearchAdapter
                }
                handleMonitorSearchResult(it, monitorSearchAdapter)
            }
            //运单查询、 历史充电电量查询
            "freight_order_search_type", "charging_record_list_search_type" -> {
                if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                    viewBinding.resultList.adapter = monitorSearchAdapter
                }
                handleMonitorSearchResult(it, monitorSearchAdapter)
            }
            //历史放电电量查询
            "discharging_record_list_search_type" -> {
                if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                    viewBinding.resultList.adapter = monitorSearchAdapter
                }
                handleMonitorSearchResult(it, monitorSearchAdapter)
            }
        }
    }

    /** 车辆列表搜索回调 */
    private fun onCarSearchResult(it: Resource<TruckSearchListBean>) {
        // Results for every searchType arrive here. carSearchAdapter is attached only if a
        // CarResponseAdapter is not already in place.
        if (viewBinding.resultList.adapter !is CarResponseAdapter) {
            viewBinding.resultList.adapter =
                carSearchAdapter
        }
        when (it) {
            is Resource.Success -> {

                it.data?.let { it1 ->
                    when (it1.pageNum) {
                        // Paging follows the page number echoed in the response, not the local
                        // pageNum. Page 1 replaces the rows; any other page appends to them.
                        1 -> {
                            carSearchAdapter.setList(it1.list ?: arrayListOf())
                        }

                        else -> {
                            carSearchAdapter.addData(it1.list ?: arrayListOf())
                        }
                    }
                    // next tells whether more pages exist. loadMoreComplete leaves the footer
                    // ready for another load-more, while loadMoreEnd stops further loads.
                    if (it1.next) {
                        carSearchAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        carSearchAdapter.loadMoreModule.loadMoreEnd()
                    }
                }

            }

            else -> {
                // Any non-Success resource marks the footer as failed and steps pageNum back, so a
                // retry asks for the same page. A Success with null data changes neither rows nor
                // footer state.
                carSearchAdapter.loadMoreModule.loadMoreFail()
                pageNum--
            }
        }
    }

    /**
     * Always hides the history header and shows results. An adapter is chosen by searchType only
     * when the attached one is not an app.monitor MonitorSearchAdapter.
     */
    private fun onMonitorListResult(it: Resource<MonitorListBean>) {
        viewBinding.resultList.visibility =  View.VISIBLE
        viewBinding.headerLayout.visibility = View.GONE
        if (viewBinding.resultList.adapter !is app.monitor.adapter.MonitorSearchAdapter) {
            when (searchType) {
                "monitor_list_search_type" -> {
                    viewBinding.resultList.adapter = monitorListAdapter
                }
                "monitor_map_search_type" -> {
                    viewBinding.resultList.adapter = monitorMapAdapter
                }
                "car_warn_setting_search_type" -> {
                    viewBinding.resultList.adapter = carWarnAdapter
                }
            }
        }
        when (it) {
            is Resource.Success -> {
                it.data?.let { it1 ->
                    when (pageNum) {
                        // Replace-or-append is decided here by the local pageNum rather than by
                        // the response, and no load-more state is touched.
                        1 -> {
                            when (searchType) {
                                "monitor_list_search_type" -> {
                                    monitorListAdapter.setList(it1.truckLocalList ?: arrayListOf())
                                }
                                "monitor_map_search_type" -> {
                                    monitorMapAdapter.setList(it1.truckLocalList ?: arrayListOf())
                                }
                                "car_warn_setting_search_type" -> {
                                    carWarnAdapter.setList(it1.truckLocalList ?: arrayListOf())
                                }
                            }
                        }
                        else -> {
                            when (searchType) {
                                "monitor_list_search_type" -> {
                                    monitorListAdapter.addData(it1.truckLocalList ?: arrayListOf())
                                }
                                "monitor_map_search_type" -> {
                                    monitorMapAdapter.addData(it1.truckLocalList ?: arrayListOf())
                                }
                                "car_warn_setting_search_type" -> {
                                    carWarnAdapter.addData(it1.truckLocalList ?: arrayListOf())
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // A failure empties the list for the active type and leaves pageNum unchanged.
                when (searchType) {
                    "monitor_list_search_type" -> {
                        monitorListAdapter.setList(arrayListOf())
                    }
                    "monitor_map_search_type" -> {
                        monitorMapAdapter.setList(arrayListOf())
                    }
                    "car_warn_setting_search_type" -> {
                        carWarnAdapter.setList(arrayListOf())
                    }
                }
            }
        }
    }

    /**
     * Asks for the page after the current one through the shared type dispatch.
     */
    private fun onTruckBoardLoadMore() {
        pageNum++
        loadCurrentPage()
    }

    /**
     * Maps searchType to a SearchVM request using the shared pageNum and keyword. Monitor list,
     * map, one-key and warning types use postRequestMonitorSearch. Charging, discharging and
     * freight types use getTruckServeCarListSearch with false. Truck board history passes keyword
     * as carNo. Results come back through the observers registered in initVm, not as a return
     * value.
     */
    private fun loadCurrentPage() {
        when (searchType) {
            "monitor_list_search_type", "monitor_map_search_type" -> { //监控列表/地图搜索
                viewModel.postRequestMonitorSearch(pageNum, keyword)
            }

            "one_key_search_type" -> { //一键统功搜索
                viewModel.postRequestMonitorSearch(pageNum, keyword)
            }

            "charging_record_list_search_type" -> { //历史充电电量查询搜索
                viewModel.getTruckServeCarListSearch(pageNum, keyword, false)
            }
            "discharging_record_list_search_type" -> { //历史放电电量查询搜索
                viewModel.getTruckServeCarListSearch(pageNum, keyword, false)
            }

            "freight_order_search_type" -> { //运单查询搜索
                viewModel.getTruckServeCarListSearch(pageNum, keyword, false)
            }

            "car_warn_setting_search_type" -> { //报警设置搜索
                viewModel.postRequestMonitorSearch(pageNum, keyword)
            }

            "truck_board_history_type" -> //运单看板
                viewModel.postRequestCarBoardHistoryList(pageNum, carNo = keyword)
        }
        // resultList is made visible even for a searchType that matched no branch and sent no
        // request.
        viewBinding.resultList.visibility = View.VISIBLE
    }

    /**
     * Same step as onTruckBoardLoadMore: raise pageNum, then reload through the shared type
     * dispatch.
     */
    private fun onFreightLoadMoreRetry() {
        pageNum++
        loadCurrentPage()
    }

    private fun onClearKeywordClick(view: View) {
        // Clearing the text triggers afterTextChanged with an empty keyword. That hides the clear
        // button and reloads history; clearResultAdapters then empties the lists for the current
        // type as well.
        viewBinding.searchInput.text.clear()
        clearResultAdapters()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Acts only on the search action, but returns true for every action, so all editor actions are
     * consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // keyword already holds the space-stripped text from afterTextChanged, so input made
            // only of spaces counts as empty here.
            if (TextUtils.isEmpty(keyword)) {
                val text = getString(R.string.search_content_can_not_empty)
                showToast(text)
            } else {
                // A request is sent only if onClearResultAdapter finds monitorSearchAdapter empty.
                // Otherwise pressing search just hides the keyboard.
                onClearResultAdapter()

                CallUtils.hideKeyboard(this)
            }
        }
        return true
    }

    /**
     * Restarts at page 1 and reloads only when monitorSearchAdapter has no rows; in every other
     * case it does nothing.
     */
    private fun onClearResultAdapter() {
        if (monitorSearchAdapter.data.isEmpty()) {
            clearResultAdapters()
            pageNum = 1
            loadCurrentPage()
        }
    }

    /**
     * Empties the adapters for the current type and leaves pageNum alone. The six car-list types
     * share one branch, which clears monitorSearchAdapter, monitorMapAdapter and
     * monitorListAdapter whichever of them is attached.
     */
    private fun clearResultAdapters() {
        when (searchType) {
            //运单查询
            "freight_order_search_type" -> {
                freightOrderAdapter.setList(arrayListOf())
            }
            //运单看板
            "truck_board_history_type" -> {
                truckBoardAdapter.setList(arrayListOf())
            }
            //历史充放电电量查询、一键统功、监控地图、监控列表、报警设置
            "one_key_search_type", "monitor_map_search_type", "monitor_list_search_type", "car_warn_setting_search_type",
            "charging_record_list_search_type", "discharging_record_list_search_type" -> {
                monitorSearchAdapter.setList(arrayListOf())
                monitorMapAdapter.setList(arrayListOf())
                monitorListAdapter.setList(arrayListOf())
            }
        }
    }

    /**
     * Swaps the voice button icon according to whether the search input has focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.searchInput -> {
                viewBinding.voiceButton.setImageResource(
                    if (hasFocus) R.drawable.smart_icon_command_voice_point
                    else R.drawable.smart_icon_command_voice
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Central search trigger. Every edit, typed or set by code, resets pageNum to 1 and recomputes
     * keyword before anything else runs.
     */
    override fun afterTextChanged(s: Editable?) {
        pageNum = 1
        keyword = s.toString().replace(" ", "")

        // Empty input returns to the history view and empties both car-list adapters.
        if (TextUtils.isEmpty(keyword)) {
            viewBinding.clearButton.visibility = View.INVISIBLE
            monitorSearchAdapter.setList(ArrayList())
            carSearchAdapter.setList(ArrayList())
            loadSearchHistory()
       } else {
            // setupAdapterForType attaches a type-specific adapter. For car-list types the
            // branches below may replace it straight away with monitorSearchAdapter or
            // carSearchAdapter.
            if (firstVisit) {
                setupAdapterForType()
                firstVisit = false
            }
            // 显示清除输入按钮
            viewBinding.clearButton.visibility = View.VISIBLE

            // truck_board_history_type has no branch here, so typing alone sends no request for
            // it. For that type, searches start from history taps, load-more or the keyboard
            // search action.
            when (searchType) {
                "one_key_search_type", "monitor_map_search_type", "monitor_list_search_type", "car_warn_setting_search_type" -> {
                    if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                        viewBinding.resultList.adapter = monitorSearchAdapter
                        monitorSearchAdapter.setEmptyView(R.layout.layout_empty2)
                    }

                    // Row-click handlers set suppressSearch just before calling setText. The
                    // resulting edit therefore fills the box and highlight state stays as it was,
                    // without starting a new keyword search.
                    if (!suppressSearch) {
                        setHighlightKeyword(keyword)
                        pageNum = 1
                        loadCurrentPage()
                    }
                }

                "freight_order_search_type", "charging_record_list_search_type", "discharging_record_list_search_type" -> {
                    // For freight and charging or discharging types, carSearchAdapter is attached
                    // with the shared empty view.
                    if (viewBinding.resultList.adapter !is CarSearchAdapter) {
                        viewBinding.resultList.adapter = carSearchAdapter
                        //运单查询、历史充放电记录
                        carSearchAdapter.setEmptyView(R.layout.layout_empty2)
                    }
                    if (!suppressSearch) {
                        setHighlightKeyword(keyword)
                        pageNum = 1
                        loadCurrentPage()
                    }
                }
            }
            // Cleared after each non-empty edit, so only the edit right after a row click is
            // suppressed.
            suppressSearch = false

        }
    }

    /** 把搜索关键字交给结果列表的适配器 */
    private fun setHighlightKeyword(text: String) {
        // The warning type sets the keyword on both monitorSearchAdapter and carWarnAdapter,
        // because either may be showing its rows.
        when (searchType) {
            "car_warn_setting_search_type" -> {
                monitorSearchAdapter.setKeyword(text)
                carWarnAdapter.setKeyword(text)
            }
            "one_key_search_type", "monitor_map_search_type", "monitor_list_search_type" -> {
                monitorSearchAdapter.setKeyword(text)
            }
            "charging_record_list_search_type", "freight_order_search_type", "discharging_record_list_search_type" -> {
                carSearchAdapter.setKeyword(text)
            }
        }
    }

    private fun showClearHistoryDialog() {
        // Neither an outside touch nor the back key closes this dialog, so the user has to choose
        // cancel or clear. Clear runs onConfirmClearHistory.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asConfirm(getString(R.string.common_tip), "是否确定清除全部历史记录？",
                    getString(R.string.cancel), "清除",
                    { onConfirmClearHistory() },
                    { onCancelClearHistory() },
                    false,
                    R.layout.my_new_style_confim_popup).show()
    }

    /** 一键统功清码 */
    private fun requestVehicleUnlock(vin : String) {
        // Sends the clean request. Its result is delivered to the oneKeyCleanLiveData observer
        // registered in initVm.
        viewModel.clean(vin)
    }

    /**
     * Removes the stored list for this type and user, then empties the in-memory copy so both
     * agree.
     */
    private fun onConfirmClearHistory() {
        // 清除mmkv内的历史搜索记录
        MMKV.defaultMMKV().remove(searchType + loginUserName)
        // 清除列表数据
        historyItems.clear()
        // Rereading the removed key returns the empty default, so loadSearchHistory hides the
        // history header and shows results.
        this.loadSearchHistory()
    }

    private fun onCancelClearHistory() {

    }

    /**
     * Raises pageNum and reloads through loadCurrentPage.
     */
    private fun onMonitorSearchLoadMore() {
        pageNum++
        loadCurrentPage()
    }

    /**
     * Passes keyword as the last argument and null for the three before it, so paging continues
     * with the keyword filter alone.
     */
    private fun onFreightLoadMore() {
        pageNum++
        viewModel.postRequestFreightOrderList(pageNum, null,null,null, keyword)
    }

    /** 保存历史搜索记录 */
    private fun saveSearchHistory(platesNumber: String, vinCode: String) {
        //获取mmkv中已经搜索过的车辆缓存信息
        val data = MMKV.defaultMMKV().decodeParcelable(
            searchType + loginUserName, SearchHistoryBean::class.java,
            SearchHistoryBean(arrayListOf())
        )!!
        // Starts from the stored list rather than the in-memory one, so the new entry is added to
        // what was actually saved.
        this.historyItems = data.dataList

        //新记录添加到首位
        historyItems.add(0, SearchHistoryItemBean(platesNumber, vinCode))

        // 去除重复车辆
        val newHistoryItems = mutableListOf<SearchHistoryItemBean>()
        // Keeps the first occurrence of each entry, so a repeated pick moves to the top. Example:
        // stored [B, A] plus a new A gives [A, B, A], which becomes [A, B]. contains relies on
        // SearchHistoryItemBean's equals.
        for (i in 0 until historyItems.size) {
            val item = historyItems[i]
            if (!newHistoryItems.contains(item)) {
                newHistoryItems.add(item)
            }
        }
        // 只保存前几条历史记录
        val maxSize = 5
        // Caps history at five entries by keeping indexes 0 to 4. With six unique entries, the
        // oldest one is dropped. Either branch writes the same list to MMKV, historyAdapter and
        // historyItems, keeping all three in step.
        if (newHistoryItems.size > maxSize) {
            val limitedItems = newHistoryItems.subList(0, maxSize)
            MMKV.defaultMMKV().encode(
                searchType + loginUserName,
                SearchHistoryBean(limitedItems.toMutableList())
            )
            // subList is a view over newHistoryItems. The stored bean and historyItems each get
            // their own copy through toMutableList.
            historyAdapter.setList(limitedItems)
            historyItems = limitedItems.toMutableList()
        } else {
            MMKV.defaultMMKV().encode(
                searchType + loginUserName,
                SearchHistoryBean(newHistoryItems.toMutableList())
            )
            historyAdapter.setList(newHistoryItems)
            historyItems = newHistoryItems.toMutableList()
        }
    }

    /**
     * Installs the vertical layout manager and the adapter and empty view for the current type. It
     * is called once, on the first non-empty keyword.
     */
    private fun setupAdapterForType() {
        viewBinding.resultList.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        when (searchType) {
            //监控列表
            "monitor_list_search_type" -> {
                viewBinding.resultList.adapter = monitorListAdapter
                monitorListAdapter.setEmptyView(R.layout.layout_empty2)
            }
            //监控地图
            "monitor_map_search_type" -> {
                viewBinding.resultList.adapter = monitorMapAdapter
                monitorMapAdapter.setEmptyView(R.layout.layout_empty2)
            }
            //运单看板搜索历史车牌号
            "truck_board_history_type" -> {
                viewBinding.resultList.adapter = truckBoardAdapter
                truckBoardAdapter.setEmptyView(R.layout.layout_empty2)
            }

            //历史充电电量查询
            "charging_record_list_search_type" -> {
                viewBinding.resultList.adapter = chargingRecordAdapter
                chargingRecordAdapter.setEmptyView(R.layout.layout_empty2)
            }
            //历史放电电量查询
            "discharging_record_list_search_type" -> {
                viewBinding.resultList.adapter = dischargingRecordAdapter
                dischargingRecordAdapter.setEmptyView(R.layout.layout_empty2)
            }
            //报警设置车辆列表
            "car_warn_setting_search_type" -> {
                viewBinding.resultList.adapter = carWarnAdapter
                carWarnAdapter.setEmptyView(R.layout.layout_empty2)
            }

            //运单查询车辆列表
            "freight_order_search_type" -> {
                viewBinding.resultList.adapter = freightOrderAdapter
                // The freight list's empty view is a custom label showing freight_search_hint
                // instead of the shared empty layout.
                val binding = ImageTextItemBinding.inflate(layoutInflater)
                binding.label.text = getString(R.string.freight_search_hint)
                freightOrderAdapter.setEmptyView(binding.root)
            }

            //一键统功车辆列表
            "one_key_search_type" -> {
                viewBinding.resultList.adapter = oneKeyAdapter
                oneKeyAdapter.setEmptyView(R.layout.layout_empty2)
            }
        }
    }

    /** 加载搜索历史 */
    private fun loadSearchHistory() {
        // A missing key returns the empty default bean. The !! asserts that the decoded value is
        // non-null.
        val data = MMKV.defaultMMKV().decodeParcelable(
            searchType + loginUserName, SearchHistoryBean::class.java,
            SearchHistoryBean(arrayListOf())
        )!!
        historyItems = data.dataList
        // 如果没有历史记录，隐藏历史区域，显示结果列表
        if (historyItems.isEmpty()) {
            // No history, so the header is hidden and the result list shown.
            viewBinding.headerLayout.visibility = View.GONE
            viewBinding.resultList.visibility = View.VISIBLE
        }
        // 如果有历史记录，则显示历史记录
        else {
            // Stored history exists, so the history block is shown and results are hidden until
            // the next search.
            viewBinding.headerLayout.visibility = View.VISIBLE
            viewBinding.resultList.visibility = View.GONE
            viewBinding.historyList.adapter = historyAdapter
            historyAdapter.setList(historyItems)
        }
    }

    /**
     * This dialog can be dismissed by an outside touch or the back key. Confirming passes the
     * row's vin to requestVehicleUnlock.
     */
    private fun showUnlockDialog(vin: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asConfirm("",
                "在清码操作前，请停车并确认钥匙开关打开，保持仪表盘点亮，无需启动车辆",
                getString(R.string.cancel),
                getString(R.string.confirm),
                { requestVehicleUnlock(vin) },
                { onCancelUnlock() },
                false,
                R.layout.my_new_style_confim_popup).show()
    }

    private fun onCancelUnlock() {
        // 取消清码操作，不需要做任何处理
    }

    /**
     * setText runs afterTextChanged first, which sets keyword to the history plate and resets
     * pageNum. loadCurrentPage then uses that value; for truck_board_history_type this call is the
     * only request sent.
     */
    private fun onCarHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 点击历史搜索记录，放入输入框，并进行搜索
        viewBinding.searchInput.setText(historyItems[position].plate)
        //搜索
        pageNum = 1
        loadCurrentPage()
    }

    /** 运单看板*/
    private fun onCarBoardResult(it: Resource<*>) {
        // Success data is cast to CarBoardListEntity and passed to the typed overload. Any other
        // state marks the footer as failed and steps pageNum back for a retry.
        when (it) {
            is Resource.Success -> {
                onCarBoardResult(it.data as CarBoardListEntity?)
            }

            else -> {
                truckBoardAdapter.loadMoreModule.loadMoreFail()
                pageNum--
            }
        }
    }

    /** 一键统功列表*/
    private fun onOneKeyResult(it: Resource<*>) {
        // Attaches oneKeyAdapter on every emission. Failures leave the current rows as they are.
        viewBinding.resultList.adapter = oneKeyAdapter
        when (it) {
            is Resource.Success -> {
                onOneKeyResult(it.data as OneKeyListEntity?)
            }

            else -> {
            }
        }
    }

    /**
     * Attaches freightOrderAdapter on every emission. A failure rolls pageNum back so the failed
     * page is asked for again.
     */
    private fun onFreightOrderResult(it: Resource<*>) {
        viewBinding.resultList.adapter = freightOrderAdapter
        when (it) {
            is Resource.Success -> {
                onFreightOrderResult(it.data as FreightOrderListEntity?)
            }

            else -> {
                freightOrderAdapter.loadMoreModule.loadMoreFail()
                pageNum--
            }
        }
    }

    /**
     * Attaches dischargingRecordAdapter on every emission and ignores failures.
     */
    private fun onDischargingRecordResult(it: Resource<*>) {
        viewBinding.resultList.adapter = dischargingRecordAdapter
        when (it) {
            is Resource.Success -> {
                onDischargingRecordResult(it.data as ChargingRecordListEntity?)
            }

            else -> {
            }
        }
    }

    /**
     * Attaches chargingRecordAdapter on every emission and ignores failures.
     */
    private fun onChargingRecordResult(it: Resource<*>) {
        viewBinding.resultList.adapter = chargingRecordAdapter
        when (it) {
            is Resource.Success -> {
                onChargingRecordResult(it.data as ChargingRecordListEntity?)
            }

            else -> {
            }
        }
    }

    /**
     * Null data is ignored. Page 1 replaces rows and any other page appends them, using the
     * response's own page number.
     */
    private fun onCarBoardResult(data: CarBoardListEntity?) {
        data?.run {
            when (this.pageNum) {
                1 -> {
                    truckBoardAdapter.setList(this.list ?: arrayListOf())
                }

                else -> {
                    truckBoardAdapter.addData(this.list ?: arrayListOf())
                }
            }
            // A null next is treated the same as false and ends loading.
            if (this.next == true) {
                //加载更多完成
                truckBoardAdapter.loadMoreModule.loadMoreComplete()
            } else {
                //没有更多数据，设置为加载结束状态
                truckBoardAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * One-key results always replace the whole list; this handler does no paging.
     */
    private fun onOneKeyResult(data: OneKeyListEntity?) {
        data?.run {
            oneKeyAdapter.setList(this.list ?: arrayListOf())
        }
    }


    /**
     * Discharging records always replace the list, with no paging.
     */
    private fun onDischargingRecordResult(data: ChargingRecordListEntity?) {
        data?.run {
            dischargingRecordAdapter.setList(this.list ?: arrayListOf())
        }
    }

    /**
     * Charging records always replace the list, with no paging.
     */
    private fun onChargingRecordResult(data: ChargingRecordListEntity?) {
        data?.run {
            chargingRecordAdapter.setList(this.list ?: arrayListOf())
        }
    }

    /**
     * Same paging as the truck board: the response page number picks replace or append, and next
     * decides the footer state.
     */
    private fun onFreightOrderResult(data: FreightOrderListEntity?) {
        data?.run {
            if (this.pageNum == 1) {
                freightOrderAdapter.setList(this.list ?: arrayListOf())
            } else {
                freightOrderAdapter.addData(this.list ?: arrayListOf())
            }
            if (this.next == true) {
                //加载更多完成
                freightOrderAdapter.loadMoreModule.loadMoreComplete()
            } else {
                //没有更多数据，设置为加载结束状态
                freightOrderAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Shared handler for monitor keyword searches that fills the adapter passed in. It pages by
     * the local pageNum and discards responses whose echoed query differs from the current
     * keyword.
     */
    private fun handleMonitorSearchResult(
        it: Resource<MonitorSearchEntity>,
        adapter: BaseQuickAdapter<MonitorSearchItem, *>
    ) {

        when (it) {
            is Resource.Success -> {
                //只处理与当前关键字一致的结果，避免返回顺序混乱
                if (keyword == (it.data?.carSearchDto?.carNoOrVin?: "")) {
                    // Example: a response for "AB1" that arrives after the user has typed "AB12"
                    // is dropped. A missing echo is compared as an empty string.
                    it.data?.run {
                        when (pageNum) {
                            1 -> {
                                // Page 1 first empties every adapter of the current type, then
                                // sets the new rows on the one passed in.
                                clearResultAdapters()
                                adapter.setList(truckLocationDTOPageInfo?.list
                                    ?: arrayListOf())
                            }

                            else -> {
                                adapter.addData(truckLocationDTOPageInfo?.list ?: arrayListOf())
                            }
                        }
                        // A missing page info ends loading so the footer does not keep asking for
                        // more.
                        if (truckLocationDTOPageInfo == null) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            if (truckLocationDTOPageInfo!!.next == true) {
                                //加载更多完成
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                //没有更多数据，设置为加载结束状态
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                    }
                }
            }
            else -> {
               // Marks the footer as failed and steps pageNum back so the next load-more retries
               // the same page.
               adapter.loadMoreModule.loadMoreFail()
                pageNum--
            }
        }
    }


    /**
     * Reuses the launching intent as the result, so every extra that came in, including "type",
     * goes back together with vin, plate and tid.
     */
    private fun onMonitorListItemSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val intent = getIntent()
        intent.putExtra("vin", carWarnAdapter.data[position].vin)
        intent.putExtra("plate", carWarnAdapter.data[position].truckPlate)
        intent.putExtra("tid", carWarnAdapter.data[position].truckId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns only the picked row's vin to the caller and closes the screen.
     */
    private fun onMonitorMapItemSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val intent = getIntent()
        intent.putExtra("vin", monitorMapAdapter.data[position].vin)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * setText runs afterTextChanged before the requests below. That resets pageNum to 1 and sets
     * keyword to the picked carNo with spaces removed, so the charging and discharging requests
     * use that plate. History is saved only when both carNo and vinCode are non-null.
     */
    private fun onCarSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        suppressSearch = true
        viewBinding.searchInput.setText(carSearchAdapter.data[position].carNo)
        if (searchType == "charging_record_list_search_type") {
            viewModel.postRequestChargingRecord(pageNum, keyword, "", "")
            //保存搜索历史记录(车牌号+vin码)
            if (carSearchAdapter.data[position].carNo != null && carSearchAdapter.data[position].vinCode != null) {
                saveSearchHistory(
                    carSearchAdapter.data[position].carNo ?: "",
                    carSearchAdapter.data[position].vinCode ?: ""
                )
            }
        } else if (searchType == "discharging_record_list_search_type"){
            viewModel.postRequestDischargingRecord(pageNum, keyword, "", "")
            //保存搜索历史记录(车牌号+vin码)
            if (carSearchAdapter.data[position].carNo != null && carSearchAdapter.data[position].vinCode != null) {
                saveSearchHistory(
                    carSearchAdapter.data[position].carNo ?: "",
                    carSearchAdapter.data[position].vinCode ?: ""
                )
            }
        } else {
            // Other types ask for freight orders using the row's carNo directly instead of
            // keyword.
            viewModel.postRequestFreightOrderList(pageNum, null,null,null, carSearchAdapter.data[position].carNo?: "")
            //保存搜索历史记录(车牌号+vin码)
            if (carSearchAdapter.data[position].carNo != null && carSearchAdapter.data[position].vinCode != null) {
                saveSearchHistory(
                    carSearchAdapter.data[position].carNo ?: "",
                    carSearchAdapter.data[position].vinCode ?: ""
                )
            }
        }
    }

    /**
     * Freight type asks for orders, the one-key type asks for its list, and every other type
     * requests location data by plate. All three use the picked truckPlate.
     */
    private fun onMonitorSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 选中搜索结果，放入输入框并查询
        suppressSearch = true
        viewBinding.searchInput.setText(monitorSearchAdapter.data[position].truckPlate)
        if (searchType == "freight_order_search_type") {
            viewModel.postRequestFreightOrderList(pageNum, null, null, null, monitorSearchAdapter.data[position].truckPlate?: "")
        } else  {
            if (searchType == "one_key_search_type") {
                viewModel.getOneKeyList(monitorSearchAdapter.data[position].truckPlate, null,null, false)
            } else {
                viewModel.postRequestAllLocalNew(monitorSearchAdapter.data[position].truckPlate?: "")
            }
        }

        // Saved to history only when both plate and vin are present.
        if (monitorSearchAdapter.data[position].truckPlate != null && monitorSearchAdapter.data[position].vin != null) {
            //保存搜索历史记录(车牌号+vin码)
            saveSearchHistory(monitorSearchAdapter.data[position].truckPlate?: "", monitorSearchAdapter.data[position].vin?: "")
        }
    }

    /**
     * vin of the item must be non-null for tv_clear; the !! throws otherwise.
     */
    private fun onOneKeyItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The action button serializes the whole row with Gson and passes it to
        // OneKeyDetailActivity as "one_key_data".
        when (view.id) {
            R.id.tv_clear -> {
                //一键统功 》 清码
                showUnlockDialog(oneKeyAdapter.data[position].vin!!)
            }
            R.id.tv_action -> {
                startActivity(Intent(this,
                    OneKeyDetailActivity::class.java).putExtra(
                    "one_key_data",
                    Gson().toJson(
                        oneKeyAdapter.data[position]
                    )
                ))
            }
        }
    }

    private fun onMonitorListItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //监控列表
        val data = monitorListAdapter.data[position]
        // Calling uses an empty number when the row has no driver or phone. The other three
        // buttons open screens with the row's vin and plate, and truckId where that screen takes
        // it.
        when (view.id) {
            //直接，唤起拨号界面
            R.id.iv_call -> CallUtils.callPhone(
                mContext,
                monitorListAdapter.data[position].driver?.driverPhone ?: ""
            )
            //实时追踪 LiveTrackActivity
            R.id.tv_real_time_track -> startActivity(
                Intent(this, LiveTrackActivity::class.java)
                .putExtra("vin", data.vin)
                .putExtra("plate", data.truckPlate))
            //轨迹回放 TrackThePlaybackActivity
            R.id.tv_track_playback -> startActivity(
                Intent(this, TrackThePlaybackActivity::class.java)
                .putExtra("vin", data.vin)
                .putExtra("plate", data.truckPlate)
                    .putExtra("truckId", data.truckId))
            //车辆详情
            R.id.tv_device -> startActivity(Intent(this,
                CarDetailActivity::class.java).putExtra("vin", data.vin).putExtra("truckId",
                data.truckId).putExtra("plate", data.truckPlate))
        }
    }

    private fun onFreightItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.phoneButton -> {
                // Dials the driver of the tapped order, using an empty number when none is
                // present.
                CallUtils.callPhone(this, freightOrderAdapter.data[position].driverPhone ?: "")
            }
        }
    }

    companion object
}
