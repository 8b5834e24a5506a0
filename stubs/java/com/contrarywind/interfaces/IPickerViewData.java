// Stand-in for Android-PickerView 4.1.9 (com.contrarywind / com.bigkoo.pickerview, not served here): an item that names itself in a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
