/*
 * ActionDispatcher is one two-argument function object whose behaviour is fixed by the integer
 * kind given at construction. On each call, the branch for that kind casts the stored target and
 * both arguments to its own types, then does one job. The jobs include recording a finished
 * download, finishing an upload stream, handling animation load failures, sending gifts to chat,
 * binding medal rows and adding gift values to counters. Data flows from the caller's two values
 * through the casts into a member call on the target. Argument types that do not match make the
 * casts throw ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import analytics.AnalyticsReporter
import app.adapters.setThrottledClickListener
import app.click.ClickDispatcher
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ErrorActionLambda
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.justOnIo
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.widget.BaseSimpleSVGAPoolLayout
import com.pelbemex.cache.widget.EnterEffectPoolLayout
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.MainRecommendVapFragmentBinding
import com.pelbemex.module.group.dialog.gift.moment.BottomSheetMomentGiftBuilder
import com.pelbemex.module.group.fragments.RecommendRankVapFragment
import com.pelbemex.module.group.utils.GroupCallbackRunnable
import com.pelbemex.module.group.widget.MagicBoxNewLayout
import com.pelbemex.module.group.widget.NewYear2026Layout
import com.pelbemex.module.group.widget.emoji.SVGAEmojiView
import com.pelbemex.module.login.login.LoginActivity
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.center.ProfileCenterClickHandler
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.module.mine.center.bg.ProfileBackgroundActivity
import com.pelbemex.module.mine.databinding.ItemShowMedal620Binding
import com.pelbemex.module.mine.family_new.center.FamilyNewSettingActivity
import com.pelbemex.module.mine.family_new.center.IconUpdateRunnable
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.cache.DLInfo
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qgame.animplayer.util.ScaleType
import com.almefen.module.moment.databinding.ActivityMomentDetailsBinding
import com.almefen.module.moment.details.MomentDetailsActivity
import com.almefen.module.moment.widget.PostIconNumView
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File

/**
 * Multi-purpose adapter that wraps a receiver object and dispatches
 * structurally-similar lambda invocations to the appropriate member call.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The suppression covers the generic cast to ObservableEmitter<String> in kind 1, which cannot
     * be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val info = first as DLInfo
            val file = second as File?
            LogHelper.logDebug(
                "download succeed ${file?.name}  ${file?.absolutePath} thread=${Thread.currentThread().name}"
            )
            // For kind 0 the target is the download url, which may be null and is passed to the
            // cache unchanged.
            val url = target as String?
            // Off the main thread, the finished file's path is recorded under the url's signature,
            // the key dlIsCached(url) checks.
            justOnIo {
                val path = file?.absolutePath
                DLManager.getInstance().dlAddCachePath(url, path)
                // The path is the emitted value, so onNext logs the same path that was stored.
                path
            }.subscribeWithDefaults(
                onNext = { path: String -> LogHelper.logDebug("download cached url=$url path=$path") },
                // Type 5 takes the Throwable (type 0 expects a function and would throw here).
                onError = ErrorActionLambda(5)
            )
            // The explicit Unit keeps the subscription returned by subscribeWithDefaults from
            // becoming the call's result.
            Unit
        }
        1 -> {
            // Upload result: emit the link if there is one, then complete
            val media = first as LocalMedia
            val link = second as String?
            val emitter = target as ObservableEmitter<String>
            // With no link, nothing is emitted but the stream still completes, so subscribers see
            // an empty completion rather than an error.
            if (link != null) emitter.onNext(link)
            emitter.onComplete()
        }
        2 -> {
            val code = first as Int
            val msg = second as String?
            // A failed load skips the effect and plays the next one in the queue.
            (target as BaseSimpleSVGAPoolLayout).doOnNext()
            // Kind 2 always returns false after skipping ahead, whatever the code and message are.
            false
        }
        3 -> {
            val code = first as Int
            val msg = second as String?
            (target as EnterEffectPoolLayout).forwardErrorFlag(code, msg)
        }
        4 -> {
            val amount = first as Long
            // A null list is treated as empty, and filterIsInstance drops anything that is not an
            // IMGift. For example, a list holding one IMGift and one String sends a single gift.
            val ids = second as List<*>?
            // One batch of combo gifts to the target user becomes a single chat line.
            (target as RCChatManager).sendDadaList(amount, ids.orEmpty().filterIsInstance<com.pelbemex.service.entity.im.msg_10.IMGift>())
        }
        5 -> {
            val tab = first as Int
            val item = second as GiftCategory
            (target as BottomSheetMomentGiftBuilder).let {
                // Only a categoryRuby of exactly 1 turns ruby on; 0 or any other value turns it
                // off. The flag is set before refreshBalance is called.
                it.useRuby = item.categoryRuby == 1
                it.refreshBalance()
            }
            Unit
        }
        6 -> {
            val src = first as DLInfo
            val outFile = second as File?
            val fragment = target as RecommendRankVapFragment
            // The old player is stopped only when the fragment is not resumed; the new player
            // below is created and started either way.
            if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) { fragment.animView?.stopPlay() }
            val ctx = fragment.binding.rootLayout.context
            val playerView = Mp4AnimView(ctx)
            // -1 is MATCH_PARENT, so the player fills rootLayout in both dimensions.
            playerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            // Index 1 puts the player directly above rootLayout's first child, not on top of every
            // view.
            fragment.binding.rootLayout.addView(playerView, 1)
            playerView.setScaleType(ScaleType.FIT_XY)
            // The view is its own animation listener.
            playerView.setAnimListener(playerView)
            playerView.isLoop = true
            // Looping is enabled and the loop count is set to 99999.
            playerView.setLoop(99999)
            // Playback errors go to CallbackDispatcher(17), and its result is cast to Boolean, so
            // a non-Boolean answer would throw.
            playerView.playFile(outFile) { type, error -> CallbackDispatcher(17).invoke(type, error) as Boolean }
            // The new player replaces the reference that the next call checks and stops.
            fragment.animView = playerView
        }
        7 -> {
            val code = first as Int
            val msg = second as String?
            (target as MagicBoxNewLayout).onFailed(code, msg)
        }
        8 -> {
            val src = first as DLInfo
            val outFile = second as File?
            // A null file is passed on unchanged to the player.
            (target as NewYear2026Layout).playAnim(outFile, ArrayList())
        }
        9 -> {
            val code = first as Int
            val msg = second as String?
            LogHelper.logVerbose("${(target as LoginActivity).simpleName} doOnNext onError code=$code msg=$msg")
            // Kind 9 only logs and always returns a boxed false.
            java.lang.Boolean.FALSE
        }
        10 -> {
            // Play the downloaded main decor mp4
            val src = first as DLInfo
            val outFile = second as File?
            val activity = target as ProfileCenterActivity
            // Playback errors are handled by SwitchFunction2(1), and the single-argument callback
            // goes to ProfileCenterClickHandler(activity, 7).
            Mp4AnimView.create(
                activity,
                outFile,
                { code, msg -> SwitchFunction2(1).invoke(code, msg) as Boolean },
                { ProfileCenterClickHandler(activity, 7).invoke(it) },
                true,
                ScaleType.FIT_XY
            )
            // This logs right after create returns, not when playback finishes.
            LogHelper.logMessage("main_decor  mp4 load succeed ")
            Unit
        }
        11 -> {
            val code = first as Int
            val msg = second as String?
            (target as SwitchFunction2).invoke(code, msg)
            // Kinds 11 and 16 are identical: both hand the error to the target SwitchFunction2,
            // discard its result and return Unit.
            Unit
        }
        12 -> {
            val local = first as LocalMedia
            val uid = second as String?
            val activity = target as ProfileBackgroundActivity
            // Only the uid reaches the runnable, which runOnMainThread executes on the main
            // thread; the LocalMedia value is not used.
            AppExecutors.runOnMainThread(GroupCallbackRunnable(activity, uid, 15))
            Unit
        }
        13 -> {
            val local = first as LocalMedia
            val uid = second as String?
            val activity = target as FamilyNewSettingActivity
            // Same as kind 12 for the family screen, but the runnable is posted through
            // ToastHelper's main-thread handler.
            ToastHelper.mainHandler.post(IconUpdateRunnable(activity, uid))
            Unit
        }
        14 -> {
            val holder = first as PelbemexAdapter.ItemViewBindingBinder.ViewHolder<*>
            val item = second as MedalListItemV2Response
            // The row's clicks are throttled to 500 ms and passed to ClickDispatcher kind 13,
            // which holds this view model and item.
            val vm = target as AppMedalViewModel
            (holder.binding as ItemShowMedal620Binding).root.setThrottledClickListener(500L, ClickDispatcher(vm, item, 13))
            Unit
        }
        15 -> {
            val holder = first as PelbemexAdapter.ItemViewBindingBinder.ViewHolder<*>
            val item = second as MedalListItemV2Response
            val vm = target as WearViewModel
            val binding = holder.binding as ItemShowMedal620Binding

            // Wear order of this medal among the worn medals, 0 if it is not worn
            val wear = vm.wearResponseStateFlow.value as WearMedalResponse
            // Each worn entry is matched by medalId. For example, if the item's medalId is 7 and
            // the worn entry with medalId 7 has wearSort 2, sort is 2; with no match it is 0.
            val sort = wear.list.firstOrNull { (it as AlreadyWearResponse).medalId == item.medalId }?.wearSort ?: 0
            binding.setPosition(sort)
            // Running pending bindings at once applies the new position now, so a recycled row
            // does not briefly show the previous medal's order.
            binding.executePendingBindings()
            // This is the same 500 ms throttle as kind 14, but clicks go to ClickDispatcher kind
            // 14 with the wear view model.
            binding.root.setThrottledClickListener(500L, ClickDispatcher(vm, item, 14))
            Unit
        }
        16 -> {
            val code = first as Int
            val msg = second as String?
            (target as SwitchFunction2).invoke(code, msg)
            Unit
        }
        17 -> {
            val info = first as GiftInfo
            val count = second as Int
            val binding = target as ActivityMomentDetailsBinding
            // The counter grows by gold times count, so a gift worth 10 gold sent 3 times adds 30.
            // Of the gift kinds, only kind 17 reports the analytics event.
            binding.momentListItem.giftView().increase(info.gold * count)
            AnalyticsReporter.reportEvent("successful_gift_giving")
            Unit
        }
        18 -> {
            val info = first as GiftInfo
            val count = second as Int
            // This is the same increase as kind 17, reached through the activity's binding, with
            // no analytics event.
            val activity = target as MomentDetailsActivity
            (activity.binding as ActivityMomentDetailsBinding).momentListItem.giftView().increase(info.gold * count)
            Unit
        }
        19 -> {
            val info = first as GiftInfo
            val count = second as Int
            // A view that is not a PostIconNumView is left unchanged, and the branch still returns
            // Unit.
            val view = target as View
            (view as? PostIconNumView)?.increase(info.gold * count)
            Unit
        }
        else -> {
            // The else branch covers kind 20 and every other unlisted value, and it always returns
            // false.
            val code = first as Int
            val msg = second as String?
            // A failed load hides the parent.
            (target as SVGAEmojiView).showParent(false)
            false
        }
    }
}
