/*
 * Fills GroupBlackActivity's groupId from page_group_id. groupId must be non-null beforehand,
 * because its current value is the fallback.
 */
package com.pelbemex.module.group.setting.black

import com.alibaba.android.arouter.facade.template.ISyringe

class `GroupBlackActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupBlackActivity
        substitute.groupId = substitute.intent.getLongExtra("page_group_id", substitute.groupId!!)
    }
}
