// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): the settings a builder gives a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    /**
     * This stays 0 unless the app sets it, so the pickers build their own layout in code. In the
     * library, the constructor fills it by type with the library's own options or time layout.
     */
    public int layoutRes;
    public ViewGroup decorView;
    public boolean[] type_time = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public String label1, label2, label3;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public boolean cyclic1, cyclic2, cyclic3;
    public boolean cyclic = false;
    public int option1, option2, option3;
    public boolean isCenterLabel = true;
    public boolean cancelable = true;
    public boolean isDialog = false;
    public boolean isRestoreItem = false;
    public int textGravity = Gravity.CENTER;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2a2a2a;
    public int textColorOut = 0xFFa8a8a8;
    public int dividerColor = 0xFFd5d5d5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public int outSideColor = -1;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFf5f5f5;
    public String textContentConfirm, textContentCancel, textContentTitle;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int textColorTitle = 0xFF000000;

    public PickerOptions(int type) {
        this.type = type;
    }
}
