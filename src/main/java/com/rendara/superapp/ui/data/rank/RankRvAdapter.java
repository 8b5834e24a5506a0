/*
 * Fills each row of a vehicle ranking list with its rank, formatted plate and one metric chosen by
 * dataType: a driving score (0) or one of two consumption figures (1 and 2). Each position gets
 * its own view type, and that type drives both the rank number and the medal artwork for the top
 * three rows. Sentinel metric values switch a row to a grey no-data message, and the user's auth
 * codes decide whether the detail arrow is shown. redMode picks between two medal image sets, and
 * a row whose layout position equals the item count gets a rounded bottom background.
 */
package com.rendara.superapp.ui.data.rank;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.RankCarItem;
import com.rendara.superapp.ui.login.LoginAuthUtils;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class RankRvAdapter extends BaseQuickAdapter<RankCarItem, BaseViewHolder> {

    /**
     * A value of 0 shows scores, 1 shows consumption in L/100 km and 2 shows consumption in kg/100
     * km; any other value leaves tvContent, tvContentDesc and the arrow as the layout defines
     * them.
     */
    private final int dataType;
    private final Context mContext;
    /**
     * Starts true, which selects the red medal images, while false selects the black ones; setting
     * it does not rebind rows already on screen.
     */
    private boolean redMode = true;


    public RankRvAdapter(List<RankCarItem> datas, int dataType, Context mContext) {
        super(R.layout.item_rank, datas);
        this.dataType = dataType;
        this.mContext = mContext;
    }

    public void setRedMode(boolean redMode) {
        this.redMode = redMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankCarItem item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, RankCarItem item) {
        // The view type equals the adapter position (see getItemViewType), so position 4 shows
        // "5".
        helper.setText(R.id.tvOrder, String.valueOf(helper.getItemViewType() + 1));
        helper.setText(R.id.tvPlate, Utils.formatCarPlate(item.getCarNo()));
        TextView tvPlate = helper.getView(R.id.tvPlate);

        // For the top three types the number is cleared and replaced by a medal background, and
        // the plate turns bold; nothing here undoes these settings, and that holds because a
        // holder is only reused for the same view type, which here means the same position.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tvOrder, "");
            helper.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no1 : R.drawable.ic_black_no1);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }

        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tvOrder, "");
            helper.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no2 : R.drawable.ic_black_no2);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }

        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tvOrder, "");
            helper.setBackgroundResource(R.id.tvOrder, redMode ? R.drawable.ic_no3 : R.drawable.ic_black_no3);
            // Only the third row shows the extra split line.
            helper.setVisible(R.id.thirdSplitLine, true);
            TextViewCompat.setTextAppearance(tvPlate, R.style.text_bold);
        }

        TextView tvContent = helper.getView(R.id.tvContent);

        if (dataType == 0) {
            // An exact comparison with -1.0, the no-data marker; such a row hides both the arrow
            // and the score label.
            if (item.getScore() == -1.0) {
                helper.setText(R.id.tvContent, mContext.getString(R.string.no_drive_score_data));
                helper.setGone(R.id.rightArrow, true);
                tvContent.setTextSize(12.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                helper.setGone(R.id.tvContentDesc, true);
            } else {
                helper.setText(R.id.tvContent, Utils.getStringFromDouble(item.getScore()));

                // The arrow appears only when the user's auth codes include "007" and the mileage
                // is at least 50; a mileage of 49.9, for example, hides it even when the code is
                // present.
                if (LoginAuthUtils.INSTANCE.hasElementInAuthCode("007")
                        && item.getMileage() >= 50) {
                    helper.setVisible(R.id.rightArrow, true);
                } else {
                    helper.setGone(R.id.rightArrow, true);
                }
                tvContent.setTextSize(14.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                helper.setText(R.id.tvContentDesc, mContext.getString(R.string.score));
                helper.setVisible(R.id.tvContentDesc, true);
            }
        } else if (dataType == 1) {
            // Both -1.0 and 10000.0 count as missing, and the match is exact, so a value of 9999.9
            // is still printed.
            if (item.getEnergyConsumption() == -1.0 || item.getEnergyConsumption() == 10000.0) {
                helper.setText(R.id.tvContent, mContext.getString(R.string.no_oil_cost_data));
                tvContent.setTextSize(12.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                helper.setGone(R.id.tvContentDesc, true);

            } else {
                helper.setText(R.id.tvContent, Utils.getStringFromDouble(item.getEnergyConsumption()));
                tvContent.setTextSize(14.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                helper.setText(R.id.tvContentDesc, mContext.getString(R.string.big_L_100_km));
                helper.setVisible(R.id.tvContentDesc, true);
            }

            // Unlike the score list, this arrow depends only on the "006" auth code, so it is
            // shown even on rows with no consumption data.
            if(LoginAuthUtils.INSTANCE.hasElementInAuthCode("006")){
                helper.setVisible(R.id.rightArrow, true);
            } else {
                helper.setGone(R.id.rightArrow, true);
            }

        } else if (dataType == 2) {
            // Follows the same rules as the list above, but uses the gas no-data message and a
            // kg-per-100-km label.
            if (item.getEnergyConsumption() == -1.0 || item.getEnergyConsumption() == 10000.0) {
                helper.setText(R.id.tvContent, mContext.getString(R.string.no_gas_cost_data));
                tvContent.setTextSize(12.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_normal);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.grey_d0d0d0));
                helper.setGone(R.id.tvContentDesc, true);

            } else {
                helper.setText(R.id.tvContent, Utils.getStringFromDouble(item.getEnergyConsumption()));
                tvContent.setTextSize(14.f);
                TextViewCompat.setTextAppearance(tvContent, R.style.text_bold);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_2c));
                helper.setText(R.id.tvContentDesc, mContext.getString(R.string.small_kg_100_km));
                helper.setVisible(R.id.tvContentDesc, true);
            }

            if(LoginAuthUtils.INSTANCE.hasElementInAuthCode("006")){
                helper.setVisible(R.id.rightArrow, true);
            } else {
                helper.setGone(R.id.rightArrow, true);
            }
        }


        // Only a row whose layout position equals the number of data items gets the rounded-bottom
        // drawable, and every other row is set back to plain white.
        if (helper.getLayoutPosition() == getData().size()) {
            helper.setBackgroundResource(R.id.parentLayout, R.drawable.bg_white_bottom_corner_12);
        } else {
            helper.setBackgroundColor(R.id.parentLayout, ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Returning the position makes every row its own view type, which inject reads back through
     * getItemViewType for the rank and medal logic; it also stops RecyclerView from sharing
     * holders between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
