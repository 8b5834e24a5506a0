/*
 * Shows a paged list of risk events for one vehicle within a time window. Events are loaded
 * through the presenter and delivered to onRiskEvents or onAllError. Two page fields are kept:
 * requestedPage is the page asked for, and pageNum moves to it only when a successful response
 * with data arrives. Because of this, failures need no rollback. No duration filter is sent, and
 * each successful response updates the total at position 2 of the host activity's status list.
 */
package app.monitor.alarm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.EventPostBody
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEvent
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.monitor.event.EventDetailAct
import com.rendara.superapp.widget.LoadMoreView
import app.monitor.adapter.RiskEventAdapter
import app.monitor.mvp.MonitorPresenter
import app.monitor.mvp.MonitorView
import app.ui.binding.RefreshListBinding4

/**
 * @description 风险事件信息
 */
class RiskEventFragment : BaseFragment<MonitorPresenter>(), MonitorView {
    /**
     * Uses the same argument keys that initParam reads; a key renamed on one side only leaves that
     * field empty.
     */
    companion object {
        fun newInstance(
            vin: String,
            beginTime: String,
            endTime: String
        ): RiskEventFragment {
            val fragment = RiskEventFragment()

            val bundle = Bundle().apply {
                putString("vin", vin)
                putString("beginTime", beginTime)
                putString("endTime", endTime)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var riskEventAdapter: RiskEventAdapter
    private var binding: RefreshListBinding4? = null
    /**
     * Valid only between onCreateView and onDestroyView, since binding is cleared to null when the
     * view is destroyed.
     */
    private val mViewBinding get() = binding!!
    private var vin: String = ""

    //开始时间
    private var beginTime = ""

    //结束时间
    private var endTime = ""

    /**
     * Last page that arrived successfully; loadMore always requests one past it.
     */
    private var pageNum = 1
    /**
     * Page of the most recent request, copied into pageNum only on a successful response with
     * data.
     */
    private var requestedPage = 1
    private val pageSize = 20

    //事件列表数据
    private var riskEvents = arrayListOf<RiskEvent>()

    override fun getLayoutId(): Int {
        return R.layout.refresh_list4
    }

    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            vin = it.getString("vin", "")
            beginTime = it.getString("beginTime", "")
            endTime = it.getString("endTime", "")
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The loading state stays until the first response calls showContent or showEmpty.
        mViewBinding.statusView.showLoading()
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    override fun initAction() {
        super.initAction()
        // Pull to refresh, the empty action and the error action all restart from page 1.
        mViewBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mViewBinding.recyclerView.setLoadMoreListener { loadMore() }
        mViewBinding.statusView.setEmptyActionListener {
            refresh()
        }
        mViewBinding.statusView.setErrorActionListener {
            refresh()
        }
    }


    private fun setupRecyclerView() {
        // The adapter is given riskEvents itself, and onRiskEvents changes that same list in place
        // before notifying it.
        riskEventAdapter = RiskEventAdapter(riskEvents)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = riskEventAdapter
        val loadMoreView =LoadMoreView(mContext)
        mViewBinding.recyclerView.addFooterView(loadMoreView)
        mViewBinding.recyclerView.setLoadMoreView(loadMoreView)
        mViewBinding.recyclerView.setAutoLoadMore(true)
    }


    private fun loadMore() {
        // The next page is requested and the page number advances only when it arrives, so the
        // first load more after a refresh asks for page 2.
        requestedPage = pageNum + 1
        Log.d("RiskEventFrag", "loadMore")
        // The interval slot is null, so no duration filter is sent. For example, if the page-2
        // request fails, pageNum stays 1 and the retry asks for page 2 again.
        mPresenter?.fetchRiskEvents(EventPostBody(beginTime, requestedPage, pageSize, endTime, null, vin))
    }

    private fun refresh() {
        // Both fields reset together; existing rows stay visible until a page-1 response clears
        // them.
        pageNum = 1
        requestedPage = 1
        mPresenter?.fetchRiskEvents(EventPostBody(beginTime, 1, pageSize, endTime, null, vin))
        Log.d("RiskEventFrag", "refresh")
    }

    override fun onDriveAlarms(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {
    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {
    }

    override fun onRiskEvents(
        success: Boolean,
        callBack: ApiMessage<RiskEventList>
    ) {
        mViewBinding.refreshLayout.setRefreshing(false)
        if (success) {
            // A success without data returns before pageNum moves, so the same page is requested
            // next time.
            val data = callBack.data ?: return
            pageNum = requestedPage
            // The list is cleared only when the server reports page 1; any other page number, or a
            // null one, appends.
            if (data.pageNum != null && data.pageNum == 1) {
                riskEvents.clear()
            }
            data.list?.let { riskEvents.addAll(it) }
            //更新风险事件信息的总数
            val activity = activity as EventDetailAct
            (activity.getStatusAdapter().data[2] as StatusEntity).total =
                data.total.toString()
            // The cast requires the host to be EventDetailAct, with a StatusEntity at index 2 of
            // its status adapter; this fragment updates only that slot.
            activity.getStatusAdapter().notifyItemChanged(2)

            if (riskEvents.isEmpty()) {
                mViewBinding.statusView.showEmpty()
            } else {
                mViewBinding.statusView.showContent()
            }
            riskEventAdapter.notifyDataSetChanged()
            // Passes whether the list is empty and whether more pages exist; a missing next flag
            // means no more pages.
            mViewBinding.recyclerView.loadMoreFinish(
                riskEvents.isEmpty(),
                data.next ?: false
            )
        } else {
            // pageNum is left unchanged here, so a later loadMore retries the same page.
            if (riskEvents.isEmpty()) {
                mViewBinding.statusView.showEmpty()
            }
        }
    }

    override fun onAllError(throwable: Throwable, errorEntity: ServerErrorEntity) {
        // Unlike ParkPointFragment, no page rollback is needed here, because pageNum only advances
        // on success.
        super.onAllError(throwable, errorEntity)
        mViewBinding.refreshLayout.isRefreshing = false
        if (riskEvents.isEmpty()) {
            mViewBinding.statusView.showEmpty()
        }
        showToast(getString(R.string.tips_load_fail))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding4.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding; later use of mViewBinding throws.
        binding = null
    }
}
