/*
 * A message tab that keeps only lucky gift messages and rejects all other types.
 */
package com.pelbemex.module.group.fragments.inner

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_10.LuckyGiftChatMsg

class RoomGiftMsgFragment : RCItemFragment() {

    override fun shouldShowMessage(msg: IGroupChat): Boolean {
        return msg is LuckyGiftChatMsg
    }
}
