/*
 * Shows one dashboard list inside a WorkbenchFragment tab, with the list type chosen by the
 * integer passed to newInstance. The type picks one BaseQuickAdapter in initView and one
 * WorkbenchVM request in loadData3. The VM answers through LiveData that initVm routes to a
 * matching on...Loaded handler. That handler retitles the parent's tab for the type with a count,
 * then replaces or extends the rows depending on page. Row child clicks dial drivers, open detail
 * screens, log analytics or start further VM requests. The fragment must be nested in
 * WorkbenchFragment, because the handlers and loadData3 cast parentFragment to it without a check,
 * which fails at runtime elsewhere.
 */
package app.workbench.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.fragment.BaseVMFragment
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.operate.SLWebActivity
import com.rendara.superapp.ui.risk.VideoListActivity
import com.rendara.superapp.ui.workbench.activity.AbnormalDetailActivity
import com.rendara.superapp.ui.workbench.activity.AuditActivity
import com.rendara.superapp.ui.workbench.activity.AuditDetailActivity
import com.rendara.superapp.ui.workbench.activity.CarAbnormalActivity
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity
import com.rendara.superapp.ui.workbench.activity.CarWarnDetailActivity
import com.rendara.superapp.ui.workbench.activity.IdleDetailActivity
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity
import com.rendara.superapp.ui.workbench.activity.VoiceSendActivity
import com.rendara.superapp.ui.workbench.entity.AdasStatusPositionData
import com.rendara.superapp.ui.workbench.entity.AuditBean
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnItemBean
import com.rendara.superapp.ui.workbench.entity.HeightOilBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean
import com.rendara.superapp.ui.workbench.entity.RiskListEntity
import com.rendara.superapp.ui.workbench.entity.WorkbenchTabBean
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM
import com.rendara.superapp.utils.ToastUtils

import app.ui.binding.FragmentWorkbenchListBinding
import app.ui.adapter2.AuditItemAdapter
import app.ui.adapter2.CarAbnormalAdapter
import app.ui.adapter2.RiskMonitorAdapter
import app.ui.adapter2.CarWarnAdapter
import app.ui.adapter2.HeightOilAdapter
import app.ui.adapter2.RealTimeIdleAdapter
import app.util.NumberFormatter
import app.util.PrefsHelper
import app.util.DisplayUtils
import app.util.DateUtils
import app.util.CallUtils

/**
 * The members below assume a set order: workbenchType is read in initParam before initView builds
 * the adapter, and initView runs before initListener and before any observer fires. This matters
 * because adapter is lateinit and emptyView starts out null.
 */
class WorkbenchListFragment :
    BaseVMFragment<FragmentWorkbenchListBinding, WorkbenchVM>() {

    /**
     * Assigned once in initView from workbenchType; reading it earlier throws
     * UninitializedPropertyAccessException. Each result handler casts it to the one concrete
     * adapter class its type expects, so a handler running under another type would throw
     * ClassCastException.
     */
    private lateinit var adapter: BaseQuickAdapter<*, *>
    /**
     * Read from the arguments in initParam; it selects the adapter, the request and the tab
     * workType. Example: 3 selects RealTimeIdleAdapter, loadRealTimeIdle and the parent tab whose
     * workType is 3.
     */
    private var workbenchType = 0
    /**
     * Passed unchanged to loadCarAbnormal as its filter argument.
     */
    private var filterId = 0
    /**
     * Dashboard footer inflated in initView. It is shown under a non-empty page of rows, and
     * clicking it opens the full screen for the current list type. It is null until initView has
     * run.
     */
    private var emptyView: View? = null
    /**
     * Car-warning row whose call button was tapped last, read again for the loadAlarmObject
     * request.
     */
    private var selectedWarn: CarWarnItemBean? = null
    private var selectedPosition: Int = 0
    /**
     * Page number sent with every request. In the handlers, 1 means replace the rows and any
     * higher value means append to them.
     */
    private var page = 1
    /**
     * Request time window, recomputed at the start of every loadData3 call. Only the car-warning
     * request sends it, and it is not private, so other classes can read the last values.
     */
    var startTime = ""
    var endTime = ""
    /**
     * True until everyLoad has run once; it makes that first load pass restart=true and every
     * later one pass false.
     */
    private var firstLoad = true


    /**
     * Handles car-warning results. The refresh spinner is stopped before the success check, so a
     * failed request also ends it. On success with non-null data, the tab with workType 0 is
     * retitled using notProcessCount, and dtos.list replaces the rows on page 1 or is appended
     * otherwise. Null data leaves both the tab and the list untouched.
     */
    private fun onCarWarnLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as CarWarnBean?)?.run {
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    // Tabs are matched by workType rather than by position. Each matching tab is
                    // retitled and triggers a full notifyDataSetChanged on the parent's tab
                    // adapter.
                    if (item.workType == 0) {
                        val countStr =
                            NumberFormatter.instance.formatBadgeCount99(notProcessCount)
                        item.workTypeName = "车辆报警($countStr)"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as CarWarnAdapter).setList(dtos.list)
                } else {
                    (adapter as CarWarnAdapter).addData(dtos.list)
                }
                // A non-empty result adds the dashboard footer under the rows, and an empty result
                // removes it, leaving only the adapter's empty layout from initView. The check
                // looks only at the page just loaded, so an empty later page also removes the
                // footer under rows from earlier pages.
                if (dtos.list.isNotEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as onCarWarnLoaded, for car abnormalities: the tab with workType 2 shows total,
     * and list feeds both the rows and the footer decision.
     */
    private fun onCarAbnormalLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as CarAbnormalBean?)?.run {
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    if (item.workType == 2) {
                        val countStr = NumberFormatter.instance.formatBadgeCount99(total)
                        item.workTypeName = "车辆异常($countStr)"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as CarAbnormalAdapter).setList(list)
                } else {
                    (adapter as CarAbnormalAdapter).addData(list)
                }
                if (list.isNotEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }
        }

    }

    /**
     * Result observed on stringResult. On success, page is reset to 1 and loadData3 reloads with
     * restart=true. Any resource that is not Resource.Success shows a warning toast and leaves
     * page as it was; the spinner is not touched in either case.
     */
    private fun onRiskHandled(resource: Resource<*>) {
        if (resource is Resource.Success) {
            page = 1
            loadData3()
        } else {
            ToastUtils.showWarningToast("报警处理失败请稍后再试")
        }
    }

    /**
     * Same flow as onCarWarnLoaded, for real-time idling: the tab with workType 3 shows
     * totalCount, and resultList fills the rows and decides the footer.
     */
    private fun onRealTimeIdleLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as RealTimeIdleBean?)?.run {
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    if (item.workType == 3) {
                        val countStr =
                            NumberFormatter.instance.formatBadgeCount99(totalCount)
                        item.workTypeName =
                            "实时长怠速($countStr)"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as RealTimeIdleAdapter).setList(resultList)
                } else {
                    (adapter as RealTimeIdleAdapter).addData(resultList)
                }
                if (resultList.isNotEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }

        }

    }

    /**
     * Same flow as onCarWarnLoaded, for high fuel use: the tab with workType 4 shows totalCount,
     * and resultList fills the rows and decides the footer.
     */
    private fun onHeightOilLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as HeightOilBean?)?.run {
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    if (item.workType == 4) {
                        val countStr = NumberFormatter.instance.formatBadgeCount99(totalCount)
                        item.workTypeName = "高油耗车辆($countStr)"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as HeightOilAdapter).setList(resultList)
                } else {
                    (adapter as HeightOilAdapter).addData(resultList)
                }
                if (resultList.isNotEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }
        }

    }

    /**
     * Same flow as onCarWarnLoaded, for audits: the tab with workType 5 shows total, and list
     * fills the rows and decides the footer.
     */
    private fun onAuditLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as AuditBean?)?.run {
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    if (item.workType == 5) {
                        val countStr =
                            NumberFormatter.instance.formatBadgeCount99(total)
                        item.workTypeName = "待审核($countStr)"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as AuditItemAdapter).setList(list)
                } else {
                    (adapter as AuditItemAdapter).addData(list)
                }
                if (list.isNotEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }
        }
    }

    /**
     * Opens live video for a real-time idle row once an adasStatusPosition result arrives. Only an
     * adasStatus of exactly "ONLINE" continues; null, empty or any other value shows the offline
     * toast. Each return inside the inline run lambda leaves the whole method. Resources that are
     * not Resource.Success, and null data, do nothing.
     */
    private fun openMonitorVideo(resource: Resource<*>) {
        if (resource is Resource.Success) {
            (resource.data as AdasStatusPositionData?)?.run {
                if (TextUtils.isEmpty(data?.adasStatus) || data?.adasStatus != "ONLINE") {
                    showToast(getString(R.string.truck_offline_no_monitor))
                    return
                }
                // The result's position is used as an index into the adapter's current rows. For
                // any other adapter type, nothing happens after the online check passes.
                if (adapter is RealTimeIdleAdapter) {
                    // A row without channelId gets an error toast instead of a video screen.
                    // Otherwise VideoListActivity receives plate and channelId, each falling back
                    // to an empty string, and slaveGpsNo as it is.
                    if (TextUtils.isEmpty((adapter as RealTimeIdleAdapter).data[this.position].channelId)) {
                        showToast(getString(R.string.truck_video_channel_error))
                        return
                    }
                    startActivity(
                        Intent(requireContext(), VideoListActivity::class.java)
                            .putExtra(
                                "plate",
                                (adapter as RealTimeIdleAdapter).data[this.position].carNo ?: ""
                            )
                            .putExtra(
                                "channelId",
                                (adapter as RealTimeIdleAdapter).data[this.position].channelId ?: ""
                            )
                            .putExtra(
                                "slaveGpsno",
                                (adapter as RealTimeIdleAdapter).data[this.position].slaveGpsNo
                            )
                    )
                }
            }
        }
    }

    /**
     * Runs for each modifyAuditSuccess event and reloads the current page with restart=true,
     * whatever Boolean the event carries.
     */
    private fun onAuditModified(restart: Boolean?) {
        loadData3(true)
    }

    override fun getBinding(): FragmentWorkbenchListBinding {
        return FragmentWorkbenchListBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The "workbenchtype" key written here must match the one initParam reads; a fragment
         * created without it falls back to type 0.
         */
        fun newInstance(workbenchType: Int): WorkbenchListFragment {
            val args = Bundle()
            val fragment = WorkbenchListFragment()
            args.putInt("workbenchtype", workbenchType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Risk-monitoring results for the tab with workType 1. entity.list may be null: on page 1 it
     * goes to setList as it is, later pages append an empty ArrayList instead, and a null or empty
     * list removes the footer.
     */
    private fun onRiskMonitorLoaded(resource: Resource<*>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (resource is Resource.Success) {
            (resource.data as RiskListEntity?)?.let { entity ->
                (parentFragment as WorkbenchFragment).tabList.forEachIndexed { index, tab ->
                    val item = tab as WorkbenchTabBean
                    if (item.workType == 1) {
                        item.workTypeName =
                            "风险监控(" + NumberFormatter.instance.formatBadgeCount99(entity.total) + ")"
                        (parentFragment as WorkbenchFragment).tabAdapter.notifyDataSetChanged()
                    }
                }
                if (page == 1) {
                    (adapter as RiskMonitorAdapter).setList(entity.list)
                } else {
                    (adapter as RiskMonitorAdapter).addData(entity.list ?: ArrayList())
                }
                if (!entity.list.isNullOrEmpty()) {
                    emptyView?.let {
                        adapter.setFooterView(it)
                    }
                } else {
                    emptyView?.let {
                        adapter.removeFooterView(it)
                    }
                }
            }
        }
    }

    /**
     * Connects every WorkbenchVM LiveData, plus the modifyAuditSuccess bus event, to its handler,
     * all with the fragment itself as lifecycle owner. Every observer is registered whatever
     * workbenchType is, and each handler casts adapter to its own adapter class.
     */
    @SuppressLint("SetTextI18n")
    override fun initVm() {
        super.initVm()
        YEventBus.getInstance().get("modifyAuditSuccess", Boolean::class.java)
            .observe(
                this
            ) { restart ->
                onAuditModified(restart)
            }
        viewModel.riskListAll.observe(this) { resource ->
            onRiskMonitorLoaded(resource)
        }
        viewModel.carWarn.observe(this) { resource ->
            onCarWarnLoaded(resource)
        }
        viewModel.carAbnormal.observe(this) { resource ->
            onCarAbnormalLoaded(resource)
        }

        viewModel.stringResult.observe(this) { resource ->
            onRiskHandled(resource)
        }
        viewModel.realTimeIdle.observe(this) { resource ->
            onRealTimeIdleLoaded(resource)
        }
        viewModel.heightOil.observe(this) { resource ->
            onHeightOilLoaded(resource)
        }
        viewModel.audit.observe(this) { resource ->
            onAuditLoaded(resource)
        }

        viewModel.adasStatusPosition.observe(this) { resource ->
            openMonitorVideo(resource)
        }
    }

    override fun initParam() {
        super.initParam()
        // Bundle.getInt gives 0 when the key is missing, and missing arguments also give 0, so
        // either case shows the car-warning list.
        workbenchType = arguments?.getInt("workbenchtype") ?: 0
    }

    /**
     * Pull-to-refresh entry. It reloads with restart=true but keeps the current page rather than
     * resetting it to 1.
     */
    private fun refreshData() {
        loadData3()
    }

    override fun initListener() {
        super.initListener()
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            //刷新数据
            refreshData()
        }
        // Child clicks fire only for the ids registered here. The listener below dispatches first
        // on view id and then on adapter type, so the same id can trigger a different action in
        // each list.
        adapter.addChildClickViewIds(
            R.id.iv_group_warn,
            R.id.ll_audit,
            R.id.ll_grant,
            R.id.tv_user,
            R.id.tv_task_detail,
            R.id.ll_adas_page
        )
        // The lambda's adapter parameter shadows the field. Each is check smart-casts it, so
        // data[position] has the row type of that adapter.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Call button. Every list type dials its row's driver phone; some types also start
                // a VM request or log an analytics event.
                R.id.iv_group_warn -> {
                    if (adapter is CarWarnAdapter) {
                        selectedWarn = adapter.data[position]
                        selectedPosition = position
                        // loadAlarmObject is requested only when the row has a driver phone. The
                        // dial below runs either way, with an empty string when the driver or the
                        // phone is null.
                        if (!TextUtils.isEmpty(selectedWarn!!.driver?.driverPhone)) {
                            viewModel.loadAlarmObject(
                                selectedWarn!!.beginTime,
                                selectedWarn!!.messageId
                            )
                        }
                        CallUtils.callPhone(
                            mContext,
                            adapter.data[position].driver?.driverPhone ?: ""
                        )
                    }
                    // Dials first, then sends loadDealRisk with the row's riskId, or 0 when it is
                    // null. Whenever stringResult reports success, onRiskHandled reloads page 1.
                    if (adapter is RiskMonitorAdapter) {
                        CallUtils.callPhone(
                            mContext,
                            adapter.data[position].driver?.driverPhone ?: ""
                        )
                        viewModel.loadDealRisk(adapter.data[position].riskId ?: 0)
                    }
                    if (adapter is CarAbnormalAdapter) {
                        CallUtils.callPhone(
                            mContext,
                            adapter.data[position].driver?.driverPhone ?: ""
                        )
                    }
                    // Here and for HeightOilAdapter, driverPhone goes to callPhone without an
                    // empty-string fallback, unlike the other types.
                    if (adapter is RealTimeIdleAdapter) {
                        CallUtils.callPhone(
                            mContext, adapter.data[position].driverPhone
                        )

                        YKAnalysisEvent.onClickEvent(
                            "dashboard_realtime_idle_contact_click", "dashboard_realtime_idle",
                            "dashboard_realtime_idle", "dashboard_realtime_idle_contact", ""
                        )
                    }
                    if (adapter is HeightOilAdapter) {
                        CallUtils.callPhone(
                            mContext, adapter.data[position].driverPhone
                        )
                        YKAnalysisEvent.onClickEvent(
                            "dashboard_over_fuel_contact_click", "dashboard_over_fuel",
                            "dashboard_over_fuel", "dashboard_over_fuel_contact", ""
                        )
                    }

                    if (adapter is AuditItemAdapter) {
                        CallUtils.callPhone(
                            mContext, adapter.data[position].driverPhone ?: ""
                        )
                        YKAnalysisEvent.onClickEvent(
                            "dashboard_over_fuel_contact_click", "dashboard_over_fuel",
                            "dashboard_over_fuel", "dashboard_over_fuel_contact", ""
                        )
                    }
                }

                // Dials the fixed number from R.string.phone_number, the same for every list type
                // and every row.
                R.id.tv_user -> {
                    CallUtils.callPhone(mContext, getString(R.string.phone_number))
                }

                // Opens the detail screen for the row. Car-warning, abnormality and idle rows are
                // passed whole, while audit rows pass only approvalId. Risk and high-fuel rows
                // have no detail action here.
                R.id.tv_task_detail -> {
                    if (adapter is CarWarnAdapter) {
                        requireContext().startActivity(
                            Intent(requireContext(), CarWarnDetailActivity::class.java).putExtra(
                                "car_warn", adapter.data[position]
                            )
                        )
                    }
                    if (adapter is CarAbnormalAdapter) {
                        requireContext().startActivity(
                            Intent(
                                context, AbnormalDetailActivity::class.java
                            ).putExtra("car_abnormal", adapter.data[position])
                        )
                    }

                    if (adapter is AuditItemAdapter) {
                        requireContext().startActivity(
                            Intent(
                                context, AuditDetailActivity::class.java
                            ).putExtra("key_audit_id", adapter.data[position].approvalId)
                        )
                    }

                    if (adapter is RealTimeIdleAdapter) {
                        requireContext().startActivity(
                            Intent(requireContext(), IdleDetailActivity::class.java).putExtra(
                                "idle_monitor", adapter.data[position]
                            )
                        )
                        YKAnalysisEvent.onClickEvent(
                            "dashboard_View_details_button_click", "dashboard_realtime_idle",
                            "dashboard_realtime_idle", "dashboard_View_details_button", ""
                        )
                    }

                }

                // Both ll_audit and ll_grant act only on risk rows. Each sends the whole row as
                // riskItem, to VoiceSendActivity and LaborInterveneActivity respectively.
                R.id.ll_audit -> {
                    if (adapter is RiskMonitorAdapter) {
                        startActivity(
                            Intent(mContext, VoiceSendActivity::class.java).putExtra(
                                "riskItem", adapter.data[position]
                            )
                        )
                    }
                }

                R.id.ll_grant -> {
                    if (adapter is RiskMonitorAdapter) {
                        startActivity(
                            Intent(mContext, LaborInterveneActivity::class.java).putExtra(
                                "riskItem", adapter.data[position]
                            )
                        )
                    }
                }

                // Sends loadAdasStatusPosition with the row's slaveGpsNo and its row index. Rows
                // without slaveGpsNo skip the request, but the analytics event is still logged.
                // openMonitorVideo, fed by adasStatusPosition, later reads a row using the
                // returned position.
                R.id.ll_adas_page -> {
                    if (adapter is RealTimeIdleAdapter) {
                        val gpsno = adapter.data[position].slaveGpsNo
                        if (null != gpsno) {
                            viewModel.loadAdasStatusPosition(gpsno, position)
                        }

                        YKAnalysisEvent.onClickEvent(
                            "dashboard_Realtime_monitoring_button_click", "dashboard_realtime_idle",
                            "dashboard_realtime_idle", "dashboard_Realtime_monitoring_button", ""
                        )
                    }
                }
            }
        }
        // A footer click opens the full screen for the current list type. Idle and high-fuel lists
        // open SLWebActivity with a web type name and log no analytics; the others open native
        // screens and log an event. If emptyView is still null here, no listener is attached.
        emptyView?.setOnClickListener {
            when (adapter) {
                is CarWarnAdapter -> {
                    startActivity(Intent(requireContext(), CarWarnActivity::class.java))
                    YKAnalysisEvent.onClickEvent(
                        "dashboard_vehicle_alerts_view_more_click", "dashboard_vehicle_alerts",
                        "dashboard_vehicle_alerts", "dashboard_vehicle_alerts_view_more", ""
                    )
                }

                is RiskMonitorAdapter -> {
                    startActivity(Intent(requireContext(), RiskMonitorActivity::class.java))
                    YKAnalysisEvent.onClickEvent(
                        "dashboard_risk_monitoring_view_more_click", "dashboard_vehicle_alerts",
                        "dashboard_vehicle_alerts", "dashboard_risk_monitoring_view_more", ""
                    )
                }

                is CarAbnormalAdapter -> {
                    startActivity(Intent(requireContext(), CarAbnormalActivity::class.java))

                    YKAnalysisEvent.onClickEvent(
                        "dashboard_vehicle_anomalies_view_more_click", "dashboard_vehicle_alerts",
                        "dashboard_vehicle_alerts", "dashboard_vehicle_anomalies_view_more", ""
                    )
                }

                is RealTimeIdleAdapter -> {
                    startActivity(
                        Intent(requireContext(), SLWebActivity::class.java).putExtra(
                            "key_web_type", SLWebActivity.WebType.realTimeIdle.name
                        )
                    )
                }

                is HeightOilAdapter -> {
                    startActivity(
                        Intent(requireContext(), SLWebActivity::class.java).putExtra(
                            "key_web_type", SLWebActivity.WebType.HeightOil.name
                        )
                    )
                }

                is AuditItemAdapter -> {
                    startActivity(Intent(requireContext(), AuditActivity::class.java))
                    YKAnalysisEvent.onClickEvent(
                        "dashboard_audit_monitoring_view_more_click",
                        "dashboard_audit",
                        "dashboard_audit",
                        "dashboard_audit_monitoring_view_more",
                        ""
                    )

                }
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.main_color)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Types 1 to 5 get their own adapters, and every other value, 0 included, gets
        // CarWarnAdapter. loadData3 requests car warnings only for exactly 0, so any other
        // unlisted value shows a car-warning adapter that no request fills.
        when (workbenchType) {
            1 -> {
                adapter = RiskMonitorAdapter()
            }

            2 -> {
                adapter = CarAbnormalAdapter()
            }

            3 -> {
                adapter = RealTimeIdleAdapter()
            }

            4 -> {
                adapter = HeightOilAdapter()
            }

            5 -> {
                adapter = AuditItemAdapter()
            }

            else -> {
                adapter = CarWarnAdapter()
            }
        }
        viewBinding.recyclerView.adapter = adapter
        // When there are no rows, the adapter shows layout_list_load_fail, and isUseEmpty enables
        // that. Load-more is turned off, so paging depends only on the page field.
        adapter.setEmptyView(R.layout.layout_list_load_fail)
        adapter.isUseEmpty = true
        adapter.loadMoreModule.isEnableLoadMore = false
        // Inflated against the RecyclerView so it gets matching layout params, but not attached.
        // It becomes a footer only when a result handler adds it.
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_dashboard_empty, viewBinding.recyclerView, false)
    }

    /**
     * Sends the one request for workbenchType, then calls the parent's everyLoad, not this
     * fragment's override, on every call. restart is forwarded unchanged to the VM, which decides
     * what it changes. Example: type 4 sends page, 1, yesterday formatted as yyyy-MM-dd, the saved
     * LOGIN_TEAM_ID (0 if absent), and restart.
     */
    fun loadData3(restart: Boolean = true) {
        // Both times are recomputed from DateUtils on every call, using -20 and 0 respectively, so
        // each car-warning request gets a window taken at call time.
        startTime = DateUtils.getMinutesAgoWithPattern(-20, "yyyy-MM-dd HH:mm:ss")
        endTime = DateUtils.beforeAfterDate(0, "yyyy-MM-dd HH:mm:ss")
        when (workbenchType) {
            0 -> {
                viewModel.loadCarWarn(page, startTime, endTime, restart)
            }

            1 -> {
                viewModel.loadRiskListAll(
                    page,
                    5,
                    restart
                )
            }

            2 -> {
                viewModel.loadCarAbnormal(page, filterId, restart)
            }

            3 -> {
                viewModel.loadRealTimeIdle(
                    page, 14, 1, restart
                )
            }

            4 -> {
                viewModel.loadHeightOil(
                    page,
                    1,
                    DisplayUtils.getYesterdayFormat("yyyy-MM-dd"), //yyyy-MM-dd
                    PrefsHelper.getInstance().getInt("LOGIN_TEAM_ID", 0),
                    restart
                )
            }

            // Audit request with page, 5, three empty strings and restart. A workbenchType outside
            // 0 to 5 matches no branch and sends nothing, yet still reaches the parent's everyLoad
            // call below.
            5 -> {
                viewModel.loadAudit(
                    page,
                    5,
                    "",
                    "",
                    "",
                    restart
                )
            }
        }
        (parentFragment as WorkbenchFragment).everyLoad()
    }

    /**
     * The first call loads with restart=true and every later call with false, because firstLoad is
     * cleared only after loadData3 returns.
     */
    override fun everyLoad() {
        super.everyLoad()
        loadData3(restart = firstLoad)
        firstLoad = false
    }

}
