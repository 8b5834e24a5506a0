package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

import com.google.gson.JsonObject

/** 头像上传 */
suspend fun avatarUploadFetch(file: java.io.File): FawResult<JsonObject> =
    CommonApiRepo.uploadAvatar(file)

/** WorkbenchVM.uploadAvatar 的请求 */
class AvatarUploadFetch(private val file: java.io.File) : suspend () -> FawResult<JsonObject> {
    override suspend fun invoke() = avatarUploadFetch(file)
}
