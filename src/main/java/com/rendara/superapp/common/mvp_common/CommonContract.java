/*
 * Groups empty view and presenter roles that add nothing beyond the base view.
 */
package com.rendara.superapp.common.mvp_common;

import com.rendara.superapp.base.view.BaseView;

public interface CommonContract {
    interface ViewCollect extends BaseView {
    }
    interface Presenter{
    }
}
