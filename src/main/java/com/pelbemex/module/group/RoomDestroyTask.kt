/*
 * An Rx Action that, when run, shuts down a RoomActivity's horse effect pool and then its user
 * enter reward view.
 */
package com.pelbemex.module.group

import io.reactivex.rxjava3.functions.Action

class RoomDestroyTask(val activity: RoomActivity) : Action {
    override fun run() {
        activity.binding.horseEffectPool.onDestroy()
        activity.binding.userEnterReward.onDestroy()
    }
}
