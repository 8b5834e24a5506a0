package com.rendara.superapp.ui.workbench.activity;

import com.lxj.xpopup.core.BasePopupView;

import h.g.b.d.i_2;

/**
 * This is given to the refuse dialog's builder. Its g override has an empty body.
 */
public final class RefuseDialogCallback extends i_2 {

    @Override
    public void g(BasePopupView basePopupView) {
    }
}
