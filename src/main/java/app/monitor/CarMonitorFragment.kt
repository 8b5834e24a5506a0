/*
 * Shows a list of monitored trucks, filtered by status and by team, along with per-state totals
 * and a vertical banner. The status and team popups, and their adapters, are taken from the parent
 * MonitorDetailFragment. The chosen filters are written back onto that parent, and refreshFilters
 * reads them again on the first data load, on the "event_monitor_list" bus event and each time the
 * fragment is shown again. A filter change clears the list and calls viewModel.loadMonitorCars.
 * The results come back through monitorCarsLiveData, which fills the list, the four total labels
 * and the counts in the status adapter. The listeners and observers use adapters assigned in
 * initView, so initView has to run before them.
 */
package app.monitor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.monitor.adapter.MonitorSearchAdapter
import app.monitor.adapter.TeamSelectAdapter
import app.monitor.adapter.TopLineBannerAdapter
import app.monitor.adapter.TruckStatusAdapter
import app.popup.ui.EmptyPopupListener
import app.ui.binding.HomeBinding
import app.util.CallUtils
import app.util.TipPopupHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.fragment.BaseVMFragment
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.ui.common.LinkActivity
import com.rendara.superapp.ui.common.ViewModelSearchActivity
import com.rendara.superapp.ui.common.entity.Link
import com.rendara.superapp.ui.monitor.entity.BannerBean
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem
import com.rendara.superapp.ui.monitor.entity.TruckStatusEntity
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM
import com.rendara.superapp.ui.truck.CarDetailActivity
import com.rendara.superapp.ui.workbench.entity.SelectCarBean
import com.rendara.superapp.widget.CustomPartShadowPopupView
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.enums.PopupPosition

/**
 * Every adapter refresh in this class uses notifyDataSetChanged, and this annotation keeps lint
 * from flagging those calls.
 */
@SuppressLint("NotifyDataSetChanged")
class CarMonitorFragment : BaseVMFragment<HomeBinding, MonitorDetailVM>(), View.OnClickListener, OnItemChildClickListener {
    /**
     * Holds the selector string that is passed to loadMonitorCars, not the label shown to the
     * user. "ALL" is also the value refreshFilters falls back to.
     */
    private var selectedStatus = "ALL" // 选中状态
    private lateinit var statusSelectPopupView: CustomPartShadowPopupView
    private lateinit var teamSelectPopupView: CustomPartShadowPopupView
    /**
     * An empty string means no team filter. Every load then sends null, or uses the overload
     * without a team list, instead of a one-element list.
     */
    private var selectedTeamCode = "" // 选中车队编号
    private lateinit var monitorStatusRvAdapter: TruckStatusAdapter
    private lateinit var carTeamSelectRvAdapter: TeamSelectAdapter
    private lateinit var carMonitorRvAdapter: MonitorSearchAdapter
    private lateinit var bannerAdapter: TopLineBannerAdapter
    /**
     * The banner adapter holds this same list instance. Adding to it and then notifying updates
     * the banner, and the click and page handlers index into it by page position.
     */
    private val bannerList = mutableListOf<BannerBean>()

    override fun getBinding(): HomeBinding = HomeBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.setColorSchemeResources(R.color.base_color)

        // The parent must be a MonitorDetailFragment, or this cast throws. The popups and their
        // adapters belong to the parent, so this fragment reuses them rather than building its
        // own, and their adapterContent must already be set.
        statusSelectPopupView = (parentFragment as MonitorDetailFragment).statusSelectPopupView
        monitorStatusRvAdapter =
            (parentFragment as MonitorDetailFragment).statusSelectPopupView.adapterContent!! as TruckStatusAdapter

        teamSelectPopupView = (parentFragment as MonitorDetailFragment).teamSelectPopupView
        carTeamSelectRvAdapter =
            (parentFragment as MonitorDetailFragment).teamSelectPopupView.adapterContent!! as TeamSelectAdapter
        // Only the truck list adapter belongs to this fragment. The status and team adapters above
        // are shared with the parent.
        carMonitorRvAdapter = MonitorSearchAdapter()
        // 初始化车辆列表
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = carMonitorRvAdapter
        }
        // The empty layout shows whenever the list is empty, including right after a filter change
        // clears it and before the new results arrive.
        carMonitorRvAdapter.setEmptyView(R.layout.layout_empty_view)
        initBanner()
    }

    override fun initData() {
        super.initData()
        // Uses the default forceRefresh of true. The bus event below passes false.
        refreshFilters()
        viewModel.loadBanner()
    }

    override fun initEvent() {
        super.initEvent()
        // The Boolean payload is ignored. Any post on this key reloads with the filters stored on
        // the parent.
        YEventBus.getInstance().get("event_monitor_list", Boolean::class.java)
            .observe(this) {
                refreshFilters(false)
            }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            detailText.setOnClickListener(this@CarMonitorFragment)
            timeText.setOnClickListener(this@CarMonitorFragment)
            thirdImage.setOnClickListener(this@CarMonitorFragment)
        }

        // Binds the popup adapters' item clicks to this fragment's state. The same call is
        // repeated in onHiddenChanged.
        bindAdapterListeners()

        // Only taps on these child views reach onItemChildClick. A view id missing from this list
        // never triggers it.
        carMonitorRvAdapter.addChildClickViewIds(
            R.id.tv_real_time_track,
            R.id.tv_track_playback,
            R.id.tv_device,
            R.id.iv_call,
            R.id.tv_charge,
        )
        carMonitorRvAdapter.setOnItemChildClickListener(this)

        viewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh sends the current team code as a one-element list, or null when it
            // is empty.
            viewModel.loadMonitorCars(selectedStatus, if (selectedTeamCode.isEmpty()) null else listOf(selectedTeamCode), false)
        }

        carMonitorRvAdapter.loadMoreModule.setOnLoadMoreListener { }
    }

    /**
     * The search, team and status headers share this handler, and the view id picks the action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.third_image -> { // 搜索
                startActivity(Intent(requireContext(), ViewModelSearchActivity::class.java).putExtra("type", "monitor_list_search_type"))
            }

            R.id.time_text -> { // 车队选择
                // The team popup is anchored below dividerView. While it is open, fourthImage
                // shows the up arrow, and it switches back to the down arrow just before the popup
                // closes.
                XPopup.Builder(context)
                    .atView(viewBinding.dividerView)
                    .setPopupCallback(object : EmptyPopupListener() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            viewBinding.fourthImage.setImageResource(R.drawable.ic_top)
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                            super.beforeDismiss(popupView)
                            viewBinding.fourthImage.setImageResource(R.drawable.ic_bottom)
                        }
                    })
                    .popupPosition(PopupPosition.Bottom)
                    .shadowBgColor(ContextCompat.getColor(mContext, R.color.transparent))
                    .asCustom(teamSelectPopupView).show()
            }

            R.id.detail_text -> {  // 车辆状态筛选
                // The same steps as the team popup, applied to fifthImage. The parent's status
                // popup is the same object already stored in statusSelectPopupView.
                XPopup.Builder(context)
                    .atView(viewBinding.dividerView)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(object : EmptyPopupListener() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            viewBinding.fifthImage.setImageResource(R.drawable.ic_top)
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                            super.beforeDismiss(popupView)
                            viewBinding.fifthImage.setImageResource(R.drawable.ic_bottom)
                        }
                    })
                    .shadowBgColor(ContextCompat.getColor(mContext, R.color.transparent))
                    .asCustom((parentFragment as MonitorDetailFragment).statusSelectPopupView).show()
            }
        }
    }

    override fun initVm() {
        super.initVm()
        viewModel.monitorCarsLiveData().observe(this) {
            // Stops the pull-to-refresh spinner for every result, including Error and Loading.
            viewBinding.refreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    val l = it.data
                    // A success without data leaves the list and the counts unchanged.
                    if (l == null) return@observe
                    // Each success replaces the whole list and then ends load-more, so no further
                    // pages are requested.
                    carMonitorRvAdapter.loadMoreModule.isEnableLoadMore = false
                    carMonitorRvAdapter.setList(l.truckLocalList)
                    carMonitorRvAdapter.loadMoreModule.loadMoreEnd()
                    viewBinding.apply {
                        // The four labels show the server totals directly. truckOperateTotal goes
                        // only to titleText and plays no part in the status counts.
                        noteText.text = l.stayTotal.toString()
                        priceText.text = l.runningTotal.toString()
                        subtitleText.text = l.offlineTotal.toString()
                        titleText.text = l.truckOperateTotal.toString()
                    }
                    // 端侧实时计算车辆所有状态
                    monitorStatusRvAdapter.data[1].count = l.stayTotal ?: 0
                    monitorStatusRvAdapter.data[2].count = l.runningTotal ?: 0
                    monitorStatusRvAdapter.data[3].count = l.offlineTotal ?: 0
                    // The "all" entry is the sum of the three states. For example, stay 3, running
                    // 5 and offline 2 give 10, whatever truckOperateTotal says.
                    monitorStatusRvAdapter.data[0].count = (
                            monitorStatusRvAdapter.data[1].count + monitorStatusRvAdapter.data[2].count + monitorStatusRvAdapter.data[3].count
                            )

                    monitorStatusRvAdapter.notifyDataSetChanged()
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }

                else -> {}
            }
        }

        // The banner area is shown only when a success carries a non-empty list.
        viewModel.bannerLiveData().observe(this) {
            when (it) {
                is Resource.Success -> {
                    val list = it.data
                    if (list == null) return@observe
                    if (list.isEmpty()) {
                        viewBinding.topLayout.visibility = View.GONE
                    } else {
                        viewBinding.topLayout.visibility = View.VISIBLE
                        // Appends to whatever bannerList already holds rather than replacing it.
                        bannerList.addAll(list)
                        bannerAdapter.notifyDataSetChanged()
                    }
                }

                else -> {
                    // Any result other than Success hides the banner, including Loading.
                    viewBinding.topLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes this fragment's truck list. The adapter parameter is not used.
        val temp = (carMonitorRvAdapter.data[position] as MonitorSearchItem)
        when (view.id) {
            R.id.iv_call -> { // 呼叫司机
                // When the driver or the phone is missing, CallUtils receives an empty string.
                CallUtils.callPhone(mContext, temp.driver?.driverPhone ?: "")
            }

            R.id.tv_charge -> { // 充电中
                TipPopupHelper.instance.showTip(mContext, view, "充电中", 8)
            }

            R.id.tv_track_playback -> { // 轨迹回放
                // Playback gets the vin, the plate and truckId. Live tracking below gets only the
                // vin and the plate.
                startActivity(
                    Intent(requireContext(), TrackThePlaybackActivity::class.java)
                        .putExtra("vin", temp.vin)
                        .putExtra("plate", temp.truckPlate)
                        .putExtra("truckId", temp.truckId),
                )
            }

            R.id.tv_real_time_track -> { // 实时追踪
                startActivity(
                    Intent(requireContext(), LiveTrackActivity::class.java)
                        .putExtra("vin", temp.vin)
                        .putExtra("plate", temp.truckPlate),
                )
            }

            R.id.tv_device -> { // 车辆详情
                startActivity(
                    Intent(requireContext(), CarDetailActivity::class.java)
                        .putExtra("vin", temp.vin)
                        .putExtra("truckId", temp.truckId)
                        .putExtra("plate", temp.truckPlate),
                )
            }
        }
    }

    /**
     * Builds the banner on top of the shared bannerList. The click and page callbacks read that
     * list, so it has to stay in step with what the adapter shows.
     */
    fun initBanner() {
        bannerAdapter = TopLineBannerAdapter(bannerList)
        viewBinding.bannerView.setAdapter(bannerAdapter)

        viewBinding.bannerView
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(ZoomOutPageTransformer())
            .setOnBannerListener { data, position ->
                if (!TextUtils.isEmpty(bannerList[position].content)) {
                    startActivity(
                        Intent(mContext, LinkActivity::class.java)
                            .putExtra("link", Link(0, bannerList[position].title, bannerList[position].content, "")),
                    )
                }
            }
        viewBinding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // firstImage is visible only while the current banner item has content, which is
                // the same condition that makes it clickable.
                if (!TextUtils.isEmpty(bannerList[position].content)) {
                    viewBinding.firstImage.visibility = View.VISIBLE
                } else {
                    viewBinding.firstImage.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 绑定状态筛选与车队筛选列表的点击监听；这两个适配器来自父fragment的弹窗，
     * 因此页面重新显示时会再次绑定。
     * */
    private fun bindAdapterListeners() {
        // 车辆状态筛选列表
        monitorStatusRvAdapter.setOnItemClickListener { adapter, view, position ->
            monitorStatusRvAdapter.setSelectedStatusId((monitorStatusRvAdapter.data[position] as TruckStatusEntity).statusId)
            // The selected id is set first and the list is then refreshed, so the new highlight
            // gets drawn.
            monitorStatusRvAdapter.notifyDataSetChanged()
            viewBinding.detailText.text = (monitorStatusRvAdapter.data[position] as TruckStatusEntity).status
            statusSelectPopupView.dismiss()
            // selector feeds the request, and status, above, is the display text.
            selectedStatus = (monitorStatusRvAdapter.data[position] as TruckStatusEntity).selector
            // The old results are cleared at once, so the empty view shows until the reload
            // returns.
            carMonitorRvAdapter.setList(mutableListOf())
            (parentFragment as MonitorDetailFragment).selectedStatus = (monitorStatusRvAdapter.data[position] as TruckStatusEntity)
            // No forceRefresh is passed here, unlike refreshFilters.
            if (selectedTeamCode.isEmpty()) {
                viewModel.loadMonitorCars(selectedStatus)
            } else {
                viewModel.loadMonitorCars(selectedStatus, listOf(selectedTeamCode))
            }
        }
        // 车队列表筛选
        carTeamSelectRvAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Entry 0 of the team list stands for all teams. It clears the team code, the
                // parent's stored car and the adapter's selected code.
                0 -> { // 全部车队
                    viewBinding.timeText.text = "全部车队"
                    selectedTeamCode = ""
                    (parentFragment as MonitorDetailFragment).selectedCar = null
                    carTeamSelectRvAdapter.setSelectedTeamCode(null)
                }

                else -> { // 某个车队
                    // Any entry other than 0 must have a non-null truck, or these !! calls throw.
                    viewBinding.timeText.text = (carTeamSelectRvAdapter.data[position] as SelectCarBean).truck!!.teamName
                    selectedTeamCode = (carTeamSelectRvAdapter.data[position] as SelectCarBean).truck!!.teamCode
                    (parentFragment as MonitorDetailFragment).selectedCar = carTeamSelectRvAdapter.data[position] as SelectCarBean
                    carTeamSelectRvAdapter.setSelectedTeamCode(((carTeamSelectRvAdapter.data[position] as SelectCarBean).truck!!.teamCode))
                }
            }
            // This runs for every team choice, including "all teams".
            viewBinding.firstImage.setBackgroundResource(R.mipmap.red_circle)
            // Clears every flag and then sets only the tapped entry, so at most one team is marked
            // as selected.
            for (item in carTeamSelectRvAdapter.data) {
                item.isSelect = false
            }
            (carTeamSelectRvAdapter.data[position] as SelectCarBean).isSelect = true
            carTeamSelectRvAdapter.notifyDataSetChanged()
            teamSelectPopupView.dismiss()
            carMonitorRvAdapter.setList(mutableListOf())
            // Reloads with the status kept in selectedStatus and the team just chosen.
            if (selectedTeamCode.isEmpty()) {
                viewModel.loadMonitorCars(selectedStatus)
            } else {
                viewModel.loadMonitorCars(selectedStatus, listOf(selectedTeamCode))
            }
        }
    }

    companion object {
        fun newInstance(): CarMonitorFragment {
            // The arguments bundle is empty. The fragment reads its state from the parent instead.
            val args = Bundle()
            val fragment = CarMonitorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Work happens only when the fragment becomes visible. Listeners are rebound before the
        // forced reload.
        if (!hidden) {
            bindAdapterListeners()
            refreshFilters()
        }
    }

    private fun refreshFilters(forceRefresh: Boolean = true) {
        // Shadows the Fragment property with the cast parent. This throws if the parent is not a
        // MonitorDetailFragment.
        val parentFragment = parentFragment as MonitorDetailFragment
        // With no car stored on the parent, the team code is reset. Otherwise the label and the
        // team code are taken from the parent.
        if (parentFragment.selectedCar == null) {
            selectedTeamCode = ""
            viewBinding.timeText.text = "全部车队"
        } else {
            // A stored car without a truck leaves the label null and sets the team code to "".
            viewBinding.timeText.text = parentFragment.selectedCar!!.truck?.teamName
            selectedTeamCode = parentFragment.selectedCar!!.truck?.teamCode ?: ""
        }
        // With no stored status, the status and its label fall back to all states.
        if (parentFragment.selectedStatus != null) {
            selectedStatus = parentFragment.selectedStatus!!.selector
            viewBinding.detailText.text = parentFragment.selectedStatus!!.status
        } else {
            selectedStatus = "ALL"
            viewBinding.detailText.text = "全部状态"
        }
        if (selectedTeamCode.isEmpty()) {
            // forceRefresh is passed through: true on first load and on reshow, false for the bus
            // event.
            viewModel.loadMonitorCars(selectedStatus, null, forceRefresh)
        } else {
            viewModel.loadMonitorCars(selectedStatus, listOf(selectedTeamCode), forceRefresh)
        }
    }
}
