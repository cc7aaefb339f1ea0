/*
 * Handles one page of the followed-users list for the share dialog. kind 0 merges the page into
 * the adapter, finishes the refresh layout with the server's hasMore, and stores the scroll cursor
 * for the next page. Any other kind only finishes the layout and refreshes the empty view.
 * FollowerRefreshListener sets the cursor and the reload flag that this callback relies on.
 */
package app.sybeno

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.service.entity.GroupInviteInfo
import com.talsavel.http.BaseListResult

//关注列表加载回调：kind 为 0 时处理加载结果，其他为加载失败
class FollowerLoadCallback(
    val fragment: GameRoomShareDialogFragment,
    val reload: Boolean,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        fragment.run {
            when (kind) {
                0 -> {
                    // The cast happens before the attached check, so a wrong arg throws even for a
                    // detached fragment.
                    val listResult = (arg as BaseListResult<GroupInviteInfo>)
                    if (isAdded && view != null) {
                        if (reload) {
                            // A reload clears the old rows first, so the first page replaces the
                            // list instead of adding to it.
                            userAdapter.data.clear()
                        }

                        for (user in listResult.list) {
                            // Users whose uid is already in the list are skipped, so overlapping
                            // pages add no duplicate rows. This scans the list once per incoming
                            // user.
                            if (!userAdapter.data.any { it.uid == user.uid }) {
                                userAdapter.addData(user)
                            }
                        }
                        binding.followerRefresh.finishRefreshLoad(reload, listResult.hasMore)
                        // The empty view is refreshed after the data changes, with an 80dp top
                        // padding.
                        userAdapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                        // The next load-more requests the page after this cursor.
                        scrollCursor = listResult.scroll
                    }
                }
                else -> {
                    if (isAdded && view != null) {
                        // Passes true where success passes hasMore. scrollCursor is left unchanged,
                        // so load-more retries the same page.
                        binding.followerRefresh.finishRefreshLoad(reload, true)
                        userAdapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                    }
                }
            }
        }
        return Unit
    }
}
