package family.dialogs

import android.view.View

// kind 0 closes the dialog, any other kind submits the trimmed content first
class DialogClickListener(
    val dialog: FamilyNoticeDialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind 0 only closes. Any other kind closes even when callBack is null.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val result =  dialog.binding.etContent.text.toString().trim()
                (dialog.callBack)?.invoke(result)
                dialog.dismiss()
            }
        }
    }
}
