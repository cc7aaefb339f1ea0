/*
 * Handles the result of a store list load for PelbemexStoreFragment. Code 0 treats the payload as
 * a list of AppStoreModel and fills the adapter. Any other code treats it as a Throwable. Both
 * paths set the no-package empty view and finish the refresh layout.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.AppStoreModel

class PelbemexStoreDataCallback(private val fragment: PelbemexStoreFragment, private val code: Int) :
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (code) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = p1 as List<AppStoreModel>
                fragment.adapter.setList(data)
                fragment.adapter.showEmptyView(
                    imageRes = R.drawable.ic_no_package,
                    textRes = R.string.str_app_no_message_store
                )
                fragment.binding.refreshLayout.finishRefreshLoad(true, false)
            }
            else -> {
                // The cast only asserts the type. A non-Throwable payload throws
                // ClassCastException here, before the empty view is set or the refresh is
                // finished.
                p1 as Throwable
                fragment.adapter.showEmptyView(
                    imageRes = R.drawable.ic_no_package,
                    textRes = R.string.str_app_no_message_store
                )
                fragment.binding.refreshLayout.finishRefreshLoad(true, false)
            }
        }
    }
}
