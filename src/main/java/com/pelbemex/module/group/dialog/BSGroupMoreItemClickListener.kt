/*
 * Handles taps on the group room's "more" bottom sheet by mapping the tapped grid item's tag1
 * value to a room action. Before acting, every tap on a real BottomSheetGridItem hides the sheet
 * through BSGroupMoreBuilder. The constructor's itemType picks one of two tag tables: 0 selects
 * the first, and any other value selects the second. Actions include opening routes or web views,
 * opening room dialogs through RoomDialogActions while the context is alive, and sending dice or
 * number messages through the IM provider. Most actions also report an analytics event.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.video.GroupVideoManager2
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.copyCurrentUser
import com.pelbemex.base.exts.hideByState
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.BottomSheetGridItem
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.video.GroupVideoManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.almefen.module.moment.details.MomentDetailsResultHandler
import analytics.AnalyticsReporter
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole
import router.AppRouter

/**
 * builder supplies the bottom sheet to hide and the block callback used by tag 11. context must
 * still be alive for the dialog actions to run.
 */
class BSGroupMoreItemClickListener(
    private val builder: BSGroupMoreBuilder, private val context: Context, private val itemType: Int
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (itemType) {
            0 -> {
                // A position outside the adapter data, or an item that is not a
                // BottomSheetGridItem, returns here without hiding the sheet.
                val bottomSheetGridItem = adapter.data.getOrNull(position) as? BottomSheetGridItem ?: return

                // The sheet is hidden for every valid item, including tags that neither table
                // handles, before the action starts.
                builder.bottomSheet?.hideByState(0, BSGroupMoreBuilder::class.java)

                // A tag1 value not listed below only closes the sheet.
                when (bottomSheetGridItem.tag1) {
                    12 -> {
                        AppRouter.navigate(
                            "/module_group/PKListActivity",
                            mapOf("page_group_id" to getCurrentGroupId())
                        )
                        AnalyticsReporter.reportEvent("pk_games")
                    }

                    0 -> {
                        // runIfAlive skips the dialog when the context is no longer alive.
                        ContextUtils.runIfAlive(context) { RoomDialogActions(caseIndex = 20)(it) }
                    }

                    27 -> {
                        ContextUtils.runIfAlive(context) { RoomDialogActions(caseIndex = 14)(it) }
                    }

                    1 -> {
                        // The dice message carries the sender's current group role in both the
                        // CGCDice entity and the send call.
                        val myRole = getCurrentGroupRole()
                        val cgcDice = CGCDice()
                        cgcDice.role = myRole
                        cgcDice.copyCurrentUser()
                        // If no IM provider is available, the safe call sends nothing, but the
                        // analytics event below is still reported.
                        AppRouter.getIMProvider()?.sendGroupDiceMessage(
                            getCurrentGroupId(),
                            cgcDice.point.orEmpty(),
                            myRole,
                            NewYearFireworkSupplier(cgcDice, 2),
                            MomentDetailsResultHandler(29),
                            { }
                        )
                        AnalyticsReporter.reportEvent("throw_a_stopper")
                    }

                    2 -> {
                        val myRole = getCurrentGroupRole()
                        val numberBuilder = StringBuilder()
                        // Each pass appends one digit from 0 to 9, because Math.random() * 10 lies
                        // in [0, 10) and toInt truncates it. Draws of 0.7, 0.05 and 0.39 give "7",
                        // "0" and "3", which builds "703". Leading zeros stay because the value is
                        // kept as a String.
                        for (i in 0..<3) numberBuilder.append((Math.random() * 10).toInt())
                        val randomNumber: String = numberBuilder.toString()
                        val cgcNumber = CGCNumber(randomNumber)
                        cgcNumber.role = myRole
                        cgcNumber.copyCurrentUser()
                        AppRouter.getIMProvider()?.sendGroupNumberMessage(
                            getCurrentGroupId(),
                            cgcNumber.number.orEmpty(),
                            myRole,
                            NewYearFireworkSupplier(cgcNumber, 3),
                            MomentDetailsResultHandler(23),
                            MomentDetailsResultHandler(24)
                        )
                        AnalyticsReporter.reportEvent("lucky_number")
                    }

                    3 -> {
                        GroupVideoManager2.getInstance().showPreviewDialogBuilder(context)
                    }


                    11 -> {
                        // builder.block is given this item's tag, 11, before the music player
                        // handles the icon click.
                        val svgBuilder = builder.block
                        svgBuilder.invoke(11)
                        MusicPlayer.getInstance().doOnMusicIconClicked(context)
                    }

                    17 -> {
                        // isSpecialProvider() chooses between two fixed web addresses. A true
                        // result carries the first one in ResultSuccess, and a false result yields
                        // OtherwiseBranch.
                        val branch: ConditionBranch<String> = if (isSpecialProvider()) {
                            val data = "https://web.app.example/index.html#/app/partysub"
                            ResultSuccess(data)
                        } else {
                            OtherwiseBranch
                        }
                        // The when covers both branch kinds, so webUrl is always assigned.
                        val webUrl: String = when (branch) {
                            is ResultSuccess -> branch.data
                            OtherwiseBranch -> "https://web-dev.app.example/#/app/partysub"
                        }
                        LinkManager.getInstance().dynamicUrlToAppWebView("partysub_url", webUrl)
                        AnalyticsReporter.reportEvent("GAME_ACTIVITY")
                    }

                    18 -> {
                        ContextUtils.runIfAlive(context) { RoomDialogActions(caseIndex = 15)(it) }
                    }
                }


            }

            else -> {
                // Same guard as the first table: an invalid position or item type returns without
                // hiding the sheet.
                val bottomSheetGridItem = adapter.data.getOrNull(position) as? BottomSheetGridItem ?: return
                builder.bottomSheet?.hideByState(0, BSGroupMoreBuilder::class.java)

                when (bottomSheetGridItem.tag1) {
                    5 -> {

                        // Without the bomb-game power, the game does not open. The user gets a
                        // toast naming the role that is needed instead.
                        if (!(GroupRoomManager.getInstance().checkHasCreateBombGamePower())) {
                            val currentGroupExtendInfo: EnterRoomInfo? = getCurrentGroupInfo()
                            var powerName = GroupStrings.str_app_group_setting_power_member
                            // A powerBombGame value of 2 names the manager role. Any other value,
                            // or missing group info, names the member role.
                            if (currentGroupExtendInfo != null && currentGroupExtendInfo.powerBombGame == 2) {
                                powerName = GroupStrings.str_app_group_setting_power_manager
                            }
                            ToastHelper.showToastByLength(
                                ContextUtils.getFormattedStringArgs(
                                    GroupStrings.str_app_group_game_power_only_tip,
                                    powerName
                                ), false
                            )
                        } else {
                            ContextUtils.runIfAlive(context) { RoomDialogActions(caseIndex = 18)(it) }
                            AnalyticsReporter.reportEvent("trample_on_thunder_games")
                        }
                    }

                    6 -> {
                        ContextUtils.runIfAlive(context) { RoomDialogActions(caseIndex = 19)(it) }
                        AnalyticsReporter.reportEvent("lucky_turntable_games")
                    }

                    9 -> {

                        // The web view opens, and the event is reported, only when the item's
                        // extra text is non-empty.
                        if (bottomSheetGridItem.extra.toString().isNotEmpty()) {
                            LinkManager.getInstance().routeToAppWebView(bottomSheetGridItem.extra.toString())
                            AnalyticsReporter.reportEvent("carrom_games")
                        }
                    }
                }
            }
        }
    }
}
