/*
 * Tags a received video URL bean with the channel index fixed at construction and publishes it on
 * the view model as Success.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.ui.risk.entity.VideoUrlBean

class VideoUrlConsumer(
    private val index: Int,
    private val vm: WorkbenchVM
) : (VideoUrlBean?) -> Unit {

    override fun invoke(t: VideoUrlBean?) {
        // With a null bean the tag is skipped, but Success(null) is still posted.
        t?.channel = index
        vm.videoUrl.value = Resource.Success(t)
    }
}
