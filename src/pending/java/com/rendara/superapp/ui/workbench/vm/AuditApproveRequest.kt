package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Many same-typed String arguments are passed positionally, so reordering either list swaps fields
 * without a compile error. Only risk_id_txt and etAuditApprovalFile may be null.
 */
suspend fun auditApproveRequest(
    reviewId: Int,
    etReviewContentValue: Int,
    reviewLevme: Int,
    etReviewRemkValue: String,
    etReviewer: String,
    etReviewerPhone: String,
    etReviewerEmail: String,
    etReviewerDept: String,
    etReviewerDeptCode: String,
    etApprove: String,
    etApprovePhone: String,
    etApproveEmail: String,
    risk_id_txt: String?,
    etAuditApprovalFile: String?,
    isAllNotify: Boolean
): FawResult<Boolean> =
    CommonApiRepo.queryAuditApprove(
        reviewId,
        etReviewContentValue,
        reviewLevme,
        etReviewRemkValue,
        etReviewer,
        etReviewerPhone,
        etReviewerEmail,
        etReviewerDept,
        etReviewerDeptCode,
        etApprove,
        etApprovePhone,
        etApproveEmail,
        risk_id_txt,
        etAuditApprovalFile,
        isAllNotify
    )
