/*
 * Dialog that routes its cancel, dismiss and show listeners through weak wrappers. Each setter
 * first keeps the listener in a field, then hands super only the wrapper.
 */
package com.pelbemex.base.basic.component.core

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentDialog

// Wraps the listeners in weak references so that pending messages do not keep them alive; the dialog itself keeps them.
open class FixMemoryLeakDialog : ComponentDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * These fields hold the only strong references here, so a listener lives exactly as long as
     * the dialog.
     */
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    final override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
        // A null listener still gets a wrapper, which then does nothing.
        super.setOnCancelListener(WeakCancelListener(listener))
    }

    final override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(WeakDismissListener(listener))
    }

    final override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        super.setOnShowListener(WeakShowListener(listener))
    }
}
