// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): up to three linked option wheels (the
// second and third lists follow the item chosen in the one before).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    private final WheelView[] wheels;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked = true;
    private OnOptionsSelectChangeListener changeListener;

    public WheelOptions(WheelView[] wheels, PickerOptions options) {
        this.wheels = wheels;
        String[] labels = {options.label1, options.label2, options.label3};
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            WheelView w = wheels[i];
            if (w == null) {
                continue;
            }
            w.setTextSize(options.textSizeContent);
            w.setTextColorCenter(options.textColorCenter);
            w.setTextColorOut(options.textColorOut);
            w.setDividerColor(options.dividerColor);
            w.setDividerType(options.dividerType);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setCyclic(cyclic[i]);
            w.isCenterLabel(options.isCenterLabel);
            w.setGravity(options.textGravity);
            if (labels[i] != null) {
                w.setLabel(labels[i]);
            }
            final int column = i;
            w.setOnItemSelectedListener(index -> onChanged(column));
        }
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        refresh(0, 0, 0);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        items1 = options1;
        nItems2 = options2;
        nItems3 = options3;
        refresh(0, 0, 0);
    }

    private void fill(int column, List<T> items, int selected) {
        WheelView w = wheels[column];
        if (w == null) {
            return;
        }
        if (items == null) {
            w.setVisibility(android.view.View.GONE);
            return;
        }
        w.setVisibility(android.view.View.VISIBLE);
        w.setAdapter(new ArrayWheelAdapter<>(items));
        w.setCurrentItem(selected);
    }

    private void refresh(int o1, int o2, int o3) {
        fill(0, items1, o1);
        int c1 = current(0);
        if (linked) {
            List<T> second = items2 == null || c1 >= items2.size() ? null : items2.get(c1);
            fill(1, second, o2);
            int c2 = current(1);
            List<T> third = items3 == null || c1 >= items3.size() || items3.get(c1) == null || c2 >= items3.get(c1).size() ? null : items3.get(c1).get(c2);
            fill(2, third, o3);
        } else {
            fill(1, nItems2, o2);
            fill(2, nItems3, o3);
        }
    }

    private int current(int column) {
        WheelView w = wheels[column];
        return w == null || w.getVisibility() != android.view.View.VISIBLE ? 0 : w.getCurrentItem();
    }

    private void onChanged(int column) {
        if (linked && column < 2) {
            // Moving the first wheel always sets the second and third wheels back to position 0
            // here, and isRestoreItem is never read. In the library, the second wheel keeps its
            // position, cut to fit the new list, unless isRestoreItem is set.
            refresh(current(0), column == 0 ? 0 : current(1), 0);
        }
        if (changeListener != null) {
            int[] c = getCurrentItems();
            changeListener.onOptionsSelectChanged(c[0], c[1], c[2]);
        }
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        refresh(option1, option2, option3);
    }

    public int[] getCurrentItems() {
        return new int[]{current(0), current(1), current(2)};
    }
}
