package com.pelbemex.module.mine.family_new.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyGlobalRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FamilyGlobalRankActivity
        // A missing extra keeps the current value, the first page.
        substitute.pageIndex = substitute.intent.getIntExtra("page_change_index", substitute.pageIndex)
    }
}
