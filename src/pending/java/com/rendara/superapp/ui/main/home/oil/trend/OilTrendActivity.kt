/*
 * Shows one vehicle's oil trend for a time window given in the launch intent: plate and model at
 * the top, with samples in a chart and a list. initView reads carPlate and carModel, so initParam
 * must run first. initData shows a loading state and asks OilMonitorPresenter for the trend, and
 * pull-to-refresh plus the empty and error retry actions repeat the same request. Results arrive
 * in onOilTrendList, which replaces the list shared with the adapter and feeds the chart.
 */
package com.rendara.superapp.ui.main.home.oil.trend

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityOilTrendBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.home.oil.OilChangeListEntity
import com.rendara.superapp.ui.main.home.oil.OilMonitorContract
import com.rendara.superapp.ui.main.home.oil.OilMonitorPresenter
import com.rendara.superapp.utils.Utils
import android.view.LayoutInflater

class OilTrendActivity : BaseActivity<OilMonitorPresenter>(), OilMonitorContract.View {
    private lateinit var binding: ActivityOilTrendBinding

    /**
     * Filled from extras in initParam; a missing vin, beginTime or endTime stays empty and is sent
     * to the request as is.
     */
    private var vinCode = ""
    private var carPlate = ""
    private var carModel = ""
    private var beginTime = ""
    private var endTime = ""
    override fun initParam() {
        super.initParam()
        vinCode = intent.getStringExtra("vin").orEmpty()
        // A missing plate shows as '-' after Utils.formatCarPlate, and a missing model gets a
        // fallback label that initView also uses when the extra is empty.
        carPlate = intent.getStringExtra("plate") ?: "-"
        carModel = intent.getStringExtra("model") ?: "暂无品牌型号"
        beginTime = intent.getStringExtra("beginTime").orEmpty()
        endTime = intent.getStringExtra("endTime").orEmpty()
    }

    override fun getPresenter(): OilMonitorPresenter {
        return OilMonitorPresenter(this)
    }

    /**
     * 适配器
     */
    private lateinit var oilChangeRvAdapter: OilTrendRvAdapter

    //列表数据集合
    private val oilTrendList = arrayListOf<OilTrendEntity>()


    override fun initView() {
        super.initView()
        super.initView()
        binding = ActivityOilTrendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPlate.text = Utils.formatCarPlate(carPlate)
        binding.tvCarModel.text = if (TextUtils.isEmpty(carModel)) "暂无品牌型号" else carModel
        configRv()
    }

    private fun configRv() {
        oilChangeRvAdapter = OilTrendRvAdapter(oilTrendList)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = oilChangeRvAdapter
        }
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.oil_trend_list_head, null);
        oilChangeRvAdapter.addHeaderView(headerView)
    }

    override fun initData() {
        binding.requestState.loading()
        refresh()
    }

    override fun initAction() {
        super.initAction()
        // 下来刷新
        binding.refresh.setOnRefreshListener {
            refresh()
        }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
    }

    /**
     * This screen only calls getOilTrendList, so this callback has no work here.
     */
    override fun onOilChangeList(
        success: Boolean,
        callBack: ApiMessage<OilChangeListEntity>,
    ) {}
    private fun refresh() {

        // When mPresenter is null no request is made.
        mPresenter?.getOilTrendList(beginTime, endTime, vinCode)
    }


    override fun onOilTrendList(success: Boolean, callBack: ApiMessage<ArrayList<OilTrendEntity>>
    ) {
        // Stops the spinner whatever the outcome.
        binding.refresh.isRefreshing = false
        if (success) {
            callBack.data?.let {
                // A null or empty response keeps the earlier rows and chart. For example, a first
                // load returning [] shows the empty state, while a refresh returning [] after 10
                // rows keeps those 10 and shows content.
                if (it.isNotEmpty()) {
                    oilTrendList.clear()
                    oilTrendList.addAll(it)
                    binding.oilChartView.updateOilData(oilTrendList)
                }

            }
            if (oilTrendList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            oilChangeRvAdapter.notifyDataSetChanged()
        } else {
            // A failure shows the empty state only when no earlier rows exist; otherwise stale
            // rows stay visible beside the toast.
            if (oilTrendList.isEmpty()){
                binding.requestState.empty()
            }
            showToast(callBack.message)
        }
    }

    /**
     * Handles errors like a failed response but shows no toast here, after the base class handling
     * has run.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
        if (oilTrendList.isEmpty()){
            binding.requestState.empty()
        }
    }



    override fun getLayoutId(): Int {
       return R.layout.activity_oil_trend
    }

    /**
     * Starts page-duration timing each time the page becomes visible; onPause ends it with this
     * page's event names.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_oil_list_stay",
            "ykcl_yky_app_oil_list",
            "",
            "",
            "{}"
        )
    }

}
