/*
 * Hosts a monthly ranking screen that swaps three lists (oil cost, gas cost and drive score)
 * inside one container and flips all of them between two rank modes. The chosen month, kept as
 * yyyy-MM text, and the mode are the state every path shares. The intent, the month picker and the
 * toolbar action change them, then push both into the lists through updateDayOrMode. Tab changes
 * run one fragment transaction that hides every added list and shows the chosen one, or adds it
 * after handing it the current month and mode. Page-duration analytics open in onResume and close
 * in onPause and around each mode switch, named by the mode in force.
 */
package com.rendara.superapp.ui.data.rank

import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityRankBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.fragment.DriveScoreFrag
import com.rendara.superapp.ui.data.fragment.EnergyCostFragment
import com.rendara.superapp.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Takes its own clicks only from the month label, and tab changes from the radio group; the
 * toolbar action goes through a lambda instead.
 */
class RankActivity : BaseActivity<Any>(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Starts as RANK_MODE_RED, which matches the black_rank action title set in initView;
     * switchRankMode flips it between the two companion constants.
     */
    private var currentRankMode = RANK_MODE_RED

    /**
     * A var because initData replaces it with a fresh instance before adding it; the gas and score
     * lists are created once and only added when their tab is first chosen.
     */
    private var oilCostFragment = EnergyCostFragment.newInstance(LIST_TYPE_OIL_COST)
    private val gasCostFragment = EnergyCostFragment.newInstance(LIST_TYPE_GAS_COST)
    private val driveScoreFrag = DriveScoreFrag.newInstance()

    /**
     * Built in initMonthPicker, which initView calls, so onClick and the picker's own buttons find
     * it set.
     */
    private lateinit var myDatePickerView: TimePickerView

    /**
     * Defaults to the current month read from the clock and stays in yyyy-MM form, the form every
     * updateDayOrMode call receives.
     */
    private var chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM")
    private lateinit var binding: ActivityRankBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_rank
    }

    override fun initParam() {
        super.initParam()
        val chooseMonthString = intent.getStringExtra("chooseMonth")
        // TextUtils.isEmpty counts a missing extra (null) as empty, so only a non-empty
        // chooseMonth extra replaces the default; the label code expects the same yyyy-MM shape.
        if (!TextUtils.isEmpty(chooseMonthString)) {
            chooseMonth = chooseMonthString.toString()
        }
    }

    override fun initView() {
        super.initView()
        binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setActionTitle(getString(R.string.black_rank))
        // The dash becomes 年 before the text goes into the x_month format, so a value shaped
        // yyyy-MM shows as yyyy年MM plus whatever x_month adds.
        binding.tvDateChoose.text = String.format(getString(R.string.x_month), chooseMonth.replace("-", "年"))
        // Must run after the binding exists, since the picker callback writes to
        // binding.tvDateChoose.
        initMonthPicker()
    }

    override fun initData() {
        oilCostFragment = (EnergyCostFragment.newInstance(LIST_TYPE_OIL_COST))
        // The oil list is the first one shown, so it gets the month and mode before it is added
        // and its first load uses them.
        oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode)

        // Lists the manager restored after a recreation give way to this screen's own.
        Utils.removeRestored(supportFragmentManager, R.id.flFragment).run {
            add(R.id.flFragment, oilCostFragment, EnergyCostFragment::class.java.simpleName)
            commitAllowingStateLoss()
        }
    }

    override fun initAction() {
        super.initAction()
        binding.toolbar.setActionListener {
            switchRankMode()
        }

        binding.tvDateChoose.setOnClickListener(this)
        binding.rgStatusTab.setOnCheckedChangeListener(this)
    }

    private fun switchRankMode() {
        // Closes the duration event of the mode being left, so the names depend on currentRankMode
        // before the flip below; a new duration opens right after.
        YKAnalysisEvent.onPageDurationEnd(
            if (currentRankMode == RANK_MODE_RED) "ykcl_yky_app_data_list_stay"
            else "ykcl_yky_app_data_list_bad_stay",
            if (currentRankMode == RANK_MODE_RED) "ykcl_yky_app_data_list"
            else "ykcl_yky_app_data_list_bad", "", "", "{}"
        )
        YKAnalysisEvent.onPageDurationStart("")
        // Read before the toggle. Leaving red mode relabels everything for black mode: the action
        // offers good_rank, and the tabs read max oil and gas cost and min drive score. Coming
        // back reverses this.
        val isREdRank = currentRankMode == RANK_MODE_RED
        binding.toolbar.title = getString(if (isREdRank) R.string.black_rank else R.string.good_rank)
        binding.toolbar.setActionTitle(
            getString(if (isREdRank) R.string.good_rank else R.string.black_rank))
        binding.rbOilTab.text = getString(if (isREdRank) R.string.oil_cost_max else R.string.oil_cost_min)
        binding.rbGasTab.text = getString(if (isREdRank) R.string.gas_cost_max else R.string.gas_cost_min)
        binding.rbScoreTab.text = getString(if (isREdRank) R.string.drive_score_min else R.string.drive_score_max)
        // Flipped before refreshFragmentData so all three lists reload in the new mode; the click
        // event below is therefore named for the mode just entered.
        currentRankMode = if (currentRankMode == RANK_MODE_RED) RANK_MODE_BLACK else RANK_MODE_RED
        refreshFragmentData()
        if (currentRankMode == RANK_MODE_RED) {
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_list_click_1",
                "ykcl_yky_app_data_list",
                "ykcl_yky_app_data_list",
                "ykcl_yky_list",
                ""
            )
        } else {
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_list_bad_click_1",
                "ykcl_yky_app_data_list",
                "ykcl_yky_app_data_list",
                "ykcl_yky_list_bad",
                ""
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Any other id does nothing; only the month label registers this listener.
            R.id.tvDateChoose -> myDatePickerView.show()
        }
    }

    private fun initMonthPicker() {
        // The selectable range runs from twelve months before now up to now, with the current
        // month preselected.
        val maxCal = Calendar.getInstance()
        val minCal = Calendar.getInstance()
        minCal.add(Calendar.MONTH, -12)
        val nowTimeCal = Calendar.getInstance()
        myDatePickerView =
            TimePickerBuilder(mContext) { date, _ ->
                binding.tvDateChoose.text = getShowMonthTime(date)
                chooseMonth = getFormatMonthTime(date)
                refreshFragmentData()
            }
                .setDate(maxCal)
                .setRangDate(minCal, nowTimeCal)
                .setLayoutRes(R.layout.date_picker_dialog) { v ->
                    val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.text = getString(R.string.month_pick)
                    // An empty listener: a tap on the title is taken but does nothing.
                    tvTitle.setOnClickListener { }
                    val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                    val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)
                    tvCancel.setOnClickListener { myDatePickerView.dismiss() }
                    tvConfirm.setOnClickListener {
                        // returnData hands the wheels' date to the builder's callback, which
                        // updates the label, chooseMonth and the lists before the dialog closes.
                        myDatePickerView.returnData()
                        myDatePickerView.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build()
    }


    private fun getShowMonthTime(date: Date): String {
        // Builds the label form with 年 and 月, unlike the yyyy-MM key kept in chooseMonth.
        val sdf = SimpleDateFormat("yyyy年MM月")
        return sdf.format(date)
    }


    private fun getFormatMonthTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(date)
    }

    /**
     * Updates all three lists, including ones not yet added, so a list added later by a tab change
     * already holds the current month and mode.
     */
    private fun refreshFragmentData() {
        oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode)
        gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode)
        driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Everything goes in one transaction: hide every added list, then show or add the chosen
        // one, so only the chosen list stays visible after the commit.
        supportFragmentManager.beginTransaction().run {
            hideAllFragment(this)
            when (checkedId) {
                R.id.rbOilTab -> {
                    // The chosen tab's text turns bold and the other two go back to normal; the
                    // gas and score branches do the same for their own tab.
                    TextViewCompat.setTextAppearance(binding.rbOilTab, R.style.text_bold)
                    TextViewCompat.setTextAppearance(binding.rbGasTab, R.style.text_normal)
                    TextViewCompat.setTextAppearance(binding.rbScoreTab, R.style.text_normal)
                    // A list already added has been kept current by refreshFragmentData, so it is
                    // only shown; a list not yet added gets the month and mode just before it
                    // joins the container.
                    if (oilCostFragment.isAdded) {
                        show(oilCostFragment)
                    } else {
                        oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode)
                        add(R.id.flFragment, oilCostFragment, EnergyCostFragment::class.java.simpleName)
                    }

                    // The event name follows the mode: red logs the best variant, black the worse
                    // one.
                    if (currentRankMode == RANK_MODE_RED) {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_fuel_best_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_fuel_best",
                            ""
                        )
                    } else {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_fuel_worse_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_fuel_worse",
                            ""
                        )
                    }
                }

                R.id.rbGasTab -> {
                    TextViewCompat.setTextAppearance(binding.rbOilTab, R.style.text_normal)
                    TextViewCompat.setTextAppearance(binding.rbGasTab, R.style.text_bold)
                    TextViewCompat.setTextAppearance(binding.rbScoreTab, R.style.text_normal)
                    if (gasCostFragment.isAdded) {
                        show(gasCostFragment)
                    } else {
                        gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode)
                        add(R.id.flFragment, gasCostFragment, EnergyCostFragment::class.java.simpleName)
                    }

                    if (currentRankMode == RANK_MODE_RED) {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_gas_best_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_gas_best",
                            ""
                        )
                    } else {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_gas_worse_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_gas_worse",
                            ""
                        )
                    }
                }

                R.id.rbScoreTab -> {
                    TextViewCompat.setTextAppearance(binding.rbOilTab, R.style.text_normal)
                    TextViewCompat.setTextAppearance(binding.rbGasTab, R.style.text_normal)
                    TextViewCompat.setTextAppearance(binding.rbScoreTab, R.style.text_bold)
                    if (driveScoreFrag.isAdded) {
                        show(driveScoreFrag)
                    } else {
                        driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode)
                        add(R.id.flFragment, driveScoreFrag, DriveScoreFrag::class.java.simpleName)
                    }

                    if (currentRankMode == RANK_MODE_RED) {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_mark_best_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_mark_best",
                            ""
                        )
                    } else {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_mark_worse_click_1",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list",
                            "ykcl_yky_mark_worse",
                            ""
                        )
                    }
                }

            }
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // was saved, though the change can be lost if the activity is then recreated.
            commitAllowingStateLoss()
        }
    }

    /**
     * Checks isAdded first so only lists this manager holds are hidden; a list never opened is
     * left alone.
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        if (oilCostFragment.isAdded) {
            fragmentTransaction.hide(oilCostFragment)
        }
        if (gasCostFragment.isAdded) {
            fragmentTransaction.hide(gasCostFragment)
        }
        if (driveScoreFrag.isAdded) {
            fragmentTransaction.hide(driveScoreFrag)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the end calls in onPause and switchRankMode, so each visible stretch is timed
        // under the mode it showed.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()

        YKAnalysisEvent.onPageDurationEnd(
            if (currentRankMode == RANK_MODE_RED) "ykcl_yky_app_data_list_stay"
            else "ykcl_yky_app_data_list_bad_stay",
            if (currentRankMode == RANK_MODE_RED) "ykcl_yky_app_data_list"
            else "ykcl_yky_app_data_list_bad", "", "", "{}"
        )
    }

    companion object {

        /**
         * Rank modes passed to the lists through updateDayOrMode; red is the starting mode.
         */
        const val RANK_MODE_BLACK = 0
        const val RANK_MODE_RED = 1

        /**
         * List type codes given to the fragment factories; the oil and gas lists share
         * EnergyCostFragment and differ only by this code.
         */
        const val LIST_TYPE_DRIVE = 1
        const val LIST_TYPE_OIL_COST = 3
        const val LIST_TYPE_GAS_COST = 6
    }
}
