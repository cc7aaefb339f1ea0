/*
 * Reads bagId from the long extra "pageExtraParam", using the field's current value as the
 * default, so a missing extra changes nothing.
 */
package com.pelbemex.module.group.box.record

import com.alibaba.android.arouter.facade.template.ISyringe

class `LuckyBagRecordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LuckyBagRecordActivity
        val intent = substitute.intent
        substitute.bagId = intent.getLongExtra("pageExtraParam", substitute.bagId)
    }
}
