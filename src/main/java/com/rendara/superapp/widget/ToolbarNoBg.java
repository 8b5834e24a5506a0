/*
 * A custom toolbar view that inflates the view_toolbar_no_bg layout into itself, styles it from
 * XML attributes and routes taps and long presses on its back, action, extra and title children to
 * callbacks that can be swapped. init finds the child views and then runs applyAttributes and
 * initListeners in that order, because both use those fields. A mode value chooses between the
 * color_text_title_3b4144 resource (mode 1) and white, first from XML and later through setMode.
 * Titles and listeners are public fields read at click time, so changes made after construction
 * apply to the next tap or long press.
 */
package com.rendara.superapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;

import app.util.DisplayUtils;

public class ToolbarNoBg extends FrameLayout {
    public Context context;
    public View rootView;
    public TextView titleText;
    public TextView backText, actionText;
    public ImageView backIcon, actionIcon, extraIcon;
    public Spinner spinner;
    /**
     * Labels that the long-press handlers show as short toasts; a null or empty value means a long
     * press shows nothing.
     */
    public String title, backTitle, actionTitle, extraTitle;

    public ActionListener backListener, actionListener, extraListener, titleListener;

    /**
     * With no attribute set, applyAttributes returns immediately. The inflated layout's own texts,
     * visibility and colours stay as they are, and mode stays 0 until setMode is called.
     */
    public ToolbarNoBg(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public ToolbarNoBg(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    /**
     * Inflating with this view as root attaches the layout as children and returns this view, so
     * rootView equals this. Every lookup must finish before applyAttributes and initListeners use
     * the fields.
     */
    public final void init(Context context, AttributeSet attrs) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_toolbar_no_bg, this);
        titleText = rootView.findViewById(R.id.toolbar_title_text);
        spinner = rootView.findViewById(R.id.toolbar_spinner);
        backIcon = rootView.findViewById(R.id.toolbar_back_icon);
        actionIcon = rootView.findViewById(R.id.toolbar_action_icon);
        extraIcon = rootView.findViewById(R.id.toolbar_action_extra);
        backText = rootView.findViewById(R.id.toolbar_back_text);
        actionText = rootView.findViewById(R.id.toolbar_action_text);

        applyAttributes(context, attrs);
        initListeners();
    }

    /**
     * Read once in applyAttributes and again by setMode and getMode; 1 means the
     * color_text_title_3b4144 colour and anything else means white.
     */
    public int mode = 0;

    // apply attrs for custom toolbar / xml
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }

        // Reads by fixed index into the Toolbar styleable array. The array is recycled at the end,
        // so nothing may read t afterwards and any new early return must recycle it.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
        mode = t.getInt(16, 0);

        title = t.getString(27);
        actionTitle = t.getString(37);
        extraTitle = t.getString(39);
        backTitle = t.getString(38);

        Drawable actionDrawable = t.getDrawable(21);
        boolean showBackIcon = t.getBoolean(20, true);
        Drawable extraDrawable = t.getDrawable(23);
        Drawable backDrawable = t.getDrawable(22);

        // The back icon defaults to shown, so with no back drawable in XML the ic_back_black
        // resource is loaded and tinted below.
        if (showBackIcon && backDrawable == null) {
            backDrawable = ContextCompat.getDrawable(context, R.drawable.ic_back_black);
        }

        // One colour serves all three texts and all three icons. For example, mode 1 applies the
        // color_text_title_3b4144 colour to the title, back text, action text and every tinted
        // drawable.
        int colorToApply = ContextCompat.getColor(context, mode == 1 ? R.color.color_text_title_3b4144 : R.color.white);
        titleText.setTextColor(colorToApply);
        backText.setTextColor(colorToApply);
        actionText.setTextColor(colorToApply);

        // The tinted result from DisplayUtils.tint replaces each drawable so the icons match the
        // texts.
        if (actionDrawable != null) {
            actionDrawable = DisplayUtils.tint(actionDrawable, colorToApply);
        }

        if (extraDrawable != null) {
            extraDrawable = DisplayUtils.tint(extraDrawable, colorToApply);
        }

        if (backDrawable != null) {
            backDrawable = DisplayUtils.tint(backDrawable, colorToApply);
        }

        // This sets only the first visibility from the flag; the back block further down may set
        // it again.
        backIcon.setVisibility(showBackIcon ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        // With an action drawable the text is hidden even when an action title exists; with
        // neither, both children are hidden.
        if (actionDrawable != null) {
            actionIcon.setImageDrawable(actionDrawable);
            actionIcon.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.GONE);
        } else {
            actionIcon.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(actionTitle)) {
                actionText.setText(actionTitle);
                actionText.setVisibility(View.VISIBLE);
            } else {
                actionText.setVisibility(View.GONE);
            }
        }

        // With no drawable and no back title, only backText is hidden, and backIcon keeps the
        // visibility chosen from the flag.
        if (backDrawable != null) {
            backIcon.setImageDrawable(backDrawable);
            backIcon.setVisibility(View.VISIBLE);
            backText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(backTitle)) {
                backIcon.setVisibility(View.GONE);
                backText.setText(backTitle);
                backText.setVisibility(View.VISIBLE);
            } else {
                backText.setVisibility(View.GONE);
            }
        }

        if (extraDrawable != null) {
            extraIcon.setImageDrawable(extraDrawable);
            extraIcon.setVisibility(View.VISIBLE);
        } else {
            extraIcon.setVisibility(View.GONE);
        }

        t.recycle();
    }

    /**
     * Handlers read the listener fields at click time, so setters can swap them at any point. The
     * long-press handlers return true, which consumes the press so no click follows.
     */
    public final void initListeners() {
        backIcon.setOnClickListener(v -> onBackIconClick(v));
        backText.setOnClickListener(v -> onBackTextClick(v));
        backIcon.setOnLongClickListener(v -> onBackIconLongClick(v));

        actionIcon.setOnClickListener(v -> onActionClick(v));
        extraIcon.setOnClickListener(v -> onExtraClick(v));

        actionText.setOnClickListener(v -> onActionTextClick(v));
        actionIcon.setOnLongClickListener(v -> onActionLongClick(v));
        extraIcon.setOnLongClickListener(v -> onExtraLongClick(v));
        titleText.setOnClickListener(v -> onTitleClick(v));
    }

    //======================================================================================== custom setter
    public void setTitle(String title) {
        this.title = title;
        titleText.setText(title);
    }

    /**
     * Shows the action icon and hides the action text; a later setActionTitle with non-empty text
     * reverses this.
     */
    public void setActionDrawable(Drawable drawable) {
        actionIcon.setImageDrawable(drawable);
        actionIcon.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
    }

    public void setBackActionDrawable(Drawable drawable) {
        backIcon.setImageDrawable(drawable);
        backIcon.setVisibility(View.VISIBLE);
        backText.setVisibility(View.GONE);
    }

    public void setExtraActionDrawable(Drawable drawable) {
        extraIcon.setImageDrawable(drawable);
        extraIcon.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty title hides the text but does not show the icon again.
     */
    public void setActionTitle(String title) {
        this.actionTitle = title;
        if (!TextUtils.isEmpty(actionTitle)) {
            actionText.setText(actionTitle);
            actionText.setVisibility(View.VISIBLE);
            actionIcon.setVisibility(View.GONE);
        } else actionText.setVisibility(View.GONE);
    }

    /**
     * Only the title colour and the back icon change. Mode 1 gives the color_text_title_3b4144
     * colour with ic_back_black, and any other value gives white with ic_back_white. The back and
     * action texts and the action and extra icons keep their construction colours, the new back
     * icon is not passed through DisplayUtils.tint, and its visibility is not changed.
     */
    public void setMode(int mode) {
        this.mode = mode;

        int color = ContextCompat.getColor(context, mode == 1 ? R.color.color_text_title_3b4144 : R.color.white);
        titleText.setTextColor(color);

        Drawable backDrawable = ContextCompat.getDrawable(context, mode == 1 ? R.drawable.ic_back_black : R.drawable.ic_back_white);
        backIcon.setImageDrawable(backDrawable);
    }

    public int getMode() {
        return mode;
    }

    /**
     * backIcon is not touched, so it keeps its current visibility next to the text.
     */
    public void setActionTitleBack(String backTitle) {
        this.backTitle = backTitle;
        if (!TextUtils.isEmpty(this.backTitle)) {
            backText.setText(this.backTitle);
            backText.setVisibility(View.VISIBLE);
        } else backText.setVisibility(View.GONE);
    }

    public void setActionTitleListener(ActionListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Used only as the extra icon's long-press toast text.
     */
    public void setActionTitleExtra(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public void setActionBackListener(ActionListener backListener) {
        this.backListener = backListener;
    }

    public void setActionExtraListener(ActionListener extraListener) {
        this.extraListener = extraListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Replaces the handler from initListeners, so titleListener stops being called for title taps.
     */
    public void setTitleClick(OnClickListener divTitleListener) {
        titleText.setOnClickListener(divTitleListener);
    }

    public TextView getTextAction() {
        return actionText;
    }

    public TextView getTextActionBack() {
        return backText;
    }

    public String getTitle() {
        return title;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    //======================================================================================== custom listener
    private void onBackIconClick(View view) {
        // The fallback finishes the screen only when the stored context is itself an Activity; any
        // other context makes the tap do nothing.
        if (backListener != null) {
            backListener.onClick(view);
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }

    private void onBackTextClick(View view) {
        // There is no fallback for the back text; without a listener the tap is ignored.
        if (backListener != null) {
            backListener.onClick(view);
        }
    }

    /**
     * Returns true even when backTitle is empty, so the long press is consumed without a toast.
     */
    private boolean onBackIconLongClick(View view) {
        if (!TextUtils.isEmpty(backTitle)) {
            Toast.makeText(context, backTitle, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    private void onActionClick(View view) {
        if (actionListener != null) {
            actionListener.onClick(view);
        }
    }

    private void onExtraClick(View view) {
        if (extraListener != null) {
            extraListener.onClick(view);
        }
    }

    /**
     * The action icon and text share actionListener; the view argument tells which one was tapped.
     */
    private void onActionTextClick(View view) {
        if (actionListener != null) {
            actionListener.onClick(view);
        }
    }

    private boolean onActionLongClick(View view) {
        if (!TextUtils.isEmpty(actionTitle)) {
            Toast.makeText(context, actionTitle, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    private boolean onExtraLongClick(View view) {
        if (!TextUtils.isEmpty(extraTitle)) {
            Toast.makeText(context, extraTitle, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    private void onTitleClick(View view) {
        if (titleListener != null) {
            titleListener.onClick(view);
        }
    }

    /**
     * Callback given the child view that received the tap.
     */
    public interface ActionListener {
        void onClick(View view);
    }
}
