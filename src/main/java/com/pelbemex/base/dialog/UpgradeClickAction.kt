/*
 * Handles a tap on the upgrade button. When the update is an APK download or the build is
 * official, it opens apkUrl. Otherwise it hands off through openStore and may then cancel the
 * dialog.
 */
package com.pelbemex.base.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.openStore
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class UpgradeClickAction<T : Any>(
    private val builder: UpgradeDialogBuilder,
    private val context: Context?,
    private val dialog: QMUIDialog?
) : Consumer<T> {
    override fun accept(it: T) {
        // For these cases the dialog stays open. A failed launch, such as no app able to view the
        // link, is only printed.
        if (builder.upgradeInfo.isDownApk() || builder.isOfficial) {
            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builder.upgradeInfo.apkUrl)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        builder.upgradeInfo.openStore()
        // The dialog is cancelled only when suggestUpdate() is true. That is the same condition
        // under which the builder shows the close button.
        if (builder.upgradeInfo.suggestUpdate()) {
            if (dialog != null) {
                try {
                    dialog.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
                            " fromClazzName=" + UpgradeDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
            }
        }
    }
}
