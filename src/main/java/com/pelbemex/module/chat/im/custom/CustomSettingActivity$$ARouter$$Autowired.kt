package com.pelbemex.module.chat.im.custom

import com.alibaba.android.arouter.facade.template.ISyringe

class `CustomSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CustomSettingActivity
        substitute.pageType = substitute.intent.getStringExtra("page_type") ?: substitute.pageType
    }
}
