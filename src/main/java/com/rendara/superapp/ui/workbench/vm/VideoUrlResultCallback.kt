/*
 * Handles a video URL response by tagging its data with the requested channel and publishing it to
 * WorkbenchVM.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.VideoUrlBean

class VideoUrlResultCallback(
    private val channel: Int,
    private val vm: WorkbenchVM
) : (FawResult<VideoUrlBean>?) -> Unit {

    override fun invoke(result: FawResult<VideoUrlBean>?) {
        // With a null result or null data, no channel is set and every field of the published
        // Failure becomes null.
        result?.data?.channel = channel
        vm.videoUrl.value = Resource.Failure(
            failMsg = result?.message,
            failCode = result?.code,
            data = result?.data
        )
    }
}
