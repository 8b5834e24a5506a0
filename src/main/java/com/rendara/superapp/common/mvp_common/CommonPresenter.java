/*
 * This presenter adds nothing to the base presenter; it only binds the base view it is given.
 */
package com.rendara.superapp.common.mvp_common;

import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;

public class CommonPresenter extends BasePresenter<BaseView> implements CommonContract.Presenter {

    public CommonPresenter(BaseView view) {
        super(view);
    }
}
