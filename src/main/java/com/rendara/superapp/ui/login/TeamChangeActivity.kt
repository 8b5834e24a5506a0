/*
 * Shows a list of merchant groups and lets the user pick one, then stores the refreshed user
 * profile in preferences. The flow starts with queryMerchantList; its result preselects the row
 * whose merchantGroupId equals the stored group ids. A pick goes to postPickMerchant, either from
 * a row tap outside the mine flow or from titleText. A successful pick triggers
 * postRequestUserInfo, and that result is written to PrefsHelper and passed to
 * HomeFunctionManager. initListener uses the adapter created in initView, so initView must have
 * run first.
 */
package com.rendara.superapp.ui.login

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem
import com.rendara.superapp.ui.login.vm.LoginVM
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import app.ui.binding.RecyclerPageBinding
import app.ui.login.adapter.TeamChangeAdapter
import app.home.function.HomeFunctionManager
import app.util.PrefsHelper
import app.util.statusbar.StatusBarUtils

class TeamChangeActivity : BaseVmActivity<RecyclerPageBinding, LoginVM>() {

    /**
     * Read from the launch intent. When true, the toolbar and layoutOne are shown, row taps only
     * move the selection, and page duration is tracked.
     */
    private var isFromMine = false

    private var userInfo: UserInfoEntity? = null
    /**
     * Stored "LOGIN_GROUPIDS" value, compared with each item's merchantGroupId to choose the
     * preselected row.
     */
    private var groupIds: String? = null
    private lateinit var teamChangeRvAdapter: TeamChangeAdapter
    /**
     * Backing list handed to the adapter at creation. Fresh results replace it through setNewData.
     */
    private val dataList: MutableList<TeamChangeDataItem> = mutableListOf()
    private fun initRecyclerView() {
        teamChangeRvAdapter = TeamChangeAdapter(dataList)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerView.adapter = teamChangeRvAdapter
    }

    override fun getBinding(): RecyclerPageBinding {
        return RecyclerPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        viewModel.queryMerchantList()
    }


    override fun initListener() {
        super.initListener()
        // In the mine flow a tap only marks the row, and confirming goes through titleText.
        // Otherwise the tap posts the pick at once, but only when the item has a merchantGroupId.
        teamChangeRvAdapter.setOnItemClickListener { adapter, view, position ->
            teamChangeRvAdapter.setSelectedPosition(position)
            val item = adapter.data[position] as TeamChangeDataItem
            if (!isFromMine) {
                item.merchantGroupId?.let {
                    viewModel.postPickMerchant(it)

                }
            }
        }
        // Acts as the confirm button. It posts the selected group id only if one exists, but the
        // analytics event is always sent and flushed.
        viewBinding.titleText.setOnClickListener {
            val groupId = teamChangeRvAdapter.getSelectedGroupId()
            if (groupId != null) {
                viewModel.postPickMerchant(groupId)
            }
            //上传神策
            YKAnalysisEvent.onClickEvent(
                "org_change_confer_click_1",
                "org_change",
                "org_change",
                "org_change_confer",
                ""
            )
            // 采集立即上传
            SensorsDataAPI.sharedInstance()
                .flush()
        }
    }

    override fun initParam() {
        super.initParam()
        // Defaults to false when the extra is absent.
        isFromMine = intent.getBooleanExtra("isFromMine", false)
        groupIds = PrefsHelper.getInstance().getString("LOGIN_GROUPIDS")
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBar(this)
        initRecyclerView()
        // The when branch sets the toolbar visibility as a side effect and returns layoutOne's
        // visibility. Outside the mine flow the toolbar stays INVISIBLE and keeps its space, while
        // layoutOne becomes GONE.
        viewBinding.layoutOne.visibility = if (isFromMine) {
            viewBinding.toolbar.visibility = View.VISIBLE
            View.VISIBLE
        } else {
            viewBinding.toolbar.visibility = View.INVISIBLE
            View.GONE
        }
    }

    override fun initVm() {
        super.initVm()
        viewModel.merchantListData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // A safe cast: if the data is not an ArrayList, the list and selection stay
                    // unchanged.
                    val teamChangeItems = it.data as? ArrayList<TeamChangeDataItem>
                    if (teamChangeItems != null) {
                        // Selection is set before the data is swapped in. If several items match,
                        // the last index wins. For example, with stored ids "7" and items "3" and
                        // "7", index 1 is selected.
                        teamChangeItems.forEachIndexed { index, teamChangeDataItem ->
                            if (teamChangeDataItem.merchantGroupId.equals(groupIds)) {
                                teamChangeRvAdapter.setSelectedPosition(index)
                            }
                        }
                        teamChangeRvAdapter.setNewData(teamChangeItems);
                    }

                }
                else -> {

                }
            }
        })

        viewModel.pickMerchantData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // A successful pick chains into a user-info refresh.
                    viewModel.postRequestUserInfo()
                }

                else -> {}
            }
        })

        viewModel.userInfoData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    val userInfoEntity = it.data
                    if (userInfoEntity != null) {
                        userInfo = userInfoEntity
                        //保存当前登陆用户真实姓名
                        PrefsHelper.getInstance().putString(
                            "LOGIN_REAL_NAME",
                            userInfoEntity.name
                        )
                        //保存当前用户性别
                        if (TextUtils.isEmpty(userInfoEntity.gender)) {
                            // An empty or null gender is stored as -1. Otherwise the text is
                            // parsed as an integer.
                            PrefsHelper.getInstance().putInt("LOGIN_USER_SEX", -1)
                        } else {
                            PrefsHelper.getInstance().putInt(
                                "LOGIN_USER_SEX",
                                userInfoEntity.gender?.toInt() ?: 0
                            )
                        }

                        PrefsHelper.getInstance().putBoolean("LOGIN_SELECTED_MERCHANT", true)
                        // Missing team fields fall back to an empty string or 0.
                        PrefsHelper.getInstance().putString("LOGIN_TEAM_NAME", userInfoEntity.team?.teamName ?: "")
                        PrefsHelper.getInstance().putInt("LOGIN_TEAM_ID", userInfoEntity.teamId?.toInt() ?: 0)
                        PrefsHelper.getInstance().putString("LOGIN_TEAM_CODE", userInfoEntity.team?.teamCode ?: "")

                        // elemCodes is written only when non-empty, so an earlier stored value
                        // survives an empty response.
                        if (!userInfoEntity.elemCodes.isNullOrEmpty()) {
                            PrefsHelper.getInstance()
                                .putString("LOGIN_DATA_AUTH", userInfoEntity?.elemCodes)
                        }
                        // Runs after all preference writes above.
                        HomeFunctionManager.instance.saveUserInfo(userInfoEntity)

                    }
                }

                else -> {}
            }
        })
    }

    override fun onPause() {
        super.onPause()
        if (isFromMine) {
            // Ends the duration that onResume starts, only in the mine flow.
            YKAnalysisEvent.onPageDurationEnd("org_change_stay",
                "org_change","","","{}")
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFromMine) {
            YKAnalysisEvent.onPageDurationStart("")
        }
    }
}
