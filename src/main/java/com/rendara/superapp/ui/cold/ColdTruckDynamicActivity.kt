/*
 * Shows a date label and a search entry for this screen. Tapping the label opens a date dialog
 * that is created once and then reused. Each picked date is written twice: dotted into the label
 * and dashed into chooseDay. Tapping search opens SearchActivity with a "type" extra of 3.
 */
package com.rendara.superapp.ui.cold

import android.content.Intent
import android.view.View
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityColdTruckDynamicBinding
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.utils.Utils

class ColdTruckDynamicActivity : BaseActivity<Any>(),View.OnClickListener {

    private lateinit var binding: ActivityColdTruckDynamicBinding
    /**
     * Formatted once, when the instance is created, with the dashed pattern that chooseDay also
     * uses.
     */
    private val today = Utils.formatUTC(System.currentTimeMillis(),"yyyy-MM-dd")
    /**
     * Starts at today and is replaced only by the dialog's selection callback.
     */
    private var chooseDay = today

    /**时间选择器**/
    private var dateDialog: DateDialog? = null

    override fun initView() {
        super.initView()
        binding = ActivityColdTruckDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The label uses the dotted pattern and reads the clock again, separately from today.
        binding.tvDateChoose.text = Utils.formatUTC(System.currentTimeMillis(),"yyyy.MM.dd")
        configRv()
    }

    override fun initData() {
       refresh()
    }

    private fun configRv() {
    }

    override fun initAction() {
        super.initAction()
        binding.tvDateChoose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cold_truck_dynamic
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDateChoose -> {
                showDateDialog()
            }
            R.id.tvSearch -> {
                startActivity(Intent(this, SearchActivity::class.java).putExtra("type", 3))
            }
        }
    }

    private fun showDateDialog() {
        // The dialog and its listener are built only on the first tap, so later taps show the same
        // instance and the listener is never registered twice.
        if (null == dateDialog) {
            dateDialog = DateDialog.newInstance()
            dateDialog?.setOnCalendarSelected { l ->
                binding.tvDateChoose.text = Utils.formatUTC(l,"yyyy.MM.dd")
                chooseDay = Utils.formatUTC(l,"yyyy-MM-dd")
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun refresh() {}
}
