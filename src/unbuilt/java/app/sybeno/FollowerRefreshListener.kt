package app.sybeno

import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import o9.h_2

class FollowerRefreshListener(
    val fragment: GameRoomShareDialogFragment
) : h_2 {

    /**
     * Load-more is disabled and the cursor is reset, so the reload starts from the first page.
     */
    override fun onRefresh(refreshLayout: l9.f) {
        refreshLayout.setEnableLoadMore(false)
        fragment.nextCursor = ""
        fragment.loadFollowers(true)
    }

    /**
     * Refresh is disabled while the next page loads.
     */
    override fun onLoadMore(refreshLayout: l9.f) {
        refreshLayout.setEnableRefresh(false)
        fragment.loadFollowers(false)
    }

}
