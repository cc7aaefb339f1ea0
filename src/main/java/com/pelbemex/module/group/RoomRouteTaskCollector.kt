/*
 * Handles each room extra task parameter from the view model. For an initialized parameter it maps
 * the type to a RoomRoute, opens the matching game, dialog or sheet, and removes the task extra
 * from the activity's intent. Whatever happens, the state is then reset to a fresh
 * RoomExtraTaskParam.
 */
package com.pelbemex.module.group

import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.utils.GameFruitDialogManager
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.local.RoomRoute
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RoomRouteTaskCollector(
    private val activity: RoomActivity
) : FlowCollector<RoomExtraTaskParam> {
    override suspend fun emit(param: RoomExtraTaskParam) {
        val routeTaskParam = param
        if (routeTaskParam.isInit()) {
            try {
                LogHelper.logMessage(activity.simpleName + " checkRoomRouteByTask routeTaskParam:" + routeTaskParam)
                // An unknown type gives null and is ignored, but the state is still reset below.
                val roomRoute = RoomRoute.get(routeTaskParam.type)
                if (roomRoute != null) {
                    // 用于处理房间页间任务唤起
                    when (roomRoute) {
                        RoomRoute.WEB_OPEN_COMMON_GAME -> {
                            // Only one game launch runs at a time. A new coroutine starts only
                            // when there is no job yet or the previous job is no longer active;
                            // otherwise the request is dropped, although the intent extra is still
                            // removed.
                            if (activity.gameJob == null) {
                                val gameId = routeTaskParam.webGameId
                                // Because it is launched in lifecycleScope, the game coroutine is
                                // cancelled with the activity.
                                activity.gameJob = activity.lifecycleScope.launch {
                                    activity.CheckRoomRouteByTaskCoroutine(gameId)
                                }
                            } else {
                                val job = activity.gameJob
                                if (job != null && !job.isActive) {
                                    val gameId2 = routeTaskParam.webGameId
                                    activity.gameJob =
                                        activity.lifecycleScope.launch {
                                            activity.CheckRoomRouteByTaskCoroutine(gameId2)
                                        }
                                }
                            }
                            activity.intent.removeExtra("page.extra.task.param")
                        }

                        RoomRoute.WEB_TASK_ROUTE_FRUIT_GAME, RoomRoute.WEB_TASK_ROUTE_JACK_POT -> {
                            // The fruit game and the jackpot share one dialog, which takes its
                            // url, width and height from the parameter.
                            GameFruitDialogManager.instance.showGameFruitDialog(
                                routeTaskParam.url,
                                routeTaskParam.width,
                                routeTaskParam.height
                            )
                            activity.intent.removeExtra("page.extra.task.param")
                        }

                        RoomRoute.WEB_TASK_ROUTE_LUCKY_WHEEL -> {
                            // Action 3 opens the lottery sheet.
                            activity.hostContext.runIfAlive { RoomDialogActions(3).invoke(this) }
                            activity.intent.removeExtra("page.extra.task.param")
                        }

                        RoomRoute.WEB_TASK_ROUTE_LUDO_GAME -> {
                            // A Ludo route only clears the extra; nothing opens here.
                            activity.intent.removeExtra("page.extra.task.param")
                        }

                        RoomRoute.WEB_TASK_ROUTE_OPEN_GIFT -> {
                            // The gift dialog receives the category type and gift id from the
                            // parameter.
                            GiftDialogManager.instance.showGiftDialog(
                                categoryType = routeTaskParam.categoryType,
                                selectGiftId = routeTaskParam.giftId
                            )
                            activity.intent.removeExtra("page.extra.task.param")
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure is only printed, and control still reaches the reset below.
                e.printStackTrace()
            }
        }
        // This reset runs for every emitted value, whether it was initialized or handled or not.
        activity.roomViewModel.extraTaskParamState.value = RoomExtraTaskParam()
    }
}
