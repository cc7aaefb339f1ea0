/*
 * Holds one optional, mutable CGCText message, which is null by default.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.im.msg_cgc.CGCText

data class RCMsgAtStateChangedEvent(var message: CGCText?=null)
