/*
 * Shows a paged list of parking records for one vehicle within a time window, plus a popup that
 * filters them by minimum parking duration. refresh and loadMore send the same request body to the
 * presenter and differ only in the page number. Results come back to this view through
 * onParkPoints or onAllError. loadMore raises pageNum before it sends, and each failure path rolls
 * it back to loadedPageNum, so pageNum is the page in flight and loadedPageNum is the last one
 * that succeeded. Each successful response also writes its total into the host activity's status
 * list at position 0.
 */
package app.monitor.alarm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPoint
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.monitor.event.EventDetailAct
import com.rendara.superapp.widget.CustomPartShadowPopupView
import com.rendara.superapp.widget.LoadMoreView
import app.monitor.adapter.EventTimeSelectAdapter
import app.monitor.adapter.ParkPointAdapter
import app.monitor.mvp.MonitorPresenter
import app.monitor.mvp.MonitorView
import app.popup.ui.EmptyPopupListener
import app.ui.binding.RefreshListBinding3

/**
 * @description 车辆停放信息
 */
class ParkPointFragment : BaseFragment<MonitorPresenter>(), MonitorView {
    /**
     * newInstance puts the three values into arguments under the keys "vin", "beginTime" and
     * "endTime", the same keys initParam reads back; renaming a key on one side only leaves that
     * field at its empty default.
     */
    companion object {
        fun newInstance(
            vin: String,
            beginTime: String,
            endTime: String
        ): ParkPointFragment {
            val fragment = ParkPointFragment()

            val bundle = Bundle().apply {
                putString("vin", vin)
                putString("beginTime", beginTime)
                putString("endTime", endTime)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var parkPointAdapter: ParkPointAdapter
    private var binding: RefreshListBinding3? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws,
     * because onDestroyView sets binding back to null.
     */
    private val mViewBinding get() = binding!!
    private var vin: String = ""
    private lateinit var eventSelectTimeAdapter: EventTimeSelectAdapter
    /**
     * Minimum parking duration in minutes, sent with every request; it starts at 5 to match the
     * first option, which is the one initially marked selected.
     */
    private var timeInterval = 5
    lateinit var statusSelectPopupView: CustomPartShadowPopupView

    //开始时间
    private var beginTime = ""

    //结束时间
    private var endTime = ""

    /**
     * Page number of the request most recently sent; loadMore raises it before sending, and the
     * failure paths restore it from loadedPageNum.
     */
    private var pageNum = 1
    private val pageSize = 20

    //最近一次成功加载的页码
    private var loadedPageNum = 1

    //事件列表数据
    private var parkPoints = arrayListOf<ParkPoint>()

    //停放时间筛选选项
    private val timeOptions = listOf(
        EventTimeSelectBean(true, "1", "5分钟以上"),
        EventTimeSelectBean(false, "2", "10分钟以上"),
        EventTimeSelectBean(false, "3", "20分钟以上"),
        EventTimeSelectBean(false, "4", "30分钟以上"),
        EventTimeSelectBean(false, "5", "60分钟以上"),
        EventTimeSelectBean(false, "6", "120分钟以上")
    )

    override fun getLayoutId(): Int {
        return R.layout.refresh_list3
    }

    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    /**
     * getString with a default of "" also covers a missing key, so vin and both times are never
     * null, only possibly empty.
     */
    override fun initParam() {
        super.initParam()
        arguments?.let {
            vin = it.getString("vin", "")
            beginTime = it.getString("beginTime", "")
            endTime = it.getString("endTime", "")
        }
    }

    /**
     * The loading state covers the list until the first response calls showContent or showEmpty.
     */
    override fun initView(view: View) {
        super.initView(view)
        mViewBinding.stateRefreshLayout.showLoading()
        setupRecyclerView()
        setupTimePopup()
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    /**
     * Every reload trigger (pull to refresh, the empty action and the error action) restarts at
     * page 1; the load-more listener is driven by the auto load more enabled in setupRecyclerView.
     */
    override fun initAction() {
        super.initAction()
        mViewBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mViewBinding.menuList.setLoadMoreListener { loadMore() }
        mViewBinding.stateRefreshLayout.setEmptyActionListener {
            refresh()
        }
        mViewBinding.stateRefreshLayout.setErrorActionListener {
            refresh()
        }
        // statusSelectPopupView is built in setupTimePopup, so initView must have run before this
        // click or the lateinit field throws; the callback turns the arrow icon up when the popup
        // shows and down before it closes.
        mViewBinding.footerText.setOnClickListener {
            XPopup.Builder(context).atView(mViewBinding.divider).popupPosition(PopupPosition.Bottom).setPopupCallback(object :
                EmptyPopupListener() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    mViewBinding.emptyIcon.setImageResource(R.drawable.ic_arrow_up2)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    super.beforeDismiss(popupView)
                    mViewBinding.emptyIcon.setImageResource(R.drawable.ic_arrow_down2)
                }
            }).shadowBgColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.bg_popup_shadow
                )
            ).asCustom(statusSelectPopupView)
                .show()
        }
    }


    /**
     * On a tap the handler marks only that option selected, shows its label in the footer, closes
     * the popup, converts the option code to minutes and reloads from page 1 behind a loading
     * state.
     */
    private fun setupTimePopup() {
        eventSelectTimeAdapter = EventTimeSelectAdapter()
        eventSelectTimeAdapter.setList(timeOptions)
        statusSelectPopupView = CustomPartShadowPopupView(requireContext(), eventSelectTimeAdapter)
        eventSelectTimeAdapter.setOnItemClickListener { _, _, position ->
            val list = eventSelectTimeAdapter.data
            list.forEach { it.isSelect = false }
            list[position].isSelect = true
            eventSelectTimeAdapter.notifyDataSetChanged()
            mViewBinding.footerText.text = list[position].name
            statusSelectPopupView.dismiss()
            // The code is read from timeOptions at the adapter position, so the adapter's item
            // order must match timeOptions; for example, position 3 gives code "4", so
            // timeInterval becomes 30, and any unknown code falls back to 5.
            val curTimeOption = timeOptions[position]
            timeInterval = when (curTimeOption.code) {
                "1" -> 5
                "2" -> 10
                "3" -> 20
                "4" -> 30
                "5" -> 60
                "6" -> 120
                else -> 5
            }
            //刷新列表时显示loading
            mViewBinding.stateRefreshLayout.showLoading()
            refresh()
        }
    }

    /**
     * The adapter is given parkPoints itself, and onParkPoints changes that same list in place
     * before calling notifyDataSetChanged.
     */
    private fun setupRecyclerView() {
        parkPointAdapter = ParkPointAdapter(parkPoints)
        mViewBinding.menuList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.menuList.adapter = parkPointAdapter
        val loadMoreView =LoadMoreView(mContext)
        mViewBinding.menuList.addFooterView(loadMoreView)
        mViewBinding.menuList.setLoadMoreView(loadMoreView)
        mViewBinding.menuList.setAutoLoadMore(true)
    }

    /**
     * After a refresh the first load more asks for page 2; if that fails, pageNum returns to
     * loadedPageNum (1), so the next attempt asks for page 2 again.
     */
    private fun loadMore() {
        pageNum++
        Log.d("ParkPointFrag", "loadMore")
        mPresenter?.fetchParkPoints(EventPostBody(beginTime, pageNum, pageSize, endTime, timeInterval, vin))
    }

    /**
     * Only the page is reset, so the old rows stay on screen until a page-1 response clears them.
     */
    private fun refresh() {
        pageNum = 1
        mPresenter?.fetchParkPoints(EventPostBody(beginTime, 1, pageSize, endTime, timeInterval, vin))
        Log.d("ParkPointFrag", "refresh")
    }

    override fun onDriveAlarms(success: Boolean, callBack: ApiMessage<DriveAlarmList>) {
    }

    override fun onRiskEvents(success: Boolean, callBack: ApiMessage<RiskEventList>) {
    }

    override fun onParkPoints(
        success: Boolean,
        callBack: ApiMessage<ParkPointList>
    ) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        mViewBinding.refreshLayout.setRefreshing(false)
        if (success) {
            // This runs before the null-data check, so a success that carries no data still counts
            // its page as loaded.
            loadedPageNum = pageNum
            val data = callBack.data ?: return
            // Clearing depends on the page number the server reports, not on which call was made:
            // a page-1 response replaces the list, and any other page number, or a null one,
            // appends.
            if (data.pageNum != null && data.pageNum == 1) {
                parkPoints.clear()
            }
            data.list?.let { parkPoints.addAll(it) }
            //更新停放点信息的总数
            val activity = activity as EventDetailAct
            (activity.getStatusAdapter().data[0] as StatusEntity).total =
                data.total.toString()
            // The cast requires the host to be EventDetailAct, with a StatusEntity at index 0 of
            // its status adapter; this fragment updates only that slot.
            activity.getStatusAdapter().notifyItemChanged(0)

            if (parkPoints.isEmpty()) {
                mViewBinding.stateRefreshLayout.showEmpty()
            } else {
                mViewBinding.stateRefreshLayout.showContent()
            }
            parkPointAdapter.notifyDataSetChanged()
            // The first argument tells the list whether it is empty and the second whether more
            // pages exist; a missing next flag is treated as no more pages.
            mViewBinding.menuList.loadMoreFinish(
                parkPoints.isEmpty(),
                data.next ?: false
            )
        } else {
            // Undoes the page advance from loadMore; rows already loaded stay, and the empty state
            // appears only when there are none.
            pageNum = loadedPageNum
            if (parkPoints.isEmpty()) {
                mViewBinding.stateRefreshLayout.showEmpty()
            }
        }
    }
    override fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>) {
    }


    /**
     * Same rollback and empty-state handling as the failed branch of onParkPoints, plus a failure
     * toast.
     */
    override fun onAllError(throwable: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(throwable, errorEntity)
        mViewBinding.refreshLayout.isRefreshing = false
        pageNum = loadedPageNum
        if (parkPoints.isEmpty()) {
            mViewBinding.stateRefreshLayout.showEmpty()
        }
        showToast(getString(R.string.tips_load_fail))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from this binding, whose root is returned as the fragment's view.
        binding = RefreshListBinding3.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding; mViewBinding must not be used after this point.
        binding = null
    }
}
