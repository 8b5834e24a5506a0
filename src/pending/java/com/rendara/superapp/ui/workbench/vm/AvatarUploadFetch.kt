package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

import h.d.c.o_2

/** 头像上传 */
suspend fun avatarUploadFetch(file: java.io.File): FawResult<o_2> =
    CommonApiRepo.uploadAvatar(file)
