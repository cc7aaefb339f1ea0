/*
 * RxJava consumer that cancels the given QMUI dialog on each event. It logs the dialog class and
 * whether a kick-out builder was passed. A null dialog makes it do nothing, and an exception from
 * cancel is logged rather than thrown.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Cancels the dialog when an event arrives and logs the result.
 */
class DialogCancelConsumer<T : Any>(
  private val view: QMUIDialog?,
  private val cls: KickUserOutDialogBuilder?,
) : io.reactivex.rxjava3.functions.Consumer<T> {
  override fun accept(t: T) {
    val dialog = view ?: return
    try {
      dialog.cancel()
      LogHelper.i(
        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name +
          " fromClazzName=" + (if (cls != null) KickUserOutDialogBuilder::class.java.name else "NULL")
      )
    } catch (e: Exception) {
      SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
    }
  }
}
