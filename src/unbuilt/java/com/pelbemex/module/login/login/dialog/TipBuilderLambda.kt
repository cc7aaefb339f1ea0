/*
 * Mirrors RegisterTipBuilderLambda case for case but reads context and sizes from a
 * TipDialogBuilder, so the resulting widths and margins depend on that builder's field values.
 * Case 0 copies the configured number and opens a WhatsApp chat when the package is found. Other
 * indices rewrite ConstraintLayout params in place.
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

/** 提示对话框的回调：0 复制 WhatsApp 号码并在已安装时打开 WhatsApp，其余调整各视图的布局参数。 */
class TipBuilderLambda(
    val builder: TipDialogBuilder,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as View
                val context = builder.context
                val serveice_whatsapp =
                    androidx.media3.exoplayer.audio.SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.serveice_whatsapp ?: ""
                // The intent gets its data only when the package is installed, and it is started
                // only inside that branch.
                val sendIntent = Intent(Intent.ACTION_VIEW)
                val isInstalled: Boolean
                try {
                    // The copy runs before the install check, so the number reaches the clipboard
                    // even when WhatsApp is missing.
                    ContextUtils.copyToClipboard(context, serveice_whatsapp)
                    isInstalled = try {
                        Utils.getApp().packageManager.getPackageInfo("com.whatsapp", 1)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (isInstalled) {
                        sendIntent.data =
                            Uri.parse("https://api.whatsapp.com/send?phone=" + serveice_whatsapp)
                        // The activity starts only when the context resolves to a
                        // FragmentActivity; otherwise the ?. skips the call.
                        ContextUtils.asFragmentActivity(context)?.startActivity(sendIntent)
                    }
                } catch (it: Exception) {
                }
                // Reached after the try block, so the success toast appears even if copying threw.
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
                // Default branch: any index beyond 3 sizes the view as an iconSize square with a
                // spacingSmall top margin.
                val params = p1 as ConstraintLayout.LayoutParams
                params.topMargin = builder.spacingSmall
                params.width = builder.iconSize
                params.height = builder.iconSize
            }
        }
    }
}
