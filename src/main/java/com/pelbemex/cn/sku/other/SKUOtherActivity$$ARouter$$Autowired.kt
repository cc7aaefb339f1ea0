/*
 * Fills SKUOtherActivity.friend from the Parcelable extra "pageExtraParam" of its intent, and
 * leaves it null if the extra is absent. The cast means inject takes only a SKUOtherActivity.
 */
package com.pelbemex.cn.sku.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SKUOtherActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SKUOtherActivity
        substitute.friend = substitute.intent.getParcelableExtra("pageExtraParam")
    }
}
