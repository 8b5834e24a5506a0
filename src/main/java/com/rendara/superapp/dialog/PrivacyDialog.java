/*
 * Shows a consent dialog anchored to the bottom of the screen with agreement text and two buttons.
 * Two ranges of that text are clickable spans that open LinkActivity for the registration
 * agreement and the privacy agreement. The buttons only forward taps to listeners set by the
 * caller, and the dialog never dismisses itself. Both listeners must therefore be set before the
 * view can be tapped, because the click handlers call them without a null check. onCreate stores
 * the host activity, which is used as the source context for the link intents.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.LinkActivity;
import com.rendara.superapp.ui.common.entity.Link;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * @description：用户/隐私协议弹框
 */
public class PrivacyDialog extends AppCompatDialogFragment {
    /**
     * Log tag used in newInstance.
     */
    private static final String TAG = "PrivacyDialog";
    private Context context;
    /**
     * Null until setOnNegativeListener is called.
     */
    private OnNegativeListener mOnNegativeListener;
    /**
     * Null until setOnPositiveListener is called.
     */
    private OnPositiveListener mOnPositiveListener;

    private void initAgreeText(View view) {
        TextView textView = view.findViewById(R.id.tv_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("亲爱的用户，感谢您信任并使用鱼快运！\n\n我们依据相关法律法规要求制定了《鱼快用户注册登录协议》&《隐私协议》，请您在点击同意前仔细阅读并充分理解相关条款，尤其是以颜色或加粗进行标识的重要条款。\n为便于您理解隐私政策，特向您说明如下：\n\n1、为向您提供相关基本业务功能，我们会收集、处理您必要的个人信息；\n2、为了向您提供更契合您需求的页面展示（比如获取您的车辆定位、距离等），您需要授权我们获取您的位置权限，您有权拒绝或撤回授权，拒绝或撤回授权后会影响您使用我们的基本业务功能；\n3、我们会采取业界先进的安全措施保护您的信息安全；\n4、未经您同意，我们不会从第三方获取、共享或者向其提供您的信息；\n5、您可以查询、更正、删除您的个人信息或注销您的账号。\n\n如您对以上协议有任何疑问，您可以通过以上协议中的联系方式与我们取得联系。如您同意以上协议内容，请点击 同意 并开始使用我们的产品和服务！");
        // 《鱼快用户注册登录协议》 link
        spannableStringBuilder.setSpan(new ClickableSpan() {
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The link is coloured and not underlined, so it stands apart from the body text
                // without the default underline.
                textPaint.setColor(PrivacyDialog.this.getResources().getColor(R.color.text_blue));
                textPaint.setUnderlineText(false);
            }

            public void onClick(View view2) {
                // Passes a Link under the extra key "link" with the agreement's title and page
                // address.
                PrivacyDialog.this.startActivity(new Intent(PrivacyDialog.this.context, LinkActivity.class).putExtra("link", new Link(0, "鱼快用户注册登录协议", "https://docs.example/app/ServiceSubscriptionAgreement.htm", null)));
            }
        }, 35, 47, 0);
        // 《隐私协议》 link
        spannableStringBuilder.setSpan(new ClickableSpan() {
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(PrivacyDialog.this.getResources().getColor(R.color.text_blue));
                textPaint.setUnderlineText(false);
            }

            public void onClick(View view2) {
                PrivacyDialog.this.startActivity(new Intent(PrivacyDialog.this.context, LinkActivity.class).putExtra("link", new Link(0, "隐私协议", "https://docs.example/app/PrivacyAgreement.htm", null)));
            }
        }, 48, 54, 0);
        // Without LinkMovementMethod, taps would never reach the ClickableSpan onClick handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_negative)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PrivacyDialog.this.onNegativeClick(view2);
            }
        });
        ((TextView) view.findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PrivacyDialog.this.onPositiveClick(view2);
            }
        });
        // Runs after the buttons are wired, filling tv_content with the spanned agreement text.
        initAgreeText(view);
    }

    public static PrivacyDialog newInstance() {
        Log.d(TAG, "newInstance");
        PrivacyDialog privacyDialog = new PrivacyDialog();
        privacyDialog.setArguments(new Bundle());
        return privacyDialog;
    }

    private void onNegativeClick(View view) {
        // Leaves dismissal to the listener, because this dialog does not close itself.
        this.mOnNegativeListener.onClick();
    }

    private void onPositiveClick(View view) {
        this.mOnPositiveListener.onClick();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The dialog already exists at this point, so its window is made transparent and
        // full-width and anchored to the bottom (gravity 80, width -1, height -2).
        Window window = getDialog().getWindow();
        View inflate = layoutInflater.inflate(R.layout.dialog_privacy_agree, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.BottomDialog;
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        return inflate;
    }

    /**
     * Must be called before the negative button can be tapped.
     */
    public void setOnNegativeListener(OnNegativeListener onNegativeListener) {
        this.mOnNegativeListener = onNegativeListener;
    }

    /**
     * Must be called before the positive button can be tapped.
     */
    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }

    /**
     * Callback with no arguments, fired when the negative button is tapped.
     */
    public interface OnNegativeListener {
        void onClick();
    }

    /**
     * Callback with no arguments, fired when the positive button is tapped.
     */
    public interface OnPositiveListener {
        void onClick();
    }
}
