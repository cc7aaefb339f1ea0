/*
 * Contract for permission results: the granted list with an all-granted flag, or the denied list.
 */
package app.permission

/**
 * 权限回调接口
 */
interface PermissionCallback {
    fun onGranted(permissions: ArrayList<String?>?, allGranted: Boolean)
    fun onDenied(deniedPermissions: List<String?>, quick: Boolean)
}
