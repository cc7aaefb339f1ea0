/*
 * A message tab that accepts every chat message without filtering.
 */
package com.pelbemex.module.group.fragments.inner

import com.pelbemex.service.entity.IGroupChat

class RoomAllMsgFragment : RCItemFragment() {

    override fun shouldShowMessage(msg: IGroupChat): Boolean {
        return true
    }
}
