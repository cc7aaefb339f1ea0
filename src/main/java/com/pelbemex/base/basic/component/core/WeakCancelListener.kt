/*
 * Forwards cancel events to a weakly held listener; a null or collected listener makes onCancel do
 * nothing.
 */
package com.pelbemex.base.basic.component.core

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakCancelListener(listener: DialogInterface.OnCancelListener?) :
    DialogInterface.OnCancelListener {

    private val listenerRef = listener?.let { WeakReference(it) }

    override fun onCancel(dialog: DialogInterface) {
        listenerRef?.get()?.onCancel(dialog)
    }
}
