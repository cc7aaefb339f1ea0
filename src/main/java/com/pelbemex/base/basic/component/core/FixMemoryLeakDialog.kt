package com.pelbemex.base.basic.component.core

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentDialog

// Wraps the listeners in weak references so that the dialog does not keep them alive.
open class FixMemoryLeakDialog : ComponentDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    final override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // A null listener still installs a wrapper that does nothing.
        super.setOnCancelListener(WeakCancelListener(listener))
    }

    final override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(WeakDismissListener(listener))
    }

    final override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(WeakShowListener(listener))
    }
}
