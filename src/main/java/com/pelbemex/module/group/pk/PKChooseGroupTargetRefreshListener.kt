/*
 * Routes the refresh and load-more gestures of PKChooseGroupTargetActivity to loadGroups.
 */
package com.pelbemex.module.group.pk

class PKChooseGroupTargetRefreshListener(private val ct: PKChooseGroupTargetActivity) :
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    override fun onLoadMore(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Each gesture disables the other one, so refresh and load-more do not run together.
        ol.setEnableRefresh(false)
        PKChooseGroupTargetActivity.loadGroups(ct, false)
    }

    override fun onRefresh(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        ol.setEnableLoadMore(false)
        // A blank cursor makes the load callback clear the list before adding the new page.
        ct.scrollId = ""
        PKChooseGroupTargetActivity.loadGroups(ct)
    }
}
