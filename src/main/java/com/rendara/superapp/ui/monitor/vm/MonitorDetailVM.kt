/*
 * Holds one MutableLiveData per vehicle-monitoring request and fills it from CommonApiRepo calls
 * made through the inherited loadNetData. Each load method passes loadNetData a request lambda
 * plus success, failure and error callbacks. These wrap the outcome as Resource.Success,
 * Resource.Failure or Resource.Error and assign it to that method's own LiveData. Screens observe
 * those fields either directly or through the alias members at the end, which return the same
 * LiveData objects or forward to the same load methods. Nothing is cached: every call issues a new
 * request, and the latest outcome replaces the previous value.
 */
package com.rendara.superapp.ui.monitor.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.BannerBean
import com.rendara.superapp.ui.monitor.entity.MonitorListBean
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.monitor.entity.StopPointListEntity
import com.rendara.superapp.ui.monitor.entity.TeamCarCountEntity
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity

class MonitorDetailVM : BaseFawViewModel() {
    /**
     * Each field keeps only the last Resource written to it. LiveData hands its current value to
     * every new observer, so a screen that subscribes after a load has finished still receives
     * that result.
     */
    val carDetail = MutableLiveData<Resource<CarDetailBean>>() // 车辆详情

    val stationRails = MutableLiveData<Resource<ArrayList<StationRailBean>>>() // 车站列表

    val stationCategories = MutableLiveData<Resource<ArrayList<StationCategoryEntity>>>() // 车站分类列表

    val allCarLocations = MutableLiveData<Resource<AllCarBean>>() // 全部车辆位置

    val monitorCars = MutableLiveData<Resource<MonitorListBean>>() // 监控车辆列表

    val truckTeams = MutableLiveData<Resource<TruckTeamList>>() // 车队列表

    val teamCarCount = MutableLiveData<Resource<TeamCarCountEntity>>() // 车队车辆个数

    val truckCars = MutableLiveData<Resource<TruckCarList>>() // 车辆列表

    val banners = MutableLiveData<Resource<List<BannerBean>>>() // 轮播列表

    val locationShare = MutableLiveData<Resource<RiskEventShareEntity>>() // 实时跟踪当前位置分享数据

    val realTimeShare = MutableLiveData<Resource<RiskEventShareEntity>>() // 实时跟踪分享数据

    val trackShare = MutableLiveData<Resource<RiskEventShareEntity>>() // 轨迹回放分享数据

    val trackCarInfo = MutableLiveData<Resource<TrackCarInfo>>() // 轨迹车辆信息

    val trackHistory = MutableLiveData<Resource<List<TrackHistoryBean>>>() // 轨迹数据

    val stopPoints = MutableLiveData<Resource<StopPointListEntity>>() // 停车点列表

    val locationAddress = MutableLiveData<Resource<String>>() // 经纬度对应地址

    /**
     * 车辆详情
     */
    fun loadCarDetail(
        vin : String,
        isShowLoading: Boolean=true
    ) {
        // isShowLoading goes to loadNetData as its fifth positional argument. Loaders that pass no
        // flag leave that parameter at loadNetData's own default.
        loadNetData(
                {
                    CommonApiRepo.postRequestCarDetail(vin)
                }, {
            // These callbacks assign value directly, and LiveData.setValue must run on the main
            // thread, so loadNetData is expected to invoke them there.
            carDetail.value = Resource.Success(it)
        }, {
            // The failure argument is nullable. If it is null, the Failure is still published,
            // carrying a null message and a null code, so observers must handle both being absent.
            carDetail.value = Resource.Failure(it?.message, it?.code)
        }, {
            carDetail.value = Resource.Error(it)
        }, isShowLoading)
    }

    /**
     *  加载车站列表
     */
    fun loadStationList() {
        // Takes no parameters, so every call fetches the full station list again and overwrites
        // stationRails even if nothing changed.
        loadNetData(
                {
                    CommonApiRepo.postRequestStationList()
                }, {
            stationRails.value = Resource.Success(it)
        }, {
            stationRails.value = Resource.Failure(it?.message, it?.code)
        }, {
            stationRails.value = Resource.Error(it)
        })
    }


    /**
     *  停车点列表
     */
    fun loadStopPointList(  beginTime: String,
                            endTime: String, vin: String) {
        // The time range and vin are forwarded unchanged as strings. Nothing here checks their
        // format or that beginTime precedes endTime.
        loadNetData(
                {
                    CommonApiRepo.postStopPointList( beginTime,endTime, vin)
                }, {
            stopPoints.value = Resource.Success(it)
        }, {
            stopPoints.value = Resource.Failure(it?.message, it?.code)
        }, {
            stopPoints.value = Resource.Error(it)
        })
    }

    /**
     *  轨迹回放分享
     */
    fun loadTrackPlayShare(carId: String,beginTime:String,endTime: String, pageNumber: Int, pageSize: Int) {
        // pageNumber and pageSize are forwarded as given. The share result lands in trackShare,
        // which is separate from the two live-tracking share fields.
        loadNetData(
                {
                    CommonApiRepo.postTrackPlayShare(carId,beginTime, endTime,pageNumber,pageSize )
                }, {
            trackShare.value = Resource.Success(it)
        }, {
            trackShare.value = Resource.Failure(it?.message, it?.code)
        }, {
            trackShare.value = Resource.Error(it)
        })
    }


    /**
     * 根据经纬度获取地址
     */
    fun getAddressFromLatitude(
                               lat: String ,
                               lng : String
    ) {
        loadNetData(
                {
                    // lat and lng stay strings in this order. The resolved address arrives as a
                    // plain String inside Resource.Success.
                    CommonApiRepo.getAddressFromLatitude( lat,lng)
                }, {
            locationAddress.value = Resource.Success(it)
        }, {
            locationAddress.value = Resource.Failure(it?.message, it?.code)
        }, {
            locationAddress.value = Resource.Error(it)
        })
    }

    /**
     * 轮播列表
     */
    fun loadBanner() {
        loadNetData(
                {
                    // The repository result is published as a List, not an ArrayList, unlike the
                    // station lists above.
                    CommonApiRepo.getBanner()
                }, {
            banners.value = Resource.Success(it)
        }, {
            banners.value = Resource.Failure(it?.message, it?.code)
        }, {
            banners.value = Resource.Error(it)
        })
    }

    /**
     * 加载车站分类列表
     */
    fun loadStationCategoryList() {
        loadNetData(
                {
                    CommonApiRepo.getStationCategoryList()
                }, {
            stationCategories.value = Resource.Success(it)
        }, {
            stationCategories.value = Resource.Failure(it?.message, it?.code)
        }, {
            stationCategories.value = Resource.Error(it)
        })
    }

    /**
     * 加载车队车辆个数
     */
    fun loadTeamCarCount() {
        // Takes no team or vehicle filter, so the count reflects whatever scope the repository
        // applies by default.
        loadNetData(
                {
                    CommonApiRepo.getTeamCarCount()
                }, {
            teamCarCount.value = Resource.Success(it)
        }, {
            teamCarCount.value = Resource.Failure(it?.message, it?.code)
        }, {
            teamCarCount.value = Resource.Error(it)
        })
    }

    /**
     *  获取轨迹数据
     */
    fun loadCarTrackHistory(beginTime: String ,endTime : String,vin:String) {
        // Errors from this call are not shown as a toast. The observer of trackHistory has to surface the
        // Error or Failure state itself, or a failed track load will look like an empty track.
        loadNetData(
                {
                    CommonApiRepo.postCarTrackHistory( beginTime,endTime,vin)
                }, {
            trackHistory.value = Resource.Success(it)
        }, {
            trackHistory.value = Resource.Failure(it?.message, it?.code)
        }, {
            // Only isShowErrorToast is named, so every other optional loadNetData parameter,
            // including the loading flag, keeps its default.
            trackHistory.value = Resource.Error(it)
        }, isShowErrorToast = false)
    }

    /**
     *  获取轨迹车辆信息
     */
    fun loadCarTrackInfo( beginTime: String,endTime : String,vin:String) {
        loadNetData(
                {
                    CommonApiRepo.postCarTrackInfo( beginTime,endTime,vin)
                }, {
            trackCarInfo.value = Resource.Success(it)
        }, {
            trackCarInfo.value = Resource.Failure(it?.message, it?.code)
        }, {
            trackCarInfo.value = Resource.Error(it)
        })
    }

    /**
     *  实时跟踪当前位置分享
     */
    fun loadLiveTrackCurrentShare(carNo: String, address: String,longitude: Double, latitude: Double) {
        loadNetData(
                {
                    CommonApiRepo.postLiveTrackCurrentShare(carNo,address,longitude,latitude)
                }, {
            locationShare.value = Resource.Success(it)
        }, {
            locationShare.value = Resource.Failure(it?.message, it?.code)
        }, {
            locationShare.value = Resource.Error(it)
        })
    }

    /**
     *  实时跟踪分享
     */
    fun loadLiveTrackRealShare(carId: String, pageNumber: Int, pageSize: Int) {
        loadNetData(
                {
                    CommonApiRepo.postLiveTrackRealShare(carId,pageNumber,pageSize)
                }, {
            realTimeShare.value = Resource.Success(it)
        }, {
            realTimeShare.value = Resource.Failure(it?.message, it?.code)
        }, {
            realTimeShare.value = Resource.Error(it)
        })
    }

    /**
     * 加载全部车辆位置
     */
    fun loadAllLocal(
        teamCode: String? = "ALL",
        teamCodeList: MutableList<String> = ArrayList(),
        isShowLoading: Boolean= true) {
        // teamCode defaults to "ALL", and teamCodeList defaults to a new empty list on each call.
        // For example, loadAllLocal() sends ("ALL", []) with loading shown. A caller that passes
        // null explicitly for teamCode sends null, not "ALL".
        loadNetData(
                {
                    CommonApiRepo.postRequestAllLocal(teamCode,teamCodeList)
                }, {
            allCarLocations.value = Resource.Success(it)
        }, {
            allCarLocations.value = Resource.Failure(it?.message, it?.code)
        }, {
            allCarLocations.value = Resource.Error(it)
        },isShowLoading)
    }

    /**
     * 加载监控车辆列表
     */
    fun loadAllLocalNew(
        teamCode: String? = "ALL",
        teamCodeList: MutableList<String> = ArrayList(),
        isShowLoading: Boolean= true) {
        // Same parameters and defaults as loadAllLocal, but the result goes to monitorCars as a
        // MonitorListBean instead of to allCarLocations.
        loadNetData(
                {
                    CommonApiRepo.postRequestAllLocalNew(teamCode,teamCodeList)
                }, {
            // monitorCars is written only by this method, so queryCars never updates it.
            monitorCars.value = Resource.Success(it)
        }, {
            monitorCars.value = Resource.Failure(it?.message, it?.code)
        }, {
            monitorCars.value = Resource.Error(it)
        },isShowLoading)
    }

    // The screens call these requests and results by their own names; each name below stands for
    // the member it returns or calls.

    // MonitorMapFragment
    fun carDetailLiveData() = carDetail
    /**
     * This returns the same allCarLocations object that loadAllLocal writes. carDetailLiveData and
     * detailData likewise share carDetail, so a load started under one name reaches observers
     * obtained under the other on this instance.
     */
    fun allCarLiveData() = allCarLocations
    fun stationRailsLiveData() = stationRails
    fun stationCategoriesLiveData() = stationCategories
    /**
     * Pure forwarding: the result appears in stationRails, which is also returned by
     * stationRailsLiveData, railStationData and stationRailResult.
     */
    fun loadStationRails() = loadStationList()
    fun loadStationCategories() = loadStationCategoryList()
    /**
     * teamCode stays at its "ALL" default, and toMutableList copies the caller's list before it is
     * sent. For example, queryCars(listOf("A"), false) calls loadAllLocal("ALL", ["A"], false).
     */
    fun queryCars(teamCodes: List<String>, refresh: Boolean = true) =
        loadAllLocal(teamCodeList = teamCodes.toMutableList(), isShowLoading = refresh)

    // CarMonitorFragment
    fun bannerLiveData() = banners
    /**
     * This is filled only by loadAllLocalNew and loadMonitorCars. queryCars writes allCarLocations
     * instead.
     */
    fun monitorCarsLiveData() = monitorCars
    /**
     * selector is always passed through, so a null selector sends null rather than "ALL". A null
     * teamCodes becomes a new empty list. For example, loadMonitorCars(null) sends (null, []) with
     * loading shown.
     */
    fun loadMonitorCars(selector: String?, teamCodes: List<String>? = null, refresh: Boolean = true) =
        loadAllLocalNew(selector, teamCodes?.toMutableList() ?: ArrayList(), refresh)

    // MonitorDetailFragment
    fun getTeamCarCountLiveData() = teamCarCount

    // LiveTrackActivity
    fun detailData() = carDetail
    /**
     * railStationData and categoryData return the same objects as the MonitorMapFragment station
     * aliases above.
     */
    fun railStationData() = stationRails
    fun categoryData() = stationCategories
    fun locationShareData() = locationShare
    fun realTimeShareData() = realTimeShare
    /**
     * Despite its name, this loads car detail, and the outcome arrives in carDetail, which is read
     * through detailData.
     */
    fun loadTrack(vin: String, showLoading: Boolean) = loadCarDetail(vin, showLoading)
    fun createLocationShare(carNo: String, address: String, latitude: Double, longitude: Double) =
        loadLiveTrackCurrentShare(carNo, address, latitude, longitude)
    fun createRealTimeShare(carId: String, validTimes: Int, timeType: Int) =
        loadLiveTrackRealShare(carId, validTimes, timeType)

    // TrackThePlaybackActivity
    val trackCarInfoResult get() = trackCarInfo
    val trackHistoryResult get() = trackHistory
    val stationRailResult get() = stationRails
    val stationCategoryResult get() = stationCategories
    val trackShareResult get() = trackShare
    val stopPointResult get() = stopPoints
    val addressResult get() = locationAddress
    /**
     * These two forward with no arguments and publish into stationRailResult and
     * stationCategoryResult.
     */
    fun requestStationRails() = loadStationList()
    fun requestStationCategories() = loadStationCategoryList()
    /**
     * Track info and track history are independent requests. Calling both with the same range
     * fills trackCarInfo and trackHistory separately, in whatever order the responses arrive.
     */
    fun requestTrackCarInfo(beginTime: String, endTime: String, vin: String) = loadCarTrackInfo(beginTime, endTime, vin)
    /**
     * This forwards to loadCarTrackHistory, so its error-toast setting applies under this name
     * too.
     */
    fun requestTrackHistory(beginTime: String, endTime: String, vin: String) = loadCarTrackHistory(beginTime, endTime, vin)
    fun requestStopPoints(beginTime: String, endTime: String, vin: String) = loadStopPointList(beginTime, endTime, vin)
    /**
     * The coordinates keep the lat-then-lng order of getAddressFromLatitude and are sent as
     * strings.
     */
    fun requestAddress(lat: String, lng: String) = getAddressFromLatitude(lat, lng)
    fun requestTrackShare(carId: String, beginTime: String, endTime: String, validTimes: Int, timeType: Int) =
        loadTrackPlayShare(carId, beginTime, endTime, validTimes, timeType)
}
