/*
 * A FrameLayout that shows at most one of four states (a loading view, an empty view, an error
 * view or a content child) and hides the rest. The constructor builds the three default state
 * views, sets their icons and texts from the RefreshLayout attributes and adds them hidden.
 * onFinishInflate then finds the content child by id and reveals the initial state. After that,
 * every change goes through setState, and taps on the empty or error view move to LOADING before
 * the screen's listener is called.
 */
package com.rendara.superapp.widget.refresh;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.rendara.superapp.R;

import app.util.DisplayUtils;

public class StateRefreshLayout extends FrameLayout {
    //当前状态
    public State state;
    /**
     * Found by contentId in onFinishInflate. It stays null if that id is 0 or no child has it, and
     * then CONTENT shows nothing.
     */
    public View contentView;

    /**
     * Layout resources for the three default state views. A value of 0 leaves that view null, and
     * every method below checks for that null.
     */
    public int loadingLayoutId;
    public int emptyLayoutId;
    public int errorLayoutId;
    public int contentId;

    public Loading loadingView;
    public Empty emptyView;
    public Error errorView;

    public ActionListener errorActionListener;
    public ActionListener emptyActionListener;

    /**
     * Read only for empty-view taps; error-action taps switch to LOADING regardless.
     */
    public boolean reloadEnabled = true;

    public enum State {
        LOADING, EMPTY, ERROR, CONTENT
    }

    /**
     * getView returns the View that this layout adds as a child; show and hide toggle it.
     */
    public interface StateView {
        void show();

        void hide();

        View getView();
    }


    public StateRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);

        // A failed package lookup is printed and leaves packageName null, which is then passed to
        // getIdentifier.
        String packageName;
        try {
            packageName = DisplayUtils.getPackageName(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageName = null;
        }

        // layout id
        loadingLayoutId = ta.getResourceId(9, R.layout.alpha_base_default_loading_view);
        emptyLayoutId = ta.getResourceId(7, R.layout.alpha_base_default_empty_view);
        errorLayoutId = ta.getResourceId(8, R.layout.alpha_base_default_error_view);
        // Without an explicit id, the id resource named content is looked up. getIdentifier
        // returns 0 when there is none, which turns off content handling.
        contentId = ta.getResourceId(1, getResources().getIdentifier("content","id",packageName));
         //状态
        State[] states = State.values();
        // The int at index 10 is an ordinal into State: LOADING 0, EMPTY 1, ERROR 2, CONTENT 3, so
        // the default of 3 selects CONTENT. A value outside 0..3 throws here. Only the field is
        // set now; onFinishInflate reveals the matching view.
        state = states[ta.getInt(10, 3)];

        if (loadingLayoutId > 0) {
            // Each default view re-reads the same attrs with its own styleable to pick its layout
            // and starting text.
            loadingView = new DefaultLoadingView(context, attrs, loadingLayoutId);
        }
        if (emptyLayoutId > 0) {
            emptyView = new DefaultEmptyView(context, attrs, emptyLayoutId);
        }
        if (errorLayoutId > 0) {
            errorView = new DefaultErrorView(context, attrs, errorLayoutId);
        }


        if (loadingView != null) {
            String hint = ta.getString(4);
            // Overwrites the text the view chose in its own constructor, now from index 4 of this
            // layout's attributes, with hint_loading as the fallback.
            loadingView.setText(DisplayUtils.orDefault(hint, context.getString(R.string.hint_loading)));

            addView(loadingView.getView());
            // Added and then hidden, so that only onFinishInflate or setState decides what is
            // visible.
            loadingView.hide();
        }

        if (emptyView != null) {
            Drawable iconEmpty = ta.getDrawable(5);
            if (iconEmpty != null) {
                emptyView.setIcon(iconEmpty);
            }
            String hintEmpty = ta.getString(2);
            emptyView.setText(DisplayUtils.orDefault(hintEmpty, context.getString(R.string.hint_empty)));
            // The whole empty view takes the click, not a button inside it.
            emptyView.getView().setOnClickListener(this::onEmptyClick);

            addView(emptyView.getView());
            emptyView.hide();
        }

        if (errorView != null) {
            Drawable iconError = ta.getDrawable(6);
            if (iconError != null) {
                errorView.setIcon(iconError);
            }
            String hintError = ta.getString(3);
            errorView.setText(DisplayUtils.orDefault(hintError, context.getString(R.string.hint_error)));

            String actionError = ta.getString(0);
            errorView.setActionText(DisplayUtils.orDefault(actionError, context.getString(R.string.hint_action_load)));
            // The error view forwards action taps here, so this layout switches to LOADING before
            // the screen's listener runs.
            errorView.setOnActionListener(this::onErrorActionClick);

            addView(errorView.getView());
            errorView.hide();
        }

        ta.recycle();
    }

    @Override
    public void onFinishInflate() {
        // The content lookup waits until now because XML children are not attached yet while the
        // constructor runs.
        super.onFinishInflate();

        //内容
        if (contentId > 0) {
            contentView = findViewById(contentId);
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
        }

        // Shows the initial state directly rather than through setState, which would return early
        // because state already holds this value.
        switch (state) {
            case LOADING:
                if (loadingView != null)
                    loadingView.show();
                break;
            case EMPTY:
                if (emptyView != null)
                    emptyView.show();
                break;
            case ERROR:
                if (errorView != null)
                    errorView.show();
                break;
            case CONTENT:
                if (contentView != null)
                    contentView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * The state changes before the listener runs, so a listener that calls showContent or
     * showError has the last word. With reload disabled, the view stays EMPTY and only the
     * listener is told.
     */
    private void onEmptyClick(View view) {
        if (reloadEnabled) {
            setState(State.LOADING);
        }
        if (emptyActionListener != null)
            emptyActionListener.onClick(view);
    }

    private void onErrorActionClick(View view) {
        setState(State.LOADING);
        if (errorActionListener != null)
            errorActionListener.onClick(view);
    }

    public interface ActionListener {
        void onClick(View v);
    }

    public void setEmptyActionListener(ActionListener listener) {
        emptyActionListener = listener;
    }

    public void setErrorActionListener(ActionListener listener) {
        errorActionListener = listener;
    }

    public void showContent() {
        setState(State.CONTENT);
    }


    /**
     * Resets the message to hint_empty, replacing any hint from the attributes or an earlier
     * setHintEmpty.
     */
    public void showEmpty() {
        showEmpty(R.string.hint_empty);
    }

    public void showEmpty(@StringRes int hintResId) {
        // The text is set before setState's equality check, so calling this while already EMPTY
        // still updates the message.
        setHintEmpty(hintResId);
        setState(State.EMPTY);
    }


    /**
     * Going through setTextSpannable also hides the action label in DefaultErrorView.
     */
    public void showError(SpannableString text) {
        setHintSpanError(text);
        setState(State.ERROR);
    }

    public State getState() {
        return state;
    }

    /** Short forms the MVP screens call (requestState.empty() / content() / loading()). */
    public void empty() {
        showEmpty();
    }

    public void content() {
        showContent();
    }

    public void loading() {
        showLoading();
    }

    public void showLoading() {
        // Uses refresh_loading, not the hint_loading fallback the constructor applied.
        showLoading(R.string.refresh_loading);
    }

    public void showLoading(@StringRes int hintResId) {
        setHintLoading(hintResId);
        setState(State.LOADING);
    }

    /**
     * No method sets reloadEnabled back to true; only the public field can.
     */
    public void disableReload() {
        reloadEnabled = false;
    }

    public void setState(State state) {
        // Asking for the current state does nothing, so show and hide are not called again.
        if (this.state == state) {
            return;
        }
        this.state = state;

        // Everything is hidden first, so at most one view is visible afterwards. For example,
        // going from ERROR to CONTENT hides the error view and then sets contentView VISIBLE.
        if (loadingView != null) {
            loadingView.hide();
        }
        if (emptyView != null) {
            emptyView.hide();
        }
        if (errorView != null) {
            errorView.hide();
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }

        switch (this.state) {
            case LOADING:
                if (loadingView != null)
                    loadingView.show();
                break;
            case EMPTY:
                if (emptyView != null)
                    emptyView.show();
                break;
            case ERROR:
                if (errorView != null)
                    errorView.show();
                break;
            case CONTENT:
                if (contentView != null)
                    contentView.setVisibility(VISIBLE);
                break;
        }



    }

    /**
     * 设置等待文案
     *
     * @param hintLoading 文案
     */
    public void setHintLoading(String hintLoading) {
        // Like every setter below, this does nothing when the matching state view was never
        // created.
        if (loadingView != null) {
            loadingView.setText(hintLoading);
        }
    }

    public void setHintLoading(@StringRes int hintLoadingId) {
        if (loadingView != null) {
            loadingView.setText(hintLoadingId);
        }
    }

    /**
     * 设置空页面文案
     */
    public void setHintEmpty(String hintEmpty) {
        if (emptyView != null) {
            emptyView.setText(hintEmpty);
        }
    }

    public void setHintEmpty(@StringRes int hintEmptyId) {
        if (emptyView != null) {
            emptyView.setText(hintEmptyId);
        }
    }

    /**
     * 设置错误文案
     */
    public void setHintError(String hintError) {
        if (errorView != null) {
            errorView.setText(hintError);
        }
    }

    public void setHintSpanError(SpannableString hintError) {
        if (errorView != null) {
            errorView.setTextSpannable(hintError);
        }
    }

    public void setHintError(@StringRes int hintErrorId) {
        if (errorView != null) {
            errorView.setText(hintErrorId);
        }
    }

    public void setIconEmpty(@DrawableRes int iconEmptyId) {
        if (emptyView != null) {
            emptyView.setIcon(iconEmptyId);
        }
    }

    public void setIconError(@DrawableRes int iconErrorId) {
        if (errorView != null) {
            errorView.setIcon(iconErrorId);
        }
    }

    public void setActionError(@StringRes int actionErrorId) {
        if (errorView != null) {
            errorView.setActionText(actionErrorId);
        }
    }

    public void setActionError(String actionErrorStr) {
        if (errorView != null) {
            errorView.setActionText(actionErrorStr);
        }
    }
}
