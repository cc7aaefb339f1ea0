/*
 * Copies five launch-intent extras into RoomActivity fields by fixed keys when ARouter injects the
 * activity. Each read passes the field's current value as the default, so a field keeps its
 * initial value when its extra is absent.
 */
package com.pelbemex.module.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills RoomActivity's fields from the extras of its launch intent
class `RoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a RoomActivity.
        val targetContext = target as RoomActivity
        targetContext.roomGid = targetContext.intent.getLongExtra("page_group_id", targetContext.roomGid)
        // The game id is read as a Long, so a value stored under this key as another type is not
        // matched and the default is kept.
        targetContext.pendingGameType = targetContext.intent.getLongExtra("page_group_game_id", targetContext.pendingGameType)
        targetContext.pendingOpenGameView = targetContext.intent.getBooleanExtra("page_is_open_game_view", targetContext.pendingOpenGameView)
        targetContext.pendingModeSwitch = targetContext.intent.getIntExtra("page_group_pending_mode_switch_target", targetContext.pendingModeSwitch)
        targetContext.groupAlreadyIn = targetContext.intent.getBooleanExtra("page_group_already_in", targetContext.groupAlreadyIn)
    }
}
