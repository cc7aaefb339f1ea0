/*
 * Runnable that sets a QMUIAlphaTextView's enabled state when it runs; it is posted to the view so
 * the change lands on the UI thread.
 */
package com.pelbemex.module.login.login.verify

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView

class EnabledSetterRunnable(private val view: QMUIAlphaTextView, private val enabled: Boolean, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                view.isEnabled = enabled
            }

            else -> {
                view.isEnabled = enabled
            }
        }
    }
}
