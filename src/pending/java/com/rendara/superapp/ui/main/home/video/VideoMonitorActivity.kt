/*
 * Lists vehicle teams as foldable sticky sections and opens a vehicle's video from them. The
 * presenter returns team pages to onTeamList, which rebuilds every section from truckTeamList with
 * no car items. Tapping a header that has no items requests that team's cars, and onCarList fills
 * the matching section; later taps only fold or unfold it. Tapping a car requests its ADAS status,
 * and onAdasStatus opens VideoListActivity only for an ONLINE car that has a channelId.
 * qdListSectionAdapter is lateinit, so configRvList must run before initAction sets the adapter
 * callback.
 */
package com.rendara.superapp.ui.main.home.video

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityVideoMonitorBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.truck.entity.TruckCarBean
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamBean
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode
import com.rendara.superapp.ui.main.monitor.carteam.SectionHeader
import com.rendara.superapp.ui.monitor.carteam.SectionItem
import com.rendara.superapp.ui.common.SearchActivity

/**
 * Implements the contract's View callbacks, which the presenter built in getPresenter calls with
 * each server reply.
 */
class VideoMonitorActivity : BaseActivity<VideoMonitorPresenter>(), VideoMonitorContract.View {

    private lateinit var binding: ActivityVideoMonitorBinding

    /**
     * Page number sent with team requests; refresh resets it to PAGE_START_NUM and nothing in this
     * class advances it.
     */
    private var currentPage = PAGE_START_NUM

    private lateinit var qdListSectionAdapter: VideoSectionAdapter

    /**
     * Sections handed to the adapter; onTeamList rebuilds it and onCarList searches it by teamCode
     * for the section to fill.
     */
    private val listNew = ArrayList<QMUISection<SectionHeader, SectionItem>>()

    /**
     * Teams gathered across replies; it is cleared only when a reply reports pageNum 1, so later
     * pages append.
     */
    var truckTeamList: MutableList<TruckTeamBean> = mutableListOf()

    override fun initView() {
        super.initView()
        binding = ActivityVideoMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRvList()
    }

    override fun initData() {
        refresh()
    }

    /**
     * Shared by initData, swipe-to-refresh and the empty and error retry actions.
     */
    private fun refresh() {
        currentPage = PAGE_START_NUM
        mPresenter.getVideoTeamList(currentPage, PAGE_SIZE)
    }

    override fun initAction() {
        super.initAction()
        // Opens the shared search screen, passing type 8 as its only extra.
        binding.tvSearch.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this,
                    SearchActivity::class.java
                ).putExtra("type", 8)
            )
        }
        binding.refresh.setOnRefreshListener { refresh() }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
        qdListSectionAdapter
            .setCallback(object :
                QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem> {
                // Left empty, so cars reach a section only through the header-tap request in
                // onItemClick.
                override fun loadMore(
                    section: QMUISection<SectionHeader, SectionItem>,
                    loadMoreBefore: Boolean
                ) {
                }

                override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                    // View type 0 is handled as a team header and 1 as a car row; other types are
                    // ignored.
                    when (qdListSectionAdapter.getItemViewType(position)) {
                        0 -> {
                            // A section with no items has never had its cars loaded, so the tap
                            // fetches them instead of folding.
                            if (qdListSectionAdapter.getSection(position)!!.itemCount <= 0) {
                                // Team section not loaded yet: fetch its cars unless the team is empty
                                if (!TextUtils.equals(
                                        "0",
                                        qdListSectionAdapter.getSection(position)!!.header.carNum
                                    )
                                ) {
                                    // carNum becomes the page size of a single request for page 1,
                                    // so carNum "12" fetches all twelve cars at once; a null
                                    // carNum skips the request, and a non-numeric one makes toInt
                                    // throw.
                                    qdListSectionAdapter.getSection(position)?.header
                                        ?.carNum?.toInt()
                                        ?.let {
                                            mPresenter.getVideoCarList(
                                                1,
                                                it,
                                                qdListSectionAdapter.getSection(position)!!.header
                                                    .teamCode
                                            )
                                        }
                                    // The select flag is flipped as soon as the request is sent,
                                    // before any cars arrive.
                                    qdListSectionAdapter.getSection(position)?.header
                                        ?.setSelect(!qdListSectionAdapter.getSection(position)?.header!!.isSelect)
                                }
                            } else {
                                // A tap on the sticky header copy uses the tapped position rather
                                // than that holder's adapter position.
                                val targetSectionHeaderPosition =
                                    if (holder.isForStickyHeader) position else holder.adapterPosition
                                qdListSectionAdapter.toggleFold(
                                    targetSectionHeaderPosition,
                                    false
                                )
                                qdListSectionAdapter.getSection(position)!!
                                    .header.setSelect(!qdListSectionAdapter.getSection(position)!!.header.isSelect)
                            }
                            // Redraws the header so its select state shows.
                            qdListSectionAdapter.notifyItemChanged(position)
                        }
                        1 -> {
                            // slaveGpsno goes through toString, so a null item or field is sent as
                            // the text "null"; carNo may be passed as null.
                            mPresenter.getAdasStatus(
                                qdListSectionAdapter.getSectionItem(position)?.slaveGpsno
                                    .toString(), qdListSectionAdapter.getSectionItem(
                                    position
                                )?.carNo
                            )
                        }
                    }
                }

                override fun onItemLongClick(
                    holder: QMUIStickySectionAdapter.ViewHolder,
                    position: Int
                ): Boolean {
                    // Long presses are not consumed.
                    return false
                }

            })
    }

    private fun configRvList() {
        qdListSectionAdapter = VideoSectionAdapter(this)
        binding.sectionLayout
            .setLayoutManager(LinearLayoutManager(mContext))
        binding.sectionLayout
            .setAdapter(qdListSectionAdapter, true)
    }

    /**
     * Stops the refresh spinner first, on success and on failure.
     */
    override fun onTeamList(success: Boolean, callBack: ApiMessage<TruckTeamList>?) {
        binding.refresh.isRefreshing = false
        if (success) {
            // Sections are rebuilt from truckTeamList on every successful reply.
            listNew.clear()
            // A first-page reply replaces the accumulated teams; any other page is appended.
            if (callBack?.data != null && callBack.data.pageNum == 1) {
                truckTeamList.clear()
            }
            if (callBack?.data != null) {
                truckTeamList.addAll(callBack.data.list)
                // The count text is filled from this reply's list size and the server's totalNum.
                binding.tvCount
                    .text = String
                    .format(
                        getString(R.string.car_count_with_active_safety),
                        callBack.data.list.size,
                        callBack.data.totalNum
                    )
            }
            if (truckTeamList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            // Every section shares this one empty list, so each starts with no cars and its first
            // tap loads them.
            val contents: MutableList<SectionItem> = ArrayList()
            for (teamBean in truckTeamList) {
                // Headers are reset to unselected on every rebuild, which also clears select state
                // left by earlier taps.
                teamBean.isSelect = false
                val section = changeData(teamBean, contents)
                listNew.add(section)
            }

            // When the reply says more data exists, the same currentPage is requested again with
            // total as page size, e.g. total 45 asks for page 1 with 45 teams.
            if (callBack?.data?.next == true) {
                mPresenter.getVideoTeamList(currentPage, callBack.data.total)
            }
            qdListSectionAdapter.setData(listNew)
        } else {
            // On failure the list that is already shown is kept; the empty state appears only if
            // no team was ever loaded.
            if (truckTeamList.isEmpty()) {
                binding.requestState.empty()
            }
            showToast(callBack?.message)
        }
    }

    /**
     * Transport and server errors stop the spinner and show the empty state only when no team is
     * shown.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
        if (truckTeamList.isEmpty()) {
            binding.requestState.empty()
        }
    }

    override fun getPresenter(): VideoMonitorPresenter {
        return VideoMonitorPresenter(this)
    }

    /**
     * Builds an unfolded section from the team; contents is passed through as given.
     */
    private fun changeData(
        truckTeamBean: TruckTeamBean,
        contents: List<SectionItem>,
    ): QMUISection<SectionHeader, SectionItem> {
        val header = SectionHeader(truckTeamBean)
        return QMUISection(header, contents, false)
    }

    /**
     * On success callBack is dereferenced with !!, so a null reply there throws.
     */
    override fun onCarList(success: Boolean, callBack: ApiMessage<TruckCarList>?) {
        if (success) {
            val data = callBack!!.data.list
            val truckCarNodeList = ArrayList<TruckCarNode>()
            if (data.isNotEmpty()) {
                for (bean in data) {
                    val node = TruckCarNode(bean)
                    truckCarNodeList.add(node)
                }
            }
            if (data.isNotEmpty()) {
                for (section in listNew) {
                    // The target section is chosen by the first car's teamCode, so a reply whose
                    // first car has team "A" fills section "A".
                    if (section.header.teamCode == data[0].teamCode) {
                        qdListSectionAdapter.finishLoadMore(
                            section,
                            changeItemData(data),
                            true,
                            false
                        )
                    }
                }
            }
            // The whole list is redrawn after cars are added.
            qdListSectionAdapter.notifyDataSetChanged()
        } else {
            showToast(callBack?.message)
        }
    }

    /**
     * Keeps the order of the server list.
     */
    private fun changeItemData(truckCarBeanList: List<TruckCarBean>): List<SectionItem> {
        val list: MutableList<SectionItem> = ArrayList()
        for (bean in truckCarBeanList) {
            list.add(changeCarBean(bean))
        }
        return list
    }

    /**
     * Copies ten fields, including channelId and slaveGpsno, which the car-tap request reads back.
     */
    private fun changeCarBean(truckCarBean: TruckCarBean): SectionItem {
        val sectionItem = SectionItem()
        sectionItem.carNo = truckCarBean.carNo
        sectionItem.teamCode = truckCarBean.teamCode
        sectionItem.latitude = truckCarBean.latitude
        sectionItem.longitude = truckCarBean.longitude
        sectionItem.teamName = truckCarBean.teamName
        sectionItem.isSelect = truckCarBean.isSelect
        sectionItem.vinCode = truckCarBean.vinCode
        sectionItem.adasStatus = truckCarBean.adasStatus
        sectionItem.channelId = truckCarBean.channelId
        sectionItem.slaveGpsno = truckCarBean.slaveGpsno
        return sectionItem
    }

    /**
     * Starts page-duration timing that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        // Reports the stay time under fixed event keys with empty extra fields and an empty JSON
        // object.
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_risk_cctv_stay",
            "ykcl_yky_app_risk_cctv",
            "",
            "",
            "{}"
        )
    }

    override fun onAdasStatus(
        success: Boolean,
        callBack: ApiMessage<AdasStatusBean>,
        carPlate: String,
        slaveGpsno: String
    ) {
        if (success) {
            // Only the exact text "ONLINE" counts as online; any other status shows the offline
            // toast.
            if (!TextUtils.isEmpty(callBack.data.adasStatus)
                && callBack.data.adasStatus == "ONLINE"
            ) {
                // Even an online car needs a channelId before the video screen opens.
                if (TextUtils.isEmpty(callBack.data.channelId)) {
                    showToast(getString(R.string.truck_video_channel_error))
                } else {
                    startActivity(
                        Intent(
                            this, VideoListActivity::class.java
                        ).putExtra(
                            "carPlate",
                            carPlate
                        )
                            .putExtra("channelId", callBack.data.channelId ?: "")
                            .putExtra("slaveGpsno", slaveGpsno)
                    )
                }
            } else {
                showToast(getString(R.string.truck_offline_no_monitor))
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Layout resource id; initView inflates the layout through view binding.
     */
    override fun getLayoutId(): Int = R.layout.activity_video_monitor

    companion object {
        /**
         * Page size for refresh requests; PAGE_START_NUM is the first page number.
         */
        private const val PAGE_SIZE = 20
        private const val PAGE_START_NUM = 1
    }
}
