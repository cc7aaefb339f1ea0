/*
 * Sets PKChooseGroupTargetActivity's groupId from the page_group_id extra, keeping its current
 * value when the extra is missing.
 */
package com.pelbemex.module.group.pk

import com.alibaba.android.arouter.facade.template.ISyringe

class `PKChooseGroupTargetActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PKChooseGroupTargetActivity
        substitute.groupId = substitute.intent.getLongExtra("page_group_id", substitute.groupId)
    }
}
