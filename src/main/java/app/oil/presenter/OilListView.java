/*
 * Callbacks through which the fuel presenter hands the view a trend list and a paged change list,
 * each with a success flag.
 */
package app.oil.presenter;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;

import java.util.ArrayList;

/**
 * Desc : 油耗回调
 */
public interface OilListView extends BaseView {

    void onTrendList(boolean success, ApiMessage<ArrayList<OilTrendEntity>> callBack);

    void onChangeList(boolean success, ApiMessage<OilChangeListEntity> callBack);
}
