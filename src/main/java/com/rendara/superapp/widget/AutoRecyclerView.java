/*
 * A RecyclerView that consumes every touch and steps through a BaseQuickAdapter's items one
 * position at a time through ScrollRunnable. The position is a static field, read and written
 * through Companion. The runnable holds the view weakly and acts only while autoScrolling and
 * scrollEnabled are both true. After one jump it calls stopScrolling, which clears autoScrolling
 * and removes the pending task, so each run moves at most one step.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;

/**
 * 自动滚动列表
 */
public final class AutoRecyclerView extends RecyclerView {

    /**
     * Static, so every AutoRecyclerView shares one current position.
     */
    public static int currentPosition;
    public static final Companion Companion = new Companion();
    public boolean autoScrolling;
    public boolean scrollEnabled;
    public final ScrollRunnable scrollTask;

    public static final class ScrollRunnable implements Runnable {

        /**
         * A weak reference lets the view be collected while a posted runnable is still pending;
         * run() then does nothing.
         */
        public final WeakReference<AutoRecyclerView> viewRef;

        public ScrollRunnable(AutoRecyclerView autoRecyclerView) {
            this.viewRef = new WeakReference<>(autoRecyclerView);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && recyclerView.isAutoScrolling() &&
                    AutoRecyclerView.isScrollEnabled(recyclerView)) {

                // The adapter must be a BaseQuickAdapter or the cast throws. At the last index the
                // position is set to -1 and then incremented to 0, which wraps back to the first
                // item. With 5 items, position 4 goes to 0 and position 2 goes to 3.
                if (AutoRecyclerView.Companion.getPosition() ==
                        ((BaseQuickAdapter) recyclerView.getAdapter()).getData().size() - 1) {
                    AutoRecyclerView.Companion.setPosition(-1);
                    //跳转
                    AutoRecyclerView.Companion.setPosition(AutoRecyclerView.Companion.getPosition() + 1);
                    recyclerView.scrollToPosition(AutoRecyclerView.Companion.getPosition());
                } else {
                    //正常滚动
                    AutoRecyclerView.Companion.setPosition(AutoRecyclerView.Companion.getPosition() + 1);
                    recyclerView.scrollToPosition(AutoRecyclerView.Companion.getPosition());
                }
                // Ends auto-scrolling after this single step, so another step needs autoScrolling
                // set again and the task reposted.
                recyclerView.stopScrolling();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getPosition() {
            return AutoRecyclerView.currentPosition;
        }

        public final void setPosition(int i) {
            AutoRecyclerView.currentPosition = i;
        }
    }


    public AutoRecyclerView(Context context) {
        super(context);
        ScrollRunnable scrollRunnable = new ScrollRunnable(this);
        this.scrollTask = scrollRunnable;
    }

    public static final boolean isScrollEnabled(AutoRecyclerView view) {
        return view.scrollEnabled;
    }

    public final boolean isAutoScrolling() {
        return autoScrolling;
    }


    public final void stopAutoScroll() {
        autoScrolling = false;
        removeCallbacks(scrollTask);
    }

    public final void stopScrolling() {
        stopAutoScroll();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning true without calling super consumes every touch, so the user cannot scroll or
        // tap items directly.
        return true;
    }

}
