/*
 * Binds home message entities into info_list_item rows, showing each title, a fixed author label
 * and the entity's time.
 */
package com.rendara.superapp.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.entity.HomeMsgEntity;
import app.util.DateUtils;

import java.util.List;

public class FastMsgAdapter extends BaseQuickAdapter<HomeMsgEntity, BaseViewHolder> {

    public FastMsgAdapter(List<HomeMsgEntity> data) {
        super(R.layout.info_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMsgEntity item) {
        inject(helper,item);
    }

    private void inject(BaseViewHolder helper, HomeMsgEntity item){
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvAuthor,"示例车队");
        // A null time shows a dash. Otherwise DateUtils.getMilli converts the time to milliseconds
        // and getDateDotFromMilli formats it.
        if(item.getTime()!=null){
            helper.setText(R.id.tvDateChoose, DateUtils.getDateDotFromMilli(DateUtils.getMilli(item.getTime())));
        }else{
            helper.setText(R.id.tvDateChoose,"-");
        }

    }
}
