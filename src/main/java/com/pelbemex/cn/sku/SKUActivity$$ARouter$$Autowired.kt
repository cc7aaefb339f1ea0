package com.pelbemex.cn.sku

import com.alibaba.android.arouter.facade.template.ISyringe

class `SKUActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SKUActivity
        // A missing extra keeps the current value, the coin tab.
        substitute.pageChangeIndex = substitute.intent.getIntExtra("page_change_index", substitute.pageChangeIndex)
    }
}
