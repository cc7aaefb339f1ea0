/*
 * Fills GroupThemeActivity's groupId from page_group_id. groupId must be non-null beforehand,
 * because it is the fallback.
 */
package com.pelbemex.module.group.theme

import com.alibaba.android.arouter.facade.template.ISyringe

class `GroupThemeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupThemeActivity
        substitute.groupId = substitute.intent.getLongExtra("page_group_id", substitute.groupId!!)
    }
}
