/*
 * Copies the route extras into FamilySettingNewActivity's familyId, familyPower and familyGroupId;
 * each field keeps its current value when its extra is absent.
 */
package com.pelbemex.module.mine.family.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilySettingNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as FamilySettingNewActivity
        substitute.familyId = substitute.intent.getLongExtra("page_family_id", substitute.familyId)
        substitute.familyPower = substitute.intent.getIntExtra("page_family_power", substitute.familyPower)
        // When the extras bundle is null, or the key is missing or null, the current familyGroupId
        // is kept.
        substitute.familyGroupId = (if (substitute.intent.extras != null) substitute.intent.extras!!.getString("familyGroupId", substitute.familyGroupId) else substitute.familyGroupId)!!
    }
}
