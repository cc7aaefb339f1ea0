/*
 * Runs one-argument callbacks chosen by an integer kind. They refresh IM group and user caches,
 * mark the SYSTEM_FRIEND conversation read and sync it, show error toasts, size icon layout
 * params, and drop an emoji rain over the top activity. Some kinds build a handler of another kind
 * as their own callback, so each result starts the next step in a chain. Each kind casts the
 * argument to the type it expects.
 */
package com.pelbemex.module.chat.family

import android.net.Uri
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.rain.EmojiRainLayout
import com.pelbemex.module.chat.im.EmojiRainTarget
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.service.entity.DogHeadRainModel
import com.pelbemex.service.entity.FamilyGroupChatInfo
import app.pelnovel.DimensionValues
import io.reactivex.rxjava3.core.Observable
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import io.rong.imkit.userinfo.RongUserInfoManager
import router.AppRouter
import java.util.concurrent.TimeUnit

// Shared one-argument callback; kind selects which callback body runs.
class FamilyActionHandler(val kind: Int) : Function1<Any?, Unit> {
    /**
     * An argument of the wrong type for the kind throws ClassCastException. Kinds not listed, such
     * as 3 and 7, fall to the empty branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val info = p1 as FamilyGroupChatInfo
                // Builds an IM group from the fetched family info so the kit's cache holds its id,
                // name and portrait.
                val group = Group(info.groupId, info.groupName, Uri.parse(info.portraitUri))
                RongIM.getInstance().refreshGroupInfoCache(group)
            }
            // This is the second step after kind 5: once the conversation is marked read, its read
            // status is synced, with kind 3 as the final callback.
            2 -> RongChatManager.instance.syncConversationReadStatus(
                Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", FamilyActionHandler(3)
            )
            // Error branch: shows the throwable's message as a toast.
            4 -> ToastHelper.showToastByLength((p1 as Throwable).message, false)
            // Opens the friend application list, then marks the SYSTEM_FRIEND private conversation
            // read; kind 2 then runs the sync step.
            5 -> {
                AppRouter.navigate("/module_chat/FriendApplyListActivity", requestCode = -1)
                RongChatManager.instance.setConversationRead(
                    Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", FamilyActionHandler(2)
                )
            }
            // Same as kind 2 but ends in kind 7, so the chain 8 → 6 → 7 mirrors 5 → 2 → 3.
            6 -> RongChatManager.instance.syncConversationReadStatus(
                Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", FamilyActionHandler(7)
            )
            8 -> {
                AppRouter.navigate("/module_chat/FriendApplyListActivity", requestCode = -1)
                RongChatManager.instance.setConversationRead(
                    Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", FamilyActionHandler(6)
                )
            }
            // Sizes an icon iconWidth wide and iconSize high with an end margin, unlike
            // LayoutParamsInitializer, which makes it square with a start margin.
            9 -> (p1 as RelativeLayout.LayoutParams).apply {
                this.height = DimensionValues.iconSize
                this.width = DimensionValues.iconWidth
                this.marginEnd = DimensionValues.iconMarginEnd
            }
            11 -> {
                val model = p1 as DogHeadRainModel
                val pic = model.pic
                // The rain runs only with a picture and a positive level; lv 0 or an empty pic
                // does nothing.
                if (!pic.isNullOrEmpty() && model.lv > 0) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null) {
                        val layout: EmojiRainLayout = DogHeadRainManager.instance.generateRainLayout(model, activity)
                        val decorView = activity.window.decorView
                        // The rain layout is added straight onto the decor view, so it only runs
                        // when that view is a FrameLayout.
                        if (decorView is FrameLayout) {
                            try {
                                decorView.addView(layout)
                                // Take the rain layout down again after ten seconds
                                Observable.just(10000)
                                    .delay(10000L, TimeUnit.MILLISECONDS)
                                    .compose(TimerUtils.ioToMain())
                                    .bindLifecycle(activity as AppCompatActivity)
                                    .subscribeWithDefaults(onNext = { decorView.removeView(layout) })
                                // The layout is attached first, then the bitmap is loaded into an
                                // EmojiRainTarget that wraps it.
                                Glide.with(activity).asBitmap().load(model.pic).into(EmojiRainTarget(layout))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // The remaining kinds are callbacks that ignore their result.
            // A user's info fetched for the IM kit goes into its cache, so lists and chats show it.
            29 -> RongUserInfoManager.getInstance().refreshUserInfoCache(p1 as UserInfo)
            else -> {}
        }
    }
}
