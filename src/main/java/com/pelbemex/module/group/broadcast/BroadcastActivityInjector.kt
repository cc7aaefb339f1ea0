/*
 * Copies route extras into BroadcastActivity: "isShowGiftDialog" and "broadcastId" are read from
 * its intent, and each field's current value serves as the default when the extra is missing.
 */
package com.pelbemex.module.group.broadcast

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入
 */
class `BroadcastActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the target is always a BroadcastActivity.
        val substitute = target as BroadcastActivity
        substitute.showGiftDialog = substitute.intent.getBooleanExtra("isShowGiftDialog", substitute.showGiftDialog)
        substitute.broadcastId = substitute.intent.getLongExtra("broadcastId", substitute.broadcastId)
    }
}
