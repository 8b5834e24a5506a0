/*
 * Checks visibility both when scrolling stops and after every layout change, so items shown by the
 * first layout or by a reload count too. exposed holds the positions visible at the last check. A
 * position is reported when it enters that set and forgotten once it leaves, so an item scrolled
 * away and back is reported again.
 */
package com.rendara.superapp.ui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 首页列表曝光：列表滚动停下时，对新出现在屏幕上的条目回调一次
 */
class HomePageExposeUtil {
    private val exposed = HashSet<Int>()

    fun setRecyclerItemExposeListener(recyclerView: RecyclerView, listener: OnItemExposeListener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) handleVisible(rv, listener)
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> handleVisible(recyclerView, listener) }
    }

    private fun handleVisible(rv: RecyclerView, listener: OnItemExposeListener) {
        // Only LinearLayoutManager lists are tracked; with any other layout manager nothing is
        // reported.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first < 0) return
        val visible = (first..last).toSet()
        for (position in visible) if (exposed.add(position)) listener.onItemViewVisible(true, position)
        exposed.retainAll(visible)
    }
}
