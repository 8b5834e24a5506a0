/*
 * Shows a paged list of cost records for one chosen day, filtered by a cost-type tab, and links
 * out to detail, bill and search screens. initView inflates the binding and builds both
 * RecyclerViews, initAction wires listeners onto those adapters, and initData starts the first
 * load. Every load goes through getCostList with chooseDay, currentCostType and pageNo. Results
 * come back in onCostList or onAllError, which update the shared costItemList, roll back pageNo on
 * failure and switch the empty or content state.
 */
package com.rendara.superapp.ui.cost

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityCostListBinding
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.cost.adapter.CostListRvAdapter
import com.rendara.superapp.ui.cost.entity.CostBean
import com.rendara.superapp.ui.cost.entity.CostListBean
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
import com.rendara.superapp.ui.login.LoginAuthUtils
import com.rendara.superapp.ui.task.adapter.StatusTabRvAdapter
import com.rendara.superapp.ui.monitor.entity.StatusEntity
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.LoadMoreView

/**
 * 成本列表
 */
class CostListActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewList {


    /**
     * Inflated in initView and passed to setContentView; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityCostListBinding

    private lateinit var costListRvAdapter: CostListRvAdapter

    /** 状态筛选集合 */
    private val statusTabList = mutableListOf<StatusEntity>()
    /**
     * Created in configTabRv; if it were still null, the tab click listener registration in
     * initAction would be silently skipped.
     */
    private var statusTabRvAdapter: StatusTabRvAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_list;
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    /**
     * 当前筛选的状态 0:全部 1: 油费 2：路桥费 3：DEF 4：其他费用
     */
    private var currentCostType = 0

    /**
     * 当前日期
     */
    private val today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
    /**
     * Kept in "yyyy-MM-dd" form because it is sent to the presenter as-is; it starts as the day
     * the activity was constructed.
     */
    private var chooseDay = today

    private var dateDialog: DateDialog? = null
    override fun initView() {
        super.initView()
        binding = ActivityCostListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The label uses "yyyy.MM.dd" while the request uses "yyyy-MM-dd", so the same millis show
        // as 2024.03.05 but are sent as 2024-03-05.
        binding.tvDateChoose.text =
            Utils.formatUTC(System.currentTimeMillis(), "yyyy.MM.dd")
        configTabRv()
        configContentRv()
    }

    override fun initData() {
        refresh()
    }

    private var pageNo = 1

    /**
     * Resets to page 1; onCostList clears the old rows when the response reports pageNum 1.
     */
    private fun refresh() {
        pageNo = 1
        mPresenter?.getCostList(chooseDay, currentCostType, "", pageNo, PAGE_SIZE)
    }

    /**
     * Increments before the request; both failure paths decrement it again, so a failed page 3
     * leaves pageNo at 2 and the next loadMore asks for 3 again.
     */
    private fun loadMore() {
        pageNo++
        mPresenter?.getCostList(chooseDay, currentCostType, "", pageNo, PAGE_SIZE)
    }

    override fun initAction() {
        super.initAction()
        // The bill action is only added when LoginAuthUtils reports the "014" code; otherwise the
        // toolbar has no action.
        if (LoginAuthUtils.hasElementInAuthCode("014")) {
            binding.toolbar.setActionTitle(getString(R.string.go_to_account))
            binding.toolbar.setActionListener {
                startActivity(Intent(this, CostBillActivity::class.java))
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_list_new_click_1",
                    "ykcl_yky_app_cost_list",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_list_new",
                    ""
                )
            }
        }

        // Tapping the already selected tab does nothing, which avoids a redundant reload.
        statusTabRvAdapter?.setOnItemClickListener { _, position, _ ->
            if (position != statusTabRvAdapter?.selectPosition) {
                statusTabRvAdapter?.selectPosition = position
                statusTabRvAdapter?.notifyDataSetChanged()
                // Positions 3 and 4 sit at the end of the horizontal strip, so scrolling to 4
                // brings the last tab fully into view.
                if (position == 3 || position == 4) {
                    binding.rvStatusTab.scrollToPosition(4)
                }
                // The tab position is used directly as the cost type, which relies on configTabRv
                // adding tabs in index order 0 to 4.
                currentCostType = position
                refresh()
                // The event id and element id are both picked by position; any position outside 0
                // to 4 would send blank strings.
                YKAnalysisEvent.onClickEvent(
                    when (position) {
                        0 -> {
                            "ykcl_yky_cost_list_all_click_1"
                        }

                        1 -> {
                            "ykcl_yky_cost_list_oil_click_1"

                        }

                        2 -> {
                            "ykcl_yky_cost_list_tolls_click_1"

                        }

                        3 -> {
                            "ykcl_yky_cost_list_def_click_1"

                        }

                        4 -> {
                            "ykcl_yky_cost_list_other_click_1"

                        }

                        else -> {
                            ""
                        }
                    },
                    "ykcl_yky_app_cost_list",
                    "ykcl_yky_app_cost_list",
                    when (position) {
                        0 -> {
                            "ykcl_yky_cost_list_all"
                        }

                        1 -> {
                            "ykcl_yky_cost_list_oil"

                        }

                        2 -> {
                            "ykcl_yky_cost_list_tolls"

                        }

                        3 -> {
                            "ykcl_yky_cost_list_def"

                        }

                        4 -> {
                            "ykcl_yky_cost_list_other"

                        }

                        else -> {
                            ""
                        }
                    },
                    ""
                )
            }
        }

        binding.tvDateChoose.onClick {
            showDateDialog()
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_cost_list_time_click_1",
                "ykcl_yky_app_cost_list",
                "ykcl_yky_app_cost_list",
                "ykcl_yky_cost_list_time",
                ""
            )
        }
        // Opens the shared search screen with a "type" extra of 7.
        binding.tvSearch.onClick {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("type", 7))
        }
        // Child views must be registered here before the item-child listener below is called for
        // them.
        costListRvAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDetail)
        costListRvAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvEdit) {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_list_edit_click_1",
                    "ykcl_yky_app_cost_list",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_list_edit",
                    ""
                )
            } else if (view.id == R.id.tvDetail) {
                // Passes the row's type and id; a null id becomes an empty string.
                startActivity(
                    Intent(
                        this,
                        CostDetailActivity::class.java
                    ).putExtra("type", costItemList[position]?.type)
                        .putExtra("id", costItemList[position]?.id ?: "")
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_list_detail_click_1",
                    "ykcl_yky_app_cost_list",
                    "ykcl_yky_app_cost_detail",
                    "ykcl_yky_cost_list_detail",
                    ""
                )
            }
        }

        // A tap on the card body opens the same detail screen as tvDetail but logs a different
        // event.
        costListRvAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this,
                    CostDetailActivity::class.java
                ).putExtra("type", costItemList[position]?.type)
                    .putExtra("id", costItemList[position]?.id ?: "")
            )
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_cost_list_card_click_1",
                "ykcl_yky_app_cost_list",
                "ykcl_yky_app_cost_detail",
                "ykcl_yky_cost_list_card",
                ""
            )
        }

        // Pull-to-refresh, the empty-state retry and the error-state retry all restart from page
        // 1.
        binding.refresh.setOnRefreshListener {
            refresh()
        }
        // rvList calls this when the footer is reached, because auto load-more is enabled in
        // configContentRv.
        binding.rvList.setLoadMoreListener { loadMore() }
        binding.requestState.setEmptyActionListener {
            refresh()
        }
        binding.requestState.setErrorActionListener {
            refresh()
        }
    }

    private fun configTabRv() {
        val statusArray = arrayOf(
            getString(R.string.all),
            getString(R.string.cost_oil),
            getString(R.string.cost_road),
            getString(R.string.cost_maintenance),
            getString(R.string.cost_other)
        )
        // Each tab's id is its index as a string, matching the cost type codes.
        for (i in 0..4) {
            statusTabList.add(StatusEntity(i.toString(), statusArray[i]))
        }
        statusTabRvAdapter = StatusTabRvAdapter(this, statusTabList)
        binding.rvStatusTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStatusTab.setHasFixedSize(true)
        binding.rvStatusTab.adapter = statusTabRvAdapter
    }


    /**
     * Shared by reference with costListRvAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val costItemList = mutableListOf<CostBean>()


    private fun configContentRv() {
        costListRvAdapter = CostListRvAdapter(costItemList)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = costListRvAdapter

        // The same LoadMoreView serves as the list footer and as the view rvList drives through
        // loadMoreFinish.
        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    /** 时间选择器 */

    private fun showDateDialog() {
        // Created once and reused, so its listener and date range are set only on the first call.
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance()
            // The selectable range's end is set from DateUtil.getDateBeforeDays(0).
            dateDialog?.setDateRange(true, null, DateUtil.getDateBeforeDays(0))
            // A picked date updates both the label and chooseDay, then reloads from page 1 under
            // the current tab.
            dateDialog?.setOnCalendarSelected { date ->
                binding.tvDateChoose.text =
                    Utils.formatUTC(date, "yyyy.MM.dd")
                chooseDay = Utils.formatUTC(date, "yyyy-MM-dd")
                refresh()
            }
        }
        dateDialog?.show(
            supportFragmentManager,
            "date"
        )
    }

    /**
     * 收到成本列表
     */
    override fun onCostList(success: Boolean, callBack: ApiMessage<CostListBean>) {
        // The pull spinner is stopped first, whether the call succeeded or not.
        binding.refresh.isRefreshing = false
        if (success) {
            // A successful response without data returns here, leaving the list, pageNo and footer
            // unchanged.
            if (callBack.data == null) {
                return
            }
            // Clearing depends on the server's pageNum, not on the local pageNo.
            if (callBack.data.pageNum==1){
                costItemList.clear()
            }
            callBack.data.list?.let { costItemList.addAll(it) }
            if (costItemList.isEmpty()){
                binding.requestState.empty()
            }else{
                binding.requestState.content()
            }
            costListRvAdapter.notifyDataSetChanged()
            // The first argument says whether the list is empty; next tells the footer whether
            // another page exists.
            binding.rvList.loadMoreFinish(costItemList.isEmpty(), callBack.data.next)

        } else {
            // On failure the page is rolled back and more pages are still reported, so the user
            // can trigger the same page again.
            showToast(callBack.message)
            if (pageNo > 1) {
                pageNo--
                binding.rvList.loadMoreFinish(costItemList.isEmpty(), true)
            }
            // An empty list after a failure shows the empty state, whose action retries through
            // refresh.
            if (costItemList.isEmpty()) {
                binding.requestState.empty()
            }
        }
    }

    /**
     * Mirrors the failure branch of onCostList after the base class has handled the error.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
        if (pageNo > 1) {
            pageNo--
            binding.rvList.loadMoreFinish(costItemList.isEmpty(), true)
        }
        if (costItemList.isEmpty()) {
            binding.requestState.empty()
        }
    }

    /**
     * Starts the stay-duration timer that onPause closes with this page's event id.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")

    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_cost_list_stay", "ykcl_yky_app_cost_list", "", "", "{}")

    }


    companion object {
        /**
         * Number of rows requested per page in both refresh and loadMore.
         */
        private const val PAGE_SIZE = 20

    }


}
