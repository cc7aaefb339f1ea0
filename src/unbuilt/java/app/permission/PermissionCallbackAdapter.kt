package app.permission

import com.hjq.permissions.f
import java.util.ArrayList

/**
 * 权限回调适配器
 */
class PermissionCallbackAdapter(val mCallback: PermissionCallback) : f {
    /**
     * Forwards both library callbacks unchanged to onGranted and onDenied.
     */
    override fun a(permissions: ArrayList<String?>?, all: Boolean) {
        mCallback.onGranted(permissions, all)
    }

    override fun b(deniedPermissions: ArrayList<String?>, quickDenied: Boolean) {
        mCallback.onDenied(deniedPermissions, quickDenied)
    }
}
