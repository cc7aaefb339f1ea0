/*
 * Feeds values from the store screen back into PelbemexStoreActivity, chosen by actionType: 0
 * stores an Int tab index in lastTabIndex, 1 writes a Long into the gold label, and any other
 * value writes a Long into the ruby label.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreBinding

class StoreActivityCallback(val activity: PelbemexStoreActivity, val actionType: Int) : Function1<Any?, Any?> {

    // function.OneArgFunction
    override fun invoke(obj: Any?): Any? {
        when (this.actionType) {
            0 -> {
                val intValue = obj as Int
                activity.lastTabIndex = intValue
                return Unit
            }
            1 -> {
                val longValue = obj as Long
                (activity.binding as ActivityPelbemexStoreBinding).acChatStoreGoldTv.text = longValue.toString()
                return Unit
            }
            else -> {
                // Any actionType other than 0 or 1 reaches this branch; obj must be a Long, or the
                // cast throws.
                val longValue2 = obj as Long
                (activity.binding as ActivityPelbemexStoreBinding).acChatStoreRubyTv.text = longValue2.toString()
                return Unit
            }
        }
    }
}
