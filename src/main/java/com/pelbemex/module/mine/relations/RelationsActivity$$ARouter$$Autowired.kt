/*
 * Copies the page type and the "mid" string from the intent into the relations screen. Missing
 * extras keep the current values.
 */
package com.pelbemex.module.mine.relations

import com.alibaba.android.arouter.facade.template.ISyringe

class `RelationsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RelationsActivity
        val intent = substitute.intent
        substitute.pageChangeType = intent.getIntExtra("page_change_type", substitute.pageChangeType)
        substitute.mid = intent.getStringExtra("mid") ?: substitute.mid
    }
}
