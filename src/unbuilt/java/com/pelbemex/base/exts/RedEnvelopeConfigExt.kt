package com.pelbemex.base.exts

import com.pelbemex.service.entity.RedEnvelopeConfigItem
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.SettingConfig

object RedEnvelopeConfigExt {
    fun SettingConfig.getP2AllRedEnvelopeConfig(): RedEnvelopeConfigItem? {
        // When several configs match, the first one wins; null when none match.
        return this.redEnvelopeConfigs.firstOrNull {
            it.isP2ALLRedEnvelope
        }
    }

    fun SettingConfig.getRedEnvelopeConfig(): RedEnvelopeConfigItem? {
        return this.redEnvelopeConfigs.firstOrNull {
            it.isRedEnvelope
        }
    }

    fun RedEnvelopeImConfig.isSpecialSubType(): Boolean{
        // Only subType 2 counts as special.
        return this.subType == 2
    }
}
