/*
 * Runs a place search: each text change or editor action sends the typed keyword to the Baidu
 * SuggestionSearch, and each response rebuilds the shared `list` of SearchPlaceBean rows that
 * SearchPlaceAdapter displays. The intent supplies a city hint and a reference location, and each
 * row's distance string is measured from that location. Tapping a row marks it selected and
 * returns it under "search_result" with RESULT_OK. `newInstance` is created in initData and
 * `adapterSearch` in initView, and initAction attaches its listeners only through `?.`, so either
 * one still null at that point gets no listener.
 */
package com.rendara.superapp.ui.main.home.cost.location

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
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.ui.main.home.cost.location.adapter.SearchPlaceAdapter
import com.rendara.superapp.ui.main.home.cost.location.adapter.SearchPlaceBean
import com.rendara.superapp.utils.Utils
import kotlin.math.abs

class SearchPoiActivity : BaseActivity<Any>(), TextView.OnEditorActionListener {
    /**
     * Each getter runs findViewById on every access, and `!!` throws if the layout lacks the id.
     */
    private val cancelSearch get() = findViewById<TextView>(R.id.cancelSearch)!!
    private val etSearchPlace get() = findViewById<android.widget.EditText>(R.id.etSearchPlace)!!
    private val rvSearchList get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSearchList)!!
    override fun initView() {
        super.initView()
        initList()
    }

    private var newInstance: SuggestionSearch? = null
    private var latLngLocation: LatLng? = null
    /**
     * The adapter wraps this same `list` instance, so later clear/add calls on `list` followed by
     * notifyDataSetChanged are what refresh the rows.
     */
    private fun initList() {
        adapterSearch = SearchPlaceAdapter(list)
        rvSearchList.layoutManager = LinearLayoutManager(mContext)
        rvSearchList.adapter = adapterSearch
    }

    /**
     * The city is replaced only by a non-empty "city_name" extra. `latLngLocation` stays null when
     * "city_location" is absent, and distance strings then depend on getDistanceString's catch.
     */
    override fun initData() {
        newInstance = SuggestionSearch.newInstance()
        val stringExtra = intent.getStringExtra("city_name")
        latLngLocation=intent.getParcelableExtra("city_location")
        if (!stringExtra.isNullOrEmpty()) {
            city = stringExtra
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_search
    }

    private var adapterSearch: SearchPlaceAdapter? = null
    val list = mutableListOf<SearchPlaceBean>()

    // Current input text, highlighted in the result titles
    var lightLabel: String = ""
    /**
     * Fallback city hint, sent with citylimit(false) on every suggestion request.
     */
    private var city = "南京"
    override fun initAction() {
        super.initAction()
        etSearchPlace.setOnEditorActionListener(this)
        // Only the tapped row is flagged selected, by data-class equality on constructor fields.
        // The bean travels back as a Parcelable, so the caller must read "search_result" with
        // getParcelableExtra.
        adapterSearch?.setOnItemClickListener { adapter, view, position ->
            list.forEach {
                it.isSelect = it == list[position]
            }
            adapterSearch!!.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("search_result", list[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        cancelSearch.onClick {
            finish()
        }
        // Every response replaces the whole list. Rows are added only while `lightLabel` is
        // non-empty, so a response that arrives after the field was cleared leaves the list empty.
        newInstance?.setOnGetSuggestionResultListener {
            list.clear()
            val length = lightLabel.length
            if (length > 0) {

                it.allSuggestions?.forEach {
                    // Each row stores the query text in heightText, and the adapter uses it for
                    // title highlighting.
                    val distanceString = getDistanceString(latLngLocation, it.pt)
                    val searchPlaceBean =
                        SearchPlaceBean(it.key, it.address, it.pt, false, distanceString)
                    searchPlaceBean.heightText=lightLabel
                    list.add(searchPlaceBean)
                }
            }
            adapterSearch?.notifyDataSetChanged()
            // The toast fires only when the response has no suggestions and the list is still
            // empty.
            if ((it.allSuggestions == null || it.allSuggestions!!.isEmpty()) && list.isEmpty()) {
                showToast("没有搜索到地址")
            }
        }
        etSearchPlace.setOnFocusChangeListener { v, hasFocus ->
        }
        etSearchPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            // Empty text clears the rows locally without a request. Any other text starts one
            // request per change, and `lightLabel` is updated first so the response handler sees
            // it.
            override fun afterTextChanged(s: Editable?) {
                lightLabel = s.toString()
                if (s.isNullOrEmpty()) {
                    list.clear()
                    adapterSearch?.notifyDataSetChanged()
                } else {
                    newInstance?.requestSuggestion(
                        SuggestionSearchOption().keyword(s.toString()).citylimit(false).city(city)
                    )
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search instance, which was created in initData.
        newInstance?.destroy()
    }

    /**
     * The km branch starts at 1000, so 1500.0 is formatted through Utils.chuFa with 1000.0 and 2
     * plus "km". Below that, 640.7 becomes "640m" because toInt truncates. Any exception yields
     * "", which leaves the adapter's subtitle without a distance.
     */
    private fun getDistanceString(latLngnow: LatLng?, latLng2: LatLng?): String {
        try {
            val distance =
                abs(DistanceUtil.getDistance(latLngnow, latLng2))
            return if (distance >= 1000) {
                "${Utils.chuFa(distance, 1000.0, 2)}km"
            } else {
                "${distance.toInt()}m"
            }
        } catch (e: java.lang.Exception) {
            return ""
        }
    }

    /**
     * Repeats the suggestion request for the current text, or shows a toast when the text is
     * empty. Returning false lets the editor's default action handling continue.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        v?.text.let {
            if (it.isNullOrEmpty()) {
                showToast("搜索内容不能为空")
            } else {
                newInstance?.requestSuggestion(
                    SuggestionSearchOption().keyword(v?.text.toString()).citylimit(false).city(city)
                )
            }
        }

        return false;
    }
}
