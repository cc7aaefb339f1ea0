/*
 * Base view model that opts out of the event bus.
 */
package com.almefen.module.moment.details

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class MomentDetailsViewModel : BaseViewModel() {
    override fun isNeededEventBus(): Boolean = false
}
