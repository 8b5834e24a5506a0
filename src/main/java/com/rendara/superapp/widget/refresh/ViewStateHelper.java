/*
 * Null-tolerant visibility toggles: show makes a view VISIBLE, hide makes it GONE so it also gives
 * up its layout space, and a null view is ignored.
 */
package com.rendara.superapp.widget.refresh;

import android.view.View;

/**
 * Shows and hides the state views (loading, empty, error) of a refresh layout.
 */
public class ViewStateHelper {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
