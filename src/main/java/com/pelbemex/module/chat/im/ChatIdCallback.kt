/*
 * Runs one of several actions for a single targetId, picked by caseId. The actions are posting a
 * sending-state event, opening a magic box sheet, running an action task, building a profile or
 * post-list page, sharing text, and entering a room. targetId is the only shared state, and every
 * case uses it. invoke casts the argument to the type the case needs, so a mismatch throws
 * ClassCastException. Only caseIds 0 to 4 are matched, and any other value enters the room.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.provider.IMomentProvider
import com.pelbemex.module.chat.im.custom.paivate.ActionInvokerTask
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.MagicBoxBottomSheet
import com.pelbemex.module.mine.center.fragments.ProfileCenterUserFragment
import com.pelbemex.service.entity.RCMsgSendStateEvent
import com.talsavel.http.BaseResult
import com.pelbemex.base.provider.GroupProvider
import router.AppRouter
import io.rong.imlib.model.Message

// One callback class serving many call sites; caseId selects which body runs.
class ChatIdCallback(val targetId: Long, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> chatId(p1 as Message)
            2 -> chatId(p1 as Context)
            1 -> chatId(p1 as BaseResult<*>)
            3 -> targetId0(p1 as Int)
            4 -> chatId(p1 as String?)
            else -> chatId2(p1 as Context)
        }
    }

    /**
     * Position 0 gives a profile fragment whose arguments are an empty Bundle. Any other position
     * asks the moment provider for the post list of targetId, and falls back to a blank Fragment
     * when the route does not yield an IMomentProvider.
     */
    private fun targetId0(momentPosition: Int): Fragment? {
        return if (momentPosition == 0) {
            val bundle = Bundle()
            ProfileCenterUserFragment().apply {
                arguments = bundle
            }
        } else {
            val provider = ARouter.getInstance().build("/module_moment/MomentProviderImpl").navigation() as? IMomentProvider
            if (provider != null) provider.getPostListFragment(targetId) else Fragment()
        }
    }

    private fun chatId(data: Message) {
        // Reports the message as SENDING for targetId, with messageId widened to Long.
        postEvent(RCMsgSendStateEvent(targetId, Message.SentStatus.SENDING.value, data.messageId.toLong()))
    }

    private fun chatId(data: Context) {
        MagicBoxBottomSheet(data, targetId).setStyle(R.style.Room_Bottom_Sheet_Style89955_4).show()
    }

    private fun chatId(res: BaseResult<*>) {
        // ActionInvokerTask runs on the main thread, whichever thread delivered the result.
        runOnMainThread { ActionInvokerTask(res, targetId, 0).invoke() }
    }

    private fun chatId(action: String?) {
        if (action.isNullOrEmpty()) {
            return
        }
        // Appends the target as a mid parameter: for example, action "share/post" with targetId 42
        // gives "share/post?mid=42".
        val act = "$action?mid=$targetId"
        // Stops when there is no top activity or ActivityUtils reports it as not alive, so
        // startActivity is only called on a live activity.
        val activity = ActivityUtils.getTopActivity() ?: return
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, act)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 设置分享内容类型
        intent.type = "text/plain"
        activity.startActivity(intent)
    }

    // Enters the room targetId through the group provider; nothing happens when it is missing.
    private fun chatId2(context: Context) =
        AppRouter.getGroupProvider()?.let { GroupProvider.Defaults.enterRoomDefault(it, context, targetId, 0) }
}
