/*
 * Feeds BannerBean titles to a banner widget. onCreateHolder inflates top_line_item2,
 * BannerViewHolder looks up the tvBanner TextView once, and onBindView writes the title and marks
 * the TextView selected.
 */
package app.monitor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 头条适配器
 */
public final class TopLineBannerAdapter extends BannerAdapter<BannerBean, TopLineBannerAdapter.BannerViewHolder> {

    public TopLineBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        if (data != null) {
            if (holder != null) {
                holder.getTextView().setText(data.getTitle());
            }
        }
        // The TextView is marked selected even when data is null. In that case a reused holder
        // keeps the title it showed before. A TextView set to marquee scrolls only while selected.
        if (holder != null) {
            // 设置文本跑马灯效果
            holder.getTextView().setSelected(true);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.top_line_item2));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public BannerViewHolder(View view) {
            super(view);
            // The view must be a TextView. findViewById returns null when the id is absent, and
            // the first setText in onBindView would then throw.
            View findViewById = view.findViewById(R.id.tvBanner);
            textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

}
