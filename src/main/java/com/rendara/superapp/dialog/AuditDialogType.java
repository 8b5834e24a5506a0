package com.rendara.superapp.dialog;

/**
 * 申请审核 类型
 */

public enum AuditDialogType {
    /**
     * Pass selects the approval title and hint. Any other value shows the rejection texts.
     */
    Pass,//审核通过
    Refuse,//审核不通过
}
