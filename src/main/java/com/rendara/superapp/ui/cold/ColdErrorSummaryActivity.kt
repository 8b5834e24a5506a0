/*
 * Shows a summary screen for cold-chain alarms. It shows one of five kinds, chosen by the integer
 * extra "coldErrorType" that initParam reads and that indexes titleArray to set the toolbar title.
 * initView builds the view binding and a reusable bottom popup of query periods. initAction then
 * hooks up that popup, the list's refresh and load-more events, and four zones that each open a
 * new instance of this same activity with types 1 to 4. Choosing a period in the popup and
 * pressing its right button stores the index in optionCode, shows the label on tvTypeChoose and
 * calls refresh.
 */
package com.rendara.superapp.ui.cold

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityColdErrorSummaryBinding
import com.rendara.superapp.widget.BottomListCostPopupView

class ColdErrorSummaryActivity : BaseActivity<Any?>() {
    private lateinit var binding: ActivityColdErrorSummaryBinding
    private lateinit var bottomListCostPopupView: BottomListCostPopupView
    /**
     * Index 0 is the overall summary and indexes 1 to 4 match the types the zone clicks pass, so
     * currentActivityType must stay within 0..4 or the title lookup in initView throws.
     */
    private val titleArray =
        arrayListOf("异常汇总统计", "超高温报警", "超低温报警", "异常开门报警", "冷机异常报警")
    /**
     * Position of the last confirmed query period: 0 for seven days, 1 for fourteen, 2 for thirty,
     * following the order of timeTypeList in initView.
     */
    private var optionCode = 0

    //当前类型
    private var currentActivityType = 0
    override fun getLayoutId(): Int = R.layout.activity_cold_error_summary

    override fun initParam() {
        super.initParam()
        // Defaults to 0, the overall summary, when the extra is absent; this must run before
        // initView, which reads it to pick the title.
        currentActivityType = intent.getIntExtra("coldErrorType", 0)
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        binding = ActivityColdErrorSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(titleArray[currentActivityType])
        val selectQueryTime = getString(R.string.query_time_no_dot)
        val timeTypeList = arrayOf(
            getString(R.string.recent_seven_days),
            getString(R.string.recent_fourteen_days),
            getString(R.string.recent_thirty_days)
        )
        //加载底部的时间列表
        initBottomListView(selectQueryTime, timeTypeList)

    }

    override fun initAction() {
        super.initAction()
        // binding and bottomListCostPopupView are lateinit and set in initView, so this must run
        // after it; the popup is kept alive on dismiss, so each tap reshows the same instance.
        binding.tvTypeChoose.setOnClickListener { view: View? ->
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(bottomListCostPopupView)
                .show()
        }
        //上下拉刷新的使用
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        //底部加载更多
        binding.rvList.setLoadMoreListener {
            loadMore()
        }
        binding.requestState.setEmptyActionListener {
            refresh()
        }
        binding.requestState.setErrorActionListener {
            refresh()
        }

        binding.highTempZone.setOnClickListener {
            startActivity(
                Intent(this, ColdErrorSummaryActivity::class.java)
                    .putExtra("coldErrorType", 1)
            )
        }

        binding.lowTempZone.setOnClickListener {
            startActivity(
                Intent(this, ColdErrorSummaryActivity::class.java)
                    .putExtra("coldErrorType", 2)
            )
        }

        binding.doorOpenErrorZone.setOnClickListener {
            startActivity(
                Intent(this, ColdErrorSummaryActivity::class.java)
                    .putExtra("coldErrorType", 3)
            )
        }

        binding.coldEngineErrorZone.setOnClickListener {
            startActivity(
                Intent(this, ColdErrorSummaryActivity::class.java)
                    .putExtra("coldErrorType", 4)
            )
        }

        binding.itemColdHighTemp.setOnClickListener{
            startAct(ColdSingleTruckActivity::class.java)
        }

    }

    private var truckColdStatus = 0

    /**
     * 初始化底部时间View
     */
    private fun initBottomListView(title: String, list: Array<String>) {
        var type = list[0]
        var choosePosition = 0
        // More than five rows switch to the max-height layout; the three periods passed in from
        // initView take the plain layout.
        bottomListCostPopupView = if (list.size > 5) {
            BottomListCostPopupView(
                this,
                R.layout.cost_bottom_dialog_list_max_hight,
                R.layout.adapter_bottom_item
            )
        } else {
            BottomListCostPopupView(
                this,
                R.layout.cost_bottom_dialog_list,
                R.layout.adapter_bottom_item
            )
        }
        bottomListCostPopupView.setCheckedPosition(0)
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.color_e02e63fd))
        bottomListCostPopupView.setStringData(title, list, null)
        bottomListCostPopupView.setClickItemFinish(false)
        // Selecting a row only records the choice in these local variables, which the listeners
        // capture; nothing reaches optionCode or the chooser text until the right button is
        // pressed.
        bottomListCostPopupView.setOnItemClickListener { position, text ->
            type = text
            choosePosition = position
        }
        bottomListCostPopupView.setOnRightAndLeft(object :
            BottomListCostPopupView.OnRightAndLeftClickListener {
            override fun onRightClick() {
                // Example: picking the thirty-day row (position 2) and then pressing the right
                // button sets optionCode to 2, shows that label on tvTypeChoose and triggers
                // refresh.
                optionCode = choosePosition
                binding.tvTypeChoose.text = type
                refresh()
            }

            override fun onLeftClick() {}
        })
    }

    private fun refresh() {
    }

    private fun loadMore() {
    }


}
