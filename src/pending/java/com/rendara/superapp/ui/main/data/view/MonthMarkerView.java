/*
 * Pop-up marker for a line chart that shows, for the touched entry, a title taken from xList and a
 * line of text formatted by type: mileage read from yList, a vehicle count, or an average
 * consumption taken from the entry's y. The lists are copied at construction. refreshContent fills
 * the text before the library measures the view, getOffsetForDrawingAtPoint keeps the pop-up
 * inside the chart, and draw adds a ringed dot at the touched point.
 */
package com.rendara.superapp.ui.main.data.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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

/**
 * 自定义折线图MarkerView
 */
public class MonthMarkerView extends MarkerView {

    private TextView tvTitle, tvContent;

    private List<String> xList = new ArrayList<>();
    private List<String> yList = new ArrayList<>();
    private Context mContext;
    // 1：里程，2：车辆数，3：平均能耗
    private int type = 1;

    /**
     * Copies the caller's lists into this marker's own lists, so the caller changing them later
     * does not change what is shown.
     */
    public MonthMarkerView(Context context, int layoutResource, int type, List<String> xList, List<String> yList) {
        super(context, layoutResource);
        mContext = context;
        this.xList.clear();
        this.xList.addAll(xList);
        this.yList.clear();
        this.yList.addAll(yList);
        this.type = type;
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
    }

    // 每次该标记视图绘制时，
    // 数据重新刷新时都会调用此方法
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is cast to an index into xList; an x past the end of the list throws
        // IndexOutOfBoundsException.
        tvTitle.setText(xList.get((int) e.getX()));
        tvContent.setText(getFormatText(e.getX(), e.getY()));
        // super is called after the text is set because MarkerView measures and lays out the view
        // there, so the size reflects the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        // 这里offset，你可以当作是往左右上下移动画布的参数
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // 根据具体情况调整X轴和Y轴的偏移位置
        if (posY <= height) {
            offset.y = 0;
        } else {
            offset.y = -height;
        }

        // Near the right edge the marker flips to the left with a 12 dp gap. For example, with a
        // chart width of 1000, a marker width of 200 and posX 850, 850 > 800, so x becomes -(200 +
        // 12 dp).
        if (posX > chart.getWidth() - width) {
            offset.x = -(width + com.rendara.superapp.utils.QmuiHelper.QMUIDisplayHelper.dp2px(mContext, 12));
        } else {
            offset.x = com.rendara.superapp.utils.QmuiHelper.QMUIDisplayHelper.dp2px(mContext, 12);
        }
        return offset;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);

        // 画一个小圆点
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.blue_2e));
        canvas.drawCircle(posX, posY, com.rendara.superapp.utils.QmuiHelper.QMUIDisplayHelper.dp2px(mContext, 5), mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(mContext, 3));
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        canvas.drawCircle(posX, posY, com.rendara.superapp.utils.QmuiHelper.QMUIDisplayHelper.dp2px(mContext, 5), mPaint);
    }


    private String getFormatText(float position, float yValue) {
        String result = "";
        switch (type) {
            case 1:
                // Mileage is read from yList at the entry's index rather than from yValue, and
                // shows a dash when the index is past the end of yList.
                if (yList.size() > (int) position) {
                    result = "里程：" + Utils.getIntStrFromString(String.valueOf(Double.parseDouble(yList.get((int) position)))) + "km";
                } else {
                    result = "里程：- km";
                }
                break;
            case 3:
                // Rounds to one decimal: 7.46 becomes 74.6, rounds to 75, and shows as 7.5.
                result = "平均能耗：" + Math.round(yValue * 10f) / 10f + "L/100km";
                break;
            case 2:
                // The cast truncates toward zero, so 3.9 shows as 3.
                result = "车辆数：" + (int) yValue + "辆";
                break;
            default:
                result = yValue + "";
                break;
        }
        return result;
    }
}
