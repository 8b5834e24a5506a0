/*
 * Shows one day's cost records in pages, filtered by a cost-type tab, and sends taps on records to
 * the detail, bill, search and analytics screens. initData starts refresh, which asks
 * CommonCostPresenter for page 1, and the presenter answers through onCostList or onAllError. The
 * screen's state lives in pageNo, chooseDay, currentCostType and costItemList, and the list
 * adapter reads costItemList directly. initAction attaches listeners to adapters that configTabRv
 * and configContentRv create, so it has to run after initView.
 */
package com.rendara.superapp.ui.main.home.cost

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityCostListBinding
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.home.cost.adapter.CostListRvAdapter
import com.rendara.superapp.ui.cost.entity.CostBean
import com.rendara.superapp.ui.cost.entity.CostListBean
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import com.rendara.superapp.ui.main.home.task.adapter.StatusTabRvAdapter
import com.rendara.superapp.ui.search.SearchActivity
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.LoadMoreView

class CostListActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewList {

    companion object {
        /**
         * Sent as the page size on every request. Whether more pages load is decided by the
         * reply's next flag, not by this count.
         */
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityCostListBinding
    private lateinit var costListRvAdapter: CostListRvAdapter
    /**
     * Tab index 0..4, sent as the cost-type filter. 0 is the first tab, labelled "all".
     */
    private var currentCostType = 0

    private var dateDialog: DateDialog? = null

    private var statusTabRvAdapter: StatusTabRvAdapter? = null
    private val statusTabList: MutableList<StatusEntity> = mutableListOf()
    /**
     * 1-based number of the page most recently requested.
     */
    private var pageNo = 1
    /**
     * Fixed when the activity is created. chooseDay starts here and is replaced by the date picked
     * in the dialog, always in yyyy-MM-dd form for requests.
     */
    private val today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
    private var chooseDay = today
    /**
     * The adapter is built over this same list in configContentRv, so it is changed in place and
     * then notified, never reassigned.
     */
    private val costItemList = mutableListOf<CostBean>()


    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    override fun initView() {
        super.initView()
        binding = ActivityCostListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The label uses dots, while chooseDay keeps dashes for the request. Both come from the
        // same current time.
        binding.tvDateChoose.text = Utils.formatUTC(System.currentTimeMillis(), "yyyy.MM.dd")
        configTabRv()
        configContentRv()
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        // Old rows stay on screen until a reply with pageNum 1 clears them in onCostList, so the
        // list does not blank out while loading.
        pageNo = 1
        mPresenter?.getCostList(chooseDay, currentCostType, "", pageNo, PAGE_SIZE)
    }

    private fun loadMore() {
        // pageNo moves on before the reply arrives, and a failed reply steps it back.
        pageNo++
        mPresenter?.getCostList(chooseDay, currentCostType, "", pageNo, PAGE_SIZE)
    }

    override fun initAction() {
        super.initAction()
        binding.toolbar.setActionTitle(getString(R.string.go_to_account))
        binding.toolbar.setActionListener {
            startActivity(Intent(this, CostBillActivity::class.java))
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_new_click_1", "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_new", "ykcl_yky_cost_list_new","")
        }
        statusTabRvAdapter?.setOnItemClickListener { view, position, entity ->
            if (position == statusTabRvAdapter?.selectPosition) return@setOnItemClickListener
            statusTabRvAdapter?.selectPosition = position
            statusTabRvAdapter?.notifyDataSetChanged()
            // keep the last tabs visible in the horizontal strip
            if (position == 3 || position == 4) binding.rvStatusTab.scrollToPosition(4)
            // The tab position is used as the cost type because configTabRv adds the tabs in order
            // 0..4.
            currentCostType = position
            refresh()

            var yoffoxEvent = "";
            // Maps the tab index to an analytics event. Any position outside 0..4 gives an empty
            // string.
            yoffoxEvent = if (position == 0) {
                "ykcl_yky_cost_list_all"

            } else if (position == 1) {
                "ykcl_yky_cost_list_oil"

            } else if (position == 2) {
                "ykcl_yky_cost_list_tolls"

            } else if (position == 3) {
                "ykcl_yky_cost_list_def"

            } else if (position == 4) {
                "ykcl_yky_cost_list_other"

            } else {
                ""
            }


            var eventName = "";
            eventName = if (position == 0) {
                "ykcl_yky_cost_list_all_click_1"

            } else if (position == 1) {
                "ykcl_yky_cost_list_oil_click_1"

            } else if (position == 2) {
                "ykcl_yky_cost_list_tolls_click_1"

            } else if (position == 3) {
                "ykcl_yky_cost_list_def_click_1"

            } else if (position == 4) {
                "ykcl_yky_cost_list_other_click_1"

            } else {
                ""
            }

            YKAnalysisEvent.onClickEvent(eventName, "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_list", yoffoxEvent, "")
        }

        binding.tvDateChoose.onClick {
            showDateDialog()
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_time_click_1", "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_list", "ykcl_yky_cost_list_time", "")
        }
        binding.tvSearch.onClick {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("type", 7))
        }
        // These ids must be registered before taps on tvEdit or tvDetail reach the child listener.
        // tvEdit only logs an event.
        costListRvAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDetail)
        costListRvAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tvEdit) {
                YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_edit_click_1", "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_new", "ykcl_yky_cost_list_edit","")
            } else if (view.id == R.id.tvDetail) {
                // i indexes costItemList directly, which matches adapter positions because the
                // adapter holds this same list. A null id is sent as "".
                startActivity(
                    Intent(this, CostDetailActivity::class.java)
                        .putExtra("type", costItemList[i]?.type)
                        .putExtra("id", costItemList[i]?.id ?: "")
                )
                YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_detail_click_1", "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_detail", "ykcl_yky_cost_list_detail", "")
            }
        }

        costListRvAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(this, CostDetailActivity::class.java)
                    .putExtra("type", costItemList[i]?.type)
                    .putExtra("id", costItemList[i]?.id ?: "")
            )
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_card_click_1", "ykcl_yky_app_cost_list", "ykcl_yky_app_cost_detail", "ykcl_yky_cost_list_card", "")
        }
        // Pull-to-refresh and both request-state actions restart from page 1. Only reaching the
        // list's end asks for the next page.
        binding.refresh.setOnRefreshListener { refresh() }
        binding.rvList.setLoadMoreListener { loadMore() }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
    }

    private fun configTabRv() {
        val ss = arrayOf(
            getString(R.string.all),
            getString(R.string.cost_oil),
            getString(R.string.cost_road),
            getString(R.string.cost_maintenance),
            getString(R.string.cost_other)
        )
        // Builds five tabs, storing each index as a string in `is` and its label from ss.
        for (i in 0..4) {
            statusTabList += StatusEntity(`is` = i.toString(), name = ss[i])
        }

        statusTabRvAdapter = StatusTabRvAdapter(this, statusTabList)
        binding.rvStatusTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStatusTab.setHasFixedSize(true)
        binding.rvStatusTab.adapter = statusTabRvAdapter
    }

    private fun configContentRv() {
        costListRvAdapter = CostListRvAdapter(costItemList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = costListRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        // One view serves as both the footer and the load-more indicator. With auto load on,
        // reaching it calls the load-more listener.
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    private fun showDateDialog() {
        // The dialog is created once and reused, so its range and callback are set only the first
        // time.
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance()
            // The upper bound is DateUtil.getDateBeforeDays(0), which is zero days back.
            dateDialog?.setDateRange(true, null, DateUtil.getDateBeforeDays(0))
            // A picked date updates the dotted label and the dashed chooseDay, then reloads page 1
            // for the current tab.
            dateDialog?.setOnCalendarSelected {
                binding.tvDateChoose.text = Utils.formatUTC(it, "yyyy.MM.dd")
                chooseDay = Utils.formatUTC(it, "yyyy-MM-dd")
                refresh()
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Stops the refresh spinner first on every path. Null data returns early and leaves the list
     * untouched.
     */
    override fun onCostList(success: Boolean, callBack: ApiMessage<CostListBean>) {
        binding.refresh.isRefreshing = false
        if (success) {
            if (callBack.data == null) return
            // A reply for page 1 replaces the list, and later pages append. For example, page 1
            // with 20 rows followed by page 2 with 5 rows gives 25 rows.
            if (callBack.data.pageNum == 1) costItemList.clear()
            costItemList += callBack.data.list ?: listOf()
            if (costItemList.isEmpty()) binding.requestState.empty() else binding.requestState.content()
            costListRvAdapter.notifyDataSetChanged()
            // Passes whether the list is empty, plus the server's next flag, so the footer knows
            // if another page exists.
            binding.rvList.loadMoreFinish(costItemList.isEmpty(), callBack.data.next)

        } else {
            // On failure, existing rows are kept and an empty list shows the empty state.
            showToast(callBack.message)
            if (costItemList.isEmpty()) binding.requestState.empty()
            // Undoes loadMore's early increment, so a failed page 3 drops pageNo back to 2 and the
            // next scroll asks for page 3 again. A refresh stays at 1.
            if (pageNo > 1) pageNo--
            binding.rvList.loadMoreFinish(costItemList.isEmpty(), true)
        }
    }

    /**
     * Errors that never reach onCostList follow the same rollback as a failed reply, after the
     * base class has handled them. Here true is passed where a successful reply passes next.
     */
    override fun onAllError(t: Throwable, entity: ServerErrorEntity) {
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
        if (costItemList.isEmpty()) binding.requestState.empty()
        if (pageNo > 1) pageNo--
        binding.rvList.loadMoreFinish(costItemList.isEmpty(), true)
    }

    override fun onResume() {
        super.onResume()
        // Starts the stay-time measurement, which onPause ends, so each visible stretch is
        // recorded once.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_cost_list_stay", "ykcl_yky_app_cost_list", "", "", "{}")
    }

    override fun getLayoutId(): Int = R.layout.activity_cost_list

}
