package com.pelbemex.module.group.pk

class PKChooseUserTargetRefreshListener(private val pt: PKChooseUserTargetActivity) :
    o9.h_2 {
    override fun onLoadMore(ol: l9.f) {
        ol.setEnableRefresh(false)
        pt.loadUsers(2)
    }

    override fun onRefresh(ol: l9.f) {
        // Each direction disables the other; refresh also empties scrollCursor before requesting.
        ol.setEnableLoadMore(false)
        pt.scrollCursor = ""
        pt.loadUsers(3)
    }
}
