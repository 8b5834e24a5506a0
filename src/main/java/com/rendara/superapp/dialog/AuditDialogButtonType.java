package com.rendara.superapp.dialog;

/**
 * 审核弹窗 按钮类型
 */

public enum AuditDialogButtonType {
    /**
     * Tells the remark listener which button closed the dialog.
     */
    Confirm,//点击确定
    Cancel,//点击取消
}
