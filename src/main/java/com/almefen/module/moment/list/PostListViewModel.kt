/*
 * Extends BaseViewModel and only overrides isNeededEventBus to return true.
 */
package com.almefen.module.moment.list

import com.pelbemex.base.basic.viewmodel.BaseViewModel

class PostListViewModel : BaseViewModel() {

    override fun isNeededEventBus() = true

}
