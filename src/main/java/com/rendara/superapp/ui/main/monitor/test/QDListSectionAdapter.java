/*
 * Sticky-section list adapter for team headers and car rows. Headers use item_test_4 to show the
 * team name, a formatted car count and a selected state. Items use item_test_3 to show a fixed
 * truck avatar and the car number, with a blue color and a visible arrow when selected. Loading
 * rows use QDLoadingItemView. Views are looked up by ID on every bind, so these IDs must exist in
 * the matching layouts.
 */
package com.rendara.superapp.ui.main.monitor.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;

public class QDListSectionAdapter extends QMUIDefaultStickySectionAdapter<SectionHeader, SectionItem> {
    public QDListSectionAdapter() {
    }

    public QDListSectionAdapter(boolean enableStickyHeader) {
        super(enableStickyHeader);
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindSectionHeader(ViewHolder holder, int position, QMUISection<SectionHeader, SectionItem> section) {
        TextView teamNameTv = holder.itemView.findViewById(R.id.textTv);
        TextView carCountTv = holder.itemView.findViewById(R.id.tvPeopleCount);
        ImageView statusIv = holder.itemView.findViewById(R.id.ivStatus);

        teamNameTv.setText(section.getHeader().getTeamName());
        // car_num_monitor must contain a placeholder that accepts the header's carNum string.
        // Headers built from a title alone have a null carNum, which String.format renders as
        // "null" for %s.
        carCountTv.setText(String.format(holder.itemView.getContext().getResources().getString(R.string.car_num_monitor), section.getHeader().getCarNum()));

        // The selected flag drives any state-based drawable on ivStatus.
        statusIv.setSelected(section.getHeader().isSelect());

    }

    @Override
    protected void onBindSectionItem(ViewHolder holder, int sectionIndex, QMUISection<SectionHeader, SectionItem> section, int itemIndex) {
        ImageView avatarIv = holder.itemView.findViewById(R.id.ivAvatar);
        TextView carNoTv = holder.itemView.findViewById(R.id.textTv);
        ImageView arrowIv = holder.itemView.findViewById(R.id.iv_arrow_blue);

        avatarIv.setImageResource(R.drawable.img_truck_round);
        carNoTv.setText(section.getItemAt(itemIndex).getCarNo());
        // Both branches set visibility and color because holders are recycled. Dropping the else
        // would leave a previous row's highlight on a reused view.
        if (section.getItemAt(itemIndex).isSelect()) {
            arrowIv.setVisibility(View.VISIBLE);
            carNoTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.blue_2e));
        } else {
            arrowIv.setVisibility(View.GONE);
            carNoTv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black_count));
        }

    }

    @Override
    protected ViewHolder onCreateSectionLoadingViewHolder(ViewGroup parent) {
        // Loading rows are built in code, with no layout file.
        return new ViewHolder(new QDLoadingItemView(parent.getContext()));
    }

}
