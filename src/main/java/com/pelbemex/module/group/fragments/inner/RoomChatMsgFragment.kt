/*
 * A message tab that keeps only text, image, dice and number chat messages and filters out every
 * other type.
 */
package com.pelbemex.module.group.fragments.inner

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.pelbemex.service.entity.im.msg_cgc.CGCText

class RoomChatMsgFragment : RCItemFragment() {

    override fun shouldShowMessage(msg: IGroupChat): Boolean {
        return msg is CGCText || msg is CGCImage || msg is CGCDice || msg is CGCNumber
    }
}
