/*
 * Shows a fleet's vehicles on a Baidu map, split by status, and lets the user pick one vehicle
 * directly or browse by team. Loading starts in initData, and MonitorPresenter answers through the
 * MonitorContract.View callbacks. onCAllLocal sorts every vehicle into per-status cluster-item
 * lists, and setMapGroupData keeps only those inside the visible bounds, clustering them below
 * zoom 14 and drawing single rotated markers at 14 or above. Every way of picking a vehicle
 * (cluster, plate grid, team list, search, marker) ends in getCarInfo. onCarInfo stores the result
 * in listItemBean and moves the map, and setMapGroupData, run from statusListenerFinish, then
 * draws it with a large info window. Shared fields such as carGroupType, listItemBean, listClick
 * and plateEntityList carry that selection between callbacks, and refresh resets them together.
 */
package com.rendara.superapp.ui.monitor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentMonitorBinding
import com.rendara.superapp.dialog.LoadingDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cold.ColdSingleTruckActivity
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.login.LoginAuthUtils
import com.rendara.superapp.ui.monitor.adapter.PlateRvAdapter
import com.rendara.superapp.ui.monitor.adapter.QDListSectionAdapter
import com.rendara.superapp.ui.monitor.carteam.SectionHeader
import com.rendara.superapp.ui.monitor.carteam.SectionItem
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.AllCarBody
import com.rendara.superapp.ui.monitor.entity.CarInfoBean
import com.rendara.superapp.ui.monitor.entity.LocalCarBean.ListBean
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.monitor.map.clusterutil.MonitorClusterItem
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view.DefaultClusterRenderer
import com.rendara.superapp.ui.monitor.precise.PreciseManageActivity
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.monitor.v_p.MonitorContract
import com.rendara.superapp.ui.monitor.v_p.MonitorPresenter
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamBean
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.utils.MapUtils
import com.rendara.superapp.utils.MonitorUtils
import com.rendara.superapp.utils.Utils

class MonitorFragment : BaseFragment<MonitorPresenter>(), View.OnClickListener,
    MonitorContract.View, ClusterManager.MapStatusListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; reading binding outside that window throws
     * a NullPointerException through the !! accessor.
     */
    private var _binding: FragmentMonitorBinding? = null
    private val binding get() = _binding!!

    /**
     * Backing list of the bottom plate grid; PlateRvAdapter is built on this same instance, so
     * every clear or add must be followed by notifyDataSetChanged for the grid to match.
     */
    private val plateEntityList = mutableListOf<ListBean>()
    /**
     * Whether rvPlateList is expanded; the ivDragUpDown click flips it and picks the matching
     * arrow icon from the old value.
     */
    private var isShowingList = true

    /**
     * Set when the page becomes visible and cleared when it is hidden, so onUserInvisible ends the
     * page-duration event only once per visible period.
     */
    private var isUserVisible = false
    /**
     * Stays false until the first onResume or onHiddenChanged; after that onResume no longer
     * starts a page-duration event, and onHiddenChanged alone drives visibility.
     */
    private var isRunningHiddenChanged = false
    /**
     * Looked up separately from binding and used only in onDestroy, which runs after onDestroyView
     * has nulled the binding.
     */
    private lateinit var mapView: MapView

    private lateinit var baiduMap: BaiduMap
    /**
     * The large info window currently shown for the selected vehicle; setBigInfoWindow hides it
     * before showing a new one, and resetting it to null makes the next call skip the hide.
     */
    private var mInfoWindow: InfoWindow? = null
    private lateinit var inflater: LayoutInflater
    private lateinit var viewHelp: View
    /**
     * Cluster marker highlighted by the last multi-vehicle cluster click, with its original icon
     * in the next field so the highlight can be undone by refreshGroupOutClick or by clicking
     * another cluster.
     */
    private var preMarkerGroup: Marker? = null
    private var mPreBitmapDescriptorGroup: BitmapDescriptor? = null

    private lateinit var mClusterManager: ClusterManager<MonitorClusterItem>
    private lateinit var myItemClusterRenderer: DefaultClusterRenderer<MonitorClusterItem>
    private lateinit var mDialog: LoadingDialog
    /**
     * The vehicle last loaded by onCarInfo; while non-null, setMapGroupData draws it with the
     * status icon and large info window instead of a plain marker.
     */
    private var listItemBean: ListBean? = null
    /**
     * True only when the selection came from the bottom plate grid; addCarMarker then keeps the
     * grid open instead of clearing it, and every other selection path sets it back to false.
     */
    private var listClick = false

    private lateinit var plateRvAdapter: PlateRvAdapter
    private lateinit var qdListSectionAdapter: QDListSectionAdapter

    /**
     * False means vehicle mode, with status tabs and the plate grid. True means team mode, with
     * the sticky team list. The two top tabs switch it, and it decides which page-duration event
     * is ended.
     */
    private var chooseCarTeamType = false


    var truckTeamList = mutableListOf<TruckTeamBean>()

    /**
     * Adapter position in qdListSectionAdapter of the team vehicle last chosen; the two team-card
     * click handlers reload that vehicle when they collapse the list.
     */
    private var loadTeamPosition = 0


    /**
     * Sections shown by qdListSectionAdapter, one per team, rebuilt in onTeamList and filled with
     * vehicles by onCarList; the item-click handler walks it to mark the chosen vehicle.
     */
    var listNew = mutableListOf<QMUISection<SectionHeader, SectionItem>>()

    /**
     * VIN and plate of the vehicle last returned by onCarInfo, passed as extras when the
     * live-track or playback screen is opened from the info window.
     */
    private var allPlate = ""
    private var allVin = ""

    /**
     * Icons for the selected vehicle, chosen by changMarkerItemIcon: status "0" gets bitmapB, "1"
     * gets bitmapC, and "2" or any other value gets bitmapA. All three are recycled in onDestroy.
     */
    private val bitmapA =
        BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_xingshi)
    private val bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_lixian)
    private val bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_jingzhi)
    /**
     * All vehicles from the last onCAllLocal, plus one list per status: "0" offline, "1" stopping,
     * "2" running, "3" no device. An item is shared between allClusterItemList and its status
     * list.
     */
    private var allClusterItemList: MutableList<MonitorClusterItem> = mutableListOf()
    private var runningClusterItemList: MutableList<MonitorClusterItem> = mutableListOf()
    private var stoppingClusterItemList: MutableList<MonitorClusterItem> = mutableListOf()
    private var offlineClusterItemList: MutableList<MonitorClusterItem> = mutableListOf()
    private var noDeviceClusterItemList: MutableList<MonitorClusterItem> = mutableListOf()
    /**
     * Items of the current tab that lie inside the visible map bounds; cleared and refilled by
     * each setMapGroupData, and fed either to the cluster manager or to addCarMarker.
     */
    private var listDataInScreen: MutableList<MonitorClusterItem> = mutableListOf()
    /**
     * Scale labels indexed by zoom minus 5; the zoom is limited to 5..19 in initView, so zoom 5
     * reads index 0 and zoom 19 reads index 14, the last of the 15 entries.
     */
    private val labelMap = arrayOf(
        "500公里",
        "200公里",
        "100公里",
        "50公里",
        "25公里",
        "20公里",
        "10公里",
        "5公里",
        "2公里",
        "1公里",
        "500米",
        "200米",
        "100米",
        "50米",
        "20米",
    )
    /**
     * Selected status tab: 3 all, 2 running, 1 stopping, 0 offline, -1 no device. It picks the
     * list filtered in setMapGroupData and the type given to the cluster renderer.
     */
    private var carGroupType = 3
    /**
     * Markers added by the latest addCarMarker or showSmallPlateInfoWindow calls, in insertion
     * order; the marker-click handler maps a marker back to a vehicle by its index here.
     */
    private var listMarkersInScreen: MutableList<Marker> = mutableListOf()

    /**
     * Receives the SearchActivity result. On RESULT_OK it switches to the all tab, redraws the map
     * for it and requests the found vehicle's details by VIN.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val searchTruck = data?.getParcelableExtra<ListBean>("search_truck_bean")


                // The tab is reset before getCarInfo so the vehicle is looked up and drawn in the
                // all-vehicle set, whatever its status.
                carGroupType = 3
                setSelectTab(carGroupType)
                setMapGroupData(carGroupType)

                mPresenter.getCarInfo(searchTruck?.vin)
                listClick = false
            }
        }


    companion object {

        private const val PAGE_START_NUM = 1
        private const val PAGE_SIZE = 20

        /**
         * Initial map centre, used at zoom 6 on start and on refresh, and at 6.1 when the page is
         * shown again.
         */
        private val NANJING_LAT_LNG = LatLng(32.05, 118.7833)
        @JvmStatic
        fun newInstance(): MonitorFragment {
            val args = Bundle()
            val fragment = MonitorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_monitor
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMonitorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Configures the map: no rotation gestures, zoom limited to 5..19, traffic layer on, and the
     * initial centre. It then creates the plate and team adapters and wires ClusterManager as the
     * status and marker-click listener, with this fragment receiving its map-status callbacks.
     */
    override fun initView(view: View) {
        super.initView(view)
        mapView = view.findViewById(R.id.mapView)
        binding.mapView.showZoomControls(false)
        baiduMap = binding.mapView.map
        //设置禁用旋转
        baiduMap.uiSettings.isRotateGesturesEnabled = false
        // These limits keep zoom minus 5 inside labelMap, which setTvShowDistance relies on.
        baiduMap.setMaxAndMinZoomLevel(19f, 5f)
        baiduMap.mapStatus = MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6f)
        binding.mapView.showScaleControl(false)
        baiduMap.isTrafficEnabled = true
        mDialog = LoadingDialog(mContext)
        // 设置标签按钮绑定的数据
        configRvList()
        inflater = layoutInflater
        mClusterManager = ClusterManager(mContext, baiduMap, binding.mapView)
        baiduMap.setOnMapStatusChangeListener(mClusterManager)
        baiduMap.setOnMarkerClickListener(mClusterManager)
        mClusterManager.setMapStatusListener(this)
        MapUtils.hideLogo(binding.mapView)
        // The renderer is rebuilt with the current tab type on each refresh and setMapGroupData; 3
        // here matches the default all tab.
        myItemClusterRenderer = DefaultClusterRenderer(mContext, baiduMap, mClusterManager, binding.mapView)
        myItemClusterRenderer.setIconBackgroundType(3)
        mClusterManager.renderer = myItemClusterRenderer
    }

    /**
     * The plate grid shows three plates per row; the team list uses a vertical LinearLayoutManager
     * through the section layout.
     */
    private fun configRvList() {
        plateRvAdapter = PlateRvAdapter(plateEntityList)
        binding.rvPlateList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvPlateList.adapter = plateRvAdapter

        qdListSectionAdapter = QDListSectionAdapter()
        binding.sectionLayout.layoutManager = LinearLayoutManager(mContext)
        binding.sectionLayout.setAdapter(qdListSectionAdapter, true)

    }

    /**
     * First load asks the presenter for every vehicle's location with selector "ALL"; the reply
     * arrives in onCAllLocal.
     */
    override fun initData() {
        super.initData()
        val body = AllCarBody()
        body.selector = "ALL"
        mPresenter.getAllLocal(body)
    }

    /**
     * Routes the tab, search, team-card and drag-handle clicks to onClick. It also installs the
     * plate-grid, team-list, cluster, rendered-item and marker click handlers, each of which ends
     * by requesting a vehicle through getCarInfo or by updating the plate grid.
     */
    override fun initAction() {
        super.initAction()
        with(binding) {
            tvCarType.setOnClickListener(this@MonitorFragment)
            tvCarTeamType.setOnClickListener(this@MonitorFragment)
            tvShowCarTeam.setOnClickListener(this@MonitorFragment)
            tvSearch.setOnClickListener(this@MonitorFragment)
            cardViewShowCarTeam.setOnClickListener(this@MonitorFragment)
            ivDragUpDown.setOnClickListener(this@MonitorFragment)
            rbAllCar.setOnClickListener(this@MonitorFragment)
            // The all tab starts checked, so it is made unclickable the same way setSelectTab does
            // for the active tab.
            rbAllCar.isClickable = false
            rbDriving.setOnClickListener(this@MonitorFragment)
            rbSleeping.setOnClickListener(this@MonitorFragment)
            rbOffline.setOnClickListener(this@MonitorFragment)
            rbNoDevice.setOnClickListener(this@MonitorFragment)
            rgStatusTab.setOnClickListener(this@MonitorFragment)
            tvPreciseManage.setOnClickListener(this@MonitorFragment)
        }
        // Selecting a plate marks only that entry as selected and requests its details; tapping an
        // already selected plate sends no request, but the grid is still refreshed and the
        // analytics event still sent.
        plateRvAdapter.setOnItemClickListener { _, _, position ->
            if (plateEntityList.isEmpty()) {
                return@setOnItemClickListener
            }
            val selectPlate = plateEntityList[position]
            if (!selectPlate.isSelect) {
                selectPlate.isSelect = true
                for (item in plateEntityList) {
                    if (selectPlate === item) {
                        selectPlate.isSelect = true
                    } else {
                        item.isSelect = false
                    }
                }
                mPresenter.getCarInfo(selectPlate.vin)
                // Setting listClick after the request keeps the grid open when addCarMarker later
                // redraws the map around this vehicle.
                listClick = true
            }
            plateRvAdapter.notifyDataSetChanged()
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_monitor_state_click_1",
                "ykcl_yky_app_monitor",
                "ykcl_yky_app_monitor",
                "ykcl_yky_monitor_state",
                ""
            )
        }

        // Header rows (view type 0) fold or load a team, and item rows (view type 1) choose a
        // vehicle. firstCarTeamIsOpen is recorded for every click so onCarList knows whether the
        // loaded team sits at position 0.
        qdListSectionAdapter.setCallback(object : QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem> {
            override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                val itemViewType = qdListSectionAdapter.getItemViewType(position)
                firstCarTeamIsOpen = position == 0
                when (itemViewType) {
                    0 -> {
                        val header = qdListSectionAdapter.getSection(position)
                        if (header != null) {
                            // A header with no items has not loaded its vehicles yet. Its carNum
                            // is used as the page size, so a team of 12 is fetched as page 1 of
                            // size 12; a carNum of "0" sends no request.
                            if (header.itemCount <= 0) {
                                // 走网络请求
                                if (!TextUtils.equals(header.header.carNum, "0")){
                                    mPresenter.getCarList(1, header.header.carNum.toInt(), header.header.teamCode)
                                    header.header.isSelect = !header.header.isSelect
                                }

                            } else {
                                // For a sticky header the holder is not the list row, so the raw
                                // position is used for toggleFold; otherwise the holder's adapter
                                // position is used.
                                val adapterPosition =
                                    if (holder.isForStickyHeader) position else holder.adapterPosition
                                qdListSectionAdapter.toggleFold(adapterPosition, false)
                                header.header.isSelect = !header.header.isSelect
                            }
                            qdListSectionAdapter.notifyItemChanged(position)
                        }
                    }

                    1 -> {
                        // Marks as selected every vehicle in listNew whose carNo equals the
                        // clicked row's carNo and clears all others; the team card then shows that
                        // team name and formatted plate.
                        val sb = listNew.size - 1

                        if (sb >= 0) {
                            for (s in 0..sb) {
                                for (a in 0 until listNew[s].itemCount) {
                                    val item = qdListSectionAdapter.getSectionItem(position)
                                    if (item != null) {
                                        if (TextUtils.equals(item.carNo,
                                                listNew[s].getItemAt(a).carNo)) {
                                            listNew[s].getItemAt(a).isSelect = true
                                            val tes =
                                                listNew[s].getItemAt(a).teamName + " " + Utils.formatCarPlate(
                                                    listNew[s].getItemAt(a).carNo)
                                            binding.tvShowCarTeam.text = tes
                                        } else {
                                            listNew[s].getItemAt(a).isSelect = false
                                        }
                                    }

                                }
                            }
                        }
                        qdListSectionAdapter.notifyDataSetChanged()
                        // Choosing a vehicle closes the team list and hides the status tabs and
                        // plate grid before the vehicle is shown on the map through getCarInfo.
                        binding.sectionLayout.visibility = View.GONE
                        binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down)

                        binding.rgStatusTab.visibility = View.INVISIBLE
                        binding.clBottom.visibility = View.GONE

                        loadTeamPosition = position

                        carGroupType = 3
                        setSelectTab(carGroupType)
                        val item = qdListSectionAdapter.getSectionItem(position)

                        if (item != null) {
                            mPresenter.getCarInfo(item.vinCode)
                        }

                        listClick = false
                    }
                }

            }

            override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int): Boolean {
                return false
            }

            override fun loadMore(section: QMUISection<SectionHeader, SectionItem>, isLoadMoreBefore: Boolean) {

            }

        })

    

        // A cluster holding one vehicle requests that vehicle directly. A larger cluster lists its
        // plates in the bottom grid and swaps its icon for a highlighted one showing the count,
        // restoring the icon of any cluster highlighted before. Returning false leaves the click
        // unconsumed.
        mClusterManager.setOnClusterClickListener { cluster, marker ->
            plateEntityList.clear()
            if (cluster.size == 1) {
                for (item in cluster.items) {
                    mPresenter.getCarInfo(item.listBean.vin)
                }
            } else {
                for (item in cluster.items) {
                    val truckPlateListBean = item.listBean
                    plateEntityList.add(truckPlateListBean)
                }
                plateRvAdapter.notifyDataSetChanged()
                binding.clBottom.visibility = View.VISIBLE
                binding.rvPlateList.visibility = View.VISIBLE
                isShowingList = true
                binding.ivDragUpDown.setImageResource(R.drawable.ic_draw_down)
                if (preMarkerGroup == null) {
                    preMarkerGroup = marker
                    mPreBitmapDescriptorGroup = marker.icon
                    marker.icon = getMarkerClickView(cluster.size)
                } else {
                    if (preMarkerGroup != marker) {
                        if (preMarkerGroup != null) {
                            preMarkerGroup!!.icon = mPreBitmapDescriptorGroup
                        }
                        mPreBitmapDescriptorGroup = marker.icon
                        preMarkerGroup = marker
                        marker.icon = getMarkerClickView(cluster.size)
                    }
                } // 全部组的点击效果（设置、刷新）
            }
            false
        }
        // Builds the marker for a vehicle drawn on its own: status icon, VIN in extraInfo, centred
        // anchor, and rotation 360 minus the heading. A heading of "90" turns the icon by 270. A
        // heading that fails to parse leaves the icon unrotated and rotate at 0.
        mClusterManager.setOnClusterItemRenderedListener { item ->
            val bundle = Bundle()
            bundle.putString("vin", item.listBean.vin)
            val options = MarkerOptions()
            options.extraInfo(bundle).anchor(0.5f, 0.5f)
            val icon = MonitorUtils.getTruckIconByStatus(item.listBean.status)
            options.icon(icon)
            options.position(LatLng(item.listBean.latitude, item.listBean.longitude))
            var rotate = 0f
            try {
                rotate =
                    java.lang.Float.parseFloat(item.listBean.direction?.let { it -> it } ?: "0")
                options.rotate(360 - rotate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            showSmallPlateInfoWindow(item, options, rotate)
            false
        }

        // Markers with a VIN in extraInfo request that vehicle. Markers without one are paired
        // with listDataInScreen by their index in listMarkersInScreen, which holds only while both
        // lists are filled in the same order.
        baiduMap.setOnMarkerClickListener { marker ->
            val extaInfoVin = marker.extraInfo.getString("vin", "")
            if (TextUtils.isEmpty(extaInfoVin)) {
                val selectTruckIndex = listMarkersInScreen.indexOf(marker)
                val item = listDataInScreen[selectTruckIndex]
                mPresenter.getCarInfo(item.listBean.vin)
            } else {
                mPresenter.getCarInfo(extaInfoVin)
            }
            listClick = false
            true
        }
    }

    /**
     * Checks the tab for carGroupType and makes only that tab unclickable, so tapping the active
     * tab does not call refresh again; for example, 2 checks rbDriving and leaves the other four
     * clickable.
     */
    private fun setSelectTab(carGroupType: Int) {
        binding.rbAllCar.isClickable = carGroupType != 3
        binding.rbAllCar.isChecked = carGroupType == 3
        binding.rbDriving.isClickable = carGroupType != 2
        binding.rbDriving.isChecked = carGroupType == 2
        binding.rbSleeping.isClickable = carGroupType != 1
        binding.rbSleeping.isChecked = carGroupType == 1
        binding.rbOffline.isClickable = carGroupType != 0
        binding.rbOffline.isChecked = carGroupType == 0
        binding.rbNoDevice.isClickable = carGroupType != -1
        binding.rbNoDevice.isChecked = carGroupType == -1
    }

    /**
     * Icon for the selected vehicle's marker, by status string; an unknown status falls through to
     * bitmapA, the same as "2".
     */
    private fun changMarkerItemIcon(status: String): BitmapDescriptor {
        when (status) {
            "0" -> {
                return bitmapB
            }

            "1" -> {
                return bitmapC
            }

            "2" -> {
                return bitmapA
            }
        }
        return bitmapA
    }

    /**
     * The highlight layout follows the checked tab, offline, running or stopping, with all used
     * for any other tab. Counts above 999 show the nine_nine_nine_plus string, so 1200 shows that
     * string while 12 shows "12".
     */
    private fun getMarkerClickView(num: Int): BitmapDescriptor {
        val view =
            if (binding.rbOffline.isChecked) {
                inflater.inflate(R.layout.layout_map_overlay_offline_click, null)
            } else if (binding.rbDriving.isChecked) {
                inflater.inflate(R.layout.layout_map_overlay_running_click, null)
            } else if (binding.rbSleeping.isChecked) {
                inflater.inflate(R.layout.layout_map_overlay_stopping_click, null)
            } else {
                inflater.inflate(R.layout.layout_map_overlay_all_click, null)
            }
        val tvNum = view.findViewById<TextView>(R.id.tvNum)
        tvNum.text = if (num > 999) getString(R.string.nine_nine_nine_plus) else num.toString()
        return BitmapDescriptorFactory.fromView(view)
    }

    /**
     * MapView needs its onResume and onPause to track the fragment. Only the first onResume starts
     * the page-duration event, because isRunningHiddenChanged is then set for good.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true
            isUserVisible = true
            onUserVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The shared icons are recycled and the overlays cleared before the map is destroyed; this
     * uses mapView because the binding is already null after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        bitmapA.recycle()

        bitmapB.recycle()
        bitmapC.recycle()
        baiduMap.clear()
        mapView.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the team card or its text closes an open team list and reloads the vehicle
            // at loadTeamPosition, switching to the all tab. If that row has no vehicle or an
            // empty VIN, the method returns before changing the tab. When the list is closed, the
            // tap opens it.
            R.id.cardViewShowCarTeam -> {
                if (binding.sectionLayout.visibility == View.VISIBLE) {
                    binding.sectionLayout.visibility = View.GONE
                    binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down)
                    val item = qdListSectionAdapter.getSectionItem(loadTeamPosition)

                    if (item != null) {
                        if (TextUtils.isEmpty(item.vinCode)) return
                        mPresenter.getCarInfo(item.vinCode)
                    } else {
                        return
                    }

                    carGroupType = 3
                    setSelectTab(carGroupType)
                    listClick = false
                } else {
                    binding.sectionLayout.visibility = View.VISIBLE
                    binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up)

                }
            }
            R.id.tvShowCarTeam -> {
                if (binding.sectionLayout.visibility == View.VISIBLE) {
                    binding.sectionLayout.visibility = View.GONE
                    binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down)


                    val item = qdListSectionAdapter.getSectionItem(loadTeamPosition)

                    if (item != null) {
                        if (TextUtils.isEmpty(item.vinCode)) return
                        mPresenter.getCarInfo(item.vinCode)
                    } else {
                        return
                    }

                    carGroupType = 3
                    setSelectTab(carGroupType)

                    listClick = false

                } else {
                    binding.sectionLayout.visibility = View.VISIBLE
                    binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up)
                }
            }
            // Collapses or expands the plate grid, choosing the arrow from the state before the
            // flip, then flips isShowingList.
            R.id.ivDragUpDown -> {
                binding.rvPlateList.visibility =
                    if (isShowingList) View.GONE else View.VISIBLE
                binding.ivDragUpDown.setImageResource(if (isShowingList) R.drawable.ic_drag_up else R.drawable.ic_draw_down)
                isShowingList = !isShowingList

                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_map_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_map",
                    ""
                )
            }
            // Opens track playback for the vehicle last loaded by onCarInfo; the button exists
            // only in the large info window, which registers this click.
            R.id.play_back -> {
                val intent =
                    Intent(mContext, TrackThePlaybackActivity::class.java)
                intent.putExtra("vin", allVin)
                intent.putExtra("plate", allPlate)
                startActivity(intent)
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_locus_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_locus",
                    ""
                )
            }
            // Each status tab calls refresh with its type before storing it in carGroupType;
            // refresh reloads locations for every type except -1.
            R.id.rbAllCar -> {// 全部
                refresh(3)
                carGroupType = 3
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_all_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_all",
                    ""
                )
            }
            R.id.rbDriving -> { // 运行
                refresh(2)
                carGroupType = 2
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_otw_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_otw",
                    ""
                )
            }
            // No-device vehicles are not drawn on the map, since refresh skips the reload for -1;
            // they are listed in the bottom grid instead, which opens only when the list is
            // non-empty.
            R.id.rbNoDevice -> {
                refresh(-1)
                carGroupType = -1
                plateEntityList.clear()
                for (item in noDeviceClusterItemList) {
                    val truckPlateListBean = item.listBean
                    plateEntityList.add(truckPlateListBean)
                }
                plateRvAdapter.notifyDataSetChanged()
                if (plateEntityList.isNotEmpty()) {
                    binding.clBottom.visibility = View.VISIBLE
                    binding.rvPlateList.visibility = View.VISIBLE
                    isShowingList = true
                    binding.ivDragUpDown.setImageResource(R.drawable.ic_drag_up)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_none_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_none",
                    ""
                )
            }
            R.id.rbOffline -> {
                refresh(0)
                carGroupType = 0
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_lose_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_lose",
                    ""
                )
            }
            R.id.rbSleeping -> {
                refresh(1)
                carGroupType = 1
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_stop_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_stop",
                    ""
                )
            }
            R.id.real_time -> {
                startActivity(
                    Intent(mContext, LiveTrackActivity::class.java).putExtra("vin", allVin)
                        .putExtra("plate", allPlate)
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_trace_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_trace",
                    ""
                )
            }
            // Entering team mode ends the vehicle-mode page timer and starts a new one. The team
            // list is fetched only the first time, while truckTeamList is still empty, and is
            // shown on every tap.
            R.id.tvCarTeamType -> {
                if (!chooseCarTeamType) {
                    switchMonitorType(false)
                    chooseCarTeamType = true
                    YKAnalysisEvent.onPageDurationEnd(
                        "ykcl_yky_app_monitor_stay",
                        "ykcl_yky_app_monitor",
                        "",
                        "",
                        "{}")
                    YKAnalysisEvent.onPageDurationStart("")
                }


                if (truckTeamList.isEmpty()) {
                    mPresenter.getTeamList(PAGE_START_NUM, PAGE_SIZE)
                }
                binding.sectionLayout.visibility = View.VISIBLE
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_team_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_team",
                    ""
                )
            }
            // Returning to vehicle mode ends the team-mode timer; tapping it while already in
            // vehicle mode only sends the click event.
            R.id.tvCarType -> {
                if (chooseCarTeamType) {
                    switchMonitorType(true)
                    chooseCarTeamType = false
                    YKAnalysisEvent.onPageDurationEnd(
                        "ykcl_yky_app_monitor_team_stay",
                        "ykcl_yky_app_monitor_team",
                        "",
                        "",
                        "{}")
                    YKAnalysisEvent.onPageDurationStart("")
                }

                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_truck_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_truck",
                    ""
                )
            }
            R.id.tvEnterColdChain -> {
                startAct(ColdSingleTruckActivity::class.java)
            }
            R.id.tvPreciseManage -> {
                startAct(PreciseManageActivity::class.java)

                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_multi_click_1", "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_monitor_multi",
                    "")
            }
            // Search runs through myActivityLauncher so its chosen vehicle comes back in the
            // result callback; type 4 is passed to SearchActivity as an extra.
            R.id.tvSearch -> {
                myActivityLauncher.launch(
                    Intent(mContext, SearchActivity::class.java)
                        .putExtra("type", 4)
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_search_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_search",
                    ""
                )
            }
        }
    }


    /**
     * Resets the selection, highlight, info window and plate grid, and rebuilds the renderer for
     * the new type. It reloads all locations unless the type is -1, sets tab clickability, and
     * recentres on the default position at zoom 6. The reload then redraws the map through
     * onCAllLocal.
     */
    private fun refresh(type: Int) {
        listItemBean = null
        preMarkerGroup = null
        mPreBitmapDescriptorGroup = null
        mInfoWindow = null
        plateEntityList.clear()
        plateRvAdapter.notifyDataSetChanged()
        listClick = false
        binding.clBottom.visibility = View.GONE
        mClusterManager.clearItems()
        myItemClusterRenderer = DefaultClusterRenderer(mContext, baiduMap, mClusterManager, binding.mapView)
        myItemClusterRenderer.setIconBackgroundType(type)
        mClusterManager.renderer = myItemClusterRenderer
        if (type != -1) {
            val body = AllCarBody()
            body.selector = "ALL"
            mPresenter.getAllLocal(body)
        }
        YKAnalysisEvent.onClickEvent(
            "ykcl_yky_monitor_map_click_1",
            "ykcl_yky_app_monitor",
            "ykcl_yky_app_monitor",
            "ykcl_yky_monitor_map",
            ""
        )
        // Only clickability is set here; the checked state is left to the tab the user tapped,
        // unlike setSelectTab.
        binding.rbAllCar.isClickable = type != 3
        binding.rbDriving.isClickable = type != 2
        binding.rbSleeping.isClickable = type != 1
        binding.rbOffline.isClickable = type != 0
        binding.rbNoDevice.isClickable = type != -1
        baiduMap.mapStatus = MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6f)
    }

    /**
     * true shows vehicle mode: bold vehicle tab, status tabs and search shadow visible, team card
     * and list hidden, and the plate grid reopened if it still has plates. false shows team mode
     * with the team list open and the bottom panel hidden.
     */
    private fun switchMonitorType(chooseCarType: Boolean) {
        if (chooseCarType) {
            binding.tvCarType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            TextViewCompat.setTextAppearance(binding.tvCarType, R.style.text_bold)
            binding.tvCarTeamType.setTextColor(ContextCompat.getColor(mContext,
                R.color.white_66))
            TextViewCompat.setTextAppearance(binding.tvCarTeamType, R.style.text_normal)
            binding.rgStatusTab.visibility = View.VISIBLE
            binding.shadowOfSearchZone.visibility = View.VISIBLE
            binding.cardViewShowCarTeam.visibility = View.GONE
            binding.ivCarTeamUpDown.visibility = View.GONE
            binding.sectionLayout.visibility = View.GONE
            if (plateEntityList.isNotEmpty()) {
                binding.clBottom.visibility = View.VISIBLE
                binding.rvPlateList.visibility = View.VISIBLE
                isShowingList = true
                binding.ivDragUpDown.setImageResource(R.drawable.ic_drag_up)
            }
        } else {
            binding.tvCarType.setTextColor(ContextCompat.getColor(mContext,
                R.color.white_66))
            TextViewCompat.setTextAppearance(binding.tvCarType, R.style.text_normal)
            binding.tvCarTeamType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            TextViewCompat.setTextAppearance(binding.tvCarTeamType, R.style.text_bold)
            binding.rgStatusTab.visibility = View.INVISIBLE
            binding.shadowOfSearchZone.visibility = View.GONE
            binding.cardViewShowCarTeam.visibility = View.VISIBLE
            binding.ivCarTeamUpDown.visibility = View.VISIBLE
            binding.sectionLayout.visibility = View.VISIBLE
            binding.ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up)

            binding.clBottom.visibility = View.GONE
        }
    }


    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    /**
     * Builds the large info window for the selected vehicle: plate, address, status and speed or
     * duration from MonitorUtils. The live-track and playback buttons are shown and wired only
     * when the user's auth codes contain "019" and "020" respectively. Any window still held is
     * hidden first, and the new one is shown with a y offset of -130 at the vehicle's position.
     */
    private fun setBigInfoWindow(listBean: ListBean) {
        viewHelp = inflater.inflate(R.layout.layout_map_info_window, null)
        val tvCarPos = viewHelp.findViewById<TextView>(R.id.tvCarPos)
        val tvPlate = viewHelp.findViewById<TextView>(R.id.tvPlate)
        val tvCarStatus = viewHelp.findViewById<TextView>(R.id.tvCarStatus)
        val tvTruckSpeedOrDuration = viewHelp.findViewById<TextView>(R.id.tvTruckSpeedOrDuration)

        if (LoginAuthUtils.hasElementInAuthCode("019")) {
            viewHelp.findViewById<View>(R.id.real_time).visibility = View.VISIBLE
            viewHelp.findViewById<View>(R.id.real_time).setOnClickListener(this)
        } else {
            viewHelp.findViewById<View>(R.id.real_time).visibility = View.GONE
        }

        if (LoginAuthUtils.hasElementInAuthCode("020")) {
            viewHelp.findViewById<View>(R.id.play_back).visibility = View.VISIBLE
            viewHelp.findViewById<View>(R.id.play_back).setOnClickListener(this)
        } else {
            viewHelp.findViewById<View>(R.id.play_back).visibility = View.GONE
        }

        viewHelp.findViewById<View>(R.id.tvEnterColdChain).setOnClickListener(this)

        tvPlate.text = Utils.formatCarPlate(listBean.truckPlate)
        if (mInfoWindow != null) {
            baiduMap.hideInfoWindow(mInfoWindow)
        }
        // An empty address leaves the layout's default text in place.
        if (!TextUtils.isEmpty(listBean.address)) {
            tvCarPos.text = listBean.address
        }

        val strStatus = String.format(
            getString(R.string.status_dot_with_content),
            MonitorUtils.getTruckStatus(listBean, mContext)
        )
        tvCarStatus.text = strStatus

        tvTruckSpeedOrDuration.text = MonitorUtils.getTruckSpeedOrDuration(listBean)
        val latLng = LatLng(listBean.latitude, listBean.longitude)
        mInfoWindow = InfoWindow(viewHelp, latLng, -130)
        baiduMap.showInfoWindow(mInfoWindow, false)
    }

    /**
     * When the page is shown again in vehicle mode, locations are reloaded and the map animates
     * back to the default centre at zoom 6.1. Visibility state is updated for both modes, and
     * isRunningHiddenChanged is set so onResume stops reporting visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !chooseCarTeamType) {
            
            val body = AllCarBody()
            body.selector = "ALL"
            mPresenter.getAllLocal(body)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6.1f))
            mInfoWindow = null
        }
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false
                onUserInvisible()
            }
        } else {
            onUserVisible()
            isUserVisible = true
        }
        isRunningHiddenChanged = true
    }

    /**
     * Waits about 100 ms on a new thread before starting the page-duration event; an interrupt is
     * only logged and the event still starts.
     */
    private fun onUserVisible() {
        Thread {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            YKAnalysisEvent.onPageDurationStart("")
        }.start()
    }

    /**
     * Ends whichever page-duration event matches the current mode.
     */
    private fun onUserInvisible() {
        if (chooseCarTeamType) {
            YKAnalysisEvent.onPageDurationEnd(
                "ykcl_yky_app_monitor_team_stay",
                "ykcl_yky_app_monitor_team",
                "",
                "",
                "{}"
            )
        } else {
            YKAnalysisEvent.onPageDurationEnd(
                "ykcl_yky_app_monitor_stay",
                "ykcl_yky_app_monitor",
                "",
                "",
                "{}"
            )
        }
    }


    override fun statusListener(zoom: Float) {

    }

    /**
     * Runs when a map movement finishes: updates the scale label and redraws the current tab for
     * the new bounds.
     */
    override fun statusListenerFinish(mapStatus: MapStatus) {
        setTvShowDistance(mapStatus.zoom)
        setMapGroupData(carGroupType)
    }

    /**
     * Redraws the map for one tab. It clears the cluster items, the overlays and the cluster
     * highlight, then collects the tab's vehicles whose position lies inside the visible bounds. A
     * selected vehicle that falls outside is added back through changeListData. At zoom 14 or
     * above the vehicles become single markers, and below 14 they are clustered and the selection
     * is dropped.
     */
    private fun setMapGroupData(carGroupType: Int) {
        val mapStatus = baiduMap.mapStatus
        val bounds = mapStatus.bound
        preMarkerGroup = null
        mPreBitmapDescriptorGroup = null

        mClusterManager.clearItems()
        myItemClusterRenderer = DefaultClusterRenderer(mContext, baiduMap, mClusterManager, binding.mapView)
        myItemClusterRenderer.setIconBackgroundType(carGroupType)
        mClusterManager.renderer = myItemClusterRenderer

        listDataInScreen.clear()
        // baiduMap.clear removes every overlay, including markers from earlier addCarMarker calls,
        // so listMarkersInScreen must be refilled before marker clicks can be paired with items
        // again.
        baiduMap.clear()
        when (carGroupType) {
            -1 -> {
                for (item in noDeviceClusterItemList) {
                    if (bounds.contains(item.position)) {
                        listDataInScreen.add(item)
                    }
                }
            }

            0 -> {
                for (item in offlineClusterItemList) {
                    if (bounds.contains(item.position)) {
                        listDataInScreen.add(item)
                    }
                }
            }

            1 -> {
                for (item in stoppingClusterItemList) {
                    if (bounds.contains(item.position)) {
                        listDataInScreen.add(item)
                    }
                }
            }

            2 -> {
                for (item in runningClusterItemList) {
                    if (bounds.contains(item.position)) {
                        listDataInScreen.add(item)
                    }
                }
            }

            3 -> {
                for (item in allClusterItemList) {
                    if (bounds.contains(item.position)) {
                        listDataInScreen.add(item)
                    }
                }
            }

            else -> {}
        }

        // If the selected vehicle's plate matches nothing in listDataInScreen, including when that
        // list is empty, changeListData appends it so the selection stays drawn after the map
        // moves.
        if (listItemBean != null) {
            if (listDataInScreen.isEmpty()) {
                changeListData()
            } else {
                var allOffline = true

                val s = listDataInScreen.size - 1
                if (s >= 0) {

                    for (si in 0..s) {
                        if (TextUtils.equals(listDataInScreen[si].listBean.truckPlate,
                                listItemBean?.truckPlate)) {
                            allOffline = false
                            break
                        }
                    }
                }
                if (allOffline) {
                    changeListData()
                }
            }
        }
        // For the no-device tab the map is reset with refresh(-1) and the tab's vehicles are
        // listed in the bottom grid instead of being drawn.
        if (binding.rbNoDevice.isChecked) {
            refresh(-1)
            plateEntityList.clear()
            if (noDeviceClusterItemList.isNotEmpty()) {

                val t = noDeviceClusterItemList.size - 1
                if (t >= 0) {
                    for (i in 0..t) {
                        val truckPlateListBean = noDeviceClusterItemList[i].listBean
                        plateEntityList.add(truckPlateListBean)
                    }
                }
            }
            plateRvAdapter.notifyDataSetChanged()
            if (plateEntityList.isNotEmpty()) {
                binding.clBottom.visibility = View.VISIBLE
                binding.rvPlateList.visibility = View.VISIBLE
                isShowingList = true
                binding.ivDragUpDown.setImageResource(R.drawable.ic_drag_up)
            }
        } else {
            // 14 is the switch between individual markers and clusters; onCarInfo zooms to at
            // least 14 so a selected vehicle lands in the marker branch.
            if (baiduMap.mapStatus.zoom >= 14) {
                addCarMarker(listDataInScreen, listItemBean)
            } else {
                // Below zoom 14 the renderer is told to cluster at 2, and the selection, info
                // window and plate grid are cleared before the visible items are handed to the
                // cluster manager.
                myItemClusterRenderer.setMIN_CLUSTER_SIZE(2)
                mInfoWindow = null
                listItemBean = null
                refreshGroupOutClick()
                mClusterManager.addItems(listDataInScreen)
                listClick = false
            }
        }
    }

    /**
     * Finds the selected vehicle by plate in allClusterItemList and replaces that item's data with
     * listItemBean. It appends the item to listDataInScreen, then does the same in the list for
     * its status. If the plate is not found, status "" matches no branch and nothing is added.
     */
    private fun changeListData() {
        var index = -1


        val d = allClusterItemList.size - 1
        if (d >= 0) {

            for (di in 0..d) {
                if (TextUtils.equals(allClusterItemList[di].listBean.truckPlate,
                        listItemBean?.truckPlate)) {
                    allClusterItemList[di].listBean = listItemBean
                    index = di
                    listDataInScreen.add(allClusterItemList[di])
                    break
                }
            }
        }
        // The status read here is the one just copied from listItemBean, so a vehicle whose status
        // changed is searched for in its new status list.
        when (if (index != -1) {
            allClusterItemList[index].listBean.status
        } else {
            ""
        }) {
            "2" -> {
                val r = runningClusterItemList.size - 1
                if (r >= 0) {
                    for (ri in 0..r) {
                        if (TextUtils.equals(runningClusterItemList[ri].listBean.truckPlate,
                                listItemBean?.truckPlate)) {
                            runningClusterItemList[ri].listBean = listItemBean
                            listDataInScreen.add(runningClusterItemList[ri])
                            break
                        }
                    }
                }
            }
            "1" -> {
                val s = stoppingClusterItemList.size - 1
                if (s >= 0) {
                    for (si in 0..s) {
                        if (TextUtils.equals(stoppingClusterItemList[si].listBean.truckPlate,
                                listItemBean?.truckPlate)) {
                            stoppingClusterItemList[si].listBean = listItemBean
                            listDataInScreen.add(stoppingClusterItemList[si])
                            break
                        }
                    }
                }
            }
            "0" -> {
                val o = offlineClusterItemList.size - 1
                if (o >= 0) {
                    for (oi in 0..o) {
                        if (TextUtils.equals(offlineClusterItemList[oi].listBean.truckPlate,
                                listItemBean?.truckPlate)) {
                            offlineClusterItemList[oi].listBean = listItemBean
                            listDataInScreen.add(offlineClusterItemList[oi])
                            break
                        }
                    }
                }
            }
            "3" -> {
                val n = noDeviceClusterItemList.size - 1
                if (n >= 0) {

                    for (ni in 0..n) {
                        if (TextUtils.equals(noDeviceClusterItemList[ni].listBean.truckPlate,
                                listItemBean?.truckPlate)) {
                            noDeviceClusterItemList[ni].listBean = listItemBean
                            listDataInScreen.add(noDeviceClusterItemList[ni])
                            break
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * listNew is rebuilt on every successful response; a failure keeps it.
     */
    override fun onTeamList(success: Boolean, callBack: ApiMessage<TruckTeamList>) {
        // Rebuilds the team sections from the accumulated truckTeamList. Only the first team is
        // marked selected. While the server reports more pages, the list is requested again as
        // page 1 with size equal to the total, for example 45, so the next reply clears and
        // refills everything in one page. The adapter gets the data only after that last page.
        if (success) {
            listNew.clear()

            // A first-page reply replaces the teams; any later page is appended to those already
            // loaded.
            if (callBack.data.pageNum == 1) {
                truckTeamList.clear()
            }
            val list = callBack.data.list
            
            truckTeamList.addAll(list)
            if (truckTeamList.isNotEmpty()) {
                binding.sectionLayout.visibility = View.VISIBLE

            }

            val listi = mutableListOf<SectionItem>()
            
            val itemSize = truckTeamList.size - 1
            if (itemSize >= 0){
                for (i in 0..itemSize){
                    val bean = truckTeamList[i]
                    bean.isSelect = i == 0
                    val changeData = MonitorUtils.changeData(bean, listi)
                    listNew.add(changeData)
                }
            }

            if (callBack.data.next) {
                mPresenter.getTeamList(1, callBack.data.total)

            } else {
                // On a final first page, the first team's vehicles are fetched at once with its
                // carNum as page size, so the list opens with team one loaded.
                if (callBack.data.pageNum == 1 && callBack.data.list.isNotEmpty()) {
                    val truckCount = callBack.data.list[0].carNum
                    mPresenter.getCarList(PAGE_START_NUM,
                        truckCount.toInt(),
                        callBack.data.list[0].teamCode)
                }
                // 在这里添加该分组下的车辆号牌
                qdListSectionAdapter.setData(listNew)

            }

        } else {
            showToast(callBack.message)
        }
    }

    /**
     * True when the last team-list click was at position 0, and true before any click, so
     * onCarList treats a load as the first team's. It then updates the team card and selects that
     * team's first vehicle.
     */
    private var firstCarTeamIsOpen = true

    /**
     * Fills the section whose teamCode matches with the loaded vehicles. For the first team, an
     * empty reply unselects its header. A non-empty reply shows the first vehicle on the team
     * card, marks it selected and sets loadTeamPosition to 1.
     */
    override fun onCarList(success: Boolean,
                           callBack: ApiMessage<TruckCarList>,
                           teamCode: String) {
        if (success) {
            
            val list = callBack.data.list
            if (firstCarTeamIsOpen) {
                if (list.isEmpty()) {
                    val section = qdListSectionAdapter.getSection(0)
                    if (section != null) {
                        section.header.isSelect = false
                    }
                } else {
                    val tes = list[0].teamName + " " + Utils.formatCarPlate(list[0].carNo)
                    binding.tvShowCarTeam.text = tes
                    loadTeamPosition = 1
                }
            }
            

            if (list.isNotEmpty()) {
                val iterator = listNew.iterator()
                while (iterator.hasNext()) {
                    val teamSection = iterator.next()
                    if (teamSection.header.teamCode == teamCode) {
                        if (firstCarTeamIsOpen) {
                            list[0].isSelect = true
                        }
                        
                        qdListSectionAdapter.finishLoadMore(teamSection, MonitorUtils.changeItemData(list), true, false)
                    }
                }
            }

            qdListSectionAdapter.notifyDataSetChanged()
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Stores the VIN and plate for the live and playback buttons. Only statuses "0", "1" and "2"
     * with positive latitude and longitude become the selection; others show a toast and leave
     * listItemBean unchanged. The map animates to the vehicle at the current zoom or 14, whichever
     * is larger, so zoom 10 becomes 14 and 16 stays 16.
     */
    override fun onCarInfo(success: Boolean, callBack: ApiMessage<CarInfoBean>) {
        val data = callBack.data
        if (success && data != null) {
            allVin = data.vin

            allPlate = data.truckPlate

            if ((TextUtils.equals("1", data.status)
                        || TextUtils.equals("2", data.status)
                        || TextUtils.equals("0", data.status))
                && data.latitude > 0 && data.longitude > 0) {
                val listBean = ListBean()
                listItemBean = listBean
                listBean.setData(data, mContext)

                val curZoom = baiduMap.mapStatus.zoom.coerceAtLeast(14f)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(
                    listBean.latitude,
                    listBean.longitude), curZoom))
            } else {
                showToast("所选车辆状态异常，请选择其他车辆")
            }
        } else {
            // A failed request or missing data clears the selection so the next redraw draws no
            // large info window.
            listItemBean = null
            showToast(callBack.message)
        }
    }

    /**
     * Replaces all vehicle lists from the reply and sorts each vehicle by status, with unknown
     * statuses kept only in the all list. It updates the five tab counts and adds the checked
     * tab's items to the cluster manager, with a toast when that tab is empty. setMapGroupData
     * then redraws for the visible bounds. The loading dialog is shown only while a non-null list
     * is processed.
     */
    override fun onCAllLocal(success: Boolean, callBack: ApiMessage<AllCarBean>) {
        if (success && callBack.data != null) {
            val truckPlateListBeans = callBack.data.truckLocalList
            allClusterItemList.clear()
            mClusterManager.clearItems()
            runningClusterItemList.clear()
            stoppingClusterItemList.clear()
            offlineClusterItemList.clear()
            noDeviceClusterItemList.clear()
            if (truckPlateListBeans != null) {
                mDialog.show()
                for (truckPlateListBean in truckPlateListBeans) {
                    val monitorClusterItem = MonitorClusterItem(truckPlateListBean, mContext)
                    allClusterItemList.add(monitorClusterItem)
                    when (truckPlateListBean.status) {
                        "0" -> offlineClusterItemList.add(monitorClusterItem)
                        "1" -> stoppingClusterItemList.add(monitorClusterItem)
                        "2" -> runningClusterItemList.add(monitorClusterItem)
                        "3" -> noDeviceClusterItemList.add(monitorClusterItem)
                        else -> {}
                    }
                }
                binding.tvAllCarCount.text = "(" + truckPlateListBeans.size + ")"
                binding.tvDrivingCarCount.text = "(" + runningClusterItemList.size + ")"
                binding.tvSleepingCarCount.text = "(" + stoppingClusterItemList.size + ")"
                binding.tvOfflineCarCount.text = "(" + offlineClusterItemList.size + ")"
                binding.tvNoDeviceCarCount.text = "(" + noDeviceClusterItemList.size + ")"
                if (binding.rbDriving.isChecked) {
                    mClusterManager.addItems(runningClusterItemList)
                    if (runningClusterItemList.isEmpty()) {
                        showToast(mContext.getString(R.string.no_running_car))
                    }
                } else if (binding.rbAllCar.isChecked) {
                    mClusterManager.addItems(allClusterItemList)
                    if (allClusterItemList.isEmpty()) {
                        showToast(mContext.getString(R.string.no_all_car))
                    }
                } else if (binding.rbSleeping.isChecked) {
                    mClusterManager.addItems(stoppingClusterItemList)
                    if (stoppingClusterItemList.isEmpty()) {
                        showToast(mContext.getString(R.string.no_stop_car))
                    }
                } else if (binding.rbOffline.isChecked) {
                    mClusterManager.addItems(offlineClusterItemList)
                    if (offlineClusterItemList.isEmpty()) {
                        showToast(mContext.getString(R.string.no_off_line_car))
                    }
                } else if (binding.rbNoDevice.isChecked) {
                    mClusterManager.addItems(noDeviceClusterItemList)
                    if (noDeviceClusterItemList.isEmpty()) {
                        showToast(mContext.getString(R.string.no_no_device_car))
                    }
                }
                setMapGroupData(carGroupType)
                mDialog.dismiss()
            }
        } else {
            
            showToast(callBack.message)
        }
    }

    /**
     * A click on empty map clears the single-vehicle selection and redraws at zoom 14 or above, or
     * drops the cluster highlight and plate grid below 14.
     */
    override fun outClick() {
        listClick = false
        if (baiduMap.mapStatus.zoom >= 14) {
            // 单个车辆点击状态
            if (listItemBean != null) {
                listItemBean = null
                mInfoWindow = null
                setMapGroupData(carGroupType)
                for (item in plateEntityList) {
                    item.isSelect = false
                }
                plateRvAdapter.notifyDataSetChanged()
            }
        } else {
            refreshGroupOutClick()
        } //全部车辆分组状态
    }

    /**
     * Restores the highlighted cluster's icon only when the saved icon is present, then empties
     * the plate grid's list and hides the bottom panel without notifying the adapter.
     */
    private fun refreshGroupOutClick() {
        if (preMarkerGroup != null) {
            if (mPreBitmapDescriptorGroup != null) {
                preMarkerGroup!!.icon = mPreBitmapDescriptorGroup
                preMarkerGroup = null
                mPreBitmapDescriptorGroup = null
            }
        }
        plateEntityList.clear()
        binding.clBottom.visibility = View.GONE
    }

    override fun onMapRenderFinished() {
        mDialog.dismiss()
    }

    private fun setBottomListClickInfo() {
        binding.clBottom.visibility = View.VISIBLE
        binding.rvPlateList.visibility = View.VISIBLE
        isShowingList = true
        binding.ivDragUpDown.setImageResource(R.drawable.ic_draw_down)
    }

    /**
     * Shows the scale label for the zoom level; 6.1 truncates to 6 and reads labelMap[1].
     */
    private fun setTvShowDistance(zoom: Float) {
        binding.tvShowDistance.text = (labelMap[zoom.toInt() - 5])
    }

    /**
     * Draws one marker per visible vehicle. The selected vehicle uses its status icon at
     * listItemBean's own position and is raised to the top with the large info window. Other
     * vehicles get a small plate label, and when a vehicle is selected, those without positive
     * coordinates are skipped.
     */
    private fun addCarMarker(listDataInScreen: List<MonitorClusterItem>, listItemBean: ListBean?) {
        listMarkersInScreen.clear()
        // The plate grid stays open only when the selection came from it; otherwise it is emptied
        // and hidden.
        if (listClick) {
            setBottomListClickInfo()
        } else {
            plateEntityList.clear()
            plateRvAdapter.notifyDataSetChanged()
            binding.clBottom.visibility = View.GONE
        }
        for (item in listDataInScreen) {
            val bundle = Bundle()
            bundle.putString("vin", item.listBean.vin)
            val options = MarkerOptions()
            options.extraInfo(bundle).anchor(0.5f, 0.5f)
            if (listItemBean == null) {
                val icon = MonitorUtils.getTruckIconByStatus(item.listBean.status)
                options.icon(icon)
                options.position(LatLng(item.listBean.latitude, item.listBean.longitude))
                var rotate = 0f
                try {
                    rotate =
                        java.lang.Float.parseFloat(item.listBean.direction?.let { it } ?: "0")
                    options.rotate(360 - rotate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showSmallPlateInfoWindow(item, options, rotate)
            } else {
                if (TextUtils.equals(item.listBean.truckPlate, listItemBean.truckPlate)) {
                    options.icon(changMarkerItemIcon(listItemBean.status))
                    options.position(LatLng(listItemBean.latitude, listItemBean.longitude))
                    try {
                        options.rotate(
                            360 - java.lang.Float.parseFloat(listItemBean.direction?.let { it } ?: "0")
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val mMarker1 = baiduMap.addOverlay(options) as Marker
                    mMarker1.setToTop()
                    listMarkersInScreen.add(mMarker1)
                    setBigInfoWindow(listItemBean)
                } else {
                    options.icon(MonitorUtils.getTruckIconByStatus(item.listBean.status))
                    if (item.listBean.latitude > 0 && item.listBean.longitude > 0) {
                        options.position(LatLng(item.listBean.latitude, item.listBean.longitude))
                        var rotate = 0f
                        try {
                            rotate =
                                java.lang.Float.parseFloat(item.listBean.direction?.let { it } ?: "0")
                            options.rotate(360 - rotate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        showSmallPlateInfoWindow(item, options, rotate)
                    }
                }
            }
        }
    }

    /**
     * Adds the marker, records it in listMarkersInScreen and shows a plate label at its position.
     * The bottom padding depends on the heading: 90 or 270 gets none, 180 gets 10 dp, and 0 gets
     * 19 dp. A null item shows "-" as the plate.
     */
    private fun showSmallPlateInfoWindow(monitorClusterItem: MonitorClusterItem?,
                                         opts: MarkerOptions,
                                         direction: Float) {
        val mMarker = baiduMap.addOverlay(opts) as Marker
        listMarkersInScreen.add(mMarker)
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_overlay, null)

        if ((45 <= direction && direction <= 135) || (225 <= direction && direction <= 315)) {

        } else if (136 <= direction && direction <= 224) {
            view.setPadding(0, 0, 0, Utils.dp2px(10f, mContext))
        } else {
            view.setPadding(0, 0, 0, Utils.dp2px(19f, mContext))
        }
        val tvPlate = view.findViewById<TextView>(R.id.tvPlate)

        if (monitorClusterItem != null && monitorClusterItem.listBean != null) {
            tvPlate.text = Utils.formatCarPlate(monitorClusterItem.listBean.truckPlate)
        } else {
            tvPlate.text = "-"
        }
        val infoWindow =
            InfoWindow(BitmapDescriptorFactory.fromView(view), mMarker.position, -10) {

            }
        baiduMap.showInfoWindow(infoWindow, false)
    }
}
