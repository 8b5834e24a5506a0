package com.rendara.superapp.ui.workbench.activity;

import com.lxj.xpopup.core.BasePopupView;

import h.g.b.d.i_2;

/**
 * This is given to the pass dialog's builder. Its g override has an empty body.
 */
public final class PassDialogCallback extends i_2 {

    @Override
    public void g(BasePopupView basePopupView) {
    }
}
