/*
 * Every setter writes one field of a single PickerOptions and returns the builder. Calls can
 * therefore chain in any order, and a later call overwrites an earlier one. The constructor
 * creates the options as an options-type picker holding the context and the selection listener.
 * build hands that same PickerOptions object, not a copy, to a new MyOptionsPickerView.
 */
package com.rendara.superapp.dialog;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds a MyOptionsPickerView: the settings the screens chain (custom layout, dialog mode, text
 * size and colours, line spacing, first selection) go into PickerView's options.
 */
public class MyOptionsPickerBuilder {
    private final PickerOptions mPickerOptions;

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // TYPE_PICKER_OPTIONS marks these as options-picker settings rather than time-picker ones.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * The layout and its CustomListener are always set together, so each call replaces both.
     */
    public MyOptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = listener;
        return this;
    }

    public MyOptionsPickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public MyOptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public MyOptionsPickerBuilder setTitleText(String title) {
        mPickerOptions.textContentTitle = title;
        return this;
    }

    public MyOptionsPickerBuilder setContentTextSize(int size) {
        mPickerOptions.textSizeContent = size;
        return this;
    }

    public MyOptionsPickerBuilder setTextColorCenter(int color) {
        mPickerOptions.textColorCenter = color;
        return this;
    }

    public MyOptionsPickerBuilder setTextColorOut(int color) {
        mPickerOptions.textColorOut = color;
        return this;
    }

    public MyOptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        mPickerOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    public MyOptionsPickerBuilder setBgColor(int color) {
        mPickerOptions.bgColorWheel = color;
        return this;
    }

    public MyOptionsPickerBuilder setDividerColor(int color) {
        mPickerOptions.dividerColor = color;
        return this;
    }

    /**
     * Only the first wheel's starting position is set; any other wheel keeps the PickerOptions
     * default.
     */
    public MyOptionsPickerBuilder setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * T is chosen at the call site, so one builder serves pickers of any item type.
     */
    public <T> MyOptionsPickerView<T> build() {
        return new MyOptionsPickerView<>(mPickerOptions);
    }
}
