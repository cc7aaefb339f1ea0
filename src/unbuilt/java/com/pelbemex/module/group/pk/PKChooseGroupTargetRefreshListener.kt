package com.pelbemex.module.group.pk

class PKChooseGroupTargetRefreshListener(private val ct: PKChooseGroupTargetActivity) :
    o9.h_2 {
    override fun onLoadMore(ol: l9.f) {
        ol.setEnableRefresh(false)
        ct.loadGroups(2)
    }

    override fun onRefresh(ol: l9.f) {
        // Each direction disables the other; refresh also empties scrollId before requesting.
        ol.setEnableLoadMore(false)
        ct.scrollId = ""
        ct.loadGroups(3)
    }
}
