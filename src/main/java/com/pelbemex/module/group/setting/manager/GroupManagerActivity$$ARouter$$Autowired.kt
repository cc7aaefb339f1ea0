/*
 * Copies the launching intent's page_group_id extra into the activity's groupId, using the current
 * groupId as the default when the extra is absent.
 */
package com.pelbemex.module.group.setting.manager

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public open class `GroupManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GroupManagerActivity

        // Parse basic type data.
        substitute.groupId = substitute.intent.getLongExtra("page_group_id", substitute.groupId!!)

    }
}
