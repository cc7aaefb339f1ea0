/*
 * Pairs an on/off switcher with an integer type code; each open check needs the matching type and
 * switcher true, so a false switcher disables both whatever the type.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeConfigItem(
    @SerializedName("switcher") val switcher: Boolean = false,
    @SerializedName("type") val type: Int = 0
) {
    /*是否是单聊红包*/
    fun isRedEnvelope(): Boolean {
        return type == 3
    }

    fun isP2ALLRedEnvelope(): Boolean {
        return type == 4
    }

    /*是否打开单聊红包*/
    fun isP2PRedEnvelopeOpen() = isRedEnvelope() && switcher

    /*是否打开P2ALL红包*/
    fun isP2ALLRedEnvelopeOpen() = isP2ALLRedEnvelope() && switcher
}
