/*
 * On show, calls onDismissed(2) then onDialogCancel on a weakly held builder; each call is skipped
 * if the builder has been garbage collected.
 */
package app.dialog.listener

import android.content.DialogInterface
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import java.lang.ref.WeakReference

class WeakDialogShowListener(builder: BaseQMUIDialogBuilder<*, *>) : DialogInterface.OnShowListener {
    private val builderRef: WeakReference<BaseQMUIDialogBuilder<*, *>> = WeakReference(builder)

    override fun onShow(dialog: DialogInterface?) {
        builderRef.get()?.onDismissed(2)
        builderRef.get()?.onDialogCancel()
    }
}
