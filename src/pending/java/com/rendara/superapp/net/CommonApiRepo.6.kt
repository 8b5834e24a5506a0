package com.rendara.superapp.net

import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity
import com.rendara.superapp.ui.data.entity.DatumReportEntity
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.CustomerListEntity
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity
import com.rendara.superapp.util.RequestBodyUtil.createRequestBody

/**
 * 数据仓库 公共接口
 */
class CommonApiRepo {

   /**
    * 车辆大屏车辆信息列表
    * @param pageNum Int
    * @return FawResult<CarBoardListEntity>
    */
   suspend fun postRequestCarBoardList(pageNum: Int): FawResult<CarBoardListEntity> {
      val param = HashMap<String, Any?>(4).apply {
         // The board list is fetched 10 at a time, while the record and customer lists below use
         // 20.
         this["pageSize"] = 10
         this["pageNum"] = pageNum
      }
      // This throws NullPointerException if getMApiService() returns null, before any request is
      // made.
      val data = getMApiService()!!.postRequestCarBoardList(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 车辆详情
    * @param vin String?
    * @return FawResult<CarDetailBean>
    */
   suspend fun postRequestCarDetail(vin: String?): FawResult<CarDetailBean> {
      val param = HashMap<String, Any?>(1).apply {
         this["vin"] = vin
      }
      val data = getMApiService()!!.getCarDetail(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 充电记录
    * @param pageNum Int
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ChargingRecordListEntity>
    */
   suspend fun postRequestChargingRecord(pageNum: Int, carNo: String?,
                                         startTime: String?, endTime: String?,teamCodeList:String?): FawResult<ChargingRecordListEntity> {
      val param = HashMap<String, Any?>(5).apply {
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         // carNo, startTime and endTime are put into the map even when null, unlike the team code
         // below.
         this["carNo"] = carNo
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCodeList!=null)
         {
            // A single team code is sent as a one-element array under "teamCodeList". The key is
            // omitted when no code is given, so no array holding null is ever sent.
            this.put("teamCodeList",Array<String>(1){teamCodeList})
         }
      }
      val data = getMApiService()!!.postRequestChargingRecord(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 统计报表
    * @param startTime String?
    * @param endTime String?
    * @param teamCode String?
    * @return FawResult<DatumReportEntity>
    */
   suspend fun postRequestDatumReport(startTime: String?, endTime: String?, teamCode: String?): FawResult<DatumReportEntity> {
      val param = HashMap<String, Any?>(2).apply {
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCode!=null)
         {
            this.put("teamCode",teamCode)//车队code有值的话才传，无值的话就不传
         }
      }
      val data = getMApiService()!!.postRequestDatumReport(createRequestBody(param))
      return FawResult(data)
   }

   /**
    * 放电记录
    * @param pageNum Int
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ChargingRecordListEntity>
    */
   suspend fun postRequestDischargingRecord(pageNum: Int, carNo: String?,
                                            startTime: String?, endTime: String?,teamCodeList:String?): FawResult<ChargingRecordListEntity> {
      val param = HashMap<String, Any?>(5).apply {
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         this["carNo"] = carNo
         this["startTime"] = startTime
         this["endTime"] = endTime
         if(teamCodeList!=null)
         {
            // This matches the charging request: one team code is wrapped in a one-element array
            // and left out entirely when null.
            this.put("teamCodeList",Array<String>(1){teamCodeList})
         }
      }
      val data = getMApiService()!!.postRequestdischargingRecord(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 驾驶分析
    * @param carNo String?
    * @param timeType String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ArrayList<DriveAnalyseEntity>>
    */
   suspend fun postRequestDrivingAnalyse(carNo: String?, timeType: String?, startTime: String?, endTime: String?): FawResult<ArrayList<DriveAnalyseEntity>> {
      val param = HashMap<String, Any?>(4).apply {
         this["carNo"] = carNo
         this["timeType"] = timeType
         this["startTime"] = startTime
         this["endTime"] = endTime
      }
      val data = getMApiService()!!.postRequestDrivingAnalyse(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 驾驶评分
    * @param carNo String?
    * @param startTime String?
    * @param endTime String?
    * @return FawResult<ArrayList<DrivingScoreItemBean>>
    */
   suspend fun postRequestDrivingScoreList(carNo: String?, startTime: String?, endTime: String?): FawResult<ArrayList<DrivingScoreItemBean>> {
      val param = HashMap<String, Any?>(3).apply {
         // The endpoint takes a list of cars, but this sends exactly one. A null carNo gives a
         // list holding null, not an empty list.
         this["carNoList"] = listOf(carNo)
         this["startTime"] = startTime
         this["endTime"] = endTime
      }
      val data = getMApiService()!!.postRequestDrivingScoreList(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 按车队查询驾驶评分（不分页）
    */
   suspend fun postRequestDrivingScoreListByTeamCode(startTime: String?, endTime: String?
   , teamCode: String?):
   FawResult<ArrayList<DrivingScoreItemBean>> {
      val param = HashMap<String, Any?>(3).apply {
         this["startTime"] = startTime
         this["endTime"] = endTime
         // This reuses the per-car score endpoint but sends no "carNoList". Setting "page" to
         // false asks for the whole list, so no pageNum or pageSize is sent.
         this["page"] = false
         if (teamCode != null) {
            this.put("teamCode",teamCode)
         }

      }
      // This is the same service call as the per-car score query. Only the parameters tell the two
      // cases apart.
      val data = getMApiService()!!.postRequestDrivingScoreList(createRequestBody(param))
      return FawResult(data)
   }


   /**
    * 货运委托客户列表
    * @param pageNum Int
    * @param customerName String?
    * @return FawResult<CustomerListEntity>
    */
   suspend fun postRequestFreightCustomerList(pageNum: Int, customerName: String?): FawResult<CustomerListEntity> {
      val param = HashMap<String, Any?>(4).apply {
         this["pageSize"] = 20
         this["pageNum"] = pageNum
         // A null or empty name leaves the key out rather than sending an empty filter.
         if (customerName != null && customerName.isNotEmpty()){
            this["customerName"] = customerName
         }
      }
      val data=getMApiService()!!.postRequestFreightCustomerList(createRequestBody(param))
      return FawResult(data)
   }



   /**
    * 货运单详情
    * @param id String?
    * @return FawResult<FreightInfoEntity>
    */
   suspend fun postRequestFreightInfo(id: String?): FawResult<FreightInfoEntity> {
      val param = HashMap<String, Any?>(1).apply {
         this["id"] = id
      }
      val data=getMApiService()!!.postRequestFreightInfo(createRequestBody(param))
      return FawResult(data)
   }



}
