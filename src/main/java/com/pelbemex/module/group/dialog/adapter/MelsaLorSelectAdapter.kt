/*
 * Shows a row of game tiles and tracks one selected tile by its index. Entries with id <= 0 are
 * drawn as placeholder tiles and can never be the selection. setGames stores the id of the game
 * already playing, picks the initial selection, replaces the data and then notifies
 * onSelectChanged. convert reads gameId and selectedIndex to draw the selection frame and the
 * playing label.
 */
package com.pelbemex.module.group.dialog.adapter

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.ItemMelsaLorSelectLayoutBinding
import com.pelbemex.service.entity.MelsaLorInfo

class MelsaLorSelectAdapter : BaseBindingQuickAdapter<MelsaLorInfo, ItemMelsaLorSelectLayoutBinding>() {
    private var gameId = 0L
    /**
     * -1 means no selection. setGames and a row click change it.
     */
    var selectedIndex = -1

    /**
     * Called after the selection has changed.
     */
    var onSelectChanged: (() -> Unit)? = null

    fun getSelectedGame(): MelsaLorInfo? {
        // Returns null when the index is -1, is out of range, or points at a placeholder entry.
        return data.getOrNull(selectedIndex)?.takeIf { it.id > 0L }
    }

    fun setGames(games: List<MelsaLorInfo>, gameId: Long) {
        this.gameId = gameId
        selectedIndex = when {
            // When a game is playing, the first real game other than it is preferred, falling back
            // to the first real game. For example, ids [0, 5, 7] with gameId 5 select index 2, and
            // ids [5, 0] select index 0.
            gameId > 0L -> games.indexOfFirst { it.id > 0L && it.id != gameId }
                .takeIf { it >= 0 }
                ?: games.indexOfFirst { it.id > 0L }.takeIf { it >= 0 }
                ?: -1

            else -> games.indexOfFirst { it.id > 0L }.takeIf { it >= 0 } ?: -1
        }
        // The data is replaced before the callback runs, so a callback calling getSelectedGame
        // reads the new list.
        setNewInstance(games.toMutableList())
        onSelectChanged?.invoke()
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MelsaLorInfo
    ) {
        val isMore = item.id <= 0L
        // A placeholder entry never shows the frame, even when selectedIndex points at it.
        val isSelected = !isMore && holder.bindingAdapterPosition == selectedIndex
        (holder.binding as ItemMelsaLorSelectLayoutBinding).apply {
            itemMelsaLorIconIv.visibility = if (isMore) View.GONE else View.VISIBLE
            itemMelsaLorPlaceholderTv.visibility = if (isMore) View.VISIBLE else View.GONE
            itemMelsaLorSelectedFrameIv.visibility = if (isSelected) View.VISIBLE else View.GONE
            // The playing label appears only on the real entry whose id matches gameId.
            itemMelsaLorPlayingTv.visibility = if (gameId > 0L && !isMore && item.id == gameId) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (item.id == gameId) {
                setShapeBackground(ColorRes2.c_99000000, GroupDimens.dp4, 0, itemMelsaLorPlayingTv)
            }
            if (isMore) {
                setShapeBackground(ColorRes2.c_FFE6E6E6, GroupDimens.dp8, 0, itemMelsaLorPlaceholderTv)
            } else {
                // Uses squareImage unless it is null or blank; otherwise uses image.
                itemMelsaLorIconIv.loadWithHolders(
                    url = item.squareImage?.takeIf { it.isNotBlank() } ?: item.image,
                    radius = GroupDimens.dp8
                )
            }
            itemMelsaLorNameTv.text = item.name.orEmpty()
            itemMelsaLorNameTv.setTextColor(
                context.getColor(
                    if (isMore) ColorRes2.c_FF666666 else ColorRes2.c_FF111111
                )
            )
        }
    }
}
