/*
 * Callback reporting whether the item at a position became visible or hidden.
 */
package com.rendara.superapp.ui.home.adapter;

public interface OnItemExposeListener {
    void onItemViewVisible(boolean visible, int position);
}
