package com.pelbemex.module.group

import tasks.VoidTask

class RoomDestroyTask(val activity: RoomActivity) : VoidTask {
    /**
     * Releases the horse effect pool and user enter reward views of the room binding.
     */
    override fun run() {
        activity.binding.horseEffectPool.onDestroy()
        activity.binding.userEnterReward.onDestroy()
    }
}
