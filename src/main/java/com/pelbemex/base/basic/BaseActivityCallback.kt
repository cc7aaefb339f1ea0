/*
 * Routes a one-argument callback to a BaseActivity action chosen by type: 0 shows loading from a
 * Pair whose first is the cancelable flag and whose second is the message, 1 dismisses the dialog,
 * 2 finishes, and anything else presses back.
 */
package com.pelbemex.base.basic

class BaseActivityCallback(private val activity: BaseActivity<*, *>, private val type: Int) : Function1<Any, Unit> {


    override fun invoke(value: Any) {
        when (type) {
            0 -> activity.showLoading((value as Pair<Boolean, String>).second, value.first)

            1 -> activity.dismissDialog()

            2 -> activity.finish()

            else -> activity.onBackPressed()
        }
    }
}
