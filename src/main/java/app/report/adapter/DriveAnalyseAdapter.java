/*
 * Binds driving behaviour analysis rows: each item's title, a comparison caption chosen from the
 * adapter's time type, an expanded or collapsed description block, and three figures whose caption
 * and formatting depend on the item's numeric type. The expanded flag is adapter-wide state read
 * on every bind, so setExpanded affects rows only as they are next bound. Figures for
 * percentage-style types go through formatRate, count-style types are shown through
 * DisplayUtils.displayText, and every type uses formatChainRatio for the period-over-period
 * change.
 */
package app.report.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity;

import app.util.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final   class DriveAnalyseAdapter extends BaseQuickAdapter<DriveAnalyseEntity, BaseViewHolder> {
    /**
     * Fixed at construction; getCompareLabel maps it to the same caption for every row.
     */
    public final String timeType;
    /**
     * Shared by all rows and false by default, so rows start collapsed.
     */
    public boolean expanded;

    public DriveAnalyseAdapter(String timeType) {
        super(R.layout.item_drive_analyse, null);
        Intrinsics.checkNotNullParameter(timeType, "timeType");
        this.timeType = timeType;
    }

    @Override
    public void convert(BaseViewHolder holder, DriveAnalyseEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.wheel_picker_title, item.getTitle());
        // The caption is recomputed on each bind, although timeType never changes after
        // construction.
        holder.setText(R.id.tv_compare_label, getCompareLabel(timeType));
        // Expanded rows always show the remark view; what it holds depends on whether a suggestion
        // exists.
        if (expanded) { // 展开

            holder.setVisible(R.id.tv_remark, true);
            // With no suggestion, the suggestion label and text are hidden and the remark shows
            // getRemark; otherwise the remark shows getDesc and both suggestion views are shown
            // with the suggestion.
            if (TextUtils.isEmpty(item.getSuggest())) {
                ((TextView) holder.itemView.findViewById(R.id.tv_suggest_label)).setVisibility(8);
                ((TextView) holder.itemView.findViewById(R.id.tv_suggest)).setVisibility(8);
                holder.setText(R.id.tv_remark, DisplayUtils.displayText(item.getRemark()));
            } else {
                holder.setText(R.id.tv_remark, DisplayUtils.displayText(item.getDesc()));
                holder.setText(R.id.tv_suggest, item.getSuggest());
                ((TextView) holder.itemView.findViewById(R.id.tv_suggest_label)).setVisibility(0);
                ((TextView) holder.itemView.findViewById(R.id.tv_suggest)).setVisibility(0);
            }
            // Remark text is set to 12sp with a fixed gravity in expanded mode only.
            TextView txtDescri = holder.getView(R.id.tv_remark);
            txtDescri.setTextSize(12f);
            txtDescri.setGravity(8388627);
        } else {
            // Collapsed rows fill the suggestion text from getSuggestion, a different getter from
            // the expanded branch's getSuggest.
            holder.setText(R.id.tv_suggest, item.getSuggestion());

            // Only an item whose title equals one fixed literal keeps its remark view visible when
            // collapsed.
            if (Intrinsics.areEqual(item.getTitle(), "油门控制不稳")) {
                holder.setVisible(R.id.tv_remark, true);
            } else {
                holder.setVisible(R.id.tv_remark, false);
            }
        }
        // The nested checks act as a switch on type: each level peels off one value, and the else
        // of the test for n holds the branch for type n. A null type, or one with no branch,
        // writes none of the four rate views.
        Integer type = item.getType();
        if (type == null || type != 1) {
            if (type == null || type != 2) {
                if (type == null || type != 3) {
                    if (type == null || type != 4) {
                        if (type == null || type != 5) {
                            if (type == null || type != 6) {
                                if (type == null || type != 7) {
                                    if (type == null || type != 8) {
                                        if (type == null || type != 9) {
                                            if (type == null || type != 10) {
                                                if (type == null || type != 11) {
                                                    if (type == null || type != 12) {
                                                        // Type 13 is the innermost case and the only one
                                                        // tested positively.
                                                        if (type != null && type == 13) {
                                                            holder.setText(R.id.tv_rate_label, "坡路定速巡航里程占比");
                                                            holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                                                            holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                                                            holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                                        }
                                                    } else {
                                                        // Type 12: percentage figures, like types 1, 3, 6,
                                                        // 7, 11 and 13.
                                                        holder.setText(R.id.tv_rate_label, "怠速时长占比");
                                                        holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                                                        holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                                                        holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                                    }
                                                } else {
                                                    holder.setText(R.id.tv_rate_label, "平路刹车里程占比");
                                                    holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                                                    holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                                                    holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                                }
                                            } else {
                                                // Type 10: rate and average are raw display text
                                                // without a percent sign, like types 2, 5, 8 and 9.
                                                holder.setText(R.id.tv_rate_label, "急刹车");
                                                holder.setText(R.id.tv_rate, DisplayUtils.displayText(item.getRate()));
                                                holder.setText(R.id.tv_avg_data, DisplayUtils.displayText(item.getAvgData()));
                                                holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                            }
                                        } else {
                                            holder.setText(R.id.tv_rate_label, "刹车预判不足");
                                            holder.setText(R.id.tv_rate, DisplayUtils.displayText(item.getRate()));
                                            holder.setText(R.id.tv_avg_data, DisplayUtils.displayText(item.getAvgData()));
                                            holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                        }
                                    } else {
                                        holder.setText(R.id.tv_rate_label, "档位预判不合理");
                                        holder.setText(R.id.tv_rate, DisplayUtils.displayText(item.getRate()));
                                        holder.setText(R.id.tv_avg_data, DisplayUtils.displayText(item.getAvgData()));
                                        holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                    }
                                } else {
                                    holder.setText(R.id.tv_rate_label, "低转速行驶里程占比");
                                    holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                                    holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                                    holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                                }
                            } else {
                                holder.setText(R.id.tv_rate_label, "超经济转速里程占比");
                                holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                                holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                                holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                            }
                        } else {
                            holder.setText(R.id.tv_rate_label, "缓油门驾驶次数");
                            holder.setText(R.id.tv_rate, DisplayUtils.displayText(item.getRate()));
                            holder.setText(R.id.tv_avg_data, DisplayUtils.displayText(item.getAvgData()));
                            holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                        }
                    }
                } else {
                    holder.setText(R.id.tv_rate_label, "大油门行驶里程占比");
                    holder.setText(R.id.tv_rate, formatRate(item.getRate()));
                    holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
                    holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
                }
            } else {
                holder.setText(R.id.tv_rate_label, "超安全车速");
                holder.setText(R.id.tv_rate, DisplayUtils.displayText(item.getRate()));
                holder.setText(R.id.tv_avg_data, DisplayUtils.displayText(item.getAvgData()));
                holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
            }
        } else {
            // Type 1 lands here, in the else of the outermost test.
            holder.setText(R.id.tv_rate_label, "超经济车速里程占比");
            holder.setText(R.id.tv_rate, formatRate(item.getRate()));
            holder.setText(R.id.tv_avg_data, formatRate(item.getAvgData()));
            holder.setText(R.id.tv_chain_ratio, formatChainRatio(item.getChainRatio()));
        }

    }

    /**
     * Returns a dash for null or empty input, a fixed level label when the value parses to zero,
     * and otherwise the input with a percent sign, e.g. "0" and "0.00" give the level label and
     * "-3.5" gives -3.5%.
     */
    public final String formatChainRatio(String chainRatio) {

        if (TextUtils.isEmpty(chainRatio)) {
            return "-";
        } else {
            // The value is parsed only to test for zero; the returned text keeps the original
            // string, and a non-numeric string makes parseDouble throw NumberFormatException.
            if (Intrinsics.areEqual(chainRatio == null ? null : Double.valueOf(Double.parseDouble(chainRatio)), 0.0D)) {
                return "持平";
            }
            return Intrinsics.stringPlus(chainRatio, "%");

        }
    }

    /**
     * Appends a percent sign without parsing, so "12" becomes 12% and null or empty becomes a
     * dash.
     */
    public final String formatRate(String value) {

        if (TextUtils.isEmpty(value)) {
            return "-";
        } else {
            return Intrinsics.stringPlus(value, "%");
        }
    }

    /**
     * Starts from the day caption, so unknown time types fall back to it; week and month switch to
     * their own captions.
     */
    public final String getCompareLabel(String timeType) {
        int hashCode = timeType.hashCode();
        String result = "环比昨天";
        // The hash comparisons only narrow the candidate; each match is confirmed with equals, so
        // a different string sharing a hash keeps the default.
        if (hashCode != 99228) {
            if (hashCode != 3645428) {
                if (hashCode == 104080000 && timeType.equals("month")) {
                    result = "环比上月";
                }
            } else if (timeType.equals("week")) {
                result = "环比上周";
            }
        } else if (timeType.equals("day")) {
            result = "环比昨天";
        }

        return result;
    }


    /**
     * Only stores the flag; rows already bound change when the list rebinds them.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }


}
