/*
 * Shows a bottom popup whose remark box is prefilled with the given text. The title and hint
 * depend on whether the audit is a pass or a refusal. Either button reports the audit type, which
 * button was pressed and the current text to the listener, and then dismisses the popup. The
 * listener is called without a null check, so callers must pass one.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.rendara.superapp.R;

/**
 * 申请审核 输入备注 dialog
 */

public final class AuditRemarkDialog extends BottomPopupView {

    private final OnAuditRemarkEnteredListener listener;

    private final String remark;

    private final AuditDialogType type;
    private RadioGroup rgDateType;
    private EditText editText;

    public AuditRemarkDialog(Context context, String remark, AuditDialogType auditDialogType, OnAuditRemarkEnteredListener listener) {
        super(context);
        this.listener = listener;
        this.remark = remark;
        this.type = auditDialogType;
    }

    public OnAuditRemarkEnteredListener getListener() {
        return listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_input_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Views are looked up after super.onCreate, once the layout from getImplLayoutId has been
        // inflated into the popup content.
        editText = getPopupContentView().findViewById(R.id.etRemark);
        editText.setText(remark);
        TextView tvTitle = getPopupContentView().findViewById(R.id.tvTitle);
        // Any type other than Pass, which here means Refuse, gets the refusal title and the "enter
        // rejection reason" hint.
        if (this.type == AuditDialogType.Pass) {
            tvTitle.setText(R.string.pass);
            editText.setHint("请输入备注");
        } else {
            tvTitle.setText(R.string.refuse);
            editText.setHint("请输入驳回原因");
        }
        TextView tvCancel = getPopupContentView().findViewById(R.id.tvCancel);
        TextView tvSave = getPopupContentView().findViewById(R.id.tvConfirm);
        // Cancel also reports the typed text, so listeners tell the two outcomes apart by the
        // button type, not by whether text is present.
        tvCancel.setOnClickListener(v -> {
            String content = editText.getText().toString();
            listener.onAuditRemarkEntered(type, AuditDialogButtonType.Cancel, content);
            dismiss();
        });
        tvSave.setOnClickListener(v -> {
            String content = editText.getText().toString();
            listener.onAuditRemarkEntered(type, AuditDialogButtonType.Confirm, content);
            dismiss();
        });
    }
}
