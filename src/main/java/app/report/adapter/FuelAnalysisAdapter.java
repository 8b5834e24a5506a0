/*
 * Turns each fuel analysis bean into one card whose title, icon, background, content and detail
 * link come from whichever of three checks applies: driving advice text, fuel anomaly count, or
 * urea tank level. The checks run in that order and each one overwrites the shared views, so when
 * several apply the last one wins. A local flag records whether any check applied; rows with none
 * are hidden, and only a first row with data shows the date header. setQueryParams stores five
 * strings beside the list.
 */
package app.report.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean;

import app.home.function.HomeFunctionManager;
import app.util.NumberFormatter;
import app.util.SpanUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final   class FuelAnalysisAdapter extends BaseQuickAdapter<FuelAnalysisListBean, BaseViewHolder> {
    /**
     * The five query fields start as empty strings so they are never null before setQueryParams
     * runs.
     */
    public String timeType;

    public String carPlate;

    public String startTime;

    public String endTime;

    public String showDate;

    public FuelAnalysisAdapter(List<FuelAnalysisListBean> data) {
        super(R.layout.item_fuel_analysis, data);
        Intrinsics.checkNotNullParameter(data, "data");
        timeType = "";
        carPlate = "";
        startTime = "";
        endTime = "";
        showDate = "";
    }


    @Override
    public void convert(BaseViewHolder holder, FuelAnalysisListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        bindFuelItem(holder, item);

    }

    public final void bindFuelItem(BaseViewHolder holder, FuelAnalysisListBean bean) {

        TextView tvTitle = holder.getView(R.id.tv_analysis_title);
        boolean isNodata = true;
        // Visibility is reset first because a recycled holder may have been hidden by an earlier
        // row with no data.
        holder.itemView.setVisibility(View.VISIBLE);
        // Driving advice applies only when the text is non-null and non-empty.
        if (!(bean.getDrivingAnalysis() == null || ((bean.getDrivingAnalysis().length() == 0) ? Boolean.TRUE : Boolean.FALSE).booleanValue())) {
            holder.setText(R.id.tv_analysis_title, getContext().getResources().getString(R.string.drive_analyse));
            holder.setText(R.id.tv_analysis_content, bean.getDrivingAnalysis());
            // This divider change is provisional; the check at the end decides it for every row.
            holder.setGone(R.id.analysis_divider, false);

            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_fuel_analysis_drive);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
            holder.itemView.setBackgroundResource(R.drawable.bg_fuel_analysis_blue);
            holder.setText(R.id.tv_view_detail, getContext().getResources().getString(R.string.view_drive_analyse));


            // Without authority 80501 the detail link is hidden; with it, the link is hidden only
            // when the advice equals one fixed placeholder text.
            if (!HomeFunctionManager.instance.hasAuthority("80501")) {

                holder.setGone(R.id.tv_view_detail, true);
            } else {

                holder.setGone(R.id.tv_view_detail, Intrinsics.areEqual(bean.getDrivingAnalysis(), "暂无建议"));
            }


            isNodata = false;
        }

        // A count of zero still applies this card, with a plain message; a null or negative count
        // skips it.
        if (bean.getFuelAnomaly() != null && bean.getFuelAnomaly() >= 0.0F) {
            holder.setText(R.id.tv_analysis_title, getContext().getResources().getString(R.string.abnormal_fuel_consumption));
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_fuel_analysis_abnormal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
            holder.itemView.setBackgroundResource(R.drawable.bg_fuel_analysis_red);

            if (bean.getFuelAnomaly() > 0.0F) {
                // The count is formatted to one decimal, and the same count-plus-unit substring is
                // passed as the part to highlight in the color_FF564A colour.
                holder.setText(R.id.tv_analysis_content, SpanUtils.highlightChars(getContext().getResources().getColor(R.color.color_FF564A),
                        "发生 " + NumberFormatter.instance.formatFloat(bean.getFuelAnomaly(), 1) + "次 油耗异常事件，请留意。", NumberFormatter.instance.formatFloat(bean.getFuelAnomaly(), 1) + "次"));
                holder.setText(R.id.tv_view_detail, getContext().getResources().getString(R.string.view_details));
                holder.setGone(R.id.tv_view_detail, false);
            } else {
                holder.setText(R.id.tv_analysis_content, "未发生油耗异常事件");

                holder.setText(R.id.tv_view_detail, getContext().getResources().getString(R.string.view_details));
                holder.setGone(R.id.tv_view_detail, true);
            }


            isNodata = false;
        }

        // As with the anomaly count, a level of zero still applies; only null or negative levels
        // skip the urea card.
        if (bean.getUreaTankLiquidLevel() != null && bean.getUreaTankLiquidLevel() >= 0) {
            holder.setText(R.id.tv_analysis_title, getContext().getResources().getString(R.string.urea_level));
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_fuel_analysis_drive);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
            holder.itemView.setBackgroundResource(R.drawable.bg_fuel_analysis_blue);

            String text = null;
            // Below 20 the message warns of a low level; exactly 20 already gets the normal
            // wording, e.g. 19.5 warns and 20.0 does not.
            if (bean.getUreaTankLiquidLevel() < 20.0F) {
                text = "当前车辆尿素液位 " + bean.getUreaTankLiquidLevel() + "%，偏低，请及时加注尿素，以免车辆动力受限，从而影响驾驶体验并导致油耗增高。";
            } else {
                text = "当前车辆尿素液位" + bean.getUreaTankLiquidLevel() + "%，正常，请时刻关注车辆尿素液位情况，以免影响驾驶体验导致油耗升高。";
            }

            holder.setText(R.id.tv_analysis_content, SpanUtils.highlightChars(getContext().getResources().getColor(R.color.co_FAAD14), text, bean.getUreaTankLiquidLevel() + "%"));
            holder.setText(R.id.tv_view_detail, getContext().getResources().getString(R.string.view_details));
            // The urea card never shows a detail link.
            holder.setGone(R.id.tv_view_detail, true);

            isNodata = false;
        }

        // The date header appears only on layout position 0 and only when some check applied;
        // every other row has it removed.
        if (!isNodata && holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.analysis_divider, false);
            holder.setText(R.id.analysis_divider, bean.getDate());
        } else {
            holder.setGone(R.id.analysis_divider, true);
        }
        if (isNodata) {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Null arguments are rejected before any field changes, so a failed call leaves the stored
     * query untouched.
     */
    public final void setQueryParams(String timeType, String carPlate, String startTime, String endTime, String showDate) {
        Intrinsics.checkNotNullParameter(timeType, "timeType");
        Intrinsics.checkNotNullParameter(carPlate, "carPlate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(showDate, "show_date");
        this.timeType = timeType;
        this.carPlate = carPlate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.showDate = showDate;
    }
}
