/*
 * An empty Fragment subclass that adds no state or behaviour, so both fragment bases inherit it
 * unchanged.
 */
package com.rendara.superapp.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Root of every fragment: the MVP base (BaseFragment) and the ViewBinding + ViewModel base
 * (BaseVMFragment) both extend it.
 */
public class BaseRootFragment extends Fragment {

    public BaseRootFragment() {
    }
}
