package com.rendara.superapp.ui.workbench.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * This is given to the refuse dialog's builder. Its beforeDismiss override has an empty body.
 */
public final class RefuseDialogCallback extends SimpleCallback {

    @Override
    public void beforeDismiss(BasePopupView basePopupView) {
    }
}
