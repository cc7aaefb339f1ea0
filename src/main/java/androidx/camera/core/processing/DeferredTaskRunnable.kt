/*
 * Runs one deferred step per instance, picked by caseIndex when run is called, on the three values
 * captured at construction. The steps finish work for camera, audio, media-player, database, login
 * and future libraries, or update app screens such as a gift list, room cards, a splash animation
 * and avatar rows. Several library steps reach private fields and methods through the two
 * reflection helpers in the companion, which look members up only on the exact class they are
 * given. Each branch casts the captured values to the types it needs, so a value of the wrong type
 * fails with ClassCastException when run is called, not when the object is built.
 */
package androidx.camera.core.processing

import android.media.MediaCodec
import android.media.MediaExtractor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.core.ImageProcessor
import androidx.camera.core.ProcessingException
import androidx.camera.core.impl.SharedRunnable
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import com.pelbemex.service.entity.DynamicItem
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.room.RoomDatabase
import com.pelbemex.base.exts.FileLoadTarget
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.global.CallbackDispatcher
import com.pelbemex.base.utils.image.HobyGlideUrl
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.widget.reward.GiftRewardLayout
import com.pelbemex.cache.widget.reward.RewardOrderHelper
import com.pelbemex.cn.sku.dialog.AgentCountryDialog
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.box.LuckBagSendDialogFragment
import com.pelbemex.module.group.room_card.RoomCardItemAdapter
import com.pelbemex.module.login.databinding.ActivitySplashImageBinding
import com.pelbemex.module.login.splash.SplashImageActivity
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.RoomCard
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.moment.databinding.ItemMomentNotificationBinding
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.navigation.NavigationClient
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.config2.RoomPreloadHelper
import timeout.TimeoutGuard
import unnamed.MultiTypeCallback

/**
 * Runnable that performs one of several deferred actions, chosen by [caseIndex],
 * on the captured [target], [firstArg] and [secondArg].
 */
class DeferredTaskRunnable(
    val target: Any?,
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    /**
     * Casts to generic types such as the completer, futures and lambdas are unchecked, so a wrong
     * type argument shows up only where the value is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch reads its values at run time, so flags such as released or finished reflect
        // the moment the step runs, not the moment it was posted.
        when (caseIndex) {
            0 -> {
                // The GL-thread step of executeSafely: firstArg (the failure path) runs once the
                // processor is released, else secondArg (the task).
                val released = hiddenField(target as DefaultSurfaceProcessor, DefaultSurfaceProcessor::class.java, "mIsReleased") as Boolean
                // Only one of the two runnables runs; a null runnable in the chosen slot is
                // skipped, and then nothing runs at all.
                if (released) (firstArg as Runnable?)?.run() else (secondArg as Runnable?)?.run()
            }
            1 -> {
                // The executor step of safeProcess: the effect's processor answers the request, and
                // a ProcessingException goes to the error listener and fails the future.
                val processor = target as InternalImageProcessor
                val completer = secondArg as CallbackToFutureAdapter.Completer<Any?>
                val imageProcessor = hiddenField(processor, InternalImageProcessor::class.java, "mImageProcessor") as ImageProcessor
                try {
                    // The request's result completes the future. Only ProcessingException is
                    // caught, so any other throw leaves run and the completer stays unset.
                    completer.set(imageProcessor.process(firstArg as ImageProcessor.Request))
                } catch (ex: ProcessingException) {
                    (hiddenField(processor, InternalImageProcessor::class.java, "mErrorListener") as androidx.core.util.Consumer<Throwable>).accept(ex)
                    // The listener hears of the error before the future fails, since accept is
                    // called first.
                    completer.setException(ex)
                }
            }
            2 -> {
                // The private method is called by reflection with the edge and the map entry, and
                // an exception thrown inside it reaches the caller unwrapped.
                callHidden(
                    target as SurfaceProcessorNode?, SurfaceProcessorNode::class.java, "createAndSendSurfaceOutput",
                    arrayOf(SurfaceEdge::class.java, Map.Entry::class.java),
                    firstArg as SurfaceEdge?,
                    secondArg as Map.Entry<*, *>?
                )
            }
            3 -> {
                // As 0, for the dual-camera processor.
                val released = hiddenField(target as DualSurfaceProcessor, DualSurfaceProcessor::class.java, "mIsReleased") as Boolean
                // Follows the same order as case 0, so only one of the two runnables runs.
                if (released) (firstArg as Runnable?)?.run() else (secondArg as Runnable?)?.run()
            }
            // AudioSource takes the executor first and the callback second, while case 5 takes
            // them the other way round, so firstArg and secondArg swap meaning between these two
            // cases.
            4 -> {
                (target as AudioSource).setAudioSourceCallback(
                    firstArg as Executor,
                    secondArg as AudioSource.AudioSourceCallback
                )
            }
            // Here firstArg is the callback and secondArg the executor, and either may be null.
            5 -> {
                (target as BufferedAudioStream).setCallback(
                    firstArg as AudioStream.AudioStreamCallback?,
                    secondArg as Executor?
                )
            }
            6 -> {
                // postOrRunWithCompletion's step: unless cancelled, the runnable runs and the future
                // completes with secondArg; a throw fails the future.
                val future = target as SettableFuture<Any?>
                try {
                    // A cancelled future skips the runnable and is left as it is. Otherwise the
                    // future completes with secondArg, which may be null, only after the runnable
                    // returns normally.
                    if (!future.isCancelled) {
                        (firstArg as Runnable).run()
                        future.set(secondArg)
                    }
                } catch (ex: Throwable) {
                    // A throw from the runnable or from set fails the future instead of leaving
                    // run.
                    future.setException(ex)
                }
            }
            7 -> {
                // transformFutureAsync's step: the finished input is handed to the transform, whose
                // future the output then follows.
                val input = target as ListenableFuture<Any?>
                val output = firstArg as SettableFuture<Any?>
                val transform = secondArg as AsyncFunction<Any?, Any?>
                val value = try {
                    // getDone does not wait. An unfinished input would make it throw
                    // IllegalStateException, which lands in the last catch and fails the output.
                    Futures.getDone(input)
                } catch (ex: CancellationException) {
                    // Cancelling the input cancels the output without interrupting it.
                    output.cancel(false)
                    return
                } catch (ex: ExecutionException) {
                    // An execution failure is passed on by its cause, so the output fails with the
                    // same exception as the input. The wrapper itself is used only when it has no
                    // cause.
                    output.setException(ex.cause ?: ex)
                    return
                } catch (ex: Throwable) {
                    output.setException(ex)
                    return
                }
                try {
                    // The output now follows the transform's future and takes its value, failure
                    // or cancellation. A throw from apply itself fails the output.
                    output.setFuture(transform.apply(value))
                } catch (ex: Throwable) {
                    output.setException(ex)
                }
            }
            8 -> {
                (target as AudioRendererEventListener.EventDispatcher).inputFormatChanged(
                    firstArg as Format,
                    secondArg as DecoderReuseEvaluation?
                )
            }
            9 -> {
                // The error is reported with the window index and media period id held by the
                // dispatcher, and firstArg is the listener that receives it.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (firstArg as DrmSessionEventListener).onDrmSessionManagerError(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    secondArg as Exception
                )
            }
            10 -> {
                // Takes the same reflective route as case 2, here to the preload manager's error
                // handler with the exception and its media source.
                callHidden(
                    target as BasePreloadManager<*, *>?, BasePreloadManager::class.java, "onPreloadError",
                    arrayOf(PreloadException::class.java, MediaSource::class.java),
                    firstArg as PreloadException?,
                    secondArg as MediaSource?
                )
            }
            11 -> {
                // Room's query interceptor: the statement and its bind arguments go to the query
                // callback.
                val queryCallback = hiddenField(target, target!!.javaClass, "queryCallback") as RoomDatabase.QueryCallback
                // Case 11 gets the bind arguments as an array and turns them into a list, while
                // case 12 already receives a list.
                queryCallback.onQuery(
                    firstArg as String,
                    (secondArg as Array<Any?>).toList()
                )
            }
            12 -> {
                // The target's runtime class is used, so queryCallback must be declared on that
                // class itself, because getDeclaredField does not search superclasses.
                val queryCallback = hiddenField(target, target!!.javaClass, "queryCallback") as RoomDatabase.QueryCallback
                queryCallback.onQuery(
                    firstArg as String,
                    secondArg as List<Any?>
                )
            }
            13 -> {
                val errorCallback = target as CallbackDispatcher
                val urls = firstArg as List<*>
                val onComplete = secondArg as MultiTypeCallback
                // Without an app context nothing is loaded and onComplete is never called; only
                // the error callback hears of it.
                if (getAppInstance() != null) {
                    // Collect the images that are not yet in the disk cache.
                    val missing = ArrayList<String>()
                    for (item in urls) {
                        val url = item as String
                        try {
                            // An empty url skips the cache check and is counted as missing.
                            if (url.length != 0) {
                                val fullUrl = RoomPreloadHelper.rewriteUrl(url)
                                val context = getAppInstance()
                                if (context != null) {
                                    // This checks only the disk cache and blocks until Glide
                                    // answers, and Int.MIN_VALUE is Glide's original-size value. A
                                    // missing file or any exception, such as a cache miss, puts
                                    // the url into missing.
                                    val file = com.bumptech.glide.Glide.with(context).downloadOnly().load(fullUrl)
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).onlyRetrieveFromCache(true)
                                        .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                                    if (file != null && file.exists()) {
                                        continue
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                        missing.add(url)
                    }
                    // For example, three urls with one found in the cache leave two missing, so
                    // remaining starts at 2, one per download. With none missing, onComplete runs
                    // at once.
                    if (missing.isEmpty()) {
                        onComplete.invoke()
                    } else {
                        val remaining = Ref.IntRef()
                        remaining.element = missing.size
                        val countDown = MultiTypeCallback(remaining, onComplete, 1)
                        for (url in missing) {
                            // A failed url is reported and still counts down, so onComplete runs once
                            // every url has ended.
                            val onFailure = {
                                errorCallback.invoke("download failed: $url")
                                countDown.invoke()
                                Unit
                            }
                            try {
                                val fullUrl = RoomPreloadHelper.rewriteUrl(url)
                                val context = getAppInstance()
                                if (context != null) {
                                    // Each missing url is downloaded into the disk cache.
                                    // countDown is given to the target as the first lambda and
                                    // onFailure as the second.
                                    com.bumptech.glide.Glide.with(context).downloadOnly().load(HobyGlideUrl.createSafety(fullUrl)).skipMemoryCache(false)
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                        .into(FileLoadTarget({ countDown.invoke() }, onFailure))
                                }
                            } catch (ex: Exception) {
                                // A throw while starting the request is treated as a failed
                                // download.
                                onFailure.invoke()
                            }
                        }
                    }
                } else {
                    errorCallback.invoke("App context is null")
                }
            }
            14 -> {
                val linkManager = target as LinkManager
                val errBlock = firstArg as (Throwable) -> Unit
                val block = secondArg as (URLConfig?) -> Unit
                try {
                    // A cached config is handed to block straight away. Only when there is none is
                    // it fetched, with the same two callbacks.
                    val dynamicUrlCache = linkManager.getDynamicUrlCache()
                    if (dynamicUrlCache != null) {
                        block.invoke(dynamicUrlCache)
                    } else {
                        linkManager.getDynamicURLConfig(errBlock, block)
                    }
                } catch (ex: Exception) {
                    // Any exception from reading the cache, from starting the fetch or from block
                    // itself goes to errBlock.
                    errBlock.invoke(ex)
                    ex.printStackTrace()
                }
            }
            15 -> {
                val layout = target as GiftRewardLayout
                val oldTops = firstArg as LinkedHashMap<View, Int>
                val helper = secondArg as RewardOrderHelper
                // The current tops are recorded first. Setting translationY does not change top,
                // so the offsets set below do not disturb these reads.
                val newTops = LinkedHashMap<View, Int>()
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    newTops[child] = child.top
                }
                // Offset each child back to its old position, then animate it into place.
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    val oldTop = oldTops[child]
                    if (oldTop != null) {
                        val newTop = newTops[child]
                        if (newTop != null) {
                            // For example, a child that was at top 100 and now sits at 40 gets
                            // translationY 60, so it is drawn where it was. Children missing from
                            // oldTops or newTops keep no offset.
                            child.translationY = (oldTop - newTop).toFloat()
                        }
                    }
                }
                for (i in 0 until layout.childCount) {
                    // Every child animates back to no offset over 200 ms, including children that
                    // were never offset.
                    val animator = layout.getChildAt(i).animate().translationY(0.0f)
                        .setDuration(200L).setInterpolator(AccelerateDecelerateInterpolator())
                    if (i == 0) {
                        // Only the first child's animator carries the end action, so the helper
                        // step runs once per rearrangement rather than once per child.
                        animator.withEndAction(SharedRunnable(helper, 25))
                    }
                    animator.start()
                }
            }
            16 -> {
                val dialog = target as AgentCountryDialog
                val data = firstArg as ArrayList<GroupCountryInfo>
                // The selected country may be null.
                dialog.updateCountries(data, secondArg as GroupCountryInfo?)
            }
            17 -> {
                val activity = target as RoomActivity
                val gift = firstArg as IMGift
                val info = secondArg as AbsBaseSimpleUserInfo?
                // Shown only while the room is in front, for a known user.
                if (!activity.isFinishing && !activity.isDestroyed && activity.resumed && info != null) {
                    activity.showMagicGiftFlyMic(gift, info)
                }
            }
            18 -> {
                val fragment = target as LuckBagSendDialogFragment
                val amount = firstArg as Ref.LongRef
                val count = secondArg as Ref.IntRef
                // The bag view is redrawn from the fragment's gift list with the new totals.
                val element = amount.element
                // The amount is passed as a Long and the count as an Int, both read from their
                // refs at run time.
                fragment.updateBagView(count.element, element, false)
            }
            19 -> {
                val currentCard = target as RoomCard
                val adapter = firstArg as RoomCardItemAdapter
                // The card in use is cleared and its row redrawn before the new card is marked.
                currentCard.inUse = false
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.data.forEachIndexed { index, item ->
                    val card = item as RoomCard
                    val newCard = secondArg as RoomCard?
                    if (newCard != null && card.roomcardid == newCard.roomcardid) {
                        card.inUse = true
                        adapter.selectedPosition = index
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            20 -> {
                val activity = target as SplashImageActivity
                val dynamicItems = firstArg as List<*>
                val entity = secondArg as SVGAVideoEntity
                // A finishing or destroyed activity gets no animation.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val svgaView: SVGAImageView = (activity.requireBinding() as ActivitySplashImageBinding).splashImage
                    val layoutParams = svgaView.layoutParams
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        // Height is changed only when the params are margin params; other kinds
                        // are left as they are.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    if (dynamicItems.isEmpty()) {
                        svgaView.setVideoItem(entity)
                    } else {
                        // Only DynamicItem entries are used, and any other element is dropped. A
                        // list holding only other elements still takes this path, with an empty
                        // list.
                        val drawable = entity.createDrawable(dynamicItems.filterIsInstance<DynamicItem>())
                        // The view's scale type is copied onto the drawable.
                        drawable.scaleType = svgaView.scaleType
                        svgaView.setImageDrawable(drawable)
                    }
                    svgaView.startAnimation()
                }
            }
            21 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = firstArg as LoginClient.Request
                val bundle = secondArg as Bundle
                try {
                    // The code exchange is protected in the SDK, so it is reached by reflection.
                    callHidden(handler, LoginMethodHandler::class.java, "processCodeExchange",
                        arrayOf(LoginClient.Request::class.java, Bundle::class.java), request, bundle)
                    // The bundle reaches onComplete only after the code exchange has returned
                    // without throwing.
                    handler.onComplete(request, bundle, null)
                } catch (ex: FacebookException) {
                    // A FacebookException from either call above ends in onComplete with no bundle
                    // and the exception.
                    handler.onComplete(request, null, ex)
                }
            }
            22 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = firstArg as LoginClient.Request
                val bundle = secondArg as Bundle
                // Both catches below use this to hand the error type, message and code to the
                // private handler.
                val handleResultError = { errorType: String?, message: String?, code: String? ->
                    callHidden(handler, NativeAppLoginMethodHandler::class.java, "handleResultError",
                        arrayOf(LoginClient.Request::class.java, String::class.java, String::class.java, String::class.java),
                        request, errorType, message, code)
                }
                try {
                    callHidden(handler, LoginMethodHandler::class.java, "processCodeExchange",
                        arrayOf(LoginClient.Request::class.java, Bundle::class.java), request, bundle)
                    // The success response is processed only after the code exchange completes
                    // without throwing.
                    callHidden(handler, NativeAppLoginMethodHandler::class.java, "processSuccessResponse",
                        arrayOf(LoginClient.Request::class.java, Bundle::class.java), request, bundle)
                } catch (ex: FacebookServiceException) {
                    // FacebookServiceException is a FacebookException, so it must be caught first
                    // to keep the server's error type, message and numeric code, which is sent as
                    // text.
                    val requestError = ex.requestError
                    handleResultError(requestError.errorType, requestError.errorMessage, requestError.errorCode.toString())
                } catch (ex: FacebookException) {
                    // Other SDK failures pass only the message, with no error type or code.
                    handleResultError(null, ex.message, null)
                }
            }
            23 -> {
                val error = firstArg as Exception?
                val completion = target as SVGAParser.ParseCompletion?
                if (completion != null) {
                    // A null message is passed as the text "null", and with no completion the
                    // error is dropped.
                    completion.onError((secondArg as String?) ?: "null", error)
                }
            }
            24 -> {
                val entity = secondArg as SVGAVideoEntity
                // target is the name used in the log line, and a null name prints as null.
                val message = "================ " + (target as String?) + " parser complete ================"
                android.util.Log.i("SVGAParser", message)
                val completion = firstArg as SVGAParser.ParseCompletion?
                if (completion != null) {
                    // The entity reaches the completion only when one was given.
                    completion.onComplete(entity)
                }
            }
            25 -> {
                // The decoder's release step (the player's decoder is a stand-in here): the codec is
                // stopped and released, then the extractor.
                val codec = firstArg as MediaCodec
                val extractor = secondArg as MediaExtractor
                try {
                    try {
                        // The nested finally blocks make codec.release and extractor.release run
                        // even when stop throws. If more than one throws, the last exception is
                        // the one printed.
                        codec.stop()
                    } finally {
                        try {
                            codec.release()
                        } finally {
                            extractor.release()
                        }
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
            26 -> {
                val binding = target as ItemMomentNotificationBinding
                val users = firstArg as Ref.ObjectRef<*>
                val container = secondArg as LinearLayout
                val avatarContainer = binding.llLikes
                val measuredWidth = avatarContainer.measuredWidth
                val avatarSize = scaleWidth(32)
                val gap = scaleWidth(2)
                // For example, if the row measures 340 and scaleWidth gives 32 and 2, then 340 /
                // 34 fits 10 avatars. Twelve users then show 11, while five users leave indices 5
                // to 9 skipped through getOrNull.
                var count = measuredWidth / (avatarSize + gap)
                // Old avatars are removed first, so running the step again rebuilds the row rather
                // than adding to it.
                avatarContainer.removeAllViews()
                val size = (users.element as List<*>?)?.size ?: 0
                // Show as many avatars as fit, plus one more when the list overflows.
                if (size == 0) {
                    // With no users nothing is drawn, whatever the width.
                    count = 0
                } else if (size > count) {
                    // A row not yet measured has width 0, so count starts at 0 and one avatar is
                    // still drawn when there are users.
                    count++
                }
                for (i in 0 until count) {
                    val userList = users.element as List<*>?
                    if (userList != null) {
                        val info = userList.getOrNull(i) as BaseSimpleUserInfo?
                        if (info != null) {
                            val avatarView = ImageView(container.context)
                            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize)
                            // The first avatar gets no start margin and every later one gets the
                            // gap.
                            val branch = if (i > 0) ResultSuccess(gap) else OtherwiseBranch
                            val marginStart: Any? = when (branch) {
                                is ResultSuccess<*> -> branch.data
                                OtherwiseBranch -> 0
                                else -> throw NoWhenBranchMatchedException()
                            }
                            params.marginStart = (marginStart as Number).toInt()
                            avatarView.layoutParams = params
                            loadImage(avatarView, info.avatarurl)
                            avatarContainer.addView(avatarView)
                        }
                    }
                }
            }
            27 -> {
                val guard = target as TimeoutGuard
                val finished = guard.finished
                try {
                    // The guard waits at most 3000 ms for the latch, and if nothing has finished
                    // it by then it completes with secondArg. A guard that is already finished is
                    // left alone, and any exception, including an interrupt during the wait, ends
                    // the step without a report.
                    if (!finished.get()) {
                        guard.latch.await(3000L, TimeUnit.MILLISECONDS)
                        Thread.currentThread().name
                        if (!finished.get()) {
                            guard.complete(secondArg)
                        }
                    }
                } catch (ex: Throwable) {
                }
            }
            28 -> {
                // target, firstArg and secondArg are passed in order, and each may be null.
                IMCenter.b(
                    target as IMCenter?,
                    firstArg as Message?,
                    secondArg as ReceivedProfile?
                )
            }
            else -> {
                // Any caseIndex without its own branch, negative ones included, ends here.
                NavigationClient.b(
                    target as NavigationClient?,
                    firstArg as String?,
                    secondArg as String?
                )
            }
        }
    }

    private companion object {
        /** Reads a field the library keeps private, for the library steps run here. */
        fun hiddenField(owner: Any?, type: Class<*>, name: String): Any? =
            type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

        /** Calls a method the library keeps private or protected; its own exception is rethrown as is. */
        fun callHidden(owner: Any?, type: Class<*>, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
            try {
                // getDeclaredMethod looks only in the given class, so type must be the class that
                // declares the method. For example, processCodeExchange is looked up on
                // LoginMethodHandler even when the handler is a subclass.
                type.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(owner, *args)
            } catch (ex: InvocationTargetException) {
                // Unwrapping the reflection wrapper is what lets the login cases catch
                // FacebookException and FacebookServiceException around callHidden directly.
                throw ex.targetException
            }
    }
}
