/*
 * Runs the PK list screen's callbacks, chosen by state: banner binding (0), mic success (1),
 * settings click (2), banner click (3) and create click (any other value). The create path chains
 * with PKListCallback. When the user is off seat, confirming the dialog requests a mic; its
 * success re-enters here as state 1 and opens the create dialog, and that dialog's callback
 * finishes the screen.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.getStringRes
import android.view.View
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.loadSvga
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.service.entity.Banner
import app.listener.getCurrentGroupId

// Callbacks of the PK list screen; state selects which one this instance runs.
class PKListActionHandler(
    private val activity: PKListActivity,
    private val state: Int = 0
) : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        when (state) {
            0 -> {
                (any as Banner)
                val binding = activity.binding
                when {
                    // A banner without a link is hidden, and pageTag is left as it was.
                    any.link.isNullOrEmpty() -> {
                        binding.bannerImage.visibility = View.GONE
                    }

                    else -> {
                        // Kept as pageTag so a later banner click in state 3 can route to it.
                        activity.pageTag = any.link
                        binding.bannerImage.loadSvga(
                            url = any.image,
                            dynamicItems = any.dynamic,
                            onPlaySvga = BannerMediaLoader(any, 0)
                        )
                        binding.bannerImage.visibility = View.VISIBLE
                    }
                }
                return Unit
            }

            1 -> {
                ToastHelper.showToastRes(GroupStrings.str_app_group_mic_on_seat_success)
                // Callback state 2 finishes the host activity when the create dialog invokes it.
                PKCreateDialogFragment.newInstance(activity.pageIndex, PKListCallback(activity, 2))
                    .showInActivity(activity)
                return Unit
            }

            2 -> {
                (any as View)
                PKSettingBottomSheetBuilder(activity.hostContext, getCurrentGroupId()).setStyle(StyleRes.Custom00F_Style_Ver0_dim02).show()
                return Unit
            }

            3 -> {
                (any as View)
                LinkManager.instance.routeByScheme(activity.pageTag)
                return Unit
            }

            else -> {
                (any as View)
                if (!RoomManager.isOnSeat()) {
                    // Off seat, the user must first confirm taking a mic; PKListCallback state 0
                    // then requests it.
                    activity.hostContext.showDialog(content = getStringRes(GroupStrings.str_app_game_pk_mic_tips), onConfirm = PKListCallback(activity, 0))
                } else {
                    // Already on seat, the create dialog opens directly, and its callback state 1
                    // also finishes the activity.
                    PKCreateDialogFragment.newInstance(activity.pageIndex, PKListCallback(activity, 1))
                        .showInActivity(activity)
                }
                return Unit
            }
        }
    }
}
