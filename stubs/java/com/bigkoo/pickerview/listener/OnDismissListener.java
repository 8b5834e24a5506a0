// Stand-in for Android-PickerView 4.1.9 (com.contrarywind / com.bigkoo.pickerview, not served here): the picker closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
