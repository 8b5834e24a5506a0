/*
 * A ConstraintLayout that inflates a layout holding a ProgressBar and a message and exposes both.
 * It implements Loading so a container can change the message and show or hide it through
 * ViewStateHelper.
 */
package com.rendara.superapp.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;

import app.util.DisplayUtils;

/**
 * 默认的加载界面
 */
public class DefaultLoadingView extends ConstraintLayout implements Loading {
    public ProgressBar progressBar;
    public TextView textView;

    public DefaultLoadingView(Context context, @Nullable AttributeSet attrs, int defaultViewId) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefaultLoadingView);
        // defaultViewId is the fallback when the DefaultLoadingView styleable has no resource at
        // index 0. The inflated layout must contain pb_progress and tv_text.
        int layoutId = ta.getResourceId(0, defaultViewId);
        View.inflate(context, layoutId, this);
        progressBar = findViewById(R.id.pb_progress);
        textView = findViewById(R.id.tv_text);
        // The text comes from index 1, else hint_loading via DisplayUtils.orDefault.
        // StateRefreshLayout overwrites it with its own hint after construction.
        textView.setText(DisplayUtils.orDefault(ta.getString(1), context.getString(R.string.hint_loading)));

        ta.recycle();
    }

    //region # get...

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTextView() {
        return textView;
    }
    //endregion


    //region # set...

    @Override
    public void setText(String text) {
        // Strings pass through DisplayUtils.safeString; the int overload hands a string resource
        // id to TextView unchanged.
        textView.setText(DisplayUtils.safeString(text));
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
