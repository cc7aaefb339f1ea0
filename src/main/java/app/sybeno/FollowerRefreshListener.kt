/*
 * Drives the followed-users list in the share dialog from the refresh layout. A refresh resets the
 * cursor and reloads, and a load-more continues from the stored cursor.
 */
package app.sybeno

import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowerRefreshListener(
    val fragment: GameRoomShareDialogFragment
) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Load-more is disabled while a refresh runs, so the two cannot overlap.
        refreshLayout.setEnableLoadMore(false)
        // An empty cursor makes loadFollowers fetch the first page.
        fragment.scrollCursor = ""
        fragment.loadFollowers(true)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Refresh is disabled during load-more for the same reason.
        refreshLayout.setEnableRefresh(false)
        fragment.loadFollowers(false)
    }

}
