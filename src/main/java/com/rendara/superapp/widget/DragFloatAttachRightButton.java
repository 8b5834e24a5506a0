/*
 * Floating button that the user drags up and down inside its parent and that slides to the
 * parent's right edge when released. ACTION_DOWN records the touch point and the parent's size,
 * ACTION_MOVE moves the view vertically by each step's delta and clamps it to the parent, and
 * ACTION_UP fires the click callback when the finger barely moved and then animates the snap. The
 * parent size read on down is what the later move and snap steps use.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatAttachRightButton extends AppCompatImageView {
    public OnClickCallback clickCallback;
    /**
     * Raw screen coordinates of the gesture's start and end, used only for the click test.
     */
    public int downRawX = 0;
    public int downRawY = 0;
    public int upRawX = 0;
    public int upRawY = 0;

    public ViewGroup parentView;
    public int parentWidth;
    public int parentHeight;

    /**
     * Previous event's raw position; each move applies only the delta since then.
     */
    public int lastTouchX;
    public int lastTouchY;

    // 吸附在边缘
    public final void snapToEdge(final int rawX) {
        // xBy moves by an offset, so targetX is the distance to the right edge: parentWidth 1080,
        // width 120, x 300 gives 660, ending at x = 960.
        final float targetX = parentWidth
                    - getWidth() - getX();
        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(targetX)
                .start();
    }

    /**
     * 响应触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int rawX = (int) event.getRawX();
        final int rawY = (int) event.getRawY();

        // ACTION_MASK drops the pointer index bits, so actions from any pointer match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                ViewParent parent = getParent();

                //手指按下屏幕时记录按下时的点
                lastTouchX = rawX;
                downRawX = rawX;
                lastTouchY = rawY;
                downRawY = rawY;

                if (null != parent) {
                    //通知父view不要拦截
                    parent.requestDisallowInterceptTouchEvent(true);
                    // Without a parent, parentWidth and parentHeight keep values from an earlier
                    // gesture, or 0 before any gesture.
                    parentView = (ViewGroup) parent;
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = rawX - lastTouchX;
                int dy = rawY - lastTouchY;

                float newX = getX() + dx;
                float newY = getY() + dy;

                //下面判断移动是否超过屏幕以及小于顶部状态栏
                if (newX < 0) {
                    newX = 0;
                } else if (newX > parentWidth - getWidth()) {
                    newX = parentWidth - getWidth();
                }

                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Keeps a 5 dp gap above the parent's bottom: at density 3 that is 15 px, so with
                // parentHeight 1920 and height 150 the lowest y is 1755.
                final double DP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);

                if (newY < 0) {
                    newY = 0;
                } else if (newY > parentHeight - getHeight() - DP) {
                    newY = (float) (parentHeight - getHeight() - DP);
                }

                // 只在竖直方向移动
                setY(newY);
                lastTouchX = rawX;
                lastTouchY = rawY;

                break;

            case MotionEvent.ACTION_UP:
                upRawX = (int) event.getRawX();
                upRawY = (int) event.getRawY();

                int dX = Math.abs(upRawX) - Math.abs(downRawX);
                int dY = Math.abs(upRawY) - Math.abs(downRawY);


                // A press counts as a click when neither axis moved more than 10 px, e.g. down at
                // 500 and up at 507. The snap runs after it either way.
                if (Math.max(Math.abs(dX), Math.abs(dY)) <= 10) {
                    if (clickCallback != null) {
                        clickCallback.onClick();
                    }
                }
                snapToEdge(rawX);
                break;
        }
        // Consuming every event keeps MOVE and UP coming. super.onTouchEvent is never called, so
        // standard View click listeners do not fire.
        return true;
    }

    /**
     * 添加点击事件接收回调
     */
    public void setOnClickListener(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface OnClickCallback {
        void onClick();
    }


    public DragFloatAttachRightButton(Context context) {
        super(context);
    }

    public DragFloatAttachRightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
