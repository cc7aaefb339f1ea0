/*
 * Adapts an optional RxJava Action into a view click lambda; null does nothing.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import io.reactivex.rxjava3.functions.Action

class ViewClickRunner(private val action: Action?) : (View) -> Unit {
    override fun invoke(view: View) {
        action?.run()
    }
}
