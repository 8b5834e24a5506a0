/*
 * Lets the user pick trucks for monitoring from a list of teams, each shown as a collapsible
 * section whose trucks load only when the section is first opened or its checkbox is ticked.
 * onTeamList builds the sections from every team and restores earlier picks from
 * allSelectedTruckTeamCodeMap, and onCarList fills one section and applies any pending checkbox
 * state. Clicks on a truck or a checkbox change allSelectedTruckIdSet and
 * allSelectedTruckTeamCodeMap, and updateTruckListSelectStatus then copies the set back onto the
 * items and headers. The chosen ids go out through PreciseDataUtils.allTruckIdList to either the
 * search screen or PreciseManageActivity.
 */
package com.rendara.superapp.ui.monitor.precise

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityPreciseChooseBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.monitor.adapter.PreciseSectionAdapter
import com.rendara.superapp.ui.monitor.carteam.SectionHeader
import com.rendara.superapp.ui.monitor.carteam.SectionItem
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.CarInfoBean
import com.rendara.superapp.ui.monitor.entity.LocalCarBean
import com.rendara.superapp.ui.monitor.v_p.MonitorContract
import com.rendara.superapp.ui.monitor.v_p.MonitorPresenter
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamBean
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.utils.MonitorUtils
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.utils.Utils

/**
 * Acts as the MonitorContract.View for MonitorPresenter, so team and truck lists arrive
 * asynchronously in onTeamList and onCarList.
 */
class PreciseChooseActivity : BaseActivity<MonitorPresenter>(), MonitorContract.View, View.OnClickListener {
    private lateinit var binding: ActivityPreciseChooseBinding
    private var qdListSectionAdapter: PreciseSectionAdapter? = null
    private var currentPage = 1
    /**
     * Rebuilt on each successful onTeamList and handed to the adapter. Headers carry
     * headerMultiStatus, which is 0 for none selected, 1 for some and 2 for all.
     */
    private var truckTeamSectionList: MutableList<QMUISection<SectionHeader, SectionItem>> = mutableListOf()
    private var truckTeamList: MutableList<TruckTeamBean> = mutableListOf()
    /**
     * Written whenever a header checkbox is clicked and keyed by team code.
     */
    private var allTeamMultiStatusMap: MutableMap<String, Int> = mutableMapOf()
    private val originTruckBeanList: MutableList<LocalCarBean.ListBean> = ArrayList()
    private val originTeamAndSelectCountMap: MutableMap<String, Int> = mutableMapOf() //车队code与选中车辆数量对照表
    private val allSelectedTruckIdSet: MutableSet<String> = mutableSetOf()  //所有选中的车辆id 列表 for 搜索
    /**
     * Deselecting sets the value to null instead of removing the key. onTeamList rebuilds
     * allSelectedTruckIdSet only from keys whose value is non-empty.
     */
    private val allSelectedTruckTeamCodeMap: MutableMap<String, String?> = mutableMapOf()   //所有选中的车辆所在车队code
    /**
     * Read by onCarList to fold the header whose checkbox started the request.
     */
    private var checkBoxHeaderPos = 0   //点击的复选框所在的分组head position
    /**
     * 请求前是否从多选列表筛选框过来，如果是，根据 isRequestFromCheckBox 来判断对应id的点选状态是否更新
     */
    private var isRequestFromCheckBox = false

    override
    fun initParam() {
        super.initParam()

        // Seeds the selection from the shared PreciseDataUtils list. Trucks with a null or empty
        // team code are kept here but skipped when onTeamList rebuilds the id set.
        val savedTruckIdList = PreciseDataUtils.allTruckBeanList
        originTruckBeanList.addAll(savedTruckIdList)

        for (temp in originTruckBeanList) {
            allSelectedTruckTeamCodeMap.put(temp.truckId, temp.teamCode)
        }
    }

    override
    fun initView() {
        super.initView()
        binding = ActivityPreciseChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.requestState.loading()


        configRv()

        // This label holds only until the first selection change, when updateSelectedTruckCount
        // rewrites it from allSelectedTruckIdSet.
        val selectCount = if (originTruckBeanList.size > 0) originTruckBeanList.size - 1 else 0
        binding.tvCount.text = RichTextUtil.getColorString("已选 $selectCount 辆车", selectCount.toString(), ContextCompat.getColor(this, R.color.blue_2e))
    }


    private fun configRv() {
        qdListSectionAdapter = PreciseSectionAdapter()

        binding.sectionLayout.setLayoutManager(LinearLayoutManager(mContext))
        binding.sectionLayout.setAdapter(qdListSectionAdapter, true)
    }

    override
    fun initData() {
        // Starts the load chain: getTeamList leads to onTeamList, which may request again before
        // the adapter receives any data.
        refresh()
    }

    override
    fun initAction() {
        super.initAction()
        binding.tvSearch.setOnClickListener(this)
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        // Both the toolbar action and its back button submit the current selection instead of
        // simply closing.
        binding.toolbar.setActionListener {
            YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_down_click_1", "ykcl_yky_app_monitor_multi_choice", "ykcl_yky_app_monitor_multi", "ykcl_yky_monitor_down", "")
            submitMultiResult()
        }
        binding.toolbar.setActionBackListener {
            YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_back_click_1", "ykcl_yky_app_monitor_multi_choice", "ykcl_yky_app_monitor_multi", "ykcl_yky_monitor_back", "")
            submitMultiResult()
        }

        // The callback must be set after configRv has created the adapter, because of the non-null
        // assertion.
        qdListSectionAdapter!!.setCallback(object : QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem> {
            override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                val adapter = qdListSectionAdapter
                val itemViewType = adapter!!.getItemViewType(position)

                when (itemViewType) {
                    // 分组 header
                    0 -> {
                        val section: QMUISection<SectionHeader, SectionItem>? = adapter.getSection(position)
                        if (section != null) {
                            // An empty section has not been loaded yet, so the trucks are fetched.
                            // onCarList then fills the section through finishLoadMore.
                            if (section.itemCount <= 0) {
                                // A team whose carNum is "0" has no trucks, so no request is sent.
                                if (!TextUtils.equals(section.header.carNum, "0")) {
                                    //请求车队下的车辆列表（默认清单中的车辆选中）
                                    isRequestFromCheckBox = false
                                    // carNum is passed as the page size, so a single page 1
                                    // request returns the whole team. For example, carNum "12"
                                    // becomes getCarList(1, 12, teamCode).
                                    mPresenter.getCarList(1, section.header.carNum.toInt(), section.header.teamCode)

                                    section.header.isSelected = !section.header.isSelected
                                }
                            } else {
                                //有数据的话，直接设置对应head项is_Select取反，触发ui变化
                                val refreshPos: Int = if (holder.isForStickyHeader) position else holder.adapterPosition
                                adapter.toggleFold(refreshPos, false)

                                section.header.isSelected = !section.header.isSelected
                            }
                            qdListSectionAdapter!!.notifyItemChanged(position)
                        }
                    }

                    // 车辆 item
                    1 -> {
                        val sectionItem: SectionItem? = adapter.getSectionItem(position)
                        if (sectionItem != null) {
                            // Deselection sets the team code to null rather than removing the key,
                            // so later rebuilds drop the id.
                            if (sectionItem.isSelect) {
                                showToast("已将车辆 ${Utils.formatCarPlate(sectionItem.carNo)} 移除")
                                allSelectedTruckIdSet.remove(sectionItem.id)
                                allSelectedTruckTeamCodeMap[sectionItem.id] = null
                            } else {
                                // Status "3" trucks cannot be added. The early return leaves
                                // isSelect and the counts unchanged.
                                if ("3" == sectionItem.status) {
                                    showToast("当前车辆可能未安装设备，添加失败")
                                    return
                                }

                                showToast("${Utils.formatCarPlate(sectionItem.carNo)} 添加成功")
                                allSelectedTruckIdSet.add(sectionItem.id)
                                allSelectedTruckTeamCodeMap[sectionItem.id] = sectionItem.teamCode
                            }
                            sectionItem.isSelect = !sectionItem.isSelect
                            // Resyncs every loaded section from allSelectedTruckIdSet, so the
                            // header checkbox reflects this change.
                            updateTruckListSelectStatus()
                        }

                    }
                }
            }

            override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int): Boolean {
                return false
            }

            override fun loadMore(section: QMUISection<SectionHeader, SectionItem>, loadMoreBefore: Boolean) {
                //不会回调此方法，先不用

            }
        })

        //点击复选框的反应
        qdListSectionAdapter!!.setOnItemClickListener { view, position, section, holder ->
            var headerPos = position

            // 非吸顶 header 时，使用 holder 中的 adapter position
            if (!holder.isForStickyHeader) {
                // A sticky header is a floating copy, so only non-sticky holders give a reliable
                // adapter position.
                headerPos = holder.adapterPosition
            }

            //记录点击的复选框所在位置
            checkBoxHeaderPos = headerPos
            val clickSection: QMUISection<SectionHeader, SectionItem>? = qdListSectionAdapter!!.getSection(headerPos)
            if (clickSection != null) {
                // Empty teams never get a checkbox state change or a request.
                if (clickSection.header.carNum == "0") {
                    showToast("所选车队暂无车辆")
                    return@setOnItemClickListener
                }

                //处理复选框点击时多选状态的刷新（0 未选，1 部分选中，2 全选）
                //判断原复选框状态，进行取反操作
                if (clickSection.header.headerMultiStatus == 2
                        || clickSection.header.headerMultiStatus == 1) {
                    // A partial or full checkbox clears to 0, and any other state moves to 2.
                    clickSection.header.headerMultiStatus = 0

                    if (clickSection.itemCount > 0) {
                        // The count is read from item isSelect flags before
                        // updateTruckListSelectStatus resets them, so it reports what is being
                        // removed.
                        showToast("已移除 ${getTruckTeamSelectedCount(clickSection)} 辆车辆")
                    }
                } else {
                    clickSection.header.headerMultiStatus = 2
                }

                allTeamMultiStatusMap[clickSection.header.teamCode] = clickSection.header.headerMultiStatus

                // For an unloaded section the new status stays pending. isRequestFromCheckBox
                // tells onCarList to apply it to the trucks when they arrive.
                if (clickSection.itemCount <= 0) {
                    if (!TextUtils.equals(clickSection.header.carNum, "0")) {
                        isRequestFromCheckBox = true
                        mPresenter.getCarList(1, clickSection.header.carNum.toInt(), clickSection.header.teamCode)
                    }
                } else {
                    // For a loaded section the new status is applied to every item at once.
                    val willSelectFlag = clickSection.header.headerMultiStatus == 2
                    var selectCount = 0
                    if (clickSection.itemCount > 0) {
                        for (i in 0 until clickSection.itemCount) {
                            if (willSelectFlag) {
                                // Status "3" trucks are skipped when selecting all, so the
                                // selected count can fall short of itemCount.
                                if(clickSection.getItemAt(i).status != "3") {
                                    selectCount++
                                    allSelectedTruckIdSet.add(clickSection.getItemAt(i).id)
                                    allSelectedTruckTeamCodeMap[clickSection.getItemAt(i).id] = clickSection.getItemAt(i).teamCode
                                }
                            } else {
                                allSelectedTruckIdSet.remove(clickSection.getItemAt(i).id)
                                allSelectedTruckTeamCodeMap[clickSection.getItemAt(i).id] = null
                            }
                        }
                    }
                    if (willSelectFlag) {
                        showToast("成功添加 $selectCount 辆车辆")

                        // The header is corrected from the real count. For example, 5 items with 2
                        // of status "3" gives selectCount 3 and status 1, and 5 items all of
                        // status "3" gives 0.
                        if (selectCount != clickSection.itemCount) {
                            if (selectCount == 0) {
                                clickSection.header.headerMultiStatus = 0
                            } else {
                                clickSection.header.headerMultiStatus = 1
                            }
                        }
                    }
                    updateTruckListSelectStatus() //刷新界面
                }
            }
        }
    }
    /**
     * Always restarts from page 1 with PAGE_SIZE. The first response clears truckTeamList.
     */
    private fun refresh() {
        currentPage = PAGE_START_NUM
        mPresenter.getTeamList(currentPage, PAGE_SIZE)
    }

    override fun onClick(v: View?) {
        // Only tvSearch is registered with this listener in initAction.
        when (v?.id) {
            R.id.tvSearch -> {
                val idList: MutableList<String> = ArrayList()

                for (temp in allSelectedTruckIdSet) {
                    // "clearAllTag" is treated as a marker, not a truck id, and is never passed
                    // on.
                    if (temp != "clearAllTag") {
                        idList.add(temp)
                    }
                }
                PreciseDataUtils.allTruckIdList = idList
                // The search screen is opened with type 9 and reads the ids from
                // PreciseDataUtils.allTruckIdList.
                startActivity(Intent(mContext, SearchActivity::class.java).putExtra("type", 9))

                YKAnalysisEvent.onClickEvent("ykcl_yky_monitor_multi_choice_search_click_1", "ykcl_yky_app_monitor_multi_choice", "ykcl_yky_app_monitor_multi_choice",
                        "ykcl_yky_monitor_multi_choice_search", "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_monitor_multi_choice_stay", "ykcl_yky_app_monitor_multi_choice", "", "", "{}")
    }

    override fun onTeamList(success: Boolean, callBack: ApiMessage<TruckTeamList>) {
        // The refresh spinner is stopped for both outcomes. Network failures end in onAllError
        // instead.
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // Sections are rebuilt from truckTeamList on every successful response, so trucks
            // loaded into sections earlier are dropped.
            truckTeamSectionList.clear()
            // Only a page 1 response clears the team list, so any other page would be appended.
            if (callBack.data.pageNum == PAGE_START_NUM) {
                truckTeamList.clear()
            }
            truckTeamList.addAll(callBack.data.list)

            if (truckTeamList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }

            //组装 每个车队下选中的车辆数
            originTeamAndSelectCountMap.clear()

            //重组已经选中的车辆 id -- 跟随team code 一起变化
            allSelectedTruckIdSet.clear()

            // Rebuilds both the per-team counts and allSelectedTruckIdSet from the team-code map.
            // Ids whose code is null or empty are dropped here.
            for (temp in allSelectedTruckTeamCodeMap) {
                if (!TextUtils.isEmpty(temp.value)) {
                    //检查 team code 是否是以逗号接的，如果是，分别处理
                    if ((temp.value?:"").contains(",")) {
                        val teamSplit: List<String> = (temp.value?:"").split(",")
                        // A comma-joined code counts the truck once for each team. For example,
                        // "A,B" adds 1 to both A and B.
                        for (corr in 0 until teamSplit.size) {
                            val selectCount  = originTeamAndSelectCountMap[teamSplit[corr]]
                            originTeamAndSelectCountMap[teamSplit[corr]] = ( selectCount ?: 0 ) + 1
                        }
                    } else {
                        val selectCount  = originTeamAndSelectCountMap[temp.value]
                        originTeamAndSelectCountMap[temp.value?:""] = ( selectCount ?: 0 ) + 1
                    }

                    // Runs once per id even for comma-joined codes, so the id set counts each
                    // truck only once.
                    allSelectedTruckIdSet.add(temp.key)
                }
            }

            //搜索到的重组后的打印
            for (temp in originTeamAndSelectCountMap) {
                Log.d("TAG MAP:", "${temp.key};${temp.value}")
            }

            // The same list instance is passed to every changeData call.
            val truckCars: MutableList<SectionItem> = ArrayList()
            for (i in 0 until truckTeamList.size) {
                val selectCount  = originTeamAndSelectCountMap[truckTeamList[i].teamCode]
                // Teams absent from the count map receive 0.
                val truckTeamSection = MonitorUtils.changeData(truckTeamList[i], truckCars, selectCount ?: 0)
                truckTeamSectionList.add(truckTeamSection)
            }

            val hasMore = callBack.data.next
            if (hasMore) {
                // When more pages exist, page 1 is requested again with the total as page size, so
                // the next response holds every team and replaces the list. For example, total 45
                // leads to getTeamList(1, 45).
                mPresenter.getTeamList(1, callBack.data.total)
            } else {
                //没有更多了，刷新列表数据
                qdListSectionAdapter!!.setData(truckTeamSectionList)
                qdListSectionAdapter!!.notifyDataSetChanged()
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onCarList(success: Boolean, callBack: ApiMessage<TruckCarList>, teamCode: String) {
        if (success) {
            val dataList = callBack.data.list
            if (dataList.isNotEmpty()) {
                //更新对应车队的车辆数据
                for (i in 0 until truckTeamSectionList.size) {
                    // Set when a checkbox-driven select-all ran, which chooses the toast wording
                    // below.
                    var multiStatusBackupRecord = false
                    //找到与回调team code一致的 section
                    if (truckTeamSectionList[i].header.teamCode == teamCode) {
                        val truckSectionItemList = MonitorUtils.changeItemData(dataList)
                        // Appends the fetched items to the section through the adapter.
                        qdListSectionAdapter!!.finishLoadMore(truckTeamSectionList[i], truckSectionItemList, true, false)

                        //将该车队下车辆全部判断一番
                        var selectCount = 0

                        if (truckTeamSectionList[i].itemCount > 0) {
                            for (k in 0 until truckTeamSectionList[i].itemCount) {
                                // With status 0 and a checkbox origin, all trucks are deselected.
                                // With status 2 and a checkbox origin, all are selected except
                                // status "3". Otherwise only trucks already in the set are
                                // counted.
                                when (truckTeamSectionList[i].header.headerMultiStatus) {
                                    0 -> {
                                        if (isRequestFromCheckBox) {
                                            allSelectedTruckIdSet.remove(truckTeamSectionList[i].getItemAt(k).id)
                                            allSelectedTruckTeamCodeMap[truckTeamSectionList[i].getItemAt(k).id] = null
                                        }
                                    }

                                    2 -> {
                                        if (isRequestFromCheckBox) {
                                            if (truckTeamSectionList[i].getItemAt(k).status != "3") {
                                                selectCount++
                                                allSelectedTruckIdSet.add(truckTeamSectionList[i].getItemAt(k).id)
                                                allSelectedTruckTeamCodeMap[truckTeamSectionList[i].getItemAt(k).id] = truckTeamSectionList[i].getItemAt(k).teamCode
                                            }
                                            multiStatusBackupRecord = true
                                        } else {
                                            if (allSelectedTruckIdSet.contains(truckTeamSectionList[i].getItemAt(k).id)) selectCount++
                                        }
                                    }

                                    else -> {
                                        if (allSelectedTruckIdSet.contains(truckTeamSectionList[i].getItemAt(k).id)) selectCount++
                                    }
                                }
                            }
                        }

                        // The header is recomputed from the count. For example, 2 selected of 3
                        // gives 1, 3 of 3 gives 2, and 0 gives 0.
                        if (selectCount == 0) {
                            truckTeamSectionList[i].header.headerMultiStatus = 0
                        } else if (selectCount == truckTeamSectionList[i].itemCount) {
                            truckTeamSectionList[i].header.headerMultiStatus = 2
                        } else {
                            truckTeamSectionList[i].header.headerMultiStatus = 1
                        }

                        updateTruckListSelectStatus() //刷新车辆选中状态

                        // A header tap has already toggled the section, so only a
                        // checkbox-triggered load folds here, using the position saved in
                        // checkBoxHeaderPos.
                        if (isRequestFromCheckBox) {
                            //切换对应车队的折叠状态
                            qdListSectionAdapter!!.toggleFold(checkBoxHeaderPos, false)

                            when (truckTeamSectionList[i].header.headerMultiStatus) {
                                0 -> {
                                    if (multiStatusBackupRecord) {
                                        showToast("成功添加 $selectCount 辆车辆")
                                    } else {
                                        // The removed count comes from originTeamAndSelectCountMap
                                        // as built in the last onTeamList, not from the items just
                                        // loaded.
                                        showToast("已移除 ${originTeamAndSelectCountMap[truckTeamSectionList[i].header.teamCode] ?: 0} 辆车辆")
                                    }
                                }

                                1 -> {
                                    if (multiStatusBackupRecord) {
                                        showToast("成功添加 $selectCount 辆车辆")
                                    }
                                }

                                2 -> {
                                    showToast("成功添加 ${callBack.data.list.size} 辆车辆")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onCarInfo(success: Boolean, callBack: ApiMessage<CarInfoBean>) {

    }

    override fun onCAllLocal(success: Boolean, callBack: ApiMessage<AllCarBean>) {

    }


    /**
     * Treats allSelectedTruckIdSet as the source of truth. Each loaded item's isSelect is
     * overwritten, each header status is recomputed, and then the whole list and the counter are
     * redrawn.
     */
    private fun updateTruckListSelectStatus() {
        for (i in 0 until truckTeamSectionList.size) {
            // Unloaded sections keep their header status, because there are no items to count.
            if (truckTeamSectionList[i].itemCount != 0) {
                var selectCount = 0
                if (truckTeamSectionList[i].itemCount > 0) {
                    for (j in 0 until truckTeamSectionList[i].itemCount) {
                        val truckId = truckTeamSectionList[i].getItemAt(j).id
                        if (isTruckSelected(truckId)) {
                            truckTeamSectionList[i].getItemAt(j).isSelect = true
                            selectCount++
                        } else {
                            truckTeamSectionList[i].getItemAt(j).isSelect = false
                        }
                    }
                }
                if (selectCount == 0) {
                    truckTeamSectionList[i].header.headerMultiStatus = 0
                } else if (selectCount == truckTeamSectionList[i].itemCount) {
                    truckTeamSectionList[i].header.headerMultiStatus = 2
                } else {
                    truckTeamSectionList[i].header.headerMultiStatus = 1
                }
            }
        }

        qdListSectionAdapter!!.notifyDataSetChanged()

        updateSelectedTruckCount()
    }

    /**
     * Reads the isSelect flags, so it must run before those flags are resynced from the set.
     */
    private fun getTruckTeamSelectedCount(truckTeamSection: QMUISection<SectionHeader, SectionItem>): Int {
        var selectCount = 0
        for (c in 0 until truckTeamSection.itemCount) {
            if (truckTeamSection.getItemAt(c).isSelect) selectCount++
        }

        return selectCount
    }

    /**
     * Publishes the selected ids, without "clearAllTag", through PreciseDataUtils before opening
     * PreciseManageActivity.
     */
    private fun submitMultiResult() {
        val idList: MutableList<String> = ArrayList()

        for (temp in allSelectedTruckIdSet) {
            if (temp != "clearAllTag") idList.add(temp)
        }
        PreciseDataUtils.allTruckIdList = idList

        startActivity(Intent(this, PreciseManageActivity::class.java))
    }

    private fun updateSelectedTruckCount() {
        // The marker id is left out of the count. For example, {"clearAllTag", "t1", "t2"} shows
        // 2.
        var selectedCount = if (allSelectedTruckIdSet.contains("clearAllTag")) allSelectedTruckIdSet.size - 1 else allSelectedTruckIdSet.size

        selectedCount = if (selectedCount > 0) selectedCount else 0
        binding.tvCount.text = RichTextUtil.getColorString("已选 $selectedCount 辆车", selectedCount.toString(), ContextCompat.getColor(this, R.color.blue_2e))
    }

    private fun isTruckSelected(truckId: String?): Boolean {
        if (allSelectedTruckIdSet.contains(truckId)) {
            return true
        }
        return false
    }

    /**
     * The hardware back key is consumed and submits the selection, so it matches the toolbar back
     * button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            submitMultiResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_precise_choose
    }

    /**
     * Clears the refresh spinner. When no teams have loaded, it also shows the empty state and a
     * zero count.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)

        binding.swipeRefreshLayout.isRefreshing = false
        if (truckTeamList.isEmpty()) {
            binding.requestState.empty()
            binding.tvCount.text = String.format(getString(R.string.car_count), 0)
        }
        showToast(getString(R.string.net_error))
    }

    companion object {
        /**
         * Used only by refresh. A follow-up request sizes its page from the response total
         * instead.
         */
        private const val PAGE_SIZE = 20
        private const val PAGE_START_NUM = 1
    }
}
