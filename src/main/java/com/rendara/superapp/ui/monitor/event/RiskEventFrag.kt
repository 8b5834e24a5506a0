/*
 * Shows a paged list of risk events for one vin over a begin/end time window, fetched through
 * EventPresenter. newInstance stores the vin and window in the argument bundle, initParam reads
 * them back, and initView shows the loading state and sets up the list before initData fires the
 * first refresh. Swipe-to-refresh, the empty and error retry actions and the list's load-more all
 * end in refresh or loadMore, which share pageNo. Results come back through onRiskEventList or
 * onAllError, which merge pages into riskEventList and switch the request-state view between
 * content and empty.
 */
package com.rendara.superapp.ui.monitor.event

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
import com.rendara.superapp.databinding.FragmentSafeAlertBinding
import com.rendara.superapp.ui.monitor.adapter.RiskEventRvAdapter
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEvent
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.v_p.EventContract
import com.rendara.superapp.ui.monitor.v_p.EventPresenter
import com.rendara.superapp.widget.LoadMoreView

class RiskEventFrag : BaseFragment<EventPresenter>(), EventContract.View {
    private var _binding: FragmentSafeAlertBinding? = null
    /**
     * The `!!` throws once onDestroyView has nulled _binding, so this is only usable between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var riskEventRvAdapter: RiskEventRvAdapter

    /**
     * These stay empty when an argument is missing and are sent unchanged with every page request.
     */
    private var vin: String = ""
    private var beginTime: String = ""
    private var endTime: String = ""

    companion object {
        private const val TAG = "RiskEventFrag"

        /**
         * The bundle keys must match the ones initParam reads, or the fragment will request with
         * empty strings.
         */
        fun newInstance(vin: String, beginTime: String, endTime: String): RiskEventFrag {
            val bundle = Bundle()
            bundle.putString("vin", vin)
            bundle.putString("beginTime", beginTime)
            bundle.putString("endTime", endTime)
            val frag = RiskEventFrag()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Page last requested; refresh resets it to 1, loadMore raises it before asking and a failed
     * page lowers it back.
     */
    private var pageNo = 1
    /**
     * Kept as a string because the presenter contract takes strings; EventPresenter parses it with
     * toInt.
     */
    private val pageSize = "20"

    /**
     * This is the list handed to the adapter in configRv; onRiskEventList clears and appends to it
     * in place and then notifies the adapter.
     */
    private val riskEventList = mutableListOf<RiskEvent>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafeAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initParam() {
        super.initParam()
        this.vin = arguments?.getString("vin") ?: ""
        this.beginTime = arguments?.getString("beginTime") ?: ""
        this.endTime = arguments?.getString("endTime") ?: ""
    }

    override fun getPresenter(): EventPresenter {
        return EventPresenter(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The view stays in the loading state until the first response switches it to content or
        // empty.
        binding.requestState.loading()

        configRv()
    }

    override fun initData() {
        super.initData()

        refresh()
    }

    override fun initAction() {
        super.initAction()

        binding.refresh.setOnRefreshListener { this.refresh() }
        binding.rvList.setLoadMoreListener { this.loadMore() }
        binding.requestState.setEmptyActionListener {
            this.refresh()
        }
        binding.requestState.setErrorActionListener {
            this.refresh()
        }
    }

    private fun refresh() {
        pageNo = 1
        // If mPresenter is null, no request is made but pageNo is still reset.
        mPresenter?.getRiskList(vin, beginTime, endTime, pageNo.toString(), pageSize)
        Log.d(TAG, "refresh")
    }

    private fun loadMore() {
        // For example, pageNo 1 becomes 2 and page "2" is asked for; if that page fails, it drops
        // back to 1.
        pageNo++
        Log.d(TAG, "loadMore")
        mPresenter?.getRiskList(vin, beginTime, endTime, pageNo.toString(), pageSize)
    }

    private fun configRv() {
        riskEventRvAdapter = RiskEventRvAdapter(riskEventList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.setAdapter(riskEventRvAdapter)
        val mLoadMoreView = LoadMoreView(mContext)
        // The same LoadMoreView is used both as the list footer and as the load-more view.
        binding.rvList.addFooterView(mLoadMoreView)
        binding.rvList.setLoadMoreView(mLoadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_safe_alert
    }

    override fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>) {
        binding.refresh.isRefreshing = false
        if (success) {
            // A success with no data returns before the list, state view or load-more footer are
            // touched.
            if (callBack.data == null) return
            // Uses the server's pageNum rather than the local pageNo: page 1 replaces all rows, so
            // a refresh after 40 loaded rows leaves at most 20, while later pages append.
            if (callBack.data.pageNum == 1) {
                riskEventList.clear()
            }
            callBack.data.list?.let { riskEventList.addAll(it) }
            if (riskEventList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            // 刷新状态
            riskEventRvAdapter.notifyDataSetChanged()
            // A null next is treated as no further pages.
            binding.rvList.loadMoreFinish(riskEventList.isEmpty(), callBack.data.next ?: false)
        } else {
            // Only a failed load-more rolls back; for example, a failed page 3 sets pageNo to 2,
            // so the next loadMore asks for page 3 again, and passing true keeps load-more
            // available.
            if (pageNo > 1) {
                pageNo--
                binding.rvList.loadMoreFinish(riskEventList.isEmpty(), true)
            }
            // Rows already shown are kept on failure, and the empty state only appears when
            // nothing has loaded; its retry action calls refresh.
            if (riskEventList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        // The same rollback as a failed page in onRiskEventList, so a retry asks for the page that
        // failed.
        if (pageNo > 1) {
            pageNo--
            binding.rvList.loadMoreFinish(riskEventList.isEmpty(), true)
        }
        if (riskEventList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    /**
     * This fragment only calls getRiskList, so this callback and the two below have nothing to
     * handle.
     */
    override fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {

    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {

    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {

    }

}
