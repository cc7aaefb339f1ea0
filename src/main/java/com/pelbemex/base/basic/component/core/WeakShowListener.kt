/*
 * Forwards show events to a weakly held listener; a null or collected listener makes onShow do
 * nothing.
 */
package com.pelbemex.base.basic.component.core

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakShowListener(listener: DialogInterface.OnShowListener?) :
    DialogInterface.OnShowListener {

    private val listenerRef = listener?.let { WeakReference(it) }

    override fun onShow(dialog: DialogInterface?) {
        listenerRef?.get()?.onShow(dialog)
    }
}
