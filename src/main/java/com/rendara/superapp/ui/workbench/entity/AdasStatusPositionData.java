/*
 * Pairs an AdasStatusBean with an int position in one mutable holder. The constructor sets both,
 * and each getter and setter reads or replaces one field without any check.
 */
package com.rendara.superapp.ui.workbench.entity;

import com.rendara.superapp.ui.risk.entity.AdasStatusBean;

public final class AdasStatusPositionData {

    private AdasStatusBean data;
    private int position;

    public AdasStatusPositionData(AdasStatusBean data, int position) {
        this.data = data;
        this.position = position;
    }

    public final AdasStatusBean getData() {
        return data;
    }

    public final void setData(AdasStatusBean adasStatusBean) {
        this.data = adasStatusBean;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

}
