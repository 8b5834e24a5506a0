/*
 * Renders status tabs from a list of StatusEntity. The tab at the selected position gets blue bold
 * text and a visible selectedLine view, and every other tab gets grey normal text with the line
 * hidden. Taps are passed to an optional listener with the tapped position and entity. The adapter
 * never changes the selection itself, so the caller sets it and then refreshes the list.
 */
package com.rendara.superapp.ui.monitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.common.listener.OnItemClickListener;
import com.rendara.superapp.ui.monitor.entity.StatusEntity;

import java.util.List;

public class EventTabRvAdapter extends RecyclerView.Adapter<EventTabRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied, so changes made to it show up after
     * the adapter is notified.
     */
    private List<StatusEntity> mList;
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectPosition is called.
     */
    private int selectPosition;
    private OnItemClickListener<StatusEntity> onItemClickListener;

    public EventTabRvAdapter(Context context,List<StatusEntity> list){
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_event_tab,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvStatus.setText(mList.get(position).getStatus());

        // Both branches set the color, style and line visibility, because a recycled holder may
        // still carry the other state.
        if(position == selectPosition){
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.blue_2e));
            holder.tvStatus.setTextAppearance(mContext,R.style.text_bold);
            holder.selectedLine.setVisibility(View.VISIBLE);
        }else{
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_b3b1b6));
            holder.tvStatus.setTextAppearance(mContext,R.style.text_normal);
            holder.selectedLine.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v->{
            if(onItemClickListener!=null){

                onItemClickListener.onClick(v,position,mList.get(position));
            }
        });
    }

    /**
     * This only stores the index and redraws nothing. For example, setSelectPosition(2) followed
     * by notifyDataSetChanged() moves the highlight to the third tab.
     */
    public void setSelectPosition(int position){
        this.selectPosition = position;
    }

    public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvStatus;
        View selectedLine;

        ViewHolder(View view){
            super(view);
            tvStatus    = view.findViewById(R.id.tvEvent);
            selectedLine= view.findViewById(R.id.selectedLine);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<StatusEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
