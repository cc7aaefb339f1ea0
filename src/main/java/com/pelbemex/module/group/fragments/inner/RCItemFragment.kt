/*
 * Shows one filtered stream of room chat messages in a RecyclerView, with each subclass choosing
 * its messages through shouldShowMessage. Messages arrive through updateMessages, clearMessages
 * and removeOldMessage, which re-post themselves to the main thread when called from another
 * thread and then change the shared adapter. Every update first checks isAtBottom so the list
 * follows new messages only when the user was already at the end. onPause saves the bottom state
 * and the message count, and onResume uses them to scroll or post new-message events. Instances
 * must come from newInstance, because chatType is read lazily from the arguments it stores.
 */
package com.pelbemex.module.group.fragments.inner

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.ListDiffUtilCallback
import com.pelbemex.base.widget.recyclerview.manager.FixedLinearLayoutManager
import com.pelbemex.module.group.GroupChatAdapter
import com.pelbemex.module.group.R
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.FragmentRcItemBinding
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.module.group.widget.UserEnterView
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RCMsgNewMessageEvent
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.tencent.bugly.crashreport.CrashReport
import com.trello.rxlifecycle4.components.support.RxFragment
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 房间内聊天列表Fragment
 */
abstract class RCItemFragment : RxFragment(R.layout.fragment_rc_item) {

    /**
     * Created once per fragment instance, so it keeps its data when the view is rebuilt;
     * onViewCreated checks that data to decide needsNotify.
     */
    val adapter: GroupChatAdapter by lazy {
        GroupChatAdapter()
    }

    /**
     * Null until onViewCreated runs, and then the safe calls in isAtBottom compare null to a
     * position, which makes it return false.
     */
    var layoutManager: FixedLinearLayoutManager? = null

    var recyclerView: RecyclerView? = null

    /**
     * Adapter size at the last pause; onResume posts a new-message event only if the list has
     * grown past it, and a value of -1 turns that check off.
     */
    var messageCountOnPause = 0

    /**
     * Set when onViewCreated finds the adapter already holding data from an earlier view; onResume
     * consumes it with one full notify.
     */
    var needsNotify = false

    var loadJob: Job? = null

    /**
     * Starts true so the first resume scrolls to the newest message.
     */
    var wasAtBottom = true

    var timestamp = 0L

    /**
     * Becomes true only when onViewCreated finishes its setup without an exception.
     */
    var viewCreated = false

    /**
     * Whether the all-messages page counts the footer as its last position; it defaults to true.
     */
    var includeFooter = true

    /**
     * Throws if the fragment was not built through newInstance, because requireArguments needs the
     * bundle stored there.
     */
    private val chatType: Int by lazy {
        requireArguments().getInt("page_change_index")
    }

    val viewModel: RoomViewModel by activityViewModels()

    val viewBinding by viewBinding(FragmentRcItemBinding::bind)

    /**
     * Called for every incoming message in updateMessages; only messages for which it returns true
     * reach this page's list.
     */
    abstract fun shouldShowMessage(iGroupChat: IGroupChat): Boolean


    /**
     * Any exception while reading positions counts as being at the bottom, so the list keeps
     * following new messages.
     */
    fun isAtBottom(): Boolean {
        // 出现异常时按已在底部处理
        var isAtBottom = true
        try {
            // The all-messages page ends in the enter footer, so while it is attached (includeFooter)
            // the last position is data.size, e.g. 10 messages end at position 10 instead of 9.
            isAtBottom = if (chatType == RCChatManager.MESSAGE_ALL) {
                layoutManager?.findLastVisibleItemPosition() == if (includeFooter) {
                    adapter.data.size
                } else {
                    adapter.data.size - 1
                }
            } else {
                layoutManager?.findLastVisibleItemPosition() == adapter.data.size - 1
            }
        } catch (e: Exception) {
        }

        return isAtBottom
    }

    /**
     * Delayed by 50 ms so it runs after the adapter has applied the new list; the target is the
     * footer on the all-messages page and the last message elsewhere.
     */
    fun scrollToBottom() {
        // The catch covers only posting the runnable, not errors thrown later inside it.
        try {
            recyclerView?.postDelayed({
                if (chatType == RCChatManager.MESSAGE_ALL) {
                    layoutManager?.scrollToPositionWithOffset(
                        if (includeFooter) {
                            adapter.data.size
                        } else {
                            adapter.data.size - 1
                        }, Int.MIN_VALUE
                    )
                } else {
                    layoutManager?.scrollToPositionWithOffset(
                        adapter.data.size - 1, Int.MIN_VALUE
                    )
                }
            }, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateMessages(
        allMsgList: MutableList<IGroupChat>
    ) {
        // Off the main thread, the same list is re-posted to the main handler, so the adapter is
        // only changed on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { updateMessages(allMsgList) }
        } else {
            try {
                // If nothing passes the filter, the adapter is not touched and no scroll happens.
                allMsgList.filter {
                    shouldShowMessage(it)
                }.takeIf { it.isNotEmpty() }?.let { iGroupChatList ->
                    val newList = adapter.data.toMutableList()
                    // Enter messages in the new batch are removed from the existing list before
                    // being appended, so each shows once at the end: old [A, E] plus new [E, B]
                    // gives [A, E, B].
                    val remove: List<IGroupChat> =
                        iGroupChatList.filter { it is CGCUserEnter }
                    // 移除已有的相同进场消息
                    newList.removeAll { remove.contains(it) }
                    newList.addAll(iGroupChatList)

                    // The diff compares the adapter's current data with the merged copy, so it
                    // must run before setDiffNewData replaces that data.
                    val diffResult =
                        DiffUtil.calculateDiff(ListDiffUtilCallback(adapter.data, newList))
                    // Read before the new items are applied, because they move the last position
                    // and would make the view look scrolled up.
                    val atBottom = isAtBottom()
                    adapter.setDiffNewData(diffResult, newList)
                    if (atBottom) {
                        scrollToBottom()
                    } else if (RCChatManager.getInstance().isSameType(chatType)) {
                        iGroupChatList.forEach {
                            val iGroupChat = it as? BaseUserInfo
                            if (iGroupChat != null && iGroupChat.uid == getCurrentUserId()) {
                                scrollToBottom()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun clearMessages() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(::clearMessages)
        } else {
            try {
                // Stops any fling before the data is swapped, so the layout does not keep
                // scrolling over an empty list.
                recyclerView?.stopScroll()
                adapter.setNewInstance(mutableListOf())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reloads the list from the records the chat manager holds, so a rebound room shows each of
     * its messages once.
     */
    fun refreshMessages() {
        // Called off the main thread, both steps are posted in this order, so the clear still runs
        // before the reload.
        clearMessages()
        updateMessages(RCChatManager.getInstance().allShowRecords.toMutableList())
    }

    /**
     * Once the list is longer than the maximum, the oldest CHAT_RECORD_CLEAR_SINGLE_COUNT items
     * are cut from the adapter's own list in place and reported as a range removal, with no diff.
     */
    fun removeOldMessage() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(::removeOldMessage)
        } else {
            val currentMessages = adapter.data
            if (currentMessages.size > RCChatManager.CHAT_RECORD_MAX_LENGTH && currentMessages.size > RCChatManager.CHAT_RECORD_CLEAR_SINGLE_COUNT) {
                try {
                    currentMessages.subList(
                        0, RCChatManager.CHAT_RECORD_CLEAR_SINGLE_COUNT
                    ).clear()
                    adapter.notifyItemRangeRemoved(
                        0, RCChatManager.CHAT_RECORD_CLEAR_SINGLE_COUNT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Saves the state onResume needs to decide between scrolling and posting events.
     */
    override fun onPause() {
        super.onPause()
        wasAtBottom = isAtBottom()
        messageCountOnPause = adapter.data.size
    }

    override fun onResume() {
        super.onResume()
        try {
            if (needsNotify) {
                adapter.notifyDataSetChanged()
                needsNotify = false
            }
            // If the user had been at the bottom, pending @ records are treated as read: they are
            // cleared and event 2 is posted.
            if (wasAtBottom) {
                scrollToBottom()
                if (RCChatManager.getInstance().atRecords.size > 0) {
                    RCChatManager.getInstance().atRecords.clear()
                    postEvent(RCMsgNewMessageEvent(2))
                }
            } else {
                // The RecyclerView height is compared with the activity's roomVp2 pager height to
                // judge whether its layout is final.
                var height = 0
                try {
                    height = recyclerView?.height ?: 0
                } catch (_: Exception) {
                }
                // If the pager cannot be found this is 0, so any height passes and the position is
                // trusted.
                var magicHeight =
                    try {
                        requireActivity().requireViewById<ViewPager2>(R.id.roomVp2).height
                    } catch (_: Exception) {
                        0
                    }
                if (height >= magicHeight) {
                    //  RecyclerView 高度设定准确
                    if (RCChatManager.getInstance().atRecords.isNotEmpty()) {
                        RCChatManager.getInstance().checkAtMessageWithSendEvent()
                    } else if (messageCountOnPause != -1 && !isAtBottom() && adapter.data.size > messageCountOnPause) {
                        postEvent(RCMsgNewMessageEvent(1))
                    }
                } else {
                    //  RecyclerView 高度尚未设定准确，强行滚动到底部
                    scrollToBottom()
                    if (RCChatManager.getInstance().atRecords.size > 0) {
                        RCChatManager.getInstance().atRecords.clear()
                        postEvent(RCMsgNewMessageEvent(2))
                    }
                }
            }
        } catch (error: Exception) {
            // Errors are reported to the crash service and logged instead of breaking the resume.
            CrashReport.postCatchedException(error)
            logMessage("RCItemFragment  onResume  ${error.message}")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.fgItemRv)

        with(viewBinding) {
            viewModel = this@RCItemFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            flag = chatType == RCChatManager.MESSAGE_ALL

            // flag is true only on the all-messages page, which alone sets up the sticker
            // indicator, the banner and the coroutine.
            if (this.flag == true) {
                stickerIndicator.setShowMaxCount(4)
                bannerViewPager.registerLifecycleObserver(this@RCItemFragment.lifecycle)
                // Launched on the main dispatcher in the fragment's lifecycle scope, not the
                // view's.
                lifecycleScope.launch(Dispatchers.Main) {
                    RCItemViewCreatedCoroutine()
                }
            }
            try {
                recyclerView?.also { recyclerView ->
                    adapter.also { adapter ->
                        recyclerView.adapter = adapter
                        layoutManager = FixedLinearLayoutManager(
                            activity, LinearLayoutManager.VERTICAL, false
                        ).also { manager ->
                            manager.isItemPrefetchEnabled = false// 是否预测滚动
                            recyclerView.layoutManager = manager
                        }
                        recyclerView.addDivider(R.color.c_transparent, R.dimen.dp8)
                        recyclerView.isNestedScrollingEnabled = false

                        // A rebuilt view reuses the existing adapter data and refreshes it in
                        // onResume; an empty adapter just gets a fresh list.
                        needsNotify = adapter.data.size > 0
                        if (!needsNotify) {
                            adapter.setNewInstance(mutableListOf())
                        }

                        // Only the all-messages page gets the enter footer, after its last
                        // message.
                        if (chatType == RCChatManager.MESSAGE_ALL) {
                            // Old footers are removed before one is added, so a rebuilt view does
                            // not stack footers. The footer callback re-scrolls only while the
                            // list is at the bottom.
                            activity?.let {
                                val headView = UserEnterView(it)
                                headView.setCallback {
                                    if (isAtBottom()) {
                                        scrollToBottom()
                                    }
                                }
                                headView.setIsVisibleCallBack { LambdaDispatcher(this@RCItemFragment, 7).invoke(it) }
                                adapter.removeAllFooterView()
                                adapter.addFooterView(headView)
                            }
                        }
                        (parentFragment as? RCBaseFragment).also { fragment ->
                            adapter.setOnItemChildLongClickListener(fragment)
                            adapter.setOnItemClickListener(fragment)
                            adapter.setOnItemChildClickListener(fragment)
                        }
                    }
                }
                // Left false if any step above threw.
                viewCreated = true
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                logMessage("RCItemFragment  initViewObservable  ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter
    }

    companion object {

        /**
         * Unknown types get the chat fragment, but the bundle keeps the raw value, so chatType
         * treats that page as a non-all page.
         */
        fun newInstance(chatType: Int): RCItemFragment {
            return when (chatType) {
                RCChatManager.MESSAGE_ALL -> RoomAllMsgFragment()
                RCChatManager.MESSAGE_CHAT -> RoomChatMsgFragment()
                RCChatManager.MESSAGE_GIFT -> RoomGiftMsgFragment()
                else -> RoomChatMsgFragment()
            }.also {
                val args = Bundle()
                args.putInt("page_change_index", chatType)
                it.arguments = args
            }
        }
    }
}
