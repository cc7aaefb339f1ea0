/*
 * Base builder for QMUI dialogs whose content comes from a ViewBinding inflate function; it also
 * implements IPriorityDialog. The final onCreateContent inflates the binding and lets the subclass
 * fill it in onBindDialog. It then attaches show, dismiss and cancel listeners and stores the
 * dialog. Later, onAfterCreate calls the second onCreateContent overload, and configRootLayout
 * calls adjustRootLayout. release detaches those listeners again.
 */
package com.pelbemex.base.dialog.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.dialog.IPriorityDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import app.dialog.listener.WeakDialogCancelListener
import app.dialog.listener.WeakDialogDismissListener
import app.dialog.listener.WeakDialogShowListener

abstract class BaseQMUIDialogBuilder<T : QMUIDialogBuilder<T>, VB : ViewBinding>(
    context: Context,
    private val inflate: (layoutInflater: LayoutInflater) -> VB
) : QMUIDialogBuilder<T>(context), IPriorityDialog {

    var binding: VB? = null
    val mBinding: VB? get() = binding
    var dialog: QMUIDialog? = null
    private var dismissCallback:(() -> Unit)? = null
    /**
     * The dialog field is stored only after onBindDialog, so inside that hook it still holds the
     * previous dialog or null. Use the dialog parameter there.
     */
    final override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        val inflater = LayoutInflater.from(context)
        val binding = inflate(inflater)
        this.binding = binding

        onBindDialog(dialog, parent, context, binding)

        dialog.setOnDismissListener(WeakDialogDismissListener(this, binding))
        dialog.setOnShowListener(WeakDialogShowListener(this))
        dialog.setOnCancelListener(WeakDialogCancelListener(this))
        this.dialog = dialog

        return binding.root
    }

    override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
        // Runs QMUI's own setup first, so adjustRootLayout can change what that setup applied.
        super.configRootLayout(rootLayout)
        adjustRootLayout(rootLayout)
    }

    /** Lets a dialog change its root layout (size limits and the like) as it is built. */
    open fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
    }

    override fun onAfterCreate(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
        super.onAfterCreate(dialog, rootLayout, context)
        onCreateContent(dialog, rootLayout, context)
    }

    /** Fills the content once the whole dialog, root layout included, is built. */
    open fun onCreateContent(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
    }

    open fun onBindDialog(dialog: QMUIDialog, parent: QMUIDialogView, context: Context?, binding: VB?) {
    }

    open fun onDialogShow() {}

    open fun onDialogCancel() {}

    /**
     * Only resultCode 0 runs the dismiss callback. For example, onDismissed(1) returns without
     * calling it.
     */
    open fun onDismissed(resultCode: Int) {
        if (resultCode == 0) {
            dismissCallback?.invoke()
        }
    }

    @CallSuper
    open fun release() {
        dialog?.let {
            it.setOnDismissListener(null)
            it.setOnShowListener(null)
            it.setOnCancelListener(null)
            it.setDismissMessage(null)
        }
        dialog = null
    }

    /**
     * Theme the dialog is created with; QMUI's own dialog theme unless setStyle gave another.
     */
    private var style: Int = com.qmuiteam.qmui.R.style.QMUI_Dialog

    @Suppress("UNCHECKED_CAST")
    fun setStyle(style: Int): T {
        this.style = style
        return this as T
    }

    /**
     * Calls create with the style current at call time, so setStyle must come before show.
     */
    override fun show(): QMUIDialog {
        val dialog = create(style)
        dialog.show()
        return dialog
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    override fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

}
