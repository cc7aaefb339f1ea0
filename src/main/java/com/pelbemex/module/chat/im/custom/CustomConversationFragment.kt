/*
 * Conversation screen built on Rong's ConversationFragment, with a lazily created
 * CustomMessageListAdapter and methods that callers use to change the message list and the input
 * panel. appendMessage adds a message at the end unless one with the same id or uId is already
 * listed, then scrolls to it. updateRedEnvelopeState writes a status and a clicked flag into a
 * message's local JSON extra and refreshes that row. updateInputPanel shows or hides the extension
 * and its buttons and records the permission in inputEnabled. appendMessage, collapseExtension and
 * updateRedEnvelopeState first return when the fragment is not added or has no view, since they
 * reach into views and the adapter.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.module.chat.im.custom.paivate.UserIdClickListener
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Message
import org.json.JSONObject
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 聊天页面Fragment
 * 显示聊天消息列表和输入框
 *
 */
@Route(path = "/module_chat/CustomConversationFragment")
@AndroidEntryPoint
class CustomConversationFragment : Hilt_CustomConversationFragment() {
    /**
     * Cached so that onResolveAdapter hands back the same instance on every call; the other
     * methods fall back to the base mAdapter while this is null.
     */
    private var messageAdapter: CustomMessageListAdapter? = null

    /**
     * Holds the last inputAllowWhenForbidden passed to updateInputPanel and stays false until the
     * first call.
     */
    var inputEnabled = false

    override fun onResolveAdapter(): MessageListAdapter {
        if (messageAdapter == null) {
            messageAdapter = CustomMessageListAdapter(this)

        }
        return messageAdapter!!
    }

    fun appendMessage(message: Message?) {
        // Extra safety: if Fragment not ready, ignore
        if (!isAdded || view == null || message == null) return
        // Prefers the custom adapter, then the base one; with neither, the message is dropped.
        val adapter = messageAdapter ?: mAdapter ?: return
        // Deduplicate by messageId first, then by UID
        val list = adapter.data
        if (list != null) {
            // Scans every listed item on each append. For example, if id 42 is already listed, a
            // new message with id 42 is skipped; a message with a new id but the same non-empty
            // uId is skipped too; a null or empty uId is checked by id only.
            for (i in list.indices) {
                val it = list[i]
                if (it.messageId == message.messageId) return
                // UID-based dedup: prevent duplicates with differing IDs but same UID
                val uid = message.uId
                if (uid != null && uid.isNotEmpty() && uid == it.uId) return
            }
        }
        adapter.add(UiMessage(message))
        // Without the list view the message is still added, but no scroll takes place.
        val rc = mList ?: return
        rc.scrollToPosition(adapter.itemCount - 1)
    }

    fun collapseExtension() {
        if (!isAdded || view == null) return
        try {
            // Closes any expanded extension panel; errors from the extension are printed and
            // ignored.
            mRongExtension?.let { extension ->
                extension.collapseExtension()
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    fun updateInputPanel(
        inputHint: String?,
        inputAllowWhenForbidden: Boolean,
        hiddenOnEmptyInput: Boolean,
        chat114Mode: Boolean
    ) {
        // Stored first, so the flag is updated even when the views below are missing.
        inputEnabled = inputAllowWhenForbidden
        // With hiddenOnEmptyInput the whole extension follows the flag and the individual buttons
        // are left alone. Otherwise the extension stays visible while each button follows the flag
        // and the disabled tip does the opposite. The keyboard is hidden in both branches.
        if (hiddenOnEmptyInput) {
            mRongExtension?.visibility = if (inputAllowWhenForbidden) View.VISIBLE else View.GONE
            try {
                mRongExtension?.inputEditText?.let { editText ->
                    KeyboardUtils.hideSoftInput(editText)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
        } else {
            mRongExtension?.visibility = View.VISIBLE
            try {
                mRongExtension?.inputEditText?.let { editText ->
                    KeyboardUtils.hideSoftInput(editText)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
            val visibility = if (inputAllowWhenForbidden) View.VISIBLE else View.GONE

            // 更新主要的输入框和按钮
            view?.findViewById<View>(ChatResourceIds.input_panel_voice_toggle)?.visibility =
                visibility
            view?.findViewById<View?>(ChatResourceIds.edit_btn)?.visibility = visibility
            view?.findViewById<View?>(ChatResourceIds.input_panel_emoji_btn)?.visibility = visibility
            view?.findViewById<View?>(ChatResourceIds.input_panel_gift_btn)?.visibility = visibility
            view?.findViewById<View?>(ChatResourceIds.input_panel_add_btn)?.visibility = visibility
            // 显示/隐藏禁言提示View
            view?.findViewById<View?>(ChatResourceIds.input_panel_chat_disable_tv)?.visibility =
                if (!inputAllowWhenForbidden) View.VISIBLE else View.GONE


            // 如果处于禁言状态且需要显示禁言提示
            if (!inputAllowWhenForbidden && chat114Mode) {
                view?.findViewById<View?>(ChatResourceIds.input_panel_add_btn)?.visibility =
                    if (UserUtils.isAgentUser()) View.VISIBLE else View.GONE
                view?.findViewById<TextView?>(ChatResourceIds.input_panel_chat_disable_tv)
                    ?.let { disableTip ->
                        val params1 =
                            disableTip.layoutParams as? ConstraintLayout.LayoutParams
                        params1?.let { params ->
                            // 设置marginEnd
                            val marginEndId =
                                if (UserUtils.isAgentUser()) ChatDimens.dp44 else ChatDimens.dp5
                            // getDimensionPixelOffset turns the dimension resource into a whole
                            // number of pixels for the margin.
                            params.marginEnd = disableTip.resources.getDimensionPixelOffset(
                                marginEndId
                            )
                        }

                        // The tip gets a left-to-right two-color gradient with rounded corners.
                        disableTip.setGradientRadiusBackground(
                            colors = intArrayOf(
                                ColorRes2.c_FFF2D078,
                                ColorRes2.c_FFCD9B1C
                            ),
                            radius = DimenRes2.dp20,
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        )
                        // Tapping the tip opens the profile of the chat target, whose id arrives
                        // as inputHint, so the user can follow them there.
                        disableTip.onClick1000(
                            block = UserIdClickListener(
                                inputHint?.toLongOrNull(), 2
                            )
                        )
                    }

            }
        }

    }


    // 更新红包消息的本地状态(VCPrivateRedEnvelopeMessage)
    fun updateRedEnvelopeState(
        messageId: Int,
        status: Int
    ) {
        // Ids of zero or below are ignored.
        if (!isAdded || view == null || messageId <= 0) return
        val adapter = messageAdapter ?: mAdapter ?: return
        val list = adapter.data ?: return
        // indexOfFirst gives -1 when no item matches, and getOrNull(-1) is null, so an unknown id
        // returns without changes.
        val index = list.indexOfFirst { it.messageId == messageId }
        val uiMessage = list.getOrNull(index) ?: return
        // Keeps the fields of any existing extra; a missing extra or a parse error starts from a
        // default LocalRedEnvelopeState instead.
        val messageState = try {
            uiMessage.extra?.let {
                GsonUtils.fromJson<LocalRedEnvelopeState?>(it, object : TypeToken<LocalRedEnvelopeState?>() {}.type)
            } ?: LocalRedEnvelopeState()
        } catch (th: Exception) {
            LocalRedEnvelopeState()
        }
        // status and isClick are overwritten whatever they held before.
        messageState.status = status
        messageState.isClick = true
        // If serialization gives null, an empty JSON object "{}" is stored.
        val stateJson = (messageState.toJsonSafe() ?: JSONObject().toString())
        // The same JSON goes to the UiMessage and to both places its content can be reached from,
        // so any code reading the extra sees the same state.
        uiMessage.extra = stateJson
        (uiMessage.content as? VCPrivateRedEnvelopeMessage)?.extra = stateJson
        (uiMessage.message?.content as? VCPrivateRedEnvelopeMessage)?.extra = stateJson
        // Only the changed row is rebound.
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    companion object {
        const val defaultState = 0


    }
}
