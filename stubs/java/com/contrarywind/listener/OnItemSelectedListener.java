// Stand-in for Android-PickerView 4.1.9 (com.contrarywind / com.bigkoo.pickerview, not served here): a wheel settled on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
