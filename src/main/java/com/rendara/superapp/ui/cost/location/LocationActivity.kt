/*
 * Lets the user pick a place near their position on a Baidu map and returns its name to the caller
 * as the "search_from_result" extra with RESULT_OK. Once the permission and GPS checks pass, a
 * LocationClient sends fixes to MyLocationListener, whose first fix (or first failure, falling
 * back to a default point) centres the map and calls getPoiList. getPoiList reverse-geocodes a
 * point, rebuilds poiResultList sorted by distance and preselects the nearest entry, and every
 * finished map move repeats this for the new centre. The confirm button returns the selected
 * entry's name, while the search button opens SearchPoiActivity and forwards the place it returns.
 * initView fills the lateinit binding and adapter that initAction and the lifecycle callbacks
 * read, so it has to run before them.
 */
package com.rendara.superapp.ui.cost.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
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
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityLocationBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cost.adapter.SearchPlaceLocationRvAdapter
import com.rendara.superapp.ui.common.entity.SearchPlaceBean
import com.rendara.superapp.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.math.absoluteValue

class LocationActivity : BaseActivity<Any>() {

    /**
     * Written only by the confirm handler; if no entry is selected, whatever it held before is
     * sent.
     */
    private var placeName: String = ""

    /**
     * 当前定位所在城市
     */
    private var city: String = ""

    private lateinit var binding: ActivityLocationBinding

    /**
     * 百度地图控制器
     */
    var map: BaiduMap? = null

    //周边地址列表适配器
    private lateinit var adapterDataLocation: SearchPlaceLocationRvAdapter

    //启动搜索地点页面并接收结果
    lateinit var startActivity: ActivityResultLauncher<Intent>

    //当前定位点
    private var selfLatLngLocation = LatLng(39.91513312876447, 116.40390567568733)

    //手机定位sdk
    private var locationClient: LocationClient? = null

    //百度定位sdk高级定位接口
    private val myLocationListener: MyLocationListener = MyLocationListener()

    /**
     * 是否自身定位
     */
    private var hasSelfLocation = false

    //是否已移动过地图中心
    private var hasCentred = false

    //检索实例
    private var newInstance: SuggestionSearch? = null

    /**
     * 搜索结果列表
     */
    val poiResultList = mutableListOf<SearchPlaceBean>()

    /**
     * 页面来源
     */
    private var searchFrom = 0


    /**
     * Inflates the layout, sets up the map and builds the list adapter.
     */
    override fun initView() {
        super.initView()

        binding = ActivityLocationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.mapView.showZoomControls(false)

        map = binding.mapView.map
        // Turns on the map's own-location layer; onDestroy turns it off again before the map view
        // is destroyed.
        map?.isMyLocationEnabled = true

        val uiSettings = map?.uiSettings
        uiSettings?.isRotateGesturesEnabled = false
        uiSettings?.setEnlargeCenterWithDoubleClickEnable(true)

        initList()

        searchFrom = intent.getIntExtra("search_from", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because the Activity Result API needs launchers registered before
        // the activity is started; tvSearchPlace launches it.
        startActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                    val resIntent: Intent? = result.data
                    if (resIntent != null) {
                        val bean =
                            resIntent.getParcelableExtra<SearchPlaceBean>("search_result")
                        // Without a "search_result" bean nothing happens, so the user stays on
                        // this screen.
                        if (bean != null) {
                            val intent = Intent()
                            intent.putExtra("search_from_result", bean.name)
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                    }
                }
            }
    }

    /**
     * Starts the permission check and positioning as soon as the data phase begins.
     */
    override fun initData() {
        locateSelf()
    }

    /**
     * The adapter is given poiResultList itself, so later changes to that list show up after
     * notifyDataSetChanged.
     */
    private fun initList() {
        adapterDataLocation = SearchPlaceLocationRvAdapter(poiResultList)

        binding.rvPlaceList.layoutManager = LinearLayoutManager(mContext)

        binding.rvPlaceList.adapter = adapterDataLocation
    }

    override fun initAction() {
        super.initAction()

        // Marks the tapped entry as the only selection; the comparison uses == (equals), so any
        // entry equal to the tapped one is marked as well.
        adapterDataLocation.setOnItemClickListener { _, _, pos ->
            for (i in poiResultList.indices) {
                poiResultList[i].isSelect = poiResultList[i] == poiResultList[pos]
            }
            adapterDataLocation.notifyDataSetChanged()
        }

        //关闭位置选择界面
        binding.cancel.setOnClickListener { finish() }

        //选择位置
        binding.confirm.setOnClickListener {
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_cost_pos_sub_click_1",
                "ykcl_yky_app_cost_pos",
                "ykcl_yky_app_cost_new",
                "ykcl_yky_cost_pos_sub",
                ""
            )
            // On an empty list confirm only logs the event and the screen stays open.
            if (poiResultList.isNotEmpty()) {
                // The loop does not stop at the first match; if several entries are selected, the
                // last one's name wins.
                for (i in poiResultList) {
                    if (i.isSelect) {
                        placeName = i.name.toString()
                    }
                }
                val intent = Intent()
                intent.putExtra("search_from_result", placeName)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        //搜索地点
        binding.tvSearchPlace.setOnClickListener {
            // Passes the current city and point; before any fix these are the initial empty city
            // and the default coordinate.
            val intent = Intent(this, SearchPoiActivity::class.java)
            intent.putExtra("city_name", city)
            intent.putExtra("city_location", selfLatLngLocation)
            startActivity.launch(intent)
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_cost_pos_search_click_1",
                "ykcl_yky_app_cost_pos",
                "ykcl_yky_app_cost_pos",
                "ykcl_yky_cost_pos_search",
                ""
            )
        }

        //定位当前位置
        binding.ivLocateSelf.setOnClickListener {
            // After a successful fix, recentres at zoom 15 on the last known position and reloads
            // the list; otherwise reruns the permission and GPS flow.
            if (hasSelfLocation) {
                map?.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                        selfLatLngLocation,
                        15.0f
                    )
                )
                getPoiList(selfLatLngLocation)
            } else {
                locateSelf()
            }
        }

        map?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(p0: MapStatus?) {
            }

            override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
            }

            override fun onMapStatusChange(p0: MapStatus?) {
            }

            // Fires after every finished pan or zoom, including animations started by this code,
            // and reloads the list for the new centre.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                status?.let { getPoiList(it.target) }
            }
        })
    }

    /**
     * Builds the client only once; locateSelf calls this only while locationClient is null and
     * later just restarts the existing client.
     */
    private fun initLocationOption() {
        locationClient = LocationClient(applicationContext)
        val option = LocationClientOption()
        // The listener is registered before start, so the first fix is not missed.
        locationClient?.registerLocationListener(myLocationListener)
        //设置定位模式为高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //设置返回百度经纬度坐标（bd09ll）
        option.setCoorType("bd09ll")
        // A scan span of 5000 ms makes fixes repeat. Only the first fix recentres the map and
        // reloads the list.
        option.setScanSpan(5000)
        //需要地址信息
        option.isNeedAddress = true
        //需要位置描述
        option.isNeedLocationDescribe = true
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(true)
        //需要周边POI信息
        option.isNeedLocationPoiList = true
        //需要位置描述
        option.isNeedLocationDescribe = true
        //使用gps
        option.isOpenGps = true
        //不需要海拔高度信息
        option.isNeedAltitude = false
        //开启自动回调模式
        option.setOpenAutoNotifyMode()
        option.setOpenAutoNotifyMode(3000, 1, 1)
        locationClient?.locOption = option
        // The suggestion search instance is released in onDestroy.
        newInstance = SuggestionSearch.newInstance()
        locationClient?.start()
    }

    /**
     * Requests fine location; when granted and the GPS provider is enabled it creates or restarts
     * the client, otherwise it shows a toast.
     */
    private fun locateSelf() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    val locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Only the GPS provider is checked, so network positioning alone does not let
                    // positioning start.
                    val result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    if (result) {
                        if (locationClient == null) {
                            initLocationOption()
                        } else {
                            locationClient?.start()
                            Log.d("TAG", "locationClient?.start()")
                        }
                    } else {
                        showToast("请打开GPS")
                    }
                } else {
                    showToast("请打开定位权限")
                }
            }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_cost_pos_stay",
            "ykcl_yky_app_cost_pos",
            "",
            "",
            "{}"
        )
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Stops positioning and releases the search instance before the map view itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stop()
        newInstance?.destroy()
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
    }

    /**
     * Each call makes a new GeoCoder and destroys it in the callback, once a reverse-geocode
     * result arrives. Distances are measured from the queried point, not from the device, e.g. a
     * POI 350.6 m from the map centre gets "350m" and doubleDistance 350.6.
     */
    private fun getPoiList(latLng: LatLng) {
        val locationSearch = GeoCoder.newInstance()
        locationSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The list is cleared only on success; on failure the previous entries and
                    // selection stay.
                    poiResultList.clear()

                    val list = reverseGeoCodeResult.poiList
                    if (list != null) {
                        for (info in list) {
                            poiResultList.add(
                                SearchPlaceBean(
                                    info.name,
                                    info.address,
                                    info.location,
                                    false,
                                    getDistanceString(
                                        latLng,
                                        info.location
                                    ),
                                    DistanceUtil.getDistance(
                                        latLng,
                                        info.location
                                    ).absoluteValue
                                )
                            )
                        }
                    }
                    // Sorts ascending by numeric distance so the nearest POI comes first and is
                    // preselected below.
                    if (poiResultList.size > 1) {
                        poiResultList.sortBy {
                            it.doubleDistance
                        }
                    }
                    // With no POIs nothing is selected and the list stays empty, which blocks
                    // confirm.
                    if (poiResultList.size > 0) {
                        poiResultList[0].isSelect = true
                    }
                    adapterDataLocation.notifyDataSetChanged()
                } else {
                    showToast("周边地址检索失败")
                }
                locationSearch.destroy()
            }
        })
        locationSearch.reverseGeoCode(ReverseGeoCodeOption().location(latLng))
    }

    /**
     * Under 1000 m the distance is cut down to whole metres (999.9 gives "999m"); from 1000 m on,
     * the result of Utils.chuFa(distance, 1000.0, 2) gets a "km" suffix. Any exception gives an
     * empty string.
     */
    private fun getDistanceString(latLng: LatLng?, sourceLatLng: LatLng?): String {
        try {
            val distance = DistanceUtil.getDistance(
                latLng, sourceLatLng
            ).absoluteValue

            return if (distance < 1000.0) {
                "${distance.toInt()}m"
            } else {
                val result = Utils.chuFa(
                    distance,
                    1000.0,
                    2
                )
                "${result}km"
            }
        } catch (e: java.lang.Exception) {
        }

        return ""
    }

    override fun getLayoutId(): Int = R.layout.activity_location

    /**
     * 继承BDAbstractLocationListener，异步获取定位结果
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * GPS, network and offline fix types count as success: only the first success centres the
         * map and loads POIs, and later fixes just update selfLatLngLocation and city. Every other
         * type shows its description as a toast, and only if nothing was centred yet does the map
         * fall back to the current point. A success also sets hasCentred, so later failures never
         * recentre.
         */
        override fun onReceiveLocation(location: BDLocation) {
            // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            // 获取纬度信息
            val latitude = location.latitude
            // 获取经度信息
            val longitude = location.longitude
            // 定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            val errorCode = location.locType
            when (errorCode) {
                BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation -> {
                    if (!hasSelfLocation) {
                        map?.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngZoom(
                                LatLng(latitude, longitude),
                                15.0f
                            )
                        )
                        getPoiList(LatLng(latitude, longitude))
                    }
                    hasSelfLocation = true
                    hasCentred = true
                    selfLatLngLocation = LatLng(latitude, longitude)
                    // Keeps the previous city when a fix carries none.
                    if (!location.city.isNullOrEmpty()) {
                        city = location.city
                    }
                }
                else -> {
                    showToast(location.locTypeDescription)
                    if (!hasCentred) {
                        map?.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngZoom(
                                selfLatLngLocation,
                                15.0f
                            )
                        )
                        getPoiList(selfLatLngLocation)
                        hasCentred = true
                    }
                    // Failed fixes can still update the city when the result names one.
                    if (!location.city.isNullOrEmpty()) {
                        city = location.city
                    }
                }
            }
        }
    }
}
