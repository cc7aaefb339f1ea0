package app.permission

import com.blankj.utilcode.util.a_2
import com.hjq.permissions.j0_2
import functions.NoArgFunction

class PermissionRequestCallback(val grantAction: NoArgFunction<Unit>, val permissions: Array<String>) : PermissionCallback {
    override
    fun onGranted(permissions: ArrayList<String?>?, allGranted: Boolean) {
        // A partial grant does nothing, and the passed-in list is not used.
        if (allGranted) {
            j0_2.d(a_2.h(), this.permissions.copyOf())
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
