/*
 * Callbacks for a sticky item's scroll position and for when it hides.
 */
package com.rendara.superapp.widget.sticky;

public interface OnStickyChangeListener {

  void onScrollable(int position);

  void onInVisible();
}
