/*
 * Binds each FunctionItemBean as a titled group whose body is a nested two-column grid of
 * FunctionChildAdapter rows built from the group's dataList.
 */
package app.function.chat;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionItemBean;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FunctionItemAdapter extends BaseQuickAdapter<FunctionItemBean, BaseViewHolder> {
    public FunctionItemAdapter(List<FunctionItemBean> data) {
        super(R.layout.function_item_view, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, FunctionItemBean item) {
        bindGroup(holder, item);
    }

    public final void bindGroup(BaseViewHolder holder, FunctionItemBean bean) {
        holder.setText(R.id.tv_function_name, bean.getTitle());
        // 0 is View.VISIBLE. Setting it on every bind means a recycled holder always ends up
        // visible.
        holder.itemView.setVisibility(0);
        RecyclerView mRecyclerView = holder.getView(R.id.group_recyclerview);
        // A new two-column layout manager and a new child adapter are created on every bind, and
        // they replace those left on the holder by its previous group.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // toMutableList passes the child adapter a new list, so adding or removing child rows
        // there does not change the bean's own dataList.
        FunctionChildAdapter mAdapter = new FunctionChildAdapter(CollectionsKt.toMutableList(bean.getDataList()));
        mRecyclerView.setAdapter(mAdapter);
    }
}
