/*
 * Handles the outcome of the big-image load. Both paths hide the progress bar. Success shows the
 * bitmap. Failure reports the URL to Bugly and shows a dialog whose confirm button closes the
 * activity.
 */
package com.pelbemex.module.mine.image

import android.graphics.Bitmap
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.R
import com.tencent.bugly.crashreport.CrashReport

class BigImageLoadCallback(private val activity: BigImageActivity) : ImageLoader.ImageLoadListener {

    override fun onError(msg: String) {
        activity.binding.pbLoading.setGone()
        // An exception from the crash reporter is only printed, so the error dialog still appears.
        try {
            CrashReport.postCatchedException(Throwable("BigImageActivity loadImage fail url = " + activity.imageUrl))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        activity.getStringResFrom(R.string.str_app_load_err).also {
            activity.hostContext.showDialog(content = it, onConfirm = {
                activity.finish()
            })
        }
    }

    override fun onSuccess(bitmap: Bitmap) {
        activity.binding.pbLoading.setGone()
        if (bitmap != null) {
            activity.binding.photoView.setImageBitmap(bitmap)
        }
    }
}
