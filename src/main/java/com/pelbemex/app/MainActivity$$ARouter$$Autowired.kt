/*
 * Copies the "mainPageJumpLink" serializable intent extra into MainActivity.pageJumpLink when
 * ARouter injects the activity, fetching the serialization service first.
 */
package com.pelbemex.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.banner.BannerBaseItem

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target other than a MainActivity throws ClassCastException here.
        val target = `object` as MainActivity

        target.pageJumpLink = target.intent.getSerializableExtra("mainPageJumpLink") as BannerBaseItem?
    }
}
