/*
 * Routes two triggers on one GiftBoxListFragment to the same reload. A fragment result under any
 * request key and a pull-to-refresh both call loadGiftBoxList(false).
 */
package com.pelbemex.module.mine.store_user

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GiftBoxRefreshListener(
    val fragment: GiftBoxListFragment,
) : FragmentResultListener, OnRefreshListener {

    /**
     * Neither the request key nor the result bundle is read; any result delivered here reloads the
     * list.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        GiftBoxListFragment.run {
            fragment.loadGiftBoxList(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        GiftBoxListFragment.run {
            fragment.loadGiftBoxList(false)
        }
    }
}
