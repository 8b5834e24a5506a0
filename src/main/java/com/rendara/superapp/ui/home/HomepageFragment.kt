/*
 * Builds the home screen: a banner carousel, a news line, today's task counters, a chart of
 * yesterday's report and a list of module rows chosen by the user's permission codes. Two
 * presenters do the loading: mPresenter (HomePresenter) and taskPresenter (TaskMonitorPresenter).
 * refresh() fires all five requests, and each answer comes back through a View callback that fills
 * the shared lists or the binding views. The flags isRunningHiddenChanged, isUserVisible and
 * isFirstVisible link onResume and onHiddenChanged, so that showing the page again reloads its
 * counts and tracks page-duration analytics. Clicks are routed by view id or by an entry's shown
 * title, and they start activities and log click events.
 */
package com.rendara.superapp.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentHomepageBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.LinkActivity
import com.rendara.superapp.ui.common.entity.Link
import com.rendara.superapp.ui.cost.CostAnalysisActivity
import com.rendara.superapp.ui.cost.CostBillActivity
import com.rendara.superapp.ui.cost.CostListActivity
import com.rendara.superapp.ui.data.rank.RankActivity
import com.rendara.superapp.ui.driver.DriverManageActivity
import com.rendara.superapp.ui.home.adapter.HomeModuleRvAdapter
import com.rendara.superapp.ui.home.adapter.HomePageExposeUtil
import com.rendara.superapp.ui.home.adapter.IBannerAdapter
import com.rendara.superapp.ui.home.adapter.ThreeChartAdapter
import com.rendara.superapp.ui.home.entity.BannerEntity
import com.rendara.superapp.ui.home.entity.ChartItem
import com.rendara.superapp.ui.home.entity.HomeModuleConfigEntity
import com.rendara.superapp.ui.home.entity.HomeMsgEntity
import com.rendara.superapp.ui.home.entity.HomePageEntity
import com.rendara.superapp.ui.home.v_p.HomeContract
import com.rendara.superapp.ui.home.v_p.HomePresenter
import com.rendara.superapp.ui.login.LoginAuthUtils
import com.rendara.superapp.ui.notify.RemindActivity
import com.rendara.superapp.ui.oil.OilMonitorActivity
import com.rendara.superapp.ui.operate.OperateLinkActivity
import com.rendara.superapp.ui.risk.RiskMonitorActivity
import com.rendara.superapp.ui.workbench.activity.RiskReportActivity
import com.rendara.superapp.ui.risk.VideoMonitorActivity
import com.rendara.superapp.ui.task.TaskMonitorActivity
import com.rendara.superapp.ui.task.TaskMonitorContract
import com.rendara.superapp.ui.task.TaskMonitorPresenter
import com.rendara.superapp.ui.task.entity.TaskMonitorList
import com.rendara.superapp.ui.task.entity.TaskNumEntity
import com.rendara.superapp.ui.truck.CarManageActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.PrefsHelper as SpManager
import com.rendara.superapp.utils.Utils
import com.youth.banner.indicator.RectangleIndicator

/**
 * 功能描述：首页
 */
class HomepageFragment : BaseFragment<HomePresenter>(), HomeContract.View, TaskMonitorContract.View,
    View.OnClickListener{

    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window there is no view
     * hierarchy to bind to.
     */
    private var _binding: FragmentHomepageBinding? = null
    /**
     * Non-null accessor. It may be used only between onCreateView and onDestroyView, because the
     * !! throws NullPointerException once _binding has been cleared.
     */
    private val binding get() = _binding!!


    /**
     * Created in configRv. Its backing list is chartItemArrayList, which onHomePage refills.
     */
    private lateinit var threeChartAdapter: ThreeChartAdapter

    /**
     * Created in configBanner over bannerList. onHomeFastMsg notifies it after changing that list.
     */
    private lateinit var mBannerAdapter: IBannerAdapter
    /**
     * Created in configRv over homeModuleConfigList. initAction registers child clicks on it, so
     * configRv must have run before initAction.
     */
    private lateinit var homeModuleRvAdapter: HomeModuleRvAdapter

    /**
     * Shared with mBannerAdapter. For category 3, onHomeFastMsg clears it and refills it with at
     * most 10 entries, and the click listener reads it by position.
     */
    private val bannerList = ArrayList<BannerEntity>()
    /**
     * Shared with threeChartAdapter. onHomePage replaces its whole content with
     * yesterdayRecord.list on each successful load.
     */
    private val chartItemArrayList = ArrayList<ChartItem>()

    /**
     * Becomes true after the first onResume or after any onHiddenChanged. Until then, onResume
     * treats the call as the first showing.
     */
    private var isRunningHiddenChanged = false
    /**
     * True from the time onUserVisible runs until onUserInvisible runs. It guards onUserInvisible
     * so a hide with no matching show ends no duration.
     */
    private var isUserVisible = false

    /**
     * Assigned only when the host activity is a MainActivity. The yesterday-report click paths
     * call openDataDayChart on it, so they require that host.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Indexed by totalFlag + 1. For example, a flag of -1 gives index 0 (down arrow), 0 gives the
     * flat icon and 1 gives the up arrow. It must stay in step with trendTextColors and
     * trendStrings.
     */
    private val trendDrawables = intArrayOf(
        R.drawable.ic_arrow_down,
        R.drawable.ic_trend_flat,
        R.drawable.ic_arrow_up
    )
    /**
     * Uses the same totalFlag + 1 index as trendDrawables. A flag of 1 maps to index 2, which is
     * R.color.red_dd.
     */
    private val trendTextColors = intArrayOf(
        R.color.green,
        R.color.blue_2e,
        R.color.red_dd
    )
    /**
     * Built once by handleModuleEntryList and shown by homeModuleRvAdapter. Exposure positions
     * from the RecyclerView index straight into it.
     */
    private val homeModuleConfigList = mutableListOf<HomeModuleConfigEntity>()

    /**
     * Assigned as a side effect of getPresenter, so it exists only after that call.
     */
    private lateinit var taskPresenter: TaskMonitorPresenter

    //今天
    private val today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
    //选中的日期
    private var chooseDay = today

    /**
     * Filled in initData in the order down, flat, up, because getString needs an attached context.
     * onHomePage indexes it with totalFlag + 1.
     */
    private lateinit var trendStrings: Array<String>

    /**
     * Cleared by onUserInvisible. While it is still true, onUserVisible skips reloading the unread
     * count and task counts.
     */
    private var isFirstVisible = true


    /**
     * Factory that attaches an empty arguments Bundle. The fragment reads no arguments in this
     * class.
     */
    companion object {
        fun newInstance(): HomepageFragment {
            val args = Bundle()
            val fragment = HomepageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates the binding with attachToRoot false and hands its root to the framework as this
     * fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomepageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Drops the binding once the view is destroyed. Any callback that touches binding after this
     * would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Stores the host only if it is a MainActivity. Otherwise mainActivity stays uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    /**
     * Sets up the status bar and the views. configRv and configBanner create the lateinit adapters
     * that initAction and the data callbacks use later.
     */
    override fun initView(view: View) {
        super.initView(view)
        QMUIStatusBarHelper.translucent(mAct)
        QMUIStatusBarHelper.setStatusBarDarkMode(mAct)
        //recyclerView
        configRv()
        //banner
        configBanner()
        // The team name is read once from preferences, with "" as the default. A refresh does not
        // re-read it.
        binding.tvTeamName.text = SpManager.getInstance().getString("LOGIN_TEAM_NAME", "")
    }

    /**
     * Creates taskPresenter here too, so both presenters exist before any request is sent.
     */
    override fun getPresenter(): HomePresenter {
        taskPresenter = TaskMonitorPresenter(this)
        return HomePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage
    }


    /**
     * trendStrings must be filled before refresh(), because onHomePage indexes into it. Each block
     * is then shown or hidden according to the auth codes "001" to "004", and the module rows are
     * built.
     */
    override fun initData() {
        super.initData()
        trendStrings = arrayOf(
            getString(R.string.total_down),
            getString(R.string.total_flat),
            getString(R.string.total_up)
        )
        //加载数据
        refresh()
        // Writes the stored LOGIN_DATA_AUTH value to the debug log.
        Log.d("TAG", SpManager.getInstance().getString("LOGIN_DATA_AUTH", ""))
        //根据权限展示模块
        //轮播图
        handleModuleVisibility("001", binding.banner)
        //新闻速递
        handleModuleVisibility("002", binding.shadowOfNews)
        //实时任务监控
        handleModuleVisibility("003", binding.clTaskMonitorZone)
        //昨日战报
        handleModuleVisibility("004", binding.clYesterdayZone)
        //处理模块列表
        handleModuleEntryList()
    }

    /**
     * Wires pull-to-refresh and the empty/error retry actions to refresh(). It routes plain view
     * clicks to onClick and sets up the adapter listeners, which depend on configRv having run.
     */
    override fun initAction() {
        super.initAction()
        //刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.requestState.setEmptyActionListener {
            refresh()
        }
        binding.requestState.setErrorActionListener {
            refresh()
        }

        //消息
        binding.ivViewNewMsg.setOnClickListener(this)
        //任务监控
        binding.clTaskMonitorZone.setOnClickListener(this)
        //效能中心
        binding.tvEfficiencyCenter.setOnClickListener(this)
        //待开始
        binding.taskWaitZone.setOnClickListener(this)
        //进行中
        binding.taskOnWayZone.setOnClickListener(this)
        //已完成
        binding.taskFinishZone.setOnClickListener(this)
        //已取消
        binding.taskCancelZone.setOnClickListener(this)
        //新闻速递
        binding.clNewsZone.setOnClickListener(this)
        //昨日战报
        binding.clYesterdayZone.setOnClickListener(this)
        //空页面
        binding.noDataView.setOnClickListener(this)
        //折线图点击事件
        threeChartAdapter.setOnItemClickListener { _, _, _ ->
            //打开昨日战报（数据页二级页面）
            mainActivity.openDataDayChart()
            // Logs the same report click event as the clYesterdayZone branch in onClick.
            YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data", "ykcl_yky_homepage_report", "")
        }
        // The adapter calls the child-click listener only for view ids registered here. Each
        // module row has up to three entry slots.
        homeModuleRvAdapter.addChildClickViewIds(
            R.id.shadowOfEntryOne,
            R.id.shadowOfEntryTwo,
            R.id.shadowOfEntryThree
        )
        // Reads the clicked slot's title TextView and dispatches on that text. The cast needs the
        // text to be a plain String, and a styled CharSequence would throw ClassCastException.
        homeModuleRvAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                // Each slot looks up its own TextView inside the clicked view, so the title always
                // belongs to the slot the user tapped.
                R.id.shadowOfEntryOne -> {
                    val strEntryTitle =
                        view.findViewById<TextView>(R.id.tvEntryOne).text as String
                    handleModuleEntryClickEvent(strEntryTitle)
                }

                R.id.shadowOfEntryTwo -> {
                    val strEntryTitle =
                        view.findViewById<TextView>(R.id.tvEntryTwo).text as String
                    handleModuleEntryClickEvent(strEntryTitle)
                }

                R.id.shadowOfEntryThree -> {
                    val strEntryTitle =
                        view.findViewById<TextView>(R.id.tvEntryThree).text as String
                    handleModuleEntryClickEvent(strEntryTitle)
                }
            }
        }
    }


    //刷新数据
    private fun refresh() {
        //首页数据
        mPresenter.getHomePage()
        //新闻速递
        mPresenter.getHomeFastMsg(1)
        //轮播图
        mPresenter.getHomeFastMsg(3)
        //未读消息
        mPresenter.getMsgUnreadCount()
        //实时任务监控
        taskPresenter.getTaskNum("$chooseDay 00:00", "$chooseDay 23:59")
    }

    /**
     * Sets up both vertical lists. An exposure listener on the module list passes the exposed
     * positions to handleHomeEntryExpose.
     */
    private fun configRv() {
        threeChartAdapter = ThreeChartAdapter(mContext, chartItemArrayList)
        binding.rvThreeChart.also { rv ->
            rv.adapter = threeChartAdapter
            rv.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }

        homeModuleRvAdapter = HomeModuleRvAdapter(homeModuleConfigList, mContext)
        binding.rvHomepageModule.also { rv ->
            rv.adapter = homeModuleRvAdapter
            rv.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }
        //添加入口曝光监听事件
        HomePageExposeUtil().setRecyclerItemExposeListener(binding.rvHomepageModule) { isExpose, position ->
            if (isExpose) {
                // Only the isExpose = true event is handled. Leaving the screen logs nothing.
                Log.d("TAG", "曝光：$position")
                // position is an index into homeModuleConfigList.
                handleHomeEntryExpose(position)
            }
        }
    }

    /**
     * Binds the carousel to bannerList and sets up click, rounding, indicator and autoplay. Page
     * changes log an exposure event for each newly selected page.
     */
    private fun configBanner() {
        mBannerAdapter = IBannerAdapter(mContext, bannerList)
        binding.banner.adapter = mBannerAdapter
        mBannerAdapter.setOnBannerListener { _, position ->
            if (!TextUtils.isEmpty(bannerList[position].content)) {
                // Opens LinkActivity only when the entry's content is non-empty. The banner's
                // title and content are passed inside a Link.
                startActivity(
                    Intent(mContext, LinkActivity::class.java)
                        .putExtra(
                            "link",
                            Link(0, bannerList[position].title, bannerList[position].content, "")
                        )
                )
            }
            // The click event reports a 1-based position: tapping the first banner sends "1".
            YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_banner_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_banner", (position + 1).toString())
        }
        // 12f is converted from dp to pixels for the current density before it is used as the
        // corner radius.
        binding.banner.setBannerRound(Utils.dp2px(12f, mContext).toFloat())
        binding.banner.indicator = RectangleIndicator(mContext)
        // Autoplay also starts in onStart and stops in onStop, so playback follows the fragment's
        // visibility.
        binding.banner.start()
        // Unlike the click event, the exposure event reports the position exactly as the callback
        // receives it, with no +1.
        binding.banner.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Logged on every page selection, so each autoplay step counts as an exposure.
                YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_banner_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_banner", "$position")
            }
        })
    }

    /**
     * Stops the spinner and shows a generic network message after the base class has handled the
     * error.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.swipeRefreshLayout.isRefreshing = false
        showToast(getString(R.string.net_error))
    }

    /**
     * Required by TaskMonitorContract.View. This screen uses only onTaskNum from that presenter.
     */
    override fun onTaskMonitorList(success: Boolean, callBack: ApiMessage<TaskMonitorList>) {

    }

    /**
     * Fills the four task counters for chooseDay. Null data on success leaves the old numbers in
     * place.
     */
    override fun onTaskNum(success: Boolean, callBack: ApiMessage<TaskNumEntity>) {
        // Every data callback except onMsgUnreadCount stops the spinner, so it stops at the first
        // of those responses to arrive.
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            callBack.data?.let { todayData ->
                binding.tvWaitBeginCount.text = todayData.waitingCount.toString()
                binding.tvOnWayCount.text = todayData.runningCount.toString()
                binding.tvTaskFinishCount.text = todayData.overCount.toString()
                binding.tvTaskCancelCount.text = todayData.cancelCount.toString()
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Refills the yesterday chart and sets the trend label, color and icon.
     */
    override fun onHomePage(success: Boolean, callBack: ApiMessage<HomePageEntity>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // Null data returns early and leaves the previous chart content showing.
            if (callBack.data == null) return
            with(callBack.data!!) {
                chartItemArrayList.clear()
                chartItemArrayList.addAll(yesterdayRecord.list)
                // hasData is true exactly when countTab is 0. It chooses between showing the chart
                // and showing noDataView.
                val hasData = yesterdayRecord.countTab == 0
                threeChartAdapter.setHasData(hasData)
                threeChartAdapter.notifyDataSetChanged()
                // INVISIBLE, unlike GONE, keeps the status views' space in the layout when there
                // is nothing to show.
                binding.tvYesterdayStatus.visibility = if (hasData) View.VISIBLE else View.INVISIBLE
                // totalFlag must be -1, 0 or 1. For example, a flag of 0 gives index 1, so the
                // flat text, R.color.blue_2e and the flat icon.
                binding.tvYesterdayStatus.text = trendStrings[yesterdayRecord.totalFlag + 1]
                binding.tvYesterdayStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        trendTextColors[yesterdayRecord.totalFlag + 1]
                    )
                )
                binding.ivYesterdayStatus.visibility = if (hasData) View.VISIBLE else View.INVISIBLE
                binding.ivYesterdayStatus.setImageResource(trendDrawables[yesterdayRecord.totalFlag + 1])
                if (hasData) {
                    binding.rvThreeChart.visibility = View.VISIBLE
                    binding.noDataView.visibility = View.GONE
                } else {
                    binding.rvThreeChart.visibility = View.GONE
                    // noDataView shares a click branch with clYesterdayZone, so tapping it still
                    // opens the day chart.
                    binding.noDataView.visibility = View.VISIBLE
                }
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Handles both feed categories through one callback: 1 fills the news line and 3 fills the
     * carousel. The request in refresh() decides the categoryCode.
     */
    override fun onHomeFastMsg(
        success: Boolean,
        callBack: ApiMessage<ArrayList<HomeMsgEntity>>,
        categoryCode: Int
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // With null data, only the news zone is hidden. For category 3 the carousel keeps its
            // previous entries.
            if (callBack.data == null) {
                if (categoryCode == 1) {
                    binding.clNewsZone.visibility = View.GONE
                }
                return
            }
            val dataList = callBack.data!!
            when (categoryCode) {
                //加载轮播图
                3 -> {
                    bannerList.clear()
                    if (dataList.isNotEmpty()) {
                        //最多10张
                        for (i in 0..if (dataList.size > 9) 9 else dataList.size - 1) {
                            val banner = BannerEntity()
                            banner.cover = dataList[i].url
                            banner.content = dataList[i].content
                            bannerList.add(banner)
                        }
                    } else {
                        // An empty list still adds one blank entry, so the carousel has one item
                        // to show.
                        val banner = BannerEntity()
                        bannerList.add(banner)
                    }
                    mBannerAdapter.notifyDataSetChanged()
                }

                //加载新闻速递
                1 -> {
                    // Only the first item's title is shown. Any later items are ignored.
                    if (dataList.isNotEmpty()) {
                        binding.clNewsZone.visibility = View.VISIBLE
                        binding.tvNewsTitle.text = dataList[0].title
                    } else {
                        binding.clNewsZone.visibility = View.GONE
                    }
                }
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * On success, data must be non-null, because the !! throws otherwise. This callback leaves the
     * spinner alone.
     */
    override fun onMsgUnreadCount(success: Boolean, callBack: ApiMessage<Int>) {
        if (success) {
            val unReadCount = callBack.data!!
            if (unReadCount > 0) {
                // Counts from 1 to 99 are shown as digits. 100 or more shows the nine_nine_plus
                // string, and 0 or less hides the badge.
                if (unReadCount < 100) {
                    binding.tvUnreadNotifyCount.text = "$unReadCount"
                } else {
                    binding.tvUnreadNotifyCount.text = getString(R.string.nine_nine_plus)
                }
                binding.tvUnreadNotifyCount.visibility = View.VISIBLE
            } else {
                binding.tvUnreadNotifyCount.visibility = View.INVISIBLE
            }
        } else {
            showToast(callBack.message)
        }
    }


    /**
     * Used when the host switches fragments by hide/show. onUserInvisible runs only if the page
     * was marked visible, while onUserVisible runs on every show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //fragment显示或者隐藏
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false
                onUserInvisible()
            }
        } else {
            onUserVisible()
            isUserVisible = true
        }
        // Set last, so the next onResume takes the returning branch instead of repeating the
        // first-show setup.
        isRunningHiddenChanged = true
    }

    /**
     * The first resume before any hide/show marks the page visible and runs onUserVisible. Later
     * resumes reload only the unread count and task counts, without starting a new page-duration
     * timer.
     */
    override fun onResume() {
        super.onResume()
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true
            isUserVisible = true
            onUserVisible()
        } else {
            mPresenter.getMsgUnreadCount()
            taskPresenter.getTaskNum("$chooseDay 00:00", "$chooseDay 23:59")
        }
    }

    /**
     * Skips the reload on the first showing, because isFirstVisible is cleared only by
     * onUserInvisible. It always starts the page-duration timer.
     */
    private fun onUserVisible() {
        if (!isFirstVisible) {
            //更新未读消息
            mPresenter.getMsgUnreadCount()
            taskPresenter.getTaskNum("$chooseDay 00:00", "$chooseDay 23:59")
        }

        // The duration start runs on a new thread after about 100 ms. A hide within that window
        // logs its end before this start.
        val runThread = Thread {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            YKAnalysisEvent.onPageDurationStart("")
        }
        runThread.start()

    }

    /**
     * Clears isFirstVisible so the next showing reloads the counts. It closes the duration for the
     * homepage stay event.
     */
    private fun onUserInvisible() {
        isFirstVisible = false
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_homepage_stay", "ykcl_yky_app_homepage", "", "", "{}")
    }

    /**
     * Resumes banner autoplay whenever the fragment becomes started again.
     */
    override fun onStart() {
        super.onStart()
        //开始轮播
        binding.banner.start()
    }

    /**
     * Stops autoplay while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        //停止轮播
        binding.banner.stop()
    }

    /**
     * Routes the clicks registered in initAction. Any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivViewNewMsg -> {
                startAct(RemindActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_message_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_message", "ykcl_yky_homepage_message", "")
            }

            // Both ids open TaskMonitorActivity with no status extra, unlike the four counter
            // zones.
            R.id.clTaskMonitorZone,
            R.id.tvEfficiencyCenter -> {
                startAct(TaskMonitorActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_task_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_task", "ykcl_yky_homepage_task", "")
            }

            // The counter zones pass status 0 to 3 in this order: waiting, on the way, finished,
            // cancelled.
            R.id.taskWaitZone -> {
                handleTaskStatusClickEvent(0)
            }

            R.id.taskOnWayZone -> {
                handleTaskStatusClickEvent(1)
            }

            R.id.taskFinishZone -> {
                handleTaskStatusClickEvent(2)
            }

            R.id.taskCancelZone -> {
                handleTaskStatusClickEvent(3)
            }

            R.id.clNewsZone -> {
                startAct(FastMsgActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_news_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_news", "ykcl_yky_homepage_news", "")
            }

            // Both paths require mainActivity to have been set in onAttach.
            R.id.clYesterdayZone, R.id.noDataView -> {
                mainActivity.openDataDayChart()
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data", "ykcl_yky_homepage_report", "")
            }
        }
    }

    /**
     * Matches the displayed title against string resources, so the titles HomeModuleRvAdapter
     * shows must equal these strings exactly. Branches are checked in order, and an unmatched
     * title shows an error toast.
     */
    private fun handleModuleEntryClickEvent(strEntryTitle: String) {
        when (strEntryTitle) {
            getString(R.string.operate_analysis_report) -> {
                startAct(OperateLinkActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_operate_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_report", "ykcl_yky_homepage_operate_report", "")
            }
            getString(R.string.car_rank_list) -> {
                startAct(RankActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_rank_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data_list", "ykcl_yky_homepage_rank", "")
            }
            getString(R.string.oil_change_monitor) -> {
                startAct(OilMonitorActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_oil_change_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_oil", "ykcl_yky_homepage_oil_change", "")
            }
            getString(R.string.live_risk_monitor) -> {
                startAct(RiskMonitorActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_risk_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk", "ykcl_yky_homepage_risk", "")
            }
            getString(R.string.live_video_monitor) -> {
                startAct(VideoMonitorActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_video_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk_cctv", "ykcl_yky_homepage_video", "")
            }
            getString(R.string.risk_statistics_report) -> {
                startAct(RiskReportActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_risk_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk_report", "ykcl_yky_homepage_risk_report", "")
            }
            getString(R.string.cost_analysis) -> {
                startAct(CostAnalysisActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_cost_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost", "ykcl_yky_homepage_cost", "")
            }
            getString(R.string.cost_list) -> {
                startAct(CostListActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_cost_list_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost_list", "ykcl_yky_homepage_cost_list", "")
            }
            getString(R.string.go_to_account) -> {
                startAct(CostBillActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_cost_new_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost_new", "ykcl_yky_homepage_cost_new", "")
            }
            // This title and the next one only show a toast with their own name. No screen is
            // opened.
            getString(R.string.smart_cold_chain) -> {
                showToast(getString(R.string.smart_cold_chain))
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_cold_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_cold", "")
            }
            getString(R.string.smart_concrete) -> {
                showToast(getString(R.string.smart_concrete))
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_stir_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_stir", "")
            }
            getString(R.string.car_manage) -> {
                startAct(CarManageActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_truck_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_truck", "ykcl_yky_homepage_truck", "")
            }
            getString(R.string.people_manage) -> {
                startAct(DriverManageActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_personnel_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_personnel", "ykcl_yky_homepage_personnel", "")
            }
            else -> {
                showToast("数据异常，请刷新首页后重试")
            }
        }
    }

    //任务栏点击
    private fun handleTaskStatusClickEvent(status: Int) {
        // Passes the Int status 0 to 3 that onClick chose for the clicked counter zone.
        startActivity(
            Intent(mContext, TaskMonitorActivity::class.java)
                .putExtra("status", status)
        )
        YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_taskbar_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_task", "ykcl_yky_homepage_taskbar", "")
    }

    /**
     * Uses GONE, so a module the user is not permitted to see takes no layout space.
     */
    private fun handleModuleVisibility(strElId: String, view: View) {
        if (LoginAuthUtils.hasElementInAuthCode(strElId)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Appends groups 101, 102, 103, 104 and 106 in that fixed order, each only if at least one of
     * its entries is permitted, so no group has an empty entry list. It appends without clearing,
     * and notifies the adapter once at the end.
     */
    private fun handleModuleEntryList() {
        //作业分析
        if (LoginAuthUtils.hasElementInAuthCode("005") || showRankEntry()) {
            val operateAnalysisEntryList = mutableListOf<Int>()
            if (LoginAuthUtils.hasElementInAuthCode("005")) {
                operateAnalysisEntryList.add(10101)
            }
            if (showRankEntry()) {
                operateAnalysisEntryList.add(10102)
            }
            val entity = HomeModuleConfigEntity(
                101,
                getString(R.string.operate_analysis),
                operateAnalysisEntryList
            )
            homeModuleConfigList.add(entity)
        }
        //油料管理
        if (LoginAuthUtils.hasElementInAuthCode("008")) {
            val oilMonitorList = mutableListOf<Int>()
            oilMonitorList.add(10201)
            val entity = HomeModuleConfigEntity(
                102,
                getString(R.string.oil_manage),
                oilMonitorList
            )
            homeModuleConfigList.add(entity)
        }
        //风险管理
        if (LoginAuthUtils.hasElementInAuthCode("009") ||
            LoginAuthUtils.hasElementInAuthCode("010") ||
            LoginAuthUtils.hasElementInAuthCode("011")
        ) {
            val riskMonitorList = mutableListOf<Int>()
            if (LoginAuthUtils.hasElementInAuthCode("009")) {
                riskMonitorList.add(10301)
            }
            if (LoginAuthUtils.hasElementInAuthCode("010")) {
                riskMonitorList.add(10302)
            }
            if (LoginAuthUtils.hasElementInAuthCode("011")) {
                riskMonitorList.add(10303)
            }
            val entity = HomeModuleConfigEntity(
                103,
                getString(R.string.risk_monitor),
                riskMonitorList
            )
            homeModuleConfigList.add(entity)
        }

        if (LoginAuthUtils.hasElementInAuthCode("012") ||
            LoginAuthUtils.hasElementInAuthCode("013") ||
            LoginAuthUtils.hasElementInAuthCode("014")
        ) { //成本中心
            val costCenterList = mutableListOf<Int>()
            if (LoginAuthUtils.hasElementInAuthCode("012")) {
                costCenterList.add(10401)
            }
            if (LoginAuthUtils.hasElementInAuthCode("013")) {
                costCenterList.add(10402)
            }
            if (LoginAuthUtils.hasElementInAuthCode("014")) {
                costCenterList.add(10403)
            }
            val entity = HomeModuleConfigEntity(
                104,
                getString(R.string.cost_center),
                costCenterList
            )
            homeModuleConfigList.add(entity)
        }
        //信息管理
        if (LoginAuthUtils.hasElementInAuthCode("017") ||
            LoginAuthUtils.hasElementInAuthCode("018")
        ) {
            val infoManageList = mutableListOf<Int>()
            if (LoginAuthUtils.hasElementInAuthCode("017")) {
                infoManageList.add(10601)
            }
            if (LoginAuthUtils.hasElementInAuthCode("018")) {
                infoManageList.add(10602)
            }
            val entity = HomeModuleConfigEntity(
                106,
                getString(R.string.info_manage),
                infoManageList
            )
            homeModuleConfigList.add(entity)
        }
        // A single full notify is enough, because the list is only appended to above.
        homeModuleRvAdapter.notifyDataSetChanged()
    }

    /**
     * True if either "006" or "007" is granted. Both map to the single entry code 10102.
     */
    private fun showRankEntry() =
        LoginAuthUtils.hasElementInAuthCode("006") ||
                LoginAuthUtils.hasElementInAuthCode("007")


    /**
     * position must be a valid index into homeModuleConfigList. One exposure event is logged for
     * each entry code in that row, and codes without a branch log nothing.
     */
    private fun handleHomeEntryExpose(position: Int) {
        val entryList = homeModuleConfigList[position].entryList
        for (entry in entryList) {
            when (entry) {
                10101 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_operate_report_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_report", "ykcl_yky_homepage_operate_report", "")
                }
                10102 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_rank_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data_list", "ykcl_yky_homepage_rank", "")
                }
                10201 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_oil_change_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_oil", "ykcl_yky_homepage_oil_change", "")
                }
                10502 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_stir_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_stir", "")
                }
                10501 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_cold_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_homepage_cold", "")
                }
                10602 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_personnel_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_personnel", "ykcl_yky_homepage_personnel", "")
                }
                10601 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_truck_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_truck", "ykcl_yky_homepage_truck", "")
                }
                10301 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_risk_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk", "ykcl_yky_homepage_risk", "")
                }
                10302 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_video_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk_cctv", "ykcl_yky_homepage_video", "")
                }
                10303 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_risk_report_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_risk_report", "ykcl_yky_homepage_risk_report", "")
                }
                10401 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_cost_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost", "ykcl_yky_homepage_cost", "")
                }
                10402 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_cost_list_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost_list", "ykcl_yky_homepage_cost_list", "")
                }
                10403 -> {
                    YKAnalysisEvent.onExposureEvent("ykcl_yky_homepage_cost_new_exp_1", "ykcl_yky_app_homepage", "ykcl_yky_app_cost_new", "ykcl_yky_homepage_cost_new", "")
                }
            }
        }
    }

}
