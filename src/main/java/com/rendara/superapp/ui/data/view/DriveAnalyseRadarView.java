/*
 * Shows a five-axis driving-score radar with a score table beside it, and switches between a fuel
 * and an electric presentation by control type. The constructor inflates the layout. bindViews
 * then looks up every text view, stores the layout's original row labels, and sets the radar's
 * layer colors. setScores writes each formatted score, relabels the three middle rows for electric
 * or restores the stored labels for fuel, and replaces the radar data with five values in
 * table-row order. setDate and setConclusion only set their texts and may be called in any order.
 */
package com.rendara.superapp.ui.data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;

import app.chart.model.ChartSeries;
import app.util.DisplayUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DriveAnalyseRadarView extends ConstraintLayout {
    public RadarView radarView;
    public TextView tvThrottle;
    public TextView tvOilDriveScore;
    public TextView tvBrakeDriveScore;
    public TextView tvGearDriveScore;
    public TextView tvIdleDriveScore;
    public TextView tvSpeedControlScore;
    public TextView tvGearDriveScoreLabel;
    public TextView tvIdleDriveScoreLabel;
    public TextView tvBrakeDriveScoreLabel;
    public TextView tvDriveAnalyseDate;
    public TextView tvDriveAnalyseConclusion;
    public TextView tvScore;
    public TextView tvScoreLabel;
    public Context context;
    private CharSequence idleLabelDefault;
    private CharSequence gearLabelDefault;
    private CharSequence brakeLabelDefault;

    public DriveAnalyseRadarView(Context context) {
        this(context, null);
    }

    public DriveAnalyseRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriveAnalyseRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Stores the context the view actually holds; bindViews still inflates with the
        // constructor argument, which is the same object because getContext returns the context
        // passed to super.
        this.context = getContext();

        bindViews(context);
    }

    public final void bindViews(Context context) {
        // With attachToRoot true, inflate returns this view, so each lookup below searches this
        // layout's children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_drive_analyse_radar, this, true);

        View radar = inflate.findViewById(R.id.radarView);
        this.radarView = (RadarView) radar;

        View throttle = inflate.findViewById(R.id.tvThrottle);
        this.tvThrottle = (TextView) throttle;

        View oilDriveScore = inflate.findViewById(R.id.tvOilDriveScore);
        this.tvOilDriveScore = (TextView) oilDriveScore;

        View brakeDriveScore = inflate.findViewById(R.id.tvBrakeDriveScore);
        this.tvBrakeDriveScore = (TextView) brakeDriveScore;

        View gearDriveScore = inflate.findViewById(R.id.tvGearDriveScore);
        this.tvGearDriveScore = (TextView) gearDriveScore;

        View idleDriveScore = inflate.findViewById(R.id.tvIdleDriveScore);
        this.tvIdleDriveScore = (TextView) idleDriveScore;

        View speedControlScore = inflate.findViewById(R.id.tvSpeedControlScore);
        this.tvSpeedControlScore = (TextView) speedControlScore;

        View gearDriveScoreLabel = inflate.findViewById(R.id.tvGearDriveScoreLabel);
        this.tvGearDriveScoreLabel = (TextView) gearDriveScoreLabel;

        View idleDriveScoreLabel = inflate.findViewById(R.id.tvIdleDriveScoreLabel);
        this.tvIdleDriveScoreLabel = (TextView) idleDriveScoreLabel;

        View brakeDriveScoreLabel = inflate.findViewById(R.id.tvBrakeDriveScoreLabel);
        this.tvBrakeDriveScoreLabel = (TextView) brakeDriveScoreLabel;
        // Captured right after lookup and before any setScores call, because the electric branch
        // overwrites these texts and the fuel branch needs the layout's own wording to put back.
        this.idleLabelDefault = this.tvIdleDriveScoreLabel.getText();
        this.gearLabelDefault = this.tvGearDriveScoreLabel.getText();
        this.brakeLabelDefault = this.tvBrakeDriveScoreLabel.getText();

        View driveAnalyseDate = inflate.findViewById(R.id.tvDriveAnalyseDate);
        this.tvDriveAnalyseDate = (TextView) driveAnalyseDate;

        View driveAnalyseConclusion = inflate.findViewById(R.id.tvDriveAnalyseConclusion);
        this.tvDriveAnalyseConclusion = (TextView) driveAnalyseConclusion;

        View score = inflate.findViewById(R.id.tvScore);
        this.tvScore = (TextView) score;

        View scoreLabel = inflate.findViewById(R.id.tvScoreLabel);
        this.tvScoreLabel = (TextView) scoreLabel;

        RadarView radarView = this.radarView;
        // The list holds four layer colors; the first three are 0, which Android reads as fully
        // transparent, and only the fourth gets the radar background color.
        List<Integer> layerColor = new ArrayList<>();
        layerColor.add(0);
        layerColor.add(0);
        layerColor.add(0);
        layerColor.add(Integer.valueOf(ContextCompat.getColor(this.context, R.color.color_radar_bg)));
        radarView.setLayerColor(layerColor);
    }

    public final void setConclusion(CharSequence conclusion) {
        TextView textView = this.tvDriveAnalyseConclusion;
        textView.setText(conclusion);
    }

    public final void setDate(String showDate) {
        TextView textView = this.tvDriveAnalyseDate;
        textView.setText(showDate);
    }

    /**
     * Each score is shown through DisplayUtils.formatNumber and also cast to float for the radar.
     * Which parameters are used depends on controlType: fuel uses the idle, gear and brake scores,
     * electric uses the brake, coast and hard-brake scores; oil, speed and total are used in both.
     */
    public final void setScores(double oilScore, double brakeScore, double gearScore, double idleScore, double speedScore, double totalScore, double coastScore, double hardBrakeScore, int controlType) {
        boolean isFuel;
        List<Float> data;
        TextView oilScoreView = this.tvOilDriveScore;
        String scoreUnit = "分";
        // Arrays.copyOf with length 1 only passes a one-element argument array, so the format
        // "%s分" receives the single formatted number followed by the unit.
        String oilScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(oilScore)}, 1));
        oilScoreView.setText(oilScoreText);

        TextView speedScoreView = this.tvSpeedControlScore;
        String speedScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(speedScore)}, 1));
        speedScoreView.setText(speedScoreText);

        // control types 0, 3 and 6 show the throttle layout, all others the electric one
        if (controlType == 6 || controlType == 3 || controlType == 0) {
            isFuel = true;
        } else {
            isFuel = false;
        }
        if (isFuel) {
            TextView throttleView = this.tvThrottle;
            throttleView.setText("油门控制");
            // Needed when the same view was earlier shown in electric mode, since those texts stay
            // on the labels until replaced.
            this.tvIdleDriveScoreLabel.setText(this.idleLabelDefault);
            this.tvGearDriveScoreLabel.setText(this.gearLabelDefault);
            this.tvBrakeDriveScoreLabel.setText(this.brakeLabelDefault);
            TextView idleScoreView = this.tvIdleDriveScore;
            String idleScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(idleScore)}, 1));
            idleScoreView.setText(idleScoreText);

            TextView gearScoreView = this.tvGearDriveScore;
            String gearScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(gearScore)}, 1));
            gearScoreView.setText(gearScoreText);

            TextView brakeScoreView = this.tvBrakeDriveScore;
            String brakeScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(brakeScore)}, 1));
            brakeScoreView.setText(brakeScoreText);
        } else {
            TextView throttleView = this.tvThrottle;
            throttleView.setText("电门控制");
            // This branch sets the electric row labels; the fuel branch restores the labels from
            // the layout.
            TextView idleLabelView = this.tvIdleDriveScoreLabel;
            idleLabelView.setText("辅助制动");
            TextView gearLabelView = this.tvGearDriveScoreLabel;
            gearLabelView.setText("滑行预判");
            TextView brakeLabelView = this.tvBrakeDriveScoreLabel;
            brakeLabelView.setText("急刹控制");

            // In electric mode the rows are reused: the idle row shows brakeScore, the gear row
            // coastScore and the brake row hardBrakeScore, and idleScore and gearScore are not
            // displayed.
            TextView idleScoreView = this.tvIdleDriveScore;
            String idleScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(brakeScore)}, 1));
            idleScoreView.setText(idleScoreText);

            TextView gearScoreView = this.tvGearDriveScore;
            String gearScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(coastScore)}, 1));
            gearScoreView.setText(gearScoreText);

            TextView brakeScoreView = this.tvBrakeDriveScore;
            String brakeScoreText = String.format("%s" + scoreUnit, Arrays.copyOf(new Object[]{DisplayUtils.formatNumber(hardBrakeScore)}, 1));
            brakeScoreView.setText(brakeScoreText);
        }

        TextView scoreView = this.tvScore;
        // The total is shown without the unit suffix, unlike the row scores.
        scoreView.setText(DisplayUtils.formatNumber(totalScore));

        RadarView radarView = this.radarView;
        // Called before addData so each setScores call starts the radar from empty data and then
        // adds one series.
        radarView.clearData();

        float[] values = new float[5];
        // Slot order follows the table rows: the three middle rows first, then oil, then speed.
        // For example, fuel mode with idle 80, gear 90, brake 70, oil 85 and speed 95 gives the
        // series [80, 90, 70, 85, 95].
        if (isFuel) {
            values[0] = (float) idleScore;
            values[1] = (float) gearScore;
            values[2] = (float) brakeScore;
            values[3] = (float) oilScore;
            values[4] = (float) speedScore;
            data = CollectionsKt.listOf(new Float[]{Float.valueOf(values[0]), Float.valueOf(values[1]), Float.valueOf(values[2]), Float.valueOf(values[3]), Float.valueOf(values[4])});
        } else {
            values[0] = (float) brakeScore;
            values[1] = (float) coastScore;
            values[2] = (float) hardBrakeScore;
            values[3] = (float) oilScore;
            values[4] = (float) speedScore;
            data = CollectionsKt.listOf(new Float[]{Float.valueOf(values[0]), Float.valueOf(values[1]), Float.valueOf(values[2]), Float.valueOf(values[3]), Float.valueOf(values[4])});
        }
        RadarView seriesTarget = this.radarView;
        // toMutableList copies the fixed list from listOf into a new mutable list before it is
        // handed to ChartSeries.
        seriesTarget.addData(new ChartSeries(CollectionsKt.toMutableList(data)));

        TextView scoreValueView = this.tvScore;
        // 0 is View.VISIBLE, so the total and its label are shown once scores are set, whatever
        // visibility the layout gave them.
        scoreValueView.setVisibility(0);
        TextView scoreLabelView = this.tvScoreLabel;
        scoreLabelView.setVisibility(0);
    }
}
