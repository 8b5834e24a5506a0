/*
 * Exposes the data screens' network queries as observable state. Each query method passes
 * loadNetData a suspend request and three callbacks, and whichever callback runs writes a
 * Resource.Success, Resource.Failure or Resource.Error into that query's own MutableLiveData.
 * Requests come either from the small nested wrapper classes, which hold their arguments and
 * forward them to CommonApiRepo when invoked, or from post…Call helpers called directly. Every
 * field is written only by its own query method, except drivingScoreItems, which two methods
 * share. Calling a query again replaces the stored Resource once its callback runs.
 */
package com.rendara.superapp.ui.data.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.data.entity.DatumReportEntity
import com.rendara.superapp.ui.data.entity.Detail
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.data.entity.MileageTrendEntity
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity
import com.rendara.superapp.ui.data.entity.TeamOperateTrendEntity
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Inherits loadNetData from BaseFawViewModel. Every field is a public MutableLiveData, so screens
 * can observe it, and the code can also write to it from outside; in this class only the query
 * methods write to them.
 */
class DatumVM : BaseFawViewModel() {
    /*
    * 获取车型系列
    * */
    val vehicleSeriesList = MutableLiveData<Resource<ArrayList<String>>>()
    /**
     * Takes no arguments. TruckModelListPost()() builds the wrapper and then calls its suspend
     * invoke, so the first lambda must run as a suspend block inside loadNetData.
     */
    fun queryVehicleSeries() {
        // loadNetData's arguments are positional: the request comes first, then the success,
        // failure and error callbacks. Swapping two lambdas would send results into the wrong
        // Resource subtype.
        loadNetData(
            { TruckModelListPost()() },
            {
                // Assigning value requires the main thread, so this relies on loadNetData running
                // its callbacks there. A later reply replaces any list that an earlier call
                // stored.
                vehicleSeriesList.value = Resource.Success(it)
            },
            {
                // The failure argument is nullable. If it is null, the safe calls give
                // Failure(null, null), so observers must handle a missing message and code.
                vehicleSeriesList.value = Resource.Failure(it?.message, it?.code)
            },
            {
                // Error wraps the argument as it is, whereas Failure keeps only its message and
                // code.
                vehicleSeriesList.value = Resource.Error(it)
            }
        )
    }

    /*
    * 获取车辆详情
    * */
    val vehicleDetailData = MutableLiveData<Resource<Detail>>()
    /**
     * All three identifiers go to VehicleInfoPost as given; no value is checked for blanks here.
     */
    fun queryVehicleDetail(carId: String, vin: String, carNo: String) {
        loadNetData(
            { VehicleInfoPost(carId, vin, carNo)() },
            {
                // Observers that register after this runs still receive this Detail, because
                // LiveData delivers its latest value to each new active observer.
                vehicleDetailData.value = Resource.Success(it)
            },
            {
                vehicleDetailData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                vehicleDetailData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 获取圈子树
    * */
    val teamTreeData = MutableLiveData<Resource<ArrayList<TeamTreeEntity>>>()
    /**
     * Loads the whole team tree in one request, with no filter argument.
     */
    fun queryTeamTree() {
        loadNetData(
            { CommonTeamTreeFetch()() },
            {
                teamTreeData.value = Resource.Success(it)
            },
            {
                teamTreeData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                teamTreeData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 查询能源数据是否存在
    * */
    val energyExistsData = MutableLiveData<Resource<EnergyExistsEntity>>()
    /**
     * carNoList may be null. It reaches EnergyExistsFetch unchanged, and that class's invoke
     * passes it straight to getEnergyExistsResourceData.
     */
    fun queryEnergyExists(carNoList: String?) {
        loadNetData(
            { EnergyExistsFetch(carNoList)() },
            {
                energyExistsData.value = Resource.Success(it)
            },
            {
                energyExistsData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                energyExistsData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 获取换电记录数据
    * */
    val chargingRecordData = MutableLiveData<Resource<ChargingRecordListEntity>>()
    /**
     * pageNum is forwarded as given, and each reply replaces the previous Success in
     * chargingRecordData. For example, after page 1 and then page 2 load, the field holds only
     * page 2's ChargingRecordListEntity, so a caller that shows all pages must keep the earlier
     * ones itself.
     */
    fun queryChargingRecordList(
        pageNum: Int,
        carNo: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { ChargingRecordPost(pageNum, carNo, startTime, endTime, carModel)() },
            {
                chargingRecordData.value = Resource.Success(it)
            },
            {
                chargingRecordData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                chargingRecordData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 获取换电记录数据
    * */
    val chargingRecordDataByTime = MutableLiveData<Resource<ChargingRecordListEntity>>()
    /**
     * Takes the same parameters and result type as queryChargingRecordList. The request comes from
     * postDischargingRecordCall and the result goes to a separate field, so the two lists never
     * overwrite each other.
     */
    fun queryChargingRecordByTime(
        pageNum: Int,
        carNo: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { postDischargingRecordCall(pageNum, carNo, startTime, endTime, carModel) },
            {
                chargingRecordDataByTime.value = Resource.Success(it)
            },
            {
                chargingRecordDataByTime.value = Resource.Failure(it?.message, it?.code)
            },
            {
                chargingRecordDataByTime.value = Resource.Error(it)
            }
        )
    }

    /*
    * 获取数据报表
    * */
    val datumReportData = MutableLiveData<Resource<DatumReportEntity>>()
    /**
     * datumType may be null and goes to postDatumReportCall as it is, together with the two time
     * bounds.
     */
    fun queryDatumReport(startTime: String, endTime: String, datumType: String?) {
        loadNetData(
            { postDatumReportCall(startTime, endTime, datumType) },
            {
                datumReportData.value = Resource.Success(it)
            },
            {
                datumReportData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                datumReportData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按燃料类型和车系）
    * */
    val mileageRankByFuel = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * Forwards all five values to postFuelRankListCall in the order received; only carModel may be
     * null.
     */
    fun queryMileageRankByFuel(
        startTime: String,
        endTime: String,
        fuelType: String,
        seriesCode: String,
        carModel: String?
    ) {
        loadNetData(
            { postFuelRankListCall(startTime, endTime, fuelType, seriesCode, carModel) },
            {
                mileageRankByFuel.value = Resource.Success(it)
            },
            {
                mileageRankByFuel.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByFuel.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按车系）
    * */
    val mileageRankBySeries = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * Builds FuelCostTrendElectricityPost, whose reply is a MileageRankEntity, which matches the
     * type of this field.
     */
    fun queryMileageRankBySeries(
        timeType: String,
        seriesCode: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { FuelCostTrendElectricityPost(timeType, seriesCode, startTime, endTime, carModel)() },
            {
                mileageRankBySeries.value = Resource.Success(it)
            },
            {
                mileageRankBySeries.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankBySeries.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按车系）
    * */
    val mileageRankByRegion = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * Has the same shape and argument order as the query above. It differs only in using
     * FuelCostTrendGasPost and in the field it fills.
     */
    fun queryMileageRankByRegion(
        timeType: String,
        seriesCode: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { FuelCostTrendGasPost(timeType, seriesCode, startTime, endTime, carModel)() },
            {
                mileageRankByRegion.value = Resource.Success(it)
            },
            {
                mileageRankByRegion.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByRegion.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按车系）
    * */
    val mileageRankByRoute = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * A third query of the same shape. It calls postFuelCostTrendOilCall directly instead of
     * building a wrapper, and its result goes only to mileageRankByRoute.
     */
    fun queryMileageRankByRoute(
        timeType: String,
        seriesCode: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { postFuelCostTrendOilCall(timeType, seriesCode, startTime, endTime, carModel) },
            {
                mileageRankByRoute.value = Resource.Success(it)
            },
            {
                mileageRankByRoute.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByRoute.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按时间类型）
    * */
    val mileageRankByTime = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * teamCode is the only nullable input and is forwarded as the last argument to
     * FuelCostTrendIdlePost.
     */
    fun queryMileageRankByTime(
        timeType: String,
        startTime: String,
        endTime: String,
        teamCode: String?
    ) {
        loadNetData(
            { FuelCostTrendIdlePost(timeType, startTime, endTime, teamCode)() },
            {
                mileageRankByTime.value = Resource.Success(it)
            },
            {
                mileageRankByTime.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByTime.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按时间段）
    * */
    val mileageRankByCar = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * Takes no timeType, only the time range and an optional carModel, and hands them to
     * postMileRankListCall.
     */
    fun queryMileageRankByCar(
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { postMileRankListCall(startTime, endTime, carModel) },
            {
                mileageRankByCar.value = Resource.Success(it)
            },
            {
                mileageRankByCar.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByCar.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程排名（按时间类型）
    * */
    val mileageRankByVehicle = MutableLiveData<Resource<MileageRankEntity>>()
    /**
     * TeamStopTrendPost accepts null for all four of its values, but this method requires the
     * first three to be non-null before they reach it.
     */
    fun queryMileageRankByVehicle(
        timeType: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { TeamStopTrendPost(timeType, startTime, endTime, carModel)() },
            {
                mileageRankByVehicle.value = Resource.Success(it)
            },
            {
                mileageRankByVehicle.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankByVehicle.value = Resource.Error(it)
            }
        )
    }

    /*
    * 驾驶行为分析
    * */
    val mileageRankBySeriesType = MutableLiveData<Resource<ArrayList<DriveAnalyseEntity>>>()
    /**
     * The list of DriveAnalyseEntity from postDrivingAnalyseCall is stored in
     * mileageRankBySeriesType, so observers of that field receive drive-analysis results.
     */
    fun queryDriveAnalyse(
        carNo: String,
        timeType: String,
        startTime: String,
        endTime: String
    ) {
        loadNetData(
            { postDrivingAnalyseCall(carNo, timeType, startTime, endTime) },
            {
                mileageRankBySeriesType.value = Resource.Success(it)
            },
            {
                mileageRankBySeriesType.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageRankBySeriesType.value = Resource.Error(it)
            }
        )
    }

    /*
    * 里程趋势
    * */
    val mileageTrendData = MutableLiveData<Resource<MileageTrendEntity>>()
    /**
     * MileageTrendPost declares a nullable MileageTrendEntity payload, so a successful reply may
     * carry no entity.
     */
    fun queryMileageTrend(carNo: String, timeType: String, startTime: String, endTime: String) {
        loadNetData(
            { MileageTrendPost(carNo, timeType, startTime, endTime)() },
            {
                mileageTrendData.value = Resource.Success(it)
            },
            {
                mileageTrendData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                mileageTrendData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 驾驶分析
    * */
    val drivingScoreData = MutableLiveData<Resource<DrivingScoreEntity>>()
    /**
     * Stores the single DrivingScoreEntity returned for one car over the range, not a list.
     */
    fun queryDrivingScoreDetail(carNo: String, timeType: String, startTime: String, endTime: String) {
        loadNetData(
            { NewEnergyDrivingAnalysePost(carNo, timeType, startTime, endTime)() },
            {
                drivingScoreData.value = Resource.Success(it)
            },
            {
                drivingScoreData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                drivingScoreData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 驾驶评分
    * */
    val drivingScoreItems = MutableLiveData<Resource<ArrayList<DrivingScoreItemBean>>>()
    /**
     * Writes to drivingScoreItems, the field it shares with queryDrivingScoreItemsByPlate below.
     */
    fun queryDrivingScoreItems(carNo: String, startTime: String, endTime: String) {
        loadNetData(
            { NewEnergyDrivingScoreListPost(carNo, startTime, endTime)() },
            {
                drivingScoreItems.value = Resource.Success(it)
            },
            {
                drivingScoreItems.value = Resource.Failure(it?.message, it?.code)
            },
            {
                drivingScoreItems.value = Resource.Error(it)
            }
        )
    }

    /*
    * 驾驶评分（按车牌）
    * */
    fun queryDrivingScoreItemsByPlate(carPlate: String, startTime: String, endTime: String) {
        // Publishes into the same drivingScoreItems as queryDrivingScoreItems. When both run, the
        // field ends with whichever reply's callback ran last, and observers cannot tell from the
        // Resource which method produced it.
        loadNetData(
            { postDrivingScoreListCall(carPlate, startTime, endTime) },
            {
                drivingScoreItems.value = Resource.Success(it)
            },
            {
                drivingScoreItems.value = Resource.Failure(it?.message, it?.code)
            },
            {
                drivingScoreItems.value = Resource.Error(it)
            }
        )
    }

    /*
    * 评分趋势
    * */
    val scoreStatisticsData = MutableLiveData<Resource<ScoreStatisticsEntity>>()
    /**
     * postReportStopTrendCall supplies the ScoreStatisticsEntity kept in scoreStatisticsData; all
     * four arguments are required.
     */
    fun queryScoreStatistics(carNo: String, timeType: String, startTime: String, endTime: String) {
        loadNetData(
            { postReportStopTrendCall(carNo, timeType, startTime, endTime) },
            {
                scoreStatisticsData.value = Resource.Success(it)
            },
            {
                scoreStatisticsData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                scoreStatisticsData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 单车运营
    * */
    val singleTruckOperateData = MutableLiveData<Resource<SingleTruckOperateEntity>>()
    /**
     * There is no timeType here; the car number and time range alone select the single-vehicle
     * operating data.
     */
    fun querySingleTruckOperate(carNo: String, startTime: String, endTime: String) {
        loadNetData(
            { postSingleTruckOperateCall(carNo, startTime, endTime) },
            {
                singleTruckOperateData.value = Resource.Success(it)
            },
            {
                singleTruckOperateData.value = Resource.Failure(it?.message, it?.code)
            },
            {
                singleTruckOperateData.value = Resource.Error(it)
            }
        )
    }

    /*
    * 车队运营趋势
    * */
    val teamOperateTrend = MutableLiveData<Resource<TeamOperateTrendEntity>>()
    /**
     * carModel may be null. The reply is stored only in teamOperateTrend.
     */
    fun queryTeamOperateTrend(
        timeType: String,
        startTime: String,
        endTime: String,
        carModel: String?
    ) {
        loadNetData(
            { postTeamOperateTrendCall(timeType, startTime, endTime, carModel) },
            {
                teamOperateTrend.value = Resource.Success(it)
            },
            {
                teamOperateTrend.value = Resource.Failure(it?.message, it?.code)
            },
            {
                teamOperateTrend.value = Resource.Error(it)
            }
        )
    }


    /* 资料专属的网络请求接口 */
    class NewEnergyDrivingScoreListPost(
        private val eventName: String,
        private val vehicleNo: String,
        private val time: String
    ) {

        /**
         * As a suspend operator, the wrapper is called like a function, as Name(args)(), and must
         * run inside a coroutine. The stored constructor values are passed to the repository in
         * declaration order.
         */
        suspend operator fun invoke(): FawResult<ArrayList<DrivingScoreItemBean>> {
            return CommonApiRepo.postRequestNewEnergyDrivingScoreList(eventName, vehicleNo, time)
        }
    }

    class NewEnergyDrivingAnalysePost(
        private val endDate: String,
        private val factorName: String,
        private val factorTypeEnergyChart: String,
        private val vehicleNo: String
    ) {

        /**
         * Forwards the four stored strings in constructor order, and the result is one
         * DrivingScoreEntity rather than a list.
         */
        suspend operator fun invoke(): FawResult<DrivingScoreEntity> {
            return CommonApiRepo.postRequestNewEnergyDrivingAnalyse(endDate, factorName, factorTypeEnergyChart, vehicleNo)
        }
    }

    class EnergyExistsFetch(
        private val vehicleNo: String?
    ) {

        /**
         * Unlike most wrappers here, this one calls a get… repository method; the nullable
         * vehicleNo reaches it unchanged.
         */
        suspend operator fun invoke(): FawResult<EnergyExistsEntity> {
            return CommonApiRepo.getEnergyExistsResourceData(vehicleNo)
        }
    }

    class VehicleInfoPost(
        private val eventName: String,
        private val keyword: String,
        private val vehicleNo: String
    ) {

        /**
         * Each call to invoke calls the repository again with the same stored values, so one
         * instance can be invoked more than once.
         */
        suspend operator fun invoke(): FawResult<Detail> {
            return CommonApiRepo.postRequestVehicleInfo(eventName, keyword, vehicleNo)
        }
    }

    class ChargingRecordPost(
        private val pageNum: Int,
        private val vehicleNo: String,
        private val eventName: String,
        private val startTime: String,
        private val endTime: String?
    ) {
        /**
         * pageNum goes first as an Int, and the nullable endTime is passed through without a
         * check.
         */
        suspend operator fun invoke(): FawResult<ChargingRecordListEntity> {
            return CommonApiRepo.postRequestChargingRecord(pageNum.toInt(), vehicleNo, eventName, startTime, endTime)
        }
    }

    class FuelCostTrendGasPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val type: String,
        private val vehicleNo: String?,
    ) {
        /**
         * Shares its five fields, their order and its return type with
         * FuelCostTrendElectricityPost; only the repository method differs.
         */
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendGas(carModelName, eventName, time, type, vehicleNo)
        }
    }

    class FuelCostTrendElectricityPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val type: String,
        private val vehicleNo: String?,
    ) {
        /**
         * The trailing vehicleNo is the only nullable field and is forwarded last.
         */
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendElectricity(carModelName, eventName, time, type, vehicleNo)
        }
    }

    /**
     * Unlike the gas and electricity variants, the idle request takes no series, yet all
     * three decode into MileageRankEntity.
     */
    class FuelCostTrendIdlePost(
        private val carModelName: String,
        private val eventName: String,
        private val vehicleNo: String,
        private val teamCode: String?,
    ) {
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendIdle(carModelName, eventName, vehicleNo, teamCode)
        }
    }

    class MileageTrendPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val vehicleNo: String,
    ) {
        /**
         * The nullable type argument lets the repository report success without an entity.
         */
        suspend operator fun invoke(): FawResult<MileageTrendEntity?> {
            return CommonApiRepo.postRequestMileageTrend(carModelName, eventName, time, vehicleNo)
        }
    }

    class TruckModelListPost(
    ) {
        /**
         * Holds no state, so every instance behaves the same, and the call site can build and
         * invoke it in one expression.
         */
        suspend operator fun invoke(): FawResult<ArrayList<String>> {
            return CommonApiRepo.postRequestTruckModelList()
        }
    }

    class CommonTeamTreeFetch(
    ) {
        /**
         * Returns the full team tree list from getCommonTeamTree and takes no parameters.
         */
        suspend operator fun invoke(): FawResult<ArrayList<TeamTreeEntity>> {
            return CommonApiRepo.getCommonTeamTree()
        }
    }

    /**
     * Stop trend of the team's vehicles over the time range (timeType as the other trend calls).
     */
    class TeamStopTrendPost(
        private val timeType: String?,
        private val startTime: String?,
        private val endTime: String?,
        private val teamCode: String?,
    ) {
        /**
         * Passes all four nullable values through in order, with no checks or defaults applied.
         */
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestTeamStopTrend(timeType, startTime, endTime, teamCode)
        }
    }
}
