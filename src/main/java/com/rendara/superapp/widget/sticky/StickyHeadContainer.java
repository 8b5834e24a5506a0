/*
 * Lays out a single child, the pinned header, and lets it be shifted vertically without a new
 * layout pass. scrollChild moves the child by the difference from the last applied offset and
 * stores that offset so later layouts keep it. onDataChange forwards a group position to the
 * DataCallback only when it differs from the last one, and reset clears that memory so the same
 * position is delivered again. With no child, the container measures zero high and ignores
 * offsets.
 */
package com.rendara.superapp.widget.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Holds the pinned copy of a group header above a list. Its one child is the header view; the
 * decoration moves it up (scrollChild) while the next group's header pushes it out, and asks the
 * screen to fill it through the data callback whenever the pinned group changes.
 */
public class StickyHeadContainer extends ViewGroup {

    /**
     * Offset currently applied to the child; onLayout adds it to the child's top so a relayout
     * keeps the pushed position.
     */
    private int mOffset;
    /**
     * Offset last applied by scrollChild; MIN_VALUE means none yet, so the first move is measured
     * from 0.
     */
    private int mLastOffset = Integer.MIN_VALUE;
    /**
     * Position last sent to the callback; MIN_VALUE means none, so the next onDataChange always
     * gets through.
     */
    private int mLastStickyHeadPosition = Integer.MIN_VALUE;
    private int mLeft;
    private int mRight;
    private int mTop;
    private int mBottom;

    private DataCallback mDataCallback;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touches on the pinned header must not fall through to the list below.
        setOnClickListener(v -> {
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure records a width from the spec, which the no-child case keeps while
        // collapsing to zero height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0) {
            setMeasuredDimension(getMeasuredWidth(), 0);
            return;
        }
        View child = getChildAt(0);
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // The desired size is the child plus its margins plus this view's padding, and resolveSize
        // then fits it to the spec. For example, a 48px child with 4px top and bottom margins and
        // no padding asks for 56px of height.
        int desiredWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
        int desiredHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        mLeft = getPaddingLeft() + lp.leftMargin;
        mRight = child.getMeasuredWidth() + mLeft;
        // mOffset is included so a layout pass after scrolling does not snap the header back; with
        // zero padding and margins, an offset of -20 puts the child's top at -20.
        mTop = getPaddingTop() + lp.topMargin + mOffset;
        mBottom = child.getMeasuredHeight() + mTop;
        child.layout(mLeft, mTop, mRight, mBottom);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Moves the header by offset pixels (0 or negative while the next header pushes it up). */
    public void scrollChild(int offset) {
        if (getChildCount() == 0) {
            return;
        }
        // Only the change since the last call is applied, because offsetTopAndBottom is relative:
        // going from -10 to -30 moves the child by -20. The first call, with nothing recorded,
        // moves it by the full offset.
        if (mLastOffset != offset) {
            mOffset = offset;
            ViewCompat.offsetTopAndBottom(getChildAt(0), mOffset - (mLastOffset == Integer.MIN_VALUE ? 0 : mLastOffset));
        }
        mLastOffset = mOffset;
    }

    /**
     * Same as scrollChild, as is updateHeader; neither touches the remembered group.
     */
    public void bindPosition(int offset) {
        scrollChild(offset);
    }

    public void updateHeader(int offset) {
        scrollChild(offset);
    }

    /** Forgets the pinned group, so the next one is bound again. */
    public void reset() {
        mLastStickyHeadPosition = Integer.MIN_VALUE;
    }

    public void clearHeader() {
        reset();
    }

    /** Called by the decoration with the adapter position of the group to pin. */
    public void onDataChange(int stickyHeadPosition) {
        // The callback fires only when the group changes, not on every frame that reports the same
        // position. With a null callback the position is still recorded.
        if (mDataCallback != null && mLastStickyHeadPosition != stickyHeadPosition) {
            mDataCallback.onDataChange(stickyHeadPosition);
        }
        mLastStickyHeadPosition = stickyHeadPosition;
    }

    public int getChildHeight() {
        // Uses the laid-out height, so this is 0 before the first layout as well as when there is
        // no child.
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    public interface DataCallback {
        void onDataChange(int position);
    }
}
