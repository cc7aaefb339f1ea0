/*
 * Sets MicSeatSettingActivity.groupId from the page_group_id intent extra, falling back to the
 * field's current value; the target must be that activity, and a null groupId makes the !! throw.
 */
package com.pelbemex.module.group.mic_seat_setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MicSeatSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MicSeatSettingActivity
        activity.groupId =
            activity.intent.getLongExtra("page_group_id", activity.groupId!!)
    }
}
