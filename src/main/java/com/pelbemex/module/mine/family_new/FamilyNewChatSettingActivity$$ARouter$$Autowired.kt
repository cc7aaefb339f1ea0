/*
 * Copies the family id, the power and the chat group id from the launching intent into the chat
 * settings screen. Absent extras keep the current values.
 */
package com.pelbemex.module.mine.family_new

import com.alibaba.android.arouter.facade.template.ISyringe

class `FamilyNewChatSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FamilyNewChatSettingActivity
        val intent = substitute.intent
        substitute.familyId = intent.getLongExtra("page_family_id", substitute.familyId)
        substitute.familyPower = intent.getIntExtra("page_family_power", substitute.familyPower)
        // A null string extra keeps the existing group id.
        substitute.familyGroupId = intent.getStringExtra("familyGroupId") ?: substitute.familyGroupId
    }
}
