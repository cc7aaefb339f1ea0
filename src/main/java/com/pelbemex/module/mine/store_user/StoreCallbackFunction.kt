/*
 * Shared callback for the user store screens. It reads targetObj as a GiftBoxListFragment or as a
 * UserStoreActivity, depending on kind. Both gift box branches end by setting the empty view and
 * calling finishRefreshLoad, so the refresh indicator is finished after either a failure or a
 * success. The page branch turns a tab index into a new fragment instance whose page arguments go
 * in a Bundle.
 */
package com.pelbemex.module.mine.store_user

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.DressingGiftBox

/**
 * Dispatches on kind. 0 handles a failed gift box load and expects a Throwable. 1 handles a loaded
 * gift box list and expects a List of DressingGiftBox. Any other value expects an Int tab index on a
 * UserStoreActivity and returns the Fragment for that page. A wrong argument type throws
 * ClassCastException.
 */
class StoreCallbackFunction(
    val targetObj: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val throwable = it as Throwable
            with(GiftBoxListFragment.Companion) {
                with(targetObj as GiftBoxListFragment) {
                    // On failure, the adapter's existing data is not touched; only the empty view
                    // and refresh state change.
                    adapter.showEmptyView(
                        imageRes = DrawableRes.ic_no_package,
                        textRes = StringRes.str_app_no_message_store)
                    binding.refreshLayout.finishRefreshLoad(true, false)
                }
            }
            Unit
        }

        1 -> {
            val items = it as List<DressingGiftBox>
            with(GiftBoxListFragment.Companion) {
                with(targetObj as GiftBoxListFragment) {
                    adapter.run {
                        // toMutableList makes a new list, so the adapter does not share the
                        // caller's items list.
                        setNewInstance(items.toMutableList())
                        // The empty view is configured after the new data is set, with the same
                        // image and text as the failure branch.
                        adapter.showEmptyView(
                            imageRes = DrawableRes.ic_no_package,
                            textRes = StringRes.str_app_no_message_store)
                    }
                    binding.refreshLayout.finishRefreshLoad(true, false)
                }
            }
            Unit
        }

        else -> {
            val index = it as Int
            val pages: List<UserStoreActivity.UserStorePage> =
                (targetObj as UserStoreActivity).pages
            // An out-of-range index falls back to the first page. For example, index 5 with three
            // pages builds the fragment for page 0. An empty pages list makes first() throw
            // NoSuchElementException.
            val page = pages.getOrNull(index)
            val target = page ?: pages.first()
            val fragment: Fragment = if (target.isGiftBoxPage) {
                with(GiftBoxListFragment.Companion) {
                    GiftBoxListFragment()
                }
            } else {
                val storeType = target.storeType
                when (storeType) {
                    // storeType 2 gets a UserStoreBubbleFragment with page_type 2 only; no
                    // page_type2 is set on this path.
                    2 -> {
                        with(UserStoreBubbleFragment) {
                            UserStoreBubbleFragment().also { bubbleFragment ->
                                bubbleFragment.arguments = Bundle().apply {
                                    putInt("page_type", 2)
                                }
                            }
                        }
                    }
                    else -> {
                        with(UserStoreFragment) {
                            UserStoreFragment().also { userStoreFragment ->
                                userStoreFragment.arguments = Bundle().apply {
                                    // A null storeType becomes page_type 0, and page_type2 is
                                    // always 0 here. For example, storeType 3 gives page_type 3
                                    // and page_type2 0.
                                    putInt("page_type", storeType ?: 0)
                                    putInt("page_type2", 0)
                                }
                            }
                        }
                    }
                }
            }
            fragment
        }
    }
}
