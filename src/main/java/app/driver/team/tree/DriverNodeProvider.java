/*
 * Binds driver nodes to the item_driver_node row layout and writes the driver's name into its
 * team_name_text view. Its view type 1 matches the value DriverTreeAdapter.getItemType gives
 * DriverNode items, which is how driver rows reach this provider.
 */
package app.driver.team.tree;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

public class DriverNodeProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
    // item view type
    @Override
    public int getItemViewType() {
        return 1;
    }

    // layout id
    @Override
    public int getLayoutId() {
        return R.layout.item_driver_node;
    }

    // bind a driver row
    @Override
    public void convert(BaseViewHolder baseViewHolder, com.chad.library.adapter.base.entity.node.BaseNode baseNode) {
        // The cast assumes that only DriverNode items are routed here, as the view type mapping
        // ensures.
        DriverNode node = (DriverNode) baseNode;
        baseViewHolder.setText(R.id.team_name_text,String.valueOf(node.getDriver().getDriverName()));
    }

    // row click
    @Override
    public void onClick(BaseViewHolder helper, View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        // Clicking a driver row only writes a debug log entry.
        Log.d("TAG","onClick");
    }
}
