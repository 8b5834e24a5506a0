/*
 * Lets the user pick a place on a Baidu map and hands it back to the caller as an activity result.
 * Once location permission is granted and GPS is on, a LocationClient delivers a fix to
 * LocationReceiver, which stops the client, recentres the map and calls reverseGeoCode. The nearby
 * POIs then fill placeList, sorted by distance with the nearest one selected, and every later pan
 * of the map reloads the list around the new map centre. placeList is shared by the adapter, the
 * item-click handler, the confirm handler and the geocoder callback. The chosen place comes back
 * either from the confirm button or from SearchPoiActivity through the startActivity launcher, in
 * both cases under "search_from_result" together with the incoming "key_location_type".
 */
package com.rendara.superapp.ui.common.location

import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import app.ui.binding.MapListBinding
import app.ui.adapter.SearchPlaceAdapter
import com.rendara.superapp.ui.common.entity.SearchPlaceBean
import app.util.DisplayUtils

class LocationActivity : BaseActivity<Any?>() {

    //百度地图实例
    var baiduMap: BaiduMap? = null
        /**
         * Other classes can read the map, but only initView assigns it; until then every baiduMap
         * call in this class is skipped through the safe call.
         */
        private set

    //定位客户端
    private var locationClient: LocationClient? = null

    //搜索建议器
    private var suggestionSearch: SuggestionSearch? = null

    /**
     * 地点列表适配器，用于展示搜索结果中的地点列表
     */
    private lateinit var adapterDataLocation: SearchPlaceAdapter

    /**
     * 定位监听器，用于接收定位结果
     */
    private val locationListener = LocationReceiver()

    //地点列表，用于存储搜索到的地点信息
    val placeList = mutableListOf<SearchPlaceBean>()

    //标记是否已经定位过
    private var hasLocated = false

    /**
     * Launches SearchPoiActivity; it is registered in onCreate because AndroidX only accepts
     * result registrations before the activity is started.
     */
    lateinit var startActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A search result is relayed straight to this activity's own caller, so picking a place in
        // the search screen closes both screens in one step.
        startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (null != result.data && result.resultCode == RESULT_OK) {
                val intent = result.data
                if (null != intent) {
                    val placeBean =
                        intent.getParcelableExtra<SearchPlaceBean>("search_result")
                    if (null != placeBean) {
                        val resultIntent = Intent()
                        resultIntent.apply {
                            this.putExtra("search_from_result", placeBean)
                            // locationType is copied from the incoming intent in initParam and
                            // echoed back unchanged, so the caller can tell which request the
                            // answer belongs to.
                            this.putExtra("key_location_type", locationType)
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Read from the "search_from" extra in initParam, with 0 when the extra is absent.
     */
    private var searchFrom = 0


    //城市名称
    private var cityName = ""

    //默认位置坐标
    private var currentLocation = LatLng(39.91513312876447, 116.40390567568733)

    /**
     * Holds the "key_location_type" extra and is null when the caller did not send it.
     */
    private var locationType: String? = ""

    /**
     * 请求定位权限的函数
     * 此函数用于请求定位权限，并在权限被授予后启动定位
     * 它使用XXPermissions库来请求定位权限，并在用户授予或拒绝权限时做出相应的处理
     */
    private fun requestLocationPermission() {
        // 使用XXPermissions库请求定位权限，并设置用户授予权限或拒绝权限的回调
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            /**
             * 当用户拒绝权限时调用的回调方法
             * @param permissions 被拒绝的权限列表
             * @param never 是否永久拒绝
             */
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // A denial only shows a toast; nothing retries, and the user can ask again with
                // the locate button while hasLocated is still false.
                showToast("请打开定位权限")
            }

            /**
             * 当用户授予权限时调用的回调方法
             * @param permissions 被允许的权限列表
             * @param all 是否所有权限都被允许
             */
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // 检查GPS定位是否已启用
                val locationManager = mContext.getSystemService(LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked; if it is off, no client is created or started,
                // so no location results arrive.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // 如果locationClient未初始化，则创建
                    if (locationClient == null) {
                        // The first grant builds and starts the client; later grants reuse it,
                        // which matters because LocationReceiver stops the client after each
                        // result.
                        startLocating()
                    } else {
                        // 如果locationClient已初始化，则启动它
                        locationClient?.start()
                        Log.d("TAG", "locationClient?.start()")
                    }
                } else {
                    // 如果GPS未启用，则提示用户打开GPS
                    showToast("请打开GPS")
                }
            }
        })
    }

    /**
     * RecyclerView的item点击事件处理
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // 切换选中状态，只允许一个选中
        for (place in placeList) {
            // Marks the clicked entry as selected and clears every other entry, so after a click
            // onConfirmClick finds a single selected place.
            place.isSelect = place == placeList[position]
        }
        adapterDataLocation.notifyDataSetChanged() // 通知RecyclerView更新UI
    }

    /**
     * 返回按钮点击事件处理
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 确认按钮点击事件处理，返回选中的地点
     */
    private fun onConfirmClick(view: View) {
        // With an empty list, for example before the first geocode answer or after a failed one
        // that left nothing, the tap does nothing and the screen stays open.
        if (!placeList.isNullOrEmpty()) {
            for (place in placeList) {
                // A list built by reverseGeoCode always has its first entry selected, so
                // confirming without touching the list returns the nearest place.
                if (place.isSelect) {
                    val resultIntent = Intent()
                    resultIntent.apply {
                        this.putExtra("search_from_result", place)
                        this.putExtra("key_location_type", locationType)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    /**
     * 搜索按钮点击事件处理
     */
    private fun onSearchClick(view: View) {
        // The search screen receives the last known city name and centre point; before any
        // successful fix these are the empty string and the default coordinate.
        val intent = Intent(this, SearchPoiActivity::class.java)
        intent.putExtra("city_name", cityName)
        intent.putExtra("city_location", currentLocation)
        startActivity.launch(intent)
    }

    /**
     * 定位按钮点击事件处理
     */
    private fun onLocateClick(view: View) {
        // hasLocated turns true only after a successful fix, so until then this button asks for
        // permission again, which restarts the stopped client.
        if (hasLocated) {
            baiduMap?.animateMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(currentLocation, 15f)
            ) // 将地图移动到当前位置，并设置缩放级别为15
            reverseGeoCode(currentLocation) // 通过地理编码反向获取地点信息
        } else {
            requestLocationPermission() // 如果未定位，则请求定位权限并尝试定位
        }
    }
    /**
     * 将计算出的距离转换为合适的单位，并格式化为字符串
     * 单位换算：小于1000米用米为单位，大于等于1000米用公里为单位
     *
     * @param latLng1 第一个位置的经纬度，用于计算距离
     * @param latLng2 第二个位置的经纬度，用于计算距离
     * @return 格式化的距离字符串，单位为公里或米
     */
    fun formatDistance(latLng1: LatLng?, latLng2: LatLng?): String {
        // Stays empty if any step below throws, so callers get an empty label rather than an
        // exception.
        var distanceString = ""
        try {
            // 计算两点间的距离
            var distance = DistanceUtil.getDistance(latLng1, latLng2)
            // The absolute value is taken before comparing, so a negative value from DistanceUtil
            // is treated by its size.
            distance = Math.abs(distance)
            // 如果距离大于等于1000米，转换为公里为单位，并保留两位小数
            if (distance >= 1000) {
                // For example 1534.7 m is passed here as divide(1534.7, 1000.0, 2) and the
                // returned value is shown with a "km" suffix.
                val distanceKm = DisplayUtils.divide(distance, 1000.0, 2)
                // 格式化字符串并添加单位
                distanceString = distanceKm.toString() + "km"
            } else {
                // 如果距离小于1000米，直接以米为单位
                val distanceM = distance.toInt()
                // toInt truncates, so 734.9 m becomes "734m".
                distanceString = distanceM.toString() + "m"
            }
        } catch (e: Exception) {

        }
        return distanceString
    }


    /**
     * 初始化点击事件监听器
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initAction() {
        super.initAction()
        // adapterDataLocation is created in initView, so initView must run before this method or
        // the lateinit access throws.
        adapterDataLocation.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter, view, position
            )
        }
        // 设置标题点击事件，关闭当前Activity
        binding.titleView.setOnClickListener { view -> this.onBackClick(view) }
        // 设置副标题点击事件，确认位置选择
        binding.subtitleView.setOnClickListener { view -> this.onConfirmClick(view) }
        // Opens the POI search screen, whose answer arrives in the startActivity callback.
        binding.valueView.setOnClickListener { view -> this.onSearchClick(view) }
        // Recentres on the known position or starts locating, depending on hasLocated.
        binding.arrowView.setOnClickListener { view -> this.onLocateClick(view) }

        // 地图状态变化监听器，当地图状态发生变化时执行相应操作
        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            // The start and in-progress callbacks are required by the interface but do no work
            // here.
            override fun onMapStatusChangeStart(status: MapStatus) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
            }

            override fun onMapStatusChange(status: MapStatus) {

            }

            // Fires whenever the map stops moving, whether the user dragged it or animateMapStatus
            // moved it, and reloads nearby places around the new centre.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                if (null != status) {
                    reverseGeoCode(status.target)
                }
            }
        })
    }

    override fun initData() {
        // Locating starts on its own when the screen opens, without waiting for the locate button.
        requestLocationPermission()
    }

    override fun initParam() {
        super.initParam()
        // A missing "search_from" extra gives 0.
        searchFrom = intent.getIntExtra("search_from", 0)
        locationType = intent.getStringExtra("key_location_type")
    }

    /**
     * 初始化界面元素
     */
    override fun initView() {
        super.initView()
        // The binding has to exist before anything touches binding or baiduMap, including the
        // listeners in initAction and the calls in onDestroy.
        binding = MapListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 加载地图
        binding.mapView.showZoomControls(false)
        baiduMap = binding.mapView.map
        // Turns on the my-location layer; onDestroy turns it off before the MapView is destroyed.
        baiduMap?.isMyLocationEnabled = true
        val uiSettings = baiduMap?.uiSettings
        // Rotation is disabled so the map always stays north-up, while double-tap zooms in on the
        // centre.
        uiSettings?.isRotateGesturesEnabled = false
        uiSettings?.setEnlargeCenterWithDoubleClickEnable(true)
        initRecyclerView()
    }

    /**
     * 初始化RecyclerView，准备展示地点列表
     */
    private fun initRecyclerView() {
        // The adapter is given the same list object that reverseGeoCode clears and refills, so
        // notifyDataSetChanged alone is enough to show new data.
        adapterDataLocation = SearchPlaceAdapter(placeList)
        binding.menuList.layoutManager = LinearLayoutManager(mContext)
        binding.menuList.adapter = adapterDataLocation
    }

    /**
     * Stops the location client and frees the search helper, then releases the map; the MapView
     * also needs onPause and onResume forwarded to it, which the two methods below do.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止定位客户端，释放资源
        locationClient?.stop()
        // 销毁搜索建议器，释放资源
        suggestionSearch?.destroy()
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * 创建并启动百度地图定位客户端
     * 此方法负责初始化定位客户端的各项配置，并启动定位服务
     */
    private fun startLocating() {
        // 初始化定位客户端
        locationClient = LocationClient(applicationContext)
        // 配置定位客户端参数
        val option = LocationClientOption()
        // 注册定位监听器
        locationClient?.registerLocationListener(locationListener)
        // 设置定位模式为高精度定位
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        // 设置坐标系类型
        option.setCoorType("bd09ll")
        // 设置定位间隔为5000毫秒
        option.setScanSpan(5000)
        // 是否需要地址信息
        option.setIsNeedAddress(true)
        // 是否需要地址描述
        option.setIsNeedLocationDescribe(true)
        option.setLocationNotify(true)
        // 是否忽略进程被杀死
        option.setIgnoreKillProcess(true)
        // 是否需要位置poi列表
        option.setIsNeedLocationPoiList(true)
        // 是否需要位置描述
        option.setIsNeedLocationDescribe(true)
        // 是否开启GPS
        option.setOpenGps(true)
        // 是否需要海拔
        option.setIsNeedAltitude(false)
        // 开启自动通知定位模式
        option.setOpenAutoNotifyMode()
        // The second call passes explicit arguments after the parameterless one, and the options
        // take effect only once setLocOption applies them below.
        option.setOpenAutoNotifyMode(3000, 1, 1)
        // 应用配置到定位客户端
        locationClient?.setLocOption(option)
        // 初始化搜索建议器
        suggestionSearch = SuggestionSearch.newInstance()
        // 启动定位客户端
        locationClient?.start()
    }

    /**
     * 执行反向地理编码请求，根据地理位置获取周边地点信息
     * @param location 要进行反向地理编码的位置
     */
    fun reverseGeoCode(location: LatLng) {
        // 创建一个GeoCoder实例，用于执行地理编码操作
        val geoCoder = GeoCoder.newInstance()
        // 设置地理编码结果监听器
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {

            // Only reverse geocoding is requested, so this forward-geocode callback has nothing to
            // handle.
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
            }

            /**
             * 地理编码结果回调函数，处理地理编码结果
             * @param reverseGeoCodeResult 地理编码结果对象
             */
            @SuppressLint("NotifyDataSetChanged")
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                // 检查地理编码结果是否存在错误
                if (reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    // On failure the previous entries and selection stay on screen unchanged.
                    showToast("周边地址检索失败")
                } else {
                    // 清空之前的地点列表，准备显示新的地点数据
                    placeList.clear()
                    // 获取地理编码结果中的地址详细信息
                    val addressDetail = reverseGeoCodeResult.addressDetail

                    // The district of the queried point is stored in every entry built below.
                    val address = addressDetail.district
                    // 获取周边地点信息列表
                    val poiInfoList = reverseGeoCodeResult.poiList
                    // 遍历周边地点信息列表，构建地点对象并添加到地点列表
                    if (poiInfoList != null) {
                        for (i in poiInfoList) {
                            // The formatted string is used for display, and the raw absolute
                            // distance is kept in the bean for sorting.
                            val distance = formatDistance(location, i.location)
                            val latLng = i.location
                            val actualDistance = DistanceUtil.getDistance(location, latLng)
                            val placeBean = SearchPlaceBean(
                                i.name, i.address, i.location,
                                false, distance, Math.abs(actualDistance), i.city, address
                            )

                            placeList.add(placeBean)
                        }
                    }
                    // 对地点列表按距离进行排序
                    if (placeList.size > 1) {
                        // Sorts in ascending order, so a POI 300 m away comes before one 1200 m
                        // away.
                        placeList.sortBy { it.doubleDistance }
                    }
                    // 如果地点列表不为空，选中第一个地点
                    if (placeList.size > 0) {
                        // Preselecting the nearest entry means the confirm button works without
                        // the user picking anything from the list.
                        placeList[0].isSelect = true
                    }
                    // 通知地点列表适配器数据更新，刷新界面
                    adapterDataLocation.notifyDataSetChanged()
                }
                // 结果处理完毕后释放本次的GeoCoder
                geoCoder.destroy()
            }
        })
        // 执行反向地理编码请求
        geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(location))
    }


    /**
     * 继承BDAbstractLocationListener，用于处理定位结果
     */
    inner class LocationReceiver : BDAbstractLocationListener() {
        /**
         * 当接收到定位结果时，处理定位结果
         * @param location 定位结果，包含位置信息和其他相关数据
         */
        override fun onReceiveLocation(location: BDLocation) {
            // 每次请求只处理一个结果，之后由定位按钮重新发起
            locationClient?.stop()
            // 获取纬度
            val latitude = location.latitude
            // 获取经度
            val longitude = location.longitude
            // 获取定位类型
            val locType = location.locType
            // 根据定位类型判断定位状态，并相应地更新地图视图
            when {
                // 处理定位错误（不是GPS、网络或离线定位结果）
                locType != 61 && locType != 161 && locType != 66 -> {
                    // The client is stopped on each result, so this runs once per locate
                    // request and recentres the map and reloads the list. A failed fix falls back to
                    // currentLocation, which is the default point or the last good fix, and leaves
                    // hasLocated unchanged.
                    showToast(location.locTypeDescription)
                    // 将地图视图移动到当前位置，并设置适当的缩放级别
                    baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentLocation, 15f))
                    reverseGeoCode(currentLocation)
                    // 如果城市名称不为空，则更新城市名称
                    if (!location.city.isNullOrEmpty()) {
                        // The city is updated even after a failed fix, as long as the result
                        // carries one, so search can still use it.
                        cityName = location.city
                    }
                }
                // 处理定位成功
                else -> {
                    // From here on the locate button recentres without asking for permission
                    // again.
                    hasLocated = true
                    // 将地图视图移动到定位到的位置，并设置适当的缩放级别
                    baiduMap?.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            LatLng(latitude, longitude), 15f
                        )
                    )
                    // Stored before the geocode call, so later search launches and locate taps use
                    // this fix instead of the default point.
                    currentLocation = LatLng(latitude, longitude)
                    reverseGeoCode(LatLng(latitude, longitude))
                    // 如果城市名称不为空，则更新城市名称
                    if (!location.city.isNullOrEmpty()) {
                        cityName = location.city
                    }
                }
            }
        }
    }


    override fun getLayoutId() = R.layout.map_list

    /**
     * Assigned in initView and used by initAction, the lifecycle methods and onDestroy, so those
     * must run after initView.
     */
    private lateinit var binding: MapListBinding

}
