/*
 * Dispatches on type: 0 casts the argument to View and passes it to
 * RewardGiftWidgetNew.onGiftClick; any other code opens the profile for the effect's userId and
 * returns Unit.
 */
package com.pelbemex.cache.widget.reward

import android.view.View
import com.pelbemex.cache.entity.GiftRewardInfo
import kotlin.jvm.functions.Function1
import router.AppRouter

class ViewActionFunction(@JvmField val effect: GiftRewardInfo?, @JvmField val type: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> RewardGiftWidgetNew.onGiftClick(effect, p1 as View)
            else -> {
                AppRouter.openProfileCenter(effect?.userId)
                Unit
            }
        }
    }
}
