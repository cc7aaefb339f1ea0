/*
 * Closes the invite confirmation dialog without inviting anyone; it is the cancel button.
 */
package com.pelbemex.module.mine.relationship

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class RelationshipInviteDismissListener() : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
    }
}
