package com.pelbemex.module.mine.store_user

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import l9.f
import o9.g_2

/**
 * A fragment result and a pull-to-refresh both reload the gift box list through the same call with
 * false.
 */
class GiftBoxRefreshListener(
    val fragment: GiftBoxListFragment,
) : FragmentResultListener, g_2 {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        GiftBoxListFragment.run {
            fragment.loadGiftBoxList(false)
        }
    }

    override fun onRefresh(refreshLayout: f) {
        GiftBoxListFragment.run {
            fragment.loadGiftBoxList(false)
        }
    }
}
