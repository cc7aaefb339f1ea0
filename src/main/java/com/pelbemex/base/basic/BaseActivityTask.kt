/*
 * A Runnable that dismisses the BaseActivity's current dialog for FLAG_ACTIVITY_TASK_DISMISS and
 * dismisses all of its dialogs for any other type value.
 */
package com.pelbemex.base.basic

class BaseActivityTask(private val activity: BaseActivity<*, *>, private val type: Int) : Runnable {

    companion object {
        const val FLAG_ACTIVITY_TASK_DISMISS = 0
        const val FLAG_ACTIVITY_TASK_DISMISS_ALL = 1
    }

    override fun run() {
        when (type) {
            FLAG_ACTIVITY_TASK_DISMISS -> activity.dismissDialog()
            else -> activity.dismissAllDialogs()
        }
    }
}
