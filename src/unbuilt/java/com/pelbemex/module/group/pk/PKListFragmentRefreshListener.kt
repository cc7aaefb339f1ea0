package com.pelbemex.module.group.pk

class PKListFragmentRefreshListener(private val ft: PKListFragment) : o9.h_2 {
    override fun onLoadMore(ol: l9.f) {
        ol.setEnableRefresh(false)
        ft.loadPkList(2)
    }

    override fun onRefresh(ol: l9.f) {
        // Each direction disables the other; refresh also empties scrollType before requesting.
        ol.setEnableLoadMore(false)
        ft.scrollType = ""
        ft.loadPkList(3)
    }
}
