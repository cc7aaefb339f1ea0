/*
 * Group-chat dice message; the default point is rolled per instance: nextDouble in [0,1) gives 1
 * to 6, e.g. 0.5*6+1=4, so "4".
 */
package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo
import kotlin.random.Random

/**
 * 群聊-筛子 点数 1-6
 */
data class CGCDice(val point:String? = (Random.nextDouble() * 6 + 1).toInt().toString()) : BaseUserInfo(), IGroupChat{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var finished = false
}
