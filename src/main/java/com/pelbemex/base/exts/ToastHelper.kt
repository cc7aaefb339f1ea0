/*
 * Shows centered toasts through ToastUtils with the fixed ColorRes2 background and text colors,
 * picking long or short duration from an explicit flag or the message length. Every toast that is
 * shown goes through showToastInternal, which posts itself again to the main-thread handler when
 * called from another thread. The top-level functions at the end forward to this object.
 */
package com.pelbemex.base.exts

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.pelbemex.base.ColorRes2

object ToastHelper {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isMainThread(): Boolean {
        // Looper.myLooper() is null on a thread without a looper, and that counts as not the main
        // thread.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    @JvmStatic
    fun showToastRes(messageId: Int) {
        // getStringRes resolves the id before the length rule in showToastByLength picks short or
        // long.
        val text = ContextUtils.getStringRes(messageId)
        showToastByLength(msg = text, showToastLong = false)
    }

    @JvmStatic
    fun showToast(messageId: Int) = showToastRes(messageId)

    @JvmStatic
    fun showToast(msg: String?, showToastLong: Boolean = false) = showToastByLength(msg, showToastLong)

    @JvmStatic
    fun showToastDefault(
        delay: Int,
        msg: String,
        showToastLong: Boolean
    ) {
        // Bit 2 of the mask forces a long toast
        val isLong = (delay and 2) != 0 || showToastLong
        showToastInternal(
            msg = msg,
            backgroundColor = ColorRes2.c_n70000000,
            showToastLong = isLong,
            textColor = ColorRes2.c_FFFFFFFF
        )
    }

    @JvmStatic
    fun showToastInternal(
        msg: String,
        backgroundColor: Int,
        showToastLong: Boolean,
        textColor: Int
    ) {
        if (!isMainThread()) {
            // The posted call runs on the main thread, so the check passes there and the toast is
            // shown after the current caller returns.
            mainHandler.post {
                showToastInternal(msg, backgroundColor, showToastLong, textColor)
            }
            return
        }

        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ContextUtils.getColorRes(backgroundColor))
            .setTextColor(ContextUtils.getColorRes(textColor))
            .setDurationIsLong(showToastLong)
            .show(msg)
    }

    /** A toast for developers: shown only while the debug flag is on, otherwise nothing. */
    fun showDebug(msg: String?) {
        if (isDebugEnabled()) showToastByLength(msg)
    }

    @JvmStatic
    fun showToastUnlessBusy(str: String?) {
        if (!isSpecialProvider()) {
            showToastByLength(str, showToastLong = false)
        }
    }

    @JvmStatic
    fun showToastByLength(msg: String?, showToastLong: Boolean = false) {
        if (msg.isNullOrEmpty()) return

        when {
            showToastLong -> {
                showToastDefault(
                    delay = 124,
                    msg = msg,
                    showToastLong = true
                )
            }
            // Example: "Saved" (5 chars) passes 124 and stays short; a 12-character message passes
            // 126 and is shown long.
            msg.length <= 10 -> {
                showToastDefault(
                    delay = 124,
                    msg = msg,
                    showToastLong = false
                )
            }
            else -> {
                showToastDefault(
                    delay = 126,
                    msg = msg,
                    showToastLong = false
                )
            }
        }
    }
}

val mainHandler: Handler
    get() = ToastHelper.mainHandler

fun isMainThread(): Boolean = ToastHelper.isMainThread()

fun showToastRes(messageId: Int) = ToastHelper.showToastRes(messageId)

fun showToast(messageId: Int) = ToastHelper.showToastRes(messageId)

fun showToast(msg: String?, showToastLong: Boolean = false) = ToastHelper.showToastByLength(msg, showToastLong)

fun showToastByLength(msg: String?, showToastLong: Boolean = false) = ToastHelper.showToastByLength(msg, showToastLong)

fun String?.showToastUnlessBusy() = ToastHelper.showToastUnlessBusy(this)

fun postDelayedOnMain(delayMillis: Long, action: () -> Unit) {
    // Uses the same main-thread handler as the toasts, so the action runs on the main thread after
    // delayMillis, whatever thread the caller is on.
    ToastHelper.mainHandler.postDelayed(action, delayMillis)
}
