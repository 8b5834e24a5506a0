/*
 * An empty ViewModel subclass that holds no state and adds no behaviour.
 */
package com.rendara.superapp.base.vm;

import androidx.lifecycle.ViewModel;

/**
 * Root of the view-models; BaseFawViewModel adds the request handling.
 */
public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
    }
}
