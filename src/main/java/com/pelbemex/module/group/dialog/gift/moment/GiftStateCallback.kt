/*
 * Writes asynchronous results into the builder by type: 0 sets the send type, 1 the ruby balance
 * and 2 the coin balance, and any other type attaches the gift category list.
 */
package com.pelbemex.module.group.dialog.gift.moment

import com.pelbemex.service.entity.GiftCategory

class GiftStateCallback(private val builder: BottomSheetMomentGiftBuilder, private val type: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (type) {
            0 -> {
                builder.sendType = t as Int
            }

            1 -> {
                builder.rubyBalance = t as Long
                builder.refreshBalance()
            }

            2 -> {
                builder.coinBalance = t as Long
                builder.refreshBalance()
            }

            else -> {
                // Set before attaching, so onShow skips later loads even if attaching throws.
                builder.dataLoaded.set(true)
                @Suppress("UNCHECKED_CAST")
                builder.binding!!.categorysContainer.attachData(t as List<GiftCategory>)
            }
        }
    }
}
