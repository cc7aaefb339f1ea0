/*
 * Base RewardLayout adapter with empty callbacks; subclasses may override onViewBound but not the
 * final onKickEnd and onComboEnd.
 */
package com.pelbemex.cache.widget.reward

import android.view.View
import com.zhangyf.gift.RewardLayout
import app.model.TimedEntity

abstract class AbstractRewardListener<T : TimedEntity> : RewardLayout.GiftAdapter<T> {

    open fun onViewBound(view: View) {
        // Do nothing
    }

    final override fun onKickEnd(callback: T) {
        // Do nothing
    }

    final override fun onComboEnd(callback: T) {
        // Do nothing
    }
}
