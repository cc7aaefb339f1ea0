/*
 * Pairs a message id with a sent value; chatRoomMsgId defaults to zero and can change later.
 */
package com.pelbemex.service.entity

data class RCMsgSendStateEvent(val imMessageId: Long, val sentMsgValue: Int, var chatRoomMsgId: Long = 0)
