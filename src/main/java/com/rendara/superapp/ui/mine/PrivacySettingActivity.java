/*
 * Privacy settings screen with three items. Two of them open LinkActivity with a Link that carries
 * a title and a web page address, and the third shows a confirm popup about cancelling the
 * account. Click handling lives in static methods that take the activity as an argument, and
 * initListener binds them through lambdas. The popup's confirm and cancel callbacks are
 * onCancelAccountConfirm and onCancelAccountDismiss, whose bodies are empty. onResume and onPause
 * bracket a page-duration analytics event.
 */
package com.rendara.superapp.ui.mine;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.LinkActivity;
import com.rendara.superapp.ui.common.entity.Link;

import app.ui.binding.PrivacySettingBinding;

import app.util.statusbar.StatusBarUtils;

/**
 * 隐私设置
 */
public final class PrivacySettingActivity extends BaseVmActivity<PrivacySettingBinding, BaseFawViewModel> {

    @Override
    public PrivacySettingBinding getBinding() {
        return PrivacySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each lambda passes this activity and the clicked view to a static handler.
        getViewBinding().privacyAgreementItem.setOnClickListener(view -> openPrivacyAgreement(this, view));
        getViewBinding().serviceAgreementItem.setOnClickListener(view -> openServiceAgreement(this, view));
        getViewBinding().cancelAccountItem.setOnClickListener(view -> showCancelAccountDialog(this, view));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the duration started in onResume, using the privacy page keys and a "{}" payload.
        YKAnalysisEvent.onPageDurationEnd("privacy_settings_stay", "privacy_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    public static void openPrivacyAgreement(PrivacySettingActivity activity, View it) {
        // Builds a Link from 0, the privacy protocol string resource, a fixed page address and
        // null, then hands it to LinkActivity under the "link" extra.
        activity.startActivity(new Intent(activity.getMContext(), LinkActivity.class).putExtra("link", new Link(0, activity.getString(R.string.privacy_protocol), "https://portal.example/teamtools/app/PrivacyAgreement.htm", null)));
    }

    public static void openServiceAgreement(PrivacySettingActivity activity, View it) {
        // Works like openPrivacyAgreement but uses a hard-coded title instead of a string
        // resource, and the activity itself instead of getMContext() as the Intent context.
        activity.startActivity(new Intent(activity, LinkActivity.class).putExtra("link", new Link(0, "云帆用户注册登录协议", "https://portal.example/teamtools/app/ServiceSubscriptionAgreement.htm", null)));
    }

    public static void onCancelAccountConfirm() {
        // Intentionally empty.
    }

    public static void onCancelAccountDismiss() {
        // Intentionally empty.
    }

    public static void showCancelAccountDialog(PrivacySettingActivity activity, View it) {
        // isDestroyOnDismiss(true) releases the popup when it closes, so each tap builds a new
        // one.
        XPopup.Builder builder = new XPopup.Builder(activity.getMContext()).isDestroyOnDismiss(true);
        // One FALSE value serves both dismiss flags, so touching outside the popup and pressing
        // back both leave it open.
        Boolean bool = Boolean.FALSE;
        // The arguments are the title, the content, an empty cancel-button text, the
        // confirm-button text, the confirm and cancel callbacks, false for hiding the cancel
        // button, and a custom layout.
        BasePopupView popupView = builder.dismissOnTouchOutside(bool).dismissOnBackPressed(bool).asConfirm("申请账号注销", "如果您已经深思熟虑，确定放弃账户，您可通过拨打客服电话 400-000-0000 申请注销。" +
                        "我们将在7个工作日内为您处理完毕。注销后您账户相关的所有信息和数据将不可恢复。" +
                        "因您的账户申请注销对您造成的不利影响，云帆科技将不承担任何责任。", "", "我已知晓",
                () -> onCancelAccountConfirm(), () -> onCancelAccountDismiss(), false, R.layout.custom_confirm_popup);
        if (popupView != null) {
            popupView.show();
        }
    }
}
