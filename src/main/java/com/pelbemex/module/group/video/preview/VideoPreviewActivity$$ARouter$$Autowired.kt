package com.pelbemex.module.group.video.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPreviewActivity
        substitute.pageExtraParam = substitute.intent.extras?.getString("pageExtraParam", substitute.pageExtraParam) ?: substitute.pageExtraParam
    }
}
