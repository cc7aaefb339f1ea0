/*
 * Supplier for the skin dialog fragment: mode 0 returns the selected skin id, and any other mode
 * returns the content LinearLayout.
 */
package com.pelbemex.module.group.dialog

import android.widget.LinearLayout
import com.pelbemex.module.group.GroupViewIds

internal class RedPacketSkinSupplier(
    private val fragment: RoomRedPacketSkinDialogFragment,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            // Null arguments give 0L through the elvis operator.
            0 -> fragment.arguments?.getLong("selected_skin_id_key") ?: 0L
            else -> fragment.view?.findViewById<LinearLayout>(GroupViewIds.room_skin_dialog_content)
        }
    }
}
