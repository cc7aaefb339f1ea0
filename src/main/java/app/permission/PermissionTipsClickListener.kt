/*
 * Click handler for a PermissionTipsFragment. Type 0 dismisses the dialog and reports 0 to
 * bindingHelper. Any other type dismisses it, reports 1 and, when the permission is RECORD_AUDIO,
 * opens this app's details page in system settings.
 */
package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.pelbemex.base.utils.permission.PermissionTipsFragment

/**
 * 权限提示弹窗点击监听
 */
class PermissionTipsClickListener(val permissionFragment: PermissionTipsFragment, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(clicked: Any?): Any? {
        // Throws ClassCastException if the argument is null or not a View.
        val view = clicked as View
        when (type) {
            0 -> {
                permissionFragment.dismiss()
                // bindingHelper is nullable; when it is null, nothing is reported.
                permissionFragment.bindingHelper?.invoke(0)
            }

            else -> {
                permissionFragment.dismiss()
                permissionFragment.bindingHelper?.invoke(1)
                if (permissionFragment.permissionName == Manifest.permission.RECORD_AUDIO) {
                    // Any failure while building or starting the settings intent is swallowed.
                    try {
                        //启动应用设置界面
                        val lIntent = Intent()
                        // NEW_TASK lets the intent start from any Context.
                        lIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        lIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                        lIntent
                            .setData(
                                Uri.fromParts("package", permissionFragment.context!!.packageName, null)
                            )
                        permissionFragment.requireContext().startActivity(lIntent)
                    } catch (lTh: Exception) {
                    }
                }
            }
        }
        // Returns Unit to satisfy the Function1<Any?, Any?> signature.
        return Unit
    }
}
