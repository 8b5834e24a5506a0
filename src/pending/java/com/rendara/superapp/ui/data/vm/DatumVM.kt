package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.MileageRankEntity
import com.rendara.superapp.ui.data.entity.MileageTrendEntity
import com.rendara.superapp.ui.data.entity.Detail
import com.rendara.superapp.ui.data.entity.TeamTreeEntity

/**
 * These are nested, not inner, classes, so each one is built as DatumVM.X(...) without a DatumVM
 * instance, and DatumVM itself holds no state.
 */
class DatumVM {

    /* 资料专属的网络请求接口 */
    class NewEnergyDrivingScoreListPost(
        private val eventName: String,
        private val vehicleNo: String,
        private val time: String
    ) {

        /**
         * The operator lets a caller run the request as NewEnergyDrivingScoreListPost(...)() from
         * a coroutine. Since every field is a val, each call sends the same arguments again.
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

        suspend operator fun invoke(): FawResult<DrivingScoreEntity> {
            return CommonApiRepo.postRequestNewEnergyDrivingAnalyse(endDate, factorName, factorTypeEnergyChart, vehicleNo)
        }
    }

    class EnergyExistsFetch(
        private val vehicleNo: String
    ) {

        suspend operator fun invoke(): FawResult<EnergyExistsEntity> {
            return CommonApiRepo.getEnergyExistsResourceData(vehicleNo)
        }
    }

    class VehicleInfoPost(
        private val eventName: String,
        private val keyword: String,
        private val vehicleNo: String
    ) {

        suspend operator fun invoke(): FawResult<Detail> {
            return CommonApiRepo.postRequestVehicleInfo(eventName, keyword, vehicleNo)
        }
    }

    class ChargingRecordPost(
        private val pageNum: Int,
        private val vehicleNo: String,
        private val eventName: String,
        private val startTime: String,
        private val endTime: String
    ) {
        suspend operator fun invoke(): FawResult<ChargingRecordListEntity> {
            // Arguments go out in the constructor's order, with pageNum first. Because pageNum is
            // a val, a new page needs a new instance.
            return CommonApiRepo.postRequestChargingRecord(pageNum.toInt(), vehicleNo, eventName, startTime, endTime)
        }
    }

    class FuelCostTrendGasPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val type: String,
        private val vehicleNo: String,
    ) {
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendGas(carModelName, eventName, time, type, vehicleNo)
        }
    }

    class FuelCostTrendElectricityPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val type: String,
        private val vehicleNo: String,
    ) {
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendElectricity(carModelName, eventName, time, type, vehicleNo)
        }
    }

    /**
     * Unlike the gas and electricity variants, the idle request takes no time or type, yet all
     * three decode into MileageRankEntity.
     */
    class FuelCostTrendIdlePost(
        private val carModelName: String,
        private val eventName: String,
        private val vehicleNo: String,
    ) {
        suspend operator fun invoke(): FawResult<MileageRankEntity> {
            return CommonApiRepo.postRequestFuelCostTrendIdle(carModelName, eventName, vehicleNo)
        }
    }

    class MileageTrendPost(
        private val carModelName: String,
        private val eventName: String,
        private val time: String,
        private val vehicleNo: String,
    ) {
        suspend operator fun invoke(): FawResult<MileageTrendEntity> {
            return CommonApiRepo.postRequestMileageTrend(carModelName, eventName, time, vehicleNo)
        }
    }

    /**
     * Takes no arguments, so a single instance can serve every call.
     */
    class TruckModelListPost(
    ) {
        suspend operator fun invoke(): FawResult<ArrayList<String>> {
            return CommonApiRepo.postRequestTruckModelList()
        }
    }

    class CommonTeamTreeFetch(
    ) {
        /**
         * Returns the whole team tree list, since no arguments are passed.
         */
        suspend operator fun invoke(): FawResult<ArrayList<TeamTreeEntity>> {
            return CommonApiRepo.getCommonTeamTree()
        }
    }
}
