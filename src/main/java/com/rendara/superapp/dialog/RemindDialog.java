/*
 * Shows a bottom-anchored dialog for one reminder. The title is tinted by the reminder's type, the
 * plate characters after a four-character prefix in the content are highlighted, and the time is
 * cut down to minutes. Callers open it with show(manager, tag, data), which debounces repeated
 * calls. onSaveInstanceState and onCreate carry the nested Data across recreation under matching
 * keys, and onViewCreated hands the inflated view to initView.
 */
package com.rendara.superapp.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.rendara.superapp.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dialog that shows one reminder's title, content and time. mDataBundle is set by
 * show(manager, tag, data) and restored from saved state on recreation, and initView reads it, so
 * that is the call that must open the dialog.
 */
public class RemindDialog extends AppCompatDialogFragment {
    private Context mContext;
    private Data mDataBundle;
    private TextView tvContent;
    /**
     * Title colours looked up by (type + 1) % 10, so type 0 picks entry 1 and type 9 wraps to
     * entry 0. Types 18 to 28 never reach this table.
     */
    private final int[] colorType = {
            R.color.red,
            R.color.app_color_theme,
            R.color.yellow_warning,
            R.color.status_color_2,
            R.color.yellow_warning,
            R.color.status_color_2,
            R.color.status_color_2,
            R.color.status_color_2,
            R.color.yellow_warning,
            R.color.yellow_warning
    };

    /**
     * Turns text of the form yyyy-MM-dd HH:mm:ss into yyyy.MM.dd HH:mm, dropping the seconds.
     * Null, empty or unparseable input gives "-". parse(String) need not consume the whole string,
     * so any text after the seconds is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    private String getFormatDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) return "-";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return "-";
        sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sdf.format(date);
    }

    /**
     * mDataBundle must be non-null here, and mContext must already be set by onCreate. Types 18 to
     * 28 get the plain text colour. Any other type goes through colorType; for example, type 12
     * gives index 3, which is status_color_2.
     */
    private void initView(View view) {
        view.findViewById(R.id.btnConfirm).setOnClickListener(view1 -> dismiss());

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(mDataBundle.getTitle());
        if (mDataBundle.getType() >= 18 && mDataBundle.getType() <= 28) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_1));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, colorType[(mDataBundle.getType() + 1) % 10]));
        }

        tvContent = view.findViewById(R.id.tvContent);
        setPlateHighText(mDataBundle.getCarPlate(), mDataBundle.getContent());

        TextView tvTime = view.findViewById(R.id.tvTime);
        tvTime.setText(getFormatDate(mDataBundle.getTime()));
    }

    /**
     * The arguments bundle stays empty, so reminder data reaches the dialog only through
     * show(manager, tag, data) or saved state.
     */
    public static RemindDialog newInstance() {
        RemindDialog fragment = new RemindDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Colours the characters from index 4 up to 4 plus the plate length, but only when the content
     * starts with the four-character prefix and is long enough. For a 7-character plate the span
     * covers indices 4 to 11, end exclusive. Only lengths are compared; the plate text itself is
     * not searched for. Both strings must be non-null.
     */
    private void setPlateHighText(String strPlate, String strContent) {
        if (strContent.length() >= strPlate.length() + 4 && strContent.startsWith("您的车辆")) {
            Spannable sp = new SpannableString(strContent);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_color_theme));
            sp.setSpan(span, 4, strPlate.length() + 4, 0);
            tvContent.setText(sp, TextView.BufferType.SPANNABLE);
        } else {
            tvContent.setText(strContent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Saved values are used only when show has not already supplied data and the bundle holds
        // the content key written by onSaveInstanceState.
        if (mDataBundle == null && savedInstanceState != null && savedInstanceState.containsKey("remind_content")) {
            mDataBundle = new Data(savedInstanceState.getString("remind_content"));
            mDataBundle.setTitle(savedInstanceState.getString("remind_title"));
            mDataBundle.setCarPlate(savedInstanceState.getString("remind_car_plate"));
            mDataBundle.setTime(savedInstanceState.getString("remind_time"));
            mDataBundle.setType(savedInstanceState.getInt("remind_type"));
        }
    }

    /**
     * Only the five fields that initView reads are written. spanContent and extra are therefore
     * lost on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mDataBundle != null) {
            outState.putString("remind_content", mDataBundle.getContent());
            outState.putString("remind_title", mDataBundle.getTitle());
            outState.putString("remind_car_plate", mDataBundle.getCarPlate());
            outState.putString("remind_time", mDataBundle.getTime());
            outState.putInt("remind_type", mDataBundle.getType());
        }
    }

    /**
     * The window's content view is passed as parent so layout params resolve, without attaching.
     * The window is then made transparent, bottom-aligned, full width and content height, with the
     * bottom animation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View rootView = inflater.inflate(R.layout.remind_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BottomAnimationStyle;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private long lastLaunchTimestamp;

    /**
     * Opens only if more than 500 ms have passed since this instance last opened and it is not
     * already added; lastLaunchTimestamp starts at 0, so the first call passes. Data is stored
     * before super.show so initView finds it. An exception from super.show is printed and
     * swallowed, leaving the data and timestamp updated.
     */
    public void show(FragmentManager manager, String tag, Data data) {
        long now = System.currentTimeMillis();
        if (now - lastLaunchTimestamp > 500 && !isAdded()) {
            lastLaunchTimestamp = now;
            mDataBundle = data;
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds one reminder. The dialog reads title, carPlate, content, time and type, and type
     * defaults to 0. spanContent and extra are only stored and returned.
     */
    public static class Data {
        private String title;

        private String carPlate;     // 车辆车牌

        private String content;      // 内容描述

        private String time;

        private int type;            // 提醒类型

        private SpannableString mSpanContent;

        private Object extra;

        public Data() { }

        public Data(String content) {
            this.content = content;
        }

        public Data(SpannableString spanString) {
            this.mSpanContent = spanString;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public String getContent() {
            return content;
        }

        public Object getExtra() {
            return extra;
        }

        public SpannableString getSpanContent() {
            return mSpanContent;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setSpanContent(SpannableString spanContent) {
            this.mSpanContent = spanContent;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
