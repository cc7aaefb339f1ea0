/*
 * ARouter injector that copies the "page_family_id" Long extra into the activity's familyId and
 * keeps the current value when the extra is absent.
 */
package com.pelbemex.module.mine.family_new.center

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyNewCenterActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is anything other than
        // FamilyNewCenterActivity.
        target as FamilyNewCenterActivity

        target.familyId = target.intent.getLongExtra("page_family_id", target.familyId)
    }

}
