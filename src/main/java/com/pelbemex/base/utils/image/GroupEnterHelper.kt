/*
 * Wraps a media picker and previewer into one process-wide chooser that reports results through
 * onError and onSuccess lambdas. Preview calls turn URLs or media objects into an intent for the
 * external preview screen, opened from whatever activity is on top. Choose calls pass through
 * layers: a named entry point fixes crop size, upload and GIF options, chooseImageAsMp4 logs file
 * paths, chooseImageLog checks the context and catches exceptions, and chooseImageReal fills the
 * picker config and starts the selector activity. Single-image choices then go to
 * handleChosenMedias, which either hands the file back or uploads it first and returns the
 * resulting URL.
 */
package com.pelbemex.base.utils.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api.GroupApi
import com.pelbemex.base.R
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.getMediaAbsolutePaths
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.aws.AwsUploader
import com.talsavel.languages.LanguageManager
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSystemSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DoubleUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Serializable singleton; instances come only from getInstance, and readResolve keeps
 * deserialization from producing a second copy.
 */
class ImageChooser private constructor() : Serializable {

    /**
     * Resolves to the runtime simple class name and prefixes every log line and error message
     * built here.
     */
    private val TAG = this.javaClass.simpleName


    /*
     * 0x0 用户取消选择
     * 0x2 activity不存活
     * 0x3 结果为空
     * 0x4 主动抛异常
     * 0x7 context 不是 FragmentActivity
     * 0x8 选择数量错误
     * 0x9 media 为空
     */

    fun previewImage(url: String?) {
        // Null or empty URLs are dropped quietly, so no preview opens and nothing is reported.
        if (url.isNullOrEmpty()) return
        // A single URL is wrapped in a one-item list and previewed at position 0.
        previewImageList(
            position = 0, listOf(url)
        )
    }

    /**
     * Maps each URL to a remote media entry and opens the preview at the given position; an empty
     * list does nothing.
     */
    fun previewImageList(
        position: Int = 0,
        urlList: List<String>,
        previewDownload: Boolean = false
    ) {
        if (urlList.isEmpty()) return
        val first = urlList
        // The MIME type comes only from the URL suffix, and the check is case-sensitive, so
        // "a.mp4" becomes video/mp4, "a.gif" becomes image/gif, and "a.MP4" or "a.png" fall
        // through to image/jpeg.
        val mediaList = first.map { url ->
            if (url.endsWith(".mp4")) {
                LocalMedia.parseHttpLocalMedia(url, "video/mp4")
            } else if (url.endsWith(".gif")) {
                LocalMedia.parseHttpLocalMedia(url, "image/gif")
            } else {
                LocalMedia.parseHttpLocalMedia(url, "image/jpeg")
            }
        }
        previewMediaList(position, mediaList, previewDownload)
    }

    /**
     * Opens the external preview screen for already-built media, starting from the current top
     * activity instead of a caller-supplied context.
     */
    fun previewMediaList(
        position: Int = 0,
        medias: List<LocalMedia>,
        previewDownload: Boolean = false
    ) {
        // With no top activity, or one judged dead on the next line, the method returns without
        // any callback.
        val context = ActivityUtils.getTopActivity() ?: return

        if (ContextUtils.isContextDead(context)) return
        val selector = PictureSelector.create(context)
        val style = R.style.picture_default_style
        val model = PictureSelectionModel(selector, 1)
        val config = PictureSelectionConfig.getInstance()
        config.themeStyleId = style
        config.isWeChatStyle = true
        config.requestedOrientation = -1
        // previewDownload is copied unchanged into isNotPreviewDownload.
        config.isNotPreviewDownload = previewDownload
        val engine = PictureImageEngine.create()
        // imageEngine is a static field on PictureSelectionConfig shared with chooseImageReal, and
        // it is replaced only when create() returns a different instance.
        if (PictureSelectionConfig.imageEngine !== engine) {
            PictureSelectionConfig.imageEngine = engine
        }
        val picker = selector
        val enterAnim = PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation
        // A call landing inside the fast-double-click window does nothing at all.
        if (!DoubleUtils.isFastDoubleClick()) {
            val activityReference = WeakReference<Activity>(context)
            if (activityReference.get() as Activity? == null) {
                throw NullPointerException("Starting the PictureSelector Activity cannot be empty ")
            }
            val intent = Intent(activityReference.get() as Activity?, PictureExternalPreviewActivity::class.java)
            // The preview screen reads the list from "previewSelectList" and the starting index
            // from "position".
            intent.putParcelableArrayListExtra("previewSelectList", medias as ArrayList<LocalMedia>)
            intent.putExtra("position", position)
            (activityReference.get() as Activity).startActivity(intent)
            (activityReference.get() as Activity).overridePendingTransition(
                if (enterAnim == 0) com.luck.picture.lib.R.anim.picture_anim_enter else enterAnim,
                com.luck.picture.lib.R.anim.picture_anim_fade_in
            )
        }
    }

    /**
     * Single square 410 by 410 crop, uploaded with state 3, so onSuccess gets the media and its
     * uploaded URL.
     */
    fun chooseActivityCover(
        activity: Context?,
        onError: (Int, String?) -> Unit,
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = 3,
            cropWidth = 410,
            cropHeight = 410,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Multi-select for a post with no crop and preview enabled; videos are offered only when
     * mp4Enabled is set, and nothing is uploaded, so onSuccess gets the raw list.
     */
    fun choosePublishPost(
        context: Context?,
        maxChooseCount: Int,
        mp4Enabled: Boolean,
        selections: List<LocalMedia>? = null,
        onError: (Int, String?) -> Unit,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {
        chooseImageAsMp4(
            context,
            chooseCount = maxChooseCount,
            mp4Enabled = mp4Enabled,
            enableCrop = false,
            cropWidth = 0,
            cropHeight = 0,
            selections = selections,
            enablePreview = true,
            onError = onError,
            onSuccess = onSuccess,
        )
    }

    /**
     * Video-only variant of choosePublishPost: onlyMp4Enable forces selection mode 2, and
     * mp4MaxSecond 21 caps clips at 21000 ms.
     */
    fun choosePublishPostMP4(
        context: Context?,
        maxChooseCount: Int,
        selections: List<LocalMedia>? = null,
        onError: (Int, String?) -> Unit,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {
        chooseImageAsMp4(
            context,
            chooseCount = maxChooseCount,
            mp4Enabled = true,
            enableCrop = false,
            cropWidth = 0,
            cropHeight = 0,
            onlyMp4Enable = true,
            mp4MaxSecond = 21,
            enablePreview = true,
            selections = selections,
            onError = onError,
            onSuccess = onSuccess,
        )
    }


    /**
     * Square crop with sides equal to the screen width, uploaded with state 8; the default onError
     * ignores failures.
     */
    fun chooseFamilyAvatar(
        activity: Context?,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = 8,
            cropWidth = ScreenUtils.getScreenWidth(),
            cropHeight = ScreenUtils.getScreenWidth(),
            onError = onError,
            onSuccess = onSuccess
        )
    }


    /**
     * Crops to the full screen width and a height capped at 1.77 times the width, with no upload,
     * so onSuccess gets a null URL.
     */
    fun chooseRoomBackground(
        activity: Context?,
        state: Int = 4,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val rate = 177
        // Integer math, for example 1080x2400 gives 2400*100/1080 = 222 > 177, so maxHeight =
        // 1080*177/100 = 1911, while 1080x1920 gives 177, which is not greater, so the full 1920
        // is kept.
        val maxHeight = if (height * 100 / width > rate) {
            width * rate / 100
        } else {
            height
        }

        chooseImageAsCropAsOssLog(
            activity,
            state = state,
            enableUpload = false,
            cropWidth = width,
            cropHeight = maxHeight,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Same size calculation as chooseRoomBackground, but with cropping off, so the computed size
     * only reaches the aspect-ratio fields and the image comes back uncropped and not uploaded.
     */
    fun chooseImageUrl(
        activity: Context?,
        state: Int = 8,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val rate = 177
        val maxHeight = if (height * 100 / width > rate) {
            width * rate / 100
        } else {
            height
        }

        chooseImageAsCropAsOssLog(
            activity,
            state = state,
            enableUpload = false,
            enableCrop = false,
            cropWidth = width,
            cropHeight = maxHeight,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * 使用PictureSelector  选择图片
     */
    private fun chooseImageLog(
        context: Context?,
        chooseCount: Int = 9,
        enableCrop: Boolean = false,
        cropWidth: Int = 320,
        cropHeight: Int = 320,
        mp4Enabled: Boolean = false,
        selections: List<LocalMedia>? = null,
        enablePreview: Boolean = false,
        gifEnable: Boolean = false,
        onlyMp4Enable: Boolean = false,
        mp4MaxSecond: Int = 61,
        onError: (Int, String?) -> Unit,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {
        // The type check also rejects a null context, which is reported as 0x7 before any picker
        // work starts.
        if (context !is FragmentActivity) {
            onError(0x7, "$TAG context must not be null and must is FragmentActivity")
            return
        }
        // Anything thrown while setting up the picker, including the null-imageEngine exception in
        // chooseImageReal, becomes error 0x4 carrying the exception message.
        try {
            // The camera entry is always turned on along this path, whatever the caller asked for.
            chooseImageReal(
                context,
                chooseCount = chooseCount,
                enableCrop = enableCrop,
                capture = true,
                cropWidth = cropWidth,
                cropHeight = cropHeight,
                mp4Enabled = mp4Enabled,
                selections = selections,
                enablePreview = enablePreview,
                gifEnable = gifEnable,
                onlyMp4Enable = onlyMp4Enable,
                mp4MaxSecond = mp4MaxSecond,
                onError = onError,
                onSuccess = onSuccess
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onError(0x4, "$TAG ${e.message}")
        }
    }

    /**
     * 使用PictureSelector  选择图片
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun chooseImageReal(
        activity: FragmentActivity,
        chooseCount: Int = 9,
        enableCrop: Boolean = false,
        capture: Boolean = false,
        cropWidth: Int = 320,
        cropHeight: Int = 320,
        mp4Enabled: Boolean = false,
        selections: List<LocalMedia>? = null,
        enablePreview: Boolean = false,
        gifEnable: Boolean = false,
        onlyMp4Enable: Boolean = false,
        mp4MaxSecond: Int = 61,
        onError: (Int, String?) -> Unit,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {
        // A dead activity is reported as 0x2 and nothing is launched.
        if (ContextUtils.isContextDead(activity)) {
            onError(0x2, "activity must be not alive")
            return
        }

        // 2 只选视频，1 只选图片，0 全部
        val selectionMode = if (onlyMp4Enable) {
            // onlyMp4Enable takes priority over mp4Enabled, so video-only mode applies even when
            // mp4Enabled is false.
            2
        } else {
            if (mp4Enabled) {
                0
            } else {
                1
            }
        }

        val selector = PictureSelector.create(activity)
        val model = PictureSelectionModel(selector, selectionMode)
        val config = PictureSelectionConfig.getInstance()
        config.isWeChatStyle = true
        // 2 多选，1 单选
        val selectMode = if (chooseCount > 1) 2 else 1
        config.selectionMode = selectMode
        config.isCamera = capture
        config.maxSelectNum = chooseCount
        // This value comes from the config object after the model is built, not from the local
        // selectionMode, and it drives both maxVideoSelectNum and isWithVideoImage.
        val chooseMode = config.chooseMode
        // config.maxVideoSelectNum is 0 only when config.chooseMode is 2. Otherwise it follows chooseCount.
        config.maxVideoSelectNum = if (chooseMode == 2) 0 else chooseCount
        config.videoMinSecond = 1000
        // Durations are in milliseconds, so the default mp4MaxSecond of 61 allows clips from 1000
        // ms up to 61000 ms.
        config.videoMaxSecond = 1000 * mp4MaxSecond
        config.isPageStrategy = true
        config.isFilterInvalidFile = true
        config.openClickSound = false
        config.cropCompressQuality = 95
        config.minimumCompressSize = 1024
        config.synOrAsy = true
        config.returnEmpty = false
        // Mixed picking of images and videos is on only for multi-select, a config chooseMode of
        // 0, and mp4Enabled all at once.
        config.isWithVideoImage = selectMode != 1 && chooseMode == 0 && mp4Enabled
        val engine = PictureImageEngine.create()
        if (PictureSelectionConfig.imageEngine !== engine) {
            PictureSelectionConfig.imageEngine = engine
        }
        config.isCompress = true
        config.focusAlpha = true
        config.compressQuality = 95
        config.isGif = gifEnable
        config.enPreviewVideo = false
        config.rotateEnabled = false
        config.isAndroidQTransform = true
        config.requestedOrientation = 1
        config.isNotPreviewDownload = false
        config.enablePreview = enablePreview
        config.enablePreviewAudio = false
        config.isMaxSelectEnabledMask = true
        config.isAutomaticTitleRecyclerTop = true

        // 按系统语言选择 PictureSelector 的界面语言，默认 2
        var language = 2
        try {
            // A null language code throws here, and the catch below leaves the default of 2 in
            // place; codes are matched by prefix, so "en-US" counts as "en", and both "id" and
            // "in" map to the same value.
            val code = LanguageManager.getLanguage2()!!
            language = when {
                code.startsWith("zh") -> 0
                code.startsWith("es") -> 8
                code.startsWith("tr") -> 11
                code.startsWith("ar") -> 10
                code.startsWith("en") -> 2
                code.startsWith("pt") -> 18
                code.startsWith("id") || code.startsWith("in") -> 12
                code.startsWith("ru") -> 13
                code.startsWith("uz") -> 14
                code.startsWith("ur") -> 15
                code.startsWith("fa") -> 16
                code.startsWith("th") -> 17
                code.startsWith("vi") -> 7
                code.startsWith("de") -> 4
                code.startsWith("pl") -> 19
                code.startsWith("uk") -> 20
                code.startsWith("kk") -> 21

                else -> 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        config.language = language
        config.cropWidth = cropWidth
        config.cropHeight = cropHeight
        config.enableCrop = enableCrop
        // The aspect ratio is set to the raw crop size, so 410 by 410 gives 1:1, and a 1080 by
        // 1911 background keeps that exact proportion.
        config.aspect_ratio_x = cropWidth
        config.aspect_ratio_y = cropHeight
        config.isAutoScalePreviewImage = true

        // A null selections list becomes a fresh empty list, so the else branch below never stores
        // null.
        val selected = selections ?: ArrayList()
        // In single-select with config.isSingleDirectReturn set, preselection is dropped. Otherwise the given list is
        // passed, or an empty one for null.
        if (config.selectionMode == 1 && config.isSingleDirectReturn) {
            config.selectionMedias = null
        } else {
            config.selectionMedias = selected
        }

        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                // An empty result is reported as 0x3 rather than passed to onSuccess as an empty
                // list.
                if (result.isEmpty()) {
                    onError(0x3, "$TAG result param is null or empty")
                } else {
                    result.toString()
                    onSuccess(result)
                }
            }

            // Backing out of the picker surfaces as error 0x0 through the same onError channel
            // that carries real failures.
            override fun onCancel() {
                onError(0x0, "$TAG user cancel image choose")
            }
        }

        // During the fast-double-click window this returns without calling either callback, so
        // callers waiting on a result hear nothing back.
        if (!DoubleUtils.isFastDoubleClick()) {
            val hostActivity: Activity? = activity
            if (hostActivity != null) {
                // Thrown, not reported; chooseImageLog turns it into 0x4, but a direct caller of
                // chooseImageReal gets the exception itself.
                if (PictureSelectionConfig.imageEngine == null) {
                    throw NullPointerException("api imageEngine is null,Please implement ImageEngine")
                }
                // The listener is a static field, so each launch overwrites the callback from the
                // previous one.
                PictureSelectionConfig.listener = WeakReference(callback).get()
                config.isCallbackMode = true
                val intent = Intent(hostActivity, PictureSystemSelectorActivity::class.java)
                // When a fragment is attached the activity is started from it. The transition is
                // always applied on the host activity.
                // The selector was created from the activity, so no fragment hosts it.
                val fragment: Fragment? = null
                if (fragment != null) {
                    fragment.startActivity(intent)
                } else {
                    hostActivity.startActivity(intent)
                }
                // The enter animation is taken straight from activityCropEnterAnimation; unlike
                // previewMediaList, there is no fallback when it is 0.
                hostActivity.overridePendingTransition(
                    PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation,
                    com.luck.picture.lib.R.anim.picture_anim_fade_in
                )
            }
        }
    }

    /**
     * Report evidence: no crop, upload with state 7, and the crop size is left at the 320 default.
     */
    fun chooseReport(
        activity: Context?,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = 7,
            enableUpload = true,
            enableCrop = false,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Square crop of screen width, uploaded with the given state; GIFs are allowed only when the
     * current user's nobleLvId is above 2, and a missing user counts as 0, so no GIF.
     */
    fun chooseUserAvatar(
        activity: Context?,
        state: Int = 1,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = state,
            cropWidth = ScreenUtils.getScreenWidth(),
            cropHeight = ScreenUtils.getScreenWidth(),
            gifEnable = (UserUtils.getCurrentUser()?.nobleLvId ?: 0) > 2,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Single image for a room message, neither cropped nor uploaded, so onSuccess receives a null
     * URL.
     */
    fun chooseRoomSendImage(
        activity: Context?,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit,
        bucket: String = "example-room"
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = 6,
            enableUpload = false,
            enableCrop = false,
            bucket = bucket,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    //房间
    fun chooseRoomLogo(
        activity: Context?,
        onError: (Int, String?) -> Unit,
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        // Square crop of screen width with GIFs allowed, uploaded with state 2.
        chooseImageAsCropAsOssLog(
            activity,
            state = 2,
            cropWidth = ScreenUtils.getScreenWidth(),
            cropHeight = ScreenUtils.getScreenWidth(),
            gifEnable = true,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Same options as chooseRoomLogo except the default state of 9, which the caller may override.
     */
    fun chooseUserProfileBackground(
        activity: Context?,
        state: Int = 9,
        onError: (Int, String?) -> Unit = { _, _ -> },
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        chooseImageAsCropAsOssLog(
            activity,
            state = state,
            cropWidth = ScreenUtils.getScreenWidth(),
            cropHeight = ScreenUtils.getScreenWidth(),
            gifEnable = true,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Logs the request, wraps both callbacks with logging, and after a success that carries a URL
     * sends that URL to checkOss.
     */
    fun chooseImageAsCropAsOssLog(
        context: Context?,
        state: Int = 0,
        enableUpload: Boolean = true,
        enableCrop: Boolean = true,
        cropWidth: Int = 320,
        cropHeight: Int = 320,
        bucket: String = "example-app",
        gifEnable: Boolean = false,
        onError: (Int, String?) -> Unit,
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        LogHelper.logMessage(
            "$TAG" +
                    " chooseImageAsCropAsOssLog " +
                    " state=" + state +
                    " enableUpload=" + enableUpload +
                    " enableCrop=" + enableCrop +
                    " cropWidth=" + cropWidth +
                    " cropHeight=" + cropHeight
        )

        val errCallBack: (Int, String?) -> Unit = { errState, message ->
            LogHelper.logMessage("$TAG chooseImageAsCropAsOss onError errState=$errState message=$message")
            onError(errState, message)
        }

        // onSuccess runs before the check request is built, so the caller already has the URL
        // whatever checkOss does.
        val successCallBack: (LocalMedia, String?) -> Unit = { media, url ->
            LogHelper.logMessage("$TAG chooseImageAsCropAsOss onSuccess url=$url media=$media")
            onSuccess(media, url)
            if (url != null) {
                // Only exceptions thrown while building or subscribing the call are caught;
                // emitted items are discarded by the empty onNext.
                try {
                    GroupApi.getApi().checkOss(mapOf("url" to url))
                        .subscribeWithDefaults(onNext = {})
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.logMessage("$TAG uploadImageUrl err = ${e.message}")
                }
            }
        }
        chooseImageAsCropAsOss(
            context = context,
            state = state,
            enableUpload = enableUpload,
            enableCrop = enableCrop,
            cropWidth = cropWidth,
            cropHeight = cropHeight,
            bucket = bucket,
            gifEnable = gifEnable,
            onError = errCallBack,
            onSuccess = successCallBack
        )

    }

    /**
     * 选择单张图片，可裁剪，enableUpload 为 true 时上传到AWS
     */
    fun chooseImageAsCropAsOss(
        context: Context?,
        state: Int = 0,
        enableUpload: Boolean = true,
        enableCrop: Boolean = true,
        cropWidth: Int = 320,
        cropHeight: Int = 320,
        bucket: String = "example-app",
        gifEnable: Boolean = false,
        onError: (Int, String?) -> Unit,
        onSuccess: (LocalMedia, String?) -> Unit
    ) {
        // Forces a single image with no video, an empty preselection and no preview, then routes
        // the returned list through handleChosenMedias.
        chooseImageAsMp4(
            activity = context,
            chooseCount = 1,
            enableCrop = enableCrop,
            cropWidth = cropWidth,
            cropHeight = cropHeight,
            mp4Enabled = false,
            selections = ArrayList(),
            enablePreview = false,
            gifEnable = gifEnable,
            onlyMp4Enable = false,
            onError = onError
        ) { medias ->
            handleChosenMedias(
                enableUpload,
                onError,
                context,
                state,
                onSuccess,
                bucket,
                medias
            )
        }
    }

    /**
     * Turns the picker's list into one media result: 0 items gives 0x3, more than 1 gives 0x8, and
     * exactly 1 is handed back directly or uploaded first.
     */
    private fun handleChosenMedias(
        enableUpload: Boolean,
        onError: (Int, String?) -> Unit,
        context: Context?,
        state: Int,
        onSuccess: (LocalMedia, String?) -> Unit,
        bucket: String,
        medias: List<LocalMedia>
    ) {
        LogHelper.logMessage("UserUpdateAvatar \u5934\u50cf\u9009\u62e9\u6210\u529f\uff01size=${medias.size} enableUpload = $enableUpload")
        when (medias.size) {
            0 -> {
                //选取的文件为空
                onError(0x3, "$TAG chooseImageAsCropAsOss chooseImageAsMp4 medias is empty")
            }
            1 -> {
                //成功选择一张图片
                val media = medias.getOrNull(0)

                if (media != null) {
                    // A null caller context falls back to the application instance.
                    val compatContext = context ?: getAppInstance()

                    val localPathList =
                        if ((state == 0 || state == 1 || state == 2 || state == 7) && compatContext != null) {
                            getMediaAbsolutePaths(media, compatContext)
                        } else {
                            emptySet()
                        }

                    // Without upload the media is returned straight away with a null URL, so the
                    // checkOss step in chooseImageAsCropAsOssLog is skipped.
                    if (!enableUpload) {
                        onSuccess(media, null)
                    } else {
                        //开始上传到AWS
                        LogHelper.logMessage("UserUpdateAvatar \u5f00\u59cb\u4e0a\u4f20\u5230AWS")
                        // The original context, which may be null, goes to the uploader together
                        // with state and bucket; upload failures go directly to onError, and
                        // success returns the uploader's media and URL.
                        AwsUploader.instance.uploadFile(
                            state,
                            media,
                            context,
                            bucket,
                            onError
                        ) { uploadedMedia, url ->
                            onSuccess(uploadedMedia, url)
                        }
                    }
                } else {
                    // Reached only when a one-item list holds a null entry.
                    onError(0x9, "$TAG chooseImageAsCropAsOss chooseImageAsMp4 media is null")
                }
            }
            else -> {
                onError(0x8, "$TAG chooseImageAsCropAsOss chooseImageAsMp4 medias size error")
            }
        }
    }

    fun chooseImageAsMp4(
        activity: Context?,
        chooseCount: Int = 9,
        enableCrop: Boolean = false,
        cropWidth: Int = 320,
        cropHeight: Int = 320,
        mp4Enabled: Boolean = false,
        selections: List<LocalMedia>? = null,
        enablePreview: Boolean = false,
        gifEnable: Boolean = false,
        onlyMp4Enable: Boolean = false,
        mp4MaxSecond: Int = 61,
        onError: (Int, String?) -> Unit,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {

        // Both callbacks are wrapped with logging; the chosen list is forwarded unchanged after
        // its paths are logged.
        chooseImageLog(
            context = activity,
            chooseCount = chooseCount,
            enableCrop = enableCrop,
            cropWidth = cropWidth,
            cropHeight = cropHeight,
            mp4Enabled = mp4Enabled,
            selections = selections,
            enablePreview = enablePreview,
            gifEnable = gifEnable,
            onlyMp4Enable = onlyMp4Enable,
            mp4MaxSecond = mp4MaxSecond,
            onError = { state, message ->
                LogHelper.logMessage("$TAG chooseImage onError state=$state message=$message")
                onError(state, message)
            },
            onSuccess = { chosen ->
                LogHelper.logMessage("$TAG chooseImage onSuccess it=$chosen")
                for (media in chosen) {
                    // Logs every path variant the library may fill in, because which one holds the
                    // usable file depends on crop, compression and Android Q handling.
                    LogHelper.logParams(
                        "$TAG chooseImage",
                        mapOf(
                            "path" to media.path,
                            "realPath" to media.realPath,
                            "compressPath" to media.compressPath,
                            "androidQToPath" to media.androidQToPath,
                            "cutPath" to media.cutPath
                        )
                    )
                }
                onSuccess(chosen)
            }
        )
    }

    /**
     * Clears the picker's cache directories using the application context; no app instance means
     * nothing happens, and failures are only printed.
     */
    fun deleteAllCacheDirRefreshFile() {
        val context = getAppInstance() ?: return
        try {
            PictureCacheManager.deleteAllCacheDirRefreshFile(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Java serialization calls this on a deserialized copy, and returning the holder's instance
     * keeps a single object in use.
     */
    private fun readResolve(): Any = SingletonHolder.instance

    companion object {
        @JvmStatic
        fun getInstance(): ImageChooser = SingletonHolder.instance

        /**
         * Logs a finished choice and tells onResult whether any file was chosen.
         */
        fun reportChooseSuccess(chooser: ImageChooser, onResult: (Boolean) -> Unit, files: List<*>) {
            // Reads the chooser's private TAG, so the log line matches the instance's other log
            // messages.
            LogHelper.logMessage("${chooser.TAG} chooseImage onSuccess it=$files")
            // Passes only whether the list is non-empty, so an empty choice reports false rather
            // than an error code.
            onResult(files.isNotEmpty())
        }
    }

    /**
     * The instance is created once, the first time the holder object is accessed through
     * getInstance or readResolve.
     */
    private object SingletonHolder {
        val instance = ImageChooser()
    }


}
