/*
 * Request body holding a pile code plus current and size paging values, fixed at construction
 * because the class has no setters.
 */
package com.rendara.superapp.common.mvp_common.body;

import com.rendara.superapp.base.body.BaseBody;

public class ChargeHistoryBody extends BaseBody {
    public ChargeHistoryBody(String pileCode, int current, int size) {
        this.pileCode = pileCode;
        this.current = current;
        this.size = size;
    }

    private String pileCode;
    private int current;
    private int size;
}
