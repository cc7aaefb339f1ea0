package com.pelbemex.service.entity

import r7.b

data class RedEnvelopeConfigItem(
    @b("switcher") val switcher: Boolean = false,
    @b("type") val type: Int = 0
) {
    /*是否是单聊红包*/
    fun isRedEnvelope(): Boolean {
        return type == 3
    }

    /**
     * Type 4; like type 3, it counts as open only when switcher is true.
     */
    fun isP2ALLRedEnvelope(): Boolean {
        return type == 4
    }

    /*是否打开单聊红包*/
    fun isP2PRedEnvelopeOpen() = isRedEnvelope() && switcher

    /*是否打开P2ALL红包*/
    fun isP2ALLRedEnvelopeOpen() = isP2ALLRedEnvelope() && switcher
}
