/*
 * Checks and requests the record-audio permission. The request either answers at once when the
 * permission is already held or goes through RxPermissions.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.module.mine.center.ResultCallback
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 权限请求工具类（单例）
 */
object PermissionHelper {

    /**
     * 检查是否有录音权限
     */
    @JvmStatic
    fun hasRecordAudioPermission(): Boolean {
        // Checks through PermissionUtils, so no Context argument is needed.
        return PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * 请求录音权限
     */
    @JvmStatic
    fun requestRecordAudio(activity: FragmentActivity, onGranted: Function1<Any?, Any?>) {
        // Fast path: onGranted gets true synchronously, and no request is made.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke(true)
            return
        }
        // Any exception thrown while starting the request is caught, and onGranted then gets
        // false.
        try {
            // Both the result handler and the error handler wrap the same onGranted in a
            // ResultCallback, built with 20 and 21 respectively.
            RxPermissions(activity).request(*arrayOf(Manifest.permission.RECORD_AUDIO)).subscribeObservableWithDefaults(
                { ResultCallback(20, onGranted).invoke(it) },
                { ResultCallback(21, onGranted).invoke(it) }
            )
        } catch (e: Exception) {
            onGranted.invoke(false)
        }
    }
}
