/*
 * Shows a paged list of parking points for one vehicle and time range, filtered by a minimum stop
 * duration the user picks. Arguments from newInstance are read in initParam. refresh and loadMore
 * ask the presenter for a page, and onParkPoints or onAllError apply the answer to parkPointList,
 * the adapter and the request-state view. pageNo is the page being requested and loadedPageNo the
 * last one that arrived, so a failed page can be asked for again.
 */
package com.rendara.superapp.ui.monitor.event

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.contrarywind.interfaces.IPickerViewData
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentParkPointBinding
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.monitor.adapter.ParkPointRvAdapter
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPoint
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.v_p.EventContract
import com.rendara.superapp.ui.monitor.v_p.EventPresenter
import com.rendara.superapp.widget.LoadMoreView

class ParkPointFrag : BaseFragment<EventPresenter>(), EventContract.View {
    companion object {
        private const val TAG = "ParkPointFrag"
        /**
         * Stores the three values under the keys initParam reads back; a missing key later becomes
         * an empty string.
         */
        fun newInstance(vin: String, beginTime: String, endTime: String): ParkPointFrag {
            val args = Bundle()
            args.putString("vin", vin)
            args.putString("beginTime", beginTime)
            args.putString("endTime", endTime)
            val fragment = ParkPointFrag()
            fragment.arguments = args
            return fragment
        }
    }
    private var _binding: FragmentParkPointBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    private var vin = ""
    private var myTypePickerView: MyOptionsPickerView<CardBean>? = null
    /**
     * Minimum stop duration in minutes sent with every request; 5 matches the first picker entry,
     * id 1.
     */
    private var filterTime = 5
    private var beginTime = ""
    private var endTime = ""
    private var pageNo = 1
    /**
     * Last page the server answered successfully; both failure paths copy it back into pageNo.
     */
    private var loadedPageNo = 1
    private val pageSize = "20"
    private lateinit var parkPointRvAdapter: ParkPointRvAdapter
    /**
     * Filled by onParkPoints; configRv builds the adapter over this list, and notifyDataSetChanged
     * follows each change.
     */
    private val parkPointList: MutableList<ParkPoint> = mutableListOf()

    /**
     * Picker entries; initTypePicker maps each id to minutes, and each label is the text the
     * picker shows.
     */
    private val typeList: MutableList<CardBean> = mutableListOf(
        CardBean(1, "5\u5206\u949f\u4ee5\u4e0a"),
        CardBean(2, "10\u5206\u949f\u4ee5\u4e0a"),
        CardBean(3, "20\u5206\u949f\u4ee5\u4e0a"),
        CardBean(4, "30\u5206\u949f\u4ee5\u4e0a"),
        CardBean(5, "60\u5206\u949f\u4ee5\u4e0a"),
        CardBean(6, "120\u5206\u949f\u4ee5\u4e0a")
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentParkPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initParam() {
        super.initParam()
        vin = arguments?.getString("vin") ?: ""
        beginTime = arguments?.getString("beginTime") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
    }

    override fun getPresenter(): EventPresenter {
        return EventPresenter(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.requestState.loading()
        configRv()
        initTypePicker()
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    override fun initAction() {
        super.initAction()
        binding.run {
            refresh.setOnRefreshListener {
                refresh()
            }
            rvList.setLoadMoreListener {
                loadMore()
            }
            requestState.setEmptyActionListener {
                refresh()
            }
            requestState.setErrorActionListener {
                refresh()
            }
            tvTimeChoose.setOnClickListener {
                myTypePickerView?.show()
                YKAnalysisEvent.onClickEvent("ykcl_yky_accident_stop_time_click_1", "ykcl_yky_app_accident", "ykcl_yky_app_accident", "ykcl_yky_accident_stop_time", "")
            }
        }
    }

    /**
     * Old rows stay on screen until the answer arrives, because clearing happens only in
     * onParkPoints.
     */
    private fun refresh() {
        pageNo = 1
        mPresenter?.getParkPoints(vin, filterTime, beginTime, endTime, "1", pageNo.toString(), pageSize)
        Log.d(TAG, "refresh")
    }

    private fun loadMore() {
        // Incremented before the request and rolled back on failure. Example: with page 2 loaded,
        // a failed load of page 3 resets pageNo to 2, so the next scroll asks for page 3 again.
        pageNo++
        Log.d(TAG, "loadMore")
        mPresenter?.getParkPoints(vin, filterTime, beginTime, endTime, "1", pageNo.toString(), pageSize)
    }

    private fun configRv() {
        parkPointRvAdapter = ParkPointRvAdapter(parkPointList)
        binding.run {
            rvList.layoutManager = LinearLayoutManager(mContext)
            rvList.adapter = parkPointRvAdapter
            val loadMoreView = LoadMoreView(mContext)
            // The same LoadMoreView is both footer and load-more indicator, and auto load more
            // makes reaching the end call loadMore.
            rvList.addFooterView(loadMoreView)
            rvList.setLoadMoreView(loadMoreView)
            rvList.setAutoLoadMore(true)
        }
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {
        // Stops the pull-to-refresh spinner on both success and failure.
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data ?: return
            loadedPageNo = pageNo
            // Rows are replaced only when the server reports page 1, which is what refresh and a
            // filter change request; other pages append.
            if (data.pageNum != null && data.pageNum == 1) {
                parkPointList.clear()
            }
            data.list?.let { parkPointList.addAll(it) }
            if (parkPointList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            parkPointRvAdapter.notifyDataSetChanged()
            // A missing next flag counts as no more pages, so the footer stops asking for more.
            binding.rvList.loadMoreFinish(parkPointList.isEmpty(), data.next ?: false)
        } else {
            // Rows already shown are kept; only an empty list switches to the empty state.
            pageNo = loadedPageNo
            if (parkPointList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    /**
     * These callbacks of the shared contract carry other event lists that this screen does not
     * show.
     */
    override fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {}
    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {}
    override fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>) {}

    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        // Same rollback as a failed onParkPoints, plus a network error toast.
        pageNo = loadedPageNo
        binding.refresh.isRefreshing = false
        if (parkPointList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    private fun initTypePicker() {
        myTypePickerView = MyOptionsPickerBuilder(mContext) { options1, option2, options3, v ->
            val bean = typeList.get(options1)
            val id = bean.id
            filterTime = when (id) {
                1 -> 5
                2 -> 10
                3 -> 20
                4 -> 30
                5 -> 60
                6 -> 120
                else -> 5
            }
            binding.tvTimeChoose.text = typeList[options1].pickerViewText
            // Shows the loading state and reloads from page 1 under the new filter.
            binding.requestState.loading()
            refresh()
        }.setLayoutRes(R.layout.license_type_dialog) { view ->
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.event_duration)
            // An empty listener makes the title clickable, so taps on it are consumed there.
            tvTitle.setOnClickListener { }
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            tvCancel.setOnClickListener {
                myTypePickerView?.dismiss()
            }
            tvConfirm.setOnClickListener {
                // Confirm passes the current selection through returnData before closing; cancel
                // only closes, leaving filterTime unchanged.
                myTypePickerView?.returnData()
                myTypePickerView?.dismiss()
            }
        }.isDialog(true).setOutSideCancelable(true).setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
            .setLineSpacingMultiplier(3f).build()

        // The picker gets typeList itself, so its indices line up with the ones the selection
        // callback reads.
        myTypePickerView?.setPicker(typeList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_park_point
    }

    /**
     * id drives the minutes mapping, and the label is returned as the picker text.
     */
    class CardBean(var id: Int, private val licenseType: String) : IPickerViewData {
        override fun getPickerViewText(): String {
            return licenseType
        }
    }
}
