/*
 * ConstraintLayout that reapplies AutoSize's density conversion for a 780 dp design size, not
 * based on width (false), each time it parses layout params for a child. The attribute dimensions
 * of that child are therefore resolved with the adjusted density.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.jessyan.autosize.AutoSizeCompat;

public class LoginConstraintLayout extends ConstraintLayout {

    public LoginConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        float masterScreen = 780.0f;
        AutoSizeCompat.autoConvertDensity(getResources(), masterScreen,false);
        return super.generateLayoutParams(attrs);
    }

}
