package com.pelbemex.module.group

/**
 * The room chat listener together with the id of the room it listens to.
 */
class OnRCChatListenerHolder(val listener: OnRCChatListener?, val gid: Long)
