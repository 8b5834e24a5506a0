/*
 * Adds no behaviour of its own. Every call goes to OptionsPickerView, whose show, dismiss and
 * isShowing also fulfil MyBasePickerView, so the constructor only forwards the options.
 */
package com.rendara.superapp.dialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * The app's options picker, built by MyOptionsPickerBuilder: PickerView's options picker (wheels,
 * setPicker, setSelectOptions, returnData) that the screens keep as a MyBasePickerView.
 */
public class MyOptionsPickerView<T> extends OptionsPickerView<T> implements MyBasePickerView {
    public MyOptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }
}
