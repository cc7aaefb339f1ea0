package com.pelbemex.module.mine.store_user

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserStoreActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserStoreActivity
        substitute.initialPageIndex = substitute.intent.getIntExtra("page_change_index", substitute.initialPageIndex)
    }
}
