/*
 * Runs the callback chosen by flag, each case casting target and argument to the types it expects
 * and then making one call, so one Runnable class can be posted for room widgets, profile and
 * family screens, a network test log, Facebook SDK work and a job-scheduler finish. What target
 * and argument hold changes with flag, and their order is not fixed: some cases take the widget
 * first and some take the data first, so a caller must pass them in the order that case casts. A
 * wrong type, or a null where a non-null cast is made, throws only when run executes, not when the
 * object is built. Most Facebook SDK cases wrap their call in the SDK's crash-shield check, so a
 * component already marked as crashing is skipped and a thrown Throwable is handed to the shield
 * instead of propagating.
 */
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
import com.pelbemex.module.group.dialog.GroupInviteDialogBuilder
import router.AppRouter.openGroupWithBundle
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
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.RequestProgress
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.concurrent.TimeUnit

/**
 * 按 [flag] 分发，在 [target] 与 [argument] 上执行对应回调的 Runnable
 */
class GroupCallbackRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val flag: Int) : Runnable {
    /**
     * No state is kept between runs; each call repeats the casts and the work, so posting the same
     * instance twice runs its callback twice.
     */
    override fun run() {
        when (flag) {
            0 -> (target as MusicPlayer).onMusicListChanged(argument as List<Nothing>)
            1 -> GiftLuckyContainerLayout.forwardGiftEvent(target as GiftLuckyContainerLayout, argument as IMLuckyGift)
            2 -> GiftLuckyContainerLayout.forwardBigNumEvent(target as GiftLuckyContainerLayout, argument as IMLuckyBigNumEvent)
            // Flags 3, 6, 7 and 9 put the event or user in target and the widget in argument, the
            // reverse of flags 1, 2, 4 and 8.
            3 -> GiftLuckyRewardFrameLayout.postGiftReceive(target as IMLuckyGift, argument as GiftLuckyRewardFrameLayout)
            4 -> GiftLuckyRewardFrameLayout.onIMLuckyInfoPosted(target as GiftLuckyRewardFrameLayout, argument as LuckyInfo)
            5 -> {
                val invite = argument as IMUserInviteShow
                // The invitee's prompt: yes (1) enters the inviting room, no (2) only closes it.
                GroupInviteDialogBuilder((target as View).context, invite) {
                    if (it == 1) openGroupWithBundle(invite.gid, null)
                }.show()
            }
            6 -> MicSoundWaveSVGAImageView.showSoundWave((target as MicUser), argument as MicSoundWaveSVGAImageView)
            7 -> NewYear2026Layout.handleNewYearNotify(target as NewYearNotify, argument as NewYear2026Layout)
            8 -> OldGiftLuckyContainerLayout.showLuckPupForInfo(target as OldGiftLuckyContainerLayout, argument as LuckyInfo)
            9 -> OnlyMyGiftLuckyRewardFrameLayout.dispatchLuckyGift(target as IMLuckyGift, argument as OnlyMyGiftLuckyRewardFrameLayout)
            10 -> RoomFloatPoolView.onPositionMeasured(target as View, argument as RoomFloatPoolView)
            // Flags 11 and 12 both take the bomb layout as target; 11 passes the IM end event and
            // 12 a BombGame value.
            11 -> (target as BombGameProcessingLayout).doOnGameEndMethod(argument as IMGroupBombGame)
            12 -> (target as BombGameProcessingLayout).updateWithAction(argument as BombGame)
            13 -> {
                val self = target as BaseSeatLayout
                val rv = argument as RecyclerView
                // Cleared before the checks, so the reference is null even when the restore below
                // is skipped.
                self.gameRoomSeatIdleRestoreRunnable = null
                // Restores only when rv is still both the layout's scroll view and its seat
                // layout, is attached to a window and has stopped scrolling.
                if ((self.gameRoomSeatScrollRecyclerView === rv && self.seatLayout === rv) && rv.isAttachedToWindow && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    self.refreshVisibleSeatRects(rv, true)
                    // Left unchanged when any check above fails, so the restore still counts as
                    // pending.
                    self.gameRoomSeatLayoutRestorePending = false
                    // With no relationship line manager, the seat rects are still refreshed but no
                    // follow-up action is posted.
                    self.relationshipLineManager?.let { manager ->
                        manager.runOnMainThread(SeatFlagAction(0, manager, true))
                    }
                }
            }

            // The container is logged first; the block passed to run ignores logMessage's result
            // and adds the animation view to that same root layout, so the view is added only
            // after the log line.
            14 -> LogHelper.logMessage("Mp4AnimView container = ${((target as ProfileCenterActivity).binding as ActivityProfileCenterNewBinding).rootLayout}")
                .run {
                    ((target as ProfileCenterActivity).binding as ActivityProfileCenterNewBinding).rootLayout.addView(argument as Mp4AnimView)
                }
            15 -> {
                val activity = target as ProfileBackgroundActivity
                // The success event below is reported only if updateBackground returns without
                // throwing.
                activity.updateBackground(argument as String, LazyValueFactory<Unit>(23))
                AnalyticsReporter.reportEvent("successfully_changed_background_with")
            }
            16 -> {
                val activity = target as FamilyNewCreateActivity
                val newUrl = argument as String
                // The dialog is dismissed before the new icon is stored and shown, and the stored
                // value changes even when familyAvatar or changeAvatarText is null and skipped.
                activity.dismissDialog()
                activity.familyIcon = newUrl
                (activity.binding as ActivityFamilyNewCreateBinding).familyAvatar?.loadWithOptions(newUrl)
                (activity.binding as ActivityFamilyNewCreateBinding).changeAvatarText?.setGone()
            }
            17 -> (target as TestNetworkActivity).appendLog(argument as String)
            18 -> {
                // Every pair's first element is called with its second before any callback in
                // batch.callbacks runs.
                val pairs = target as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val batch = argument as GraphRequestBatch
                // Pairs complete in list order; an exception from one stops the remaining pairs
                // and all batch callbacks.
                for (pair in pairs) {
                    pair.first.onCompleted(pair.second)
                }
                // Each element of batch.callbacks must be a GraphRequestBatch.Callback, or the cast throws.
                for (p1 in batch.callbacks) {
                    (p1 as GraphRequestBatch.Callback).onBatchCompleted(batch)
                }
            }
            19 -> (target as RequestProgress).reportProgress()
            20 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = argument as AppEvent
                // When this check is true the whole body is skipped. A Throwable thrown inside
                // goes to the crash shield and is not rethrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AppEventsBridge.QUEUE_CLASS)) {
                    try {
                        // The queue adds the event under its own lock, then flushes at once only
                        // outside EXPLICIT_ONLY and above its event count; otherwise, including in
                        // EXPLICIT_ONLY, it schedules one delayed flush 15 seconds on.
                        AppEventsBridge.addToQueue(accessTokenAppId, appEvent)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, AppEventsBridge.QUEUE_CLASS)
                    }
                }
            }
            21 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                // The SDK's session events state for that pair.
                val sessionState = argument!!
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AppEventsBridge.QUEUE_CLASS)) {
                    try {
                        AppEventsBridge.persistEvents(accessTokenAppId, sessionState)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, AppEventsBridge.QUEUE_CLASS)
                    }
                }
            }
            22 -> {
                val context = target as Context
                val logger = argument as InternalAppEventsLogger
                // Bit i is set when libraries[i] loads: with only Core and Login present the mask
                // is 1 or 2 = 3, and the bundle holds core_lib_included and login_lib_included as
                // 1.
                var kitsBitmask = 0
                val kitsInitializationEvent = Bundle()
                // libraries and parameters are read by the same index, so both arrays must keep
                // the same length and order; index i also picks bit i.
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
                        // A missing class is caught and ignored, leaving its bit and bundle key
                        // unset.
                        Class.forName(libraries[i])
                        kitsInitializationEvent.putInt(parameters[i], 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored mask defaults to 0, so the event is logged on the first run that
                // finds any library, then only when the set of found libraries changes; with none
                // found, nothing is stored or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", kitsInitializationEvent)
                }
            }
            23 -> {
                val responseCode = target as Int?
                val processedEvents = argument as List<Nothing>
                // Accepted codes are ignored, and codes that are neither accepted nor retried drop
                // the events. With the counter at 0, five retried responses re-queue the events
                // ahead of anything queued since, and the sixth clears the queue.
                AppEventsBridge.handleCloudBridgeResponse(responseCode, processedEvents)
            }
            24 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                // A new logger is built from the application context for each event instead of
                // being kept here.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                    try {
                        val context = FacebookSdk.getApplicationContext()
                        AppEventsLogger.newLogger(context).logEvent(eventName, parameters)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, CodelessLoggingEventListener::class.java)
                    }
                }
            }
            25 -> {
                val indexer = target as ViewIndexer
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        // Only an Exception from schedule is swallowed here without any report; an
                        // Error or other non-Exception Throwable reaches the shield below.
                        try {
                            // The indexer cancels its old timer so only one repeats and clears its
                            // last key so the next non-null key compares as changed. Its indexing
                            // task then runs at once and every second after.
                            indexer.schedule()
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ViewIndexer::class.java)
                    }
                }
            }
            26 -> {
                val tree = target as String
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        // The current indexer takes the tree's MD5 key and sends the tree only when
                        // the key is null or differs from the last one sent, so an unchanged tree
                        // is not sent again.
                        ViewIndexer.sendToServerUnityInstance(tree)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ViewIndexer::class.java)
                    }
                }
            }
            27 -> {
                val applicationId = target as String
                val event = argument as AppEvent
                // Both the OnDeviceProcessingManager check and the RemoteServiceWrapper check must
                // pass for the event to be sent.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list for the send call.
                        val list = listOf(event)
                        // A failure in this inner block is reported against RemoteServiceWrapper
                        // and never reaches the outer catch.
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                // Sent as CUSTOM_APP_EVENTS.
                                RemoteServiceWrapper.sendCustomEvents(
                                    applicationId,
                                    list
                                )
                            } catch (th: Throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                            }
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, OnDeviceProcessingManager::class.java)
                    }
                }
            }
            28 -> {
                // The SDK's login logger.
                val logger = target!!
                val bundle = argument as Bundle
                // The shield is checked and fed with the logger object itself, not with a class as
                // in the other cases.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        // The login logger keeps its events logger to itself; the heartbeat goes
                        // through one built the same way, for this app id.
                        InternalAppEventsLogger(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId())
                            .logEventImplicitly("fb_mobile_login_heartbeat", bundle)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, logger)
                    }
                }
            }
            else -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
        }

    }
}
