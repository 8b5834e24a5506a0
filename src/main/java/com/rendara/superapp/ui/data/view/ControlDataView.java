/*
 * Shows a single progress ring whose fill amount and background color report one driving-state
 * share. Construction inflates the bound layout and builds three rounded solid backgrounds from
 * theme colors once. It then starts the ring full. Callers repaint the ring through
 * updateDriveDataView, which picks a background by type and empties the ring and its spoken text
 * when the data is invalid.
 */
package com.rendara.superapp.ui.data.view;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.noober.background.drawable.DrawableCreator;

import app.ui.binding.ControlBinding;
import app.util.DisplayUtils;
import com.rendara.superapp.R;

public final class ControlDataView extends ConstraintLayout {
    public final ControlBinding binding;
    public Context context;
    public final Drawable primaryBackground;
    public final Drawable secondaryBackground;
    public final Drawable tertiaryBackground;

    public ControlDataView(Context context) {
        this(context, null);
    }

    public ControlDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = getContext();

        ControlBinding inflate = ControlBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;

        // All three backgrounds share a 2 dp corner radius and differ only in fill color, so they
        // are built once here and swapped on each update instead of being rebuilt.
        this.primaryBackground = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(2f, this.context))
                .setSolidColor(ContextCompat.getColor(this.context, R.color.theme_blue)).build();
        this.secondaryBackground = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(2f, this.context))
                .setSolidColor(ContextCompat.getColor(this.context, R.color.status_color_2)).build();
        this.tertiaryBackground = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(2f, this.context))
                .setSolidColor(ContextCompat.getColor(this.context, R.color.app_color_theme)).build();

        // The ring starts at 100, so a fresh view is drawn full until the first data update
        // arrives.
        resetProgress();
    }

    public final void resetProgress() {
        this.binding.progressView.setProgress(100f);
    }


    /**
     * type 0 刹车 / 1 怠速 / 2 巡航的占比环；无效数据时环为空
     */
    public final void updateDriveDataView(int type, float progress, String holderValue, String progressValue, boolean isValid) {
        binding.progressView.setProgress(isValid ? progress : 0f);
        // Any type other than 0 or 1, including negative values, falls through to the tertiary
        // background.
        binding.progressView.setBackground(type == 0 ? primaryBackground : type == 1 ? secondaryBackground : tertiaryBackground);
        // Invalid data clears the accessibility text so no stale reading stays behind; valid data
        // reads as progress over holder, so "30" and "100" give "30/100".
        setContentDescription(isValid ? progressValue + "/" + holderValue : null);
    }
}
