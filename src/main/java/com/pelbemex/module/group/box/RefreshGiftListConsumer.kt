package com.pelbemex.module.group.box

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.postEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that posts the selected gift list and finishes this activity.
 */
class RefreshGiftListConsumer<T : Any>(private val activity: LuckyBagGiftActivity) : Consumer<T> {
    override fun accept(t: T) {
        // Posted before finishing, so the adapter's data is read while the activity still exists.
        postEvent(activity.selectedGiftAdapter.data)
        ContextUtils.finishActivity(activity)
    }
}
