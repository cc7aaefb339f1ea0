/*
 * Conversation list screen built on Rong's ConversationListFragment and backed by
 * CustomChatListAdapter. It adds a custom empty view, a long-press menu for pinning and deleting,
 * and cleanup when destroyed. onViewCreated ignores failures in the base setup, then asks
 * IMManager to apply pinned conversations and installs the empty layout. onResume stops any group
 * room through GroupProvider. onDestroy detaches the click listener, the data and the adapter.
 */
package com.pelbemex.module.chat.im.custom

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.provider.GroupProvider
import com.pelbemex.base.widget.EmptyLinearLayout
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.IMManager
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.dialog.OptionsPopupDialog
import router.AppRouter as AppServices

class CustomConversationListFragment : ConversationListFragment() {

    /**
     * Cached so that onResolveAdapter returns the same adapter on every call.
     */
    private var chatListAdapter: CustomChatListAdapter? = null

    override fun onResolveAdapter(): ConversationListAdapter {
        if (chatListAdapter == null) {
            chatListAdapter = CustomChatListAdapter()
        }
        return chatListAdapter!!
    }

    override fun setEmptyView(emptyView: View?) {
        // Hands the empty view to the base adapter; nothing happens while mAdapter is null.
        mAdapter?.setEmptyView(emptyView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Errors from the base setup are printed and the custom setup below still runs.
            super.onViewCreated(view, savedInstanceState)
        } catch (th: Exception) {
            th.printStackTrace()
        }

        IMManager.instance.setConversationTop()

        // 设置空文本提示
        val emptyLayout = EmptyLinearLayout(requireContext())
        emptyLayout.setEmptyImage(ChatResources.ic_no_content)
        emptyLayout.setEmptyText(ChatStrings.str_app_no_message)
        emptyLayout.getEmptyTextView()?.setTextColor(ContextUtils.getColorRes(ChatColor.c_999999))

        emptyLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The top padding is 80 passed through scaleWidth, so it scales with screen width.
        emptyLayout.setTopPadding(80.scaleWidth())
        setEmptyView(emptyLayout)
    }

    override fun onItemLongClick(
        view: View,
        vh: ViewHolder?,
        position: Int
    ): Boolean {
        // A negative position is not handled, and false leaves the press unconsumed.
        if (position < 0) {
            return false
        }
        val current = mAdapter?.getItem(position) as BaseUiConversation
        // A configured listener gets the press first; if it returns true, the built-in menu is
        // skipped.
        val provider = RongConfigCenter.conversationListConfig().getListener()
        if (provider != null && provider.onConversationLongClick(
                view.getContext(),
                view,
                current
            )
        ) {
            return true
        }

        // Creates a context menu for longItem item with a list of options.
        val options: MutableList<String> = ArrayList()
        val deleteLabel =
            view.context.resources.getString(ChatStrings.rc_conversation_list_dialog_remove)
        val topLabel =
            view.context.resources.getString(ChatStrings.rc_conversation_list_dialog_set_top)
        val cancelTopLabel =
            view.context.resources.getString(ChatStrings.rc_conversation_list_dialog_cancel_top)

        // Gathered conversations offer only delete. Others offer pin or unpin, chosen by isTop,
        // followed by delete; for example, a pinned chat shows [cancel top, remove].
        if (current !is GatheredConversation) {
            if (current.mCore.isTop()) {
                options.add(cancelTopLabel)
            } else {
                options.add(topLabel)
            }
        }
        options.add(deleteLabel)

        // Shows a dialog with the list of options.
        OptionsPopupDialog.newInstance(
            view.getContext(),
            options.toTypedArray<String>()
        ).setOptionsPopupDialogListener(
            ConversationMenuListener(
                ArrayList(options), topLabel, cancelTopLabel, deleteLabel, current, view
            )
        ).show()
        return true
    }

    /**
     * After the base teardown, the click listener is cleared and the data is set to null, which
     * CustomChatListAdapter passes through unchanged. The adapter is then detached from the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clear the item click listener
        mAdapter?.setItemClickListener(null)
        // Clear adapter data
        mAdapter?.setDataCollection(null)
        mList?.setAdapter(null)
    }

    override fun onResume() {
        super.onResume()
        // A group room is stopped whenever this screen resumes, but only if a GroupProvider is
        // available.
        val provider: GroupProvider? = AppServices.getGroupProvider()
        provider?.stopRoom()
    }
}
