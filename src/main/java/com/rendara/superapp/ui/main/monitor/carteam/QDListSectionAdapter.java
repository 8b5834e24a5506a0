/*
 * Sticky-section list adapter that draws team headers and vehicle rows on top of the QMUI default
 * sticky adapter, which holds the sections and calls these hooks. For each row the base adapter
 * first asks for a holder of the right kind (header, item or loading) and then calls the matching
 * bind method with its section. All per-row state therefore comes from SectionHeader and
 * SectionItem, and the selection flags stored in those models decide which rows are highlighted.
 */
package com.rendara.superapp.ui.main.monitor.carteam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.widget.QDLoadingItemView;

/**
 * 描述:   列表分组信息适配器
 */
public class QDListSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {

    public QDListSectionAdapter() {
    }

    /**
     * Passes dataDuplicate straight to the base adapter; the no-argument constructor leaves the
     * base class default in place.
     */
    public QDListSectionAdapter(boolean dataDuplicate) {
        super(dataDuplicate);
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself, while passing the
        // parent still applies the layout params from the XML.
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_sticky_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_sticky_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        TextView tvPeopleCount = holder.itemView.findViewById(R.id.tvPeopleCount);
        ImageView ivStatus = holder.itemView.findViewById(R.id.ivStatus);
        textTv.setText(section.getHeader().getTeamName());
        String carNumFormatStr = holder.itemView.getContext().getResources().getString(R.string.car_num_monitor);
        // The vehicle count is stored as a String, so it goes into String.format as it is, with no
        // numeric conversion.
        tvPeopleCount.setText(String.format(carNumFormatStr, section.getHeader().getCarNum()));
        // The status icon's selected state mirrors the header's isSelect flag, so the icon's look
        // follows team selection.
        ivStatus.setSelected(section.getHeader().isSelect());
    }

    @Override
    protected void onBindSectionItem(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section, int itemIndex) {
        ImageView ivAvatar = holder.itemView.findViewById(R.id.ivAvatar);
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        ImageView ivArrowBlue = holder.itemView.findViewById(R.id.iv_arrow_blue);
        // Every vehicle row gets the same truck avatar; nothing taken from the item picks the
        // image.
        ivAvatar.setImageResource(R.drawable.img_truck_round);
        textTv.setText(section.getItemAt(itemIndex).getCarNo());
        // Both branches set arrow visibility and text colour because holders are recycled; setting
        // only the selected case would leave a reused row blue with its arrow still showing.
        if (section.getItemAt(itemIndex).isSelect()) {
            ivArrowBlue.setVisibility(View.VISIBLE);
            textTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.blue_2e));
        } else {
            ivArrowBlue.setVisibility(View.GONE);
            textTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black_count));
        }
    }


    @Override
    protected ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        // Loading rows use a QDLoadingItemView created in code rather than inflated from a layout.
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }

}
