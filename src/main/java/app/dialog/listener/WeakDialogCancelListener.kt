/*
 * On cancel, calls onDismissed(1) on the builder unless it has already been garbage collected.
 */
package app.dialog.listener

import android.content.DialogInterface
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import java.lang.ref.WeakReference

class WeakDialogCancelListener(builder: BaseQMUIDialogBuilder<*, *>) : DialogInterface.OnCancelListener {
    /**
     * Held weakly so the dialog can't keep the builder alive.
     */
    private val builderRef: WeakReference<BaseQMUIDialogBuilder<*, *>> = WeakReference(builder)

    override fun onCancel(dialog: DialogInterface?) {
        builderRef.get()?.onDismissed(1)
    }

}
