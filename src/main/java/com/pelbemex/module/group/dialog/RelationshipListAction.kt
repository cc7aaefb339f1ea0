/*
 * One-argument callback whose mode decides how the argument is read: 0 as a load error, 1 as a
 * relationship response, anything else as a view click. Both load modes clear the page's loading
 * flag, mark it loaded, fill its adapter and set its empty view. They then pass the list to the
 * pager adapter's pending selection and refresh the item at position. target and sender are held
 * as Any and cast per mode, so whoever creates this must pair mode with matching objects.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.UserRelationshipItem
import com.pelbemex.service.entity.UserRelationshipResponse

class RelationshipListAction(
    private val target: Any,
    private val sender: Any,
    private val position: Int,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                val throwable = arg as Throwable
                val target = target as SwitchRelationshipPageState
                val sender = sender as SwitchRelationshipPagerAdapter
                target.loading = false
                target.loaded = true
                // An error is shown as an empty page, with the same empty view an empty successful
                // result gets.
                target.adapter.setList(ArrayList())
                target.adapter.showEmptyView(
                    textRes = R.string.str_app_relationship_no_relationship,
                    topPadding = dpToPx(48)
                )
                sender.dispatchPendingSelection(position, emptyList<UserRelationshipItem>())
                sender.notifyItemChanged(position)
            }
            1 -> {
                val response = arg as UserRelationshipResponse
                val target = target as SwitchRelationshipPageState
                val sender = sender as SwitchRelationshipPagerAdapter
                target.loading = false
                target.loaded = true
                val tab = target.tab
                // The tab's type is the value compared with the adapter's targetPosition.
                val selectedPosition = tab.type
                val dataList = response.list.toMutableList()
                var matchIndex = -1
                // Reordering happens only on the targeted page and only when targetUserId is
                // positive; 0 or below means there is no target.
                if (selectedPosition == sender.targetPosition && sender.targetUserId > 0L) {
                    var index = 0
                    // The first match wins, so any later item with the same uid stays where it is.
                    for (item in dataList) {
                        if (UserRelationshipUtils.resolveTargetUid(item) == sender.targetUserId) {
                            matchIndex = index
                            break
                        }
                        index++
                    }
                    // Move the targeted user to the top of the list
                    if (matchIndex > 0) {
                        // For example, [a, b, t, c] with t at index 2 becomes [t, a, b, c]. A
                        // match at 0 is already on top and -1 means no match, so both leave the
                        // list unchanged.
                        val matchItem = dataList.removeAt(matchIndex)
                        dataList.add(0, matchItem)
                    }
                }
                target.adapter.setList(dataList)
                target.adapter.showEmptyView(
                    textRes = R.string.str_app_relationship_no_relationship,
                    topPadding = dpToPx(48)
                )
                // The pending selection gets the reordered list, so the targeted user is at index
                // 0 there as well.
                sender.dispatchPendingSelection(position, dataList)
                sender.notifyItemChanged(position)
            }
            else -> {
                val view = arg as View
                val holder = target as MagicBoxBottomSheet
                // Binds the box at position to the view held as sender.
                holder.bindBox(position, sender as View)
            }
        }
    }
}
