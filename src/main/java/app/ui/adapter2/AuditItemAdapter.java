/*
 * Binds audit list rows of item_approve. convert delegates to fillAuditItem, which writes plate
 * number, driver, audit type, fee type and submit time. Each value goes through
 * DisplayUtils.displayText, and each label except the plate gets its Chinese caption. The fee type
 * row shows only for fee-related categories.
 */
package app.ui.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.AuditItemBean;

import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * DESC:   审核条目adapter
 */

public final class AuditItemAdapter extends BaseQuickAdapter<AuditItemBean, BaseViewHolder> implements LoadMoreModule {
    public AuditItemAdapter() {
        super(R.layout.item_approve, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull AuditItemBean auditItemBean) {
        fillAuditItem(holder, auditItemBean);
    }

    public final void fillAuditItem(@NonNull BaseViewHolder holder, @NonNull AuditItemBean item) {
        holder.setText(R.id.tv_car_no, DisplayUtils.displayText(item.getCarNo()));//车牌号
        holder.setText(R.id.tv_drivers, Intrinsics.stringPlus("驾驶司机：", DisplayUtils.displayText(item.getDriverName())));//驾驶员
        holder.setText(R.id.tv_approve_type, Intrinsics.stringPlus("审核类型：", DisplayUtils.displayText(item.getCategoryName())));//审核类型
        //费用类型
        if (Intrinsics.areEqual(item.getCategoryCode(), "reportFee") || Intrinsics.areEqual(item.getCategoryCode(), "cost")) {
            holder.setVisible(R.id.tv_fees_type, true);
        } else {
            holder.setGone(R.id.tv_fees_type, true);
        }
        // The fee text is written in both cases; when the row is gone it simply is not displayed.
        holder.setText(R.id.tv_fees_type, Intrinsics.stringPlus("费用类型：", DisplayUtils.displayText(item.getFeeTypeName())));
        //提交时间
        holder.setText(R.id.tv_submit_time, Intrinsics.stringPlus("提交时间：", DisplayUtils.displayText(item.getSubmitTime())));
    }
}
