/*
 * Fun interface through which a dialog is handed a no-argument dismiss callback.
 */
package com.pelbemex.base.dialog

/**
 * 带优先级的弹窗
 */
fun interface IPriorityDialog {

    fun setDismissCallback(dismissCallback: () -> Unit)

}
