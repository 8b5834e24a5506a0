/*
 * Renders a ranked list of TruckMileageFuelEntity rows, each with a rank badge, car plate, a
 * formatted value and a progress bar. The last data row is styled as the fleet average, the first
 * four positions get their own badge and bar drawables, and later rows show a plain number.
 * displayMode picks the unit suffix and is read on every bind, so a change shows only once rows
 * are rebound.
 */
package app.report.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.TruckMileageFuelEntity;

import app.util.DisplayUtils;
import app.util.NumberFormatter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TruckMileageFuelAdapter extends BaseQuickAdapter<TruckMileageFuelEntity, BaseViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Reassigned on every convert call, so it refers to the bar of the row bound most recently;
     * bindEntry uses its own local bar instead.
     */
    public ProgressBar progressBar;
    /**
     * Chooses the unit suffix for tv_data: 0 km, 1 L/100km, 2 kg/100km, 3 KWH/100km; any other
     * value leaves tv_data untouched. Defaults to 0.
     */
    public int displayMode;

    public TruckMileageFuelAdapter(List<TruckMileageFuelEntity> data) {
        super(R.layout.color_text3, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder,TruckMileageFuelEntity item) {
        progressBar = holder.getView(R.id.value_bar);
        // A maximum of 10000 lets the progress carry two decimals of a percentage: a ratio of 45.5
        // becomes 4550, which fills 45.5% of the bar.
        progressBar.setMax(10000);
        bindEntry(holder, item);
    }

    public final void bindEntry(BaseViewHolder holder, TruckMileageFuelEntity item) {
        TextView createTextCircleView = holder.getView(R.id.text_circle);
        TextView titleView = holder.getView(R.id.tv_title);
        TextView dataTextView = holder.getView(R.id.tv_data);
        ProgressBar progressBar = holder.getView(R.id.value_bar);


        int layoutPosition = holder.getLayoutPosition();


        // Writes "1.", "2." and so on from the zero-based position; the branches below then blank
        // it for the styled rows, and the last branch writes the same text again.
        holder.setText(R.id.text_circle,(holder.getLayoutPosition() + 1) + ".");

        // The last-row check comes first, so with a single item, position 0 is styled as the
        // average row and not as the first-place row.
        if (layoutPosition == this.getData().size()-1) {
            createTextCircleView.setText("");
            createTextCircleView.setBackgroundResource(R.drawable.oval_outside);

            // This fixed title replaces the plate, so the item's car plate is not shown on the
            // average row.
            titleView.setText("车队平均值");

            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.bottomToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmall);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bottomToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmall);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_bottom));
        }else if (layoutPosition == 0) {
            createTextCircleView.setText("");
            createTextCircleView.setBackgroundResource(R.drawable.oval_one);

            // any_str_with_dot is a format string with one argument, which is filled with the
            // plate as returned by DisplayUtils.formatCarNo.
            String format = getContext().getString(R.string.any_str_with_dot);
            String formatted = String.format(format, DisplayUtils.formatCarNo(item.getCarPlate()));

            titleView.setText(formatted);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmall);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmall);

            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(),R.drawable.progress_one));
        } else if (layoutPosition == 1) {
            createTextCircleView.setText("");
            createTextCircleView.setBackgroundResource(R.drawable.oval_two);

            String format = getContext().getString(R.string.any_str_with_dot);
            String formatted = String.format(format, DisplayUtils.formatCarNo(item.getCarPlate()));

            titleView.setText(formatted);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmall);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmall);

            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_two));

        } else if (layoutPosition == 2) {
            createTextCircleView.setText("");
            createTextCircleView.setBackgroundResource(R.drawable.oval_three);

            String format = getContext().getString(R.string.any_str_with_dot);
            String formatted = String.format(format, DisplayUtils.formatCarNo(item.getCarPlate()));

            titleView.setText(formatted);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmall);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmall);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_three));
        } else if (layoutPosition == 3) {
            createTextCircleView.setText("");
            createTextCircleView.setBackgroundResource(R.drawable.oval_three);

            String format = getContext().getString(R.string.any_str_with_dot);
            String formatted = String.format(format, DisplayUtils.formatCarNo(item.getCarPlate()));

            titleView.setText(formatted);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmall);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.oneToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmall);
            progressBar.setProgressDrawable((ContextCompat.getDrawable(getContext(), R.drawable.progress_three)));
        } else {
            createTextCircleView.setText((holder.getLayoutPosition() + 1) + ".");
            createTextCircleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_selector));
            createTextCircleView.setBackgroundColor(Color.TRANSPARENT);

            String format = getContext().getString(R.string.any_str_with_dot);
            String formatted = String.format(format, DisplayUtils.formatCarNo(item.getCarPlate()));

            titleView.setText(formatted);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.defaultToastColor));
            TextViewCompat.setTextAppearance(titleView, R.style.TextSmal2);

            dataTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.defaultToastColor));
            TextViewCompat.setTextAppearance(dataTextView, R.style.TextSmal2);

            // Within this branch, positions 4 and 5 get progress_fifth and progress_seventh; other
            // positions get no new progress drawable here.
            switch (holder.getLayoutPosition()) {
                case 5:
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_seventh));
                    break;
                case 4:
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_fifth));
                    break;
                case 3:
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_fourth));
                    break;
            }
        }

        // Data positions run from 0 to size minus one, so this is true only for a position one
        // past the last data index; there the line view shows and the badge is gone, and otherwise
        // it is the other way round.
        if (holder.getLayoutPosition() == this.getData().size()) {
            holder.setVisible(R.id.text_line, true);
            holder.setGone(R.id.text_circle, true);
        } else {
            holder.setGone(R.id.text_line, true);
            holder.setVisible(R.id.text_circle, true);
        }

        // The value is formatted with a precision argument of 1 and given a unit suffix, so mode 1
        // with data 32.45 shows the formatted number followed by "L/100km".
        switch (displayMode) {
            case 0:
                //公里
                holder.setText(R.id.tv_data, NumberFormatter.instance.formatDouble(item.getData(), 1) + "km");
                break;
            case 1:
                //油耗
                holder.setText(R.id.tv_data, NumberFormatter.instance.formatDouble(item.getData(), 1) + "L/100km");
                break;
            case 2:
                //尿素耗
                holder.setText(R.id.tv_data, NumberFormatter.instance.formatDouble(item.getData(), 1) + "kg/100km");
                break;
            case 3:
                //电耗
                holder.setText(R.id.tv_data, NumberFormatter.instance.formatDouble(item.getData(), 1) + "KWH/100km");
                break;
        }

        // Ratio times 100 is truncated by the int cast, so 45.678 becomes 4567 of 10000, and a
        // ratio of 100 fills the bar.
        progressBar.setProgress((int) (item.getRatio() * 100.0));
    }

    /**
     * Only stores the mode, so rows already bound keep their suffix until they are rebound.
     */
    public final void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public static final class Companion {
        public Companion() {}
    }
}
