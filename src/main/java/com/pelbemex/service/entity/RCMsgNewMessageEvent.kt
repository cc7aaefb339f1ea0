/*
 * Holds one mutable integer state, which is zero unless the constructor sets it.
 */
package com.pelbemex.service.entity

data class RCMsgNewMessageEvent(var state:Int=0)
