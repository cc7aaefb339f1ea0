/*
 * Sets GroupSettingActivity's roomInfo to the Parcelable under page_group_extend_info. A missing
 * extra leaves roomInfo null.
 */
package com.pelbemex.module.group.setting

import com.alibaba.android.arouter.facade.template.ISyringe

class `GroupSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupSettingActivity
        substitute.roomInfo = substitute.intent.getParcelableExtra("page_group_extend_info")
    }
}
