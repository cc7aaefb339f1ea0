package app.permission

import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.ActivityUtils

class PermissionRequestCallback(val grantAction: Function0<Unit>, val permissions: Array<String>) : PermissionCallback {
    override
    fun onGranted(permissions: ArrayList<String?>?, allGranted: Boolean) {
        // A partial grant does nothing, and the passed-in list is not used.
        if (allGranted) {
            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), *this.permissions.copyOf())
        }
    }

    override
    fun onDenied(deniedPermissions: List<String?>, quick: Boolean) {
        // grantAction runs only when quick is true.
        if (quick) {
            grantAction.invoke()
        }
    }
}
