// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe; served, but built on the old support
// library): an androidx RecyclerView with header and footer views around the app's adapter, and load-more:
// reaching the end asks the LoadMoreListener for the next page and the LoadMoreView shows the state.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private AdapterWrapper wrapper;
    private LoadMoreView loadMoreView;
    private LoadMoreListener loadMoreListener;
    private boolean autoLoadMore = true;
    private boolean loadMore = false;
    private boolean dataEmpty = true;
    private boolean hasMore = false;
    private boolean loadError = false;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    /**
     * This stub only adds headers and footers around the adapter, and items get no swipe menu,
     * whereas the library wraps each item in a SwipeMenuLayout when a SwipeMenuCreator is set.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapper != null) {
            wrapper.detach();
        }
        wrapper = adapter == null ? null : new AdapterWrapper(adapter);
        super.setAdapter(wrapper);
    }

    public Adapter getOriginAdapter() {
        return wrapper == null ? null : wrapper.inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapper != null) {
            wrapper.notifyItemInserted(headers.size() - 1);
        }
    }

    public void removeHeaderView(View view) {
        int index = headers.indexOf(view);
        if (index >= 0) {
            headers.remove(index);
            if (wrapper != null) {
                wrapper.notifyItemRemoved(index);
            }
        }
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (wrapper != null) {
            wrapper.notifyItemInserted(wrapper.getItemCount() - 1);
        }
    }

    public void removeFooterView(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            if (wrapper != null) {
                wrapper.notifyItemRemoved(headers.size() + wrapper.inner.getItemCount() + index);
            }
        }
    }

    public int getHeaderItemCount() {
        return headers.size();
    }

    public int getFooterItemCount() {
        return footers.size();
    }

    public void setLoadMoreView(LoadMoreView view) {
        this.loadMoreView = view;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** A page has arrived: dataEmpty says whether the list is empty, hasMore whether a next page exists. */
    public final void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        this.loadMore = false;
        this.loadError = false;
        this.dataEmpty = dataEmpty;
        this.hasMore = hasMore;
        if (loadMoreView != null) {
            loadMoreView.onLoadFinish(dataEmpty, hasMore);
        }
    }

    public void loadMoreError(int errorCode, String errorMessage) {
        this.loadMore = false;
        this.loadError = true;
        if (loadMoreView != null) {
            loadMoreView.onLoadError(errorCode, errorMessage);
        }
    }

    private int lastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }

    private void checkLoadMore() {
        if (wrapper == null || loadMore || loadError || !hasMore || dataEmpty || loadMoreListener == null) {
            return;
        }
        int total = wrapper.getItemCount();
        if (total > 0 && lastVisiblePosition() >= total - 1) {
            if (autoLoadMore) {
                loadMore = true;
                if (loadMoreView != null) {
                    loadMoreView.onLoading();
                }
                loadMoreListener.onLoadMore();
            } else if (loadMoreView != null) {
                loadMoreView.onWaitToLoadMore(loadMoreListener);
            }
        }
    }

    /** The footer that shows the load-more state. */
    public interface LoadMoreView {
        void onLoading();

        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        void onLoadError(int errorCode, String errorMessage);

        void onWaitToLoadMore(LoadMoreListener loadMoreListener);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Puts the header views before and the footer views after the app's items. */
    private class AdapterWrapper extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = 100000;
        private static final int TYPE_FOOTER = 200000;
        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        AdapterWrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return TYPE_HEADER + position;
            }
            int p = position - headers.size();
            if (p >= inner.getItemCount()) {
                return TYPE_FOOTER + p - inner.getItemCount();
            }
            return inner.getItemViewType(p);
        }

        @Override
        public long getItemId(int position) {
            int p = position - headers.size();
            return p >= 0 && p < inner.getItemCount() ? inner.getItemId(p) : NO_ID;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footers.size()) {
                fixed = footers.get(viewType - TYPE_FOOTER);
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_FOOTER && viewType - TYPE_HEADER < headers.size()) {
                fixed = headers.get(viewType - TYPE_HEADER);
            }
            if (fixed != null) {
                if (fixed.getParent() instanceof ViewGroup) {
                    ((ViewGroup) fixed.getParent()).removeView(fixed);
                }
                if (!(fixed.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                    ViewGroup.LayoutParams old = fixed.getLayoutParams();
                    fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.height));
                }
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(fixed.getLayoutParams());
                    lp.setFullSpan(true);
                    fixed.setLayoutParams(lp);
                }
                return new ViewHolder(fixed) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int p = position - headers.size();
            if (p >= 0 && p < inner.getItemCount()) {
                inner.onBindViewHolder(holder, p);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int p = position - headers.size();
            if (p >= 0 && p < inner.getItemCount()) {
                inner.onBindViewHolder(holder, p, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) lm;
                GridLayoutManager.SpanSizeLookup original = glm.getSpanSizeLookup();
                glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int p = position - headers.size();
                        if (p < 0 || p >= inner.getItemCount()) {
                            return glm.getSpanCount();
                        }
                        return original == null ? 1 : original.getSpanSize(p);
                    }
                });
            }
        }
    }
}
