/*
 * Fills MicSkinSettingActivity's pageGroupId from the launching intent's page_group_id extra.
 * pageGroupId must already be non-null, since it is the fallback.
 */
package com.pelbemex.module.group.micskin

import com.alibaba.android.arouter.facade.template.ISyringe

class `MicSkinSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MicSkinSettingActivity
        substitute.pageGroupId = substitute.intent.getLongExtra("page_group_id", substitute.pageGroupId!!)
    }
}
