/*
 * Shows a paged list of driving alarms for one plate and time range. `initParam` reads the
 * arguments packed by `newInstance`, `initView` shows loading and wires the list with a load-more
 * footer, and `initData` asks for the first page. Pull-to-refresh and the empty/error retry
 * buttons call `refresh`, while scrolling calls `loadMore`. Replies arrive in `onDriveAlarmList`
 * or `onAllError`, which share `pageNo` and `driveAlarmList` with those request methods.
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
import com.rendara.superapp.ui.monitor.adapter.DriveAlarmRvAdapter
import com.rendara.superapp.ui.monitor.entity.DriveAlarm
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.v_p.EventContract
import com.rendara.superapp.ui.monitor.v_p.EventPresenter
import com.rendara.superapp.widget.LoadMoreView

class DriveAlarmFrag : BaseFragment<EventPresenter>(), EventContract.View {
    companion object {
        private const val TAG = "DriveAlarmFrag"

        /**
         * The bundle keys must match the ones `initParam` reads back.
         */
        fun newInstance(plate: String, beginTime: String, endTime: String) =
            DriveAlarmFrag().apply {
                arguments = Bundle().apply {
                    putString("plate", plate)
                    putString("beginTime", beginTime)
                    putString("endTime", endTime)
                }
            }
    }

    private var _binding: FragmentSafeAlertBinding? = null

    /**
     * Throws if read outside the window from `onCreateView` to `onDestroyView`, so view work must
     * only run while the view exists.
     */
    private val binding: FragmentSafeAlertBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafeAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    private lateinit var driveAlarmRvAdapter: DriveAlarmRvAdapter
    private var plate = ""
    private var beginTime = ""
    private var endTime = ""
    private var pageNo = 1
    private val pageSize = "20"
    /**
     * The adapter holds this same list, which is changed in place and then announced with
     * `notifyDataSetChanged`.
     */
    private val driveAlarmList = arrayListOf<DriveAlarm>()

    override fun initParam() {
        super.initParam()
        // A missing argument becomes an empty string rather than null.
        plate = arguments?.getString("plate") ?: ""
        beginTime = arguments?.getString("beginTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_safe_alert
    }

    override fun getPresenter(): EventPresenter {
        return EventPresenter(this)
    }


    override fun initView(view: View) {
        super.initView(view)
        binding.requestState.loading()
        configRv()
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    override fun initAction() {
        super.initAction()
        binding.refresh.setOnRefreshListener {
            refresh()
        }
        binding.rvList.setLoadMoreListener {
            loadMore()
        }

        binding.requestState.setEmptyActionListener {
            refresh()
        }
        binding.requestState.setErrorActionListener {
            refresh()
        }
    }

    private fun refresh() {
        // Only the page resets here; the old items stay visible until a reply with `pageNum` 1
        // clears them.
        pageNo = 1
        mPresenter?.getDriveAlarmList(plate, beginTime, endTime, pageNo.toString(), pageSize)
        Log.d(TAG, "refresh")
    }

    private fun loadMore() {
        // Incremented before the request; both failure paths step it back, so a failed page 3
        // returns `pageNo` to 2 and the next scroll retries page 3.
        pageNo++
        Log.d(TAG, "loadMore")
        mPresenter?.getDriveAlarmList(plate, beginTime, endTime, pageNo.toString(), pageSize)
    }


    private fun configRv() {
        driveAlarmRvAdapter = DriveAlarmRvAdapter(driveAlarmList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = driveAlarmRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        // The footer reaching view fires the listener set in `initAction`, which calls `loadMore`
        // without user action.
        binding.rvList.setAutoLoadMore(true)
    }

    override fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>) {

    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {

    }

    override fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
        // Stopped on every reply, success or not, so the pull-to-refresh spinner never stays on.
        binding.refresh.isRefreshing = false
        if (success) {
            // A success without data leaves the list and the request state as they were.
            if (callBack.data == null) return
            // Whether to replace or append follows the page number the server reports, not the
            // local `pageNo`.
            if (callBack.data?.pageNum == 1) {
                driveAlarmList.clear()
            }
            callBack.data?.list?.let { driveAlarmList.addAll(it) }
            if (driveAlarmList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            driveAlarmRvAdapter.notifyDataSetChanged()
            // A missing `next` counts as false, which tells the list there are no more pages to
            // load.
            binding.rvList.loadMoreFinish(
                driveAlarmList.isEmpty(),
                callBack.data?.next ?: false
            )
        } else {
            // The rollback only happens above page 1, so `pageNo` never falls below 1.
            if (pageNo > 1) pageNo--
            if (driveAlarmList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {

    }

    /**
     * Handles failures reported outside `onDriveAlarmList`. It does the same rollback and
     * empty-state handling as the failure branch above, and adds a network error toast.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        if (pageNo > 1) pageNo--
        if (driveAlarmList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

}
