package com.pelbemex.app

import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn

/**
 * The prompt for an invite to go on mic: Ok accepts it, Cancel declines it.
 */
object InviteMicDialog {

    /**
     * mode 0 asks for any free seat, mode 1 for the seat the invite names. Must run on the main
     * thread with an activity open.
     */
    @JvmStatic
    fun newInstance2(message: String, invite: IMInviteMicOn, mode: Int): MessageDialog.Builder {
        return MessageDialog.Builder(tempActivity)
            .setShowText(false)
            .setMessage(message)
            .setBtnOkListener { dialog, _ ->
                dialog.cancel()
                Request.doMicInviteHandle(invite, accept = true, withSeat = mode == 1)
            }
            .setBtnCancelListener { dialog, _ ->
                dialog.cancel()
                Request.doMicInviteHandle(invite, accept = false, withSeat = mode == 1)
            }
            .setTouchOutsideCancel(false)
    }
}
