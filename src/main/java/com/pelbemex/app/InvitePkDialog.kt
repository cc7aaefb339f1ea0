package com.pelbemex.app

import app.listener.getCurrentGroupId
import com.pelbemex.module.group.pk.PKInviteDialogBuilder
import com.pelbemex.service.entity.im.msg_10.IMPKInviteUser

/**
 * The PK invite from a user, shown over the current room for its group.
 */
object InvitePkDialog {

    /** Must run on the main thread with an activity open. */
    @JvmStatic
    fun newInstance(invite: IMPKInviteUser): PKInviteDialogBuilder =
        PKInviteDialogBuilder(tempActivity, getCurrentGroupId(), inviteUser = invite)
}
