/*
 * RegisterTipDialogBuilder builds this with a fixed caseIndex, so each instance does one job. Case
 * 0 handles a tap on the WhatsApp row. Every other index edits the ConstraintLayout params that
 * updateConstraintLayoutParams passes in, reading the builder's scaled fields at call time.
 */
package com.pelbemex.module.login.login.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.login.LoginStrings
import com.blankj.utilcode.util.Utils

/** 注册提示对话框的回调：0 复制 WhatsApp 号码并在已安装时打开 WhatsApp，其余调整各视图的布局参数。 */
class RegisterTipBuilderLambda(
    val builder: RegisterTipDialogBuilder,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as View
                val context = builder.context
                // The number is read from the dynamic config again on each tap, and is empty when
                // the config or its field is null.
                val serveice_whatsapp =
                    androidx.media3.exoplayer.audio.SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.serveice_whatsapp ?: ""
                val sendIntent = Intent(Intent.ACTION_VIEW)
                val isInstalled: Boolean
                // Any Exception from copying, the package lookup or starting the activity is
                // swallowed, so the toast below still runs.
                try {
                    ContextUtils.copyToClipboard(context, serveice_whatsapp)
                    isInstalled = try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that case maps to false.
                        Utils.getApp().packageManager.getPackageInfo("com.whatsapp", 1)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (isInstalled) {
                        sendIntent.data =
                            Uri.parse("https://api.whatsapp.com/send?phone=" + serveice_whatsapp)
                        ContextUtils.asFragmentActivity(context)?.startActivity(sendIntent)
                    }
                } catch (it: Exception) {
                }
                // The toast is shown after the try block, whether or not the copy or the launch
                // succeeded.
                ToastHelper.showToastRes(LoginStrings.str_app_group_info_copy_success)
            }
            1 -> {
                val params = p1 as ConstraintLayout.LayoutParams
                params.width = builder.dialogWidth
            }
            2 -> {
                val params = p1 as ConstraintLayout.LayoutParams
                params.topMargin = builder.spacingLarge
            }
            3 -> {
                val params = p1 as ConstraintLayout.LayoutParams
                params.topMargin = builder.spacingMedium
                params.bottomMargin = builder.spacingSmall
            }
            else -> {
                // Any index other than 0 to 3 lands here. The builder passes 4 for the close icon,
                // which gets a square iconSize and a spacingSmall top margin.
                val params = p1 as ConstraintLayout.LayoutParams
                params.topMargin = builder.spacingSmall
                params.width = builder.iconSize
                params.height = builder.iconSize
            }
        }
    }
}
