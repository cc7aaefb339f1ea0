/*
 * Forwards XXPermissions' OnPermissionCallback results unchanged to the app's own
 * PermissionCallback.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback
import java.util.ArrayList

/**
 * 权限回调适配器
 */
class PermissionCallbackAdapter(val mCallback: PermissionCallback) : OnPermissionCallback {
    override fun onGranted(permissions: ArrayList<String?>?, all: Boolean) {
        mCallback.onGranted(permissions, all)
    }

    /**
     * The ArrayList is passed on as a List.
     */
    override fun onDenied(deniedPermissions: ArrayList<String?>, quickDenied: Boolean) {
        mCallback.onDenied(deniedPermissions, quickDenied)
    }
}
