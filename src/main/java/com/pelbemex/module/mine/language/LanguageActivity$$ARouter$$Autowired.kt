/*
 * Sets the language screen's pageOpenType from the "page_open_type" int extra, keeping its current
 * value when the extra is absent.
 */
package com.pelbemex.module.mine.language

import com.alibaba.android.arouter.facade.template.ISyringe

class `LanguageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LanguageActivity
        substitute.pageOpenType = substitute.intent.getIntExtra("page_open_type", substitute.pageOpenType)
    }
}
