/*
 * An empty AppCompatActivity subclass that adds no state or behaviour, so each screen base
 * inherits it unchanged.
 */
package com.rendara.superapp.base.act;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of every screen: the MVP base (BaseActivity) and the ViewBinding + ViewModel base
 * (BaseVmActivity) both extend it.
 */
public class BaseRootActivity extends AppCompatActivity {

    public BaseRootActivity() {
    }
}
