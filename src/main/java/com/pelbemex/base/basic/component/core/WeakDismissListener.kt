/*
 * Forwards dismiss events to a weakly held listener; when the listener is null or collected,
 * onDismiss does nothing.
 */
package com.pelbemex.base.basic.component.core

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakDismissListener(listener: DialogInterface.OnDismissListener?) :
    DialogInterface.OnDismissListener {

    private val listenerRef = listener?.let { WeakReference(it) }

    override fun onDismiss(dialog: DialogInterface?) {
        listenerRef?.get()?.onDismiss(dialog)
    }
}
