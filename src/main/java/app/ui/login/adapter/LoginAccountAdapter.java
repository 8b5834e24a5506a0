/*
 * Shows login accounts in rows of the account item layout, writing each item's account string into
 * the row's account text view; convert only delegates to bindAccount, which can also be called on
 * a holder directly.
 */
package app.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.login.entity.LoginDataItem;

import java.util.List;

public final class LoginAccountAdapter extends BaseQuickAdapter<LoginDataItem, BaseViewHolder> {
    public LoginAccountAdapter(List<LoginDataItem> data) {
        super(R.layout.item_login_account, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LoginDataItem item) {
        bindAccount(holder, item);
    }

    public final void bindAccount(BaseViewHolder holder, LoginDataItem item) {
        holder.setText(R.id.tv_account, item.getAccount());
    }
}
