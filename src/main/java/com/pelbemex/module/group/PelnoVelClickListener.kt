/*
 * Handles a click for a finished combo response, with kind choosing the action and the clicked
 * view unused. Kind 0 posts a RoomEvent through EventBusUtils carrying the open-gift web route,
 * the response's category type and its pelnoVel id. Every other kind opens a
 * PelnoVelDetailDialogFragment for the response's combo batch.
 */
package com.pelbemex.module.group

import android.view.View
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDetailDialogFragment
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.local.RoomRoute

class PelnoVelClickListener(
    val response: PelnoVelComboOverResponse,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(p1: View?) {
        val response = this.response
        when (kind) {
            0 -> {
                EventBusUtils.postEvent(
                    RoomEvent.UpdateRoomExtraTaskParam(
                        RoomExtraTaskParam(
                            RoomRoute.WEB_TASK_ROUTE_OPEN_GIFT.value,
                            categoryType = response.categoryType,
                            pelnoVelId = response.pelnoVel.pelnoVelId
                        )
                    )
                )
                return
            }
            else -> {
                // The combo batch goes under the key "blind_box_combo_batch", and arguments are
                // set before showDialog so the fragment has them when it is created.
                val args = androidx.media3.exoplayer.audio.SharedHelpers.bundleOf("blind_box_combo_batch", response.comboBatch)
                val fragment = PelnoVelDetailDialogFragment()
                fragment.setArguments(args)
                DialogUtils.showDialog(fragment, null)
                return
            }
        }
    }
}
