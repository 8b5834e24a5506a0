/*
 * A ConstraintLayout that inflates a chosen layout for a failure state with an icon, a message and
 * a tappable action label. It implements Error so StateRefreshLayout can set these and toggle
 * visibility through ViewStateHelper. Taps on the action label go to whichever ActionListener was
 * last stored with setOnActionListener; with none stored, a tap does nothing.
 */
package com.rendara.superapp.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;

import app.util.DisplayUtils;

/**
 * 默认的错误界面
 */

public class DefaultErrorView extends ConstraintLayout implements Error {
    public ImageView iconView;
    public TextView textView;
    public TextView actionView;

    /**
     * A single listener slot: setOnActionListener replaces it, and null is accepted.
     */
    public StateRefreshLayout.ActionListener actionListener;

    public DefaultErrorView(Context context, @Nullable AttributeSet attrs, int defaultViewId) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefaultErrorView);
        // The layout resource is read from index 1 here, while the loading and empty views read
        // index 0. defaultViewId applies only when that index is unset.
        int layoutId = ta.getResourceId(1, defaultViewId);
        View.inflate(context, layoutId, this);
        iconView = findViewById(R.id.iv_icon);
        textView = findViewById(R.id.tv_text);
        actionView = findViewById(R.id.tv_action);
        textView.setText(DisplayUtils.orDefault(ta.getString(2), context.getString(R.string.hint_error)));
        // The action label falls back through index 0 and hint_action_load, and the message
        // through index 2 and hint_error. The layout must hold iv_icon, tv_text and tv_action.
        actionView.setText(DisplayUtils.orDefault(ta.getString(0), context.getString(R.string.hint_action_load)));

        ta.recycle();

        // Registered once, but the listener field is read at click time, so a listener set later
        // still receives taps.
        actionView.setOnClickListener(this::onActionClick);
    }

    private void onActionClick(View view) {
        if (actionListener != null) {
            actionListener.onClick(view);
        }
    }

    //region # get...

    public StateRefreshLayout.ActionListener getActionListener() {
        return actionListener;
    }

    public TextView getActionView() {
        return actionView;
    }

    public TextView getTextView() {
        return textView;
    }
    //endregion


    //region # set...

    @Override
    public void setActionText(String text) {
        actionView.setText(DisplayUtils.safeString(text));
    }

    @Override
    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    @Override
    public void setOnActionListener(StateRefreshLayout.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setText(String text) {
        textView.setText(DisplayUtils.safeString(text));
    }

    @Override
    public void setTextSpannable(SpannableString text) {
        // BufferType.SPANNABLE stores the text as a Spannable so its styling spans are kept. The
        // action label is then made INVISIBLE, which keeps its space in the layout; setText and
        // setActionText do not make it visible again.
        textView.setText(text, TextView.BufferType.SPANNABLE);
        actionView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setActionText(int resId) {
        actionView.setText(resId);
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
