/*
 * Bundles four callbacks of UserInfoDialogFragment into one Function1, picked by caseIndex, with
 * the shown user's GroupUserInfo captured. Case 0 gets a loaded SVGA entity and shows either the
 * plain avatar or the SVGA head frame. Case 1 builds a bottom action sheet with kick-out, report
 * and ban entries. Case 2 passes its work to fragment.context.runIfAlive, whose lambda calls case
 * 3 with its receiver. Case 3 opens GroupPowerDialogBuilder and reloads the user's group info when
 * the builder's callback fires.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.cache.loadHeaderSvga
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.StyleRes
import com.pelbemex.service.entity.GroupUserInfo
import com.opensource.svgaplayer.SVGAVideoEntity
import com.blankj.utilcode.util.ActivityUtils

class UserInfoDialogAction(
    private val fragment: UserInfoDialogFragment,
    private val `$userInfo`: GroupUserInfo,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The cast throws ClassCastException if p1 is anything other than an SVGAVideoEntity.
            val svgaEntity = p1 as SVGAVideoEntity
            with (fragment.binding) {
                // A headid of 0 or below means no frame: the SVGA view goes INVISIBLE, which keeps
                // its layout space, and the static image is shown.
                if (`$userInfo`.headid <= 0) {
                    svgaImageView1.visibility = View.INVISIBLE
                    imageView1.setVisible()
                } else {
                    imageView1.setGone()
                    svgaImageView1.setVisible()
                    val svgaScale = `$userInfo`.svgaScale
                    // Exactly 0.0f leaves the view at its layout scale. Any other value, e.g.
                    // 1.2f, is applied equally to both axes.
                    if (svgaScale != 0.0f) {
                        val scaledBinding = fragment.binding
                        val viewTreeObserver = scaledBinding.svgaImageView1.viewTreeObserver
                        // The listener is never removed, so the scale is set again on every global
                        // layout pass of the view's tree.
                        viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                            with(scaledBinding) {
                                svgaImageView1.scaleY = svgaScale
                                svgaImageView1.scaleX = svgaScale
                            }
                        })
                    }
                    svgaImageView1.loadHeaderSvga(`$userInfo`.headUrl, `$userInfo`.headid)
                }
            }
            false
        }
        1 -> {
            p1 as View
            // The sheet hangs off the top activity. If there is none, nothing is shown and the
            // card stays open.
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                val buttons = arrayListOf<BottomActionItem>()
                // The safe cast gives null when the fragment's activity is not a RoomActivity,
                // which also turns kick-out off.
                val roomStore = fragment.context?.asFragmentActivity() as? RoomActivity
                // Kicking out is offered only for a user opened from a game seat who still sits there
                val showKickOut = fragment.userInfo?.fromGameSeat == true && !fragment.isSelf && roomStore != null &&
                        !roomStore.isFinishing && !roomStore.isDestroyed && roomStore.rcvsFragment.isAdded &&
                        roomStore.rcvsFragment.isUidInGameSeat(fragment.uid)
                if (showKickOut) {
                    buttons.add(
                        BottomActionItem(activity, GroupStrings.str_app_game_room_kick_out_of_game_slot) { view, _ -> fragment.kickUserFromPosition(roomStore!!) }
                    )
                }
                buttons.add(
                    BottomActionItem(activity, GroupStrings.str_app_report) { view, _ ->
                        LinkManager.getInstance().toReport(state = 3, uid = fragment.uid, gid = fragment.gid)
                    }
                )
                // Ban is offered when canForbid is 1 or 2, or canRoomForbid is 1. Report is added
                // in every case.
                if (`$userInfo`.canForbid == 1 || `$userInfo`.canForbid == 2 || `$userInfo`.canRoomForbid == 1) {
                    buttons.add(
                        BottomActionItem(activity, GroupStrings.str_app_ban) { view, _ ->
                            ForbidDialogConsumer(fragment).accept(Unit)
                        }
                    )
                }
                // Liveness is checked before building the sheet and again just before showing it.
                if (!activity.isContextDead()) {
                    val bottomBuilder = AppBottomSheetBuilder(activity)
                    bottomBuilder.cancelColor = ColorRes2.c_FF0A7AFF
                    for (item in buttons) {
                        bottomBuilder.addAction(item)
                    }
                    if (!activity.isContextDead()) {
                        // The sheet draws its own rounded top, so QMUI's radius stays off.
                        bottomBuilder.setRadius(0)
                        bottomBuilder.setStyle(DialogStyle.Custom95F_Style)
                            .show()
                    }
                }
                // The card closes once the top activity exists, even if the activity was dead and
                // no sheet was shown.
                fragment.dismiss()
            }
            Unit
        }
        2 -> {
            p1 as View
            fragment.context.runIfAlive({ UserInfoDialogAction(fragment, `$userInfo`, 3).invoke(this) })
            Unit
        }
        else -> {
            // The cast throws if runIfAlive's receiver is not a Context.
            val context = p1 as Context
            // After a role change the card reloads the user's group info, which carries the new
            // role.
            GroupPowerDialogBuilder(context, fragment.gid, fragment.opRole, `$userInfo`) {
                fragment.loadGroupUserInfo()
            }.setStyle(StyleRes.Custom00F_Style2).show()
            Unit
        }
    }
}
