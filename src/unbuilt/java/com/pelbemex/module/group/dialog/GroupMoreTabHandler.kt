/*
 * Holds two listeners for group-room bottom sheets. GroupMoreTabHandler gives each tab created by
 * a TabLayoutMediator a custom view with its label. It styles only position 0 as selected and
 * keeps that tab in tabHolder. GroupMoreItemClickHandler cancels the sheet on any tap that hits a
 * BottomSheetGridItem, then dispatches on the item's tag to a room action, a route, a sound
 * toggle, another dialog or a confirmation prompt.
 */
package com.pelbemex.module.group.dialog

import app.listener.getCurrentGroupId
import com.pelbemex.module.group.utils.RtcBridge
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.chat.im.ChatImActions
import com.pelbemex.module.group.BottomSheetGridItem
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.dialog.adapter.BSGroupMoreAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.AnalyticsReporter
import kotlin.jvm.internal.Ref
import router.AppRouter
import com.pelbemex.base.R as BaseR

class GroupMoreTabHandler(
    val fragment: RedPacketDialogFragment,
    val tabHolder: Ref.ObjectRef<TabLayout.Tab?>,
    val tabTexts: ArrayList<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflating with a null parent leaves the view without layout params, so they are set
        // explicitly below: 136 by 34, passed through scaleWidth.
        val customView = fragment.layoutInflater.inflate(R.layout.red_tablayout_layout, null)
        customView?.apply {
            layoutParams = ViewGroup.LayoutParams(scaleWidth(136), scaleWidth(34))
            // tabTexts needs an entry for every position, or indexing throws; the findViewById
            // result is asserted non-null.
            findViewById<TextView>(R.id.tab_tv)!!.text = tabTexts[position]
        }
        tab.customView = customView
        // Each call for position 0 overwrites tabHolder and styles that tab as selected. Every
        // other position is styled unselected, whatever the TabLayout's actual selection.
        if (position == 0) {
            tabHolder.element = tab
            fragment.onTabSelected(tab)
        } else {
            fragment.onTabUnselected(tab)
        }
    }
}

class GroupMoreItemClickHandler(
    val builder: BSGroupMoreBuilder,
    val context: Context,
    val moreAdapter: BSGroupMoreAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside the data, and items that are not a BottomSheetGridItem, return here. In that
        // case the sheet stays open.
        val item = adapter.data.getOrNull(position) as? BottomSheetGridItem ?: return

        // 先收起底部弹窗
        builder.bottomSheet?.let { sheet ->
            try {
                // Failures while cancelling are logged and swallowed so the click still reaches
                // the dispatch below.
                sheet.cancel()
                LogHelper.logInfo("弹窗 hideByState state=0 callMethodName=cancel clazzName=${sheet.javaClass.name} fromClazzName=${BSGroupMoreBuilder::class.java.name}")
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.logError("弹窗 hideByState state=0 clazzName=unknown err=${e.message}")
            }
        }

        // 按工具项 tag 分发点击
        when (item.tag) {
            // Tag 4 runs RoomDialogActions(16) against the context. A tag with no branch here only
            // closes the sheet.
            4 -> ContextUtils.runOnContext(context, RoomDialogActions(16))
            // The group id is read at tap time, not when the handler is built.
            28 -> AppRouter.navigate(
                "/module_group/GroupManagerActivity",
                bundleOf("page_group_id" to getCurrentGroupId()),
                requestCode = -1
            )
            // Tag 25 shows a cancel/confirm prompt. Only confirm runs
            // GroupMoreAdapterCallback(moreAdapter, 4), and it does so after dismissing the
            // prompt; cancel just closes it.
            25 -> {
                val onConfirm = GroupMoreAdapterCallback(moreAdapter, 4)
                val message = ContextUtils.getStringResFrom(context, R.string.str_app_group_charm_clear_tip)
                val cancelRes = BaseR.string.str_app_tips_cancel
                val confirmRes = BaseR.string.str_app_tips_confirm
                val actions = ArrayList<DialogButton>()
                // A resource id of -1 means no button, so that action is left out; cancel is
                // always added before confirm.
                if (cancelRes != -1) {
                    actions.add(DialogButton(context, cancelRes) { dialog, _ ->
                        dialog.dismiss()
                    })
                }
                if (confirmRes != -1) {
                    val confirmAction = DialogButton(context, confirmRes) { dialog, _ ->
                        dialog.dismiss()
                        onConfirm.invoke()
                    }
                    confirmAction.highlighted = true
                    confirmAction.style = 0
                    actions.add(confirmAction)
                }
                // The context is checked while building and again right before show(), so a
                // context that died in between shows nothing.
                if (!ContextUtils.isContextDead(context)) {
                    val dialogBuilder = TipsDialogBuilder(context)
                    // titleRes and contentRes of -1 leave the text to content alone. The prompt
                    // can be cancelled or closed by an outside tap, with no dismiss callback.
                    dialogBuilder.titleRes = -1
                    dialogBuilder.content = message
                    dialogBuilder.contentRes = -1
                    dialogBuilder.cancelable = true
                    dialogBuilder.canceledOnTouchOutside = true
                    dialogBuilder.onDismiss = null
                    for (action in actions) {
                        dialogBuilder.addAction(action)
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        dialogBuilder.show()
                    }
                }
            }
            26 -> {
                // blocked is the negation of isRtcEnabled() and is passed to setEtcEnabled. For
                // example, when isRtcEnabled() is true, blocked is false: false is written, the
                // close string is shown and room_block_remote_voice is reported.
                val blocked = !RtcBridge.isRtcEnabled()
                RtcBridge.setEtcEnabled(blocked)
                ToastHelper.showToast(
                    ContextUtils.getStringRes(
                        if (blocked) R.string.str_app_remote_sound_open else R.string.str_app_remote_sound_close
                    ),
                    false
                )
                if (!blocked) {
                    AnalyticsReporter.reportEvent("room_block_remote_voice")
                }
            }
            // Tag 8 builds the same kind of prompt as tag 25, but with the chat-clear tip text,
            // and confirm invokes ChatImActions(14).
            8 -> {
                val onConfirm = ChatImActions(14)
                val message = ContextUtils.getStringResFrom(context, R.string.str_app_group_chat_clear_tips)
                val cancelRes = BaseR.string.str_app_tips_cancel
                val confirmRes = BaseR.string.str_app_tips_confirm
                val actions = ArrayList<DialogButton>()
                if (cancelRes != -1) {
                    actions.add(DialogButton(context, cancelRes) { dialog, _ ->
                        dialog.dismiss()
                    })
                }
                if (confirmRes != -1) {
                    val confirmAction = DialogButton(context, confirmRes) { dialog, _ ->
                        dialog.dismiss()
                        onConfirm.invoke()
                    }
                    confirmAction.highlighted = true
                    confirmAction.style = 0
                    actions.add(confirmAction)
                }
                if (!ContextUtils.isContextDead(context)) {
                    val dialogBuilder = TipsDialogBuilder(context)
                    dialogBuilder.titleRes = -1
                    dialogBuilder.content = message
                    dialogBuilder.contentRes = -1
                    dialogBuilder.cancelable = true
                    dialogBuilder.canceledOnTouchOutside = true
                    dialogBuilder.onDismiss = null
                    for (action in actions) {
                        dialogBuilder.addAction(action)
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        dialogBuilder.show()
                    }
                }
            }
            // Tag 9 opens GroupOptionDialogBuilder for the current group using the
            // Room_Bottom_Sheet_Style675 style.
            9 -> GroupOptionDialogBuilder(context, getCurrentGroupId())
                .create(R.style.Room_Bottom_Sheet_Style675)
                .show()
        }
    }
}
