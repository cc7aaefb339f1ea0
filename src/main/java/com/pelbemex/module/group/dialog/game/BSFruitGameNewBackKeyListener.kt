/*
 * Intercepts the back key on the new fruit game dialog and shows the builder's confirmation dialog
 * when the key is released.
 */
package com.pelbemex.module.group.dialog.game

import android.content.DialogInterface
import android.view.KeyEvent

class BSFruitGameNewBackKeyListener(private val builder: BSFruitGameNewDialogBuilder) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release is consumed, so the dialog's own back handling never sees it; other
        // keys and the press return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            builder.showConfirmDialog()
            return true
        }
        return false
    }
}
