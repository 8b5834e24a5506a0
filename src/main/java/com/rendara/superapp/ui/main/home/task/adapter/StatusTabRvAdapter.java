/*
 * Renders a row of status tabs from a list of StatusEntity. The tab at selectPosition gets the
 * selected background and white text, and every other tab gets the unselected style. Clicks go to
 * an optional OnItemClickListener with the bound position and item. The adapter never changes the
 * selection itself, so a caller sets it through setSelectPosition and then rebinds.
 */
package com.rendara.superapp.ui.main.home.task.adapter;

import android.annotation.SuppressLint;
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
    /**
     * Held by reference, so the item count and bindings follow any changes the caller makes to
     * this list.
     */
    private List<StatusEntity> mList;
    /**
     * Defaults to 0, so the first tab shows as selected until setSelectPosition is called.
     */
    private int selectPosition;
    private OnItemClickListener<StatusEntity> onItemClickListener;

    public StatusTabRvAdapter(Context context, List<StatusEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_status_tab, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvStatus.setText(mList.get(position).getStatus());
        if (position == selectPosition) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_tab_select);
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_hint));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_tab_unselect);
        }
        // The lambda captures the position from this bind and reports that index until the row is
        // bound again.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onClick(view, position, mList.get(position));
        });
        // Spacer views pad only the outer ends: the left one shows on the first tab and the right
        // one on the last; with a single tab both show.
        holder.leftEmptyZone.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.rightEmptyZone.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the index; tabs restyle when onBindViewHolder runs again, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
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
        View leftEmptyZone, rightEmptyZone;

        @SuppressLint("CutPasteId")
        public ViewHolder(View v) {
            super(v);
            tvStatus = v.findViewById(R.id.tvStatus);
            leftEmptyZone = v.findViewById(R.id.leftEmptyZone);
            rightEmptyZone = v.findViewById(R.id.rightEmptyZone);
        }

    }

    public void setOnItemClickListener(OnItemClickListener<StatusEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
