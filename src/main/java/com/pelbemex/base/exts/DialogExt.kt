package com.pelbemex.base.exts

import android.app.Dialog

/**
 * Hides the dialog: state 0 cancels it, any other state dismisses it. Each call is logged with the
 * dialog's class and the class it was hidden from; a failure is logged, not thrown.
 */
fun Dialog?.hideByState(state: Int = 0, from: Any? = null) {
    if (this == null) return
    val method = if (state == 0) "cancel" else "dismiss"
    val fromName = when (from) {
        null -> null
        is Class<*> -> from.name
        else -> from.javaClass.name
    }
    try {
        if (state == 0) cancel() else dismiss()
        LogHelper.i("弹窗 hideByState state=$state callMethodName=$method clazzName=${javaClass.name} fromClazzName=$fromName")
    } catch (e: Exception) {
        LogHelper.e(e, "弹窗 hideByState state=$state clazzName=${javaClass.name} err=$e")
    }
}

fun Dialog?.hideByState(from: Any?) = hideByState(0, from)
