/*
 * Reacts to each banner-list emission by opening the fruit-machine dialog for gameId and then
 * cancelling the activity's gameJob. The emission itself only acts as a trigger and is checked
 * just for emptiness. The component holding gameId is chosen, else the first component, and the
 * dialog opens at the game's index inside it.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.service.entity.GameBannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 当banners数据流更新时, 显示游戏水果机dialog
 */
class GameFruitDialogCollector(
    private val activity: RoomActivity,
    private val gameId: Int
) : FlowCollector<List<GameBannerBean>> {

    override suspend fun emit(value: List<GameBannerBean>) {
        if (value.isEmpty()) return
        // Reads the flow's current value rather than the emitted list.
        val bannersList = activity.gameViewModel.bannersFlow.value
        // 优先取包含该游戏的组件, 否则取第一个
        val bean = bannersList.firstOrNull { it -> it.list.any { it.id == gameId } } ?: bannersList.firstOrNull()
        if (bean == null || bean.list.isEmpty()) return
        val data = bean.allGameFruitNew
        // Stays 0 when the fallback component lacks gameId; e.g. ids [5, 9, 12] with gameId 9 give
        // 1, with gameId 7 give 0.
        var position = 0
        run {
            bean.list.forEachIndexed { index, model ->
                if (model.id == gameId) {
                    position = index
                    return@run
                }
            }
        }
        // 弹出游戏水果机弹窗
        GameFruitNewDialogManager.instance.showGameFruitDialog(data, position)
        // Reached only after the dialog call, so every early return above leaves gameJob
        // untouched.
        activity.gameJob?.cancel()
        activity.gameJob = null
    }
}
