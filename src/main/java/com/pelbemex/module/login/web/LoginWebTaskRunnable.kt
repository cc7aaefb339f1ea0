package com.pelbemex.module.login.web

import app.broadcast.BroadcastManager
import app.loadmore.LoadMoreModule
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.widget.AutoRecyclerView
import com.pelbemex.module.group.databinding.FragmentGroupExploreTradingItemBinding
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.hjq.window.EasyWindow
import com.luck.picture.lib.PictureSelectorActivity
import com.tencent.qgame.animplayer.AnimView
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import com.zhpan.bannerview.BannerViewPager
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.notification.RongNotificationManager
import io.rong.rtslog.RtsLogUploadManager

/**
 * Runs one of many actions, chosen by kind. The target must be the type that kind casts to, or run
 * throws ClassCastException. Any kind above 26 falls through to BroadcastManager.postNext.
 */
class LoginWebTaskRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as LocalWebViewActivity).onVideoComplete()
            1 -> (target as WebViewActivity).onVideoComplete()
            // Takes the given card off the list on the main thread, as the give-success event does.
            2 -> (target as NobilityCardActivity).consumeCard()
            3 -> (target as HorsePreviewPopup).dismiss()
            4 -> (target as BindingAdapter).rv?.invalidateItemDecorations()
            5 -> {
                val layout = target as PageRefreshLayout
                // Loading starts only from the None state, so a repeated post in any other state
                // does nothing.
                if (layout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
                    layout.notifyStateChanged(com.scwang.smart.refresh.layout.constant.RefreshState.Loading)
                    layout.onLoadMore(layout)
                }
            }
            6 -> {
                // Sends the queued app events now.
                com.facebook.appevents.AppEventsLogger.newLogger(com.facebook.FacebookSdk.getApplicationContext()).flush()
            }
            7 -> {
                // The target is the SDK's codeless view matcher, which the SDK keeps to itself; its
                // matching pass is run through the SDK's resumed-activity hook for the shown screen.
                val codeless = target as Any
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(codeless.javaClass)) {
                    try {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { com.facebook.appevents.codeless.CodelessManager.onActivityResumed(it) }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, codeless.javaClass)
                    }
                }
            }
            // Schedules the pending transport contexts again, on the initializer's own executor.
            8 -> (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer).ensureContextsScheduled()
            // Setting the alignment again rebuilds the keyline state and requests a layout.
            9 -> (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // Starts the installation registration or refresh in the background.
            11 -> (target as FirebaseInstallations).id
            12 -> target as EasyWindow<*>
            13 -> {
                val click = target as PictureSelectorActivity.onAudioOnClick
                // The listener keeps its activity and path to itself; its stop button click runs
                // the same stop(path).
                click.onClick(android.view.View(com.blankj.utilcode.util.Utils.getApp()).apply { id = com.luck.picture.lib.R.id.tv_Stop })
            }
            14 -> (target as AnimView).prepareTextureView()
            // Ends the broadcast, but only while the view is still attached.
            15 -> (target as BigNumLuckyGiftBroadcastView).let { if (it.isAttachedToWindow) it.cancelAndExit() }
            // Restarts the banner's auto-play loop, which moves to the next page.
            16 -> (target as BannerViewPager<*>).startLoop()
            17 -> (target as Runnable).run()
            18 -> {
                val binding = target as FragmentGroupExploreTradingItemBinding
                val content = binding.container
                // This only logs the measured size and changes nothing in the layout.
                LogHelper.logInfo("width=${content.width} height=${content.height}")
            }
            19 -> IMCenter.a(target as IMCenter)
            20 -> MessageViewModel.a(target as MessageViewModel)
            21 -> RongNotificationManager.a(target as RongNotificationManager)
            22 -> RtsLogUploadManager.a(target as RtsLogUploadManager)
            23 -> target as LoadMoreModule
            24 -> {
                // The target is the SDK's suggested-events view observer, seen through its public
                // layout-listener interface.
                val observer = target as android.view.ViewTreeObserver.OnGlobalLayoutListener
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(observer.javaClass)) {
                    try {
                        // Ordinary exceptions end the scan silently. Only other Throwables reach
                        // the outer handler.
                        try {
                            // The observer's activity is private; its layout callback runs the same
                            // scan: every clickable, non-sensitive view whose text has 1 to 300
                            // characters gets the suggested-events click listener.
                            observer.onGlobalLayout()
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, observer.javaClass)
                    }
                }
            }
            // Brings the game web view back to running once it is set up.
            25 -> (target as MelsaLorContainerLayout).onHostResume()
            // One step of the auto-scroll loop, which re-posts itself while the view runs.
            26 -> AutoRecyclerView.AutoScrollTask(target as AutoRecyclerView).run()
            // Shows the next queued broadcast, as the manager's delayed execute does.
            else -> BroadcastManager.execute(target as BroadcastManager<*>)
        }
    }
}
