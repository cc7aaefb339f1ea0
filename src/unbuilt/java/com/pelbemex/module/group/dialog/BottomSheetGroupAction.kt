/*
 * Supplies, by caseIndex, either a BSGroupMoreAdapter wired to an item click handler or the
 * filling of a group info sheet. Cases 0 and 1 both use ContextClickAction but pass it swapped
 * indexes, 1 and 0. Case 2 uses GroupMoreTabHandler, which also receives the adapter itself. The
 * builder and context arrive untyped and are cast per case, so a wrong pair throws
 * ClassCastException.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.databinding.BottomSheetGroupInfoBinding
import com.pelbemex.module.group.dialog.adapter.BSGroupMoreAdapter

class BottomSheetGroupAction(
    private val builder: BaseQMUIBottomSheetBuilder<*, *>,
    private val `$context`: Any?,
    private val caseIndex: Int,
) : () -> Any?{
    override fun invoke(): Any? = when (caseIndex) {
        0 -> BSGroupMoreAdapter().apply {
            setOnItemClickListener(ContextClickAction(builder as BSGroupMoreBuilder, `$context` as Context, 1))
        }
        1 -> BSGroupMoreAdapter().apply {
            setOnItemClickListener(ContextClickAction(builder as BSGroupMoreBuilder, `$context` as Context, 0))
        }
        2 -> BSGroupMoreAdapter().apply {
            setOnItemClickListener(GroupMoreTabHandler(
                builder as BSGroupMoreBuilder,
                `$context` as Context,
                this
            ))
        }
        else -> {
            // Fills the sheet with the room the user is currently in
            val infoBuilder = builder as BottomSheetGroupInfoBuilder
            val roomInfo = RoomManager.enterRoomInfo
            `$context` as? Boolean
            // With no entered room, the sheet keeps its inflated contents.
            if (roomInfo != null) {
                // The binding must already exist here, or the force-unwrap throws.
                val binding = infoBuilder.binding!! as BottomSheetGroupInfoBinding
                binding.groupLogoIv.loadImage(roomInfo.logourl)
                binding.groupNameTv.text = roomInfo.name
                val announcement = roomInfo.announcement
                // A null or empty announcement falls back to the localized empty-notice string.
                val notice = if (announcement != null && announcement.length != 0) roomInfo.announcement
                else infoBuilder.mContext.getResString(GroupStrings.str_app_group_notice_empty)
                binding.groupNoticeTv.text = notice
            }
            Unit
        }
    }
}
