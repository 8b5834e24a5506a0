/*
 * A CoordinatorLayout behavior that shows or hides its child view according to how far a
 * RecyclerView in the same layout has scrolled vertically. layoutDependsOn marks every
 * RecyclerView sibling as a dependency, so the layout calls onDependentViewChanged whenever one
 * changes. That method reads the scroll offset and calls show or hide, which set visibility, start
 * a 200 ms translation and record the result in the public visible flag.
 */
package com.rendara.superapp.ui.function.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class TitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Only show and hide set this flag, and nothing in this class reads it.
     */
    public boolean visible;

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    public final void hide(View view) {
        view.setVisibility(View.GONE);
        view.animate().translationY(-100).setDuration(200).start();
        visible = false;
    }

    public final void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0).setDuration(200).start();
        visible = true;
    }


    public TitleBehavior() {
        super();


    }

    public TitleBehavior(Context context, AttributeSet attrs) {

        super(context, attrs);


    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        // Any RecyclerView counts, so if a layout holds several, each one triggers the offset
        // check.
        return dependency instanceof RecyclerView;

    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // Show the title once the dependency has scrolled past 100px, hide it below that
        if (((RecyclerView) dependency).computeVerticalScrollOffset() > 100) {
            // A scroll offset of exactly 100 matches neither branch, so the title keeps whatever
            // state it already has.
            show(child);
        } else if (((RecyclerView) dependency).computeVerticalScrollOffset() < 100) {
            hide(child);
        }


        // This returns true even when the offset is exactly 100 and neither branch ran.
        return true;

    }

}
