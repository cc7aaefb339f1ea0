package com.pelbemex.module.mine.family_new

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.utils.GroupCallbackRunnable
import com.luck.picture.lib.entity.LocalMedia

/**
 * Type 1 is the failure callback and takes (Int code, String? error). Any other type takes
 * (LocalMedia, String? url). Other argument types make the casts throw.
 */
class FamilyAvatarUploadHandler(private val activity: FamilyNewCreateActivity, private val type: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item1: Any?, item2: Any?) {
        when (type) {
            1 -> {
                val code = item1 as Int
                val err = item2 as String?
                ToastHelper.showToastByLength(err, false)
                LogHelper.logMessage("family Avatar 开始更新服务器失败 err = $err")
                activity.dismissDialog()
            }

            else -> {

                val media = item1 as LocalMedia
                val url = item2 as String?
                LogHelper.logMessage("family Avatar 开始更新服务器头像 url = $url")

                // A null url triggers no update and dismisses no dialog here.
                if (url != null) {
                    AppExecutors.runOnMainThread(GroupCallbackRunnable(activity, url, 16))
                }
            }
        }
    }
}
