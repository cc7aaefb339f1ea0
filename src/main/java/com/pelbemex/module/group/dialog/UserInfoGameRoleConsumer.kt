/*
 * Ignores the emitted item and builds a UserInfoMicOffAction. If the host is a RoomActivity whose
 * checkCaptainMicOff returns true for the user's gameRole, the action is only handed to that
 * check. Otherwise the action is invoked at once.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.service.entity.GroupUserInfo
import io.reactivex.rxjava3.functions.Consumer

class UserInfoGameRoleConsumer<T : Any>(
    private val fragment: UserInfoDialogFragment,
    private val info: GroupUserInfo
) : Consumer<T> {
    override fun accept(
        t: T,
    ) {
        val unMute = UserInfoMicOffAction(fragment)
        (fragment.context?.asFragmentActivity() as? RoomActivity)
            ?.takeIf { it.checkCaptainMicOff(info.gameRole, unMute) }
            ?: unMute()
    }
}
