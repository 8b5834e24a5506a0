/*
 * Hosts one search screen that works in one of four modes, picked by the "type" extra: people,
 * vehicles, refuelling records or video-monitored vehicles. searchType drives everything else: the
 * hint, which adapter the shared RecyclerView gets, which click and load-more handlers are
 * attached, and which presenter a search goes to. A search from the keyboard resets pageNum to 1,
 * and load-more raises it. Each presenter answers through its view callback, which clears the list
 * when page 1 comes back, appends the page, and switches between the total-count header and the
 * empty state. searchType must be read in initParam before initView and initAction, because both
 * branch on it.
 */
package com.rendara.superapp.ui.common

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.ui.driver.DriverDetailAct
import com.rendara.superapp.ui.driver.entity.EasyDriverBean
import com.rendara.superapp.ui.driver.entity.TeamDriverList
import com.rendara.superapp.ui.oil.OilTrendActivity
import com.rendara.superapp.ui.oil.entity.OilChangeItem
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.ui.risk.VideoListActivity
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import com.rendara.superapp.ui.truck.CarInfoActivity
import com.rendara.superapp.ui.truck.entity.CarResponse
import com.rendara.superapp.ui.truck.entity.TruckCarBean
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.widget.LoadMoreView
import app.ui.binding.SearchScreenBinding
import app.ui.adapter.CarAdapter
import app.ui.adapter.EasyDriverAdapter
import app.ui.adapter.TruckCarAdapter
import app.oil.adapter.OilChangeAdapter
import app.driver.team.list.DriverListPresenter
import app.driver.team.list.DriverListView
import app.home.function.HomeFunctionManager
import app.oil.presenter.OilListView
import app.oil.presenter.OilPresenter
import app.truck.monitor.TruckMonitorPresenter
import app.truck.monitor.TruckMonitorView
import app.truck.search.TruckPresenter
import app.truck.search.TruckSearchView
import app.util.CallUtils
import app.util.DisplayUtils
import app.util.statusbar.StatusBarUtils

@SuppressLint("NotifyDataSetChanged")
class SearchActivity : BaseActivity<DriverListPresenter>(), TextWatcher, View.OnFocusChangeListener,
    TextView.OnEditorActionListener, DriverListView, OilListView, TruckMonitorView, TruckSearchView {
    
    private lateinit var binding: SearchScreenBinding
    /**
     * Defaults to 0, the people search, when the intent carries no "type" extra; a value outside
     * 0..3 leaves the list with no adapter and the hint empty.
     */
    private var searchType = 0 // 0人员搜索 1车辆搜索 2加油记录 3视频监控
    
    // 司机查询相关
    private lateinit var peopleRvAdapter: EasyDriverAdapter
    
    // 车辆搜索相关
    private lateinit var truckSearchRvAdapter: CarAdapter
    /**
     * Like the other lateinit presenters below, this is set only as a side effect of getPresenter,
     * so any search needs that call to have run first.
     */
    private lateinit var carManagePresenter: TruckPresenter
    
    // 油量监控相关
    private lateinit var oilMonitorPresenter: OilPresenter
    /**
     * Only the adapter matching searchType is ever created; reading another mode's adapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oilChangeRvAdapter: OilChangeAdapter
    
    // 视频监控相关
    private lateinit var videoMonitorPresenter: TruckMonitorPresenter
    private lateinit var videoMonitorRvAdapter: TruckCarAdapter
    
    /**
     * Shared by all four modes: onEditorAction resets it to 1 and loadMore increments it, and
     * every request asks for pages of 20.
     */
    private var pageNum = 1
    private val peopleList = ArrayList<EasyDriverBean>()
    private val truckList = ArrayList<TruckCarBean>()
    private val truckSearchList = ArrayList<CarResponse>()
    private val oilChangeList = ArrayList<OilChangeItem>()
    /**
     * Only the refuelling search (mode 2) sends this; it stays empty when the intent has no "day"
     * extra.
     */
    private var day = ""
    /**
     * Kept up to date by afterTextChanged, so it already has its spaces removed whenever a search
     * or load-more reads it.
     */
    private var keyword = ""

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initParam() {
        super.initParam()
        searchType = intent.getIntExtra("type", 0)
        day = intent.getStringExtra("day") ?: ""
    }

    override fun initView() {
        super.initView()
        binding = SearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        
        // 设置搜索框边距
        val layoutParams = binding.searchInput.layoutParams as ConstraintLayout.LayoutParams
        // The status bar is made transparent just above, so the search box gets a top margin equal
        // to the status-bar height and is not drawn under it.
        layoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(resources), 0, 0)
        binding.searchInput.layoutParams = layoutParams
        
        // 延迟弹出键盘
        mainHandler.postDelayed({
            binding.searchInput.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        
        binding.stateLayout.showContent()
        setupRecyclerView()
        
        // 根据搜索类型设置提示文本
        binding.searchInput.hint = when (searchType) {
            0 -> getString(R.string.search_driver)
            // The vehicle search and the refuelling search share the same car hint.
            1, 2 -> getString(R.string.search_car)
            3 -> getString(R.string.search_video)
            else -> ""
        }
    }

    private fun setupRecyclerView() {
        binding.menuRecycler.layoutManager = LinearLayoutManager(this)
        // 添加载更多
        val loadMoreView = LoadMoreView(mContext)
        // The load-more footer goes on the shared list; with auto load-more on, scrolling to the
        // footer fires the listener that initAction sets for the current mode.
        binding.menuRecycler.addFooterView(loadMoreView)
        binding.menuRecycler.setLoadMoreView(loadMoreView)
        binding.menuRecycler.setAutoLoadMore(true)
        
        when (searchType) {
            0 -> {
                peopleRvAdapter = EasyDriverAdapter(peopleList)
                binding.menuRecycler.adapter = peopleRvAdapter
            }
            1 -> {
                truckSearchRvAdapter = CarAdapter(truckSearchList)
                binding.menuRecycler.adapter = truckSearchRvAdapter
            }
            2 -> {
                oilChangeRvAdapter = OilChangeAdapter(oilChangeList, mContext)
                binding.menuRecycler.adapter = oilChangeRvAdapter
            }
            3 -> {
                videoMonitorRvAdapter = TruckCarAdapter(truckList)
                binding.menuRecycler.adapter = videoMonitorRvAdapter
            }
        }
    }

    override fun initAction() {
        super.initAction()
        binding.hintText.setOnClickListener { finish() }
        binding.clearButton.setOnClickListener { binding.searchInput.text.clear() }
        binding.searchInput.addTextChangedListener(this)
        binding.searchInput.onFocusChangeListener = this
        binding.searchInput.setOnEditorActionListener(this)
        
        // 按搜索类型设置加载更多事件
        when (searchType) {
            0 -> {
                // Each mode sets loadMore as its load-more listener, and loadMore dispatches on
                // searchType again.
                binding.menuRecycler.setLoadMoreListener { loadMore() }
                
                // 条目点击事件
                peopleRvAdapter.setOnItemClickListener { _, _, position ->
                    if (!HomeFunctionManager.hasAuthority("90201")) return@setOnItemClickListener
                    if (searchType == 0) {
                        startActivity(Intent(this, DriverDetailAct::class.java).apply {
                            putExtra("driver", peopleList[position])
                        })
                    } else {
                        setResult(RESULT_OK, Intent(mContext, DriverDetailAct::class.java).apply {
                            putExtra("driver", peopleList[position])
                        })
                        finish()
                    }
                }
            }
            1 -> {
                binding.menuRecycler.setLoadMoreListener { loadMore() }
                // 车辆条目点击事件
                truckSearchRvAdapter.setOnItemClickListener { _, _, position ->
                    if (!HomeFunctionManager.hasAuthority("90101")) return@setOnItemClickListener
                    // The car ID goes to CarInfoActivity as a string extra, "truckCar"; an empty
                    // string shows a toast instead of opening the screen.
                    val truckCar = truckSearchList[position].carId.toString()
                    if (TextUtils.isEmpty(truckCar)) {
                        showToast(getString(R.string.car_id_empty))
                    } else {
                        // 传入车辆ID
                        startActivity(Intent(mContext, CarInfoActivity::class.java).apply {
                            putExtra("truckCar", truckCar)
                        })
                    }
                }
            }
            2 -> {
                binding.menuRecycler.setLoadMoreListener { loadMore() }
                // 条目点击事件
                oilChangeRvAdapter.setOnItemClickListener { adapter, view, position ->
                    if (TextUtils.isEmpty(oilChangeList[position].vinCode)) {
                        showToast("无法获取车辆Vin码")
                    } else {
                        startActivity(Intent(mContext, OilTrendActivity::class.java).apply {
                            putExtra("vin", oilChangeList[position].vinCode)
                            putExtra("plate", oilChangeList[position].carCph)
                            putExtra("model", oilChangeList[position].seriesCode)
                            putExtra("beginTime", oilChangeList[position].changeTime)
                            putExtra("endTime", oilChangeList[position].alarmEndTime)
                        })
                    }
                }
            }
            3 -> {
                binding.menuRecycler.setLoadMoreListener { loadMore() }
                // 条目点击事件
                videoMonitorRvAdapter.setOnItemClickListener { adapter, view, position ->
                    if (!HomeFunctionManager.hasAuthority("70102")) return@setOnItemClickListener
                    // The tap only asks for the ADAS status; the video screen is opened later, in
                    // onAdasStatus, if the device reports online.
                    videoMonitorPresenter.requestAdasStatus(truckList[position].slaveGpsno.toString(), truckList[position].carNo)
                }
            }
        }
    }

    /**
     * The returned driver presenter becomes mPresenter, and the other three presenters are created
     * here as a side effect, all sharing this activity as their view.
     */
    override fun getPresenter(): DriverListPresenter {
        carManagePresenter = TruckPresenter(this)
        oilMonitorPresenter = OilPresenter(this)
        videoMonitorPresenter = TruckMonitorPresenter(this)
        return DriverListPresenter(this)
    }

    override fun initData() {
        Log.d("SearchActivity", "搜索类型$searchType")
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Every space is removed, not only the ends, so "AB 12 3" becomes "AB123", and input made
        // only of spaces counts as empty; the clear button is shown only for a non-empty keyword.
        keyword = s.toString().replace(" ", "")
        binding.clearButton.visibility = if (TextUtils.isEmpty(keyword)) View.INVISIBLE else View.VISIBLE
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            // The voice icon follows the focus of the search input, with the enabled image only
            // while it has focus.
            R.id.searchInput -> binding.voiceButton.setImageResource(if (hasFocus) R.drawable.ic_voice else R.drawable.ic_voice_disable)
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action starts a query, and an empty keyword gets a prompt toast
        // instead of a request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(keyword)) {
                showToast(getString(R.string.input_search_key))
            } else {
                // Resetting to 1 makes the response carry pageNum 1, which is what makes each
                // callback clear the old results before adding the new ones.
                pageNum = 1
                CallUtils.hideKeyboard(this) // 先隐藏键盘
                when (searchType) {
                    0 -> mPresenter.searchDriversByName(pageNum, 20, keyword)
                    1 -> carManagePresenter.requestTruckSearchList(keyword, true, pageNum, 20)
                    2 -> oilMonitorPresenter.loadOilChangesByVin(day, keyword, pageNum, 20) // 搜索加油记录
                    3 -> videoMonitorPresenter.requestFilteredCarList(pageNum, 20, "", keyword) // 搜索车辆
                }
            }
        }
        // Returns true for every action id, so the activity consumes all editor actions, not only
        // search.
        return true
    }

    // 加载下一页
    private fun loadMore() {
        // The page number goes up before the request, which reuses the current keyword and, in
        // mode 2, the current day.
        pageNum++
        when (searchType) {
            0 -> mPresenter.searchDriversByName(pageNum, 20, keyword)
            1 -> carManagePresenter.requestTruckSearchList(keyword, true, pageNum, 20)
            2 -> oilMonitorPresenter.loadOilChangesByVin(day, keyword, pageNum, 20)
            3 -> videoMonitorPresenter.requestFilteredCarList(pageNum, 20, "", keyword)
        }
    }

    /**
     * After the toast, the empty state is shown only if the current mode's list holds nothing, so
     * pages already loaded stay on screen.
     */
    override fun onAllError(t: Throwable, entity: ServerErrorEntity) {
        super.onAllError(t, entity)
        showToast(getString(R.string.server_anomaly))
        when (searchType) {
            0 -> if (peopleList.isEmpty()) binding.stateLayout.showEmpty()
            1 -> if (truckSearchList.isEmpty()) binding.stateLayout.showEmpty()
            2 -> if (oilChangeList.isEmpty()) binding.stateLayout.showEmpty()
        }
    }

    /*************************************** View展示 ******************************************/
    
    // 司机搜索Callback
    override fun showDriverList(success: Boolean, callBack: ApiMessage<TeamDriverList>) {
        if (success) {
            // A successful reply with null data returns straight away, so neither the list nor the
            // load-more footer is updated.
            val teamDriverList = callBack.data ?: return
            // The list is cleared on the pageNum of the response, not the request; a page-1 reply
            // replaces the results and any later page is appended.
            if (teamDriverList.pageNum == 1) {
                peopleList.clear()
            }
            val list: List<EasyDriverBean> = teamDriverList.list
            peopleList.addAll(list)
            if (peopleList.isEmpty()) {
                showToast("对不起，未找到对应成员！")
                showEmptyState()
            } else {
                showTotal(teamDriverList.total)
                peopleRvAdapter.notifyDataSetChanged()
            }
            val isDone = teamDriverList.next
            // The footer is told whether the list is empty and gets the response's next flag,
            // which decides whether it keeps offering more pages.
            binding.menuRecycler.loadMoreFinish(peopleList.isEmpty(), isDone)
        } else {
            showToast(callBack.message)
            // Unlike the other modes, a failed driver search shows the empty state even when
            // earlier pages are still in the list.
            showEmptyState()
        }
    }
    
    // 车辆搜索Callback
    override fun onSearchResult(success: Boolean, callBack: ApiMessage<TruckSearchListBean>) {
        if (success) {
            val data = callBack.data ?: return
            if (data.pageNum == 1) {
                truckSearchList.clear()
            }
            // The page list may be null here, in which case nothing is added and the emptiness
            // check runs on whatever was already loaded.
            data.list?.let { truckSearchList.addAll(it) }
            if (truckSearchList.isEmpty()) {
                showToast("对不起，未找到对应车辆！")
                showEmptyState()
            } else {
                showTotal(data.total)
                truckSearchRvAdapter.notifyDataSetChanged()
            }
            binding.menuRecycler.loadMoreFinish(truckSearchList.isEmpty(), data.next)
        } else {
            showToast(callBack.message)
            if (truckSearchList.isEmpty()) {
                showEmptyState()
            }
        }
    }
    
    // ADAS状态
    override fun onAdasStatus(success: Boolean, callBack: ApiMessage<AdasStatusBean>, carPlate: String, slaveGpsno: String) {
        if (success) {
            // Destructures AdasStatusBean as (status, channelId). A reply without data is ignored.
            val (status, channelId) = callBack.data ?: return
            // The status must equal "ONLINE" ignoring case, so "online" passes; any other or empty
            // status shows the offline toast.
            if (!TextUtils.isEmpty(status) && "ONLINE".equals(status, ignoreCase = true)) {
                if (TextUtils.isEmpty(channelId)) {
                    showToast(getString(R.string.channel_id_empty))
                } else {
                    startActivity(Intent(this, VideoListActivity::class.java)
                        .putExtra("plate", carPlate)
                        .putExtra("channelId", if (TextUtils.isEmpty(channelId)) "" else channelId)
                        .putExtra("slaveGpsno", slaveGpsno))
                }
            } else {
                showToast(getString(R.string.adas_offline))
            }
        } else {
            showToast(callBack.message)
        }
    }
    
    // 车辆视频监控
    override fun onCarList(success: Boolean, callBack: ApiMessage<TruckCarList>, teamCode: String) {
        // Follows the same page-merge rules as the other list callbacks; teamCode is not used
        // here.
        if (success) {
            val truckCarList = callBack.data ?: return
            if (truckCarList.pageNum == 1) {
                truckList.clear()
            }
            truckList.addAll(truckCarList.list)
            if (truckList.isEmpty()) {
                showToast("对不起，未找到对应车辆！")
               showEmptyState()
            } else {
                showTotal(truckCarList.total)
                videoMonitorRvAdapter.notifyDataSetChanged()
            }
            val isDone = truckCarList.next
            binding.menuRecycler.loadMoreFinish(truckList.isEmpty(), isDone)
        } else {
            showToast(callBack.message)
            if (truckList.isEmpty()) {
                showEmptyState()
            }
        }
    }
    
    // 其他
    override fun onTrendList(isSuccess: Boolean, callBack: ApiMessage<ArrayList<OilTrendEntity>>) {
        // do noting
    }
    
    /**
     * The presenters used here also report trend and team lists, but this screen never requests
     * them, so both callbacks do nothing.
     */
    override fun onTeamList(isSuccess: Boolean, callBack: ApiMessage<TruckTeamList>) {
        // do noting
    }
    
    // 加油记录
    override fun onChangeList(success: Boolean, callBack: ApiMessage<OilChangeListEntity>) {
        // Handles the refuelling-record results with the same clear-on-page-1, append,
        // count-or-empty flow as the vehicle search.
        if (success) {
            val data = callBack.data ?: return
            if (data.pageNum == 1) {
                oilChangeList.clear()
            }
            data.list?.let { oilChangeList.addAll(it) }
            if (oilChangeList.isEmpty()) {
                showToast("对不起，未找到对应车辆！")
                showEmptyState()
            } else {
                showTotal(data.total)
                oilChangeRvAdapter.notifyDataSetChanged()
            }
            binding.menuRecycler.loadMoreFinish(oilChangeList.isEmpty(), data.next)
        } else {
            showToast(callBack.message)
            if (oilChangeList.isEmpty()) {
                showEmptyState()
            }
        }
    }

    /*************************************** UI更新 ******************************************/
    
    private fun showTotal(total: Int) {
        binding.stateLayout.showContent()
        val countTextFormat = getString(R.string.search_result_total)
        // The resource string is a format pattern, and the total from the response is filled into
        // it.
        val countText = String.format(countTextFormat, total)
        binding.countText.text = countText
        binding.countText.visibility = View.VISIBLE
    }
    
    /**
     * Hides the count header, so the total from an earlier search does not stay visible above an
     * empty state.
     */
    private fun showEmptyState() {
        binding.stateLayout.showEmpty()
        binding.countText.visibility = View.GONE
    }

    companion object
}
