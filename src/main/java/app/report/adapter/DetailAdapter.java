/*
 * Binds each Detail to a striped grid row of mileage, fuel per 100 km, idle time, an optional
 * electric per 100 km value and a fuel-type label, and puts a marker drawable beside values that
 * cross thresholds held on the adapter. Callers set the show flags and thresholds through the
 * setters, which only store values and notify nothing, so they affect rows bound afterwards.
 */
package app.report.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.Detail;

import app.util.FuelTypes;
import app.util.NumberFormatter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class DetailAdapter extends BaseQuickAdapter<Detail, BaseViewHolder> {
    /**
     * Visibility flags, all true by default; bindDetail reads showElectricMetric on its own and
     * the other two only together.
     */
    public boolean showFuelMetric = true;
    public boolean showExtraMetric = true;
    public boolean showElectricMetric = true;

    /**
     * Thresholds default to 0f until set, so by default mileage is marked only when negative and
     * idle time whenever it is above zero.
     */
    public float mileThreshold;
    public float fuelThreshold3;
    public float fuelThreshold6;
    public float idleThreshold;

    public DetailAdapter(List<Detail> data) {
        super(R.layout.color_text2, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Detail detail) {
        bindDetail(holder, detail);
    }

    public final void bindDetail(BaseViewHolder holder, Detail item) {
        holder.setText(R.id.tv_col1, NumberFormatter.instance.formatFloat(Float.valueOf(item.getMile()), 1));
        holder.setText(R.id.tv_col2, NumberFormatter.instance.formatFloat(Float.valueOf(item.getFuel100km()), 1));
        holder.setText(R.id.tv_col3, NumberFormatter.instance.formatFloat(Float.valueOf(item.getIdleTime()), 1));

        // When the electric column is off, view2 is gone and tv_col4 is not written.
        if (showElectricMetric) {
            holder.setText(R.id.tv_col4, NumberFormatter.instance.formatFloat(Float.valueOf(item.getElectric100km()), 1));
            holder.setGone(R.id.view2, false);
        } else {
            holder.setGone(R.id.view2, true);
        }

        // view3 stays visible if either flag is true and is gone only when both showFuelMetric and
        // showExtraMetric are false.
        if (showFuelMetric || showExtraMetric) {
            holder.setGone(R.id.view3, false);
        } else {
            holder.setGone(R.id.view3, true);
        }

        View llCol = holder.getView(R.id.ll_col);

        if (holder.getLayoutPosition() % 2 == 0){
            llCol.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        }else{

            llCol.setBackgroundColor(getContext().getResources().getColor(R.color.gridOddBg));
        }

        TextView tvCol1 = holder.getView(R.id.tv_col1);
        TextView tvCol2 = holder.getView(R.id.tv_col2);
        TextView tvCol3 = holder.getView(R.id.tv_col3);

        int fuelType = item.getFuelType();
        String valueOf = String.valueOf(fuelType);
        holder.setText(R.id.tv_item_fuel_type, FuelTypes.getFuelTypeLabel(valueOf));



        // 获取绘制的内容
        Drawable arrowDown = ContextCompat.getDrawable(getContext(), R.drawable.arrow_up);
        // Bounds come from each drawable's minimum size because setCompoundDrawables draws a
        // drawable only within its bounds; a null from getDrawable is skipped and simply shows no
        // marker.
        Drawable arrowUp = ContextCompat.getDrawable(getContext(), R.drawable.arrow_down);
        if (arrowUp != null) {
            arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
        }
         if (arrowDown != null){
             arrowDown.setBounds(0,0,arrowDown.getMinimumWidth(),arrowDown.getMinimumHeight());
        }


        // Mileage is marked when it is below its threshold, while idle time and fuel are marked
        // when they are above theirs; with mileThreshold 100, a mileage of 80 gets arrowUp and 120
        // clears the drawable.
        if (item.getMile() < this.mileThreshold) {
            tvCol1.setCompoundDrawables(null,null,arrowUp,null);
        }else{
            // Each branch clears the drawable explicitly, or a recycled TextView would keep the
            // marker from an earlier row.
            tvCol1.setCompoundDrawables(null,null,null,null);
        }
        if (item.getIdleTime() > this.idleThreshold) {
            tvCol3.setCompoundDrawables(null,null,arrowDown,null);
        }else{
            tvCol3.setCompoundDrawables(null,null,null,null);
        }


        // Only fuel types 6 and 3 have a fuel threshold, and any other type always has its tv_col2
        // marker cleared; type 3 with fuel100km 32 and fuelThreshold3 30 gets arrowDown.
        if (item.getFuelType() == 6) {
            if (item.getFuel100km() > this.fuelThreshold6) {
                tvCol2.setCompoundDrawables(null,null,arrowDown,null);
            }else{
                tvCol2.setCompoundDrawables(null,null,null,null);
            }
        }else if (item.getFuelType() == 3) {
            if (item.getFuel100km() > this.fuelThreshold3) {
                tvCol2.setCompoundDrawables(null,null,arrowDown,null);
            }else{
                tvCol2.setCompoundDrawables(null,null,null,null);
            }
        }else{
            tvCol2.setCompoundDrawables(null,null,null,null);
        }

    }

    public final void setShowFuelMetric(boolean show) {
        this.showFuelMetric = show;
    }

    public final void setShowExtraMetric(boolean show) {
        this.showExtraMetric = show;
    }

    public final void setShowElectricMetric(boolean show) {
        this.showElectricMetric = show;
    }

    public final void setMileThreshold(float threshold) {
        this.mileThreshold = threshold;
    }

    public final void setFuelThreshold3(float threshold) {
        this.fuelThreshold3 = threshold;
    }

    public final void setFuelThreshold6(float threshold) {
        this.fuelThreshold6 = threshold;
    }

    public final void setIdleThreshold(float threshold) {
        this.idleThreshold = threshold;
    }

}
