/*
 * Copies the page_type extra of the intent that started SudGameRecordActivity into its pageType,
 * keeping the field's own value when the extra is absent.
 */
package com.pelbemex.module.group.game.sud.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `SudGameRecordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SudGameRecordActivity
        substitute.pageType = substitute.intent.getIntExtra("page_type", substitute.pageType)
    }
}
