/*
 * Shows a paged list of oil-change records for one chosen day, with a date picker,
 * pull-to-refresh, automatic load-more and a link to a search screen. The chosen day is kept in
 * chooseDay; refresh() and loadMore() send it with a page number to the presenter, and the reply
 * comes back through onOilChangeList. That callback clears or extends oilChangeItemList, the list
 * the adapter was built with, before notifying the adapter. Tapping a row opens the trend screen
 * with that record's fields.
 */
package com.rendara.superapp.ui.oil

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityOilMonitorBinding
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.oil.adapter.OilChangeRvAdapter
import com.rendara.superapp.ui.oil.entity.OilChangeItem
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.ui.oil.v_p.OilMonitorContract
import com.rendara.superapp.ui.oil.v_p.OilMonitorPresenter
import com.rendara.superapp.ui.common.SearchActivity
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.LoadMoreView
import androidx.recyclerview.widget.LinearLayoutManager

class OilMonitorActivity : BaseActivity<OilMonitorPresenter>(), OilMonitorContract.View, View.OnClickListener {

    companion object {
        /**
         * Rows requested per page by both refresh and load-more.
         */
        private const val PAGE_SIZE = 20
        private const val TAG = "OilMonitorActivity"
    }


    private lateinit var binding: ActivityOilMonitorBinding
    private var dateDialog: DateDialog? = null
    private lateinit var oilChangeRvAdapter: OilChangeRvAdapter
    /**
     * Computed once when the activity is created, so it stays the same if the screen stays open
     * past midnight.
     */
    private val today = Utils.formatUTC(
        System.currentTimeMillis(),
        "yyyy-MM-dd"
    )

    /**
     * Day sent with every list request and to the search screen, in yyyy-MM-dd form; it changes
     * only when a date is picked in the dialog.
     */
    private var chooseDay = today

    /**
     * Pages are 1-based; refresh() resets to 1 and loadMore() requests the next page, which
     * pageNo advances to only once that page arrives.
     */
    private var pageNo = 1

    /**
     * Rows loaded so far across all pages; the adapter is built on it and item clicks index into
     * it, so it must match the rows on screen.
     */
    private val oilChangeItemList = mutableListOf<OilChangeItem>()

    override fun initView() {
        super.initView()
        binding = ActivityOilMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRv()
    }

    override fun initData() {
        // The label uses dots while chooseDay keeps dashes for the request.
        binding.tvDateChoose.text = Utils.formatUTC(
            System.currentTimeMillis(),
            "yyyy.MM.dd"
        )

        refresh()
    }

    override fun getPresenter(): OilMonitorPresenter {
        return OilMonitorPresenter(this)
    }


    /**
     * Old rows stay on screen until the reply arrives, where pageNum 1 clears them.
     */
    private fun refresh() {
        pageNo = 1
        mPresenter?.getOilChangeList(chooseDay, pageNo, PAGE_SIZE)
    }

    /**
     * pageNo is not advanced here; if this request fails, the next load-more asks for the same
     * page again.
     */
    private fun loadMore() {
        Log.d(TAG, "loadMore")
        mPresenter?.getOilChangeList(chooseDay, pageNo + 1, PAGE_SIZE)
    }


    override fun initAction() {
        super.initAction()
        binding.tvDateChoose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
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
        oilChangeRvAdapter.setOnItemClickListener { adapter, view, i ->
            // the list has a header view, so adapter positions are shifted by one
            val position = i - 1
            // With no VIN the trend screen is not opened and a toast is shown instead, but the
            // click is still reported below.
            if (TextUtils.isEmpty(oilChangeItemList[position].vinCode)) {
                showToast("无法获取车辆Vin码")
            } else {
                // The record's change time and alarm end time become the trend screen's begin and
                // end times.
                startActivity(
                    Intent(this, OilTrendActivity::class.java)
                        .putExtra("vin", oilChangeItemList[position].vinCode)
                        .putExtra("plate", oilChangeItemList[position].carCph)
                        .putExtra("model", oilChangeItemList[position].seriesCode)
                        .putExtra("beginTime", oilChangeItemList[position].changeTime)
                        .putExtra("endTime", oilChangeItemList[position].alarmEndTime)
                )
            }
            // Reported on every row click, whether or not the trend screen opened.
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_oil_list_click_1",
                "ykcl_yky_app_oil",
                "ykcl_yky_app_oil_list",
                "ykcl_yky_oil_list",
                ""
            )
        }
    }

    /**
     * oilChangeRvAdapter is lateinit and created here, so this must run before initAction attaches
     * the item click listener.
     */
    private fun configRv() {
        oilChangeRvAdapter = OilChangeRvAdapter(oilChangeItemList, this)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = oilChangeRvAdapter
        val loadMoreView = LoadMoreView(mContext)
        // The header sits at adapter position 0, which is why the click handler subtracts one.
        val headerView = layoutInflater.inflate(R.layout.header_oil_monitor, null)
        binding.rvList.addHeaderView(headerView)
        binding.rvList.addFooterView(loadMoreView)
        // The same view serves as the footer and as the load-more indicator.
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tvDateChoose -> {
                showDateDialog()
            }
            // Passes type 2 and the current chooseDay to the search screen.
            R.id.tvSearch -> {
                startActivity(
                    Intent(this, SearchActivity::class.java)
                        .putExtra("type", 2)
                        .putExtra("day", chooseDay)
                )
            }

        }
    }

    /**
     * The dialog is built once and reused, so its range and callback are set only on the first
     * call; the range runs from 179 days ago to today.
     */
    private fun showDateDialog() {
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance()
            dateDialog?.setDateRange(true, DateUtil.getDateBeforeDays(179), DateUtil.getDateBeforeDays(0))
            // A picked date updates both the label and chooseDay, then reloads from page 1.
            dateDialog?.setOnCalendarSelected {
                binding.tvDateChoose.text = Utils.formatUTC(it, "yyyy.MM.dd")
                chooseDay = Utils.formatUTC(it, "yyyy-MM-dd")
                refresh()
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    /**
     * The reply's pageNum decides the merge: page 1 replaces all rows, and any other page appends
     * and advances pageNo. For example, after a refresh pageNo is 1; loadMore asks for page 2, the
     * reply has pageNum 2, pageNo becomes 2, and the next loadMore asks for page 3.
     */
    override fun onOilChangeList(success: Boolean, callBack: ApiMessage<OilChangeListEntity>) {
        // Stops the pull-to-refresh spinner on success and on failure.
        binding.refresh.setRefreshing(false)
        if(success) {
            // A successful reply with no data changes nothing, not even the load-more state.
            callBack.data?.let {
                if(it.pageNum == 1) {
                    oilChangeItemList.clear()
                } else {
                    pageNo++
                }
                it.list?.let { it1 -> oilChangeItemList.addAll(it1) }

                // Checked on the merged list, so an empty later page keeps the earlier rows on
                // screen.
                if(oilChangeItemList.isEmpty()) {
                    showToast(this.getString(R.string.no_oil_change_pls_try))
                    binding.requestState.showEmpty()
                } else {
                    binding.requestState.showContent()
                }
                oilChangeRvAdapter.notifyDataSetChanged()
                // Passes whether the whole list is empty and the reply's next flag.
                binding.rvList.loadMoreFinish(oilChangeItemList.isEmpty(), it.next)
            }
        } else {
            // A failed reply keeps rows already shown; only an empty list switches to the empty
            // state.
            if (oilChangeItemList.isEmpty()) {
                binding.requestState.showEmpty()
            }
        }
    }

    override fun onOilTrendList(success: Boolean, callBack: ApiMessage<java.util.ArrayList<OilTrendEntity>>) {

    }

    /**
     * Errors forwarded by the presenter get the same handling as a failed reply: the spinner
     * stops, and the empty state shows only when no rows are loaded.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        binding.refresh.setRefreshing(false)
        if (oilChangeItemList.isEmpty()) {
            binding.requestState.showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the page-duration timer that onPause closes with this screen's event names.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_oil_stay",
            "ykcl_yky_app_oil",
            "",
            "",
            "{}" // 一个空的json
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_monitor
    }
}
