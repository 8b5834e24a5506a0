package app.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.ui.login.entity.LoginDataItem;

import java.util.List;

/**
 * Lists saved login accounts, one row per LoginDataItem; only the account text is bound.
 */
public final class LoginAccountAdapter extends BaseQuickAdapter<LoginDataItem, BaseViewHolder> {
    public LoginAccountAdapter(List<LoginDataItem> data) {
        super(2131558668, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LoginDataItem item) {
        bindAccount(holder, item);
    }

    public final void bindAccount(BaseViewHolder holder, LoginDataItem item) {
        holder.setText(2131363474, item.getAccount());
    }
}
