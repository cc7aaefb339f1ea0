/*
 * Process-wide red packet config, null until set by code such as RedPacketFetchJob.
 */
package com.pelbemex.module.group

import com.pelbemex.service.entity.RedPacketConfig

object RedPacketConfigHolder
{
    var config: RedPacketConfig? = null
}
