/*
 * Exposes one LiveData holder per workbench backend call, so screens can observe results for risk
 * events, vehicle boards, idling, fuel, alarms, work-order audits and video streams. Each public
 * method builds a request object from its arguments and hands it to loadNetData from the base view
 * model along with three handlers. Most of those handlers simply wrap the outcome as
 * Resource.Success, Resource.Failure or Resource.Error and assign it to one holder. Callers must
 * observe the holder paired with the method they call, because names do not always match and some
 * holders are shared or fed through delegate objects. A holder keeps only its latest value, so
 * repeated calls overwrite earlier results.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import com.rendara.superapp.ui.risk.entity.DetailVideoBean
import com.rendara.superapp.ui.risk.entity.VideoUrlBean
import com.rendara.superapp.ui.workbench.entity.AdasStatusPositionData
import com.rendara.superapp.ui.workbench.entity.AuditBean
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean
import com.rendara.superapp.ui.workbench.entity.HeightOilBean
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity
import com.rendara.superapp.ui.workbench.entity.RiskLabelEntity
import com.rendara.superapp.ui.workbench.entity.RiskListEntity
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem
import com.rendara.superapp.ui.workbench.entity.RiskWordsEntity
import com.rendara.superapp.ui.workbench.entity.RunningCarBean
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean
import com.google.gson.JsonObject
import java.io.File

/**
 * Holds no state beyond the public holders below, and every method returns nothing, so results
 * arrive only through those holders. The handlers assign value directly instead of posting it, and
 * LiveData allows that only on the main thread, so these handlers have to run there.
 */
class WorkbenchVM : BaseFawViewModel() {

    /**
     * Filled by loadRiskHistory, the date-bounded list with an optional alarm level; riskListAll
     * carries the same entity type but is fed only by loadRiskListAll.
     */
    val riskList = MutableLiveData<Resource<RiskListEntity>>()
    val riskListAll = MutableLiveData<Resource<RiskListEntity>>()
    val riskMonitor = MutableLiveData<Resource<RiskMonitorItem>>()
    val riskEventList = MutableLiveData<Resource<RiskEventListEntity>>()
    val detailVideo = MutableLiveData<Resource<DetailVideoBean>>()
    /**
     * Fed by loadCarBoardList; carBoardListB holds the same entity type for loadCarBoardHistory,
     * so a screen showing both current and historical boards observes two separate holders.
     */
    val carBoardList = MutableLiveData<Resource<CarBoardListEntity>>()
    val carBoardListB = MutableLiveData<Resource<CarBoardListEntity>>()
    val carWarn = MutableLiveData<Resource<CarWarnBean>>()
    val carAbnormal = MutableLiveData<Resource<CarAbnormalBean>>()
    val realTimeIdle = MutableLiveData<Resource<RealTimeIdleBean>>()
    val realTimeIdleItem = MutableLiveData<Resource<RealTimeIdleItemBean>>()
    val heightOil = MutableLiveData<Resource<HeightOilBean>>()
    val tcoWorkbenchCount = MutableLiveData<Resource<TcoWorkbenchCountBean>>()
    val audit = MutableLiveData<Resource<AuditBean>>()
    val auditDetail = MutableLiveData<Resource<AuditDetailBean>>()
    /**
     * Written by both submitAuditApproval and approveAudit, so an observer cannot tell which of
     * the two calls produced a value; whichever handler runs last wins.
     */
    val approvalResult = MutableLiveData<Resource<Boolean>>()
    val interveneRecords = MutableLiveData<Resource<ArrayList<InterveneRecordEntity>>>()
    /**
     * Set by loadDealRisk; stringResultB is the holder for loadAddress.
     */
    val stringResult = MutableLiveData<Resource<String>>()
    val riskLabels = MutableLiveData<Resource<ArrayList<RiskLabelEntity>>>()
    val riskWords = MutableLiveData<Resource<ArrayList<RiskWordsEntity>>>()
    /**
     * Carries the reply of loadRiskMonitorSettings; updateRiskSetting sends an ArrayList<Int> but
     * reports into objectResult instead.
     */
    val integerList = MutableLiveData<Resource<ArrayList<Int>>>()
    /**
     * Each lettered object holder belongs to one sender: objectResult to updateRiskSetting,
     * objectResultB to unsubscribeVideo, objectResultC to sendVoice, objectResultD to
     * loadAlarmObject and objectResultE to sendVideoHeartBeat.
     */
    val objectResult = MutableLiveData<Resource<Any>>()
    /**
     * Only the error path of subscribeVideo writes here directly; its success and failure outcomes
     * go through the handler objects built in that method.
     */
    val videoUrl = MutableLiveData<Resource<VideoUrlBean>>()
    val objectResultB = MutableLiveData<Resource<Any>>()
    /**
     * Filled by loadAdasStatus from a terminal id; adasStatusB has the same type but is filled by
     * requestAdasStatus from a slave GPS number.
     */
    val adasStatus = MutableLiveData<Resource<AdasStatusBean>>()
    /**
     * Written directly only on failure or error of loadAdasStatusPosition; a successful reply goes
     * through AdasStatusPositionConsumer.
     */
    val adasStatusPosition = MutableLiveData<Resource<AdasStatusPositionData>>()
    val adasStatusB = MutableLiveData<Resource<AdasStatusBean>>()
    val riskEventShare = MutableLiveData<Resource<RiskEventShareEntity>>()
    val objectResultC = MutableLiveData<Resource<Any>>()
    /**
     * booleanResult answers handleCarAffair, while booleanResultB answers updateExpiration.
     */
    val booleanResult = MutableLiveData<Resource<Boolean>>()
    val booleanResultB = MutableLiveData<Resource<Boolean>>()
    val carWarnItemJG = MutableLiveData<Resource<CarWarnItemJGBean>>()
    val signalResult = MutableLiveData<Resource<JsonObject>>()
    val carKanban = MutableLiveData<Resource<CarKanbanBean>>()
    val runningCar = MutableLiveData<Resource<RunningCarBean>>()
    val objectResultD = MutableLiveData<Resource<Any>>()
    val stringResultB = MutableLiveData<Resource<String>>()
    val objectResultE = MutableLiveData<Resource<Any>>()

    /**
     * The failure handler reads message and code with safe calls, so a null argument stores
     * Resource.Failure(null, null) instead of throwing; every lambda failure handler below follows
     * the same pattern.
     */
    fun loadInterveneRecords(recordId: Long, pageNum: Int, showLoading: Boolean) {
        loadNetData(
            InterveneRecordListFetch(recordId = recordId, pageNum = pageNum),
            { interveneRecords.value = Resource.Success(it) },
            { interveneRecords.value = Resource.Failure(it?.message, it?.code) },
            { interveneRecords.value = Resource.Error(it) },
            showLoading
        )
    }

    fun loadHeightOil(
        areaCode: Int,
        carType: Int,
        startTimeSDF: String,
        deviceType: Int,
        showLoading: Boolean
    ) {
        // The four filters are forwarded by name unchanged, and startTimeSDF is passed as a
        // string, so this method does no date parsing or formatting.
        loadNetData(
            HeightOilListRequest(
                areaCode = areaCode,
                carType = carType,
                startTimeSDF = startTimeSDF,
                deviceType = deviceType
            ),
            { heightOil.value = Resource.Success(it) },
            { heightOil.value = Resource.Failure(it?.message, it?.code) },
            { heightOil.value = Resource.Error(it) },
            showLoading
        )
    }

    // 怠速
    fun loadRealTimeIdleItem(
        startTime: String,
        eventType: String,
        idlingPrice: Long,
        showLoading: Boolean = true
    ) {
        // idlingPrice travels as a Long alongside the start time and event type; showLoading
        // defaults to true here, unlike loadRealTimeIdle, where the caller must choose it.
        loadNetData(
            IdleDetailListLoader(
                startTime = startTime,
                eventType = eventType,
                idlingPrice = idlingPrice
            ),
            { realTimeIdleItem.value = Resource.Success(it) },
            { realTimeIdleItem.value = Resource.Failure(it?.message, it?.code) },
            { realTimeIdleItem.value = Resource.Error(it) },
            showLoading
        )
    }

    // 怠速
    fun loadRealTimeIdle(pageNum: Int, pageSize: Int, scope: Int, showLoading: Boolean) {
        // The idle list and idle detail loads write different holders, realTimeIdle and
        // realTimeIdleItem, so refreshing the list leaves the last detail result in place.
        loadNetData(
            IdleListLoader(pageNum = pageNum, pageSize = pageSize, scope = scope),
            { realTimeIdle.value = Resource.Success(it) },
            { realTimeIdle.value = Resource.Failure(it?.message, it?.code) },
            { realTimeIdle.value = Resource.Error(it) },
            showLoading
        )
    }

    // 车辆告警 - JG
    fun loadCarWarnItemJG(
        eventClass: Int,
        msgId: String,
        carNo: String,
        msgAlarmTime: String
    ) {
        // No loading flag is passed, so loadNetData runs with whatever it does when that argument
        // is left out; the same holds for every method here that ends right after its error
        // handler.
        loadNetData(
            JgMessageDetailQuery(
                eventClass = eventClass,
                msgId = msgId,
                carNo = carNo,
                msgAlarmTime = msgAlarmTime
            ),
            { carWarnItemJG.value = Resource.Success(it) },
            { carWarnItemJG.value = Resource.Failure(it?.message, it?.code) },
            { carWarnItemJG.value = Resource.Error(it) }
        )
    }

    // tco工作台
    fun loadTcoWorkbenchCount(
        startDay: String,
        showLoading: Boolean = true
    ) {
        // startDay is the only request argument and is passed positionally to
        // TcoWorkbenchCountQuery.
        loadNetData(
            TcoWorkbenchCountQuery(startDay),
            { tcoWorkbenchCount.value = Resource.Success(it) },
            { tcoWorkbenchCount.value = Resource.Failure(it?.message, it?.code) },
            { tcoWorkbenchCount.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * The alarm id is a String here, while loadDealRisk takes its alarm id as a Long, so callers
     * may need to convert between the two.
     */
    fun loadDetailVideo(alarmId: String) {
        loadNetData(
            RiskEventVideoRequest(alarmId),
            { detailVideo.value = Resource.Success(it) },
            { detailVideo.value = Resource.Failure(it?.message, it?.code) },
            { detailVideo.value = Resource.Error(it) }
        )
    }

    // 车辆异常
    fun loadCarAbnormal(
        areaCode: Int,
        carType: Int,
        showLoading: Boolean = true
    ) {
        // Area code and car type are the same filter pair that loadHeightOil takes, but
        // abnormal-vehicle results land in carAbnormal.
        loadNetData(
            VehicleExcListFetch(areaCode = areaCode, carType = carType),
            { carAbnormal.value = Resource.Success(it) },
            { carAbnormal.value = Resource.Failure(it?.message, it?.code) },
            { carAbnormal.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * Passes false as the loading flag; loadRiskWords, loadRunningCar, loadCarKanban,
     * loadDealRisk, sendVideoHeartBeat and unsubscribeVideo do the same.
     */
    fun loadRiskLabels() {
        loadNetData(
            RiskLabelListLoader(),
            { riskLabels.value = Resource.Success(it) },
            { riskLabels.value = Resource.Failure(it?.message, it?.code) },
            { riskLabels.value = Resource.Error(it) },
            false
        )
    }

    /**
     * Takes no arguments, and its integer list is published through integerList, which
     * updateRiskSetting never touches.
     */
    fun loadRiskMonitorSettings() {
        loadNetData(
            RiskMonitorSettingLoader(),
            { integerList.value = Resource.Success(it) },
            { integerList.value = Resource.Failure(it?.message, it?.code) },
            { integerList.value = Resource.Error(it) }
        )
    }

    /**
     * riskSeries selects which word list is requested, but every call replaces riskWords whatever
     * the series, so observers have to remember which series they asked for.
     */
    fun loadRiskWords(riskSeries: Int) {
        loadNetData(
            RiskWordListFetch(riskSeries = riskSeries),
            { riskWords.value = Resource.Success(it) },
            { riskWords.value = Resource.Failure(it?.message, it?.code) },
            { riskWords.value = Resource.Error(it) },
            false
        )
    }

    /**
     * Sends the terminal id positionally to VideoStatusFetch.
     */
    fun loadAdasStatus(terminalId: String) {
        loadNetData(
            VideoStatusFetch(terminalId),
            { adasStatus.value = Resource.Success(it) },
            { adasStatus.value = Resource.Failure(it?.message, it?.code) },
            { adasStatus.value = Resource.Error(it) }
        )
    }

    /**
     * Same no-argument pattern as loadCarKanban, but the result goes to runningCar.
     */
    fun loadRunningCar() {
        loadNetData(
            WorkBoardFetch(),
            { runningCar.value = Resource.Success(it) },
            { runningCar.value = Resource.Failure(it?.message, it?.code) },
            { runningCar.value = Resource.Error(it) },
            false
        )
    }

    /**
     * alarmTime and mediaType are passed positionally, so their order must match the
     * DriveAlarmRequest constructor.
     */
    fun loadAlarmObject(alarmTime: String, mediaType: Int) {
        loadNetData(
            DriveAlarmRequest(alarmTime,mediaType),
            { objectResultD.value = Resource.Success(it) },
            { objectResultD.value = Resource.Failure(it?.message, it?.code) },
            { objectResultD.value = Resource.Error(it) }
        )
    }

    /**
     * Differs from loadAdasStatus in request type and target holder, even though both produce
     * AdasStatusBean.
     */
    fun requestAdasStatus(slaveGpsno: String) {
        loadNetData(
            AdasStatusRequest(slaveGpsno),
            { adasStatusB.value = Resource.Success(it) },
            { adasStatusB.value = Resource.Failure(it?.message, it?.code) },
            { adasStatusB.value = Resource.Error(it) }
        )
    }

    // 工单审批
    fun submitAuditApproval(
        approveType: Int,
        activate: Int,
        cardsId: Int,
        approvalRemarks: String,
        categoryCode: String,
        imgUrls: String? = "",
        voiceUrls: String? = "",
        videoUrls: String? = "",
        u_k: String? = "",
        typeJson: String? = "",
        ofa: String? = "",
        user: String? = "",
        pwd: String? = "",
        token: String? = "",
        showLoading: Boolean = true,
        pass: Boolean = true
    ) {
        // Every optional string is forwarded as given, null included; strings the caller leaves
        // out arrive as empty strings rather than null, and pass defaults to true before it is
        // sent in the request.
        loadNetData(
            AuditApproveRequest(
                approveType = approveType,
                activate = activate,
                cardsId = cardsId,
                approvalRemarks = approvalRemarks,
                categoryCode = categoryCode,
                imgUrls = imgUrls,
                voiceUrls = voiceUrls,
                videoUrls = videoUrls,
                u_k = u_k,
                typeJson = typeJson,
                ofa = ofa,
                user = user,
                pwd = pwd,
                token = token,
                pass = pass
            ),
            { approvalResult.value = Resource.Success(it) },
            { approvalResult.value = Resource.Failure(it?.message, it?.code) },
            { approvalResult.value = Resource.Error(it) },
            showLoading,
        )
    }

    /**
     * iss may be null and is forwarded as it is; the outcome goes to booleanResultB, not to the
     * booleanResult used by handleCarAffair.
     */
    fun updateExpiration(
        expirationNewDate: String,
        id: String,
        iss: String?
        ) {
        loadNetData(
            CarAffairHandler(
                expirationNewDate = expirationNewDate,
                id = id,
                iss = iss
            ),
            { booleanResultB.value = Resource.Success(it) },
            { booleanResultB.value = Resource.Failure(it?.message, it?.code) },
            { booleanResultB.value = Resource.Error(it) }
        )
    }

    fun loadAdasStatusPosition(slaveGpsno: String, streamType: Int) {
        // Only slaveGpsno goes into the request; streamType is handed to the success consumer
        // together with this view model, so it shapes how the reply is handled, not what is asked
        // for.
        loadNetData(
            AdasStatusPositionRequest(slaveGpsno),
            AdasStatusPositionConsumer(streamType, this),
            { adasStatusPosition.value = Resource.Failure(it?.message, it?.code) },
            { adasStatusPosition.value = Resource.Error(it) }
        )
    }

    /**
     * The three filters default to null, so loadCarBoardHistory(20) asks for a page size of 20
     * with no date range or device code; results go to carBoardListB.
     */
    fun loadCarBoardHistory(
        pageSize: Int,
        startDateParamSDF: String? = null,
        endDateParamSDF: String? = null,
        deviceCode: String? = null,
        showLoading: Boolean = true
    ) {
        loadNetData(
            CarBoardHistoryRequest(
                pageSize = pageSize,
                startDateParamSDF = startDateParamSDF,
                endDateParamSDF = endDateParamSDF,
                deviceCode = deviceCode
            ),
            { carBoardListB.value = Resource.Success(it) },
            { carBoardListB.value = Resource.Failure(it?.message, it?.code) },
            { carBoardListB.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * lat and lng are strings, not numbers, and the resolved address text ends up in
     * stringResultB.
     */
    fun loadAddress(lat: String, lng: String) {
        loadNetData(
            AddressFromLatitudeLoader(lat = lat, lng = lng),
            { stringResultB.value = Resource.Success(it) },
            { stringResultB.value = Resource.Failure(it?.message, it?.code) },
            { stringResultB.value = Resource.Error(it) }
        )
    }

    /**
     * Counterpart of loadCarBoardHistory without date or device filters; the page size is the only
     * request argument.
     */
    fun loadCarBoardList(pageSize: Int, showLoading: Boolean) {
        loadNetData(
            CarBoardListRequest(pageSize = pageSize),
            { carBoardList.value = Resource.Success(it) },
            { carBoardList.value = Resource.Failure(it?.message, it?.code) },
            { carBoardList.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * alarmLevel may be null and is forwarded unchanged along with the page size and both time
     * strings.
     */
    fun loadRiskHistory(
        pageSize: Int,
        startTime: String,
        endTime: String,
        alarmLevel: Int?,
        showLoading: Boolean
    ) {
        loadNetData(
            RiskHistoryListFetch(
                pageSize = pageSize,
                startTime = startTime,
                endTime = endTime,
                alarmLevel = alarmLevel
            ),
            { riskList.value = Resource.Success(it) },
            { riskList.value = Resource.Failure(it?.message, it?.code) },
            { riskList.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * lat and lon are Doubles and parseDouble is a Long; all three are forwarded by name.
     */
    fun loadRiskMonitor(lat: Double, lon: Double, parseDouble: Long) {
        loadNetData(
            LiveRiskDetailFetch(lat = lat, lon = lon, parseDouble = parseDouble),
            { riskMonitor.value = Resource.Success(it) },
            { riskMonitor.value = Resource.Failure(it?.message, it?.code) },
            { riskMonitor.value = Resource.Error(it) }
        )
    }

    /**
     * With the default page size, loadRiskListAll(3) sends pageNum 3 and pageSize 10, and shows
     * the loading flag unless told otherwise.
     */
    fun loadRiskListAll(
        pageNum: Int,
        pageSize: Int = 10,
        showLoading: Boolean = true
    ) {
        loadNetData(
            LiveRiskListRequest(
                pageNum = pageNum,
                pageSize = pageSize,
            ),
            { riskListAll.value = Resource.Success(it) },
            { riskListAll.value = Resource.Failure(it?.message, it?.code) },
            { riskListAll.value = Resource.Error(it) },
            showLoading
        )
    }

    /**
     * Sends no arguments and passes false as the loading flag, so refreshing this board uses the
     * same quiet mode as the other lookups listed at loadRiskLabels.
     */
    fun loadCarKanban() {
        loadNetData(
            CarBoardLoader(),
            { carKanban.value = Resource.Success(it) },
            { carKanban.value = Resource.Failure(it?.message, it?.code) },
            { carKanban.value = Resource.Error(it) },
            false
        )
    }

    /**
     * startTime is a Long here, while the other list requests in this class take their times as
     * strings.
     */
    fun loadRiskEventList(carNo: String, startTime: Long) {
        loadNetData(
            RiskEventListPoster(carNo = carNo, startTime = startTime),
            { riskEventList.value = Resource.Success(it) },
            { riskEventList.value = Resource.Failure(it?.message, it?.code) },
            { riskEventList.value = Resource.Error(it) }
        )
    }

    /**
     * The whole setting list is sent in one request, and the untyped reply lands in objectResult.
     */
    fun updateRiskSetting(settingList: ArrayList<Int>) {
        loadNetData(
            RiskSettingUpdater(settingList = settingList),
            { objectResult.value = Resource.Success(it) },
            { objectResult.value = Resource.Failure(it?.message, it?.code) },
            { objectResult.value = Resource.Error(it) }
        )
    }

    /**
     * sid is an Int while second and time are Longs; the untyped reply is stored in objectResultC.
     */
    fun sendVoice(content: String, sid: Int, second: Long, time: Long) {
        loadNetData(
            VoiceSendRequest(content = content, sid = sid, second = second, time = time),
            { objectResultC.value = Resource.Success(it) },
            { objectResultC.value = Resource.Failure(it?.message, it?.code) },
            { objectResultC.value = Resource.Error(it) }
        )
    }

    /**
     * All eight fields are required strings, including vedioUrl, which matches the request's own
     * parameter name; the response goes to riskEventShare.
     */
    fun shareRiskEvent(
        address: String,
        carNo: String,
        driverName: String,
        photoUrl: String,
        speed: String,
        tagName: String,
        time: String,
        vedioUrl: String
    ) {
        loadNetData(
            RiskEventShareRequest(
                address = address,
                carNo = carNo,
                driverName = driverName,
                photoUrl = photoUrl,
                speed = speed,
                tagName = tagName,
                time = time,
                vedioUrl = vedioUrl
            ),
            { riskEventShare.value = Resource.Success(it) },
            { riskEventShare.value = Resource.Failure(it?.message, it?.code) },
            { riskEventShare.value = Resource.Error(it) }
        )
    }

    /**
     * The reply is stored as Resource of JsonObject in signalResult. No other method writes that holder.
     */
    fun uploadAvatar(file: File) {
        loadNetData(
            AvatarUploadFetch(file),
            { signalResult.value = Resource.Success(it) },
            { signalResult.value = Resource.Failure(it?.message, it?.code) },
            { signalResult.value = Resource.Error(it) }
        )
    }

    /**
     * Runs with the loading flag off, and each call overwrites objectResultE, so only the latest
     * heartbeat's outcome stays observable.
     */
    fun sendVideoHeartBeat(
        channels: List<Int>,
        clientId: String,
        encryptedData: String,
        requestTime: String,
        sequenceNumber: Long,
        type: String
    ) {
        loadNetData(
            VideoHeartBeatRequest(
                channels = channels,
                clientId = clientId,
                encryptedData = encryptedData,
                requestTime = requestTime,
                sequenceNumber = sequenceNumber,
                type = type
            ),
            { objectResultE.value = Resource.Success(it) },
            { objectResultE.value = Resource.Failure(it?.message, it?.code) },
            { objectResultE.value = Resource.Error(it) },
            false
        )
    }

    /**
     * Takes the alarm id as a Long, and the returned string goes to stringResult with the loading
     * flag off.
     */
    fun loadDealRisk(alarmId: Long) {
        loadNetData(
            DealRiskFetch(alarmId),
            { stringResult.value = Resource.Success(it) },
            { stringResult.value = Resource.Failure(it?.message, it?.code) },
            { stringResult.value = Resource.Error(it) },
            false
        )
    }

    /**
     * Every parameter has a default, so callers can name only the fields they actually set.
     */
    fun subscribeVideo(
        channelRand: Int = 0,
        clientId: String = "",
        code: Int = 0,
        mediaType: Int = 0,
        statusCode: Int = 0,
        encryptedData: String = "",
        producerFlag: String = "",
        mediaFormat: Int = 0,
        requestTime: String = "",
        clientPort: Int = 0,
        recordId: Long = 0L
    ) {
        // Success and failure are both handled by objects built from channelRand and this view
        // model, so the channel value travels with the reply; only an error is written to videoUrl
        // here.
        loadNetData(
            VideoSubscribeRequest(
                channelRand = channelRand,
                clientId = clientId,
                code = code,
                mediaType = mediaType,
                statusCode = statusCode,
                encryptedData = encryptedData,
                producerFlag = producerFlag,
                mediaFormat = mediaFormat,
                requestTime = requestTime,
                clientPort = clientPort,
                recordId = recordId
            ),
            VideoUrlConsumer(channelRand, this),
            VideoUrlResultCallback(channelRand, this),
            { videoUrl.value = Resource.Error(it) }
        )
    }

    /**
     * Unlike subscribeVideo, every field must be passed and three of the strings may be null;
     * outcomes go to objectResultB with the loading flag off.
     */
    fun unsubscribeVideo(
        channelRand: Int,
        clientId: String,
        code: Int,
        mediaType: Int,
        statusCode: Int,
        encryptedData: String?,
        producerFlag: String?,
        mediaFormat: Int,
        requestTime: String?,
        clientPort: Int,
        recordId: Long
    ) {
        loadNetData(
            VideoUnSubscriber(
                channelRand = channelRand,
                clientId = clientId,
                code = code,
                mediaType = mediaType,
                statusCode = statusCode,
                encryptedData = encryptedData,
                producerFlag = producerFlag,
                mediaFormat = mediaFormat,
                requestTime = requestTime,
                clientPort = clientPort,
                recordId = recordId
            ),
            { objectResultB.value = Resource.Success(it) },
            { objectResultB.value = Resource.Failure(it?.message, it?.code) },
            { objectResultB.value = Resource.Error(it) },
            false
        )
    }

    /**
     * The status outcome for the given car affair id lands in booleanResult.
     */
    fun handleCarAffair(carAffairsId: String) {
        loadNetData(
            HandleCarAffairStatusFetch(carAffairsId),
            { booleanResult.value = Resource.Success(it) },
            { booleanResult.value = Resource.Failure(it?.message, it?.code) },
            { booleanResult.value = Resource.Error(it) }
        )
    }

    // 工单审批
    fun approveAudit(
        approveType: Int,
        activate: Int,
        cardsId: Int,
        approvalRemarks: String,
        categoryCode: String,
        showLoading: Boolean = true
    ) {
        // A shorter form of submitAuditApproval, with only the five core fields and a different
        // request type, that still publishes into the same approvalResult holder.
        loadNetData(
            AuditApproveQuery(
                approveType = approveType,
                activate = activate,
                cardsId = cardsId,
                approvalRemarks = approvalRemarks,
                categoryCode = categoryCode
            ),
            { approvalResult.value = Resource.Success(it) },
            { approvalResult.value = Resource.Failure(it?.message, it?.code) },
            { approvalResult.value = Resource.Error(it) },
            showLoading,
        )
    }

    // 工单 - 详情
    fun loadAuditDetail(id: Int, showLoading: Boolean = true) {
        // Reads a single work order by its Int id into auditDetail, which stays separate from the
        // list held in audit.
        loadNetData(
            AuditDetailQuery(id),
            { auditDetail.value = Resource.Success(it) },
            { auditDetail.value = Resource.Failure(it?.message, it?.code) },
            { auditDetail.value = Resource.Error(it) },
            showLoading,
        )
    }

    // 工单
    fun loadAudit(
        pageNum: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        categoryCode: String,
        showLoading: Boolean = true
    ) {
        // pageNum and pageSize travel with the time range and category code, and each result
        // replaces audit as a whole, so appending pages is up to the observer.
        loadNetData(
            AuditListFetch(
                pageNum = pageNum,
                pageSize = pageSize,
                startTime = startTime,
                endTime = endTime,
                categoryCode = categoryCode
            ),
            { audit.value = Resource.Success(it) },
            { audit.value = Resource.Failure(it?.message, it?.code) },
            { audit.value = Resource.Error(it) },
            showLoading,
        )
    }

    // 告警
    fun loadCarWarn(
        pageSize: Int,
        startTime: String,
        endTime: String,
        showLoading: Boolean
    ) {
        // Arguments are given by name, so the request receives them in its own order even though
        // pageSize comes first in this method's signature.
        loadNetData(
            DriveAlarmsFetch(
                startTime = startTime,
                endTime = endTime,
                pageSize = pageSize
            ),
            { carWarn.value = Resource.Success(it) },
            { carWarn.value = Resource.Failure(it?.message, it?.code) },
            { carWarn.value = Resource.Error(it) },
            showLoading,
        )
    }
}
