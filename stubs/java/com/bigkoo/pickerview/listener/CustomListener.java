// Stand-in for Android-PickerView 4.1.9 (com.contrarywind / com.bigkoo.pickerview, not served here): hands the app its custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
