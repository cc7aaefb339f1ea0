package com.pelbemex.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.module.mine.StringRes2

/**
 * Storage permission for saving pictures. From API 29 the shared pictures album needs no write
 * permission, so the check passes there without asking.
 */
object SystemUtils {

    const val REQUEST_CODE_STORAGE = 10086

    @JvmStatic
    fun checkStoragePermission(activity: Activity): Boolean =
        Build.VERSION.SDK_INT > 28 || ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Only asks; the caller saves on a later attempt once the permission is granted.
     */
    @JvmStatic
    fun applyStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_CODE_STORAGE
        )
    }
}

/**
 * Saves the bitmap as a JPEG into the pictures album and tells the user the outcome. A null bitmap
 * (nothing shown yet) gets the file-not-found message.
 */
fun saveImageToPictures(context: Context, bitmap: Bitmap?) {
    if (bitmap == null) {
        ToastHelper.showToastRes(StringRes2.rc_src_file_not_found)
        return
    }
    try {
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
        if (file != null) {
            ToastHelper.showToastByLength(context.getStringResFrom(StringRes2.rc_save_picture_at), false)
        } else {
            ToastHelper.showToastRes(StringRes2.rc_picture_save_error)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastHelper.showToastRes(StringRes2.rc_picture_save_error)
    }
}
