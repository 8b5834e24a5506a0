/*
 * Renders a driving score ranking: each row shows a formatted car number, series code and overall
 * score, and its layout position decides the rank decoration. bindScoreItem fills the texts and
 * writes a numeric rank only from the third row on. applyRankStyle then resets colours, weight and
 * divider before styling the first three rows with medal images and the rest with a visible rank
 * number.
 */
package app.report.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean;

import app.home.function.HomeFunctionManager;
import app.util.DisplayUtils;
import app.util.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final   class DrivingScoreAdapter extends BaseQuickAdapter<DrivingScoreItemBean, BaseViewHolder> {

    public DrivingScoreAdapter(List<DrivingScoreItemBean> data) {
        super(R.layout.item_driving_score, data);
        Intrinsics.checkNotNullParameter(data, "data");


    }

    @Override
    public void convert(BaseViewHolder holder, DrivingScoreItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        bindScoreItem(holder, item);
    }

    public final void bindScoreItem(BaseViewHolder holder, DrivingScoreItemBean bean) {
        // The drive-analysis entry is hidden unless HomeFunctionManager grants authority 80501;
        // this is checked on every bind.
        holder.setGone(R.id.drive_analyse_entry, !HomeFunctionManager.instance.hasAuthority("80501"));

        holder.setText(R.id.tv_reason, DisplayUtils.formatCarNo(bean.getCarNo()));
        // A null or empty series code shows as a dash.
        holder.setText(R.id.tv_series_type, (bean.getSeriesCode() == null || ((bean.getSeriesCode().length() == 0)) ? Boolean.TRUE : Boolean.FALSE) ? "-" : bean.getSeriesCode());
        // Score is formatted to one decimal place via NumberFormatter.
        holder.setText(R.id.tv_score, NumberFormatter.instance.formatFloat(Float.valueOf(bean.getOverallScore()), 1));

        // Rank is one-based: layout position 5 becomes rank 6. Positions 0 and 1 would give 1 and
        // 2 and skip the text, while position 2 writes 3 into a view that applyRankStyle then
        // hides.
        int position = holder.getLayoutPosition() + 1;

        if (position > 2) {
            holder.setText(R.id.tv_rank_order, String.valueOf(holder.getLayoutPosition() + 1));
        }

        ImageView top = holder.getView(R.id.iv_top_rank);
        TextView order = holder.getView(R.id.tv_rank_order);
        TextView carNo = holder.getView(R.id.tv_reason);
        TextView type = holder.getView(R.id.tv_series_type);
        TextView score = holder.getView(R.id.tv_score);
        View line = holder.getView(R.id.line);

        applyRankStyle(holder.getLayoutPosition(), top, order, carNo, type, score, line);
    }

    public final void applyRankStyle(int layoutPosition, ImageView top, TextView order, TextView carNo, TextView type, TextView score, View line) {
        // Defaults are applied first because holders are recycled; without this reset, a row
        // reused from the top three or from below would keep the other style.
        carNo.setTextColor(getContext().getResources().getColor(R.color.app_color_333333));
        type.setTextColor(getContext().getResources().getColor(R.color.app_color_333333));
        score.setTextColor(getContext().getResources().getColor(R.color.app_color_333333));
        line.setVisibility(View.GONE);
        carNo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        type.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        score.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Positions 0 to 2 show a medal image instead of the number; only position 2 also shows
        // the line below it.
        switch (layoutPosition) {
            case 0:
                top.setVisibility(View.VISIBLE);
                order.setVisibility(View.GONE);
                top.setImageResource(R.mipmap.ic_rank_top1);
                break;
            case 1:
                top.setVisibility(View.VISIBLE);
                order.setVisibility(View.GONE);
                top.setImageResource(R.mipmap.ic_rank_top2);
                break;
            case 2:
                top.setVisibility(View.VISIBLE);
                order.setVisibility(View.GONE);
                top.setImageResource(R.mipmap.ic_rank_top3);
                line.setVisibility(View.VISIBLE);
                break;
            // Every later row shows its number and switches the three texts to the c_FF6726 colour
            // and normal weight.
            default:
                top.setVisibility(View.GONE);
                order.setVisibility(View.VISIBLE);

                carNo.setTextColor(getContext().getResources().getColor(R.color.c_FF6726));
                type.setTextColor(getContext().getResources().getColor(R.color.c_FF6726));
                score.setTextColor(getContext().getResources().getColor(R.color.c_FF6726));
                carNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                type.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                score.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }
}
