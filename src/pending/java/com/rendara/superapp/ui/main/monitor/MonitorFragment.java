/*
 * Shows the fleet's vehicles on a Baidu map, either as clusters or as individual markers, and
 * switches between a per-vehicle view with status tabs and a per-team list. Startup and tab
 * changes go through the presenter to onCAllLocal, which sorts vehicles into an all-vehicles list
 * and running, stopped and offline lists, and then calls setMapGroupData. That method keeps the
 * vehicles of the current group that lie inside the visible bounds. Below zoom 14 it hands them to
 * the cluster manager, and at zoom 14 or more it draws one marker per vehicle through
 * addCarMarker. Each selection path (plate grid, single-car cluster, marker, search result, team
 * list) calls getCarInfo, and onCarInfo stores the selected car in listItemBean and zooms to it.
 * The fields carGroupType, listItemBean, listClick and the saved cluster marker carry state across
 * these calls.
 */
package com.rendara.superapp.ui.main.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.dialog.LoadingDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.ui.main.monitor.carteam.QDListSectionAdapter;
import com.rendara.superapp.ui.main.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.main.monitor.entity.CarInfoBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.main.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.map.clusterutil.MonitorClusterItem;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view.DefaultClusterRenderer;
import com.rendara.superapp.ui.main.monitor.track.TrackThePlaybackActivity;
import com.rendara.superapp.ui.search.SearchActivity;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 监控页
 */
public class MonitorFragment extends BaseFragment<MonitorPresenter> implements View.OnClickListener, MonitorContract.View, ClusterManager.MapStatusListener {

    private static final String TAG = "MonitorFragment";
    /**
     * Page size of the first team-list request made from the team tab.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * First page number passed to getCarList whenever a team's vehicles are fetched.
     */
    private static final int PAGE_START_NUM = 1;
    private TextView tvCarType; //下面显示的车辆类型
    private TextView tvShowDistance; //显示地图比例尺的文字
    private TextView tvCarTeamType; //车队类型
    private TextView tvSearch; //搜索框
    private TextView tvShowCarTeam; //显示车队名称
    private View ll_ShowCarTeam; //显示车队layout 包含ivCarTeamUpDown
    private ImageView ivSearch; //搜索框图标
    private ImageView ivCarTeamUpDown; //车队上下开关图标
    private RadioGroup mRgStatusTab;
    private RadioButton rbDriving;
    private RadioButton rbSleeping;
    private RadioButton rbOffline;
    private RadioButton allCar;
    /**
     * Initial map centre, used at zoom 6 in initView and at zoom 6.1 whenever the fragment is
     * shown again in vehicle mode.
     */
    private final LatLng NANJINGLAT = new LatLng(32.0500d, 118.7833d);
    private TextView tvCarPos;
    private TextView tvPlateTile;
    private TextView tvDriverName;
    private TextView tvCarStatus;
    private SwipeMenuRecyclerView rvPlateList;
    private PlateRvAdapter plateRvAdapter;
    /**
     * Backing list of plateRvAdapter. The adapter holds this same list, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged. It only ever holds the vehicles
     * of a clicked multi-vehicle cluster.
     */
    private List<LocalCarBean.ListBean> plateEntityList = new ArrayList<>();//车列表数据
    private QMUIStickySectionLayout mSectionLayout;
    /**
     * False means vehicle mode and true means team mode. It decides which page-duration event
     * onUserInvisible ends, and whether onHiddenChanged reloads the map.
     */
    private boolean chooseCarTeamType = false;//切换车型或车队
    /**
     * Tracks whether rvPlateList is expanded. ivDragUpDown flips it, and each path that shows the
     * grid sets it back to true.
     */
    private boolean isShowingList = true;  //是否显示底部列表
    ImageView ivDragUpDown;
    /**
     * Page number sent when onTeamList asks for a further page of teams.
     */
    private int pageNum = 1;  //车队列表加载默认页数
    /**
     * Request code that ties the SearchActivity result to onActivityResult.
     */
    private final int REQUESTCODE = 10201;
    private MapView mapView;
    /**
     * Page number of the first team-list request sent from the team tab.
     */
    private int currentPage = 1;
    /**
     * True only when the current selection came from the bottom plate grid. addCarMarker then
     * keeps the grid open instead of emptying it, and every other selection path resets it to
     * false.
     */
    private boolean listClick;
    private QDListSectionAdapter qdListSectionAdapter;
    /**
     * Set to true when the header at adapter position 0 is clicked, and true before any click.
     * While it is true, onCarList marks the first returned vehicle as selected and shows it in
     * tvShowCarTeam.
     */
    private boolean firstCarTeamIsOpen = true;//加载第一个车队
    private LoadingDialog mDialog;
    /**
     * Vin and plate from the most recent successful onCarInfo. They are passed to the playback and
     * live-track screens opened from the info window.
     */
    private String allVin = "", allPlate = "";
    //覆盖物 车辆有三种状态  行驶  停车  离线
    private BitmapDescriptor bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_xingshi);
    /**
     * bitmapA is the running icon, bitmapB the offline icon and bitmapC the stopped icon, as
     * mapped by changMarkerItemIcon. They are shared across calls and recycled in onDestroy.
     */
    private BitmapDescriptor bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_lixian);
    private BitmapDescriptor bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_jingzhi);
    //自定义列表数据
    ArrayList<MonitorClusterItem> items = new ArrayList<>();
    /**
     * Status buckets rebuilt in onCAllLocal. Each item object in a bucket is the same instance as
     * in items, so a bean swapped in changeListData is seen through both lists.
     */
    ArrayList<MonitorClusterItem> itemsRunning = new ArrayList<>();
    ArrayList<MonitorClusterItem> itemsStopping = new ArrayList<>();
    ArrayList<MonitorClusterItem> itemsOffline = new ArrayList<>();
    /**
     * Vehicles of the current group inside the visible bounds, rebuilt by setMapGroupData.
     * Position i matches position i of listMarkersInScreen after addCarMarker, because
     * addCarMarker adds exactly one marker per entry in the same order.
     */
    ArrayList<MonitorClusterItem> listDataInScreen = new ArrayList<>();
    //自定义渲染类
    private DefaultClusterRenderer<MonitorClusterItem> myItemClusterRenderer;
    /**
     * Receives map status and marker events, and holds the items drawn as clusters below zoom 14.
     */
    private ClusterManager<MonitorClusterItem> mClusterManager;
    //车队数据相关
    List<TruckTeamBean> truckTeamList = new ArrayList<>();
    /**
     * Adapter position of the last vehicle chosen in the team list. Collapsing the list requests
     * that vehicle's info again, and onCarList sets it to 1, which is the first vehicle row under
     * header 0.
     */
    private int loadTeamPosition;  //加载车数组的下标
    /**
     * Fifteen scale labels, one for each zoom level from 5 to 19 (the limits set in initView),
     * read at index zoom minus 5.
     */
    private String[] labelMap = {"500公里", "200公里", "100公里", "50公里",
            "25公里", "20公里", "10公里", "5公里", "2公里", "1公里", "500米", "200米", "100米", "50米", "20米"};
    LayoutInflater inflater;
    /**
     * 1 hides the real-time and playback buttons in the info window. 0 shows them and binds their
     * clicks to this fragment.
     */
    private int login_data_origin;  //数据来源
    /**
     * Stays false until the first onResume or onHiddenChanged. This means onResume fires
     * onUserVisible only once, and later visibility is reported by onHiddenChanged.
     */
    private boolean isRunningHiddenChanged = false;  //界面切换进行标记（第一次进入启动此标记）
    /**
     * Set when a visible-duration event has started, so onUserInvisible ends it only once.
     */
    private boolean isUserVisible = false;
    //车的分类，默认显示所有车
    private int carGroupType = 3;
    //被点击的车辆信息
    LocalCarBean.ListBean listItemBean;
    /**
     * preMarkerGroup is the cluster marker currently showing the highlighted count icon, and
     * mPreBitmapDescriptorGroup is its original icon, kept so it can be restored.
     */
    Marker preMarkerGroup;
    //前一个自定义marker bitmap
    BitmapDescriptor mPreBitmapDescriptorGroup;
    //地图上显示的Markers
    List<Marker> listMarkersInScreen = new ArrayList<>();
    /**
     * The large info window of the selected car. It is hidden before a new one is shown, and set
     * to null whenever the selection is dropped.
     */
    private InfoWindow mInfoWindow;
    private MonitorClusterItem monitorClusterItemOnly;
    /**
     * One section per team, rebuilt on each onTeamList. onCarList finds the section to fill by
     * matching team codes here, and item clicks walk it to move the selection.
     */
    List<QMUISection<SectionHeader, SectionItem>> listNew = new ArrayList<>();
    BaiduMap baiduMap;
    View viewHelp;  //选中车辆的信息窗口
    View clBottom;  //车列表布局

    public MonitorFragment() {
    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static MonitorFragment newInstance() {
        Bundle args = new Bundle();
        MonitorFragment fragment = new MonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    /**
     * Binds views and sets up the map, the clustering and the list adapters. The click listeners
     * are added later in initAction.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mapView = view.findViewById(R.id.mapView);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);  //关闭地图旋转的手势
        // Zoom limits of 5 to 19 keep setTvShowDistance's index inside labelMap.
        baiduMap.setMaxAndMinZoomLevel(19, 5);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJINGLAT, 6f));
        rvPlateList = view.findViewById(R.id.rvPlateList);

        // The built-in scale is hidden, and tvShowDistance shows the labelMap text instead.
        mapView.showScaleControl(false);      //隐藏比例尺控件
        mSectionLayout = view.findViewById(R.id.section_layout);
        tvCarType = view.findViewById(R.id.tvCarType);
        tvShowDistance = view.findViewById(R.id.tvShowDistance);
        tvCarTeamType = view.findViewById(R.id.tvCarTeamType);
        tvSearch = view.findViewById(R.id.tvSearch);
        tvShowCarTeam = view.findViewById(R.id.tvShowCarTeam);
        ll_ShowCarTeam = view.findViewById(R.id.ll_ShowCarTeam);
        ivSearch = view.findViewById(R.id.ivSearch);
        ivCarTeamUpDown = view.findViewById(R.id.ivCarTeamUpDown);

        mRgStatusTab = view.findViewById(R.id.rgStatusTab);
        rbDriving = view.findViewById(R.id.rbDriving); // 0 离线 1 停车  2 行车
        rbSleeping = view.findViewById(R.id.rbSleeping);
        rbOffline = view.findViewById(R.id.rbOffline);
        allCar = view.findViewById(R.id.all_car);

        mDialog = new LoadingDialog(getContext());
        configRvList();          //初始化车辆列表数据显示Adapter
        inflater = getLayoutInflater();
        //初始化事件
        mClusterManager = new ClusterManager<>(getContext(), baiduMap, mapView);
        baiduMap.setOnMapStatusChangeListener(mClusterManager);
        //初始化Marker信息点击事件
        baiduMap.setOnMarkerClickListener(mClusterManager);
        //地图状态监听
        mClusterManager.setMapStatusListener(this);
        //去掉百度地图logo
        hideLogo();
        //默认图标 拿到渲染类   根据分组动态渲染背景图 里面的数字
        myItemClusterRenderer = new DefaultClusterRenderer<>(mContext, baiduMap, mClusterManager, mapView);
        // Background type 3 is the all-vehicles style, matching the default carGroupType.
        myItemClusterRenderer.setIconBackgroundType(3);
        mClusterManager.setRenderer(myItemClusterRenderer);

        ivDragUpDown = view.findViewById(R.id.ivDragUpDown);
        clBottom = view.findViewById(R.id.clBottom);
    }

    /**
     * The plate grid uses three columns. The team list is a linear sticky-section layout fed by
     * qdListSectionAdapter.
     */
    private void configRvList() {
        plateRvAdapter = new PlateRvAdapter(plateEntityList);
        rvPlateList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPlateList.setAdapter(plateRvAdapter);

        qdListSectionAdapter = new QDListSectionAdapter();
        mSectionLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mSectionLayout.setAdapter(qdListSectionAdapter, true);
    }

    /**
     * Reads the data-origin flag before any info window is built, then asks for every vehicle
     * location with an empty filter body.
     */
    @Override
    protected void initData() {
        super.initData();
        //数据源来自
        login_data_origin = PrefsHelper.getInstance().getInt("LOGIN_DATA_ORIGIN", 0);
        mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));
    }

    /**
     * Wires the click handlers. The order of registration matters only for the marker listener,
     * where the last one registered replaces the one set in initView.
     */
    @Override
    protected void initAction() {
        super.initAction();
        tvCarType.setOnClickListener(this);
        tvCarTeamType.setOnClickListener(this);
        tvShowCarTeam.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ll_ShowCarTeam.setOnClickListener(this);
        ivDragUpDown.setOnClickListener(this);
        allCar.setOnClickListener(this);
        // All is the default group, so its tab starts non-clickable. setSelectTab and refresh keep
        // the current tab non-clickable in the same way.
        allCar.setClickable(false);  //设置点击状态
        rbDriving.setOnClickListener(this);
        rbSleeping.setOnClickListener(this);
        rbOffline.setOnClickListener(this);
        mRgStatusTab.setOnClickListener(this);

        //列表中选中事件
        plateRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking an unselected plate makes it the only selected entry and requests its info.
            // Clicking the selected plate again only redraws the grid and logs the event.
            // listClick set to true keeps the grid visible when the selected car is drawn.
            if (plateEntityList.isEmpty()) return;
            LocalCarBean.ListBean item = plateEntityList.get(position);
            if (!item.isSelect()) {
                item.setSelect(true);
                for (LocalCarBean.ListBean itemEntity : plateEntityList) {
                    if (item == itemEntity) {
                        itemEntity.setSelect(true);
                    } else {
                        itemEntity.setSelect(false);
                    }
                }
                mPresenter.getCarInfo(item.getVin());
                listClick = true;
            }
            plateRvAdapter.notifyDataSetChanged();

            //埋点
            YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_state_click_1",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_app_monitor",
                    "ykcl_yky_monitor_state",
                    "");
        });
        // 车辆列表 设置条目的点击事件
        qdListSectionAdapter.setCallback(new QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem>() {

            @Override
            public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                // The branches below treat view type 0 as a team header and 1 as a vehicle row.
                int viewType = qdListSectionAdapter.getItemViewType(position);
                //车队打开 需要关闭 加载数据的接口 更改车辆列表
                if (position == 0) {
                    firstCarTeamIsOpen = true;
                } else {
                    firstCarTeamIsOpen = false;
                }
                if (viewType == 0) {  //车队点击事件
                    // A header whose section has no vehicles yet fetches them all in one page,
                    // with the page size set to the team's car count. For example, carNum "12"
                    // leads to getCarList(1, 12, teamCode), while "0" skips the request. carNum
                    // must be numeric text for parseInt.
                    if (!(qdListSectionAdapter.getSection(position).getItemCount() > 0)) { //车队还未加载车辆
                        if (!TextUtils.equals(qdListSectionAdapter.getSection(position).getHeader().getCarNum(), "0")) {
                            int pageNo = PAGE_START_NUM;
                            int dataSize = Integer.parseInt(qdListSectionAdapter.getSection(position).getHeader().getCarNum());
                            String carId = qdListSectionAdapter.getSection(position).getHeader().getTeamCode();
                            mPresenter.getCarList(pageNo, dataSize, carId);
                            qdListSectionAdapter.getSection(position).getHeader().setSelect(!qdListSectionAdapter.getSection(position).getHeader().isSelect());
                        }
                    } else {
                        // A team that already has vehicles is folded or unfolded instead. A
                        // sticky-header holder uses the given position, and any other holder uses
                        // its own adapter position.
                        int stickyPosition = holder.isForStickyHeader ? position : holder.getAdapterPosition();
                        qdListSectionAdapter.toggleFold(stickyPosition, false);
                        qdListSectionAdapter.getSection(position).getHeader().setSelect(!qdListSectionAdapter.getSection(position).getHeader().isSelect());
                    }
                    qdListSectionAdapter.notifyItemChanged(position);

                } else if (viewType == 1) {   //车辆点击事件
                    // Marks every row in every section whose car number matches the clicked one,
                    // and unmarks the rest. The team label then shows the last match found.
                    for (int i = 0; i < listNew.size(); i++) {
                        for (int j = 0; j < listNew.get(i).getItemCount(); j++) {
                            if (TextUtils.equals(qdListSectionAdapter.getSectionItem(position).getCarNo(), listNew.get(i).getItemAt(j).getCarNo())) {
                                listNew.get(i).getItemAt(j).setSelect(true);
                                tvShowCarTeam.setText(listNew.get(i).getItemAt(j).getTeamName() + " " + Utils.formatCarPlate(listNew.get(i).getItemAt(j).getCarNo()));
                            } else {
                                listNew.get(i).getItemAt(j).setSelect(false);
                            }
                        }
                    }
                    qdListSectionAdapter.notifyDataSetChanged();
                    //收起车队
                    mSectionLayout.setVisibility(View.GONE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down);
                    mRgStatusTab.setVisibility(View.GONE);
                    //需要获取选中车辆的信息，做处理
                    clBottom.setVisibility(View.GONE);
                    loadTeamPosition = position;
                    carGroupType = 3;
                    setSelectTab(carGroupType);
                    mPresenter.getCarInfo(qdListSectionAdapter.getSectionItem(position).getVinCode());
                    listClick = false;
                }
            }

            @Override
            public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void loadMore(QMUISection<SectionHeader, SectionItem> section, boolean isLoadMoreHeader) {
            }

        });
        //集群点击事件
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MonitorClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<MonitorClusterItem> cluster, Marker marker) {
                // 聚合点击，只需要判断是否是一个
                for (LocalCarBean.ListBean item : plateEntityList) {
                    item.setSelect(false);
                }
                plateEntityList.clear();
                if (cluster.getSize() == 1) {
                    for (MonitorClusterItem monitorClusterItem : cluster.getItems()) {
                        mPresenter.getCarInfo(monitorClusterItem.getListBean().getVin());
                    }
                } else {
                    for (MonitorClusterItem monitorClusterItem : cluster.getItems()) {
                        plateEntityList.add(monitorClusterItem.getListBean());
                    }
                    plateRvAdapter.notifyDataSetChanged();
                    clBottom.setVisibility(View.VISIBLE);
                    rvPlateList.setVisibility(View.VISIBLE);
                    isShowingList = true;
                    ivDragUpDown.setImageResource(isShowingList ? R.drawable.ic_draw_down : R.drawable.ic_drag_up);
                    // On the first highlight the original icon is saved before it is swapped, so
                    // refreshGroupOutClick can put it back.
                    if (preMarkerGroup == null) {
                        preMarkerGroup = marker;
                        mPreBitmapDescriptorGroup = marker.getIcon();
                        marker.setIcon(getMarkerClickView(cluster.getSize()));

                    } else if (preMarkerGroup != marker) {
                        // 如果前后两次点击的是同一个Marker，不需要修改图标
                        preMarkerGroup.setIcon(mPreBitmapDescriptorGroup);
                        mPreBitmapDescriptorGroup = marker.getIcon();
                        preMarkerGroup = marker;
                        marker.setIcon(getMarkerClickView(cluster.getSize()));
                    }
                }
                return false;
            }
        });

        // Markers found in listMarkersInScreen are individual vehicles drawn at zoom 14 or more,
        // and their index picks the vehicle from listDataInScreen. Any other marker is passed on
        // to the cluster manager.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                int index = listMarkersInScreen.indexOf(marker);
                if (index < 0) {
                    return mClusterManager.onMarkerClick(marker);
                }
                String carPlate = listDataInScreen.get(index).getListBean().getVin();
                mPresenter.getCarInfo(carPlate);
                listClick = false;
                return true;
            }
        });
    }

    /**
     * Checks exactly one of the four tabs and makes only that tab non-clickable. For example, type
     * 2 checks rbDriving and leaves all, stopped and offline clickable.
     */
    private void setSelectTab(int type) {
        allCar.setClickable(type != 3);
        allCar.setChecked(type == 3);
        rbDriving.setClickable(type != 2);
        rbDriving.setChecked(type == 2);
        rbSleeping.setClickable(type != 1);
        rbSleeping.setChecked(type == 1);
        rbOffline.setClickable(type != 0);
        rbOffline.setChecked(type == 0);
    }

    /**
     * Picks a shared selected-car icon by status code. Any status other than "0", "1" and "2" gets
     * the running icon.
     */
    private BitmapDescriptor changMarkerItemIcon(String status) {
        if (TextUtils.equals(status, "2")) {
            return bitmapA;
        } else if (TextUtils.equals(status, "1")) {
            return bitmapC;
        } else if (TextUtils.equals(status, "0")) {
            return bitmapB;
        }
        return bitmapA;
    }

    /**
     * Builds a cluster count icon in the style of whichever status tab is checked, falling back to
     * the all-vehicles layout. Counts above 999 are shown as text, so 1200 becomes "999+".
     */
    private BitmapDescriptor getMarkerClickView(int count) {
        View view;
        if (rbOffline.isChecked()) {
            view = inflater.inflate(R.layout.layout_map_overlay_offline_click, null);
        } else if (rbDriving.isChecked()) {
            view = inflater.inflate(R.layout.layout_map_overlay_running_click, null);
        } else if (rbSleeping.isChecked()) {
            view = inflater.inflate(R.layout.layout_map_overlay_stopping_click, null);
        } else {
            view = inflater.inflate(R.layout.layout_map_overlay_all_click, null);
        }
        TextView tvNum = (TextView) view.findViewById(R.id.tvNum);

        if (count > 999) {
            tvNum.setText("999+");
        } else {
            tvNum.setText(String.valueOf(count));
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Forwards lifecycle to the MapView. Only the first resume before any hidden change starts the
     * page-duration event.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true;
            isUserVisible = true;
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Recycles the three shared selected-car icons and clears the map before the MapView is
     * destroyed. After this point changMarkerItemIcon must not be used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bitmapA.recycle();
        bitmapB.recycle();
        bitmapC.recycle();
        baiduMap.clear();
        mapView.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each status tab reloads the locations with its group code, and then stores that code
            // in carGroupType for setMapGroupData.
            case R.id.all_car:
                refresh(3);
                carGroupType = 3;
                break;
            case R.id.ivDragUpDown:
                // Toggles only the plate grid. The surrounding clBottom layout keeps its
                // visibility.
                rvPlateList.setVisibility(isShowingList ? View.GONE : View.VISIBLE);
                ivDragUpDown.setImageResource(isShowingList ? R.drawable.ic_drag_up : R.drawable.ic_draw_down);
                isShowingList = !isShowingList;
                //显示
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_map_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_map",
                        "");
                break;
            case R.id.ll_ShowCarTeam:  //显示车队的上下拉
            case R.id.tvShowCarTeam:
                // Collapsing the team list re-requests info for the row at loadTeamPosition, but
                // only when that position is a vehicle row with a vin. The group is reset to all
                // so the car can be drawn.
                if (mSectionLayout.getVisibility() == View.VISIBLE) {
                    mSectionLayout.setVisibility(View.GONE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down);
                    if (qdListSectionAdapter.getSectionItem(loadTeamPosition) != null) {
                        if (qdListSectionAdapter.getSectionItem(loadTeamPosition).getVinCode() != null) {
                            mPresenter.getCarInfo(qdListSectionAdapter.getSectionItem(loadTeamPosition).getVinCode());
                            carGroupType = 3;
                            setSelectTab(carGroupType);
                            listClick = false;
                        }
                    }
                } else {
                    mSectionLayout.setVisibility(View.VISIBLE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up);
                }
                break;
            // The play_back and real_time buttons live in the large info window and are bound only
            // when login_data_origin is 0. They pass the vin and plate of the last car info
            // received.
            case R.id.play_back:
                Intent intent = new Intent(mContext, TrackThePlaybackActivity.class);
                intent.putExtra("vin", allVin);
                intent.putExtra("plate", allPlate);
                startActivity(intent);
                //轨迹
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_locus_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_locus",
                        "");
                break;
            case R.id.rbDriving:
                refresh(2);
                carGroupType = 2;
                break;
            case R.id.rbOffline:
                refresh(0);
                carGroupType = 0;
                break;
            case R.id.rbSleeping:
                refresh(1);
                carGroupType = 1;
                break;
            case R.id.real_time:
                startActivity(new Intent(mContext, LiveTrackActivity.class)
                        .putExtra("vin", allVin)
                        .putExtra("plate", allPlate));
                //实时追踪
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_trace_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_trace",
                        "");
                break;
            case R.id.tvCarTeamType:
                // Switches to team mode only when coming from vehicle mode, and swaps the
                // page-duration events. The team list is fetched only while nothing has been
                // loaded yet.
                if (!chooseCarTeamType) {
                    switchMonitorType(false);  //改变监管类型
                    chooseCarTeamType = true;
                    //埋点：结束停留监控车辆监控页
                    YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_monitor_stay",
                            "ykcl_yky_app_monitor",
                            "",
                            "",
                            "{}");
                    //埋点：开始停留监控车辆车队监控
                    YKAnalysisEvent.onPageDurationStart("");
                }
                if (truckTeamList.isEmpty()) {
                    mPresenter.getTeamList(currentPage, PAGE_SIZE);
                }
                mSectionLayout.setVisibility(View.VISIBLE);
                //监控页车队
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_team_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_team",
                        "");
                break;
            case R.id.tvCarType:
                // Returns to vehicle mode only when coming from team mode, ending the team
                // page-duration event and starting the vehicle one.
                if (chooseCarTeamType) {
                    switchMonitorType(true); //改变监管类型
                    chooseCarTeamType = false;
                    //车队监控页停留
                    YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_monitor_team_stay",
                            "ykcl_yky_app_monitor_team",
                            "",
                            "",
                            "{}");
                    //埋点：开始停留监控车辆监控页
                    YKAnalysisEvent.onPageDurationStart("");
                }
                //监控页车牌号
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_truck_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_truck",
                        "");
                break;
            case R.id.tvSearch:
                // Opens search with type 4. The chosen car comes back through onActivityResult
                // under REQUESTCODE.
                startActivityForResult(new Intent(mContext, SearchActivity.class).putExtra("type", 4), REQUESTCODE);
                //搜索栏点击
                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_search_click_1",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_app_monitor",
                        "ykcl_yky_monitor_search",
                        "");
                break;
            default:
                break;
        }
    }

    /**
     * Drops the selection, the highlighted cluster and the info window reference, and empties the
     * plate grid. It then installs a new renderer styled for the given group code and reloads
     * every location. The new tab's clickability is updated here, while the checked state is left
     * to the RadioGroup.
     */
    private void refresh(int type) {
        listItemBean = null;
        preMarkerGroup = null;
        mPreBitmapDescriptorGroup = null;
        mInfoWindow = null;
        for (LocalCarBean.ListBean item : plateEntityList) {
            item.setSelect(false);
        }
        plateEntityList.clear();
        plateRvAdapter.notifyDataSetChanged();
        listClick = false;
        clBottom.setVisibility(View.GONE);
        mClusterManager.clearItems();
        myItemClusterRenderer = new DefaultClusterRenderer<>(mContext, baiduMap, mClusterManager, mapView);
        myItemClusterRenderer.setIconBackgroundType(type);
        mClusterManager.setRenderer(myItemClusterRenderer);
        mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));
        YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_map_click_1",
                "ykcl_yky_app_monitor",
                "ykcl_yky_app_monitor",
                "ykcl_yky_monitor_map",
                "");
        //切换状态
        allCar.setClickable(type != 3);
        rbDriving.setClickable(type != 2);
        rbSleeping.setClickable(type != 1);
        rbOffline.setClickable(type != 0);
    }

    /**
     * 切换监管类型
     */
    private void switchMonitorType(boolean isCarType) {
        if (isCarType) { //切换成车辆监控
            tvCarType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            TextViewCompat.setTextAppearance(tvCarType, R.style.text_bold);
            tvCarTeamType.setTextColor(ContextCompat.getColor(mContext, R.color.white_66));
            TextViewCompat.setTextAppearance(tvCarTeamType, R.style.text_normal);
            mRgStatusTab.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            ll_ShowCarTeam.setVisibility(View.GONE);
            ivCarTeamUpDown.setVisibility(View.GONE);
            mSectionLayout.setVisibility(View.GONE);
            if (!plateEntityList.isEmpty()) { //列表中数据不为空
                clBottom.setVisibility(View.VISIBLE);
                rvPlateList.setVisibility(View.VISIBLE);
                isShowingList = true;
                ivDragUpDown.setImageResource(1 != 0 ? R.drawable.ic_drag_up : R.drawable.ic_draw_down);
            }
        } else {  //切换成车队
            tvCarType.setTextColor(ContextCompat.getColor(mContext, R.color.white_66));
            TextViewCompat.setTextAppearance(tvCarType, R.style.text_normal);
            tvCarTeamType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            TextViewCompat.setTextAppearance(tvCarTeamType, R.style.text_bold);
            mRgStatusTab.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
            ll_ShowCarTeam.setVisibility(View.VISIBLE);
            ivCarTeamUpDown.setVisibility(View.VISIBLE);
            mSectionLayout.setVisibility(View.VISIBLE);
            ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up);
            clBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTeamList(boolean isSucceed, ApiMessage<TruckTeamList> message) {
        // Page 1 resets the accumulated teams, and each later page is appended. All sections are
        // then rebuilt from every team so far, and only the first team is marked selected.
        if (isSucceed) {
            listNew.clear();
            TruckTeamList teamList = message.getData();
            if (teamList.getPageNum() == 1) {
                truckTeamList.clear();
            }
            truckTeamList.addAll(message.getData().getList());
            if (!truckTeamList.isEmpty()) {
                mSectionLayout.setVisibility(View.VISIBLE);
            }
            List<SectionItem> arrayList = new ArrayList<>();
            for (int i = 0; i < truckTeamList.size(); i++) {
                TruckTeamBean truckTeamBean = truckTeamList.get(i);
                if (i == 0) {
                    truckTeamBean.setSelect(true);
                } else {
                    truckTeamBean.setSelect(false);
                }
                listNew.add(changeData(truckTeamBean, arrayList));
            }
            //请求下一页数据
            if (message.getData().getNext()) {
                mPresenter.getTeamList(pageNum, message.getData().getTotal());
            } else {
                if (teamList.getPageNum() == 1 && !teamList.getList().isEmpty()) {
                    mPresenter.getCarList(PAGE_START_NUM, Integer.parseInt(teamList.getList().get(0).getCarNum()), teamList.getList().get(0).getTeamCode());
                }
                qdListSectionAdapter.setData(listNew);
            }
        } else {
            showToast(message.getMessage());
        }
    }

    /**
     * Wraps a team in a section header with the given item list, created unfolded.
     */
    private QMUISection<SectionHeader, SectionItem> changeData(TruckTeamBean bean, List<SectionItem> arrayList) {
        QMUISection<SectionHeader, SectionItem> section;
        SectionHeader header = new SectionHeader(bean);
        section = new QMUISection<>(header, arrayList, false);
        return section;
    }

    @Override
    public void onCarList(boolean isSucceed, ApiMessage<TruckCarList> message) {
        if (isSucceed) {
            List<TruckCarBean> carList = message.getData().getList();
            List<TruckCarNode> nodes = new ArrayList<>();
            if (!carList.isEmpty()) {  //车队中拥有车辆数据
                for (int i = 0; i < carList.size(); i++) {
                    TruckCarNode node = new TruckCarNode(carList.get(i));
                    nodes.add(node);
                }
            }
            //默认加载第一个车队的数据，默认选中该车队的第一辆车
            if (firstCarTeamIsOpen) {
                if (carList.isEmpty()) {
                    qdListSectionAdapter.getSection(0).getHeader().setSelect(false);
                } else {
                    tvShowCarTeam.setText(carList.get(0).getTeamName() + " " + Utils.formatCarPlate(carList.get(0).getCarNo()));
                    nodes.get(0).getTruckCarBean().setSelect(true);
                    loadTeamPosition = 1;
                }
            }
            if (!carList.isEmpty()) {  //车队中拥有车辆数据

                for (QMUISection<SectionHeader, SectionItem> headerSectionItemQMUISection : listNew) {
                    if (headerSectionItemQMUISection.getHeader().getTeamCode().equals(carList.get(0).getTeamCode())) {
                        if (firstCarTeamIsOpen) {
                            // The select flag is set on the TruckCarBean before changeItemData,
                            // because changeCarBean copies it into the SectionItem.
                            carList.get(0).setSelect(true);
                        }
                        qdListSectionAdapter.finishLoadMore(headerSectionItemQMUISection, changeItemData(carList), true, false);
                    }
                }

            }
            qdListSectionAdapter.notifyDataSetChanged();
        } else {
            showToast(message.getMessage());
        }
    }

    private List<SectionItem> changeItemData(List<TruckCarBean> list) {
        List<SectionItem> arrayList = new ArrayList<>();
        for (TruckCarBean truckCarBean : list) {
            arrayList.add(changeCarBean(truckCarBean));
        }
        return arrayList;
    }

    /**
     * Copies the fields shown in the team list into a new row, including the current select flag.
     */
    private SectionItem changeCarBean(TruckCarBean truckCarBean) {
        SectionItem item = new SectionItem();
        item.setCarNo(truckCarBean.getCarNo());
        item.setTeamCode(truckCarBean.getTeamCode());
        item.setLatitude(truckCarBean.getLatitude());
        item.setLongitude(truckCarBean.getLongitude());
        item.setTeamName(truckCarBean.getTeamName());
        item.setSelect(truckCarBean.isSelect());
        item.setVinCode(truckCarBean.getVinCode());
        return item;
    }

    @Override
    public void onCarInfo(boolean isSucceed, ApiMessage<CarInfoBean> message) {
        CarInfoBean info = message.getData();
        if (isSucceed && info != null) {
            allVin = info.getVin();
            allPlate = info.getTruckPlate();
            if (!(TextUtils.equals("1", info.getStatus()) || TextUtils.equals("2", info.getStatus()) || TextUtils.equals("0", info.getStatus())) || !(info.getLatitude() > 0) ||
                    !(info.getLongitude() > 0)) {
                showToast("所选车辆状态异常，请选择其他车辆");
                return;
            }
            listItemBean = new LocalCarBean.ListBean();
            listItemBean.setData(info, mContext);
            // Centres on the car at zoom 14 or more, which is the level where setMapGroupData
            // draws individual markers and the large window. For example, zoom 10 moves to 14, and
            // zoom 16 stays at 16.
            if (baiduMap.getMapStatus().zoom >= 14) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(listItemBean.getLatitude(), listItemBean.getLongitude()), baiduMap.getMapStatus().zoom));
            } else {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(listItemBean.getLatitude(), listItemBean.getLongitude()), 14));
            }
        } else {
            listItemBean = null;
            showToast(message.getMessage());
        }
    }

    @Override
    public void onCAllLocal(boolean isSucceed, ApiMessage<AllCarBean> message) {
        AllCarBean carBean = message.getData();
        if (isSucceed && carBean != null) {
            // The lists are cleared before the null check, so a null vehicle list leaves the map
            // data empty. A status outside "0", "1" and "2" puts a car only in items, so it shows
            // only under the all tab.
            List<LocalCarBean.ListBean> data = carBean.getTruckLocalList();
            items.clear();
            mClusterManager.clearItems();
            itemsRunning.clear();
            itemsStopping.clear();
            itemsOffline.clear();

            if (data != null) {
                mDialog.show();
                for (LocalCarBean.ListBean listBean : data) {
                    MonitorClusterItem item = new MonitorClusterItem(listBean, mContext);
                    items.add(item);
                    if (TextUtils.equals(listBean.getStatus(), "2")) {
                        itemsRunning.add(item);
                    } else if (TextUtils.equals(listBean.getStatus(), "1")) {
                        itemsStopping.add(item);
                    } else if (TextUtils.equals(listBean.getStatus(), "0")) {
                        itemsOffline.add(item);
                    }
                }

                // The checked tab picks which bucket goes to the cluster manager and which
                // empty-list toast appears. setMapGroupData then clears and re-adds only the
                // visible part of carGroupType's bucket.
                if (rbDriving.isChecked()) {
                    mClusterManager.addItems(itemsRunning);
                    if (itemsRunning.isEmpty()) showToast(mContext.getString(R.string.no_running_car));
                } else if (allCar.isChecked()) {
                    mClusterManager.addItems(items);
                    if (items.isEmpty()) showToast(mContext.getString(R.string.no_all_car));
                } else if (rbSleeping.isChecked()) {
                    mClusterManager.addItems(itemsStopping);
                    if (itemsStopping.isEmpty()) showToast(mContext.getString(R.string.no_stop_car));
                } else if (rbOffline.isChecked()) {
                    mClusterManager.addItems(itemsOffline);
                    if (itemsOffline.isEmpty()) showToast(mContext.getString(R.string.no_off_line_car));
                }
                //设置初始化数据
                setMapGroupData(carGroupType);
                mDialog.dismiss();
            }
        } else {
            showToast(message.getMessage());
        }
    }


    @Override
    protected MonitorPresenter getPresenter() {
        return new MonitorPresenter(this);
    }

    /**
     * Inflates a new large window for the car each time. A data origin other than 0 or 1 leaves
     * the buttons as the layout defines them. The previous window is hidden first, and an empty
     * address shows a placeholder text.
     */
    private void setBigInfoWindow(LocalCarBean.ListBean listBean) {
        viewHelp = inflater.inflate(R.layout.layout_map_info_window, null);
        tvCarPos = viewHelp.findViewById(R.id.tvCarPos);
        tvPlateTile = viewHelp.findViewById(R.id.tvPlate);
        tvDriverName = viewHelp.findViewById(R.id.tvDriverName);
        tvCarStatus = viewHelp.findViewById(R.id.tvCarStatus);
        //数据来源：如果是1则隐藏实时追踪和轨迹，如果是0则显示实时追踪和轨迹
        if (login_data_origin == 1) {
            viewHelp.findViewById(R.id.real_time).setVisibility(View.GONE);
            viewHelp.findViewById(R.id.play_back).setVisibility(View.GONE);
        } else if (login_data_origin == 0) {
            viewHelp.findViewById(R.id.real_time).setVisibility(View.VISIBLE);
            viewHelp.findViewById(R.id.play_back).setVisibility(View.VISIBLE);
            viewHelp.findViewById(R.id.real_time).setOnClickListener(this);
            viewHelp.findViewById(R.id.play_back).setOnClickListener(this);
        }
        tvPlateTile.setText(Utils.formatCarPlate(listBean.getTruckPlate()));
        if (mInfoWindow != null) {
            baiduMap.hideInfoWindow(mInfoWindow);
        }
        if (TextUtils.isEmpty(listBean.getAddress())) {
            tvCarPos.setText(getString(R.string.text_empty));
        } else {
            tvCarPos.setText(listBean.getAddress());
        }
        tvDriverName.setText(listBean.getDriver());
        //车辆状态 运行，停止，离线
        setCarType(listBean);

        mInfoWindow = new InfoWindow(viewHelp, new LatLng(listBean.getLatitude(), listBean.getLongitude()), -130);
        baiduMap.showInfoWindow(mInfoWindow, false);
    }

    /**
     * Status "2" is shown as running and "1" as stopped, and every other value is shown as
     * offline.
     */
    private void setCarType(LocalCarBean.ListBean listBean) {
        if (TextUtils.equals(listBean.getStatus(), "2")) {
            tvCarStatus.setText(mContext.getString(R.string.on_the_running));
            tvCarStatus.setTextColor(mContext.getResources().getColor(R.color.blue_2e));
        } else if (TextUtils.equals(listBean.getStatus(), "1")) {
            tvCarStatus.setText(mContext.getString(R.string.stop_car_monitor));
            tvCarStatus.setTextColor(mContext.getResources().getColor(R.color.color_delay));
        } else {
            tvCarStatus.setText(mContext.getString(R.string.offline_car_monitor));
            tvCarStatus.setTextColor(mContext.getResources().getColor(R.color.red_dd));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {

            LocalCarBean.ListBean parcelableExtra = data.getParcelableExtra("SEARCH");

            // 搜索过来之后，设置成全部
            carGroupType = 3;
            setSelectTab(carGroupType);
            setMapGroupData(carGroupType);
            mPresenter.getCarInfo(parcelableExtra.getVin());
            listClick = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !chooseCarTeamType) {
            mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJINGLAT, 6.1f));
            mInfoWindow = null;
        }
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false;
                onUserInvisible();
            }
        } else {
            onUserVisible();
            isUserVisible = true;
        }
        isRunningHiddenChanged = true;
    }

    /**
     * 用户 可见时
     */
    private void onUserVisible() {
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //埋点：开始停留监控车辆监控页
            YKAnalysisEvent.onPageDurationStart("");
        }).start();
    }

    /**
     * Ends whichever page-duration event matches the current mode.
     */
    private void onUserInvisible() {
        if (chooseCarTeamType) {
            YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_monitor_team_stay",
                    "ykcl_yky_app_monitor_team",
                    "",
                    "",
                    "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_monitor_stay",
                    "ykcl_yky_app_monitor",
                    "",
                    "",
                    "{}");
        }

    }

    @Override
    public void statusListener(float height) {
    }

    @Override
    public void statusListenerFinish(MapStatus status) {
        setTvShowDistance(status.zoom);
        setMapGroupData(carGroupType);
    }

    /**
     * 地图重置数据 分车分组
     */
    private void setMapGroupData(int position) {
        LatLngBounds bounds = baiduMap.getMapStatus().bound;
        preMarkerGroup = null;
        mPreBitmapDescriptorGroup = null;
        mClusterManager.clearItems();
        //默认图标 拿到渲染类   根据分组动态设置渲染类图标
        myItemClusterRenderer = new DefaultClusterRenderer<>(mContext, baiduMap, mClusterManager, mapView);
        myItemClusterRenderer.setIconBackgroundType(position);
        mClusterManager.setRenderer(myItemClusterRenderer);
        listDataInScreen.clear();
        baiduMap.clear();

        if (position == 3) {
            for (MonitorClusterItem item : items) {
                if (bounds.contains(item.getPosition())) {
                    listDataInScreen.add(item);
                }
            }
        } else if (position == 2) {
            for (MonitorClusterItem item : itemsRunning) {
                if (bounds.contains(item.getPosition())) {
                    listDataInScreen.add(item);
                }
            }
        } else if (position == 1) {
            for (MonitorClusterItem item : itemsStopping) {
                if (bounds.contains(item.getPosition())) {
                    listDataInScreen.add(item);
                }
            }
        } else if (position == 0) {
            for (MonitorClusterItem item : itemsOffline) {
                if (bounds.contains(item.getPosition())) {
                    listDataInScreen.add(item);
                }
            }
        }
        // The selected car is added through changeListData when it is outside the bounds or
        // outside the current group, so its marker and window are still drawn at high zoom.
        if (listItemBean != null) {
            if (!listDataInScreen.isEmpty()) {
                boolean isExit = false;
                for (int i = 0; i < listDataInScreen.size(); i++) {
                    if (TextUtils.equals(listDataInScreen.get(i).getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    changeListData();
                }
            } else {
                changeListData();
            }
        }
        // At zoom 14 or more, individual markers are drawn together with the selected car. Below
        // 14 the selection is dropped, the cluster highlight and plate grid are reset, and the
        // visible items go to the cluster manager.
        if (baiduMap.getMapStatus().zoom >= 14) {
            //携带点击数据聚合
            addCarMarker(listDataInScreen, listItemBean);
        } else {
            // Sets the renderer's minimum cluster size to 1 before any items are added.
            myItemClusterRenderer.setMIN_CLUSTER_SIZE(1);
            mInfoWindow = null;
            listItemBean = null;
            //恢复聚合点的样式
            refreshGroupOutClick();
            mClusterManager.addItems(listDataInScreen);
            listClick = false;
        }
    }

    /**
     * Finds the selected car in items by plate, swaps in the fresh bean and appends it. The status
     * is read after the swap, so the bucket searched next is the one for the car's new status, and
     * a car found there is updated and appended too.
     */
    private void changeListData() {
        String status = "";
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                items.get(i).setListBean(listItemBean);
                status = items.get(i).getListBean().getStatus();
                listDataInScreen.add(items.get(i));
                break;
            }
        }
        if (TextUtils.equals("0", status)) {
            for (int i = 0; i < itemsOffline.size(); i++) {
                if (TextUtils.equals(itemsOffline.get(i).getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                    itemsOffline.get(i).setListBean(listItemBean);
                    listDataInScreen.add(itemsOffline.get(i));
                    break;
                }
            }
        } else if (TextUtils.equals("1", status)) {
            for (int i = 0; i < itemsStopping.size(); i++) {
                if (TextUtils.equals(itemsStopping.get(i).getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                    itemsStopping.get(i).setListBean(listItemBean);
                    listDataInScreen.add(itemsStopping.get(i));
                    break;
                }
            }
        } else if (TextUtils.equals("2", status)) {
            for (int i = 0; i < itemsRunning.size(); i++) {
                if (TextUtils.equals(itemsRunning.get(i).getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                    itemsRunning.get(i).setListBean(listItemBean);
                    listDataInScreen.add(itemsRunning.get(i));
                    break;
                }
            }
        }
    }


    @Override
    public void outClick() {
        listClick = false;
        if (baiduMap.getMapStatus().zoom >= 14) {
            if (listItemBean != null) {
                listItemBean = null;
                mInfoWindow = null;
                setMapGroupData(carGroupType);
                for (LocalCarBean.ListBean item : plateEntityList) {
                    item.setSelect(false);
                }
                plateRvAdapter.notifyDataSetChanged();
            }
        } else {
            refreshGroupOutClick();
        }
    }

    private void refreshGroupOutClick() {
        // The icon is restored only when both the marker and its saved icon are present. The grid
        // selection and contents are dropped in either case.
        if (preMarkerGroup != null && mPreBitmapDescriptorGroup != null) {
            preMarkerGroup.setIcon(mPreBitmapDescriptorGroup);
            preMarkerGroup = null;
            mPreBitmapDescriptorGroup = null;
        }
        for (LocalCarBean.ListBean item : plateEntityList) {
            item.setSelect(false);
        }
        plateEntityList.clear();
        clBottom.setVisibility(View.GONE);
    }

    @Override
    public void onMapRenderFinished() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 删除去Logo地图
     */
    private void hideLogo() {
        View child = mapView.getChildAt(1);
        if ((child != null) && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps the plate grid open and expanded when the selection came from the grid.
     */
    private void setBottomListClickInfo() {
        clBottom.setVisibility(View.VISIBLE);
        rvPlateList.setVisibility(View.VISIBLE);
        isShowingList = true;
        ivDragUpDown.setImageResource(1 != 0 ? R.drawable.ic_drag_up : R.drawable.ic_draw_down);
    }

    public void setTvShowDistance(float distance) {
        // The zoom is truncated and offset by the minimum zoom. For example, zoom 12.7 becomes
        // index 7, which is "5公里", and the zoom limits 5 to 19 keep the index between 0 and 14.
        tvShowDistance.setText(labelMap[(int) distance - 5]);
    }

    /**
     * Builds a new small marker icon for a status on each call. Unknown statuses get the running
     * icon.
     */
    public BitmapDescriptor getShowOnlyIcon(String status) {
        if (TextUtils.equals("2", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.running_car);
        } else if (TextUtils.equals("1", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.stopping_car);
        } else if (TextUtils.equals("0", status)) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.off_line_car);
        }
        return BitmapDescriptorFactory.fromResource(R.mipmap.running_car);
    }

    /**
     * 添加小车标记
     * @param screenList 地图可视范围内的车辆
     * @param listItemBean 被点击的车辆信息
     */
    public void addCarMarker(List<MonitorClusterItem> screenList, LocalCarBean.ListBean listItemBean) {
        listMarkersInScreen.clear();
        if (listClick) {
            setBottomListClickInfo();
        } else {
            // For non-grid selections the grid is emptied and hidden, so cluster contents do not
            // stay visible at high zoom.
            for (LocalCarBean.ListBean item : plateEntityList) {
                item.setSelect(false);
            }
            plateEntityList.clear();
            plateRvAdapter.notifyDataSetChanged();
            clBottom.setVisibility(View.GONE);
        }

        for (MonitorClusterItem item : screenList) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f);
            //车辆数据直接转换成点
            if (listItemBean == null) {
                markerOptions.icon(getShowOnlyIcon(item.getListBean().getStatus()));
                markerOptions.position(new LatLng(item.getListBean().getLatitude(), item.getListBean().getLongitude()));
                try {
                    // The rotation is 360 minus the direction, so a direction of 90 gives 270. A
                    // direction that is null or not numeric throws, is caught, and leaves the
                    // marker unrotated.
                    markerOptions.rotate(360 - Float.parseFloat(item.getListBean().getDirection()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setSmallInfowindow(item, markerOptions);
            } else {  //以选车辆自定义 infowindow
                // The selected car is drawn from listItemBean, which holds the coordinates from
                // the latest car info rather than the position in the list.
                if (TextUtils.equals(item.getListBean().getTruckPlate(), listItemBean.getTruckPlate())) {
                    markerOptions.icon(changMarkerItemIcon(listItemBean.getStatus()));
                    markerOptions.position(new LatLng(listItemBean.getLatitude(), listItemBean.getLongitude()));
                    Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
                    marker.setToTop();
                    listMarkersInScreen.add(marker);
                    try {
                        markerOptions.rotate(360 - Float.parseFloat(listItemBean.getDirection()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setBigInfoWindow(listItemBean);
                } else {
                    markerOptions.icon(getShowOnlyIcon(item.getListBean().getStatus()));
                    markerOptions.position(new LatLng(item.getListBean().getLatitude(), item.getListBean().getLongitude()));
                    try {
                        markerOptions.rotate(360 - Float.parseFloat(item.getListBean().getDirection()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setSmallInfowindow(item, markerOptions);
                }
            }
        }

    }


    /**
     * 加载小标记 图标，并显示车牌号
     */
    private void setSmallInfowindow(MonitorClusterItem item, MarkerOptions markerOptions) {
        // Adds the marker and records it in step with listDataInScreen, then shows a plate label
        // above it. Passing false to showInfoWindow asks the map not to hide the other info
        // windows, so each car keeps its own label.
        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        listMarkersInScreen.add(marker);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_overlay, null);
        TextView tvPlate = (TextView) view.findViewById(R.id.tvPlate);
        // A missing item or bean shows "-" in place of a plate.
        if (item == null || item.getListBean() == null) {
            tvPlate.setText("-");
        } else {
            tvPlate.setText(Utils.formatCarPlate(item.getListBean().getTruckPlate()));
        }

        // The plate label's click listener does nothing, so only marker clicks select a car.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), marker.getPosition(), -10, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
            }
        });

        baiduMap.showInfoWindow(infoWindow, false);
    }

}
