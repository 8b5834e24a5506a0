/*
 * Derives the whole drawing in onDraw from the view size and the current state. That state is the
 * centre, a radius of 90% of the smaller half-size, and an axis count taken from the longest
 * series. Layers and series share polygon, which puts vertex i at angle -90° + 360°·i/n, so the
 * first axis points straight up and the rest follow clockwise. Every setter stores its input and
 * calls invalidate, so changes appear on the next draw.
 */
package com.rendara.superapp.ui.data.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.chart.model.ChartSeries;

/**
 * The app's radar chart (the driving-score card of DriveAnalyseRadarView): concentric polygon
 * layers filled with the layer colours, one axis per value, and each added series drawn as a
 * polygon whose vertices sit at value / maxValue along the axes (scores run 0..100).
 */
public class RadarView extends View {
    private final List<ChartSeries> seriesList = new ArrayList<>();
    /**
     * A private copy made in setLayerColor, so later changes to the caller's list don't show here.
     */
    private List<Integer> layerColors = new ArrayList<>();
    /**
     * The divisor for series values; a value equal to it reaches the full radius.
     */
    private float maxValue = 100f;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    /** One colour per layer, from the centre outwards; colour 0 leaves that layer unpainted. */
    public void setLayerColor(List<Integer> colors) {
        layerColors = colors != null ? new ArrayList<>(colors) : new ArrayList<>();
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void addData(ChartSeries series) {
        seriesList.add(series);
        invalidate();
    }

    public void clearData() {
        seriesList.clear();
        invalidate();
    }

    public List<ChartSeries> getData() {
        // Returns the live list, not a copy. Changes made through it bypass invalidate and appear
        // only on the next redraw.
        return seriesList;
    }

    private int axisCount() {
        int n = 0;
        for (ChartSeries s : seriesList) {
            n = Math.max(n, s.getValues().size());
        }
        // Fewer than three axes cannot form a polygon. With no series or only short ones, five
        // axes are drawn, and a series of 6 values gives 6 axes.
        return n > 2 ? n : 5;
    }

    private Path polygon(float cx, float cy, float radius, int n, List<Float> values) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float r = radius;
            if (values != null) {
                // Missing or null values count as 0 and land at the centre. Values are clamped to
                // the range 0 to maxValue, so with maxValue 100 a score of 80 sits at 0.8 of the
                // radius and 120 sits at the full radius.
                Float v = i < values.size() ? values.get(i) : null;
                r = radius * Math.max(0f, Math.min(1f, (v == null ? 0f : v) / maxValue));
            }
            double angle = -Math.PI / 2 + 2 * Math.PI * i / n;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 400×300 view, cx is 200, cy is 150 and the radius is 150 × 0.9 = 135.
        float radius = Math.min(cx, cy) * 0.9f;
        int n = axisCount();
        int layers = layerColors.size();
        // outermost layer first, so the inner ones are painted over it
        for (int i = layers - 1; i >= 0; i--) {
            // Layer i reaches (i + 1) / layers of the radius, so with 4 layers the rings sit at
            // 1/4, 2/4, 3/4 and the full radius. With no colours, no layers are drawn.
            float r = radius * (i + 1) / layers;
            int color = layerColors.get(i);
            if (color != 0) {
                fillPaint.setColor(color);
                canvas.drawPath(polygon(cx, cy, r, n, null), fillPaint);
            }
            linePaint.setColor(Color.LTGRAY);
            // The outline is drawn for every layer, even when its fill is skipped.
            canvas.drawPath(polygon(cx, cy, r, n, null), linePaint);
        }
        for (ChartSeries series : seriesList) {
            Path path = polygon(cx, cy, radius, n, series.getValues());
            fillPaint.setColor(series.getColor());
            // Must follow setColor, because setColor also replaces the alpha. The fill uses 80 of
            // 255, while the outline keeps the series colour's own alpha.
            fillPaint.setAlpha(80);
            canvas.drawPath(path, fillPaint);
            linePaint.setColor(series.getColor());
            canvas.drawPath(path, linePaint);
        }
    }
}
