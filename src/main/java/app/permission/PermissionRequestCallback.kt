/*
 * PermissionCallback that runs grantAction only when every requested permission is granted. On a
 * permanent denial it opens the settings page for the stored permissions from the top activity.
 */
package app.permission

import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.ActivityUtils

class PermissionRequestCallback(val grantAction: Function0<Unit>, val permissions: Array<String>) : PermissionCallback {
    override
    fun onGranted(permissions: ArrayList<String?>?, allGranted: Boolean) {
        // A partial grant does nothing.
        if (allGranted) {
            grantAction.invoke()
        }
    }

    override
    fun onDenied(deniedPermissions: List<String?>, quick: Boolean) {
        // Only a permanent denial (quick is true) opens the settings page.
        if (quick) {
            // Passes a copy of the stored array as the varargs.
            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), *this.permissions.copyOf())
        }
    }
}
