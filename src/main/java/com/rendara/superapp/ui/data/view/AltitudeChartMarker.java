/*
 * Fills and places the popup shown when a point on an altitude chart is highlighted. The chart
 * library calls refreshContent with the selected entry. Its x value picks an item from
 * altitudeList for the title, and its y value is shown as the altitude. The title is either a
 * shortened date-time or a rounded mileage, depending on useDateTime. getOffsetForDrawingAtPoint
 * then shifts the popup so it stays inside the chart. altitudeList is a public, non-final field,
 * so refreshContent reads whatever list it holds at the moment of the tap.
 */
package com.rendara.superapp.ui.data.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.ScoreAltitudeEntity;
import app.util.DisplayUtils;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public final class AltitudeChartMarker extends MarkerView {
    public ArrayList<ScoreAltitudeEntity> altitudeList;
    public final TextView contentView;
    public final Context mContext;
    public final TextView titleView;
    /**
     * Fixed at construction: true puts the entry's date-time in the title, false puts its mileage
     * rounded to a whole number.
     */
    public final boolean useDateTime;

    public AltitudeChartMarker(Context mContext, int layoutResource, boolean useDateTime, ArrayList<ScoreAltitudeEntity> tempAltitudeList) {
        super(mContext, layoutResource);
        this.mContext = mContext;
        View findViewById = findViewById(R.id.tvTitle);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tvContent1);
        this.contentView = (TextView) findViewById2;
        this.altitudeList = tempAltitudeList;
        this.useDateTime = useDateTime;
    }

    // Takes the text from after the first '-' up to five characters past the first space and shows '-' as '/'.
    public final String formatDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "--:--";
        }
        if (dateTime != null) {
            // For text shaped like "yyyy-MM-dd HH:mm:ss" the slice runs from just after the first
            // '-' to the space plus five characters, giving "MM/dd HH:mm". The text must therefore
            // hold a space followed by at least five characters, or substring's end index falls
            // outside it.
            String replaced = StringsKt.replace(dateTime.substring(StringsKt.indexOf((CharSequence) dateTime, "-", 0, false) + 1, StringsKt.indexOf((CharSequence) dateTime, " ", 0, false) + 6), "-", "/", false);
            if (replaced != null) {
                return replaced;
            }
        }
        return "-";
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public void refreshContent(Entry e, Highlight highlight) {
        int x = (int) e.getX();
        TextView textView = this.titleView;
        // The x value is truncated to an int index; an index at or past the list size shows the
        // text_empty string instead of reading the list.
        textView.setText(x < this.altitudeList.size() ? this.useDateTime ? formatDateTime(this.altitudeList.get(x).getDateTime()) : String.valueOf(MathKt.roundToInt(this.altitudeList.get(x).getMile())) : this.mContext.getString(R.string.text_empty));
        this.contentView.setText("海拔：" + MathKt.roundToInt(e.getY()));
        // The superclass call comes after both texts are set, so the marker is measured with its
        // new content.
        super.refreshContent(e, highlight);
    }

    public final Context getMContext() {
        return this.mContext;
    }

    // Moves the marker up or left when it would run past the bottom or right edge of the chart.
    @Override // com.github.mikephil.charting.components.MarkerView
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        ViewGroup chartView = getChartView();
        int width = getWidth();
        int height = getHeight();
        // A 20 dp margin is kept above the bottom edge.
        float dpToPx = DisplayUtils.dpToPx(20.0f, getContext());
        // Example: chart height 600, marker height 100, margin 40 px gives a limit of 460, so posY
        // 500 triggers the move. A point higher than the marker is tall can only fall here on a
        // short chart. In that case the marker is centred vertically in the chart; otherwise it is
        // lifted by its own height.
        if (posY > (chartView.getHeight() - height) - dpToPx) {
            float markerHeight = height;
            if (posY < markerHeight) {
                offset.y = ((chartView.getHeight() * 0.5f) - (markerHeight * 0.5f)) - posY;
            } else {
                offset.y = -markerHeight;
            }
        } else {
            offset.y = 0.0f;
        }
        // Past the right limit the marker is moved a full width left, so its right edge sits on
        // the point.
        if (posX > chartView.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0.0f;
        }
        return offset;
    }
}
