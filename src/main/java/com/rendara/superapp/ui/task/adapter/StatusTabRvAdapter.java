/*
 * Renders one tab per StatusEntity and highlights the tab at selectPosition with white text on the
 * selected background, styling all others as unselected. Clicks are forwarded to an optional
 * listener. The adapter never changes the selection itself: the caller stores the new index with
 * setSelectPosition and then notifies the adapter so the tabs rebind.
 */
package com.rendara.superapp.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.common.listener.OnItemClickListener;
import com.rendara.superapp.ui.monitor.entity.StatusEntity;

import java.util.List;

public class StatusTabRvAdapter extends RecyclerView.Adapter<StatusTabRvAdapter.ViewHolder> {

    private Context mContext;
    private List<StatusEntity> mList;
    /**
     * Starts at 0, so the first tab is highlighted until the caller sets another index.
     */
    private int selectPosition;
    private OnItemClickListener<StatusEntity> onItemClickListener;

    public StatusTabRvAdapter(Context context, List<StatusEntity> list) {
        mContext = context;
        // The list is kept by reference, so later changes to it show up in getItemCount once the
        // adapter is notified.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_status_tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvStatus.setText(mList.get(i).getStatus());

        if (i == selectPosition) {
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_tab_select);
        } else {
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_hint));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_tab_unselect);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        viewHolder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onClick(view, i, mList.get(i));
            }
        });

        // Spacers pad the ends of the strip: only the first item shows the left one and only the
        // last shows the right one, so a single item shows both.
        viewHolder.leftEmptyZone.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        viewHolder.rightEmptyZone.setVisibility(i == mList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    public void setSelectPosition(int selectPosition) {
        // Only stores the index; nothing is redrawn until the caller notifies the adapter.
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;
        View leftEmptyZone;
        View rightEmptyZone;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            leftEmptyZone = itemView.findViewById(R.id.leftEmptyZone);
            rightEmptyZone = itemView.findViewById(R.id.rightEmptyZone);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<StatusEntity> l) {
        this.onItemClickListener = l;
    }
}
