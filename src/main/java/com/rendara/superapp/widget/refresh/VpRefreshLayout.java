/*
 * Extends the swipe-to-refresh container so that it stops claiming a touch gesture once the
 * gesture moves mostly sideways, which leaves the events to a horizontally scrolling child. The
 * handling runs per gesture: a down event records the start point and clears the flag. Move events
 * compare the distance travelled on each axis, and an up or cancel event clears the flag. All
 * other cases defer to the parent's normal vertical pull handling.
 */
package com.rendara.superapp.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * <p>只是为了消除横向滑动的时候的拦截！！！！</p>
 * <p>只是为了消除横向滑动的时候的拦截！！！！</p>
 * <p>只是为了消除横向滑动的时候的拦截！！！！</p>
 * <p>只是为了消除横向滑动的时候的拦截！！！！</p>
 */
public class VpRefreshLayout extends SwipeRefreshLayout {

    /**
     * This flag is set once a gesture is judged horizontal and stays set until the next down, up
     * or cancel event.
     */
    private boolean mIsVpDragger;

    /**
     * This is the system's scaled touch slop in pixels, so the threshold adapts to screen density.
     */
    private final int mTouchSlop;

    private float startX;

    private float startY;
    
    public VpRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果 VP 在横向滑动·· 那么我们就不拦截事件了
                // 让给 子类 处理； 否则依然走原来的 逻辑；
                if (mIsVpDragger) {
                    // A gesture already judged horizontal is never intercepted again, and it is
                    // not rechecked.
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 如果在X轴上的距离大于了 ScaledTouchSlop 值且大于Y轴距离
                // 就说明是X轴滑动
                // 让给 子类 处理
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }

        // Moves that are not yet horizontal still reach the parent, which may start the refresh
        // pull.
        return super.onInterceptTouchEvent(ev);
    }
}
