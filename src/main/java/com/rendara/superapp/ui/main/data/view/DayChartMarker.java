/*
 * Marker popup for the daily line chart. For a touched day index, it shows the formatted current-
 * and previous-month values with a date label and unit, and paints a ringed dot at the touched
 * point. The constructor copies the label and value lists and fixes the type and title.
 * MPAndroidChart then calls refreshContent for the highlighted entry, getOffsetForDrawingAtPoint
 * to place the popup, and draw. refreshContent records the touched series in chooseCurMonth, and
 * draw reads it to pick the dot colour.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.rendara.superapp.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DayChartMarker extends MarkerView {

    private final TextView tvContent1;
    private final TextView tvContent2;
    private final TextView tvTitle;
    /**
     * Metric type from 1 to 5; it indexes titleArray and strDescArray and picks the number format,
     * and it stays fixed for the marker's lifetime.
     */
    private int currentType = 1;
    private View lastMonthZone;
    private View curMonthZone;
    private Context mContext;

    /**
     * Own copies of the caller's lists, so later changes to those lists don't alter a marker
     * already built.
     */
    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList= new ArrayList<>();

    String[] titleArray = {"未知","总里程","日均里程","百公里能耗","总时长","平均速度"};
    /**
     * Unit suffix per type, aligned with titleArray, with slot 0 empty.
     */
    private String[] strDescArray = {"","km","km","L/100km","H","km/h"};

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public DayChartMarker(Context context, int layoutResource,List<String> curMonthX,List<String> lastMonthX,List<String> curMonthY,List<String> lastMonthY,int currentType) {
        super(context, layoutResource);
        mContext = context;
        this.currentType = currentType;
        xCurMonthList.clear();
        xCurMonthList.addAll(curMonthX);
        xLastMonthList.clear();
        xLastMonthList.addAll(lastMonthX);
        yCurMonthList.clear();
        yCurMonthList.addAll(curMonthY);
        yLastMonthList.clear();
        yLastMonthList.addAll(lastMonthY);

        // The title is set once here because the type cannot change after construction.
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(titleArray[currentType]);
        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        curMonthZone = findViewById(R.id.curMonthZone);
        lastMonthZone = findViewById(R.id.lastMonthZone);
    }

    /**
     * True when the last refreshed entry was tagged 0, the current-month series; draw reads it.
     */
    private boolean chooseCurMonth = true;

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The tag is the Entry data object set by the chart view, 0 or 1; casting it to int
        // requires a boxed Integer.
        chooseCurMonth = (int) e.getData() == 0;

        // Both series share x positions, so one index looks up both months, and touching either
        // line shows both days.
        int curIndex = (int) e.getX();

        String curX = "";
        String curY = "0";
        boolean curValid = false;
        if(curIndex < xCurMonthList.size()){
            curX = xCurMonthList.get(curIndex);
        }else if(!xCurMonthList.isEmpty()){
            // Past the end of the labels, a label is built from the first two characters of label
            // 0 plus the day number. For example, index 30 gives that prefix plus ".31". An empty
            // list leaves the label blank; this throws if label 0 is shorter than 2 characters.
            curX =  xCurMonthList.get(0).substring(0,2)+"."+(curIndex+1);
        }

        // A row counts as valid only when the value list reaches this index; a label alone does
        // not make it valid, so a missing value hides the row instead of showing 0.
        if(curIndex < yCurMonthList.size()){
            curY = yCurMonthList.get(curIndex);
            curValid = true;
        }

        String lastX = "";
        String lastY = "0";
        boolean lastValid = false;
        if(curIndex < xLastMonthList.size()){
            lastX = xLastMonthList.get(curIndex);
        }else if(!xLastMonthList.isEmpty()){
            lastX =  xLastMonthList.get(0).substring(0,2)+"."+(curIndex+1);
        }

        if(curIndex < yLastMonthList.size()){
            lastY = yLastMonthList.get(curIndex);
            lastValid = true;
        }

        // Types 1 and 2 use the integer-string helper and the others the double formatter, as in
        // the chart header; the value string is parsed first, so a non-numeric value throws.
        if(curValid){
            if(currentType == 1 || currentType == 2){
                tvContent1.setText(curX+":"+Utils.getIntStrFromString(String.valueOf(Double.valueOf(curY)))+strDescArray[currentType]);
            }else {
                tvContent1.setText(curX+":"+Utils.getStringFromDouble(Double.valueOf(curY))+strDescArray[currentType]);
            }
            curMonthZone.setVisibility(View.VISIBLE);
        }else {
            curMonthZone.setVisibility(View.GONE);
        }

        if(lastValid){
            if(currentType == 1 || currentType == 2){
                tvContent2.setText(lastX+":"+Utils.getIntStrFromString(String.valueOf(Double.valueOf(lastY)))+strDescArray[currentType]);
            }else {
                tvContent2.setText(lastX+":"+Utils.getStringFromDouble(Double.valueOf(lastY))+strDescArray[currentType]);
            }
            lastMonthZone.setVisibility(View.VISIBLE);
        }else {
            lastMonthZone.setVisibility(View.GONE);
        }

        // The super call measures and lays out the popup after its text changes, so the width and
        // height used for the offset reflect the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The popup is drawn first, then the dot is drawn on top at the exact data point.
        super.draw(canvas, posX, posY);
        //在图表指定的位置画一个圆点：实心为当前月份线的颜色，外圈为宽3dp的白色描边
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(mContext,chooseCurMonth ? R.color.blue_2e : R.color.green));
        final float radius = QMUIDisplayHelper.dp2px(mContext,5);
        canvas.drawCircle(posX, posY, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(QMUIDisplayHelper.dp2px(mContext,3));
        paint.setColor(ContextCompat.getColor(mContext,R.color.white));
        // The second circle strokes the same radius with a 3dp white line centred on its edge, so
        // the ring reaches 1.5dp inside and 1.5dp outside the 5dp fill.
        canvas.drawCircle(posX, posY, radius, paint);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // Within one popup height of the top, the popup hangs below the point; otherwise it sits
        // above.
        if (posY <= height) {
            offset.y = 0;
        } else {
            offset.y = -height;
        }

        // The popup flips left of the point with a 12dp gap when it would overrun the right edge.
        // For example, with a 1000px chart and a 300px popup, posX 750 exceeds 700 and goes left,
        // while posX 600 goes right.
        if (posX > chart.getWidth() - width) {
            offset.x = -(width + QMUIDisplayHelper.dp2px(mContext,12));
        } else {
            offset.x = QMUIDisplayHelper.dp2px(mContext,12);
        }

        return offset;
    }


}
