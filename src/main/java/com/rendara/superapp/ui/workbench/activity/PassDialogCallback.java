package com.rendara.superapp.ui.workbench.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * This is given to the pass dialog's builder. Its beforeDismiss override has an empty body.
 */
public final class PassDialogCallback extends SimpleCallback {

    @Override
    public void beforeDismiss(BasePopupView basePopupView) {
    }
}
