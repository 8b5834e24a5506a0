/*
 * Submits an audit approval through the repository in two ways. A top-level function takes fifteen
 * values directly. A class captures fifteen values at construction and sends them when invoked.
 * Both return a Boolean wrapped in FawResult.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Forwards every argument unchanged and in the same order, and the two nullable strings may be
 * passed as null.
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

/** WorkbenchVM.submitAuditApproval 的请求 */
class AuditApproveRequest(
    private val approveType: Int,
    private val activate: Int,
    private val cardsId: Int,
    private val approvalRemarks: String,
    private val categoryCode: String,
    private val imgUrls: String?,
    private val voiceUrls: String?,
    private val videoUrls: String?,
    private val u_k: String?,
    private val typeJson: String?,
    private val ofa: String?,
    private val user: String?,
    private val pwd: String?,
    private val token: String?,
    private val pass: Boolean
) : suspend () -> FawResult<Boolean> {
    // Calls the repository directly instead of the top-level function and passes the constructor
    // fields strictly by position. The order of the constructor parameters therefore decides which
    // repository parameter each value fills, so reordering either list changes what is sent.
    override suspend fun invoke() = CommonApiRepo.queryAuditApprove(
        approveType, activate, cardsId, approvalRemarks, categoryCode, imgUrls, voiceUrls,
        videoUrls, u_k, typeJson, ofa, user, pwd, token, pass
    )
}
