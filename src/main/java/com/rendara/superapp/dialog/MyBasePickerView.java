/*
 * The methods match OptionsPickerView's own, so MyOptionsPickerView satisfies this interface
 * without any code.
 */
package com.rendara.superapp.dialog;

/**
 * The part of the app's pickers that the screens hold on to when they only show or close one
 * (MyOptionsPickerView is one).
 */
public interface MyBasePickerView {
    void show();

    void dismiss();

    boolean isShowing();
}
