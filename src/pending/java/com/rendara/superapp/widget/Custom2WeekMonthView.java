package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MultiMonthView;

import h.i.a.f.e0.b_2;
import app.util.m_2;

import java.util.Date;

public class Custom2WeekMonthView extends MultiMonthView {

    public int circleRadius;
    public final Paint dotPaint = new Paint();

    public final int dotMargin;
    public final float dotRadius;

    public Custom2WeekMonthView(Context context) {
        super(context);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0XFF3366FF);
        dotMargin = b_2.a(getContext(), 3);
        dotRadius = b_2.a(context, 2);
    }

    @Override
    public void q() {
        // Integer division happens before multiplying. A min of 100 gives 20 * 2 = 40, and a min
        // of 72 gives 14 * 2 = 28, not 28.8.
        circleRadius = Math.min(q, p) / 5 * 2;
        h_4.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean y(Canvas canvas, h.e.a.b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isToday) {
        // cx and cy are x plus half of q and y plus half of p.
        final int cx = x + q / 2;
        final int cy = y + p / 2;
        // Selected and today fills a band from x to x + q. Selected only fills the left half of
        // the band, from x to cx, under a solid circle. The band colour has the same RGB as the
        // circle but a low alpha byte.
        if (isSelected) {
            if (isToday) {
                i.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(x, cy - circleRadius, x + q, cy
                        + circleRadius, i);
            } else {
                i.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, i);
                i.setColor(Color.parseColor("#FF2E63FD"));
                canvas.drawCircle(cx, cy, circleRadius, i);
            }
        } else {
            // Not selected but today fills the right half of the band, from cx to x + q, before
            // the circle is drawn.
            if (isToday) {
                i.setColor(Color.parseColor("#142E63FD"));
                canvas.drawRect(cx, cy - circleRadius, x + q, cy
                        + circleRadius, i);
            }
            i.setColor(Color.parseColor("#FF2E63FD"));
            canvas.drawCircle(cx, cy, circleRadius, i);
        }
        // Returning false here does not gate the text drawn in z().
        return false;
    }

    @Override
    public void z(Canvas canvas, h.e.a.b_2 calendar, int x, int y,
            boolean hasScheme, boolean isSelected) {
        final float baselineY = r + y;
        final int cx = x + q / 2;
        // 未选中的颜色配置
        b.setColor(0XFF2C2836);
        c.setColor(0X522C2836);
        if (calendar.o()) {
            dotPaint.setColor(0XFF3366FF);
            // The dot is centred on the column, dotMargin * 5 above y + p.
            canvas.drawCircle(x + q / 2, y + p - dotMargin * 5, dotRadius,
                    dotPaint);
        }
        if (isSelected) {
            Paint selectedPaint;
            if (m_2.W(new Date(calendar.j()), m_2.A(0)) && calendar.p()) {
                if (calendar.r()) {
                    // A new Paint is built on every draw in this branch, with white bold text at a
                    // 14 size.
                    selectedPaint = new Paint();
                    selectedPaint.setAntiAlias(true);
                    selectedPaint.setTextAlign(Paint.Align.CENTER);
                    selectedPaint.setColor(Color.WHITE);
                    selectedPaint.setFakeBoldText(true);
                    selectedPaint.setTextSize(b_2.a(getContext(), 14));
                } else {
                    selectedPaint = k;
                }
            } else {
                selectedPaint = c;
            }
            canvas.drawText(String.valueOf(calendar.d()), cx, baselineY,
                    selectedPaint);
        } else if (hasScheme) {
            // The text paint for scheme days depends on both calendar.p() and d(calendar).
            canvas.drawText(String.valueOf(calendar.d()), cx, baselineY,
                    calendar.p() && d(calendar) ? j : c);
        } else {
            if (calendar.p() && d(calendar)) {
                if (m_2.W(new Date(calendar.j()), m_2.A(0))) {
                    canvas.drawText(String.valueOf(calendar.d()), cx, baselineY, b);
                } else {
                    canvas.drawText(String.valueOf(calendar.d()), cx, baselineY, c);
                }
            } else {
                canvas.drawText(String.valueOf(calendar.d()), cx, baselineY, c);
            }
        }

    }

    @Override
    public void x(Canvas canvas, h.e.a.b_2 calendar, int x, int y,
            boolean hasScheme) {
        /*如果不想官方默认的一些效果可以在这里进行自定义*/
    }
}
