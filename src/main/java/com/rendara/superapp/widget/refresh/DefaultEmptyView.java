/*
 * A ConstraintLayout that inflates a chosen layout to show an icon and a message for a no-data
 * state. It exposes the inflated ImageView and TextView, and implements Empty so a container can
 * swap the icon and text and call show or hide, which go through ViewStateHelper.
 */
package com.rendara.superapp.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;

import app.util.DisplayUtils;

/**
 * 默认的空界面
 */
public class DefaultEmptyView extends ConstraintLayout implements Empty {
    public ImageView iconView;
    public TextView textView;

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs, int defaultViewId) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefaultEmptyView);
        // defaultViewId is the layout only when the attrs give no resource at index 0 of the
        // DefaultEmptyView styleable. The inflated layout must contain iv_icon and tv_text, or the
        // setters below hit a null view.
        int layoutId = ta.getResourceId(0, defaultViewId);
        View.inflate(context, layoutId, this);
        iconView = findViewById(R.id.iv_icon);
        textView = findViewById(R.id.tv_text);
        // The starting text comes from styleable index 1 through DisplayUtils.orDefault with
        // hint_empty. StateRefreshLayout sets the text again right after it constructs this view.
        textView.setText(DisplayUtils.orDefault(ta.getString(1), context.getString(R.string.hint_empty)));

        // Recycled only after both reads, because a TypedArray must not be used once it has been
        // returned.
        ta.recycle();
    }

    //region # get...

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }
    //endregion


    //region # set...

    @Override
    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    @Override
    public void setText(String text) {
        // Plain strings pass through DisplayUtils.safeString before display, while the resource
        // overload below hands the id straight to TextView.
        textView.setText(DisplayUtils.safeString(text));
    }

    @Override
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    @Override
    public void setText(int resId) {
        textView.setText(resId);
    }
    //endregion


    //region # StateView...

    @Override
    public void show() {
        ViewStateHelper.show(this);
    }

    @Override
    public void hide() {
        ViewStateHelper.hide(this);
    }

    @Override
    public View getView() {
        return this;
    }
    //endregion

}
