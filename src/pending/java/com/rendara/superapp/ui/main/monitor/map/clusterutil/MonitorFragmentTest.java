/*
 * Shows fleet vehicles as clustered markers on a Baidu map, either one status at a time with a
 * plate grid, or team by team with a sticky section list whose cars load per team. Presenter
 * callbacks (onCAllLocal, onTeamList, onCarList, onCarInfo) fill the shared lists items,
 * plateEntityList and listNew, and the cluster manager draws whatever is in items. A tap on a
 * plate, team car, search result or marker either fills the info-window view from local data or
 * fetches car details first. In both cases items is then redrawn with one enlarged MyItem, and
 * search starts a reverse geocode. onGetReverseGeoCodeResult writes the address into the reused
 * viewHelp and shows the info window at makerlatLng, so both must be set before search runs. The
 * flags isShowOnly, isFromSearchOrCarTeam, label and chooseCarTeamType decide which path each
 * callback takes.
 */
package com.rendara.superapp.ui.main.monitor.map.clusterutil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.dialog.LoadingDialog;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.ui.main.monitor.MonitorConfig;
import com.rendara.superapp.ui.main.monitor.MonitorContract;
import com.rendara.superapp.ui.main.monitor.MonitorPresenter;
import com.rendara.superapp.ui.main.monitor.PlateRvAdapter;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.main.monitor.entity.CarInfoBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBody;
import com.rendara.superapp.ui.monitor.entity.LocalCountBean;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager;
import com.rendara.superapp.ui.main.monitor.test.QDListSectionAdapter;
import com.rendara.superapp.ui.main.monitor.test.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.ui.search.SearchActivity;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle monitor on a Baidu map with clustered markers. In status mode it shows running, stopped
 * or offline cars from one all-cars fetch. In team mode it shows a sticky, foldable list of teams
 * whose cars load on demand. chooseCarTeamType tells the two modes apart.
 */
public class MonitorFragmentTest extends BaseFragment<MonitorPresenter>
        implements BaiduMap.OnMarkerClickListener, View.OnClickListener,RadioGroup.OnCheckedChangeListener, MonitorContract.View, OnGetGeoCoderResultListener, BaiduMap.OnMapLoadedCallback {

    /**
     * Log tag used for the debug and error messages in loadMore, onCarInfo, the reverse-geocode
     * callback and onHiddenChanged.
     */
    private static final String TAG = "MonitorFragment";

    /**
     * Its lifecycle is forwarded by hand in onResume, onPause and onDestroy.
     */
    private MapView mapView;//地图控件
    BaiduMap baiduMap;//地图对象
    /**
     * Created in initView and given this fragment as its result listener in initAction. Reverse
     * lookups go through search only.
     */
    private GeoCoder geoCoder;

    /**
     * Rebuilt on every reverse-geocode result from a fresh snapshot of viewHelp. The shown window
     * is replaced each time.
     */
    private InfoWindow mInfoWindow;

    /**
     * Toggles the plate grid. Its icon reflects isShowingList.
     */
    private ImageView ivDragUpDown;
    /**
     * Grid of plates for the current status, backed by plateEntityList.
     */
    private SwipeMenuRecyclerView rvPlateList;
    private TextView tvCarType;
    private TextView tvCarTeamType;
    private TextView tvSearch;
    private TextView tvShowCarTeam;
    private LinearLayout ll_ShowCarTeam;
    private QMUIStickySectionLayout mSectionLayout;//车队列表
    private ImageView ivCarTeamUpDown;
    private ImageView ivSearch;
    private RadioGroup mRgStatusTab;
    private RadioButton rbDriving;
    private RadioButton rbSleeping;
    private RadioButton rbOffline;
    /**
     * Holds plateEntityList itself, so every clear or addAll on that list is followed by a notify
     * call.
     */
    private PlateRvAdapter plateRvAdapter;
    /**
     * Receives listNew through setData only after the last team page has arrived.
     */
    private QDListSectionAdapter qdListSectionAdapter;
    /**
     * Re-pointed into viewHelp before each lookup. It stays null until the first info window is
     * prepared.
     */
    private TextView tvCarPos;//定位的地址


    // 不同状态下车的点的图标
    private int[] statusDotDrawables = {R.drawable.ic_offline_dot, R.drawable.ic_sleep_dot, R.drawable.ic_driving_dot};

    //默认城市北京
    private final LatLng BEIJINGLAT = new LatLng(39.000000, 116.000000);

    //车list
    private List<LocalCarBean.ListBean> plateEntityList = new ArrayList<>();

    //绘制车
    List<OverlayOptions> options = new ArrayList<>();

    /**
     * false means status mode, true means team mode. The two tab clicks in onClick flip it, and
     * onHiddenChanged reloads cars only while it is false.
     */
    private boolean chooseCarTeamType = false;
    /**
     * Flipped by the ivDragUpDown click and forced to false when a search result returns.
     */
    private boolean isShowingList = true;   // 列表是否展开
    /**
     * pageNum and pageSize drive the paged local request. PAGE_SIZE is the team-list page size.
     */
    private int pageNum = 1;
    /**
     * Cars per page for the paged local request built in loadMore.
     */
    private int pageSize = 18;
    /**
     * Read from preferences under "LOGIN_TEAM_CODE" in initData and sent only with the paged local
     * request.
     */
    private String teamCode = "";
    /**
     * Compared with == against the MonitorConfig constants, so it must hold one of those constant
     * objects and not just an equal string.
     */
    private String cartype = MonitorConfig.RUNNING;
    private static final int PAGE_START_NUM = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Set to true on every status or tab reset and to false after car details load. setInfor
     * copies its flag into it before searching.
     */
    private boolean label = true;//用于判断infowindow所处位置
    /**
     * Rebuilt before each camera animation. It only remembers the last status built.
     */
    private MapStatus mMapStatus;
    /**
     * Taken in initView. LayoutToBitmap and the info-window inflation both depend on it.
     */
    LayoutInflater inflater;
    /**
     * Shown only around the marker-building loops in onCAllLocal and in the plate-deselect branch.
     */
    private LoadingDialog mDialog;//加载车辆列表和绘制车辆的时候loading的弹窗
    /**
     * Request code for SearchActivity, checked in onActivityResult.
     */
    private final int REQUESTCODE = 10201;
    /**
     * Page passed to the first team-list request. It is never changed here, so it stays 1.
     */
    private int currentPage = 1;
    /**
     * Teams accumulated across pages. It is cleared when a page-1 response arrives, and the team
     * tab refetches only while it is empty.
     */
    List<TruckTeamBean> truckTeamList = new ArrayList<>();
    /**
     * Zoom for the status overview centred on BEIJINGLAT.
     */
    private final float INITMAPSIZE = 4.5f;
    /**
     * Zoom used by setInfor to close in on a single car.
     */
    private final float MAXMAPSIZE = 18f;
    /**
     * Starts true, so the first onCarList after the team list loads auto-selects that team's first
     * car. A header tap sets it again from the tapped position.
     */
    private boolean firstCarTeamIsOpen = true;
    /**
     * Anchor of the info window and the point sent to the geocoder. Marker taps and setInfor set
     * it before search runs.
     */
    LatLng makerlatLng;
    /**
     * One section per team, rebuilt on each team-list page. onCarList finds sections in it by team
     * code, and car taps walk it to move the selection.
     */
    List<QMUISection<SectionHeader, SectionItem>> listNew = new ArrayList<>();
    /**
     * Enlarged icons for the selected car: bitmapA for status "2", bitmapC for "1", bitmapB for
     * "0". A status outside these keeps the item's default icon. All three are recycled in
     * onDestroy.
     */
    private BitmapDescriptor bitmapA = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_cheliang_dianji_xingshi);
    private BitmapDescriptor bitmapB = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_cheliang_dianji_lixian);
    private BitmapDescriptor bitmapC = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_cheliang_dianji_jingzhi);

    /**
     * The enlarged copy currently on the map. It is compared by reference to the tapped item, and
     * both the item click handler and setInfor replace it.
     */
    private MyItem myItemLastClick;
    /**
     * Header position stored when a team's cars are first requested. The fold branch uses a local
     * variable of the same name instead.
     */
    private int positionNew;

    /**
     * Read in onCarInfo. When true, the map is recentred on a single car through setInfor. When
     * false, only the address lookup for makerlatLng runs.
     */
    private boolean isShowOnly;//判断是只显示当前地图上点击的还是全部显示
    /**
     * True after a search result or a team-list car is chosen. Tapping a marker then fetches
     * details from the server instead of filling listBeanAll locally.
     */
    private boolean isFromSearchOrCarTeam;
    /**
     * Also used as the adapter position the collapse click fetches again. onCarList sets it to 1
     * when it auto-selects a team's first car.
     */
    private int loadTeamPosition;//车队第一次展开的时候显示第一辆车的位置序号
    /**
     * A holder for the status-mode selection. A grid tap replaces it with the tapped list bean and
     * a marker tap with a new bean.
     */
    private LocalCarBean.ListBean listBeanAll = new LocalCarBean.ListBean();//用于车类型的全部展示
    // 添加Marker点
    List<MyItem> items = new ArrayList<>();

    /**
     * Every redraw in this class calls clearItems and then addItems with the whole items list.
     */
    private ClusterManager<MyItem> mClusterManager;

    /**
     * Given to every InfoWindow built here. Tapping the window hides it.
     */
    InfoWindow.OnInfoWindowClickListener listener;
    /**
     * The info-window view is inflated once and reused. tvCarPos points into it, so it must exist
     * before a reverse geocode result arrives. The item click handler and setInfor inflate it
     * before calling search.
     */
    View viewHelp;

    /**
     * The arguments Bundle is empty.
     */
    public static MonitorFragmentTest newInstance() {
        Bundle args = new Bundle();
        MonitorFragmentTest fragment = new MonitorFragmentTest();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This layout must contain every view id looked up in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    /**
     * Binds the views and creates the geocoder, loading dialog, adapters and cluster manager.
     * initAction then attaches listeners to the adapters and the geocoder created here.
     */
    @Override
    protected void initView(View layout) {
        super.initView(layout);

        mapView = layout.findViewById(R.id.mapView); //初始化地图控件，放在布局文件中;
        mapView.showZoomControls(false);    // 隐藏缩放按钮
        mapView.showScaleControl(false);    // 隐藏左下角比例尺
        baiduMap = mapView.getMap();        // 初始化地图对象
        // Starts with the info-window flag set, as every status reset does.
        label = true;
        ivDragUpDown = layout.findViewById(R.id.ivDragUpDown);
        rvPlateList = layout.findViewById(R.id.rvPlateList);
        mSectionLayout = layout.findViewById(R.id.section_layout);
        tvCarType = layout.findViewById(R.id.tvCarType);
        tvCarTeamType = (TextView) layout.findViewById(R.id.tvCarTeamType);
        tvSearch = layout.findViewById(R.id.tvSearch);
        tvShowCarTeam = layout.findViewById(R.id.tvShowCarTeam);
        ll_ShowCarTeam = layout.findViewById(R.id.ll_ShowCarTeam);
        ivSearch = layout.findViewById(R.id.ivSearch);
        ivCarTeamUpDown = layout.findViewById(R.id.ivCarTeamUpDown);
        mRgStatusTab = layout.findViewById(R.id.rgStatusTab);//车类型的tab
        rbDriving = layout.findViewById(R.id.rbDriving);
        rbSleeping = layout.findViewById(R.id.rbSleeping);
        rbOffline = layout.findViewById(R.id.rbOffline);
        // Needs the listener attached in initAction before any result can be delivered.
        geoCoder = GeoCoder.newInstance();
        mDialog = new LoadingDialog(getContext());

        // Needs rvPlateList and mSectionLayout, which are found above.
        configRvList();
        // Must be set before any marker tap or setInfor, because both inflate the info-window
        // layout with it.
        inflater = getLayoutInflater();//用来拿到infowindow

        //信息缩放位置
        mMapStatus = new MapStatus.Builder()
                .zoom(4.0f)
                .build();
        // This is the starting zoom of 4.0. Once cars arrive, onCAllLocal moves the camera to
        // BEIJINGLAT at 4.5.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        // The manager re-clusters on map status changes and handles marker taps, so it must be
        // registered for both events.
        mClusterManager = new ClusterManager<MyItem>(getContext(), baiduMap);
        //监听地图状态
        baiduMap.setOnMapStatusChangeListener(mClusterManager);
        //让Marker点可以点击
        baiduMap.setOnMarkerClickListener(mClusterManager);
        //地图加载完成
        baiduMap.setOnMapLoadedCallback(this);
        //实现点击聚合点覆盖物，那么就可以实现ClusterManager.OnClusterClickListener();接口
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {//点击聚合覆盖物
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // Shows how many cars a cluster holds. Example: a cluster of 7 toasts "有7个点".
                Toast.makeText(getContext(),
                        "有" + cluster.getSize() + "个点",
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem item) {
                // Saved first, because both the geocode request and the info-window anchor read
                // it.
                makerlatLng = item.getPosition();
                // Team and search selections need fresh details from the server. Status-mode taps
                // build the info window from the item's own fields.
                if (isFromSearchOrCarTeam) {
                    //车队来源  +搜索来源
                    mPresenter.getCarInfo(item.getVin());
                } else {
                    //状态之间切换
                    listBeanAll = new LocalCarBean.ListBean();
                    // A new bean is assigned just above, so these setters cannot change a grid
                    // entry that listBeanAll may still point to after a plate tap.
                    listBeanAll.setVin(item.getVin());
                    listBeanAll.setTruckPlate(item.getFakePlate());
                    listBeanAll.setLatitude(makerlatLng.latitude);
                    listBeanAll.setLongitude(makerlatLng.longitude);
                    listBeanAll.setDriver(item.getDriver());
                    listBeanAll.setStatus(item.getCartype());

                    // The view is inflated once. Later taps reuse it and only overwrite its text.
                    if (viewHelp == null) {
                        viewHelp = inflater.inflate(R.layout.layout_map_info_window, null);
                    }
                    TextView tvPlate = viewHelp.findViewById(R.id.tvPlate);
                    TextView tvDriverName = viewHelp.findViewById(R.id.tvDriverName);
                    TextView tvCarStatus = viewHelp.findViewById(R.id.tvCarStatus);
                    // Re-pointed here so that the geocode callback writes the address into this
                    // same view.
                    tvCarPos = viewHelp.findViewById(R.id.tvCarPos);
                    tvPlate.setText(item.getFakePlate());
                    tvDriverName.setText(item.getDriver());
                    String status = item.getCartype();//车状态，0：熄火，1：静置，2：行驶
                    // TextUtils.equals accepts null, so a missing status falls through to the
                    // empty text instead of throwing.
                    if (TextUtils.equals("2", status)) {
                        tvCarStatus.setText(getString(R.string.running_car_monitor));
                    } else if (TextUtils.equals("1", status)) {
                        tvCarStatus.setText(getString(R.string.stop_car_monitor));
                    } else if (TextUtils.equals("0", status)) {
                        tvCarStatus.setText(getString(R.string.offline_car_monitor));
                    } else {
                        tvCarStatus.setText(getString(R.string.text_empty));
                    }
                    // Cleared so that a later onCarInfo only reruns the address lookup and does
                    // not recentre on one car.
                    isShowOnly = false;
                    // The first tap on any car replaces that car's entry in items with an enlarged
                    // copy and re-adds the whole list. The manager is cleared first, so the marker
                    // is never drawn twice.
                    if (myItemLastClick == null) {
                        //第一次点击marker
                        mClusterManager.clearItems();
                        // List.remove matches by MyItem.equals, and the enlarged copy built next
                        // takes the removed entry's place.
                        items.remove(item);//移除当前点击的marker
                        // Built without a dot drawable. Its icon comes from the enlarged bitmap
                        // chosen below.
                        MyItem myItem = new MyItem(item.getPosition(), item.getFakePlate(), item.getDriver(), item.getCartype(), item.getVin(), getContext());
                        myItemLastClick = myItem;
                        if (TextUtils.equals("2", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapA);
                        } else if (TextUtils.equals("1", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapC);
                        } else if (TextUtils.equals("0", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapB);
                        }
                        myItem.setShowBig(true);
                        // Added at the end of items, so the manager receives it along with every
                        // other car of the status.
                        items.add(myItem);
                        mClusterManager.addItems(items);
                    } else if (myItemLastClick == item) {
                        //同一个点再次点击，只重新查询地址
                        search(makerlatLng);
                    } else {
                        //和上个点不同的处理
                        mClusterManager.clearItems();
                        items.remove(item);//移除当前的marker
                        // This is false when the previous enlarged item is no longer in items.
                        // Example: tap car A, switch tabs so onCAllLocal rebuilds items, then tap
                        // car B. Removing A's copy returns false and A is not re-added as a dot.
                        boolean lastStillShown = items.remove(myItemLastClick);//去掉上一个mar，重新画，将上一个点变小
                        // A fresh enlarged copy of the tapped car, which replaces the tapped item
                        // in items.
                        MyItem myItem = new MyItem(item.getPosition(), item.getFakePlate(), item.getDriver(), item.getCartype(), item.getVin(), getContext());
                        // The previously enlarged car is rebuilt as a small dot, so its status
                        // must be "0", "1" or "2". Any other value makes Integer.parseInt or the
                        // statusDotDrawables lookup throw.
                        MyItem myItemLastNew = new MyItem(myItemLastClick.getPosition(), myItemLastClick.getFakePlate(), myItemLastClick.getDriver(), myItemLastClick.getCartype(), getContext(), statusDotDrawables[Integer.parseInt(myItemLastClick.getCartype())], myItemLastClick.getVin());

                        if (TextUtils.equals("2", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapA);
                        } else if (TextUtils.equals("1", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapC);
                        } else if (TextUtils.equals("0", item.getCartype())) {
                            myItem.setBitmapDescriptor(bitmapB);
                        }
                        myItem.setShowBig(true);
                        // The previous car goes back to its small status dot.
                        myItemLastNew.setShowBig(false);
                        items.add(myItem);
                        // Re-added only if it was still part of the current status list.
                        if (lastStillShown) {
                            items.add(myItemLastNew);
                        }
                        mClusterManager.addItems(items);
                        // The new enlarged copy becomes the reference for the next tap. The
                        // original item object is no longer in items.
                        myItemLastClick = myItem;
                    }
                    // The address lookup runs for every locally handled tap. Its result shows the
                    // info window at makerlatLng.
                    search(makerlatLng);
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    /**
     * Both list views get their layout manager before their adapter.
     */
    private void configRvList() {
        // Plate chips in three columns, backed directly by plateEntityList.
        plateRvAdapter = new PlateRvAdapter(plateEntityList);
        // Three plate chips per row.
        rvPlateList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPlateList.setAdapter(plateRvAdapter);

        qdListSectionAdapter = new QDListSectionAdapter();
        mSectionLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mSectionLayout.setAdapter(qdListSectionAdapter, true);//第二个参数onlyHeaderSticky表示是否需要整个Section都悬浮着

    }

    /**
     * The all-cars response arrives in onCAllLocal.
     */
    @Override
    protected void initData() {
        super.initData();
        //获取所有本地车辆
        teamCode = PrefsHelper.getInstance().getString("LOGIN_TEAM_CODE");
        // An empty body requests every car. onCAllLocal filters the result by status.
        mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));
    }

    @Override
    protected void initAction() {
        super.initAction();
        // This fragment becomes the map's marker click listener. onMarkerClick passes the marker
        // to handleMarkerClick and returns true.
        baiduMap.setOnMarkerClickListener(this);
        ivDragUpDown.setOnClickListener(this);
        mRgStatusTab.setOnCheckedChangeListener(this);
        tvCarType.setOnClickListener(this);
        tvCarTeamType.setOnClickListener(this);
        tvShowCarTeam.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ll_ShowCarTeam.setOnClickListener(this);

        // Shared by every info window built in the geocode callback.
        listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                baiduMap.hideInfoWindow();
            }
        };


        // Tapping the selected plate again clears the selection and redraws every car of the
        // current status. Tapping another plate selects only it and fetches its details.
        plateRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes plateEntityList directly, because the adapter is backed by that
            // list.
            LocalCarBean.ListBean listBean = plateEntityList.get(position);
            // listBeanAll now points at the grid entry itself, so the setDriver call in onCarInfo
            // writes into this entry.
            listBeanAll = listBean;
            // Together with the next line, this makes onCarInfo recentre through setInfor using
            // listBeanAll.
            isShowOnly = true;
            isFromSearchOrCarTeam = false;
            // Cleared before either branch. In the select branch the map stays empty until
            // setInfor adds the chosen car.
            mClusterManager.clearItems();
            items.clear();
            // A plate that is already selected is being tapped again.
            if (listBean.isSelect()) {
                // The flag is reset, as on any status reset.
                label = true;
                listBean.setSelect(false);
                plateRvAdapter.notifyItemChanged(position);
                // The null and size check skips the redraw when the grid is empty.
                if (plateEntityList != null && plateEntityList.size() > 0) {
                    mDialog.show();
                    for (LocalCarBean.ListBean plateEntity : plateEntityList) {
                        LatLng latLng = new LatLng(plateEntity.getLatitude(), plateEntity.getLongitude());
                        String plateStr = plateEntity.getTruckPlate();
                        // plateEntityList was filled by onCAllLocal with cars of the current
                        // cartype only, so every entry normally passes its branch.
                        if (cartype == MonitorConfig.RUNNING && TextUtils.equals("2", plateEntity.getStatus())) {
                            // The status string indexes the dot table. Example: status "2" parses
                            // to 2 and picks ic_driving_dot, and a null driver is shown as "-".
                            MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                            items.add(item);
                        } else if (cartype == MonitorConfig.STOPPED && TextUtils.equals("1", plateEntity.getStatus())) {
                            MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                            items.add(item);
                        } else if (cartype == MonitorConfig.OFFLINE && TextUtils.equals("0", plateEntity.getStatus())) {
                            MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                            items.add(item);
                        }
                    }
                    // Every car of the status goes back to the map at once.
                    mClusterManager.addItems(items);
                    mDialog.dismiss();
                    // The camera returns to the country-wide view used after a status load.
                    mMapStatus = new MapStatus.Builder()
                            .zoom(INITMAPSIZE).target(BEIJINGLAT)
                            .build();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                }
            } else {
                // Only the plate with the matching VIN is selected, and its details are requested.
                for (LocalCarBean.ListBean plateEntity : plateEntityList) {
                    // Each entry whose VIN matches sends its own details request, so a duplicated
                    // VIN sends more than one.
                    if (TextUtils.equals(plateEntity.getVin(), listBean.getVin())) {
                        plateEntity.setSelect(true);
                        mPresenter.getCarInfo(listBean.getVin());
                    } else {
                        plateEntity.setSelect(false);
                    }
                }
                // A full refresh, because the flags of many entries may have changed.
                plateRvAdapter.notifyDataSetChanged();
            }
        });

        // Reverse-geocode results from search arrive in onGetReverseGeoCodeResult.
        geoCoder.setOnGetGeoCodeResultListener(this);
        // Handles clicks on team headers and car rows of the section list.
        qdListSectionAdapter.setCallback(new QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem>() {

            // Nothing loads on scroll. Team cars arrive through onCarList after a header tap.
            @Override
            public void loadMore(QMUISection<SectionHeader, SectionItem> section, boolean isAfterSection) {
            }

            // View type 0 is a team header and type 1 is a car row, as the branches below show.
            @Override
            public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                int itemViewType = qdListSectionAdapter.getItemViewType(position);
                // Set for both rows, so a details response from this list recentres on the car.
                isShowOnly = true;
                // Only the first team header lets onCarList auto-select that team's first car.
                if (position == 0) {
                    // Only the top header may auto-select its first car in onCarList.
                    firstCarTeamIsOpen = true;
                } else {
                    firstCarTeamIsOpen = false;
                }
                // A header with no items yet triggers a request. A header that already has items
                // only folds or unfolds.
                if (itemViewType == 0) {
                    //点击车队的条目展开关闭以及加载车队下面所拥有的车辆
                    if (qdListSectionAdapter.getSection(position).getItemCount() <= 0) {
                        // A sticky-header holder is not at its adapter position, so the raw list
                        // position is used for it.
                        positionNew = holder.isForStickyHeader ? position : holder.getAdapterPosition();
                        // A car count of "0" sends no request and leaves the header's selection
                        // unchanged.
                        if (!TextUtils.equals(qdListSectionAdapter.getSection(position).getHeader().getCarNum(), "0")) {
                            // The team's car count is used as the page size, so the whole team
                            // arrives in one page. Example: carNum "12" requests page 1 with size
                            // 12 for that team code.
                            mPresenter.getCarList(1,
                                    Integer.parseInt(qdListSectionAdapter.getSection(position).getHeader().getCarNum()),
                                    qdListSectionAdapter.getSection(position).getHeader().getTeamCode());
                            // Flips the header's selection flag, which the header view reads when
                            // it is redrawn.
                            qdListSectionAdapter.getSection(position).getHeader().setSelect(!qdListSectionAdapter.getSection(position).getHeader().isSelect());
                        }
                    } else {
                        // A local variable that shadows the field. A sticky-header holder again
                        // uses the raw position.
                        int positionNew = holder.isForStickyHeader ? position : holder.getAdapterPosition();
                        // The section already holds its cars, so only its folded state changes.
                        qdListSectionAdapter.toggleFold(positionNew, false);
                    }
                    // Redraws the tapped row so it reflects the new selection or folded state.
                    qdListSectionAdapter.notifyItemChanged(position);
                } else if (itemViewType == 1) {
                    //点击车辆之后的处理
                    for (int z = 0; z < listNew.size(); z++) {
                        for (int i = 0; i < listNew.get(z).getItemCount(); i++) {
                            // Every row with the tapped car number is selected and all others are
                            // cleared. The bar text becomes the team name followed by the
                            // formatted plate.
                            if (TextUtils.equals(qdListSectionAdapter.getSectionItem(position).getCarNo(), listNew.get(z).getItemAt(i).getCarNo())) {
                                listNew.get(z).getItemAt(i).setSelect(true);
                                tvShowCarTeam.setText(listNew.get(z).getItemAt(i).getTeamName() + " " + Utils.formatCarPlate(listNew.get(z).getItemAt(i).getCarNo()));
                            } else {
                                listNew.get(z).getItemAt(i).setSelect(false);
                            }
                        }
                    }
                    // A full refresh, because selections may change in several sections.
                    qdListSectionAdapter.notifyDataSetChanged();
                    // The list and the status controls are hidden so the map shows only the chosen
                    // car.
                    mSectionLayout.setVisibility(View.GONE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down);
                    mRgStatusTab.setVisibility(View.GONE);
                    ivDragUpDown.setVisibility(View.GONE);
                    rvPlateList.setVisibility(View.GONE);
                    // Remembered so that collapsing the team list can fetch this car again.
                    loadTeamPosition = position;
                    // Set before the request so that onCarInfo takes the fresh-bean branch into
                    // setInfor.
                    isFromSearchOrCarTeam = true;
                    // The chosen car's details arrive in onCarInfo.
                    mPresenter.getCarInfo(qdListSectionAdapter.getSectionItem(position).getVinCode());
                }
            }

            // Long presses are not handled.
            @Override
            public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * MapView needs its own resume call.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * MapView needs its own pause call.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * MapView.onDestroy runs last, after the overlays are cleared.
     */
    @Override
    public void onDestroy() {
        // The three enlarged icons are released here, so no marker tap or setInfor may run after
        // this.
        super.onDestroy();
        bitmapA.recycle();
        bitmapB.recycle();
        bitmapC.recycle();
        baiduMap.clear();
        mapView.onDestroy();
    }

    /**
     * Marker taps registered in initAction arrive here.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        handleMarkerClick(marker);
        // Returning true marks the tap as handled.
        return true;
    }

    private void handleMarkerClick(Marker marker) {
    }

    /**
     * 将布局转换为bitmap
     */
    public Bitmap LayoutToBitmap(int layoutId, String plate, int status) {
        // Inflated without a parent, so the view gets its size only from the measure below.
        View view = inflater.inflate(layoutId, null);
        TextView tvPlate = view.findViewById(R.id.tvPlate);
        tvPlate.setText(plate);
        // Only the overlay layout has a status dot. There, status must be 0, 1 or 2 to index
        // statusDotDrawables.
        if (layoutId == R.layout.layout_map_overlay) {
            ImageView ivCarStatus = view.findViewById(R.id.ivCarStatus);
            ivCarStatus.setImageResource(statusDotDrawables[status]);
        }
        // 测量使得view指定大小
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs let the view measure at its natural wrap size. Example: a plate label
        // 120 by 40 pixels is laid out as exactly 120 by 40.
        view.measure(w, h);
        //调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap is built from the view as laid out above.
        view.buildDrawingCache();
        // The reference is dereferenced at once, so the result is the view's drawing-cache bitmap.
        Bitmap bitmap = new SoftReference<Bitmap>(view.getDrawingCache()).get();
        return bitmap;
    }

    //各种点击事件
    @Override
    public void onClick(View v) {
        // Clicks from the drag icon, the team bar, both mode tabs and the search field all come
        // through here.
        switch (v.getId()) {
            case R.id.ivDragUpDown://车辆类型收起展开
                // The icon and visibility come from the state before the toggle.
                rvPlateList.setVisibility(isShowingList ? View.GONE : View.VISIBLE);
                ivDragUpDown.setImageResource(isShowingList ? R.drawable.ic_drag_up : R.drawable.ic_draw_down);
                isShowingList = !isShowingList;
                break;
            case R.id.tvShowCarTeam:
            case R.id.ll_ShowCarTeam:
                //车队条目收起展开
                if (mSectionLayout.getVisibility() == View.VISIBLE) {
                    mSectionLayout.setVisibility(View.GONE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_down);
                    // A position with no car row yields null here, and then nothing is requested.
                    if (qdListSectionAdapter.getSectionItem(loadTeamPosition) != null) {
                        if (qdListSectionAdapter.getSectionItem(loadTeamPosition).getVinCode() != null) {
                            // Makes the response recentre through setInfor. isFromSearchOrCarTeam
                            // keeps its earlier value.
                            isShowOnly = true;
                            mPresenter.getCarInfo(qdListSectionAdapter.getSectionItem(loadTeamPosition).getVinCode());
                        }
                    }
                } else {
                    // Opening only shows the list. Nothing is fetched.
                    mSectionLayout.setVisibility(View.VISIBLE);
                    ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up);
                }
                break;
            case R.id.tvCarTeamType://点击车队类型
                // The layout switches only on an actual mode change. The team list is fetched only
                // while nothing has been loaded yet.
                if (!chooseCarTeamType) {
                    switchMonitorType(false);
                    chooseCarTeamType = true;
                }
                if (truckTeamList.isEmpty()){
                    // Requests the first page of 20 teams. The response arrives in onTeamList.
                    mPresenter.getTeamList(currentPage, PAGE_SIZE);
                }
                mSectionLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCarType://点击车辆类型
                // Returning to status mode resets camera, grid and overlays, then refetches every
                // car.
                if (chooseCarTeamType) {
                    // Restores the status layout before the status data is reset.
                    switchMonitorType(true);
                    chooseCarTeamType = false;

                    // An immediate jump. The animations that follow then adjust it.
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BEIJINGLAT, INITMAPSIZE));
                    label = true;
                    pageNum = 1;
                    // The grid and the drawn overlays are emptied before the all-cars fetch
                    // repopulates them.
                    plateEntityList.clear();
                    plateRvAdapter.notifyDataSetChanged();
                    options.clear();
                    baiduMap.clear();
                    // The response is filtered by the current cartype in onCAllLocal.
                    mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));
                    // 0:熄火，  1:静置，2:行驶
                    mMapStatus = new MapStatus.Builder()
                            .zoom(4.0f)
                            .build();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                    // The team list is hidden in status mode.
                    mSectionLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tvSearch:
                // Extra "type" 4 goes to SearchActivity. Its result comes back in onActivityResult
                // with REQUESTCODE.
                startActivityForResult(new Intent(mContext, SearchActivity.class).putExtra("type",4), REQUESTCODE);
                break;
        }
    }

    /**
     * true selects status mode and false selects team mode. Both modes collapse the plate grid and
     * reset the drag icon.
     */
    private void switchMonitorType(boolean carType) {
        // Swaps which tab is bold and white, and which control set is visible.
        if (carType) {
            tvCarType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // setTextAppearance(int) needs API level 23 or higher.
            tvCarType.setTextAppearance(R.style.text_bold);
            tvCarTeamType.setTextColor(ContextCompat.getColor(mContext, R.color.white_66));
            tvCarTeamType.setTextAppearance(R.style.text_normal);

            mRgStatusTab.setVisibility(View.VISIBLE);
            ivDragUpDown.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);

            // The team bar and its arrow exist only in team mode.
            ll_ShowCarTeam.setVisibility(View.GONE);
            ivCarTeamUpDown.setVisibility(View.GONE);
        } else {
            tvCarType.setTextColor(ContextCompat.getColor(mContext, R.color.white_66));
            tvCarType.setTextAppearance(R.style.text_normal);
            tvCarTeamType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvCarTeamType.setTextAppearance(R.style.text_bold);

            mRgStatusTab.setVisibility(View.GONE);
            ivDragUpDown.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);

            ll_ShowCarTeam.setVisibility(View.VISIBLE);
            ivCarTeamUpDown.setVisibility(View.VISIBLE);
            //显示车队列表
            mSectionLayout.setVisibility(View.VISIBLE);
            // Team mode opens with the list shown, so the arrow points up.
            ivCarTeamUpDown.setImageResource(R.drawable.ic_car_team_up);

        }
        // Runs in both modes, so the plate grid always starts collapsed after a switch.
        ivDragUpDown.setImageResource(R.drawable.ic_drag_up);
        rvPlateList.setVisibility(View.GONE);
    }

    /**
     * The three cases differ only in the cartype they set and the button they make bold.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbDriving://行驶
                // A status switch leaves search or team context, so marker taps fill the info
                // window locally again.
                isFromSearchOrCarTeam = false;
                // An immediate jump to the overview before reloading.
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BEIJINGLAT, INITMAPSIZE));
                label = true;
                // cartype changes before the fetch, so onCAllLocal filters the response by the new
                // status.
                cartype = MonitorConfig.RUNNING;
                rbDriving.setTextAppearance(R.style.text_bold);
                rbSleeping.setTextAppearance(R.style.text_normal);
                rbOffline.setTextAppearance(R.style.text_normal);
                // Paging restarts at page 1.
                pageNum = 1;
                plateEntityList.clear();
                plateRvAdapter.notifyDataSetChanged();
                options.clear();
                // The grid, the option list and the map overlays are emptied. The cluster items
                // are cleared when the response arrives.
                baiduMap.clear();
                // Every car is requested. Filtering happens on arrival.
                mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));

                // 0:熄火，  1:静置，2:行驶
                mMapStatus = new MapStatus.Builder()
                        .zoom(4.0f)
                        .build();
                // The zoom returns to 4.0 until the response moves the camera.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                break;
            case R.id.rbSleeping://静置
                // Same reset as the running tab, for stopped cars.
                isFromSearchOrCarTeam = false;
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BEIJINGLAT, INITMAPSIZE));
                label = true;
                // Stopped cars have status "1" in onCAllLocal.
                cartype = MonitorConfig.STOPPED;
                rbDriving.setTextAppearance(R.style.text_normal);
                rbSleeping.setTextAppearance(R.style.text_bold);
                rbOffline.setTextAppearance(R.style.text_normal);
                pageNum = 1;
                plateEntityList.clear();
                plateRvAdapter.notifyDataSetChanged();
                options.clear();
                baiduMap.clear();
                // The response is filtered to status "1".
                mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));

                // 0:熄火，  1:静置，2:行驶
                mMapStatus = new MapStatus.Builder()
                        .zoom(4.0f)
                        .build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                break;
            case R.id.rbOffline://离线
                // Same reset as the running tab, for offline cars.
                isFromSearchOrCarTeam = false;
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BEIJINGLAT, INITMAPSIZE));
                label = true;
                // Offline cars have status "0" in onCAllLocal.
                cartype = MonitorConfig.OFFLINE;
                rbDriving.setTextAppearance(R.style.text_normal);
                rbSleeping.setTextAppearance(R.style.text_normal);
                rbOffline.setTextAppearance(R.style.text_bold);
                pageNum = 1;
                plateEntityList.clear();
                plateRvAdapter.notifyDataSetChanged();

                options.clear();
                baiduMap.clear();
                // The response is filtered to status "0".
                mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));

                // 0:熄火，  1:静置，2:行驶
                mMapStatus = new MapStatus.Builder()
                        .zoom(4.0f)
                        .build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                break;
        }
    }

    //获取本地车辆的回调
    @Override
    public void onLocal(boolean isSuccess, ApiMessage<LocalCarBean> bean) {
        // Handles a page of the paged request. Its cars are drawn as plain overlays with bitmap
        // labels and appended to the grid.
        if (isSuccess) {
            LocalCarBean carBean = bean.getData();
            // An empty page returns before the grid or the load-more state is touched.
            if (carBean.getList() == null || carBean.getList().isEmpty()) //getList()为空
            {
                return;
            }
            for (int i = 0; i < carBean.getList().size(); i++) {
                LatLng latLng = new LatLng(carBean.getList().get(i).getLatitude(),
                        carBean.getList().get(i).getLongitude());
                String plateStr = carBean.getList().get(i).getTruckPlate();
                //绘制点携带的数据
                Bundle bundle = new Bundle();
                // Car data attached to each overlay marker under these keys.
                bundle.putString("plate", plateStr);
                bundle.putString("driver", carBean.getList().get(i).getDriver() == null ? "-" : carBean.getList().get(i).getDriver());
                bundle.putString("cartype", carBean.getList().get(i).getStatus());
                bundle.putDouble("latitude", carBean.getList().get(i).getLatitude());
                bundle.putDouble("longitude", carBean.getList().get(i).getLongitude());
                // The label bitmap is built from the overlay layout. Its dot comes from the status
                // parsed as an index, so "1" draws ic_sleep_dot.
                OverlayOptions options = new MarkerOptions()
                        .extraInfo(bundle)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(LayoutToBitmap(R.layout.layout_map_overlay, plateStr,
                                        Integer.parseInt(carBean.getList().get(i).getStatus()))));
                // this.options is the field. The local variable above shares its name.
                this.options.add(options);
            }
            // Every option collected so far goes to the map in one call.
            baiduMap.addOverlays(this.options);
            //车辆列表
            plateEntityList.addAll(carBean.getList());
            // Reports whether the list is empty and whether the server says another page exists.
            rvPlateList.loadMoreFinish(plateEntityList.isEmpty(), bean.getData().isNext());
            plateRvAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * The page number goes up before the request. Tab switches reset it to 1.
     */
    private void loadMore() {
        // pageNum starts at 1, so the first call requests page 2.
        pageNum++;
        mPresenter.getlocal(new LocalCarBody(pageNum, pageSize, teamCode, cartype));
        Log.d(TAG, "loadMore");
    }

    //获取车队列表的回调
    @Override
    public void onTeamList(boolean isSuccess, ApiMessage<TruckTeamList> bean) {
        if (isSuccess) {
            // listNew is rebuilt from every team accumulated so far.
            listNew.clear();
            TruckTeamList carTeamList = bean.getData();
            // A page-1 response starts the accumulation over.
            if (carTeamList.getPageNum() == 1) {
                truckTeamList.clear();
            }
            // The new page's teams are appended after those already held.
            truckTeamList.addAll(bean.getData().getList());
            if (!truckTeamList.isEmpty()) {
                mSectionLayout.setVisibility(View.VISIBLE);
            }
            // 对每个section数据进行处理
            List<SectionItem> itemList = new ArrayList<>();
            //将车队数据组装成QMUISection的形式，便于展示
            for (int i = 0; i < truckTeamList.size(); i++) {
                // The team is wrapped in a section header that starts with no cars.
                TruckTeamBean s = truckTeamList.get(i);
                // Only the first team starts out marked as selected.
                if (i == 0) {
                    s.setSelect(true);
                }else {
                    s.setSelect(false);
                }
                // itemList is empty when passed, so a section has no cars until onCarList fills
                // it.
                QMUISection<SectionHeader, SectionItem> section = changeData(s, itemList);
                listNew.add(section);
            }
            // While more pages remain, the adapter is not updated. The sections reach it only
            // after the last page.
            if (bean.getData().getNext()) {
                // Passes pageNum and the reported total as the page arguments of the next request.
                mPresenter.getTeamList(pageNum, bean.getData().getTotal());
            } else {
                //车队列表加载完成后加载第一个车队的车辆列表
                if (carTeamList.getPageNum() == 1 && !carTeamList.getList().isEmpty()) {
                    // The first team's car count is used as the page size. Example: carNum "5"
                    // requests page 1 with size 5 for that team.
                    mPresenter.getCarList(1, Integer.parseInt(carTeamList.getList().get(0).getCarNum()), carTeamList.getList().get(0).getTeamCode());
                }
                //将data设置给adapter的数据源
                qdListSectionAdapter.setData(listNew);
            }
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * 数据组合成QMUISection的形式
     */
    private QMUISection<SectionHeader, SectionItem> changeData(TruckTeamBean truckTeamBean, List<SectionItem> itemList) {
        // Wraps the team bean as the sticky header of its section.
        SectionHeader header = new SectionHeader(truckTeamBean);
        // StickySection第三个参数根据需求设置，true在WrapContent情况下会填充满，false不占空间（即可看到其余StickySection）
        return new QMUISection<>(header, itemList, false);
    }

    //车辆展开所获取的回调
    @Override
    public void onCarList(boolean isSuccess, ApiMessage<TruckCarList> bean) {
        // Converts the team's cars and puts them in the matching section of listNew.
        if (isSuccess) {
            List<TruckCarBean> truckCarList = bean.getData().getList();
            List<TruckCarNode> truckCarNodes = new ArrayList<>();
            if (!truckCarList.isEmpty()) {
                for (int i = 0; i < truckCarList.size(); i++) {
                    TruckCarNode node = new TruckCarNode(truckCarList.get(i));
                    truckCarNodes.add(node);
                }

            }
            //车队第一次展开，选中并展示第一辆车的信息
            if (firstCarTeamIsOpen && !truckCarList.isEmpty()) {
                // The bar text shows the first car's team name and formatted plate.
                tvShowCarTeam.setText(truckCarList.get(0).getTeamName() + " " + Utils.formatCarPlate(truckCarList.get(0).getCarNo()));
                truckCarNodes.get(0).getTruckCarBean().setSelect(true);
                // The first car sits right after the first team header, at adapter position 1.
                loadTeamPosition = 1;
            }
            if (!truckCarList.isEmpty()) {
                for (QMUISection<SectionHeader, SectionItem> truckTeamSection : listNew) {
                    //加载列表
                    if (truckTeamSection.getHeader().getTeamCode().equals(truckCarList.get(0).getTeamCode())) {
                        if (firstCarTeamIsOpen) {
                            truckCarList.get(0).setSelect(true);
                        }
                        // Hands the converted cars to the matching section. Their select flags
                        // were set above.
                        qdListSectionAdapter.finishLoadMore(truckTeamSection, changeItemData(truckCarList), true, false);
                    }
                }
            }
            // Full redraw, so new rows and the selected car appear.
            qdListSectionAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMessage());
        }
    }

    //将得到的车辆信息展示到adapter
    private List<SectionItem> changeItemData(List<TruckCarBean> truckCarList) {
        // Keeps the server order, one row per car.
        List<SectionItem> sectionItemList = new ArrayList<>();
        for (TruckCarBean truckCarBean : truckCarList) {
            sectionItemList.add(changeCarBean(truckCarBean));
        }
        return sectionItemList;
    }

    /**
     * The select flag is copied, so an auto-selected first car shows as selected.
     */
    private SectionItem changeCarBean(TruckCarBean truckCarBean) {
        SectionItem sectionItem = new SectionItem();
        sectionItem.setCarNo(truckCarBean.getCarNo());
        sectionItem.setTeamCode(truckCarBean.getTeamCode());
        sectionItem.setLatitude(truckCarBean.getLatitude());
        sectionItem.setLongitude(truckCarBean.getLongitude());
        sectionItem.setTeamName(truckCarBean.getTeamName());
        sectionItem.setSelect(truckCarBean.isSelect());
        sectionItem.setVinCode(truckCarBean.getVinCode());
        return sectionItem;
    }

    //获取车辆详情的回调
    @Override
    public void onCarInfo(boolean isSuccess, ApiMessage<CarInfoBean> bean) {

        // The data is read before the success check. On failure only the server message is shown.
        CarInfoBean carInfoBean = bean.getData();
        // A successful call with no data is treated as a failure.
        if (isSuccess && carInfoBean != null) {
            // A fresh bean for the search and team paths, filled from the details response.
            LocalCarBean.ListBean listBean = new LocalCarBean.ListBean();
            // A missing driver or driver name shows the empty-text string.
            listBean.setDriver(carInfoBean.getDriver() != null && carInfoBean.getDriver().getDriverName() != null
                    ? carInfoBean.getDriver().getDriverName() : getResources().getString(R.string.text_empty));
            if (carInfoBean.getDriver()!=null){
                Log.e(TAG, "onCarInfo: "+carInfoBean.getDriver().getDriverName() );
            }
            listBean.setLatitude(carInfoBean.getLatitude());
            listBean.setLongitude(carInfoBean.getLongitude());
            listBean.setStatus(carInfoBean.getStatus());
            listBean.setTruckPlate(carInfoBean.getTruckPlate());
            listBean.setVin(carInfoBean.getVin());
            // Status-grid selections keep listBeanAll, with only the driver refreshed. Search and
            // team selections use the freshly built bean.
            if (isShowOnly) {
                // Search and team selections use the freshly built bean.
                if (isFromSearchOrCarTeam){
                    setInfor(listBean,false);
                }else {
                    // Only the driver is refreshed. Position and status stay as the grid entry had
                    // them.
                    listBeanAll.setDriver(carInfoBean.getDriver() != null && carInfoBean.getDriver().getDriverName() != null
                            ? carInfoBean.getDriver().getDriverName() : getResources().getString(R.string.text_empty));
                    setInfor(listBeanAll,false);
                }
            } else {
                // A marker tap keeps the current map and only refreshes the address.
                search(makerlatLng);
            }
            label = false;
        } else {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void onLocalCount(boolean isSuccess, ApiMessage<LocalCountBean> bean) {

    }

    //获取所有车辆的回调
    @Override
    public void onCAllLocal(boolean isSuccess, ApiMessage<AllCarBean> bean) {
        // Read before the success check. A null payload counts as a failure.
        AllCarBean carBean = bean.getData();
        if (isSuccess && carBean != null) {
            // All three counters come from this one response, whichever status is shown.
            rbDriving.setText(String.format(getString(R.string.running_car), carBean.getRunningTotal()));
            rbSleeping.setText(String.format(getString(R.string.stop_car), carBean.getStayTotal()));
            rbOffline.setText(String.format(getString(R.string.offline_car), carBean.getOfflineTotal()));
            List<LocalCarBean.ListBean> trucklocalList = carBean.getTruckLocalList();
            // Cleared even when the list is empty, so a status with no cars shows nothing.
            plateEntityList.clear();
            items.clear();
            mClusterManager.clearItems();
            // With no cars, the map and grid stay cleared and the camera does not move.
            if (trucklocalList != null && trucklocalList.size() > 0) {
                mDialog.show();
                for (LocalCarBean.ListBean plateEntity : trucklocalList) {
                    LatLng latLng = new LatLng(plateEntity.getLatitude(), plateEntity.getLongitude());
                    String plateStr = plateEntity.getTruckPlate();
                    // Example: with cartype STOPPED, a car with status "1" goes into the grid and
                    // onto the map with dot index 1. Cars of other statuses are skipped.
                    if (cartype == MonitorConfig.RUNNING && TextUtils.equals("2", plateEntity.getStatus())) {
                        plateEntityList.add(plateEntity);
                        MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                        items.add(item);
                    } else if (cartype == MonitorConfig.STOPPED && TextUtils.equals("1", plateEntity.getStatus())) {
                        plateEntityList.add(plateEntity);
                        MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                        items.add(item);
                    } else if (cartype == MonitorConfig.OFFLINE && TextUtils.equals("0", plateEntity.getStatus())) {
                        plateEntityList.add(plateEntity);
                        MyItem item = new MyItem(latLng, plateStr, plateEntity.getDriver() == null ? "-" : plateEntity.getDriver(), plateEntity.getStatus(), getContext(), statusDotDrawables[Integer.parseInt(plateEntity.getStatus())], plateEntity.getVin());
                        items.add(item);
                    }
                }
                // All matching cars are handed to the cluster manager at once.
                mClusterManager.addItems(items);
                mDialog.dismiss();
                // After drawing, the camera centres on BEIJINGLAT at INITMAPSIZE (4.5), a
                // country-wide view.
                mMapStatus = new MapStatus.Builder()
                        .zoom(INITMAPSIZE).target(BEIJINGLAT)
                        .build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            }
            // The grid is refreshed even when no cars matched.
            plateRvAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * The presenter calls back into this fragment's MonitorContract.View methods.
     */
    @Override
    protected MonitorPresenter getPresenter() {
        return new MonitorPresenter(this);
    }

    /**
     * The address arrives asynchronously in onGetReverseGeoCodeResult and is shown in the shared
     * info window.
     */
    private void search(LatLng latLng) {
        // Only the location is set on the lookup.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));//将经纬度转成位置
    }

    /**
     * 反地理编码查询结果回调函数
     *
     * @param result 反地理编码查询结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On failure the address shows the empty-text string, but the window still appears.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            tvCarPos.setText(getString(R.string.text_empty));
            if (label) {
                // fromView snapshots viewHelp now, so tvCarPos must be updated first. The -155 is
                // passed as the y offset.
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewHelp), makerlatLng, -155, listener);
                baiduMap.showInfoWindow(mInfoWindow);
            } else {
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewHelp), makerlatLng, -155, listener);
                baiduMap.showInfoWindow(mInfoWindow);
            }
        } else {
            // The address is set before the snapshot below.
            result.getAddressDetail();
            Log.e(TAG, "onGetReverseGeoCodeResult: "+result.getAddress());
            tvCarPos.setText(result.getAddress());
            if (label) {
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewHelp), makerlatLng, -155, listener);
                baiduMap.showInfoWindow(mInfoWindow);
            } else {
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewHelp), makerlatLng, -155, listener);
                baiduMap.showInfoWindow(mInfoWindow);
            }

        }
    }

    /**
     * Forward geocoding is never requested here.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for this request code is handled.
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The returned intent must carry the chosen car under "SEARCH".
        if (resultCode == -1 && requestCode == REQUESTCODE) {
            //获取搜索之后的车辆信息
            LocalCarBean.ListBean carBean = data.getParcelableExtra("SEARCH");
            // Makes onCarInfo recentre on the searched car with the fresh bean.
            isFromSearchOrCarTeam = true;
            isShowOnly = true;
            // onCarInfo clears label on success anyway.
            label = false;
            // The searched car's details arrive in onCarInfo.
            mPresenter.getCarInfo(carBean.getVin());
            rvPlateList.setVisibility(View.GONE);
            ivDragUpDown.setImageResource(R.drawable.ic_drag_up);
            // The grid is collapsed while the searched car is shown.
            isShowingList = false;
            // Grid selection follows the searched car, matched by plate.
            for (LocalCarBean.ListBean plateEntity : plateEntityList) {
                // The grid selection is matched by plate, not VIN.
                if (TextUtils.equals(plateEntity.getTruckPlate(), carBean.getTruckPlate())) {
                    plateEntity.setSelect(true);
                } else {
                    plateEntity.setSelect(false);
                }
            }
            plateRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All cluster items are replaced by one enlarged marker for this car, and the camera zooms to
     * MAXMAPSIZE (18) on it. isFlag goes into label before the address lookup starts.
     */
    private void setInfor(LocalCarBean.ListBean carInfoBean,boolean isFlag) {
        // Set first, because the enlarged item, the camera and the geocode request all use it.
        makerlatLng = new LatLng(carInfoBean.getLatitude(), carInfoBean.getLongitude());
        // Every other car leaves the map, leaving only this one.
        mClusterManager.clearItems();
        items.clear();
        // An enlarged item for this car. Its icon is chosen by status below.
        MyItem markerInivisible = new MyItem(makerlatLng, carInfoBean.getTruckPlate(), carInfoBean.getDriver(), carInfoBean.getStatus(), carInfoBean.getVin(), getContext());
        // The next marker tap compares the tapped item against this object.
        myItemLastClick = markerInivisible;
        if (TextUtils.equals("2", carInfoBean.getStatus())) {
            markerInivisible.setBitmapDescriptor(bitmapA);
        } else if (TextUtils.equals("1", carInfoBean.getStatus())) {
            markerInivisible.setBitmapDescriptor(bitmapC);
        } else if (TextUtils.equals("0", carInfoBean.getStatus())) {
            markerInivisible.setBitmapDescriptor(bitmapB);
        }
        // Marks the item to be drawn large.
        markerInivisible.setShowBig(true);
        items.add(markerInivisible);
        mClusterManager.addItems(items);
        mMapStatus = new MapStatus.Builder()
                .zoom(MAXMAPSIZE).target(makerlatLng)
                .build();
        // Example: a car at 30.5, 114.3 is centred at zoom 18.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        // Same lazy inflation as in the marker-tap handler.
        if (viewHelp == null) {
            viewHelp = inflater.inflate(R.layout.layout_map_info_window, null);
        }
        TextView tvPlate = viewHelp.findViewById(R.id.tvPlate);
        TextView tvDriverName = viewHelp.findViewById(R.id.tvDriverName);
        TextView tvCarStatus = viewHelp.findViewById(R.id.tvCarStatus);
        tvCarPos = viewHelp.findViewById(R.id.tvCarPos);
        tvPlate.setText(carInfoBean.getTruckPlate());
        // A null driver shows "-".
        tvDriverName.setText(carInfoBean.getDriver() == null ? "-" : carInfoBean.getDriver());
        String status = carInfoBean.getStatus();//车状态，0：熄火，1：静置，2：行驶
        if (TextUtils.equals("2", status)) {
            tvCarStatus.setText(getString(R.string.running_car_monitor));
        } else if (TextUtils.equals("1", status)) {
            tvCarStatus.setText(getString(R.string.stop_car_monitor));
        } else if (TextUtils.equals("0", status)) {
            tvCarStatus.setText(getString(R.string.offline_car_monitor));
        } else {
            tvCarStatus.setText(getString(R.string.text_empty));
        }
        // Set before search so the callback sees it.
        label = isFlag;
        search(makerlatLng);

    }

    /**
     * Becoming visible in status mode reloads every car. Team mode keeps its current view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged: " + hidden);
        if (!hidden) {
            if (!chooseCarTeamType) {
                // The response is filtered by the current cartype in onCAllLocal.
                mPresenter.getAllLocal(new AllCarBody(new ArrayList<>()));

                // 0:熄火，  1:静置，2:行驶
                mMapStatus = new MapStatus.Builder()
                        .zoom(4.0f)
                        .build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            }
        }
    }

    /**
     * After the map loads, the zoom is set to 4.0. Later animations from onCAllLocal can still
     * override it.
     */
    @Override
    public void onMapLoaded() {
        mMapStatus = new MapStatus.Builder()
                .zoom(4.0f)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

}
