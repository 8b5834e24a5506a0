/*
 * A single-method interface, so callers can pass a lambda for row clicks.
 */
package com.rendara.superapp.common.listener;

import android.view.View;

/**
 * Click on one row of a plain RecyclerView adapter: the clicked view, its position and its item.
 */
public interface OnItemClickListener<T> {
    void onClick(View view, int position, T item);
}
