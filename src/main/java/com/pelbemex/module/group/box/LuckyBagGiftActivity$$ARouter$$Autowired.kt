/*
 * Copies the "pageExtraParam" string extra into extraParam; when the intent lacks it, the field
 * keeps its current value.
 */
package com.pelbemex.module.group.box

import com.alibaba.android.arouter.facade.template.ISyringe

class `LuckyBagGiftActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LuckyBagGiftActivity
        substitute.extraParam = substitute.intent.getStringExtra("pageExtraParam") ?: substitute.extraParam
    }
}
