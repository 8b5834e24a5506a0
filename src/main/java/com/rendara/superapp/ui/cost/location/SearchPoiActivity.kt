/*
 * Lets the user search for a place by keyword with the Baidu suggestion search and hands the
 * chosen place back to the screen that launched it. Both typing in the search box and pressing the
 * keyboard action send a suggestion request for the current text, using the city from the
 * launching intent without limiting results to it. The asynchronous result listener rebuilds the
 * shared list, tagging each entry with the current input and its distance from the location passed
 * in. Tapping an entry returns it as the search_result extra with RESULT_OK. The client is created
 * in initData and destroyed in onDestroy, and initAction relies on initView and initData having
 * run first.
 */
package com.rendara.superapp.ui.cost.location

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityLocationSearchBinding
import com.rendara.superapp.ui.cost.adapter.SearchPlaceAdapter
import com.rendara.superapp.ui.common.entity.SearchPlaceBean
import com.rendara.superapp.utils.Utils
import kotlin.math.abs

class SearchPoiActivity : BaseActivity<Any>(), TextView.OnEditorActionListener {

    private lateinit var binding: ActivityLocationSearchBinding
    /**
     * Suggestion client; it gets its result listener in initAction, so every use goes through a
     * null-safe call.
     */
    private var newInstance: SuggestionSearch? = null
    /**
     * Origin for each suggestion's distance, read from the city_location extra.
     */
    private var latLngLocation: LatLng? = null
    private lateinit var adapterSearch: SearchPlaceAdapter
    val list: MutableList<SearchPlaceBean> = mutableListOf()
    /**
     * Latest search-box text, copied onto each result's heightText; while it is empty, incoming
     * replies are dropped so a late reply cannot refill a cleared list.
     */
    var lightLabel: String = ""
    /**
     * Default city, replaced only by a non-empty city_name extra.
     */
    private var city: String = "南京"
    override fun initView() {
        super.initView()
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etSearchPlace.requestFocus()
        initList()
    }

    override fun initData() {
        newInstance = SuggestionSearch.newInstance()
        val cityStr = intent.getStringExtra("city_name")
        latLngLocation = intent.getParcelableExtra("city_location")
        if (!cityStr.isNullOrEmpty())
            city = cityStr
    }

    private fun initList() {
        adapterSearch = SearchPlaceAdapter(list)
        binding.rvSearchList.layoutManager = LinearLayoutManager(mContext)
        binding.rvSearchList.adapter = adapterSearch
    }

    override fun initAction() {
        super.initAction()
        binding.etSearchPlace.setOnEditorActionListener(this)
        // Single choice: isSelect ends true only for the tapped row, then that whole entry goes
        // back to the caller.
        adapterSearch.setOnItemClickListener { adapter, holder, i ->
            list.forEach {
                it.isSelect = it == list[i]
            }
            adapterSearch.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("search_result", list[i])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.cancelSearch.setOnClickListener { finish() }
        // Each reply replaces the list rather than appending to it.
        newInstance?.setOnGetSuggestionResultListener { sug ->
            list.clear()
            if (lightLabel.isNotEmpty()) {
                sug.allSuggestions?.forEach {
                    val search = SearchPlaceBean(
                        it.key,
                        it.address,
                        it.pt,
                        false,
                        getDistanceString(latLngLocation, it.pt)
                    )
                    search.heightText = lightLabel
                    list.add(search)
                }
            }
            adapterSearch.notifyDataSetChanged()
            // No toast appears when a reply had suggestions but was dropped because the box was
            // empty.
            if (sug.allSuggestions.isNullOrEmpty() && list.isEmpty()) {
                showToast("没有搜索到地址")
            }
        }
        binding.etSearchPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                lightLabel = s.toString()
                // Clearing the box empties the list directly, without a request.
                if (s.isNullOrEmpty()) {
                    list.clear()
                    adapterSearch.notifyDataSetChanged()
                } else {
                    newInstance?.requestSuggestion(
                        SuggestionSearchOption()
                            .keyword(s.toString())
                            .citylimit(false)
                            .city(city)
                    )
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        newInstance?.destroy()
    }

    /**
     * Sends the same request as typing; returning false leaves the default handling of the action
     * in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v?.text.isNullOrEmpty()) {
            showToast("搜索内容不能为空")
        } else {
            newInstance?.requestSuggestion(
                SuggestionSearchOption()
                    .keyword(v?.text.toString())
                    .citylimit(false)
                    .city(city)
            )
        }
        return false
    }

    /**
     * Uses the absolute distance in metres: below 1000 it is truncated, so 850.7 gives "850m"; at
     * 1000 or more, Utils.chuFa(dis, 1000.0, 2) plus "km" is used. Any exception leaves an empty
     * string.
     */
    private fun getDistanceString(value1: LatLng?, value2: LatLng?): String {
        var distance = ""
        try {
            var dis = abs(DistanceUtil.getDistance(value1, value2))
            distance = if (dis >= 1000) {
                "${Utils.chuFa(dis, 1000.0, 2)}km"
            } else {
                "${dis.toInt()}m"
            }
        } catch (e: Exception) {
        }
        return distance
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_search
    }
}
