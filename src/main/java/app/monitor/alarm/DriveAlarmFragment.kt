/*
 * Shows a paged list of drive alarms for one plate and time range inside a tab of the host
 * activity. refresh and loadMore send the same request body and differ only in the page number.
 * The presenter answers through onDriveAlarms or onAllError, and these add rows to driveAlarms,
 * switch the status view and close the list's load-more state. pageNum is shared state: loadMore
 * raises it before sending, and a failure lowers it again, so the next scroll asks for the same
 * page.
 */
package app.monitor.alarm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.monitor.adapter.DriveAlarmAdapter
import app.monitor.mvp.MonitorPresenter
import app.monitor.mvp.MonitorView
import app.ui.binding.RefreshListBinding4

import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.ui.monitor.entity.DriveAlarm
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.EventPostBody
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.monitor.event.EventDetailAct
import com.rendara.superapp.widget.LoadMoreView

class DriveAlarmFragment : BaseFragment<MonitorPresenter>(), MonitorView {

    /**
     * Set from the fragment arguments in initParam, where a missing key becomes the empty string,
     * as do beginTime and endTime.
     */
    private var plate: String = ""
    private var beginTime: String = ""
    private var endTime: String = ""
    private var pageNum: Int = 1
    /**
     * Rows asked for per page, used by both refresh and loadMore.
     */
    private val pageSize: Int = 20

    /**
     * Holds the rows of every page loaded so far; the adapter is built from this list, and
     * onDriveAlarms changes it before notifying the adapter.
     */
    private val driveAlarms = mutableListOf<DriveAlarm>()

    private lateinit var driveAlarmRvAdapter: DriveAlarmAdapter

    private var _binding: RefreshListBinding4? = null
    /**
     * Only usable between onCreateView and onDestroyView; outside that span _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.refresh_list_4

    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    override fun initAction() {
        super.initAction()
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.recyclerView.setLoadMoreListener {
            loadMore()
        }
        binding.statusView.setEmptyActionListener {
            refresh()
        }
        binding.statusView.setErrorActionListener {
            refresh()
        }
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    override fun initParam() {
        super.initParam()
        plate = arguments?.getString("plate").orEmpty()
        beginTime = arguments?.getString("beginTime").orEmpty()
        endTime = arguments?.getString("endTime").orEmpty()
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.statusView.showLoading()
        setupRecyclerView()
    }

    override fun onAllError(t: Throwable?, errorEntity: ServerErrorEntity?) {
        super.onAllError(t, errorEntity)
        binding.refreshLayout.isRefreshing = false
        // Undoes the increment made by loadMore so the failed page is asked for again: pageNum 3
        // becomes 4, then drops back to 3. After a refresh it is already 1 and stays at 1.
        if (pageNum > 1) pageNum--
        if (driveAlarms.isEmpty()) binding.statusView.showEmpty()
        showToast(getString(R.string.network_no))
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {
    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {
    }

    override fun onRiskEvents(success: Boolean, callBack: ApiMessage<RiskEventList>) {
    }

    override fun onDriveAlarms(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
        binding.refreshLayout.isRefreshing = false
        if (success) {
            callBack.data?.also { data ->
                if (data.pageNum == 1) {
                    driveAlarms.clear()
                }
                // Requires the host to be EventDetailAct with a StatusEntity at tab position 3;
                // that tab then shows the total the server sent.
                val eventTabRvAdapter = (activity as EventDetailAct).eventTabRvAdapter
                (eventTabRvAdapter.data[3] as StatusEntity).total = data.total.toString()
                (activity as EventDetailAct).eventTabRvAdapter.notifyItemChanged(3)
                // A null list adds nothing, but the status view and footer are still updated
                // below.
                data.list?.also { driveAlarms.addAll(it) }
                if (driveAlarms.isEmpty()) binding.statusView.showEmpty()
                else binding.statusView.showContent()
                driveAlarmRvAdapter.notifyDataSetChanged()
                // A missing next flag counts as no more pages, which stops further load-more.
                binding.recyclerView.loadMoreFinish(
                    driveAlarms.isEmpty(), data.next
                        ?: false
                )
            }
        } else {
            // Same rollback as in onAllError, here for a response that arrived but reported
            // failure.
            if (pageNum > 1) pageNum--
            if (driveAlarms.isEmpty()) binding.statusView.showEmpty()
        }
    }

    private fun loadMore() {
        // Raised before the request so that the body carries the new page; both failure paths
        // lower it again.
        pageNum += 1
        Log.d("DriveAlarmFrag", "loadMore")
        mPresenter?.fetchDriveAlarms(
            EventPostBody(
                beginTime = beginTime,
                pageNum = pageNum,
                pageSize = pageSize,
                endTime = endTime,
                null,
                "",
                carNo = plate
            )
        )
    }

    private fun refresh() {
        // Reset first, so a later loadMore goes on from page 2.
        pageNum = 1
        mPresenter?.fetchDriveAlarms(
            EventPostBody(
                beginTime = beginTime,
                pageNum = 1,
                pageSize = pageSize,
                endTime = endTime,
                null,
                "",
                carNo = plate
            )
        )

        Log.d("DriveAlarmFrag", "refresh")
    }

    private fun setupRecyclerView() {
        // driveAlarms is passed to the adapter, so changes to that list appear after
        // notifyDataSetChanged.
        driveAlarmRvAdapter = DriveAlarmAdapter(driveAlarms)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = driveAlarmRvAdapter
        // The same footer view serves as the list footer and as the load-more indicator.
        LoadMoreView(mContext).also {
            binding.recyclerView.addFooterView(it)
            binding.recyclerView.setLoadMoreView(it)
        }
        binding.recyclerView.setAutoLoadMore(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned here and the framework attaches it.
        _binding = RefreshListBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * These keys must match the ones read in initParam.
         */
        fun newInstance(plate: String, beginTime: String, endTime: String) =
            DriveAlarmFragment().apply {
                arguments = Bundle().also {
                    it.putString("plate", plate)
                    it.putString("beginTime", beginTime)
                    it.putString("endTime", endTime)
                }
            }
    }
}
