package com.pelbemex.module.mine.family_new.rank

import com.alibaba.android.arouter.facade.template.ISyringe

class `FamilyGlobalRankActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FamilyGlobalRankActivity
        // A missing extra keeps the current value, the first page.
        substitute.pageIndex = substitute.intent.getIntExtra("page_change_index", substitute.pageIndex)
    }
}
