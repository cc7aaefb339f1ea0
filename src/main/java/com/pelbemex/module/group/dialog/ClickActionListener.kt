/*
 * Turns a view click into one of three actions chosen by kind: following a link string, dismissing
 * a red packet dialog, or opening a user's gallery page.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.GroupUserInfo
import router.AppRouter

class ClickActionListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The kind decides how target is cast, so target must match it; otherwise the cast throws
        // ClassCastException on click.
        when (kind) {
            0 -> {
                val target = target as String
                SharedHelpers.routeByScheme(LinkManager.Companion, target)
            }
            1 -> {
                (target as RedPacketDialogFragment).dismissAllowingStateLoss()
            }
            else -> {
                // The user's uid is passed under the single key page_user_id.
                AppRouter.navigate("/module_mine/UserPelnoVelGalleryActivity", SharedHelpers.singleEntryMap("page_user_id", (target as GroupUserInfo).uid))
            }
        }
    }

}
