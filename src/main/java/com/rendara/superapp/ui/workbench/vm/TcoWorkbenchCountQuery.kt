/*
 * Holds a user id and, when invoked, fetches that user's workbench counts from the repository,
 * returning its result as is.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean

class TcoWorkbenchCountQuery(private val userId: String) : suspend () -> FawResult<TcoWorkbenchCountBean> {

    override suspend fun invoke(): FawResult<TcoWorkbenchCountBean> {
        return CommonApiRepo.queryTcoWorkbenchCount(userId)
    }

}
