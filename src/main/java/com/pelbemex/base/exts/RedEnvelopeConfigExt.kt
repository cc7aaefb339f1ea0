/*
 * Looks up red envelope entries in a SettingConfig: each getter returns the first config whose
 * predicate matches, or null when none match. isSpecialSubType is true only when subType is 2.
 */
package com.pelbemex.base.exts

import com.pelbemex.service.entity.RedEnvelopeConfigItem
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.SettingConfig

fun SettingConfig.getP2AllRedEnvelopeConfig(): RedEnvelopeConfigItem? {
    return this.redEnvelopeConfigs.firstOrNull {
        it.isP2ALLRedEnvelope()
    }
}

fun SettingConfig.getRedEnvelopeConfig(): RedEnvelopeConfigItem? {
    return this.redEnvelopeConfigs.firstOrNull {
        it.isRedEnvelope()
    }
}

val RedEnvelopeImConfig.isSpecialSubType: Boolean
    get() = this.subType == 2
