/*
 * Connects the chat manager to the owner's message fragments. It first fills every fragment with
 * the stored records. It then registers a listener for the current group id that clears all
 * fragments when a chat starts. For each non-empty batch, it pushes the batch to every fragment
 * and passes it to the manager with the current list's layout manager, adapter, lifecycle scope
 * and a result handler.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.OnRCChatListener
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.GroupDialogResultHandler
import com.pelbemex.service.entity.IGroupChat

class ChatListSetup(private val owner: RCVSFragment) {

    fun setUp() {
        val list = RCChatManager.getInstance().allShowRecords
        val builder = RCVSFragment.defaultFlag
        // Each fragment receives its own mutable copy of the stored records.
        owner.fragments.forEach { it.updateMessages(list.toMutableList()) }
        RCChatManager.getInstance().setOnRCChatListener(object : OnRCChatListener {
            override fun onRCChatStart() {
                // Every fragment is cleared, not just the visible one.
                owner.fragments.forEach { it.clearMessages() }
            }

            override fun onRCChatCallback(chatList: List<IGroupChat>?) {
                // Null or empty batches are ignored entirely.
                if (!chatList.isNullOrEmpty()) {
                    val listener = owner.currentFragment
                    // This is read before the batch is applied, and no current fragment counts as
                    // not at bottom.
                    val isAtBottom = listener?.isAtBottom() ?: false

                    // Any exception from building the log line is swallowed, so logging cannot
                    // block the update.
                    try {
                        LogHelper.logMessage("${owner.logTag} onRCChatCallback before=${owner.currentAdapter?.data?.size} isAtBottom=$isAtBottom")
                    } catch (_: Exception) {
                    }

                    val styler = RCVSActionSupplier(owner, 1)
                    val msgList = chatList.toMutableList()
                    val flag = RCVSFragment.defaultFlag
                    // Unlike setup, all fragments here share one list instance.
                    owner.fragments.forEach { it.updateMessages(msgList) }

                    val handler = GroupDialogResultHandler(3, owner, isAtBottom)
                    // The layout manager is passed only when the current fragment's view exists,
                    // and is null otherwise.
                    RCChatManager.getInstance().addAllCallback(
                        chatList,
                        owner.currentFragment?.takeIf { it.viewCreated }?.recyclerView?.layoutManager as? LinearLayoutManager,
                        owner.currentAdapter,
                        owner.lifecycleScope,
                        styler,
                        { handler(it) }
                    )
                }
            }
        }, RoomManager.currentGid)
    }
}
