/*
 * Shows the content of each intervention record, with a handler line that combines the
 * intervention time and the user name.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity;

public final class InterveneContentAdapter
        extends BaseQuickAdapter<InterveneRecordEntity, BaseViewHolder> {

    public InterveneContentAdapter() {
        super(R.layout.item_intervene_content, null);
    }

    @Override
    public void convert(BaseViewHolder holder, InterveneRecordEntity item) {
        holder.setText(R.id.tvContent, item.getContent());
        // Dashes in the time become slashes, so x-y-z reads x/y/z. StringBuilder appends a null
        // time or user name as "null", with one space between the two parts.
        holder.setText(R.id.tvHandler, new StringBuilder()
                .append(item.getInterveneTime() == null ? null : kotlin.text.StringsKt.replace(item.getInterveneTime(), "-", "/", false))
                .append(' ')
                .append(item.getUserName())
                .toString());
    }
}
