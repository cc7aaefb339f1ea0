/*
 * Copies intent extras into BigImageActivity's public fields. A field keeps its current value when
 * its extra is absent.
 */
package com.pelbemex.module.mine.image

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val ti = target as BigImageActivity
        // A missing bundle, missing key or null string leaves imageUrl unchanged.
        ti.imageUrl = ti.intent.extras?.getString("page_big_image_url", ti.imageUrl) ?: ti.imageUrl
        ti.pageType = ti.intent.getIntExtra("page_type", ti.pageType)
        ti.saveEnabled = ti.intent.getBooleanExtra("page_big_image_save", ti.saveEnabled)
    }
}
