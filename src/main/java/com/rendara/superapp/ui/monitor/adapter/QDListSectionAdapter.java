/*
 * Binds a sticky, sectioned list of teams and their vehicles. Each header shows the team name, a
 * vehicle count and a status icon whose selected state follows the header's isSelected. Each item
 * shows a fixed truck avatar and the formatted plate. An item whose isSelect is true gets blue
 * text and a visible blue arrow, and every other item gets the black_count color with the arrow
 * hidden. The adapter registers no click listeners, so any selection change comes from outside and
 * must be followed by a rebind.
 */
package com.rendara.superapp.ui.monitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.QDLoadingItemView;

public class QDListSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {

    public QDListSectionAdapter() {
        super();
    }

    public QDListSectionAdapter(boolean hasSticky) {
        super(hasSticky);
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        TextView carNumTv = holder.itemView.findViewById(R.id.tvPeopleCount);
        ImageView ivStatus = holder.itemView.findViewById(R.id.ivStatus);

        textTv.setText(section.getHeader().getTeamName());
        // String.format fills the car_num_monitor resource with getCarNum, so the resource needs a
        // matching format specifier.
        carNumTv.setText(String.format(holder.itemView.getContext().getResources().getString(R.string.car_num_monitor),section.getHeader().getCarNum()));
        ivStatus.setSelected(section.getHeader().isSelected());
    }

    @Override
    protected void onBindSectionItem(ViewHolder holder, int itemIndex, QMUISection<SectionHeader, SectionItem> section, int position) {
        ImageView ivAvatar  = holder.itemView.findViewById(R.id.ivAvatar);
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        ImageView ivBlueArrow = holder.itemView.findViewById(R.id.iv_arrow_blue);

        // Every bind sets the same truck image, whatever the item.
        ivAvatar.setImageResource(R.drawable.img_truck_round);
        textTv.setText(Utils.formatCarPlate(section.getItemAt(position).getCarNo()));
        // Both branches set the arrow visibility and the text color, so a recycled row never keeps
        // the previous item's highlight.
        if(section.getItemAt(position).isSelect()){
            ivBlueArrow.setVisibility(View.VISIBLE);
            textTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.blue_2e));
        }else{
            ivBlueArrow.setVisibility(View.GONE);
            textTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black_count));
        }
    }

    @Override
    protected ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }

}
