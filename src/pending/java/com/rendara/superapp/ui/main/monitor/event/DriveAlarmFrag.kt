/*
 * Shows a paged, pull-to-refresh list of drive alarms for one vehicle and time range. initParam
 * reads the arguments that newInstance set, and initData asks the presenter for page 1. Later
 * pages are requested when the list reaches its load-more footer. Results arrive in
 * onDriveAlarmList, which clears the list on page 1 and otherwise appends. On any failure the page
 * counter is rolled back, so the next load-more retries the same page.
 */
package com.rendara.superapp.ui.main.monitor.event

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
import com.rendara.superapp.ui.main.monitor.entity.DriveAlarm
import com.rendara.superapp.ui.main.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.main.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.main.monitor.entity.ParkPointList
import com.rendara.superapp.ui.main.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.adapter.DriveAlarmRvAdapter
import com.rendara.superapp.widget.LoadMoreView

class DriveAlarmFrag : BaseFragment<EventPresenter>(), EventContract.View {

    private var _binding: FragmentSafeAlertBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window _binding is null and
     * the non-null assertion throws.
     */
    private val binding get() = _binding!!

    private lateinit var driveAlarmRvAdapter: DriveAlarmRvAdapter
    private var plate: String = ""
    private var beginTime: String = ""
    private var endTime: String = ""
    /**
     * 1-based page of the latest request. refresh resets it to 1 and loadMore advances it before
     * sending, so a failed request must undo that advance.
     */
    private var pageNo: Int = 1
    private val pageSize: String = "20"
    /**
     * Handed to the adapter in configRv. The fragment changes this list in place and then calls
     * notifyDataSetChanged instead of passing a new list.
     */
    private val driveAlarmList = mutableListOf<DriveAlarm>()

    companion object {
        private const val TAG = "DriveAlarmFrag"
        // Stores the values in the arguments Bundle so they survive fragment recreation. initParam
        // reads them back under the same keys, falling back to empty strings.
        fun newInstance(plate: String, beginTime: String, endTime: String): DriveAlarmFrag {
            val frag = DriveAlarmFrag()
            val bundle = Bundle()
            bundle.putString("plate", plate)
            bundle.putString("beginTime", beginTime)
            bundle.putString("endTime", endTime)

            frag.arguments = bundle
            return frag
        }
    }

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
        plate = arguments?.getString("plate") ?: ""
        beginTime = arguments?.getString("beginTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
    }

    override fun getPresenter(): EventPresenter {
        return EventPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_safe_alert
    }

    override fun initView(view: View?) {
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
        pageNo = 1
        mPresenter?.getDriveAlarmList(plate, beginTime, endTime, pageNo.toString(), pageSize)
        Log.d(TAG, "refresh")
    }

    /**
     * Advances before requesting; for example, after pages 1 and 2 have loaded, pageNo becomes 3
     * and "3" is sent.
     */
    private fun loadMore() {
        pageNo += 1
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
        binding.rvList.setAutoLoadMore(true)
    }

    override fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>) {

    }

    override fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
        binding.refresh.isRefreshing = false
        if (success) {
            // A success with no data returns early and leaves the list, state view and footer
            // unchanged.
            callBack.data ?: return
            val driveAlarm = callBack.data!!
            // Uses the page number echoed by the server, not pageNo, to decide between replacing
            // and appending.
            if (driveAlarm.pageNum == 1) {
                driveAlarmList.clear()
            }
            if (driveAlarm.list != null) {
                driveAlarmList.addAll(driveAlarm.list!!)
            }
            if (driveAlarmList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            driveAlarmRvAdapter.notifyDataSetChanged()
            // The second argument is the server's next flag, taken as false when it is absent.
            binding.rvList.loadMoreFinish(driveAlarmList.isEmpty(), driveAlarm.next ?: false)
        } else {
            // Undoes loadMore's advance. A failed page 3 leaves pageNo at 2, so the next loadMore
            // asks for 3 again; page 1 is never decremented.
            if (pageNo > 1) {
                pageNo -= 1
            }
            binding.rvList.loadMoreFinish(driveAlarmList.isEmpty(), true)
            // Rows already loaded stay visible after a failure; the empty state appears only when
            // nothing has loaded yet.
            if (driveAlarmList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {

    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {

    }

    /**
     * Repeats the failure branch of onDriveAlarmList for errors reported here, then shows the
     * network error toast.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        if (pageNo > 1) {
            pageNo -= 1
        }
        binding.rvList.loadMoreFinish(driveAlarmList.isEmpty(), true)
        if (driveAlarmList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }
}
