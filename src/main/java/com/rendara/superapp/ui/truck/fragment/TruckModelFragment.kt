/*
 * Shows a list of trucks grouped into expandable series, with a sticky header that mirrors the
 * series row pinned at the top. The `type` argument comes from `arguments`; it picks which list
 * the presenter loads and which analytics ids a car click sends. `initData` calls `refresh`, and
 * the presenter answers through `onTruckServeCarList` or `onAllError`. On success the beans are
 * copied into `truckSeriesList`, turned into a two-level node tree and handed to the adapter. The
 * binding is only valid between `onCreateView` and `onDestroyView`, and every UI callback goes
 * through it.
 */
package com.rendara.superapp.ui.truck.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentTruckManageBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.truck.CarInfoActivity
import com.rendara.superapp.ui.truck.CarManageContract
import com.rendara.superapp.ui.truck.CarManagePresenter
import com.rendara.superapp.ui.truck.entity.CarResponse
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean
import com.rendara.superapp.ui.truck.entity.TruckServeListBean
import com.rendara.superapp.ui.truck.node.TruckCarNode
import com.rendara.superapp.ui.truck.node.TruckSeriesAdapter
import com.rendara.superapp.ui.truck.node.TruckSeriesNode
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.sticky.OnStickyChangeListener
import com.rendara.superapp.widget.sticky.StickyItemDecoration

/**
 * 卡车车辆列表
 * 通过 newInstance() 创建
 */
class TruckModelFragment : BaseFragment<CarManagePresenter>(), CarManageContract.TruckManageView {

    /**
     * 卡车车辆类型：卡车车辆
     */
    private val TYPE_TRUCK_CAR: Int = 0

    /**
     * Holds the view binding only while the view exists. It is cleared in `onDestroyView` so the
     * fragment does not keep a destroyed view tree.
     */
    private var _binding: FragmentTruckManageBinding? = null

    /**
     * The `!!` throws if this is read before `onCreateView` or after `onDestroyView`.
     */
    private val mBind: FragmentTruckManageBinding
        get() = _binding!!

    /**
     * 粘性头部的postion
     */
    private var mStickyPosition: Int = 0

    /**
     * Set in `initParam` and passed to the presenter. 0 (`TYPE_TRUCK_CAR`) sends the truck-list
     * analytics ids, and any other value sends the team-list ids.
     */
    private var type: Int = 0

    /**
     * 卡车车辆列表适配器
     */
    private val truckSeriesAdapter: TruckSeriesAdapter = TruckSeriesAdapter()

    /**
     * 车系统列表
     */
    private var truckSeriesList: MutableList<TruckServeItemBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_truck_manage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTruckManageBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initParam() {
        super.initParam()
        // Falls back to `TYPE_TRUCK_CAR` both when there are no arguments and when the "type" key
        // is absent.
        type = arguments?.getInt("type", TYPE_TRUCK_CAR) ?: TYPE_TRUCK_CAR
    }

    override fun initView(view: View) {
        super.initView(view)
        configRv()
    }

    /**
     * 初始化车系统列表
     */
    private fun configRv() {
        //初始化
        mBind.rvCarTeam.layoutManager = LinearLayoutManager(mContext)
        // This one adapter instance is kept across refreshes, and `setList` replaces its nodes.
        mBind.rvCarTeam.adapter = truckSeriesAdapter

        //粘性头部布局
        mBind.stickyHeadContainer.setDataCallback { position ->
            mStickyPosition = position
            //获取该位置的实体数据
            val seriesNode: TruckSeriesNode = truckSeriesAdapter.getItem(mStickyPosition) as TruckSeriesNode
            // The cast above requires the callback position to hold a series row. Its bean
            // supplies the header title, the count and the expanded state.
            val bean = seriesNode.truckServeItemBean
            mBind.headerContent.textTv.text = Utils.defaultStrIfEmpty(bean.parentName)
            // Appends the measure character to the count, so a count of 5 shows as 5辆.
            mBind.headerContent.tvPeopleCount.text = bean.count.toString() + "辆"
            //设置头部折叠状态
            mBind.headerContent.ivStatus
                .setImageResource(if (seriesNode.isExpanded) R.drawable.ic_arrow_up_list else R.drawable.ic_arrow_down_list)
        }
        //粘性头部布局的点击事件
        mBind.stickyHeadContainer.setOnClickListener { view: View? ->
            truckSeriesAdapter.expandOrCollapse(mStickyPosition)
        }

        //粘性头部布局切换的监听事件
        val itemDecoration = StickyItemDecoration(mBind.stickyHeadContainer, 0)
        // This listener controls the container's visibility: it is shown and shifted while
        // scrolling over series rows, and hidden when no header should be pinned.
        itemDecoration.setOnStickyChangeListener(object : OnStickyChangeListener {
            /**
             * 滑动到下一个可见的列表，设置偏移
             * @param offset 偏移量
             */
            override fun onScrollable(offset: Int) {
                // Shifts the pinned header by the offset the decoration computed as the next group
                // scrolls up.
                mBind.stickyHeadContainer.scrollChild(offset)
                mBind.stickyHeadContainer.isVisible = true
            }

            /**
             * 不需要显示粘性头部
             */
            override fun onInVisible() {
                mBind.stickyHeadContainer.reset()
                // `isInvisible` keeps the container's layout space, unlike setting it to gone.
                mBind.stickyHeadContainer.isInvisible = true
            }
        })
        // Added once in `initView`, so refreshes do not stack extra decorations.
        mBind.rvCarTeam.addItemDecoration(itemDecoration)
    }

    override fun initData() {
        super.initData()
        // The first load happens here. Later loads come from pull-to-refresh and the empty and
        // error retry actions.
        refresh()
    }

    override fun getPresenter(): CarManagePresenter {
        return CarManagePresenter(this)
    }

    /**
     * 页面所有事件的监听
     */
    override fun initAction() {
        super.initAction()
        //下拉刷新事件
        mBind.refresh.setOnRefreshListener { refresh() }

        //本地异常的重试点击事件
        mBind.requestState.setEmptyActionListener { v: View -> refresh() }
        // The empty and error states retry with the same request.
        mBind.requestState.setErrorActionListener { v: View -> refresh() }

        //点击Item事件
        truckSeriesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val itemType = truckSeriesAdapter.getItemViewType(position)
            // View type 0 is handled as a series row and toggles its children. Any other type is
            // cast to `TruckCarNode`.
            if (itemType == 0) {
                truckSeriesAdapter.expandOrCollapse(position)
            } else {
                val node = truckSeriesAdapter.getItem(position) as TruckCarNode
                // The car id travels as a string extra under the key "truckCar".
                val id = node.carResponse.carId.toString()
                if (TextUtils.isEmpty(id)) {
                    showToast("车辆数据异常")
                } else {
                    val intent = Intent(mContext, CarInfoActivity::class.java)
                    intent.putExtra("truckCar", id)
                    startActivity(intent)
                }

                //埋点  点击车辆动作
                if (type == TYPE_TRUCK_CAR) {
                    // The click event is sent whether or not the detail screen opened, using the
                    // ids chosen by `type`.
                    YKAnalysisEvent.onClickEvent(
                        "ykcl_yky_truck_list_click_1", "ykcl_yky_app_truck",
                        "ykcl_yky_app_truck_details", "ykcl_yky_truck_list", ""
                    )
                } else {
                    YKAnalysisEvent.onClickEvent(
                        "ykcl_yky_truck_team_list_click_1", "ykcl_yky_app_truck",
                        "ykcl_yky_app_truck_details", "ykcl_yky_truck_team_list", ""
                    )
                }
            }
        }
    }

    /**
     * 获取卡车 - 车牌列表
     */
    private fun refresh() {
        // Results arrive later through `onTruckServeCarList` or `onAllError`, never as a return
        // value.
        mPresenter.getTruckServeCarList(type)
    }

    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        // Stops the pull-to-refresh spinner so a failed request does not leave it running.
        mBind.refresh.isRefreshing = false
        // Data already on screen stays after a failure. Only a list that never loaded switches to
        // the empty state, with the count shown as 0.
        if (truckSeriesList.isEmpty()) {
            mBind.requestState.empty()
            mBind.stickyHeadContainer.isInvisible = true
            mBind.tvCount.text = String.format(getString(R.string.car_count), 0)
        }
        showToast(getString(R.string.net_error))
    }


    /**
     * 卡车车辆列表请求回调
     * @param success    请求是否成功
     * @param callBack   响应数据
     */
    override fun onTruckServeCarList(success: Boolean, callBack: ApiMessage<TruckServeListBean>) {
        mBind.refresh.isRefreshing = false
        if (!success) {
            showToast(callBack.message)
            // Applies the same rule as `onAllError`: a failure keeps the previously shown list.
            if (truckSeriesList.isEmpty()) {
                mBind.requestState.empty()
                mBind.stickyHeadContainer.isInvisible = true
                mBind.tvCount.text = String.format(getString(R.string.car_count), 0)
            }
            return
        }

        // When the response carries no data, only the spinner has been stopped; the list and count
        // stay unchanged.
        val truckServeListBean = callBack.data ?: return
        mBind.tvCount.text = String.format(getString(R.string.car_count), truckServeListBean.total)
        val entity: List<TruckServeItemBean> = truckServeListBean.list
        // Replaces rather than appends. The error paths also check this list to decide whether
        // anything is loaded.
        truckSeriesList.clear()
        truckSeriesList.addAll(entity)

        if (truckSeriesList.isEmpty()) {
            mBind.requestState.empty()
            mBind.stickyHeadContainer.isInvisible = true
        } else {
            //获取车辆的List
            mBind.requestState.content()
            mBind.stickyHeadContainer.isVisible = true
            // Rebuilds the node tree from the new beans; see `getEntity`.
            val fadeDatas: MutableList<BaseNode> = getEntity(truckSeriesList)
            truckSeriesAdapter.setList(fadeDatas)
        }
        //没有数据的情况
        mBind.rvCarTeam.loadMoreFinish(truckSeriesList.isEmpty(), false)
    }

    /**
     * 获取车系统列表实体数据
     * @param truckSeriesBeanList    车系统数据
     * @return                       实体类需要展示的数据
     */
    private fun getEntity(truckSeriesBeanList: MutableList<TruckServeItemBean>): MutableList<BaseNode> {
        // Makes one series node per bean, with that bean's cars as children. For example, bean A
        // with 2 cars and bean B with none give [Series(A, [Car, Car]), Series(B, [])].
        val lv0: MutableList<BaseNode> = ArrayList()
        for (value in truckSeriesBeanList) {
            val lv1: MutableList<BaseNode> = ArrayList()
            val truckCarList: List<CarResponse> = value.carResponseList
            for (carResponse in truckCarList) {
                lv1.add(TruckCarNode(carResponse))
            }
            lv0.add(TruckSeriesNode(lv1, value))
        }
        return lv0
    }

    companion object {

        /**
         * Stores `type` under the key "type", which `initParam` reads back.
         */
        fun newInstance(type: Int): TruckModelFragment {
            val bundle = bundleOf("type" to type)
            val fragment = TruckModelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
