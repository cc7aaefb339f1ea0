/*
 * Builds a bottom sheet of three four-column grids (games, tools, admin actions) for a group room
 * and routes each tap. onCreateContent fills the three item lists from the dynamic URL settings
 * and the user's role, attaches the lazy adapters and then submits the lists. onItemClick
 * dismisses the sheet and maps the tapped item's tag1 to a room dialog case, a confirm dialog, a
 * navigation, the block callback, or BSGroupMoreItemClickListener. On dismiss the builder calls
 * release after the base handling.
 */
package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setVisible
import app.listener.getCurrentGroupId
import app.listener.isCurrentUserAdmin
import app.listener.isCurrentUserOwner
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.im.ChatImActions
import com.pelbemex.module.group.BottomSheetGridItem
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.databinding.BsGroupMoreLayoutBinding
import com.pelbemex.module.group.dialog.adapter.BSGroupMoreAdapter
import com.pelbemex.service.entity.URLConfig
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import router.AppRouter

/**
 * In the code shown, block is only called with 26, when the item tagged 26 is tapped.
 */
class BSGroupMoreBuilder(
    mContext: Context,
    val block: (Any) -> Unit = {}
) : BaseQMUIBottomSheetBuilder<BSGroupMoreBuilder, BsGroupMoreLayoutBinding>(mContext, BsGroupMoreLayoutBinding::inflate) {

    // Insertion order is display order. These lists are filled in onCreateContent and handed to the
    // adapters at its end.
    private val gameItems: MutableList<BottomSheetGridItem> = mutableListOf<BottomSheetGridItem>()
    private val toolItems: MutableList<BottomSheetGridItem> = mutableListOf<BottomSheetGridItem>()
    private val adminItems: MutableList<BottomSheetGridItem> = mutableListOf<BottomSheetGridItem>()

    // All three adapters forward clicks to the same block. Lazy, so each is created on first use
    // in onCreateContent.
    private val gameAdapter: BSGroupMoreAdapter by lazy { BSGroupMoreAdapter(mContext) {
        onItemClick(mContext, it)
    } }

    private val toolsAdapter: BSGroupMoreAdapter by lazy { BSGroupMoreAdapter(mContext) {
        onItemClick(mContext, it)
    } }

    private val adminAdapter: BSGroupMoreAdapter by lazy { BSGroupMoreAdapter(mContext) {
        onItemClick(mContext, it)
    } }

    /**
     * A tap hides the sheet; the room dialogs of the tools and games open here (red packet 27, lucky
     * bag 18, finger guess 0, bomb game 5 for those with the power, lottery 6), any other tool or game
     * item goes to BSGroupMoreItemClickListener (PK 12, dice 1, number 2, party 17, carrom 9; music 11
     * through block). Of the admin items, effects 4 opens its sheet, charm clear 25 and chat clear 8
     * run after a confirm, admin 28 opens the room's managers, and group mute 26 goes to block.
     */
    private fun onItemClick(context: Context, item: BottomSheetGridItem) {
        // The sheet is dismissed before any branch runs, even for the tags that then show a
        // confirm dialog or open nothing.
        bottomSheet?.dismiss()
        // A value of zero or more is a RoomDialogActions case, -1 means the branch already acted
        // or nothing opens, and null sends the item to BSGroupMoreItemClickListener. For example,
        // tag 5 without bomb game power gives -1, so the sheet closes and nothing opens.
        val case = when (item.tag1) {
            27 -> 14
            18 -> 15
            0 -> 20
            6 -> 19
            5 -> if (GroupRoomManager.getInstance().checkHasCreateBombGamePower()) 18 else -1
            4 -> 16
            25, 8 -> {
                // Clearing the charm or the chat asks first.
                val tip = if (item.tag1 == 25) R.string.str_app_group_charm_clear_tip else R.string.str_app_group_chat_clear_tips
                // The branch returns -1 at once; the clear action runs only from the dialog's
                // callback, never directly from the tap.
                context.showDialog(ContextUtils.getStringRes(tip)) {
                    if (item.tag1 == 25) NewYearFireworkSupplier(adminAdapter, 4)() else ChatImActions(14)()
                }
                -1
            }
            28 -> {
                // The current group id is passed under the key page_group_id.
                AppRouter.navigate("/module_group/GroupManagerActivity", mapOf("page_group_id" to getCurrentGroupId()))
                -1
            }
            26 -> {
                block(26)
                -1
            }
            else -> null
        }
        // Every admin tag (4, 8, 25, 26, 28) is mapped above, so only the unmapped tool tags 12,
        // 1, 2, 17 and the game tag 9 get here. Membership in gameItems picks the game adapter and
        // mode 1, otherwise the tools adapter and mode 0. The position is looked up again in that
        // adapter's data. Non-negative cases run RoomDialogActions through runIfAlive with the
        // context as receiver.
        if (case == null) {
            val isGame = item in gameItems
            val adapter = if (isGame) gameAdapter else toolsAdapter
            BSGroupMoreItemClickListener(this, context, if (isGame) 1 else 0)
                .onItemClick(adapter, binding!!.root, adapter.data.indexOf(item))
        } else if (case >= 0) context.runIfAlive { RoomDialogActions(case)(this) }
    }

    // Gives each row a four-column grid with scaled padding of 7 at the start and end.
    private fun setupRecyclerView(rv: RecyclerView) {
        rv.apply {
            setPaddingRelative(scaleWidth(7), 0, scaleWidth(7), 0)
            layoutManager = ContextUtils.createGridLayoutManager(4)
        }
    }

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // A null config hides every game item, because the check below requires it before any game
        // is added.
        val urlConfig: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager)

        // Games are added only when all three conditions hold. Otherwise gameItems stays empty,
        // and the game row and its title are hidden further down.
        if (urlConfig != null && isGameIconOpen() && UserUtils.isAuditModule(1)) {
            gameItems.add(
                BottomSheetGridItem(
                ContextUtils.getStringRes(GroupStrings.str_spp_bomb_game_name), 5).apply {
                    this.icon = GroupDrawables.ic_bomb_game_enter
                }
            )

            gameItems.add(
                BottomSheetGridItem(
                ContextUtils.getStringRes(GroupStrings.str_app_lucky_lottery), 6).apply {
                    this.icon = GroupDrawables.ic_lottery_enter_v2
                }
            )

            // The carrom item is the only one built with a third argument, the carromclash value,
            // and it is skipped when that value is null or empty.
            if (!urlConfig.carromclash.isNullOrEmpty()) {
                gameItems.add(
                    BottomSheetGridItem(
                        ContextUtils.getStringRes(GroupStrings.str_app_carrom),
                        9,
                        urlConfig.carromclash
                    ).apply {
                        this.icon = GroupDrawables.ic_game_carrom
                    }
                )
            }
        }
        // Each optional tool reads the cache in its own try block, so a failure is printed and
        // skips only that one item. A null cache skips it too. For example, showRedPacket 1,
        // pkOpen 0 and chestOpen 1 give the tool order 27, 0, 1, 2, 17, 18.
        try {
            LinkManager.getInstance().getDynamicUrlCache()?.let { setting->
                if (setting.showRedPacket == 1) toolItems.add(
                    BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_red_packet_enter), 27).apply {
                        this.icon = GroupDrawables.icon_room_more_actions_lucky_bag
                    }
                )
            }
        } catch (e : Exception){
            e.printStackTrace()
        }


        try {
            LinkManager.getInstance().getDynamicUrlCache()?.let { setting->
                if (setting.pkOpen == 1) toolItems.add(
                    BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_game_pk), 12).apply {
                        this.icon = GroupDrawables.ic_game_enter_pk
                    }
                )
            }
        } catch (e : Exception){
            e.printStackTrace()
        }



        // Finger, dice, number and activity are added for every user, between the optional PK and
        // lucky bag items.
        toolItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_more_finger), 0).apply {
                icon = GroupDrawables.ic_group_more_finger
            }
        )

        toolItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_more_dice), 1).apply {
                icon = GroupDrawables.ic_group_more_dice
            }
        )

        toolItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_more_number), 2).apply {
                icon = GroupDrawables.ic_group_more_number
            }
        )

        toolItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_more_room_activity), 17).apply {
                icon = GroupDrawables.ic_room_activity_enter
            }
        )

        try {
            LinkManager.getInstance().getDynamicUrlCache()?.let { setting->
                if (setting.chestOpen == 1) toolItems.add(
                    BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_lucky_bag_send_title), 18).apply {
                        icon = GroupDrawables.ic_group_more_bag
                    }
                )
            }
        } catch (e : Exception){
            e.printStackTrace()
        }

        // Effects is always the first admin item.
        adminItems.add(BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_effect_op_title), 4).apply {
            icon = GroupDrawables.ic_group_more_effect
        })

        // Only owners or admins get chat clear and then charm clear, so a plain member sees the
        // admin tags 4, 26, 28 and an admin sees 4, 8, 25, 26, 28.
        if (isCurrentUserOwner() || isCurrentUserAdmin()) adminItems.run {
            add(
                BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_chat_clear), 8).apply {
                    icon = GroupDrawables.ic_group_more_clear
                }
            )
            add(
                BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_charm_clear), 25).apply {
                    icon = GroupDrawables.ic_group_more_charm_clear
                }
            )
        }

        // Added for every user, with no icon assigned.
        adminItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_group_charm_clear), 26)
        )


        // Always the last admin item.
        adminItems.add(
            BottomSheetGridItem(ContextUtils.getStringRes(GroupStrings.str_app_power_admin), 28).apply {
                icon = GroupDrawables.ic_group_more_admin
            }
        )

        // Throws if binding is null, so it must be inflated before onCreateContent runs.
        binding!!.apply {
            bsGroupGameRv.apply {
                // Only the game row can be hidden; the other two rows are shown even when empty.
                val isEmpty = gameItems.isEmpty()
                gameTitle.setVisible(!isEmpty)
                setupRecyclerView(bsGroupGameRv)
                adapter = gameAdapter
                setVisible(!isEmpty)
            }

            // The more row shows toolItems and the tools row shows adminItems.
            bsGroupMoreRv.apply {
                setupRecyclerView(bsGroupMoreRv)
                adapter = toolsAdapter
            }

            bsGroupToolsRv.apply {
                setupRecyclerView(bsGroupToolsRv)
                adapter = adminAdapter
            }

            // Only the top two corners are rounded, each by scaleWidth(12) plus one pixel; the
            // bottom corners stay square.
            bsGroupMoreLl.setCornerBackgroundPx(
                   ColorRes2.c_E625272F,
                   topLeft = scaleWidth(12) + 1f,
                   topRight = scaleWidth(12) + 1f,
                   bottomLeft = 0f,
                   bottomRight = 0f
            )
        }


        // Items are submitted only after every adapter is attached to its RecyclerView.
        gameAdapter.submitItems(gameItems)
        toolsAdapter.submitItems(toolItems)
        adminAdapter.submitItems(adminItems)
    }

    // release runs after the base dismiss handling.
    override fun onDismiss() {
        super.onDismiss()
        release()
    }
}
