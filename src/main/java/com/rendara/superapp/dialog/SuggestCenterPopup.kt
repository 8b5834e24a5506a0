/*
 * Shows drive suggestions in a vertical RecyclerView inside a centered popup whose confirm button
 * dismisses it. The constructor's list goes to DriveSuggestRvAdapter in onCreate, and getMaxHeight
 * caps the popup's height.
 */
package com.rendara.superapp.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.rendara.superapp.R
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity
import com.rendara.superapp.ui.data.rank.DriveSuggestRvAdapter

class SuggestCenterPopup(context: Context, tempList:MutableList<DriveSuggestEntity>) :CenterPopupView(context){

    /**
     * Holds the same list reference passed to the constructor, not a copy.
     */
    private val suggestList = tempList
    private lateinit var suggestRvAdapter: DriveSuggestRvAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.layout_suggest_popup
    }

    override fun onCreate() {
        super.onCreate()
        suggestRvAdapter = DriveSuggestRvAdapter(suggestList)
        findViewById<RecyclerView>(R.id.rvSuggest).apply {
            layoutManager = LinearLayoutManager(this@SuggestCenterPopup.context)
            adapter = suggestRvAdapter
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { dismiss() }
    }

    override fun getMaxHeight(): Int {
        // Limits the popup to 79% of the app height. For example, 2000 px gives 1580 px, so a long
        // list scrolls inside the popup.
        return (XPopupUtils.getAppHeight(context) *0.79).toInt()
    }
}
