/*
 * Receives Luban compression callbacks and, on success, passes the compressed file's path to the
 * activity's presenter, cast to CommonCostPresenter, for upload.
 */
package com.rendara.superapp.ui.cost

import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter

import java.io.File

import top.zibin.luban.OnCompressListener

class AlbumCompressListener2(private val activity: CostBillActivity) :
    OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(file: File) {
        (activity.mPresenter as CommonCostPresenter).uploadPic(path = file.path)
    }

    override fun onError(e: Throwable) {}
}
