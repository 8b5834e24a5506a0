/*
 * Binds approval-history rows of item_approve_detail. convert hands each item to fillAuditDetail,
 * which picks a status icon, toggles the blank view and writes the operation time. It then appends
 * the icon inline after the operator names through a CenteredImageSpan, so the picture sits on the
 * text line.
 */
package app.ui.adapter2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.AuditDetailApproveBean;

import app.workbench.widget.CenteredImageSpan;
import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * DESC:审核详情adapter
 */

public final class AuditDetailAdapter extends BaseQuickAdapter<AuditDetailApproveBean, BaseViewHolder> implements LoadMoreModule {
    public AuditDetailAdapter() {
        // A null data list makes the adapter start empty until items are supplied.
        super(R.layout.item_approve_detail, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull AuditDetailApproveBean item) {
        fillAuditDetail(holder, item);
    }

    public final void fillAuditDetail(@NonNull BaseViewHolder holder, AuditDetailApproveBean info) {
        holder.setVisible(R.id.blank, true);
        int icon;
        // Statuses 1 to 4 each pick their own icon and keep the blank view visible. A null info, a
        // null status or any other value falls to the last branch, which uses the green success
        // icon and hides blank.
        if (info != null && info.getApprovalStatus() != null && info.getApprovalStatus() == 1) {
            icon = R.mipmap.icon_circle_processing_3;
        } else if (info != null && info.getApprovalStatus() != null && info.getApprovalStatus() == 2) {
            icon = R.mipmap.icon_orange_success_14;
        } else if (info != null && info.getApprovalStatus() != null && info.getApprovalStatus() == 3) {
            icon = R.mipmap.icon_rogue_land_17;
        } else if (info != null && info.getApprovalStatus() != null && info.getApprovalStatus() == 4) {
            icon = R.mipmap.icon_red_recycle_21;
        } else {
            icon = R.mipmap.icon_green_success_30;
            holder.setGone(R.id.blank, true);
        }
        holder.setText(R.id.tv_time, "" + DisplayUtils.displayText(info == null ? null : info.getOperationTime()));
        // Four spaces are appended so the last one can be covered by the icon span, leaving three
        // spaces between the names and the icon.
        SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(info == null ? null : info.getOperationUserNames(),"    ")) ;
        ImageSpan span = new CenteredImageSpan(getContext(),icon);
        // The span covers only the final character, from length-1 to length, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_name, spannableString);
    }
}
