/*
 * Packs two untyped arguments and a mode number into one Runnable, so one class can be posted for
 * many unrelated deferred jobs: animation players, caches, moment lists, the mention editor,
 * strict mode, analytics, billing, PK events and a wave view. Each run casts first and second to
 * the types its mode expects and calls into the matching object, so the pairing chosen at
 * construction must match the mode. Nothing is kept between runs beyond the three fields. Modes 11
 * and 17 reach private members through reflection, and modes 15 and 17 wrap SDK calls in
 * CrashShieldHandler checks.
 */
package com.opensource.svgaplayer

import com.pelbemex.base.exts.getAppInstance
import analytics.AnalyticsReporter as BundleEnricher
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper as BillingHelper
import captcha.CaptchaApi
import com.bumptech.glide.RequestManager
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.widget.WaveView
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.group.widget.pk.PKTimelineBroadView
import com.pelbemex.service.entity.BlockEvent
import com.pelbemex.service.entity.ChooseResultEvent
import com.pelbemex.service.entity.DeleteMomentEvent
import com.pelbemex.service.entity.NotInterestedEvent
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_30.IMPKStart
import com.pelbemex.service.entity.im.msg_30.IMPKWin
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.AnimPlayer
import com.tencent.qgame.animplayer.file.IFileContainer
import com.tencent.qgame.animplayer.mix.MixAnimPlugin
import com.tencent.qgame.animplayer.mix.Resource
import com.almefen.module.broadcast.databinding.BroadcastViewMagicBoxLayoutBinding
import com.almefen.module.broadcast.widget.MagicBoxBroadcastView
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.databinding.ActivityMomentPublishBinding
import com.almefen.module.moment.list.PostListFragment
import com.almefen.module.moment.publish.PublishMomentActivity
import app.mention.MentionTag
import com.almefen.module.moment.publish.ShowInputRunnable
import com.zhpan.bannerview.BannerViewPager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.bumptech.glide.request.target.Target
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imlib.model.Message
import io.rong.push.PushManager
import app.log.Logger2
import android.view.ViewTreeObserver
import java.io.FileOutputStream
import java.util.ArrayList
import kotlin.math.min
import org.json.JSONObject
import org.libpag.PAGFile

/**
 * 按 mode 执行对应任务的通用 Runnable
 */
class ModeRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val mode: Int) : Runnable {
    /**
     * The casts happen here at run time, so a first or second of the wrong type for the mode
     * throws ClassCastException when the job runs, not when it is built.
     */
    override fun run() {
        // Every mode outside 0 to 25, negative ones included, reaches the else branch, which
        // treats the pair as a combo pool view and a gift.
        when (mode) {
            0 -> {
                // A parsed movie is set on its view, and played at once when the view autoplays.
                val view = second as SVGAImageView
                view.setVideoItem(first as SVGAVideoEntity)
                if (view.autoPlay) view.startAnimation()
            }
            1 -> {
                val cacheKey = first as String
                val data = second as ByteArray
                val cacheFile = SVGACache.buildSvgaFile(cacheKey)
                try {
                    // The file is created only when missing; an existing file is still rewritten
                    // from the start, since FileOutputStream opens without append.
                    val file = cacheFile.takeIf { !it.exists() }
                    file?.createNewFile()
                    // use closes the stream even when write throws, so by the time the catch
                    // deletes the file the stream is already closed.
                    FileOutputStream(cacheFile).use { outputStream ->
                        outputStream.write(data)
                    }
                } catch (e: Throwable) {
                    // On any failure, including OutOfMemoryError and I/O errors, the partly written
                    // cache file is removed so no truncated file is left behind.
                    android.util.Log.e("SVGAParser", "create cache file fail.", e)
                    cacheFile.delete()
                }
            }
            // The texture view is made with the view's own context.
            2 -> (first as AnimView).prepareTextureView()
            // The audio track and the decoder start with the player here, whose start plays both.
            3 -> (first as AnimPlayer).startPlay(second as IFileContainer)
            // Same call as mode 3; the two numbers lead to identical work.
            4 -> (first as AnimPlayer).startPlay(second as IFileContainer)
            // The countdown tick: the label shows the view's remaining seconds in brackets.
            5 -> (first as BroadcastViewMagicBoxLayoutBinding).timeIcon.text = "(${(second as MagicBoxBroadcastView).thizzCountdown})"
            // Modes 6 to 8 share one shape: a debug toast names the event, then the fragment drops
            // the matching moments; a null event passes null on as the id.
            6 -> {
                val fragment = first as PostListFragment
                ToastHelper.showDebug("onBlockEvent")
                val event = second as BlockEvent?
                fragment.removeMomentsByUid(event?.userId)
            }
            7 -> {
                val fragment = first as PostListFragment
                ToastHelper.showDebug("onDeleteMomentEvent")
                val event = second as DeleteMomentEvent?
                fragment.removeDeletedMoment(event?.mid)
            }
            8 -> {
                val fragment = first as PostListFragment
                ToastHelper.showDebug("onNotInterestedEvent")
                val event = second as NotInterestedEvent?
                fragment.removeNotInterestedMoment(event?.mid)
            }
            9 -> {
                val event = first as ChooseResultEvent
                val activity = second as PublishMomentActivity
                // With a null or empty friend list nothing is inserted and no input is shown, but
                // atTyped is still cleared below.
                if (!event.friends.isNullOrEmpty()) {
                    event.friends!!.forEachIndexed { _, info ->
                        if (activity.atTyped) {
                            activity.deleteText(activity.binding.etContent.selectionStart - 1, 2)
                            activity.atTyped = false
                            ResultSuccess(Unit)
                        } else {
                            OtherwiseBranch
                        }
                        val account = info.uid.toString()
                        val nickname = info.nickname ?: ""
                        // Read after the possible deletion, so the insert point follows the
                        // shifted cursor.
                        val selectionStart = activity.binding.etContent.selectionStart
                        val mentionManager = activity.mentionManager
                        // Example: nickname Ann gives name "Ann " and text "@Ann " of length 5; a
                        // null nickname gives "@ ".
                        val name = nickname + " "
                        val text = "@" + name
                        val host = mentionManager.activity
                        if (host != null) {
                            // The flag stays true only around the insert. It is reset even when
                            // the insert throws.
                            mentionManager.suppressEvents = true
                            val length = text.length
                            try {
                                // The cap counts the new mention: 1998 existing characters plus 5
                                // is 2003, over 2000, so the toast shows and nothing is inserted.
                                if (host.binding.etContent.text.length + length > 2000) {
                                    ToastHelper.showToastRes(MomentStringRes.str_app_moment_input_max)
                                } else {
                                    // The uid was turned into a string above and is parsed back to
                                    // a Long for the span, which carries the full text.
                                    val tag = MentionTag.UserSpan(account.toLong(), text)
                                    // The span covers the whole text from 0 to its length;
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed at either
                                    // edge outside it.
                                    val spannable = tag.buildSpannable().apply { setSpan(tag, 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                    host.binding.etContent.editableText
                                        .insert(selectionStart, spannable)
                                }
                            } catch (e: Exception) {
                                // 插入失败时忽略
                                android.util.Log.e("PublishMoment", "insert mention fail.", e)
                                // A throwing insert skips the store update for this friend only;
                                // the loop continues with the next friend.
                                mentionManager.suppressEvents = false
                                return@forEachIndexed
                            }
                            mentionManager.suppressEvents = false
                        }
                        // The store and the ranges are updated even when the host is null or the
                        // insert was skipped.
                        val store = mentionManager.ranges
                        store.insertText(selectionStart, text)
                        val mentions = store.mentions
                        // Mentions are keyed by the uid string, so choosing the same friend twice
                        // adds a second range to one tag instead of making a new tag.
                        var mention = mentions[account]
                        if (mention == null) {
                            mention = MentionTag(name, 2)
                            mentions[account] = mention
                        }
                        // Inserting "@Ann " at 10 gives name "Ann " of length 4 and a range of 10
                        // to 13, while the inserted text itself spans 10 to 14.
                        val end = mention.name.length + selectionStart - 1
                        mention.ranges.add(MentionTag.Range2(selectionStart, end))
                    }
                    // Posted once after the loop, 100 ms later, however many friends were
                    // inserted.
                    AppExecutors.runDelayed(100L, ShowInputRunnable(activity))
                }
                activity.atTyped = false
            }
            10 -> (first as BannerViewPager<String>).refreshData(second as List<String>)
            11 -> {
                // The policy's listener hears the violation; the policy keeps it module-internal.
                val listener = FragmentStrictMode.Policy::class.java.getDeclaredField("listener")
                    .apply { isAccessible = true }.get(first as FragmentStrictMode.Policy) as FragmentStrictMode.OnViolationListener?
                listener!!.onViolation(second as Violation)
            }
            12 -> {
                // PENALTY_DEATH: the violation is logged with the fragment's class name, then thrown.
                val violation = second as Violation
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${first as String}", violation)
                throw violation
            }
            13 -> RongNotificationManager.b(first as RongNotificationManager, second as Message)
            14 -> PushManager.a(first as PushManager, second as Context)
            15 -> {
                val view = first as View
                // The SDK's metadata observer, reached through its public focus-listener face; a
                // focus change onto the view runs its EditText step.
                val tracker = second as ViewTreeObserver.OnGlobalFocusChangeListener
                // When CrashShieldHandler has flagged the tracker's class the step is skipped;
                // otherwise any Throwable it raises goes to handleThrowable instead of leaving
                // run.
                if (CrashShieldHandler.isObjectCrashing(tracker.javaClass)) {
                } else {
                    try {
                        // Only EditText views go on; the tracker gets null as the old focus and
                        // the view as the new one.
                        if (view is EditText) {
                            tracker.onGlobalFocusChanged(null, view)
                        }
                    } catch (error: Throwable) {
                        CrashShieldHandler.handleThrowable(error, tracker.javaClass)
                    }
                }
            }
            16 -> {
                val analyticsHelper = first as BundleEnricher
                val eventName = second as String
                val bundle = Bundle()
                try {
                    // A failure while adding device info is printed and the event still logs with
                    // whatever the bundle holds by then.
                    BundleEnricher.addDeviceInfo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no app instance nothing is logged and collection is not switched on.
                getAppInstance()?.let {
                    // The helper's flag makes the enable call happen once per helper; later events
                    // log directly.
                    if (!analyticsHelper.collectionEnabled) {
                        FirebaseAnalytics.getInstance(it).setAnalyticsCollectionEnabled(true)
                        analyticsHelper.collectionEnabled = true
                    }
                    FirebaseAnalytics.getInstance(it).logEvent(eventName, bundle)
                }
            }
            17 -> {
                val experienceHelper = first as BillingHelper
                val purchaseListener = second as androidx.camera.core.processing.i_2
                // Same guard as mode 15, keyed on the billing wrapper's class instead of the
                // object passed in.
                if (CrashShieldHandler.isObjectCrashing(BillingHelper::class.java)) {
                } else {
                    try {
                        // A copy of the purchases is passed, so changes to the helper's list
                        // during processing do not affect it.
                        // The wrapper keeps both the purchase set and the SKU-details query private.
                        val purchases = BillingHelper::class.java.getDeclaredField("historyPurchaseSet")
                            .apply { isAccessible = true }.get(experienceHelper) as Collection<*>
                        BillingHelper::class.java.getDeclaredMethod("querySkuDetailsAsync", String::class.java, List::class.java, Runnable::class.java)
                            .apply { isAccessible = true }
                            .invoke(experienceHelper, "inapp", ArrayList(purchases), purchaseListener)
                    } catch (error: Throwable) {
                        CrashShieldHandler.handleThrowable(error, BillingHelper::class.java)
                    }
                }
            }
            // The listener receives the PAGFile loaded from the path in first, on the thread that
            // runs this job.
            18 -> (second as PAGFile.LoadListener).onLoad(PAGFile.Load(first as String))
            // Glide cancels the target's request and releases what it holds.
            19 -> (first as RequestManager).clear(second as Target<*>)
            // Host liveness is checked when this runs, not when it was posted.
            20 -> if ((first as MelsaLorContainerLayout).isHostAlive()) (second as () -> Unit).invoke()
            21 -> {
                // Loading is dismissed before the callback; with no pending callback the result is
                // dropped.
                val captchaApi = first as CaptchaApi
                val result = second as JSONObject
                captchaApi.dismissLoading()
                captchaApi.pendingCallback?.onSuccess(result)
            }
            22 -> (first as PKTimelineBroadView).onIMPKWinEvent(second as IMPKWin)
            23 -> (first as PKTimelineBroadView).onIMPKStartEvent(second as IMPKStart)
            // With no click listener set, the click on the resource is ignored.
            24 -> (first as MixAnimPlugin).resourceClickListener?.onClick(second as Resource)
            25 -> {
                val waveView = first as WaveView
                try {
                    // A detached view, or one with a side of zero or less, keeps its current
                    // radius.
                    if (waveView.isAttachedToWindow) {
                        val width = waveView.width
                        val height = waveView.height
                        val min = min(width, height)
                        if (min <= 0) {
                            return
                        }
                        // A missing or not yet measured logo gives widths of 0, so the size falls
                        // back to the wave view.
                        val logoView = second as ImageView?
                        val w2 = logoView?.width ?: 0
                        val h2 = logoView?.height ?: 0
                        val min2 = min(w2, h2)
                        // Half the logo's smaller side, else a fixed share of the view's smaller
                        // side, at least 1: a 100 by 80 view with no logo gives 80 times the
                        // factor, 29.56, truncated to 29; a 60 by 50 logo gives 25.
                        var radius = (if (min2 > 0) {
                            min2 / 2
                        } else {
                            (min * 0.36956522f).toInt()
                        }).coerceAtLeast(1)
                        // The cap is half the smaller side less 2: min 80 gives 76 / 2 = 38, so 29
                        // stays; min 3 gives -1 / 2, truncated to 0 and raised to 1.
                        val innerRadius = ((min - 4) / 2).coerceAtLeast(1)
                        if (radius > innerRadius) {
                            radius = innerRadius
                        }
                        waveView.setImageRadius(radius)
                    }
                } catch (e: Exception) {
                    // Any exception while sizing is printed and the radius left as it was.
                    e.printStackTrace()
                }
            }
            else -> (first as PrivateLuckyComboFloatPoolView).playGiftAnim(second as IMGift)
        }
    }
}
