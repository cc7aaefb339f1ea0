package com.pelbemex.module.mine.store

import com.alibaba.android.arouter.facade.template.ISyringe

class `PelbemexStoreActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PelbemexStoreActivity
        substitute.pageChangeIndex = substitute.intent.getIntExtra("page_change_index", substitute.pageChangeIndex)
    }
}
