/*
 * Copies the group id and group name from the launching intent into GroupNameUpdateActivity, and
 * each keeps its current value when its extra is missing.
 */
package com.pelbemex.module.group.setting.update

import com.alibaba.android.arouter.facade.template.ISyringe

class `GroupNameUpdateActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupNameUpdateActivity
        val intent = substitute.intent
        // groupId must be non-null before injection, since it serves as the default.
        substitute.groupId = intent.getLongExtra("page_group_id", substitute.groupId!!)
        substitute.name = intent.getStringExtra("page_group_update_name") ?: substitute.name
    }
}
