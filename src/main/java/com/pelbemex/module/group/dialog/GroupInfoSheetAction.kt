package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.adapter.GroupInfoLargeMedalAdapter
import com.pelbemex.service.entity.GroupExtendInfo
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * Applies extended group-info data to the bottom sheet UI or cancels the sheet, depending on [type].
 *
 * @param sheet The bottom sheet instance used for updates and cancelling.
 * @param builder Owning builder that provides UI components and state.
 * @param type Callback mode: 0 applies data, any other value cancels the sheet.
 */
class GroupInfoSheetAction(
    private val sheet: QMUIBottomSheet,
    private val builder: BottomSheetGroupInfoBuilder,
    private val type: Int,
) : (Any) -> Any {

    /**
     * Constructor for success callbacks (type=0).
     *
     * @param sheet Bottom sheet instance used for rendering.
     * @param builder Builder providing binding and UI state.
     */
    constructor(
        sheet: QMUIBottomSheet,
        builder: BottomSheetGroupInfoBuilder,
    ) : this(sheet, builder, 0)

    /**
     * Applies data when [type] is 0, otherwise cancels the sheet and returns false.
     */
    override fun invoke(payload: Any): Any {
        val sheet = this.sheet
        val builder = this.builder
        // Type 0 returns Unit after rendering; every other type cancels the sheet and returns
        // false.
        when (this.type) {
            0 -> {
                // Throws if the binding is null or the payload is not a GroupExtendInfo.
                val binding = builder.binding!!
                val info = payload as GroupExtendInfo
                binding.levelTv.text = "Lv:${info.lv}"
                // For example, lvScore 40 and lvScoreNext 100 show as "40/100".
                binding.levelScoreTv.text = "${info.lvScore}/${info.lvScoreNext}"
                // lvRate is used as the progress value unchanged, so it must already match the
                // bar's range.
                binding.levelProgressSb.progress = info.lvRate
                val medals = info.medalsLarge
                val items = medals
                val recyclerView = binding.medalLargeRv
                val emptyText = binding.medalLargeEmptyTv
                // A null list and an empty list both hide the list and show the empty text.
                if (items.isNullOrEmpty()) {
                    recyclerView.setGone()
                    emptyText.setVisible()
                } else {
                    recyclerView.layoutManager = createGridLayoutManager(6)
                    // The adapter comes from a lazy value on the builder, so later calls reuse the
                    // same instance and only replace its data.
                    val lazy = builder.lazyHelper
                    recyclerView.adapter = lazy.value
                    val dp6 = GroupDimens.dp6
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addSimpleDivider(ColorRes2.c_transparent, dp6, dp6)
                    }
                    (lazy.value as GroupInfoLargeMedalAdapter).setNewData(items.toMutableList())
                    recyclerView.setVisible()
                    emptyText.setGone()
                }
                // Only follow == 1 counts as following; role 1 or higher counts as admin.
                val isFollow = info.follow == 1
                val isAdmin = info.role >= 1
                // Buttons are built last so they reflect this payload's follow state and role.
                builder.generateButtons(builder.isManager, isFollow, isAdmin, sheet)
                return Unit
            }
            // Types 1 and any other value behave the same: cancel, log, return false.
            1 -> {
                // A failed cancel is only logged, so the callback still returns false.
                try {
                    sheet.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" +
                            BottomSheetGroupInfoBuilder::class.java.name,
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                return false
            }
            else -> {
                try {
                    sheet.cancel()
                    LogHelper.i(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" +
                            BottomSheetGroupInfoBuilder::class.java.name,
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                return false
            }
        }
    }
}
