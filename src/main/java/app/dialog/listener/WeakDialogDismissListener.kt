/*
 * On dismiss, calls onDismissed(0) then onDialogShow on the builder through a weak reference, so
 * the dialog doesn't keep the builder alive.
 */
package app.dialog.listener

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import java.lang.ref.WeakReference

class WeakDialogDismissListener(
    builder: BaseQMUIDialogBuilder<*, *>, val binding: ViewBinding?
) : DialogInterface.OnDismissListener {
    private val builderRef: WeakReference<BaseQMUIDialogBuilder<*, *>> = WeakReference(builder)
    override fun onDismiss(dialog: DialogInterface?) {
        builderRef.get()?.onDismissed(0)
        // Dereferenced again, so this call is skipped if the builder was collected after the
        // previous line.
        builderRef.get()?.onDialogShow()
    }
}
