/*
 * A compound view that inflates a layout holding a radar chart and six score labels. Every
 * constructor chains to the three-argument one, which inflates the layout and sets the chart's
 * layer colors. updateRadarData then writes five item scores and a total into the labels and
 * replaces the chart data with one five-value series.
 */
package com.rendara.superapp.ui.data.view;

import app.chart.model.ChartSeries;
import com.rendara.superapp.utils.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RadarChartView extends ConstraintLayout {

    public Context context;

    public RadarChartView(@NotNull Context context) {
        this(context, null);
    }

    public RadarChartView(@NotNull Context context, @Nullable AttributeSet attrset) {
        this(context, attrset, 0);
    }

    public RadarChartView(@NotNull Context context, @Nullable AttributeSet attrset, int defStyleAttr) {
        super(context, attrset, defStyleAttr);
        // The field must be set before initView, because initView reads this.context for the color
        // lookup.
        this.context = getContext();
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot set to true, the returned view is this layout, so findViewById
        // searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.oil_vie_radar, this, true);
        radarView = view.findViewById(R.id.radarView);
        oilDriveScore = view.findViewById(R.id.tvOilDriveScore);
        brakeDriveScore = view.findViewById(R.id.tvBrakeDriveScore);
        gearDriveScore = view.findViewById(R.id.tvGearDriveScore);
        idleDriveScore = view.findViewById(R.id.tvIdleDriveScore);
        basicDriveScore = view.findViewById(R.id.tvBasicDriveScore);
        score = view.findViewById(R.id.tvScore);

        //设置颜色
        List<Integer> radarLayerColor = new ArrayList<>();
        // Four layer colors are given: the first three are transparent and only the fourth is
        // visible.
        radarLayerColor.add(Color.TRANSPARENT);
        radarLayerColor.add(Color.TRANSPARENT);
        radarLayerColor.add(Color.TRANSPARENT);
        radarLayerColor.add(ContextCompat.getColor(this.context, R.color.us_blue));
        radarView.setLayerColor(radarLayerColor);
    }

    /**
     * These stay null until initView has run, and updateRadarData dereferences them without
     * checks.
     */
    public TextView oilDriveScore;
    public TextView brakeDriveScore;
    public TextView gearDriveScore;
    public TextView idleDriveScore;
    public TextView basicDriveScore;
    public TextView score;
    public RadarView radarView;

    /**
     * 油门、刹车、档位、怠速、车速五项得分及总分
     */
    public final void updateRadarData(double throttle, double brake, double gear, double idle, double speed, double total) {
        oilDriveScore.setText(Utils.getStringFromDouble(throttle) + "分");
        brakeDriveScore.setText(Utils.getStringFromDouble(brake) + "分");
        gearDriveScore.setText(Utils.getStringFromDouble(gear) + "分");
        idleDriveScore.setText(Utils.getStringFromDouble(idle) + "分");
        basicDriveScore.setText(Utils.getStringFromDouble(speed) + "分");
        // The total is shown without the "分" suffix that the five item labels get.
        score.setText(Utils.getStringFromDouble(total));
        // Clearing comes before addData so that each call supplies exactly one fresh series.
        radarView.clearData();
        List<Float> values = new ArrayList<>();
        // The values are narrowed to float in label order: throttle, brake, gear, idle, speed. The
        // total is not plotted, so a throttle of 85.5 becomes 85.5f.
        Collections.addAll(values, (float) throttle, (float) brake, (float) gear, (float) idle, (float) speed);
        radarView.addData(new ChartSeries(values));
    }
}
