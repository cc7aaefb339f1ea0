/*
 * Makes a no-argument callback with two behaviours, picked by the constructor that was used. The
 * group-info constructor stores mode 0. When invoked, it sends a join request for the room's gid
 * and passes the response to an ActionInvoker built from the builder, the sheet and the enabled
 * flag. The callback constructor stores mode 1 and runs one of its two lambdas depending on
 * enabled. target and sheet are kept as Any and cast back inside invoke according to mode.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ActionInvoker
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * The primary constructor is private, so mode is only ever set by the two public constructors.
 * That keeps the casts in invoke matched to what target and sheet really hold.
 */
class BottomSheetJoinAction private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val target: Any,
    private val sheet: Any
) : () -> Unit {

    constructor(
        builder: BottomSheetGroupInfoBuilder,
        enabled: Boolean,
        sheetDialog: QMUIBottomSheet
    ) : this(0, enabled, builder, sheetDialog)

    constructor(
        enabled: Boolean,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) : this(1, enabled, onPositive, onNegative)

    override fun invoke() {
        when (mode) {
            0 -> {
                val builder = target as BottomSheetGroupInfoBuilder
                val sheetDialog = sheet as QMUIBottomSheet
                ServiceHelper.transformResponse(
                    SchedulersTransformer,
                    GroupApi.getApi().joinGroupMember(
                        androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("gid", builder.enterRoomInfo.gid)
                    ),
                    "groupMemberJoin(...)"
                ).subscribeWithDefaults(onNext = ActionInvoker(builder, 1, sheetDialog, enabled))
            }
            else -> {
                // The cast holds because only the second constructor stores a mode other than 0.
                // That constructor puts the positive lambda in target and the negative lambda in
                // sheet.
                val onEnabled = target as () -> Unit
                val onDisabled = sheet as () -> Unit
                when {
                    enabled -> onEnabled.invoke()
                    else -> onDisabled.invoke()
                }
            }
        }
    }
}
