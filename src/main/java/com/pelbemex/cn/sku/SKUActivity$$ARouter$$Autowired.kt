package com.pelbemex.cn.sku

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SKUActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SKUActivity
        // A missing extra keeps the current value, the coin tab.
        substitute.pageChangeIndex = substitute.intent.getIntExtra("page_change_index", substitute.pageChangeIndex)
    }
}
