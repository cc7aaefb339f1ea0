package com.pelbemex.module.group.utils

import android.app.job.JobParameters
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsReporter
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.group.widget.GiftLuckyContainerLayout
import com.pelbemex.module.group.widget.GiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.GroupInviteNewLayout
import com.pelbemex.module.group.widget.MicSoundWaveSVGAImageView
import com.pelbemex.module.group.widget.NewYear2026Layout
import com.pelbemex.module.group.widget.OldGiftLuckyContainerLayout
import com.pelbemex.module.group.widget.OnlyMyGiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.RoomFloatPoolView
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout
import com.pelbemex.module.group.widget.seat.BaseSeatLayout
import com.pelbemex.module.group.widget.seat.SeatFlagAction
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.center.bg.ProfileBackgroundActivity
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCreateBinding
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.pelbemex.module.mine.family_new.FamilyNewCreateActivity
import com.pelbemex.module.mine.setting.TestNetworkActivity
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.MicUser
import com.pelbemex.service.entity.app.NewYearNotify
import com.pelbemex.service.entity.im.msg_10.IMGroupBombGame
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_40.IMUserInviteShow
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.r_2
import com.facebook.internal.s0_2
import com.facebook.login.q_2
import com.facebook.u_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * 按 [flag] 分发，在 [target] 与 [argument] 上执行对应回调的 Runnable
 */
class GroupCallbackRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val flag: Int) : Runnable {
    /**
     * Each flag fixes the runtime types of target and argument; a mismatched pair throws
     * ClassCastException here. Any flag not listed falls to the final branch, which requires a
     * JobInfoSchedulerService.
     */
    override fun run() {
        when (flag) {
            0 -> (target as MusicPlayer).onMusicListChanged(argument as List<Nothing>)
            1 -> GiftLuckyContainerLayout.forwardGiftEvent(target as GiftLuckyContainerLayout, argument as IMLuckyGift)
            2 -> GiftLuckyContainerLayout.forwardBigNumEvent(target as GiftLuckyContainerLayout, argument as IMLuckyBigNumEvent)
            3 -> GiftLuckyRewardFrameLayout.postGiftReceive(target as IMLuckyGift, argument as GiftLuckyRewardFrameLayout)
            4 -> GiftLuckyRewardFrameLayout.onIMLuckyInfoPosted(target as GiftLuckyRewardFrameLayout, argument as LuckyInfo)
            5 -> GroupInviteNewLayout.showUserInvite(target as GroupInviteNewLayout, argument as IMUserInviteShow)
            6 -> MicSoundWaveSVGAImageView.showSoundWave((target as MicUser), argument as MicSoundWaveSVGAImageView)
            7 -> NewYear2026Layout.handleNewYearNotify(target as NewYearNotify, argument as NewYear2026Layout)
            8 -> OldGiftLuckyContainerLayout.showLuckPupForInfo(target as OldGiftLuckyContainerLayout, argument as LuckyInfo)
            9 -> OnlyMyGiftLuckyRewardFrameLayout.dispatchLuckyGift(target as IMLuckyGift, argument as OnlyMyGiftLuckyRewardFrameLayout)
            10 -> RoomFloatPoolView.onPositionMeasured(target as View, argument as RoomFloatPoolView)
            11 -> BombGameProcessingLayout.doOnGameEndAction(target as BombGameProcessingLayout, argument as IMGroupBombGame)
            12 -> BombGameProcessingLayout.onPostBombGameUpdate(target as BombGameProcessingLayout, argument as BombGame)
            13 -> {
                val self = target as BaseSeatLayout
                val rv = argument as RecyclerView
                // The runnable field is cleared before the checks, so it is null even when the
                // restore below is skipped.
                self.gameRoomSeatIdleRestoreRunnable = null
                // Restores only if the same RecyclerView is still both the scroll view and the
                // seat layout, attached, and idle. Otherwise gameRoomSeatLayoutRestorePending
                // stays set.
                if ((self.gameRoomSeatScrollRecyclerView === rv && self.seatLayout === rv) && rv.isAttachedToWindow && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    self.refreshVisibleSeatRects(rv, true)
                    // The pending flag is cleared only after the visible seat rects have been
                    // refreshed.
                    self.gameRoomSeatLayoutRestorePending = false
                    self.relationshipLineManager?.let { manager ->
                        manager.runOnMainThread(SeatFlagAction(0, manager, true))
                    }
                }
            }

            // Logs the container first, then adds the Mp4AnimView to that same root layout.
            14 -> LogHelper.logMessage("Mp4AnimView container = ${((target as ProfileCenterActivity).binding as ActivityProfileCenterNewBinding).rootLayout}")
                .run {
                    ((target as ProfileCenterActivity).binding as ActivityProfileCenterNewBinding).rootLayout.addView(argument as Mp4AnimView)
                }
            15 -> {
                val activity = target as ProfileBackgroundActivity
                activity.changeBackground(argument as String, LazyValueFactory(23))
                // Reported only after changeBackground returns without throwing.
                AnalyticsReporter.reportEvent("successfully_changed_background_with")
            }
            16 -> {
                val activity = target as FamilyNewCreateActivity
                val newUrl = argument as String
                // The dialog is dismissed before the new value is applied to the field and views.
                activity.dismissDialog()
                activity.familyName = newUrl
                (activity.binding as ActivityFamilyNewCreateBinding).familyAvatar?.loadWithOptions(newUrl)
                (activity.binding as ActivityFamilyNewCreateBinding).changeAvatarText?.setGone()
            }
            17 -> (target as TestNetworkActivity).showContent(argument as String)
            18 -> {
                // Every pair's first element is called with its second before any callback in
                // batch.d runs.
                val pairs = target as ArrayList<Pair<GraphRequest.b, u_2>>
                val batch = argument as GraphRequestBatch
                for (pair in pairs) {
                    pair.first.a(pair.second)
                }
                // Each element of batch.d must be a GraphRequestBatch.a_2, or the cast throws.
                for (p1 in batch.d) {
                    (p1 as GraphRequestBatch.a_2).a(batch)
                }
            }
            19 -> (target as GraphRequestBatch.c_2).b()
            20 -> {
                val accessTokenAppId = target as com.facebook.appevents.a_2
                val appEvent = argument as com.facebook.appevents.c_2
                // When this check is true the whole body is skipped. A Throwable thrown inside
                // goes to x5.a_2.a and is not rethrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.f::class.java)) {
                    try {
                        val collection = com.facebook.appevents.f.c
                        // The add runs under the lock of the same collection object read just
                        // above.
                        synchronized(collection) {
                            collection.d(accessTokenAppId)?.a(appEvent)
                        }
                        // Flushes at once only outside EXPLICIT_ONLY and above the f.b count.
                        // Otherwise, including in EXPLICIT_ONLY, a delayed run is scheduled.
                        if (com.facebook.appevents.j_2.a_2.b() != com.facebook.appevents.h_2.b.EXPLICIT_ONLY &&
                            com.facebook.appevents.f.c.c() > com.facebook.appevents.f.b
                        ) {
                            com.facebook.appevents.f.d(com.facebook.appevents.m_2.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.f.e_3 == null) {
                            // The stored handle stops a second 15-second schedule from being made
                            // while e_3 is non-null.
                            com.facebook.appevents.f.e_3 = com.facebook.appevents.f.d_3.schedule(
                                com.facebook.appevents.f.f,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.f::class.java)
                    }
                }
            }
            21 -> {
                val accessTokenAppId = target as com.facebook.appevents.a_2
                val sessionState = argument as r_2
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.f::class.java)) {
                    try {
                        com.facebook.appevents.g_2.a(accessTokenAppId, sessionState)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.f::class.java)
                    }
                }
            }
            22 -> {
                val context = target as Context
                val logger = argument as com.facebook.appevents.j_2
                // Bit i is set when libraries[i] loads. For example, finding only the first two
                // gives 0b11 = 3. libraries[i] pairs with parameters[i], so both arrays must keep
                // the same order and length. Reordering them changes the mask.
                var kitsBitmask = 0
                val kitsInitializationEvent = Bundle()
                val libraries = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val parameters = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                for (i in libraries.indices) {
                    try {
                        // Only ClassNotFoundException is caught. A missing class just leaves its
                        // bit and parameter unset.
                        Class.forName(libraries[i])
                        kitsInitializationEvent.putInt(parameters[i], 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // Stores the mask and logs only when it changed. On a first run that finds none of
                // the classes, the mask 0 equals the default, so nothing is stored or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.f(kitsInitializationEvent, "fb_sdk_initialize")
                }
            }
            23 -> {
                val responseCode = target as Int?
                val processedEvents = argument as List<Nothing>
                // Codes in g_2.b are ignored, and codes in neither set drop the events. With the
                // counter at 0, five responses in g_2.c re-queue the events and the sixth clears
                // the queue.
                if (responseCode !in com.facebook.appevents.cloudbridge.g_2.b) {
                    if (responseCode in com.facebook.appevents.cloudbridge.g_2.c) {
                        if (com.facebook.appevents.cloudbridge.g_2.f_3 >= 5) {
                            com.facebook.appevents.cloudbridge.g_2.b().clear()
                            com.facebook.appevents.cloudbridge.g_2.f_3 = 0
                        } else {
                            // Inserted at index 0 so the returned events stay in order ahead of
                            // anything queued since.
                            com.facebook.appevents.cloudbridge.g_2.b().addAll(0, processedEvents)
                            com.facebook.appevents.cloudbridge.g_2.f_3++
                        }
                    }
                }
            }
            24 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                    try {
                        val context = com.facebook.r_2.a()
                        com.facebook.appevents.h_2(context, null, null, null).a.d(eventName, parameters)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, CodelessLoggingEventListener::class.java)
                    }
                }
            }
            25 -> {
                val indexer = target as com.facebook.appevents.codeless.d
                val task = argument as com.facebook.appevents.codeless.e
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.d::class.java)) {
                    try {
                        // The inner catch swallows every Exception silently. Only non-Exception
                        // Throwables reach the outer handler.
                        try {
                            // The old timer is cancelled so only one repeats. Clearing d makes the
                            // next non-null key compare as changed.
                            indexer.c?.cancel()
                            indexer.d = null
                            val t = Timer().apply {
                                // The first run has no delay. At fixed rate, late runs are
                                // executed back to back to catch up.
                                scheduleAtFixedRate(task, 0L, 1000L) // 每秒执行一次
                            }
                            indexer.c = t
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.d::class.java)
                    }
                }
            }
            26 -> {
                val tree = target as String
                val indexer = argument as com.facebook.appevents.codeless.d
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.d::class.java)) {
                    try {
                        val fs_key = s0_2.u("MD5", tree.toByteArray(Charsets.UTF_8))

                        val accessToken = AccessToken.l.c()
                        // indexer.b is called only when the key is null or differs from indexer.d,
                        // so an unchanged tree is not sent again.
                        if (fs_key == null || fs_key != indexer.d) {
                            val speC = com.facebook.appevents.codeless.d.a_2.a(tree, com.facebook.r_2.b(), accessToken)
                            indexer.b(speC, fs_key)
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.d::class.java)
                    }
                }
            }
            27 -> {
                val applicationId = target as String
                val event = argument as com.facebook.appevents.c_2
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val list = listOf(event)
                        // A failure in this inner block is reported against c_2 and never reaches
                        // the outer catch.
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.c_2::class.java)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.c_2.a.b(
                                    com.facebook.appevents.ondeviceprocessing.c_2.a_2.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    list
                                )
                            } catch (th: Throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.ondeviceprocessing.c_2::class.java)
                            }
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.ondeviceprocessing.a_2::class.java)
                    }
                }
            }
            28 -> {
                val logger = target as q_2
                val bundle = argument as Bundle
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(q_2::class.java)) {
                    try {
                        logger.b.b(bundle, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, q_2::class.java)
                    }
                }
            }
            else -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
        }

    }
}
