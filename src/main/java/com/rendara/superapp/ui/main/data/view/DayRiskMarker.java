/*
 * Marker popup for a two-line daily chart of counts. For a touched day index, it shows the current
 * and previous month's raw value with a date label and a fixed count suffix, and paints a ringed
 * dot at the point. The constructor copies the lists. refreshContent fills the two rows and stores
 * which series was touched, and draw uses that for the dot colour. getOffsetForDrawingAtPoint
 * keeps the popup inside the chart. Unlike DayChartMarker, it carries no metric type and applies
 * no number formatting.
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

import java.util.ArrayList;
import java.util.List;

public class DayRiskMarker extends MarkerView {

    private final TextView tvContent1;
    private final TextView tvContent2;
    private View lastMonthZone;
    private View curMonthZone;
    private Context mContext;

    /**
     * Copies of the caller's label and value lists, indexed by day position.
     */
    private List<String> xCurMonthList = new ArrayList<>();
    private List<String> xLastMonthList = new ArrayList<>();
    private List<String> yCurMonthList = new ArrayList<>();
    private List<String> yLastMonthList= new ArrayList<>();

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public DayRiskMarker(Context context, int layoutResource,List<String> curMonthX,List<String> lastMonthX,List<String> curMonthY,List<String> lastMonthY) {
        super(context, layoutResource);
        mContext = context;
        xCurMonthList.clear();
        xCurMonthList.addAll(curMonthX);
        xLastMonthList.clear();
        xLastMonthList.addAll(lastMonthX);
        yCurMonthList.clear();
        yCurMonthList.addAll(curMonthY);
        yLastMonthList.clear();
        yLastMonthList.addAll(lastMonthY);

        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        curMonthZone = findViewById(R.id.curMonthZone);
        lastMonthZone = findViewById(R.id.lastMonthZone);
    }

    private boolean chooseCurMonth = true;

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Series tag from the Entry data: 0 is the current month and colours the dot blue; any
        // other value colours it green.
        chooseCurMonth = (int) e.getData() == 0;

        int curIndex = (int) e.getX();

        String curX = "";
        String curY = "0";
        boolean curValid = false;
        // Validity needs both lists: it is set when the label list reaches the index, then cleared
        // when the value list does not, so a row shows only with both a label and a value.
        if(curIndex< xCurMonthList.size()){
            curX = xCurMonthList.get(curIndex);
            curValid = true;
        }else {
            curX =  xCurMonthList.get(0).substring(0,2)+"."+(curIndex+1);
        }

        if(curIndex<yCurMonthList.size()){
            curY = yCurMonthList.get(curIndex);
        }else {
            curValid = false;
        }

        String lastX = "";
        String lastY = "0";
        boolean lastValid = false;
        if(curIndex< xLastMonthList.size()){
            lastX = xLastMonthList.get(curIndex);
            lastValid = true;
        }else if(!xLastMonthList.isEmpty()){
            lastX =  xLastMonthList.get(0).substring(0,2)+"."+(curIndex+1);
        }

        if(curIndex< yLastMonthList.size()){
            lastY = yLastMonthList.get(curIndex);
        }else {
            lastValid = false;
        }

        if(curValid){
            // The value string is shown as received, with no parsing, followed by the count
            // suffix.
            tvContent1.setText(curX+":"+curY+"次");
            curMonthZone.setVisibility(View.VISIBLE);
        }else {
            curMonthZone.setVisibility(View.GONE);
        }

        if(lastValid){
            tvContent2.setText(lastX+":"+lastY+"次");
            lastMonthZone.setVisibility(View.VISIBLE);
        }else {
            lastMonthZone.setVisibility(View.GONE);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The popup is drawn first, then the dot: a 5dp fill in the touched series' colour, ringed
        // by a 3dp white stroke.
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
        canvas.drawCircle(posX, posY, radius, paint);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // The popup sits above the point unless the point is within one popup height of the top,
        // in which case it hangs below.
        if (posY <= height) {
                offset.y = 0;
        } else {
            offset.y = -height;
        }

        // Keeps the popup inside the right edge: it goes left with a 12dp gap when posX is past
        // the chart width minus the popup width, and otherwise right with the same gap.
        if (posX > chart.getWidth() - width) {
            offset.x = -(width + QMUIDisplayHelper.dp2px(mContext,12));
        } else {
            offset.x = QMUIDisplayHelper.dp2px(mContext,12);
        }

        return offset;
    }


}
