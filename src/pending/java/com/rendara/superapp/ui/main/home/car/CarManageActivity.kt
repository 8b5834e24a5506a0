/*
 * Switches between a truck model list and a truck team list inside the single container
 * flFragment. initData clears any restored fragments and adds the model fragment, matching the
 * initial currentType. Tapping the inactive tab runs handleViewSwitch, which restyles both tab
 * labels and indicators from the old currentType, flips it, logs a click, and calls
 * switchFragment. switchFragment hides one fragment and shows the other, adding it the first time.
 * Both fragments live in fields and are hidden rather than replaced, so each keeps its state
 * across switches.
 */
package com.rendara.superapp.ui.main.home.car

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityCarManageBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.home.car.fragment.TruckModelFragment
import com.rendara.superapp.ui.main.home.car.fragment.TruckTeamFragment
import com.rendara.superapp.ui.common.SearchActivity

/**
 * @description 车辆管理
 */
class CarManageActivity : BaseActivity<Any>(), View.OnClickListener {
    companion object {
        private const val TYPE_TEAM = 0
        private const val TYPE_MODEL = 1
    }

    private lateinit var binding: ActivityCarManageBinding

    /**
     * Must agree with the fragment added in initData. handleViewSwitch reads it as the tab being
     * left, before flipping it.
     */
    private var currentType = TYPE_MODEL

    /**
     * Created once with the activity and reused for every switch. The team fragment is not
     * attached until the first switch to the team tab.
     */
    private val truckModelFragment: TruckModelFragment = TruckModelFragment.newInstance()
    private val truckTeamFragment: TruckTeamFragment = TruckTeamFragment.newInstance()

    override fun initView() {
        super.initView()
        binding = ActivityCarManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_manage
    }

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments restored into the container after recreation are removed, so only these instances remain.
        supportFragmentManager.fragments.filter { it.id == R.id.flFragment }.forEach { transaction.remove(it) }
        transaction
            .add(R.id.flFragment, truckModelFragment, TruckModelFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun initAction() {
        super.initAction()
        binding.tvSearch.setOnClickListener(this)
        binding.tvModelType.setOnClickListener(this)
        binding.tvTeamType.setOnClickListener(this)
    }

    /**
     * Taps on the tab that is already active are ignored, so every call to handleViewSwitch really
     * changes the tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSearch -> {
                startActivity(Intent(this, SearchActivity::class.java).putExtra("type", 1))
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_truck_search_click_1",
                    "ykcl_yky_app_truck",
                    "ykcl_yky_app_truck_search",
                    "ykcl_yky_truck_search",
                    ""
                )
            }

            R.id.tvModelType -> {
                if (currentType == TYPE_TEAM) {
                    handleViewSwitch()
                }
            }

            R.id.tvTeamType -> {
                if (currentType == TYPE_MODEL) {
                    handleViewSwitch()
                }
            }
        }
    }

    /**
     * 处理界面切换
     */
    private fun handleViewSwitch() {
        // Styling uses the value before the flip. Leaving TEAM makes the model label blue_2e and
        // bold with its indicator visible, and the team label black_hint and normal with its
        // indicator hidden. Leaving MODEL does the reverse.
        binding.tvModelType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentType == TYPE_TEAM) R.color.blue_2e else R.color.black_hint
            )
        )
        binding.tvModelType.typeface =
            if (currentType == TYPE_TEAM) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.viewIndicatorModel.visibility =
            if (currentType == TYPE_TEAM) View.VISIBLE else View.INVISIBLE

        binding.tvTeamType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentType == TYPE_TEAM) R.color.black_hint else R.color.blue_2e
            )
        )
        binding.tvTeamType.typeface =
            if (currentType == TYPE_TEAM) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.viewIndicatorTeam.visibility =
            if (currentType == TYPE_TEAM) View.INVISIBLE else View.VISIBLE
        // The flip must come after the styling above and before switchFragment, which reads the
        // new value to choose the fragment to show.
        if (currentType == TYPE_MODEL) {
            currentType = TYPE_TEAM
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_truck_team_click_1",
                "ykcl_yky_app_truck",
                "ykcl_yky_app_truck",
                "ykcl_yky_truck_team",
                ""
            )
        } else {
            currentType = TYPE_MODEL
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_truck_model_click_1",
                "ykcl_yky_app_truck",
                "ykcl_yky_app_truck",
                "ykcl_yky_truck_model",
                ""
            )
        }
        switchFragment()
    }

    private fun switchFragment() {
        // The model fragment is always present after initData, so it is only shown. The team
        // fragment is added when isAdded is false and shown on later switches.
        // commitAllowingStateLoss lets this run even after the state has been saved.
        supportFragmentManager.beginTransaction().run {
            if (currentType == TYPE_TEAM) {
                hide(truckModelFragment)
                if (truckTeamFragment.isAdded) {
                    show(truckTeamFragment)
                } else {
                    add(R.id.flFragment, truckTeamFragment)
                }
            } else {
                hide(truckTeamFragment)
                show(truckModelFragment)
            }
        }.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Closes the duration timing started in onResume and reports it under the truck page
     * identifiers.
     */
    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_truck_stay",
            "ykcl_yky_app_truck",
            "",
            "",
            "{}"
        )
    }
}
