/*
 * Cancels the bottom sheet when a row is tapped, then writes an info log naming the sheet's class
 * and the caller: PrivacyActivity if an activity was given, NULL otherwise. Any exception from
 * either step is caught and reported through SharedHelpers, not rethrown.
 */
package com.pelbemex.module.mine.setting

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class PrivacyBottomAction1(private val activity: PrivacyActivity?) : AppBottomActionListener {
  override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
    // Dismisses the sheet and logs where the hide came from
    try {
      bottomSheet.cancel()
      // Runs only after cancel returns, so if cancel throws, this log is skipped and the error
      // path logs instead.
      LogHelper.i(
        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
          " fromClazzName=" + (if (activity != null) PrivacyActivity::class.java.name else "NULL")
      )
    } catch (e: Exception) {
      SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
    }
  }
}
