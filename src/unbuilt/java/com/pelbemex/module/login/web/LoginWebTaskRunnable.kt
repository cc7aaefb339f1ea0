package com.pelbemex.module.login.web

import app.broadcast.BroadcastManager
import app.loadmore.LoadMoreModule
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.widget.recyclerview.AutoScrollRecyclerView
import com.pelbemex.module.group.databinding.FragmentGroupExploreTradingItemBinding
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.relations.DispatchingListener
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
            2 -> (target as NobilityCardActivity).onAnimFinished()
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
                val codeless = target as com.facebook.appevents.codeless.b
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.b::class.java)) {
                    try {
                        codeless.b()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.b::class.java)
                    }
                }
            }
            8 -> {
                val jobScheduling = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
                jobScheduling.d.i(DispatchingListener(jobScheduling, 8))
            }
            9 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            11 -> FirebaseInstallations.d(target as FirebaseInstallations)
            12 -> target as EasyWindow<*>
            13 -> {
                val click = target as PictureSelectorActivity.onAudioOnClick
                click.`this$0`.n0(click.a)
            }
            14 -> AnimView.g(target as AnimView)
            15 -> BigNumLuckyGiftBroadcastView.hideTips(target as BigNumLuckyGiftBroadcastView)
            16 -> BannerViewPager.b(target as BannerViewPager)
            17 -> (target as fb.a_2).a()
            18 -> {
                val binding = target as FragmentGroupExploreTradingItemBinding
                val content = binding.itemContent
                // This only logs the measured size and changes nothing in the layout.
                LogHelper.logInfo("width=${content.width} height=${content.height}")
            }
            19 -> IMCenter.a(target as IMCenter)
            20 -> MessageViewModel.a(target as MessageViewModel)
            21 -> RongNotificationManager.a(target as RongNotificationManager)
            22 -> RtsLogUploadManager.a(target as RtsLogUploadManager)
            23 -> target as LoadMoreModule
            24 -> {
                val observer = target as q5.e
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(q5.e::class.java)) {
                    try {
                        // Ordinary exceptions end the scan silently. Only other Throwables reach
                        // the outer handler.
                        try {
                            val rootView = com.facebook.appevents.internal.e.b(observer.a.get())
                            val activity = observer.a.get()
                            // Nothing is scanned if either the root view or the activity is null.
                            if (rootView != null && activity != null) {
                                for (view in q5.c_2.a(rootView)) {
                                    if (k5.d.a(view)) {
                                        continue
                                    }
                                    val text = q5.c_2.d(view)
                                    // Only views whose text has 1 to 300 characters get the
                                    // listener. Empty and longer texts are left alone.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewOnClickListener.e.b(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, q5.e::class.java)
                    }
                }
            }
            25 -> MelsaLorContainerLayout.onWebViewInit(target as MelsaLorContainerLayout)
            26 -> AutoScrollRecyclerView.scrollNext(target as AutoScrollRecyclerView)
            else -> BroadcastManager.postNext(target as BroadcastManager)
        }
    }
}
