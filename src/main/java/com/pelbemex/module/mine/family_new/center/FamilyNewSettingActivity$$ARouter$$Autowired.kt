/*
 * Copies the family id and the FamilySetting under "pageExtraParam" from the intent into the new
 * settings screen.
 */
package com.pelbemex.module.mine.family_new.center

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.FamilySetting

class `FamilyNewSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FamilyNewSettingActivity
        val intent = substitute.intent
        substitute.familyId = intent.getLongExtra("page_family_id", substitute.familyId)
        // A missing or other-typed extra keeps the current familySetting instead of clearing it.
        substitute.familySetting = intent.getSerializableExtra("pageExtraParam") as? FamilySetting ?: substitute.familySetting
    }
}
