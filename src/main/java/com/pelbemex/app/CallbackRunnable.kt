/*
 * Runs one deferred operation chosen by an integer code, casting the stored target to the type
 * that code expects and then acting on it. Codes 0 through 28 each touch a different screen,
 * dialog, widget or manager, and any other code treats the target as a SplashActivity and decides
 * where app start-up goes next. The target and code must be paired correctly by whoever builds the
 * instance, since every branch casts without checking. Code 4 hands parsed data on to
 * ActionRunnable with code 16 on the UI thread, so one deferred step can queue another.
 */
package com.pelbemex.app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import com.pelbemex.cn.task.TaskDispatcher
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.chat.fragments.IMRedEnvelopeReceivedFragment
import com.pelbemex.module.chat.fragments.RedEnvelopeAnimationEndListener
import com.pelbemex.module.chat.im.share.ShareMelsaLorBannerManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.box.LuckyBagGiftActivity
import com.pelbemex.module.group.box.LuckyBagGiftListType
import com.pelbemex.module.group.chat.LuckyGiftCounter
import com.pelbemex.module.group.databinding.ActivityAppRankBinding
import com.pelbemex.module.group.databinding.ActivityGroupSearchBinding
import com.pelbemex.module.group.dialog.finger.FingerRecordsDialog
import com.pelbemex.module.group.dialog.game.BSFruitGameDialogBuilder
import com.pelbemex.module.group.dialog.game.BSFruitGameNewDialogBuilder
import com.pelbemex.module.group.dialog.gift.moment.BottomSheetMomentGiftBuilder
import com.pelbemex.module.group.dialog.invite.MicInviteDialog
import com.pelbemex.module.group.dialog.vm.GroupMemberDialog
import com.pelbemex.module.group.rank.AppRankActivity
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.video.GroupVideoManager
import com.pelbemex.module.group.video.BottomSheetVideoPreviewBuilder
import com.pelbemex.module.group.widget.GiftLuckyContainerLayout
import com.pelbemex.module.group.widget.GiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.GroupConstraintLayout
import com.pelbemex.module.group.widget.GroupMicGameLayout
import com.pelbemex.module.group.widget.NewYear2026Layout
import com.pelbemex.module.group.widget.OldGiftLuckyContainerLayout
import com.pelbemex.module.group.widget.RoomFloatPoolView
import com.pelbemex.module.group.widget.UserEnterView
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout
import com.pelbemex.module.group.widget.group.GroupMusicEnterView
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.module.login.splash.SplashActivity
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoPositionChanged
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut
import com.pelbemex.service.entity.im.msg_30.SwitchRTCEvent
import java.io.File
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import router.AppRouter as AppServices

/**
 * Both fields are fixed at construction, so each call to run repeats the same side effects on the
 * same target; a target whose type does not match the cast for its action throws
 * ClassCastException.
 */
class CallbackRunnable(val target: Any, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val imUserFireOut = target as IMUserFireOut
                // A null operator nickname is formatted as an empty string rather than failing.
                ToastHelper.showToastByLength(
                    ContextUtils.formatStringRes(R.string.str_chat_kicked_by_opt, imUserFireOut.opNickname ?: ""),
                    false
                )
                // Floating windows are cleared before the room is left; if no group provider is
                // returned, the leave call is skipped by the safe call.
                val floatWindowManager: FloatWindowManager = FloatWindowManager.instance
                floatWindowManager.clearFloatWindow()
                AppServices.getGroupProvider()?.leaveRoom()
            }
            1 -> {
                val taskDispatcher = target as TaskDispatcher
                try {
                    // The wait happens only while tasks are still pending and lasts at most 6000
                    // ms; await returns early once the latch reaches zero.
                    if (taskDispatcher.pendingCount.get() > 0) {
                        taskDispatcher.readyLatch.await(6000L, TimeUnit.MILLISECONDS)
                    }
                } catch (ignored: InterruptedException) {
                } finally {
                    // Being in finally, startAll runs whether the latch opened, the wait timed out
                    // or the thread was interrupted.
                    taskDispatcher.startAll()
                }
            }
            2 -> {
                val fragment = target as IMRedEnvelopeReceivedFragment
                // Nothing happens unless the fragment is attached, has a view and has not finished
                // its animation.
                if (fragment.isAdded && fragment.view != null && !fragment.animationFinished) {
                    val animContainer: View =
                        fragment.binding.animContainer
                    // Centring the pivot makes the scale grow from the middle; a 300×400 container
                    // gets pivot (150, 200).
                    animContainer.pivotX = animContainer.width / 2.0f
                    animContainer.pivotY = animContainer.height / 2.0f
                    fragment.syncViewAlphas()
                    // Listeners are removed before cancel because cancelling an AnimatorSet also
                    // notifies end listeners, which would otherwise run the previous set's end
                    // handling.
                    fragment.animatorSet?.removeAllListeners()
                    fragment.animatorSet?.cancel()
                    // Scale runs 0.45 to 1.04 to 1.0 over 500 ms, overshooting by 4% at the middle
                    // keyframe and then settling.
                    val scaleXAnimator = ObjectAnimator.ofFloat(animContainer, View.SCALE_X, 0.45f, 1.04f, 1.0f)
                    scaleXAnimator.duration = 500L
                    val scaleYAnimator = ObjectAnimator.ofFloat(animContainer, View.SCALE_Y, 0.45f, 1.04f, 1.0f)
                    scaleYAnimator.duration = 500L
                    // Fading in takes 320 ms, so the container is opaque before the scale
                    // finishes.
                    val alphaAnimator = ObjectAnimator.ofFloat(animContainer, View.ALPHA, 0.0f, 1.0f)
                    alphaAnimator.duration = 320L
                    val headerAnimator = fragment.createAlphaAnimator(
                        140L, fragment.binding.headerInfoLl
                    )
                    // Animate the amount row when it is shown, otherwise the detail row
                    val amountView =
                        if (fragment.binding.privateAmountLl.visibility == View.VISIBLE) {
                            fragment.binding.privateAmountLl
                        } else {
                            fragment.binding.groupAmountLl
                        }
                    val amountAnimator = fragment.createAlphaAnimator(200L, amountView)
                    val summaryAnimator = fragment.createAlphaAnimator(
                        280L, fragment.binding.groupSummaryLl
                    )
                    val dividerAnimator = fragment.createAlphaAnimator(
                        280L, fragment.binding.summaryDivider
                    )
                    val refreshAnimator = fragment.createAlphaAnimator(
                        280L, fragment.binding.refreshLayout
                    )
                    val autoTipAnimator = fragment.createAlphaAnimator(
                        280L, fragment.binding.autoTipTv
                    )
                    // All nine animators start together under one set, so one cancel stops them
                    // all.
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        scaleXAnimator, scaleYAnimator, alphaAnimator, headerAnimator, amountAnimator,
                        summaryAnimator, dividerAnimator, refreshAnimator, autoTipAnimator
                    )
                    animatorSet.addListener(RedEnvelopeAnimationEndListener(fragment))
                    animatorSet.start()
                    // Storing the set lets a later run of this branch cancel it through the calls
                    // above.
                    fragment.animatorSet = animatorSet
                }
            }
            3 -> {
                val bannerManager = target as ShareMelsaLorBannerManager
                // Timer, queue and pending message are all cleared and the countdown is reset to
                // 5, so the next banner starts from a fresh state instead of resuming old ticks.
                bannerManager.countDownTimer?.cancel()
                bannerManager.countDownTimer = null
                bannerManager.messageQueue.clear()
                bannerManager.pendingMessage = null
                bannerManager.countDown = 5
                // With the state cleared, the banner view is taken off the screen and released.
                bannerManager.removeBanner()
            }
            4 -> {
                val luckyBagGiftActivity = target as LuckyBagGiftActivity
                try {
                    val giftListJson = luckyBagGiftActivity.extraParam
                    // A missing extra gives null, and malformed JSON or a null Gson result gives
                    // an empty list; both lead to no UI work below.
                    val it: List<Any?>? = if (giftListJson == null) {
                        null
                    } else {
                        try {
                            GsonUtils.fromJson<List<Any?>?>(giftListJson, LuckyBagGiftListType().type) ?: ArrayList<Any?>()
                        } catch (ignored: Exception) {
                            ArrayList<Any?>()
                        }
                    }
                    if (!(it == null || it.isEmpty())) {
                        // Only a non-empty list is posted to the UI thread, as ActionRunnable code
                        // 16 on the same activity.
                        ThreadUtils.runOnUiThread(ActionRunnable(luckyBagGiftActivity, it, 16))
                    }
                } catch (e: Exception) {
                    // Any other failure while reading or posting is printed and swallowed.
                    e.printStackTrace()
                }
            }
            // Each run adds the gift again; no duplicate check is made here.
            5 -> LuckyGiftCounter.addGift(target as IMGift)
            6 -> (target as FingerRecordsDialog).loadRecords(true)
            // The non-null assertion throws if the binding has already been cleared.
            7 -> setGone((target as BSFruitGameDialogBuilder).binding!!.stateContainer)
            8 -> setGone((target as BSFruitGameNewDialogBuilder).binding!!.stateContainer)
            9 -> (target as BottomSheetMomentGiftBuilder).binding!!.categorysContainer.doOnPageShowed()
            10 -> (target as MicInviteDialog).loadInviteUsers(true)
            // The dialog's context must be an Activity or the cast throws.
            11 -> KeyboardUtils.hideSoftInput((target as GroupMemberDialog).mContext as Activity)
            12 -> {
                val appRankActivity = target as AppRankActivity
                (appRankActivity.binding as ActivityAppRankBinding).svgaMom.setVisibility(0)
                (appRankActivity.binding as ActivityAppRankBinding).svgaMom.stopAnimation(false)
                // Stopping the current animation before loading resets the view before
                // "money_fly.svga" is loaded.
                SvgaLoader.loadSvgaSimple(
                    (appRankActivity.binding as ActivityAppRankBinding).svgaMom, "money_fly.svga", false, null, null)
                (appRankActivity.binding as ActivityAppRankBinding).svgaMom.setLoops(-1)
            }
            13 -> KeyboardUtils.showSoftInput((target as ActivityGroupSearchBinding).inputIdEditText)
            14 -> {
                MusicPlayer.getInstance().playMusic(target as Music)
                // The RTC switch event is posted only after playback has been requested.
                postEvent(SwitchRTCEvent())
            }
            15 -> (target as MusicPlayer).startProgressTimer()
            16 -> {
                val videoPreviewBuilder = target as BottomSheetVideoPreviewBuilder
                // One permission flag drives both the button label and whether the play button
                // shows.
                val hasControlPermission = videoPreviewBuilder.hasControlPermission
                videoPreviewBuilder.binding!!
                    .bsVideoPreviewContentSuggestBtn.setText(
                        ContextUtils.getStringRes(
                            if (hasControlPermission) GroupStrings.str_app_add_to_up_next else GroupStrings.str_app_suggest_this_video
                        )
                    )
                // The suggest button is shown in both cases; only the play button depends on
                // permission.
                videoPreviewBuilder.binding!!.bsVideoPreviewContentSuggestBtn.setVisibility(View.VISIBLE)
                videoPreviewBuilder.binding!!.bsVideoPreviewContentPlayBtn
                    .setVisibility(if (hasControlPermission) View.VISIBLE else View.GONE)
            }
            17 -> {
                val changed = target as IMGroupVideoPositionChanged

                val videoManager = GroupVideoManager.obtainInstance()
                // The incoming progress is compared with the local position in the same units.
                val localPosition = videoManager.getCurrentPosition()
                // Drift of up to 10000 is only logged; with local 42000 and incoming 50000 the gap
                // is 8000, so nothing moves, while incoming 55000 gives 13000 and triggers a seek.
                if (Math.abs(changed.progress - localPosition) <= 10000L) {
                    LogHelper.writeLog(
                        "PelbemexGSYVideoManager onGroupVideoPositionChanged  localPosition=$localPosition base=${changed.progress} positionChanged=${changed.toString()}",
                        "PelbemexGSYVideoManager")
                } else {
                    // Seeking only on larger drift avoids jumping playback for small differences.
                    videoManager.seekTo(changed.progress)
                }
            }
            18 -> (target as GiftLuckyContainerLayout).callNext()
            19 -> (target as GiftLuckyRewardFrameLayout).callNext()
            // If no bottom layout is returned, the call is skipped by the safe call.
            20 -> (target as GroupConstraintLayout).groupBottomLayout()?.changeChatEnable(true)
            21 -> (target as GroupMicGameLayout).recycle()
            22 -> (target as NewYear2026Layout).resetPage()
            23 -> (target as OldGiftLuckyContainerLayout).callNext()
            24 -> (target as RoomFloatPoolView).addLottieListener()
            25 -> (target as UserEnterView).callNext()
            26 -> (target as BombGameProcessingLayout).onRotateAnimationEndAction()
            27 -> (target as GroupMusicEnterView).onGroupMoreClicked()
            28 -> (target as ChatInputContainer).showSoftKeyboard()
            else -> {
                val splashActivity = target as SplashActivity
                // The cached value is the image last stored under "cache_splash_image", or null
                // when nothing is stored.
                var string: String? = KvStore.mmkv.decodeString("cache_splash_image", null)
                val urlConfig: URLConfig? = LinkManager.instance.getDynamicUrlCache()
                // A cached image that no longer matches the configured one is discarded
                if (string != urlConfig?.app_open_v2?.image) {
                    removeCachedValue("cache_splash_image")
                    // Deleting everything in the splash directory removes files left from any
                    // previous image, not only the current one.
                    FileUtils.deleteAllInDir(ChatCacheDirectories.getInstance().splashImageDirectory)
                    string = null
                }
                // The file name is derived from the image value's MD5 plus its suffix, so the
                // lookup depends on the value left after the check above.
                val file = File(
                    ChatCacheDirectories.getInstance().splashImageDirectory,
                    "splash_" + EncryptUtils.encryptMD5ToString(string) + FormatUtils.getImageSuffix(string)
                )
                // A missing or zero-length file is treated as no splash image, and the entry and
                // file are removed so the next start does not reuse them.
                if (!file.isFile() || file.length() <= 0) {
                    removeCachedValue("cache_splash_image")
                    FileUtils.delete(file)
                    val loginUser: User? = UserUtils.getCurrentUser()
                    // A stored user continues through onUserLoaded; otherwise the login screen is
                    // opened.
                    if (loginUser != null) {
                        UserUtils.onUserLoaded(loginUser)
                    } else {
                        AppServices.openLogin()
                    }
                } else {
                    val absolutePath = file.getAbsolutePath()
                    // The image path is passed under "pageExtraParam", and the splash activity
                    // finishes so it does not remain underneath.
                    AppServices.navigate("/module_login/SplashImageActivity", mapOf("pageExtraParam" to absolutePath))
                    splashActivity.finish()
                }
            }
        }
    }
}
