/*
 * Callback that receives an audit dialog's type, the button pressed and the remark text entered.
 */
package com.rendara.superapp.dialog;

public interface OnAuditRemarkEnteredListener {
    void onAuditRemarkEntered(AuditDialogType auditDialogType, AuditDialogButtonType auditDialogButtonType, String strRemark);
}
