/*
 * Shows a paged list of idle events for one vehicle within a time window, filtered by a minimum
 * idle duration picked from a wheel dialog. newInstance packs the vehicle and window into
 * arguments, initParam reads them back, initView builds the list and picker, and initData sends
 * the first request through the presenter. Results come back in onIdleList or onAllError, which
 * share pageNo and idleList with refresh and loadMore. A first page replaces the list and later
 * pages append to it. Picking a duration changes filterTime and reloads from page one.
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
import com.rendara.superapp.ui.monitor.adapter.IdleEventRvAdapter
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.IdleEntity
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.v_p.EventContract
import com.rendara.superapp.ui.monitor.v_p.EventPresenter
import com.rendara.superapp.widget.LoadMoreView

class IdleEventFrag : BaseFragment<EventPresenter>(), EventContract.View {

    private lateinit var idleEventRvAdapter: IdleEventRvAdapter
    private var myTypePickerView: MyOptionsPickerView<*>? = null

    private var vin = ""
    /**
     * Minutes sent as the duration filter; 5 matches the first picker entry, so the default and
     * the picker's first row agree.
     */
    private var filterTime = 5
    private var beginTime = ""
    private var endTime = ""
    /**
     * Page requested most recently: refresh sets it to 1, loadMore raises it before asking, and a
     * failed response lowers it again so the next loadMore retries the same page.
     */
    private var pageNo = 1
    private val pageSize = "20"

    private val idleList = mutableListOf<IdleEntity>()
    private val typeList = mutableListOf(
        CardBean(1, "5分钟以上"),
        CardBean(2, "10分钟以上"),
        CardBean(3, "20分钟以上"),
        CardBean(4, "30分钟以上"),
        CardBean(5, "60分钟以上"),
        CardBean(6, "120分钟以上")
    )

    private var _binding: FragmentParkPointBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParkPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_park_point

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // Missing keys fall back to empty strings, and these are passed to the presenter
            // unchanged.
            vin = it.getString("vin", "")
            beginTime = it.getString("beginTime", "")
            endTime = it.getString("endTime", "")
        }
    }

    override fun getPresenter(): EventPresenter = EventPresenter(this)

    override fun initView(view: View) {
        super.initView(view)
        // Keeps the loading state until onIdleList or onAllError swaps it for content or empty.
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
        binding.refresh.setOnRefreshListener { refresh() }
        binding.rvList.setLoadMoreListener { loadMore() }

        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }

        binding.tvTimeChoose.setOnClickListener {
            myTypePickerView?.show()

            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_accident_idle_idle_click_1",
                "ykcl_yky_app_accident",
                "ykcl_yky_app_accident",
                "ykcl_yky_accident_idle_idle",
                ""
            )
        }


    }

    private fun refresh() {
        pageNo = 1
        mPresenter?.getIdleList(vin, filterTime, beginTime, endTime, pageNo.toString(), pageSize)
        Log.d(TAG, "refresh")
    }


    private fun loadMore() {
        // Incremented before the request so the call carries the next page number; onIdleList and
        // onAllError undo this on failure.
        pageNo++
        Log.d(TAG, "loadMore")
        mPresenter?.getIdleList(
            vin,
            filterTime,
            beginTime,
            endTime,
            pageNo.toString(),
            pageSize
        )
    }

    private fun configRv() {
        idleEventRvAdapter = IdleEventRvAdapter(idleList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = idleEventRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        // With auto load enabled, scrolling to the footer fires the listener set in initAction,
        // which calls loadMore.
        binding.rvList.setAutoLoadMore(true)
    }

    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            // A success without data returns here with the refresh spinner stopped but the list
            // and state view left as they were.
            callBack.data ?: return
            // The page number echoed by the server, not the local pageNo, decides whether this
            // response replaces the list or appends to it.
            if (callBack.data.pageNum == 1) {
                //清空操作
                idleList.clear()
            }
            callBack.data.list?.let {
                idleList.addAll(it)
            }

            if (idleList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }

            idleEventRvAdapter.notifyDataSetChanged()
            // A null next is read as false, so the footer reports no further pages.
            binding.rvList.loadMoreFinish(idleList.isEmpty(), callBack.data.next ?: false)

        } else {
            // Rolls back the loadMore increment; page 1 stays at 1.
            if (pageNo > 1) pageNo--
            if (idleList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    override fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>) {

    }

    override fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>) {

    }

    override fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {

    }

    /**
     * Same rollback as a failed onIdleList, plus a network-error toast; an already filled list
     * stays visible.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        if (pageNo > 1) pageNo--
        if (idleList.isEmpty()) {
            binding.requestState.empty()
        }
        showToast(getString(R.string.net_error))
    }

    /**
     * Picker row: id runs 1 to 6 and selects the minute value in initTypePicker, and the text is
     * what the wheel shows.
     */
    class CardBean(var id: Int, private var licenseType: String) : IPickerViewData {

        override fun getPickerViewText(): String {
            return licenseType
        }
    }

    private fun initTypePicker() {
        //筛选怠速时长
        val pickerView = MyOptionsPickerBuilder(mContext) { options1, options2, options3, v ->
            filterTime = when (typeList[options1].id) {
                1 -> 5
                2 -> 10
                3 -> 20
                4 -> 30
                5 -> 60
                6 -> 120
                else -> 5
            }
            // Because each id equals its index plus one, this reads the same row as options1; e.g.
            // options1 3 gives id 4 and typeList[3].
            binding.tvTimeChoose.text = typeList[typeList[options1].id - 1].pickerViewText
            //刷新数据
            binding.requestState.loading()
            refresh()

        }
            .setLayoutRes(R.layout.license_type_dialog) { v ->
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = getString(R.string.event_duration)
                tvTitle.setOnClickListener {

                }
                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)
                // Cancel only dismisses, so filterTime and the label keep their previous values.
                tvCancel.setOnClickListener { myTypePickerView?.dismiss() }
                tvConfirm.setOnClickListener {
                    // Confirm calls returnData before dismiss, while the picker is still open.
                    myTypePickerView?.returnData()
                    myTypePickerView?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true) //点击外部dismiss
            .setContentTextSize(15) //设置滚轮文字大小
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e)) //设置选中项文字颜色
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c)) //设置非选中项的文字颜色
            .setLineSpacingMultiplier(3.0f) //设置间距
            .build<CardBean>()
        // Stored in the field so the button handlers above and the click in initAction can reach
        // the picker once it is built.
        myTypePickerView = pickerView
        pickerView?.setPicker(typeList)
    }


    companion object {

        private const val TAG = "IdleEventFrag"

        /**
         * Argument keys must match those read in initParam, or the fragment falls back to empty
         * strings.
         */
        fun newInstance(
            vin: String,
            beginTime: String,
            endTime: String
        ): IdleEventFrag = IdleEventFrag().apply {
            arguments = Bundle().apply {
                putString("vin", vin)
                putString("beginTime", beginTime)
                putString("endTime", endTime)
            }
        }
    }

}
