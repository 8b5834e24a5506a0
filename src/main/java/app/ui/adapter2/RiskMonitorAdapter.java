/*
 * Binds risk monitoring rows of item_risk_monitor. fillRiskMonitor writes plate, processing state,
 * driver, joined risk tags, start time and duration, then styles the risk level badge with one of
 * three lazily built drawables. It then switches the lower part of the row between edit mode and
 * normal mode. In normal mode the analysis and handle actions show only when HomeFunctionManager
 * grants the matching authority code.
 */
package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;
import com.rendara.superapp.ui.workbench.entity.RiskTag;

import java.util.List;

import app.home.function.HomeFunctionManager;
import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * DESC:   风险监控
 */

public final class RiskMonitorAdapter extends BaseQuickAdapter<RiskMonitorItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read at bind time for every row. True shows the risk state line and hides the reject reason;
     * false shows the reject reason plus the authority-gated actions.
     */
    public boolean isEditMode;
    /**
     * Built with Kotlin's lazy on the first getHighRiskBackground call, then reused for every
     * high-risk row. It calls getContext, and in this code its first read happens during binding.
     * Two corner arguments round the shape by 4dp and 3dp, and the fill is red_risk.
     */
    public final Lazy highRiskBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(4f, getContext()), 0, DisplayUtils.dpToPx(3f, getContext()), 0)
                    .setSolidColor(ContextCompat.getColor(getContext(), R.color.red_risk))
                    .build();
        }
    });
    /**
     * Same shape as highRiskBackground, filled with yellow_warning, used for level 2.
     */
    public final Lazy midRiskBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(4f, getContext()), 0, DisplayUtils.dpToPx(3f, getContext()), 0)
                    .setSolidColor(ContextCompat.getColor(getContext(), R.color.yellow_warning))
                    .build();
        }
    });
    /**
     * Same shape again, filled with green_success, used for level 1, null and any unknown level.
     */
    public final Lazy lowRiskBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(4f, getContext()), 0, DisplayUtils.dpToPx(3f, getContext()), 0)
                    .setSolidColor(ContextCompat.getColor(getContext(), R.color.green_success))
                    .build();
        }
    });

    public RiskMonitorAdapter() {
        super(R.layout.item_risk_monitor, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull RiskMonitorItem item) {
        fillRiskMonitor(holder, item);
    }

    /**
     * Unwraps the lazy holder; the cast is needed because the Lazy field carries no type argument.
     */
    public final Drawable getHighRiskBackground() {
        return (Drawable) this.highRiskBackground.getValue();
    }

    public final Drawable getLowRiskBackground() {
        return (Drawable) this.lowRiskBackground.getValue();
    }

    public final Drawable getMidRiskBackground() {
        return (Drawable) this.midRiskBackground.getValue();
    }

    public final void fillRiskMonitor(@NonNull BaseViewHolder holder, @NonNull RiskMonitorItem item) {
        holder.setText(R.id.tv_car_no, DisplayUtils.formatCarNo(item.getCarNo()));//车牌号
        TextView processView = holder.getView(R.id.tv_processing);
        //0  未处理   1 已处理
        holder.setText(R.id.tv_processing, this.applyProcessStatus(item.getProcessStatus() == null ? 0 : item.getProcessStatus(), processView));
        Driver driver = item.getDriver();

        // A null driver passes null to displayText instead of dereferencing it.
        holder.setText(R.id.tv_driver, Intrinsics.stringPlus("驾驶司机：", DisplayUtils.displayText(driver == null ? null : driver.getDriverName())));//驾驶司机
        StringBuilder sb = new StringBuilder();
        List<RiskTag> riskTagList = item.getRiskTagList();
        if (riskTagList != null) {
            for (RiskTag riskTagBean : riskTagList) {
                // A separator goes before every tag except the first, so tags A, B and C become
                // "A、B、C". A null or empty list leaves the builder empty.
                if (!(sb.length() <= 0)) {
                    sb.append("、");
                }
                sb.append(riskTagBean.getMsg());
            }
        }

        holder.setText(R.id.tv_des, Intrinsics.stringPlus("风险标签：", DisplayUtils.displayText(sb.toString())));//风险标签
        String startTime = item.getStartTime();
        // Every "-" in the start time becomes "/", so a yyyy-MM-dd HH:mm:ss value reads yyyy/MM/dd
        // HH:mm:ss.
        holder.setText(R.id.tv_start_time, Intrinsics.stringPlus("风险发生时间：", DisplayUtils.displayText(startTime != null ? StringsKt.replace(startTime, "-", "/", false) : null)));//风险发生时间
        holder.setText(R.id.tv_duration, Intrinsics.stringPlus("持续时间：", DisplayUtils.displayText(item.getDurationTime())));
        TextView riskStatusView = holder.getView(R.id.tv_risk_status);

        //1低2中3高
        String riskName = "低风险";
        // Level 2 picks the mid background and "中风险", and level 3 the high one and "高风险". Level 1,
        // null and any other value keep the low background and the default "低风险".
        if (item.getRiskLevel() == null || item.getRiskLevel() != 2) {
            if (item.getRiskLevel() == null || item.getRiskLevel() != 3) {
                riskStatusView.setBackground(getLowRiskBackground());
            } else {
                riskStatusView.setBackground(getHighRiskBackground());
                riskName = "高风险";
            }
        } else {
            riskStatusView.setBackground(getMidRiskBackground());
            riskName = "中风险";
        }
        holder.setText(R.id.tv_risk_status, riskName);

        if (isEditMode) {
            holder.setGone(R.id.tv_reason_reject, true);
            holder.setVisible(R.id.tv_risk_state, true);
            // Status 1 reads "未解除"; null and every other value read "已解除".
            holder.setText(R.id.tv_risk_state, Intrinsics.stringPlus("风险状态：",
                    (item.getStatus() == null || item.getStatus() != 1) ? "已解除" : "未解除"));
        } else {
            holder.setVisible(R.id.tv_reason_reject, true);
            holder.setGone(R.id.tv_risk_state, true);
            HomeFunctionManager fm = HomeFunctionManager.instance;
            // Each action is set visible or gone on every normal-mode bind, so a recycled row
            // reflects the current authority.
            if (fm.hasAuthority("70104")) {
                holder.setVisible(R.id.tv_risk_analysis, true);
            } else {
                holder.setGone(R.id.tv_risk_analysis, true);
            }

            if (fm.hasAuthority("70101")) {
                holder.setVisible(R.id.tv_handle, true);
            } else {
                holder.setGone(R.id.tv_handle, true);
            }
        }
    }

    /**
     * Unlike the CarWarnAdapter version, 0 here means unprocessed, and any other value, such as 1,
     * means processed. Bounds are set first because setCompoundDrawables draws a drawable only
     * within its bounds.
     */
    public final String applyProcessStatus(int processStatus, TextView textView) {
        String functionText;
        if (processStatus == 0) {
            Drawable no_processing = ContextCompat.getDrawable(getContext(), R.mipmap.no_process);
            if (no_processing != null) {
                no_processing.setBounds(0, 0, no_processing.getMinimumWidth(), no_processing.getMinimumHeight());
            }
            textView.setCompoundDrawables(no_processing, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_console));
            functionText = "未处理";
        } else {
            Drawable processing = ContextCompat.getDrawable(getContext(), R.mipmap.processing);
            if (processing != null) {
                processing.setBounds(0, 0, processing.getMinimumWidth(), processing.getMinimumHeight());
            }
            textView.setCompoundDrawables(processing, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_legal));
            functionText = "已处理";
        }
        return functionText;
    }

    /**
     * Changes only the flag; rows already on screen keep their layout until they are bound again.
     */
    public final void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

}
