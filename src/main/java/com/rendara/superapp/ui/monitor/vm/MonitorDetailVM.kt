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

/**
 * Holds one LiveData per request on the monitor screens. Each load method writes exactly one
 * Resource state into its own field: Success, Failure or Error. LiveData keeps only the last
 * value, so a repeat call replaces the earlier result, and an observer that attaches late still
 * receives the latest state at once.
 */
class MonitorDetailVM : BaseFawViewModel() {
    /**
     * The field names do not follow the requests they carry. Each line's trailing comment says
     * what the field holds, so check it before wiring an observer.
     */
    val riskList = MutableLiveData<Resource<CarDetailBean>>() // 车辆详情

    val riskListAll = MutableLiveData<Resource<ArrayList<StationRailBean>>>() // 车站列表

    val riskMonitor = MutableLiveData<Resource<ArrayList<StationCategoryEntity>>>() // 车站分类列表

    val riskEventList = MutableLiveData<Resource<AllCarBean>>() // 全部车辆位置

    val detailVideo = MutableLiveData<Resource<MonitorListBean>>() // 监控车辆列表

    val carBoardList = MutableLiveData<Resource<TruckTeamList>>() // 车队列表

    val carBoardListB = MutableLiveData<Resource<TeamCarCountEntity>>() // 车队车辆个数

    val carWarn = MutableLiveData<Resource<TruckCarList>>() // 车辆列表

    val carAbnormal = MutableLiveData<Resource<List<BannerBean>>>() // 轮播列表

    val realTimeIdle = MutableLiveData<Resource<RiskEventShareEntity>>() // 实时跟踪当前位置分享数据

    val realTimeIdleItem = MutableLiveData<Resource<RiskEventShareEntity>>() // 实时跟踪分享数据

    val heightOil = MutableLiveData<Resource<RiskEventShareEntity>>() // 轨迹回放分享数据

    val tcoWorkbenchCount = MutableLiveData<Resource<TrackCarInfo>>() // 轨迹车辆信息

    val audit = MutableLiveData<Resource<List<TrackHistoryBean>>>() // 轨迹数据

    val auditDetail = MutableLiveData<Resource<StopPointListEntity>>() // 停车点列表

    val approvalResult = MutableLiveData<Resource<String>>() // 经纬度对应地址

    /**
     * 车辆详情
     */
    fun loadCarDetail(
        vin : String,
        isShowLoading: Boolean=true
    ) {
        // The four lambdas are, in order: the request, the success handler, the failure handler
        // and the error handler. isShowLoading is passed fifth by position and lets a caller
        // refresh without the loading indicator.
        loadNetData(
                {
                    CommonApiRepo.postRequestCarDetail(vin)
                }, {
            // The LiveData value setter must be called on the main thread, so these handlers
            // cannot be moved onto a background dispatcher.
            riskList.value = Resource.Success(it)
        }, {
            // The failure object can be null here, so Failure may carry a null message and a null
            // code. Observers must handle both being null.
            riskList.value = Resource.Failure(it?.message, it?.code)
        }, {
            riskList.value = Resource.Error(it)
        }, isShowLoading)
    }

    /**
     *  加载车站列表
     */
    fun loadStationList() {
        loadNetData(
                {
                    CommonApiRepo.postRequestStationList()
                }, {
            riskListAll.value = Resource.Success(it)
        }, {
            riskListAll.value = Resource.Failure(it?.message, it?.code)
        }, {
            riskListAll.value = Resource.Error(it)
        })
    }


    /**
     *  停车点列表
     */
    fun loadStopPointList(  beginTime: String,
                            endTime: String, vin: String) {
        loadNetData(
                {
                    CommonApiRepo.postStopPointList( beginTime,endTime, vin)
                }, {
            auditDetail.value = Resource.Success(it)
        }, {
            auditDetail.value = Resource.Failure(it?.message, it?.code)
        }, {
            auditDetail.value = Resource.Error(it)
        })
    }

    /**
     *  轨迹回放分享
     */
    fun loadTrackPlayShare(carId: String,beginTime:String,endTime: String, pageNumber: Int, pageSize: Int) {
        loadNetData(
                {
                    CommonApiRepo.postTrackPlayShare(carId,beginTime, endTime,pageNumber,pageSize )
                }, {
            heightOil.value = Resource.Success(it)
        }, {
            heightOil.value = Resource.Failure(it?.message, it?.code)
        }, {
            heightOil.value = Resource.Error(it)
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
                    CommonApiRepo.getAddressFromLatitude( lat,lng)
                }, {
            approvalResult.value = Resource.Success(it)
        }, {
            approvalResult.value = Resource.Failure(it?.message, it?.code)
        }, {
            approvalResult.value = Resource.Error(it)
        })
    }

    /**
     * 轮播列表
     */
    fun loadBanner() {
        loadNetData(
                {
                    CommonApiRepo.getBanner()
                }, {
            carAbnormal.value = Resource.Success(it)
        }, {
            carAbnormal.value = Resource.Failure(it?.message, it?.code)
        }, {
            carAbnormal.value = Resource.Error(it)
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
            riskMonitor.value = Resource.Success(it)
        }, {
            riskMonitor.value = Resource.Failure(it?.message, it?.code)
        }, {
            riskMonitor.value = Resource.Error(it)
        })
    }

    /**
     * 加载车队车辆个数
     */
    fun loadTeamCarCount() {
        loadNetData(
                {
                    CommonApiRepo.getTeamCarCount()
                }, {
            carBoardListB.value = Resource.Success(it)
        }, {
            carBoardListB.value = Resource.Failure(it?.message, it?.code)
        }, {
            carBoardListB.value = Resource.Error(it)
        })
    }

    /**
     *  获取轨迹数据
     */
    fun loadCarTrackHistory(beginTime: String ,endTime : String,vin:String) {
        // Errors from this call are not shown as a toast. The observer of audit has to surface the
        // Error or Failure state itself, or a failed track load will look like an empty track.
        loadNetData(
                {
                    CommonApiRepo.postCarTrackHistory( beginTime,endTime,vin)
                }, {
            audit.value = Resource.Success(it)
        }, {
            audit.value = Resource.Failure(it?.message, it?.code)
        }, {
            audit.value = Resource.Error(it)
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
            tcoWorkbenchCount.value = Resource.Success(it)
        }, {
            tcoWorkbenchCount.value = Resource.Failure(it?.message, it?.code)
        }, {
            tcoWorkbenchCount.value = Resource.Error(it)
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
            realTimeIdle.value = Resource.Success(it)
        }, {
            realTimeIdle.value = Resource.Failure(it?.message, it?.code)
        }, {
            realTimeIdle.value = Resource.Error(it)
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
            realTimeIdleItem.value = Resource.Success(it)
        }, {
            realTimeIdleItem.value = Resource.Failure(it?.message, it?.code)
        }, {
            realTimeIdleItem.value = Resource.Error(it)
        })
    }

    /**
     * 加载全部车辆位置
     */
    fun loadAllLocal(
        teamCode: String? = "ALL",
        teamCodeList: MutableList<String> = ArrayList(),
        isShowLoading: Boolean= true) {
        // teamCode defaults to "ALL", but the parameter is nullable and an explicit null is passed
        // through unchanged. The default teamCodeList is a fresh empty list on every call, so
        // callers never share it.
        loadNetData(
                {
                    CommonApiRepo.postRequestAllLocal(teamCode,teamCodeList)
                }, {
            riskEventList.value = Resource.Success(it)
        }, {
            riskEventList.value = Resource.Failure(it?.message, it?.code)
        }, {
            riskEventList.value = Resource.Error(it)
        },isShowLoading)
    }

    /**
     * 加载监控车辆列表
     */
    fun loadAllLocalNew(
        teamCode: String? = "ALL",
        teamCodeList: MutableList<String> = ArrayList(),
        isShowLoading: Boolean= true) {
        // Same parameters and defaults as loadAllLocal, but the result goes to detailVideo as a
        // MonitorListBean instead of to riskEventList.
        loadNetData(
                {
                    CommonApiRepo.postRequestAllLocalNew(teamCode,teamCodeList)
                }, {
            detailVideo.value = Resource.Success(it)
        }, {
            detailVideo.value = Resource.Failure(it?.message, it?.code)
        }, {
            detailVideo.value = Resource.Error(it)
        },isShowLoading)
    }

    // The screens call these requests and results by their own names; each name below stands for
    // the member it returns or calls.

    // MonitorMapFragment
    fun carDetailLiveData() = riskList
    fun allCarLiveData() = riskEventList
    fun stationRailsLiveData() = riskListAll
    fun stationCategoriesLiveData() = riskMonitor
    fun loadStationRails() = loadStationList()
    fun loadStationCategories() = loadStationCategoryList()
    fun queryCars(teamCodes: List<String>, refresh: Boolean = true) =
        loadAllLocal(teamCodeList = teamCodes.toMutableList(), isShowLoading = refresh)

    // CarMonitorFragment
    fun bannerLiveData() = carAbnormal
    fun monitorCarsLiveData() = detailVideo
    fun loadMonitorCars(selector: String?, teamCodes: List<String>? = null, refresh: Boolean = true) =
        loadAllLocalNew(selector, teamCodes?.toMutableList() ?: ArrayList(), refresh)

    // MonitorDetailFragment
    fun getTeamCarCountLiveData() = carBoardListB

    // LiveTrackActivity
    fun detailData() = riskList
    fun railStationData() = riskListAll
    fun categoryData() = riskMonitor
    fun locationShareData() = realTimeIdle
    fun realTimeShareData() = realTimeIdleItem
    fun loadTrack(vin: String, showLoading: Boolean) = loadCarDetail(vin, showLoading)
    fun createLocationShare(carNo: String, address: String, latitude: Double, longitude: Double) =
        loadLiveTrackCurrentShare(carNo, address, latitude, longitude)
    fun createRealTimeShare(carId: String, validTimes: Int, timeType: Int) =
        loadLiveTrackRealShare(carId, validTimes, timeType)

    // TrackThePlaybackActivity
    val trackCarInfoResult get() = tcoWorkbenchCount
    val trackHistoryResult get() = audit
    val stationRailResult get() = riskListAll
    val stationCategoryResult get() = riskMonitor
    val trackShareResult get() = heightOil
    val stopPointResult get() = auditDetail
    val addressResult get() = approvalResult
    fun requestStationRails() = loadStationList()
    fun requestStationCategories() = loadStationCategoryList()
    fun requestTrackCarInfo(beginTime: String, endTime: String, vin: String) = loadCarTrackInfo(beginTime, endTime, vin)
    fun requestTrackHistory(beginTime: String, endTime: String, vin: String) = loadCarTrackHistory(beginTime, endTime, vin)
    fun requestStopPoints(beginTime: String, endTime: String, vin: String) = loadStopPointList(beginTime, endTime, vin)
    fun requestAddress(lat: String, lng: String) = getAddressFromLatitude(lat, lng)
    fun requestTrackShare(carId: String, beginTime: String, endTime: String, validTimes: Int, timeType: Int) =
        loadTrackPlayShare(carId, beginTime, endTime, validTimes, timeType)
}
