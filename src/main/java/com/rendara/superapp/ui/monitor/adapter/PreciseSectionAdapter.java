/*
 * Binds a sticky, sectioned list of teams and their vehicles for multi-selection. Each header
 * shows the team name, a vehicle count and a three-state checkbox, and each item shows a formatted
 * plate with a checked or unchecked box. Only taps on a header's checkbox are reported, through
 * the nested listener, with the section position, the section and the holder. The adapter changes
 * no selection itself, so the caller updates the header and item flags and then rebinds. A
 * separate holder wrapping a QDLoadingItemView is created for the library's loading rows.
 */
package com.rendara.superapp.ui.monitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.QDLoadingItemView;

public class PreciseSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {
    /**
     * Optional. When it is null, taps on a header checkbox do nothing.
     */
    private OnItemClickListener<QMUISection<SectionHeader, SectionItem>> onItemClickListener;

    public PreciseSectionAdapter() {
        super();
    }

    /**
     * Passes hasSticky straight to the library adapter, while the no-argument constructor keeps
     * the library's default.
     */
    public PreciseSectionAdapter(boolean hasSticky) {
        super(hasSticky);
    }

    public void setOnItemClickListener(OnItemClickListener<QMUISection<SectionHeader, SectionItem>> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_precise_sticky_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_precise_sticky_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, final int sectionPosition, final QMUISection<SectionHeader, SectionItem> section) {
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        TextView carNumTv = holder.itemView.findViewById(R.id.tvPeopleCount);
        ImageView ivStatus = holder.itemView.findViewById(R.id.ivStatus);
        ImageView multiSelectIv = holder.itemView.findViewById(R.id.ivMultiSelectFlag);


        textTv.setText(section.getHeader().getTeamName());
        // The count is inserted into the car_num_monitor string resource by String.format, so that
        // resource needs a matching format specifier.
        carNumTv.setText(String.format(holder.itemView.getContext().getResources().getString(R.string.car_num_monitor), section.getHeader().getCarNum()));
        ivStatus.setSelected(section.getHeader().isSelected());
        // headerMultiStatus picks the checkbox image. A value of 1 shows the partly checked box, 2
        // shows the fully checked box, and any other value, 0 included, shows the unchecked box. A
        // header whose status is 5 therefore also looks unchecked.
        switch (section.getHeader().headerMultiStatus){
            case 1:
                multiSelectIv.setImageResource(R.drawable.ic_check_box_part_checked);
                break;
            case 2:
                multiSelectIv.setImageResource(R.drawable.check_box_checked);
                break;
            default:
                multiSelectIv.setImageResource(R.drawable.check_box_unchecked);
                break;
        }

        //多选按钮点击
        holder.itemView.findViewById(R.id.ivMultiSelectFlag).setOnClickListener(v -> {
            // The listener is set again on every bind and replaces the one from the holder's
            // previous section, so a recycled header always reports its current section and
            // position.
            if (onItemClickListener != null)
                onItemClickListener.onClick(v, sectionPosition, section, holder);
        });
    }


    @Override
    protected void onBindSectionItem(ViewHolder holder, int itemPosition, QMUISection<SectionHeader, SectionItem> section, int itemIndex) {
        TextView textTv = holder.itemView.findViewById(R.id.textTv);
        ImageView checkBoxIv = holder.itemView.findViewById(R.id.ivCheckBox);

        textTv.setText(Utils.formatCarPlate(section.getItemAt(itemIndex).getCarNo()));
        // The item checkbox only mirrors isSelect, and this adapter attaches no click listener to
        // items.
        if (section.getItemAt(itemIndex).isSelect()) {
            checkBoxIv.setImageResource(R.drawable.check_box_checked);
        } else {
            checkBoxIv.setImageResource(R.drawable.check_box_unchecked);
        }
    }

    @Override
    protected ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }

    public interface OnItemClickListener<T> {
        void onClick(View v, int sectionPosition, T t, QMUIStickySectionAdapter.ViewHolder vh);
    }

}
