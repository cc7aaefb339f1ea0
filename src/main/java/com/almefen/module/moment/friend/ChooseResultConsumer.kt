/*
 * Handles an Rx emission from the friend picker by posting a ChooseResultEvent with code 1001 and
 * the activity's selectedFriends, then finishing the activity.
 */
package com.almefen.module.moment.friend

import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.ChooseResultEvent
import io.reactivex.rxjava3.functions.Consumer

class ChooseResultConsumer<T : Any>(
    val activity: FriendListActivity,
) : Consumer<T> {

    override fun accept(t: T) {
        // The item is cast to Unit, so any other emitted value throws ClassCastException.
        t as Unit
        with(activity) {
            postEvent(ChooseResultEvent(1001, selectedFriends))
            finishActivity()
        }
    }
}
