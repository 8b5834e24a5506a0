/*
 * Fills item_intervene_record rows from InterveneRecordEntity. The intervention time stands alone,
 * while the handler, channel, reason, method and content each get a caption. Every value goes
 * through DisplayUtils.orDash, and the captions are added outside it, so they appear whatever the
 * value.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity;

import app.util.DisplayUtils;

public final class InterveneRecordAdapter
    extends BaseQuickAdapter<InterveneRecordEntity, BaseViewHolder> {

    public InterveneRecordAdapter() {
        super(R.layout.item_intervene_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, InterveneRecordEntity item) {
        // Unlike the content adapter, this adapter keeps the dashes in the time.
        holder.setText(R.id.tvSystemContent, DisplayUtils.orDash(item.getInterveneTime()));
        holder.setText(R.id.tvManualContentValue, "处理人：" + DisplayUtils.orDash(item.getUserName()));
        holder.setText(R.id.tvInterveneChannel, "干预渠道：" + DisplayUtils.orDash(item.getDataSource()));
        holder.setText(R.id.tvInterveneReason, "干预原因：" + DisplayUtils.orDash(item.getReason()));
        holder.setText(R.id.tvInterveneWay, "干预方式：" + DisplayUtils.orDash(item.getHandleType()));
        holder.setText(R.id.tvInterveneContent, "干预内容：" + DisplayUtils.orDash(item.getContent()));
    }
}
