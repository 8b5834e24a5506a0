// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): base of the pickers. show() lays the
// picker at the bottom of the activity's content over a dim layer (or in a Dialog when isDialog), dismiss()
// removes it; a tap on the dim layer closes it when cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    protected Context context;
    protected PickerOptions mPickerOptions;
    protected FrameLayout contentContainer;
    protected FrameLayout rootView;
    protected View clickView;
    private Dialog mDialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(mPickerOptions.outSideColor == -1 ? 0x60000000 : mPickerOptions.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = isDialog() ? Gravity.CENTER : Gravity.BOTTOM;
        rootView.addView(contentContainer, lp);
    }

    /** Builds the library's own layout: a bar with cancel / title / submit, and a row for the wheels. */
    protected android.widget.LinearLayout buildDefaultLayout(Runnable onSubmit) {
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.RelativeLayout bar = new android.widget.RelativeLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        android.widget.TextView cancel = new android.widget.TextView(context);
        cancel.setText(mPickerOptions.textContentCancel != null ? mPickerOptions.textContentCancel : context.getString(android.R.string.cancel));
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        android.widget.TextView submit = new android.widget.TextView(context);
        submit.setText(mPickerOptions.textContentConfirm != null ? mPickerOptions.textContentConfirm : context.getString(android.R.string.ok));
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            onSubmit.run();
            dismiss();
        });
        android.widget.TextView title = new android.widget.TextView(context);
        title.setText(mPickerOptions.textContentTitle == null ? "" : mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        android.widget.RelativeLayout.LayoutParams lpl = new android.widget.RelativeLayout.LayoutParams(-2, -2);
        lpl.addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT);
        android.widget.RelativeLayout.LayoutParams lpr = new android.widget.RelativeLayout.LayoutParams(-2, -2);
        lpr.addRule(android.widget.RelativeLayout.ALIGN_PARENT_RIGHT);
        android.widget.RelativeLayout.LayoutParams lpc = new android.widget.RelativeLayout.LayoutParams(-2, -2);
        lpc.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
        bar.addView(cancel, lpl);
        bar.addView(title, lpc);
        bar.addView(submit, lpr);
        root.addView(bar, new android.widget.LinearLayout.LayoutParams(-1, -2));
        android.widget.LinearLayout wheels = new android.widget.LinearLayout(context);
        wheels.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        root.addView(wheels, new android.widget.LinearLayout.LayoutParams(-1, -2));
        contentContainer.addView(root);
        return wheels;
    }

    /** Adds a wheel column to the library's own layout. */
    protected com.contrarywind.view.WheelView addWheel(android.widget.LinearLayout wheels) {
        com.contrarywind.view.WheelView wheel = new com.contrarywind.view.WheelView(context);
        wheels.addView(wheel, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        return wheel;
    }

    protected void setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
    }

    /**
     * The body is empty and the argument is ignored, so the back key never closes the picker here.
     * In the library, this makes the picker's view take focus and dismiss on the back key when
     * isCancelable is true.
     */
    public void setKeyBackCancelable(boolean isCancelable) {
    }

    public boolean isDialog() {
        return mPickerOptions != null && mPickerOptions.isDialog;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    /**
     * withAnim is ignored and nothing is animated here. In the library, this flag decides whether
     * the picker's content plays its entry animation.
     */
    public void show(boolean withAnim) {
        show();
    }

    public void show() {
        if (showing) {
            return;
        }
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (isDialog()) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setContentView(rootView);
            mDialog.setOnDismissListener(d -> afterDismiss());
            mDialog.show();
        } else {
            ViewGroup host = mPickerOptions.decorView;
            if (host == null) {
                Activity activity = findActivity(context);
                if (activity == null) {
                    return;
                }
                host = activity.findViewById(android.R.id.content);
            }
            host.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            dialog.dismiss();
            return;
        }
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        afterDismiss();
    }

    public void dismissImmediately() {
        dismiss();
    }

    private void afterDismiss() {
        showing = false;
        mDialog = null;
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Id of a view in the app's custom layout, found by its resource name. */
    protected int idNamed(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    protected View findByNames(View root, String... names) {
        for (String name : names) {
            int id = idNamed(name);
            if (id != 0) {
                View v = root.findViewById(id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
