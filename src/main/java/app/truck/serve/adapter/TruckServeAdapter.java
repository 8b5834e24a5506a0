/*
 * Flattens group and car nodes into RecyclerView rows. ServeGroupNode maps to type 0 and CarNode
 * to type 1, so each row reaches the provider registered for that type. The attach hooks pass type
 * 0 to FullSpanUtil.
 */
package app.truck.serve.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.rendara.superapp.widget.sticky.FullSpanUtil;

import java.util.List;

public class TruckServeAdapter extends BaseNodeAdapter {

    /**
     * Both providers are registered in the constructor; their getItemViewType values must match
     * what getItemType returns.
     */
    public ServeGroupProvider groupProvider = new ServeGroupProvider();
    public CarItemProvider carProvider = new CarItemProvider();


    public TruckServeAdapter() {
        super();

        addNodeProvider(groupProvider);
        addNodeProvider(carProvider);
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof ServeGroupNode) {
            return 0;
        }
        if (baseNode instanceof CarNode) {
            return 1;
        }

        // Any other node type gets -1, for which no provider is registered.
        return -1;
    }

    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }


    // Group rows (type 0) are handled by the sticky header helper
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }
}
