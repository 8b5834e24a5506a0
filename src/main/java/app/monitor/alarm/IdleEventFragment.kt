/*
 * Shows a paged, pull-to-refresh list of idle events for one vehicle and time window, filtered by
 * a minimum idle duration picked from a popup. Arguments stored by newInstance are read in
 * initParam, the list and popup are built in initView, and initData sends the first request; the
 * presenter answers through onIdleList or onAllError. refreshData and loadMore build each
 * EventPostBody from the shared pageNum and filter fields, and the callbacks either replace or
 * extend idleList, which the adapter displays directly.
 */
package app.monitor.alarm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.monitor.adapter.EventTimeSelectAdapter
import app.monitor.adapter.IdleAdapter
import app.monitor.mvp.MonitorPresenter
import app.monitor.mvp.MonitorView
import app.popup.ui.EmptyPopupListener
import app.ui.binding.RefreshListBinding3
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.EventPostBody
import com.rendara.superapp.ui.monitor.entity.EventTimeSelectBean
import com.rendara.superapp.ui.monitor.entity.IdleEntity
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.event.EventDetailAct
import com.rendara.superapp.widget.CustomPartShadowPopupView
import com.rendara.superapp.widget.LoadMoreView

class IdleEventFragment : BaseFragment<MonitorPresenter>(), MonitorView {
    private var _binding: RefreshListBinding3? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    lateinit var idleEventRvAdapter: IdleAdapter
    lateinit var statusSelectPopupView: CustomPartShadowPopupView
    lateinit var eventSelectTimeRvAdapter: EventTimeSelectAdapter
    /**
     * Only the first option starts selected, which matches the initial durationMinutes of 5 that
     * code "1" maps to.
     */
    val timeOptions = listOf(
        EventTimeSelectBean(true, "1", "5分钟以上"),
        EventTimeSelectBean(false, "2", "10分钟以上"),
        EventTimeSelectBean(false, "3", "20分钟以上"),
        EventTimeSelectBean(false, "4", "30分钟以上"),
        EventTimeSelectBean(false, "5", "60分钟以上"),
        EventTimeSelectBean(false, "6", "120分钟以上"),
    )

    private fun initTimeSelectPopup() {
        eventSelectTimeRvAdapter = EventTimeSelectAdapter()
        eventSelectTimeRvAdapter.setList(timeOptions)
        statusSelectPopupView = CustomPartShadowPopupView(requireContext(), eventSelectTimeRvAdapter)
        // Leaves exactly one option selected, copies its name into the footer, then reloads from
        // page 1 with the new minimum duration. Example: tapping position 3 reads code "4", so
        // durationMinutes becomes 30.
        eventSelectTimeRvAdapter.setOnItemClickListener { _, _, position ->
            val allStatusList = eventSelectTimeRvAdapter.data
            allStatusList.forEach { it.isSelect = false }
            allStatusList[position].isSelect = true
            eventSelectTimeRvAdapter.notifyDataSetChanged()
            binding.footerText.text = allStatusList[position].name

            statusSelectPopupView.dismiss()
            // Any code outside "1" to "6" falls back to 5 minutes.
            durationMinutes = when (timeOptions[position].code) {
                "1" -> 5
                "2" -> 10
                "3" -> 20
                "4" -> 30
                "5" -> 60
                "6" -> 120
                else -> 5
            }
            binding.stateRefreshLayout.showLoading()
            refreshData()
        }
    }

    private var vin = ""
    private var durationMinutes = 5
    private var beginTime = ""
    private var endTime = ""
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Passed to IdleAdapter as its backing list, so clearing or adding here followed by
     * notifyDataSetChanged is what changes the visible rows.
     */
    private val idleList = ArrayList<IdleEntity>()

    private fun initIdleList() {
        idleEventRvAdapter = IdleAdapter(idleList)
        binding.menuList.layoutManager = LinearLayoutManager(mContext)
        binding.menuList.adapter = idleEventRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        // The same LoadMoreView is added as a footer and registered as the load-more view, and
        // auto load-more calls the listener set in initAction when the list scrolls to its end.
        binding.menuList.addFooterView(loadMoreView)
        binding.menuList.setLoadMoreView(loadMoreView)
        binding.menuList.setAutoLoadMore(true)
    }

    override fun initAction() {
        super.initAction()
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.menuList.setLoadMoreListener { loadMore() }
        binding.stateRefreshLayout.setEmptyActionListener { refreshData() }
        binding.stateRefreshLayout.setErrorActionListener { refreshData() }

        // Opens the time popup anchored below the divider; the callbacks switch emptyIcon between
        // the open and closed drawables while it shows.
        binding.footerText.setOnClickListener {
            XPopup.Builder(context)
                .atView(binding.divider)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        binding.emptyIcon.setImageResource(R.drawable.popup_open)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        binding.emptyIcon.setImageResource(R.drawable.popup_close)
                    }
                })
                .shadowBgColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .asCustom(statusSelectPopupView)
                .show()
        }
    }

    private fun loadMore() {
        // Advanced before the request; if it fails, onIdleList or onAllError steps it back so the
        // next scroll asks for the same page again.
        pageNum++
        Log.d("IdleEventFrag", "loadMore")
        mPresenter?.fetchIdleList(
            EventPostBody(
                beginTime,
                pageNum,
                pageSize,
                endTime,
                durationMinutes,
                vin
            )
        )
    }

    private fun refreshData() {
        // Resetting to 1 makes the response report pageNum 1, which is what lets onIdleList clear
        // the old rows.
        pageNum = 1
        mPresenter?.fetchIdleList(
            EventPostBody(
                beginTime,
                pageNum,
                pageSize,
                endTime,
                durationMinutes,
                vin
            )
        )
        Log.d("IdleEventFrag", "refresh")
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun initParam() {
        super.initParam()
        // Missing arguments become empty strings and are sent as they are in every request body.
        vin = arguments?.getString("vin") ?: ""
        beginTime = arguments?.getString("beginTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)
        // Loading stays visible until onIdleList or onAllError switches to content or the empty
        // state.
        binding.stateRefreshLayout.showLoading()
        initIdleList()
        initTimeSelectPopup()
    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {
        // Stops the pull-to-refresh spinner on success and failure alike.
        binding.refreshLayout.isRefreshing = false
        if (success) {
            callBack.data?.let { data ->
                if (data.pageNum == 1)
                    idleList.clear()
                (activity as EventDetailAct).eventTabRvAdapter.data[1].total = data.total.toString()
                (activity as EventDetailAct).eventTabRvAdapter.notifyItemChanged(1)
                data.list?.apply {
                    idleList.addAll(this)
                }
                if (idleList.isEmpty())
                    binding.stateRefreshLayout.showEmpty()
                else
                    binding.stateRefreshLayout.showContent()
                idleEventRvAdapter.notifyDataSetChanged()
                // The second argument tells the load-more view whether more pages exist; a null
                // next counts as none, which stops further loading.
                binding.menuList.loadMoreFinish(idleList.isEmpty(), data.next ?: false)
            }
        } else {
            // Undoes the loadMore increment; rows already loaded stay visible, and the empty state
            // appears only when nothing has loaded.
            if (pageNum > 1) pageNum--
            if (idleList.isEmpty()) binding.stateRefreshLayout.showEmpty()
        }
    }

    override fun onAllError(throwable: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(throwable, errorEntity)
        binding.refreshLayout.isRefreshing = false
        // Same page rollback as a failed onIdleList, so an error during load-more does not skip a
        // page.
        if (pageNum > 1) pageNum--
        if (idleList.isEmpty()) {
            binding.stateRefreshLayout.showEmpty()
        }
        showToast(getString(R.string.err_data_parse))
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_list_3
    }

    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared again in onDestroyView, after which any binding access throws.
        _binding = RefreshListBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(vin: String, beginTime: String, endTime: String) =
            IdleEventFragment().apply {
                // These keys must match the ones initParam reads back.
                arguments = Bundle().apply {
                    putString("vin", vin)
                    putString("beginTime", beginTime)
                    putString("endTime", endTime)
                }
            }
    }

    /**
     * Left empty because this fragment only requests the idle list.
     */
    override fun onRiskEvents(success: Boolean, callBack: ApiMessage<RiskEventList>) {
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {
    }

    override fun onDriveAlarms(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
    }
}
