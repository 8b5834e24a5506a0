/*
 * All the work happens in the constructor. Creating the object dismisses the activity's loading
 * dialog and opens the share dialog at once, so nothing needs calling afterwards.
 */
package com.rendara.superapp.ui.data.activity

import android.graphics.Bitmap
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.common.share.ShareHelper

/**
 * The last step of a report screen's share (FuelDetailActivity): closes the loading dialog that
 * the screenshot step opened and offers the composed image in the share dialog. Saving the image
 * is offered only when storage access was granted.
 */
class ShareImageTask(activity: BaseVmActivity<*, *>, bitmap: Bitmap, granted: Boolean) {
    init {
        activity.dismissLoadingDialog()
        ShareHelper.shareImageBitmap(activity, activity.getString(R.string.share), false, granted, bitmap)
    }
}
