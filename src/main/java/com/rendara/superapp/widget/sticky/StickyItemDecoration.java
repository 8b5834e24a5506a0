/*
 * Runs on every RecyclerView draw pass to decide whether a pinned header should show and how far
 * it is pushed. Each pass refreshes the cached adapter, finds the first visible position and
 * searches backwards from it for the nearest row of the header type. When such a row exists, the
 * container is given its position and the listener's onScrollable gets the push offset; otherwise
 * the listener is told onInVisible. The decoration draws nothing itself and never moves the
 * container; moving is left to the listener.
 */
package com.rendara.superapp.widget.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Pins the group header (rows of the given view type) in a {@link StickyHeadContainer}: while the
 * list is scrolled past a group header, the container shows that group and is pushed up by the
 * next header; above the first header it is told to hide.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;
    /**
     * First visible adapter position of the current pass; 0 when the layout manager is of an
     * unhandled type.
     */
    private int mFirstVisiblePosition;
    /**
     * Nearest header position at or before mFirstVisiblePosition, or -1 when there is none.
     */
    private int mStickyHeadPosition;
    /**
     * Holds the per-span first positions of a staggered layout; it is recreated on each pass.
     */
    private int[] mInto;
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Cleared by enableStickyHead(false), after which every draw takes the not-visible branch.
     */
    private boolean mEnableStickyHead = true;
    private OnStickyChangeListener mOnStickyChangeListener;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // This must run first: it picks up an adapter swap and resets the header position before
        // that position is recomputed.
        checkCache(parent);
        if (mAdapter == null) {
            return;
        }
        calculateStickyHeadPosition(parent);
        // Pinning applies only when it is enabled and a header was found. With an empty list the
        // first visible position is RecyclerView.NO_POSITION (-1), so the search finds nothing and
        // this test fails.
        if (mEnableStickyHead && mFirstVisiblePosition >= mStickyHeadPosition && mStickyHeadPosition != -1) {
            // Probes the row just below the pinned header's bottom edge, at mid-width. The 0.01
            // puts the point past the edge, so a row whose top touches it is found; if that row is
            // the next header, it is what pushes the pinned one up.
            View belowView = parent.findChildViewUnder(c.getWidth() / 2f, mStickyHeadContainer.getChildHeight() + 0.01f);
            // Called on every pass; the container ignores repeats of the same position.
            mStickyHeadContainer.onDataChange(mStickyHeadPosition);
            int offset;
            // Example: with a pinned height of 40 and the next header's top at 25, the offset is
            // -15, lifting the pinned header by 15px. When that top is 0 or less, or the row below
            // is not a header, the offset is 0.
            if (isStickyHead(parent, belowView) && belowView.getTop() > 0) {
                offset = belowView.getTop() - mStickyHeadContainer.getChildHeight();
            } else {
                offset = 0;
            }
            if (mOnStickyChangeListener != null) {
                mOnStickyChangeListener.onScrollable(offset);
            }
        } else if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onInVisible();
        }
    }

    public void enableStickyHead(boolean enableStickyHead) {
        mEnableStickyHead = enableStickyHead;
        // Only disabling changes the container's visibility here.
        if (!mEnableStickyHead) {
            mStickyHeadContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        mOnStickyChangeListener = onStickyChangeListener;
    }

    private void calculateStickyHeadPosition(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        mFirstVisiblePosition = findFirstVisiblePosition(layoutManager);
        // The nearest group header at or above the first visible row.
        int stickyHeadPosition = -1;
        // The search starts no later than the last item, so a first position past the end cannot
        // index outside the adapter. For example, first visible 7 with headers at 0 and 5 yields
        // 5.
        for (int position = Math.min(mFirstVisiblePosition, mAdapter.getItemCount() - 1); position >= 0; position--) {
            if (mAdapter.getItemViewType(position) == mStickyHeadType) {
                stickyHeadPosition = position;
                break;
            }
        }
        mStickyHeadPosition = stickyHeadPosition;
    }

    private int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int firstVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            // A staggered layout reports one first position per span, and the smallest is taken:
            // {4, 2, 6} gives 2.
            mInto = new int[staggered.getSpanCount()];
            staggered.findFirstVisibleItemPositions(mInto);
            firstVisiblePosition = Integer.MAX_VALUE;
            for (int value : mInto) {
                firstVisiblePosition = Math.min(value, firstVisiblePosition);
            }
        }
        return firstVisiblePosition;
    }

    private boolean isStickyHead(RecyclerView parent, View view) {
        if (view == null) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, such as one pending a data change, never counts as a
        // header.
        return position != RecyclerView.NO_POSITION && mAdapter.getItemViewType(position) == mStickyHeadType;
    }

    private void checkCache(final RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (mAdapter != adapter) {
            mAdapter = adapter;
            // A new adapter (or new data) means the pinned group must be bound again.
            mStickyHeadPosition = -1;
            if (mAdapter != null) {
                // Every kind of data change clears the container's remembered group, so the next
                // draw sends the pinned position to the callback again even if it is unchanged.
                mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        mStickyHeadContainer.reset();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        mStickyHeadContainer.reset();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        mStickyHeadContainer.reset();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        mStickyHeadContainer.reset();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        mStickyHeadContainer.reset();
                    }
                });
            }
        }
    }
}
