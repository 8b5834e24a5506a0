/*
 * Shows a confirm dialog with a title, content text and one or two buttons, sized to a fraction of
 * the screen width and not cancelable. Callers set texts, style and listeners through setters,
 * then call show with a Data payload. The views are filled from those fields in onViewCreated, so
 * setters only take effect if called before the view is created. Button clicks hand the same Data
 * back to the listeners. The negative button's visibility and the positive button's corners both
 * depend on whether a negative listener and negative text are set.
 */
package com.rendara.superapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class CommonDialogFragment extends AppCompatDialogFragment {
    private TextView mTvContent;
    private TextView mTvPositive, mTvNegative;
    private Data mDataBundle;
    /**
     * Default button and title texts. An empty title hides the title view, and an empty negative
     * text hides the negative button.
     */
    private String mPositiveText  = "呼叫";
    private int contentGravity=Gravity.CENTER;
    private String mNegativeText = "取消";
    private TextView mTitle;
    private View lineV;
    /**
     * Time of the last accepted show call, used by show to drop repeated calls. It starts at 0, so
     * the first call passes.
     */
    private long lastLaunchTimestamp;
    private String strTitle="提示";
    /**
     * 0 keeps the layout's text size; any positive value is applied in dp.
     */
    private int mContentTextSize=0;
    private int ContentTextStyle = Typeface.NORMAL;
    public static CommonDialogFragment newInstance() {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CommonDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);

            // For example, a 1080 px wide display gives (int)(1080 * 0.79) = 853 px; the height
            // wraps the content.
            int width = (int) (dm.widthPixels * 0.79); // 宽度设置为屏幕的0.79
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
          
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_common, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the default window background so only the inflated layout draws behind the
        // content.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and outside touches do not close the dialog. Within this class, only the
        // negative button calls dismiss, and only when no negative listener takes the click.
        setCancelable(false);
        initViews(view);
        initActions();
    }

    private void initViews(View v) {
        mTvContent = v.findViewById(R.id.content);
        mTvPositive = v.findViewById(R.id.positive);
        mTvNegative = v.findViewById(R.id.negative);
        mTitle = v.findViewById(R.id.title);
        lineV = v.findViewById(R.id.line_v);
        // Runs before the texts are set and reads mOnNegativeListener and mNegativeText, so both
        // must be set before the view is created for the buttons to match.
        handlerViewVisibility();

        if (mDataBundle != null) {
            // Plain content wins when not empty, with literal backslash-n sequences turned into
            // line breaks. Otherwise the span content is used, or an empty string when that is
            // null too.
            mTvContent.setText(TextUtils.isEmpty(mDataBundle.getContent()) ? mDataBundle.getSpanContent() != null ? mDataBundle.getSpanContent() : "" : mDataBundle.getContent().replace("\\n","\n"));
        } else {
            mTvContent.setText("");
        }
        if (mContentTextSize>0){
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mContentTextSize);
        }
        mTvContent.setTypeface(Typeface.defaultFromStyle(ContentTextStyle));
        mTvContent.setGravity(contentGravity);
        mTvPositive.setText(mPositiveText);
        mTvNegative.setText(mNegativeText);
        if (TextUtils.isEmpty(strTitle)){
            mTitle.setVisibility(View.GONE);
        }else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(strTitle);
        }
    }

    private void initActions() {
        // The positive click does not dismiss the dialog itself; the listener receives the Data
        // and must close it. Without a listener or data, the click does nothing.
        mTvPositive.setOnClickListener(view -> {
            if (mOnPositiveListener != null && mDataBundle != null) {
                mOnPositiveListener.onClick(mDataBundle);
            }
        });

        mTvNegative.setOnClickListener(view -> {
            // When a negative listener and data are both present, closing is left to the listener;
            // otherwise the button just dismisses.
            if (mOnNegativeListener != null && mDataBundle != null) {
                mOnNegativeListener.onClick(mDataBundle);
            } else {
                dismiss();
            }
        });
    }

    private OnPositiveListener mOnPositiveListener;

    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }

    public void setOnNegativeListener(OnNegativeListener onNegativeListener) {
        this.mOnNegativeListener = onNegativeListener;
    }

    private OnNegativeListener mOnNegativeListener;

    public void show(FragmentManager fm, String tag, Data data) {
        long now = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted one are ignored, which stops a double tap from
        // showing the dialog twice. For example, a call at 1200 ms after one at 1000 ms returns
        // here.
        if (now - lastLaunchTimestamp <= 500) {
            return;
        }
        lastLaunchTimestamp = now;

        // Stored before showing, so initViews and the click handlers read this payload.
        mDataBundle = data;
        try {
            super.show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnNegativeListener {
        void onClick(Data data);
    }


    public interface OnPositiveListener {
        void onClick(Data data);
    }

    private void handlerViewVisibility() {

        // b is true when there is no negative button to show, because the listener is missing or
        // the text is empty. In that case the separator is hidden too, and the positive button
        // gets the corner set for a lone button; otherwise it gets the set for sitting beside the
        // negative button.
        boolean b = mOnNegativeListener == null || TextUtils.isEmpty(mNegativeText);
        mTvNegative.setVisibility(b ? View.GONE : View.VISIBLE);
        lineV.setVisibility(b ? View.GONE : View.VISIBLE);
        int radius = QMUIDisplayHelper.dp2px(getContext(), 8);
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setPressedSolidColor(Color.parseColor("#FFCCCCCC"), Color.WHITE);
        if (b) {
            // 设置点击的圆角
            builder.setCornersRadius(radius, radius, 0, 0);
        } else {
            builder.setCornersRadius(0, radius, 0, 0);
        }
        Drawable build = builder.build();
        mTvPositive.setBackground(build);
    }


    /**
     * Payload passed to show and returned to the listeners. content or the spanned content
     * supplies the dialog text, and extra carries any caller value through to the click handlers.
     */
    public static class Data {
        private String content;
        private Object extra;
        private SpannableString mSpanContent;

        public Data() {
        }

        public Data(String content) {
            this.content = content;
        }

        public Data(SpannableString content) {
            mSpanContent = content;
        }

        public SpannableString getSpanContent() {
            return mSpanContent;
        }

        public void setSpanContent(SpannableString spanContent) {
            mSpanContent = spanContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }
    }

    public void setContentTextSize(int size){
        mContentTextSize = size;
    }

    /**
     * true aligns content to the start edge; false centers it, which is the default.
     */
    public void setContentGravityStart(boolean contentGravityStart) {
        contentGravity = contentGravityStart?Gravity.START:Gravity.CENTER;
    }

    /**
     * Takes a Typeface style constant, which is passed to Typeface.defaultFromStyle when the view
     * is built.
     */
    public void setContentTextStyle(int contentTextStyle) {
        ContentTextStyle = contentTextStyle;
    }

    public void setPositiveText(String positiveText) {
        mPositiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        mNegativeText = negativeText;
    }

    public void setTitleText(String title) {
        strTitle = title;
    }
}
