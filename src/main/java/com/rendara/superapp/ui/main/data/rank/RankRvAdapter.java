/*
 * Binds each ranking row. The row's position decides its rank number, or for the first three rows
 * a medal image from either the red or the black set. The list type given at construction decides
 * what the value column shows: a driving score, fuel use or gas use with its unit, or a grey
 * no-data message. The login role is read once in the constructor and only affects the arrow.
 * convert hands off to inject, which relies on getItemViewType returning the position, so the
 * holder's view type also serves as its rank index.
 */
package com.rendara.superapp.ui.main.data.rank;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.data.entity.RankCarItem;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;

import java.util.List;

/**
 * 排行榜列表适配器
 */
public class RankRvAdapter extends BaseQuickAdapter<RankCarItem, BaseViewHolder> {

    private final int dataType;
    private final Context mContext;
    /**
     * Read once here, so a role change only applies to a new adapter; a missing preference counts
     * as 0.
     */
    private final int userType;//当前登录用户角色
    private boolean redMode = true;//当前进入的是排名还是黑榜状态--》金银铜标志

    /**
     * Only rows bound after this call switch medal sets; rows already on screen keep theirs until
     * they are bound again.
     */
    public void setRedMode(boolean redMode) {
        this.redMode = redMode;
    }

    public RankRvAdapter(List<RankCarItem> data, int listType, Context mContext) {
        super(R.layout.item_rank, data);
        this.dataType = listType;

        //用户类型
        userType = PrefsHelper.getInstance().getInt("LOGIN_DATA_ORIGIN", 0);
        this.mContext = mContext;//上下文
    }



    @Override
    protected void convert(BaseViewHolder holder, RankCarItem item) {
        inject(holder, item);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position. That keeps the medal background and bold plate set for
     * positions 0 to 2 from carrying over to later rows, which never reset them. It also lets
     * inject read the rank from holder.getItemViewType().
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void inject(BaseViewHolder holder, RankCarItem item) {
        //若登录者用户类型为0，则油耗(1)和气耗(2)列表箭头可见，其余隐藏
        if (userType == 0) {
            // Only role 0 touches the arrow: it is shown for fuel (1) and gas (2) lists and hidden
            // for other list types, while other roles keep the layout default.
            if (dataType == 1 || dataType == 2) {
                holder.setVisible(R.id.rightArrow, true);
            } else {
                holder.setGone(R.id.rightArrow, true);
            }
        }

        // Rank is the position plus one, e.g. position 4 shows 5; the first three rows then clear
        // this text and show a medal instead.
        holder.setText(R.id.tvOrder, String.valueOf(holder.getItemViewType() + 1));//tvOrder添加头像内容，也即图片上的数字
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.getCarNo()));//车牌号
        TextView tvPlate = holder.getView(R.id.tvPlate);

        //根据红榜和黑榜切换显示tvOrder：暨根据红榜和黑榜切换显示金银铜【此处加了itemType的判定】
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tvOrder, "");
            holder.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no1 : R.drawable.ic_black_no1);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }
        if (holder.getItemViewType() == 1) {
            holder.setText(R.id.tvOrder, "");
            holder.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no2 : R.drawable.ic_black_no2);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }
        if (holder.getItemViewType() == 2) {
            holder.setText(R.id.tvOrder, "");
            holder.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no3 : R.drawable.ic_black_no3);
            holder.setVisible(R.id.thirdSplitLine, true);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }

        //下面这一段：tvContent的处理，根据dataType不同，实现不同的内容设置;【0驾驶评分；1油耗；2气耗】
        TextView tvContent = holder.getView(R.id.tvContent);

        if (dataType == 0) {//0=驾驶评分
            // A score of exactly -1.0 marks missing data and gets a grey 12sp message with the
            // label hidden. Any other score, including 0, is printed through
            // Utils.getStringFromDouble in bold 14sp with the score label.
            if (item.getScore() == -1.0) {
                holder.setText(R.id.tvContent, mContext.getString(R.string.no_drive_score_data));
                tvContent.setTextSize(12);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                // The color is set after setTextAppearance so a text color in the style cannot
                // override it.
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                holder.setGone(R.id.tvContentDesc, true);//分数
            } else {
                holder.setText(R.id.tvContent, Utils.getStringFromDouble(item.getScore()));
                tvContent.setTextSize(14);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                holder.setText(R.id.tvContentDesc, mContext.getString(R.string.score));//分数
                holder.setVisible(R.id.tvContentDesc, true);
            }
        } else if (dataType == 1) {//1=油耗
            //无数据时为-1或10000
            if (item.getEnergyConsumption() == null || item.getEnergyConsumption() == -1 || item.getEnergyConsumption() == 10000) {
                // The null check comes first so the -1 and 10000 comparisons never unbox a null;
                // any of the three values shows the no-fuel-data message instead of a number.
                holder.setText(R.id.tvContent, mContext.getString(R.string.no_oil_cost_data));
                tvContent.setTextSize(12);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                holder.setGone(R.id.tvContentDesc, true);//单位：L/100km

            } else {
                holder.setText(R.id.tvContent, Utils.getStringFromDouble(item.getEnergyConsumption()));//文本视图的描述
                tvContent.setTextSize(14);//字体大小
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                holder.setText(R.id.tvContentDesc, mContext.getString(R.string.big_L_100_km));//单位：L/100km
                holder.setVisible(R.id.tvContentDesc, true);
            }
        } else if (dataType == 2) {//2=气耗
            // Same no-data rule as the fuel branch (null, -1 or 10000), with the gas message and
            // the kg/100km unit.
            if (item.getEnergyConsumption() == null || item.getEnergyConsumption() == -1 || item.getEnergyConsumption() == 10000) {

                holder.setText(R.id.tvContent, mContext.getString(R.string.no_gas_cost_data));
                tvContent.setTextSize(12);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                holder.setGone(R.id.tvContentDesc, true);//单位：kg/100km

            } else {

                holder.setText(R.id.tvContent, Utils.getStringFromDouble(item.getEnergyConsumption()));
                tvContent.setTextSize(14);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                holder.setText(R.id.tvContentDesc, mContext.getString(R.string.small_kg_100_km));//单位：kg/100km
                holder.setVisible(R.id.tvContentDesc, true);
            }

        }


        //如果这是最后一个item
        if (holder.getLayoutPosition() == getData().size()) {
            // The rounded bottom background is used only when the layout position equals the data
            // size, e.g. with 10 items only layout position 10 matches. Every other row gets plain
            // white, set explicitly so a rounded background never stays on a reused holder.
            holder.setBackgroundResource(R.id.parentLayout, R.drawable.bg_white_bottom_corner_12);//item的背景图像
        } else {
            holder.setBackgroundColor(R.id.parentLayout, ContextCompat.getColor(mContext, R.color.white));
        }

    }

}
