/*
 * Load callback for UserStoreFragment. Kind 0 treats the input as the Throwable from a failed
 * load, and any other kind treats it as the loaded List of AppStoreModel. Both paths set the
 * adapter's empty view and end with finishRefreshLoad(true, false). Only the success path replaces
 * the adapter's data, through setList. The result is always Unit.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.AppStoreModel

class StoreListFunction(
    val fragment: UserStoreFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Throwable input throws ClassCastException before any UI change.
                val throwable = it as Throwable
                with(UserStoreFragment.Companion) {
                    fragment.adapter.showEmptyView(
                        imageRes = DrawableRes.ic_no_package,
                        textRes = StringRes.str_app_no_message_store)
                    fragment.binding.refreshLayout.finishRefreshLoad(true, false)
                }
            }

            else -> {
                // This cast does not check the element type; a wrong element type only fails
                // later, when an element is read as AppStoreModel.
                val list = it as List<AppStoreModel>
                with(UserStoreFragment.Companion) {
                    list.forEachIndexed { index2, _ ->
                        if (list.get(index2).inUse) {
                        }
                    }
                    fragment.adapter.run {
                        // The list comes straight from the input; the empty view is set after it,
                        // in the same way as the failure path.
                        setList(list)
                        fragment.adapter.showEmptyView(
                            imageRes = DrawableRes.ic_no_package,
                            textRes = StringRes.str_app_no_message_store)
                    }
                    fragment.binding.refreshLayout.finishRefreshLoad(true, false)
                }
            }
        }
        return Unit
    }
}
