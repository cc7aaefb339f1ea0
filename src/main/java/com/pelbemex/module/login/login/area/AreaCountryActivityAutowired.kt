/*
 * Copies the "page_group_id" boolean extra from the launching intent into
 * AreaCountryActivity.pageGroupId, keeping the current value when the extra is absent.
 */
package com.pelbemex.module.login.login.area

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配
 */
class `AreaCountryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The argument must be an AreaCountryActivity, or this cast throws ClassCastException.
        val substitute = `object` as AreaCountryActivity

        //初始化参数
        substitute.pageGroupId = substitute.intent.getBooleanExtra("page_group_id", substitute.pageGroupId)
    }
}
