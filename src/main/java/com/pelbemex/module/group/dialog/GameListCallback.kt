/*
 * Fills the game picker sheet's adapter after a game list request. Kind 0 handles a failed load
 * with an empty list; any other kind filters and reorders the loaded games. Both paths hide the
 * loading bar and hand the games and the fragment's current game id to the adapter. They then
 * attach an empty view and refresh the confirm state and the selected-game binding, in that order.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.MelsaLorInfo

/** Consolidated lambda wrapper for MelsaLorSelectSheet. */
class GameListCallback(
    private val fragment: MelsaLorSelectSheet,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> { // game list failed to load
            val binding = fragment.binding!!
            binding.loadingPb.visibility = View.GONE
            val adapter = fragment.adapter
            adapter.setGames(emptyList(), fragment.currentGameId)
            adapter.showEmptyView(topPadding = GroupDimens.dp80)
            fragment.updateConfirmState()
            fragment.bindSelectedGame()
            Unit
        }
        else -> { // game list loaded
            val gameList = arg as List<MelsaLorInfo>
            val binding = fragment.binding!!
            binding.loadingPb.visibility = View.GONE
            val validGameList = ArrayList<MelsaLorInfo>()
            for (item in gameList) {
                // Entries with an id of 0 or below are dropped, so the id 0 placeholder appended
                // later is the only entry with that id.
                if (item.id > 0L) {
                    validGameList.add(item)
                }
            }
            // The current game goes first
            val selectedList = ArrayList<MelsaLorInfo>()
            val availableList = ArrayList<MelsaLorInfo>()
            val targetId = fragment.currentGameId
            for (item in validGameList) {
                // Every entry that matches the current id moves to the front, and the rest keep
                // their order. For ids [5, 0, 3, 7] and current id 3, the result is [3, 5, 7]
                // followed by the placeholder.
                if (item.id == targetId) selectedList.add(item) else availableList.add(item)
            }
            val displayList = (selectedList + availableList).toMutableList()
            // The coming-soon entry is added only when at least one valid game remains, so an
            // empty result stays empty.
            if (!displayList.isEmpty()) {
                displayList.add(MelsaLorInfo(id = 0L, name = ContextUtils.getStringRes(GroupStrings.str_app_game_room_coming_soon)))
            }
            val adapter = fragment.adapter
            adapter.setGames(displayList, fragment.currentGameId)
            adapter.showEmptyView(topPadding = GroupDimens.dp80)
            fragment.updateConfirmState()
            fragment.bindSelectedGame()
            Unit
        }
    }
}
