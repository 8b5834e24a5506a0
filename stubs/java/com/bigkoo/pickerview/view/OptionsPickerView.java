// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): the options picker. It shows the app's
// layout (setLayoutRes: its wheels are found by the ids options1/options2/options3) or its own, and
// returnData() hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        WheelView[] wheels = new WheelView[3];
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            for (int i = 0; i < 3; i++) {
                wheels[i] = (WheelView) findByNames(custom, "options" + (i + 1));
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            LinearLayout row = buildDefaultLayout(this::returnData);
            for (int i = 0; i < 3; i++) {
                wheels[i] = addWheel(row);
            }
        }
        wheelOptions = new WheelOptions<>(wheels, mPickerOptions);
        wheelOptions.setOptionsSelectChangeListener(mPickerOptions.optionsSelectChangeListener);
        setOutSideCancelable(mPickerOptions.cancelable);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    private void reSetCurrentItems() {
        wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        reSetCurrentItems();
    }

    /**
     * This only stores the text in the options. The title bar is built once in the constructor, so
     * a title shown already does not change here. In the library, this sets the text of the shown
     * title view directly.
     */
    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }

    @Override
    public void onClick(View v) {
        returnData();
        dismiss();
    }

    /** Hands the chosen positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], clickView);
        }
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
