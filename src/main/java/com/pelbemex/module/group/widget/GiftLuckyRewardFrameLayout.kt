/*
 * Plays lucky-reward items as PAG animations, at most two at once, in two overlaid slots. Items
 * are queued on the main thread, and callNextExecute posts callNext. callNext takes an item only
 * when a slot is empty and the bound lifecycle is resumed, places a reused or new HobyPAGView in
 * the free slot, and loads its PAG file from a download or a bundled asset. The avatar is fetched
 * on an io thread, text and image layers are filled in, and the animation plays once; failures
 * remove the view and post callNext again. initObserver must be called to bind the lifecycle, and
 * detaching stops callbacks and clears the queue.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.cache.isDebugBuild
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.listener.readFlag
import app.eventbus.EventBusSubscriber
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.widget.ViewLifecycleObserver
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.widget.pag.HobyPAGView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.LuckyInfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
open class GiftLuckyRewardFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Runnable, EventBusSubscriber,
    PAGView.PAGViewListener, DefaultLifecycleObserver {

    private val TAG = this.javaClass.simpleName

    /**
     * Unbounded FIFO of pending items. put never blocks, but take blocks on an empty queue, which
     * is why callNext checks isEmpty first.
     */
    private val effectQueue: BlockingQueue<LuckyInfo> = LinkedBlockingQueue()

    private val mUIHandler = Handler(Looper.getMainLooper())
    /**
     * Set on detach and cleared on attach. callNext and the async callbacks (download and avatar
     * load) return early while it is true.
     */
    private var isDestroy = false
    /**
     * One shared instance, so removeCallbacks on detach cancels every pending post of it. Each
     * callNextExecute posts it again, and repeated posts each run.
     */
    private val nextRunnable = Runnable { callNext() }

    /**
     * 缓存View集合，View复用
     */
    private val cachedPagViewList = mutableListOf<HobyPAGView>()

    /**
     * 当前执行的动画展示内容
     */
    private var mCurrentItem: LuckyInfo? = null

    /**
     * Its resumed flag gates playback in callNext. It receives events only once initObserver adds
     * it to the activity lifecycle.
     */
    private val viewLifecycleObserver = ViewLifecycleObserver()

    /**
     * 绑定所在Activity的生命周期
     */
    fun initObserver() {
        // Registers the gating observer and this layout itself, for onStart and onStop. When the
        // context does not resolve to a FragmentActivity, nothing is registered.
        context?.asFragmentActivity()
            ?.lifecycle?.addObserver(viewLifecycleObserver)
        context?.asFragmentActivity()
            ?.lifecycle?.addObserver(this)
    }

    fun onDestroy() {
    }

    override fun isNeededEventBus(): Boolean {
        return false
    }

    /**
     * Bundled asset used when an item has no circlePag URL; debug builds pick the other file.
     */
    private val pagName: String
        get() = if (isDebugBuild) {
            "luckyReward/lucky_reward_circle_low.pag"
        } else {
            "luckyReward/lucky_reward_circle.pag"
        }

    /**
     * A UI_SIZE square slot in scaled units, placed 65 units down and pulled past the start edge
     * by the negative margin. initView replaces the CENTER gravity with START. A slot counts as
     * free exactly when it has no child.
     */
    private val leftView by lazy {
        ConstraintLayout(context).apply {
            layoutParams = LayoutParams(UI_SIZE.scaleWidth(), UI_SIZE.scaleWidth()).apply {
                gravity = Gravity.CENTER
                topMargin = UI_MARGIN_TOP.scaleWidth()
                marginStart = UI_MARGIN_START_END.scaleWidth()
            }
        }
    }
    /**
     * Mirror of leftView on the end side; initView sets its gravity to END.
     */
    private val rightView by lazy {
        ConstraintLayout(context).apply {
            layoutParams = LayoutParams(UI_SIZE.scaleWidth(), UI_SIZE.scaleWidth()).apply {
                gravity = Gravity.CENTER
                topMargin = UI_MARGIN_TOP.scaleWidth()
                marginEnd = UI_MARGIN_START_END.scaleWidth()
            }
        }
    }

    init {
        initView()
    }

    /**
     * Runs from the constructor through init, so an override executes before the subclass's own
     * properties are initialized.
     */
    open fun initView() {
        (leftView.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.START
        }
        addView(leftView)
        (rightView.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.END
        }
        addView(rightView)
    }

    /**
     * The left slot is preferred. Returns null when both slots hold a view; hasRewardViewAvailable
     * applies the same test.
     */
    open fun getAvailableRewardView(): ViewGroup? {
        return when {
            leftView.childCount == 0 -> leftView
            rightView.childCount == 0 -> rightView
            else -> null
        }
    }

    open fun hasRewardViewAvailable(): Boolean {
        return leftView.childCount == 0 || rightView.childCount == 0
    }

    /**
     * Null items are dropped. Adding only queues, so callers must also call callNextExecute to
     * start playback, as the companion helpers do.
     */
    open fun add(m: LuckyInfo?) {
        m?.apply {
            effectQueue.put(this)
        }
    }

    /**
     * Starts at most one item per call. If both slots are busy it returns without taking, and the
     * item waits until a finished or failed animation posts callNext again. An item taken while
     * the lifecycle is not resumed is discarded, not requeued, and the next post repeats this, so
     * the queue drains one item per handler message in that state. Exceptions from take or from
     * showing also drop the item and move on.
     */
    internal fun callNext() {
        // 先判断队列状态
        if (!isDestroy && !this.isEmpty()) {
            //是否有空闲view
            if (!hasRewardViewAvailable()) return

            try {
                val take = this.take()
                this.mCurrentItem = take
                //不可见时跳过
                if (!viewLifecycleObserver.resumed) {
                    resetAndCallNext()
                    return
                }
                // take on a LinkedBlockingQueue never returns null, so the else branch is reached
                // only through an override of take.
                if (take != null) {
                    showRewardView(take)
                } else {
                    resetAndCallNext()
                }
            } catch (e: Exception) {
                resetAndCallNext()
            }
        }
    }

    /**
     * 展示奖励view
     */
    private fun showRewardView(mCurrentItem: LuckyInfo) {
        // Posts the next callNext as soon as the view is placed, not when it finishes, so a second
        // item can start in the other slot while this one plays. mCurrentItem is therefore cleared
        // almost at once.
        val layoutLuckTop = getLuckyViewTopNew(mCurrentItem)
        showLuckPupAnimationNew(layoutLuckTop, mCurrentItem)
        resetAndCallNext()
    }

    /**
     * Edits the text layer at startIndex in place: it reads the layer's TextDocument, swaps the
     * string, forces faux italic and writes it back, keeping the rest of the styling.
     */
    private fun replacePagText(
        pagFile: PAGFile, startIndex: Int, luckText: String
    ) {
        val colorTextData = pagFile.getTextData(startIndex)
        colorTextData.text = luckText
        colorTextData.fauxItalic = true
        pagFile.replaceText(startIndex, colorTextData)
    }

    /**
     * 用bitmap生成图标+数字
     */
    private fun generateTextIconBitmap(
        context: Context,
        icon: Drawable,
        text: String,
        textSizeSp: Float = 12f,
        textColor: Int = Color.parseColor("#FFD429"),
        backgroundColor: Int = Color.parseColor("#29000000"),
        cornerRadiusDp: Float = 10f,
        iconSizeDp: Int = 12,
        spacingDp: Int = 2,
        isRtl: Boolean = false
    ): Bitmap {
        // Sizes are given in dp and sp and scaled by density. Example at density 2 with the
        // defaults and a 40 px wide text: icon 24 px, spacing 4 px, content 68 px, bitmap width 68
        // + 16 + 16 = 100 px. The height is the taller of icon and text plus 8 px above and below.
        // startX = (100 - 68) / 2 = 16 centers the content.
        val density = context.resources.displayMetrics.density
        val iconSizePx = (iconSizeDp * density).toInt()
        val paddingPx = (4 * density).toInt()
        val spacingPx = (spacingDp * density).toInt()
        val cornerRadiusPx = cornerRadiusDp * density

        // 设置文字画笔
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = textSizeSp * density
        }

        // 获取文本尺寸
        val textBounds = Rect()
        // The bounds measure the drawn glyphs, so width and height follow the actual characters of
        // text, not the font's full line height.
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.width()
        val textHeight = textBounds.height()

        // 计算内容总宽高
        val contentWidth = iconSizePx + spacingPx + textWidth
        val contentHeight = maxOf(iconSizePx, textHeight)

        // 基础bitmap尺寸（包含左右留白）
        val width = contentWidth + (8 * density).toInt() * 2
        val height = contentHeight + paddingPx * 2

        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)

        // 清空画布
        canvas.drawColor(Color.TRANSPARENT)

        // 绘制圆角背景
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, backgroundPaint)

        // 绘制图标
        icon.setBounds(0, 0, iconSizePx, iconSizePx)

        // 计算起始位置（居中）
        val startX = (width - contentWidth) / 2f
        // drawText takes a baseline, so half the glyph height is added to the vertical center. The
        // 4 is in raw pixels, not scaled by density.
        val textY = height / 2f + textHeight / 2f - 4 // 微调文字垂直位置
        val iconY = (height - iconSizePx) / 2f

        if (isRtl) {
            // RTL：图标在左，文字在右
            canvas.save()
            // The icon keeps its 0,0 bounds, so translating the canvas positions it; save and
            // restore undo the translation.
            canvas.translate(startX, iconY)
            icon.draw(canvas)
            canvas.restore()

            // 绘制文字
            canvas.drawText(text, startX + iconSizePx + spacingPx, textY, textPaint)
        } else {
            // LTR：文字在左，图标在右
            // 绘制文字
            canvas.drawText(text, startX, textY, textPaint)

            // 绘制图标
            canvas.save()
            // The icon is placed after the measured text width plus the spacing.
            canvas.translate(startX + textWidth + spacingPx, iconY)
            icon.draw(canvas)
            canvas.restore()
        }

        return bitmap
    }

    /**
     * 带数字的pag view初始化段PagView
     */
    private fun getLuckyViewTopNew(imLuckyGift: LuckyInfo): View? {
        // Handed to the view as callNext. Whatever code and message it receives, it releases and
        // detaches the given view, advances the queue and returns true. With a null view, as after
        // a creation error, it only advances.
        val callNext: (what: Int, errorInfo: String?, view: View?) -> Boolean =
            { _, _, view ->
                (view as? HobyPAGView)?.releaseForRemove()
                (view?.parent as? ViewGroup)?.removeView(view)
                resetAndCallNext()
                true
            }
        var animeView: View? = null
        try {
            // Takes the oldest cached view first and detaches it from any previous parent, since a
            // view cannot have two parents; otherwise a new view is built.
            if (cachedPagViewList.size > 0) {
                animeView = cachedPagViewList.removeAt(0)
                if (animeView.parent != null) (animeView.parent as? ViewGroup)?.removeView(animeView)
            } else {
                animeView = HobyPAGView(context)
                animeView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Listener, loop and callNext are set on both the reused and the new path, so a reused
            // view is reconfigured each time.
            animeView.addListener(animeView)
            animeView.isLoop = false
            animeView.callNext = callNext
        } catch (e: Exception) {
            e.printStackTrace()
            callNext(-1, "create animView error " + e.message, null)
        }
        animeView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        return animeView
    }

    /**
     * 设置动态文字数字
     */
    private fun setupLuckyTimesText(pagFile: PAGFile, imLuckyGift: LuckyInfo) {
        // Text layer 0 gets the label and the others carry numbers. With at most one layer,
        // nothing is replaced. With two, layer 1 shows the final count. With more, layers 1 to n-1
        // show rising counts ending at times. A null times counts as 0, so every number then shows
        // 0.
        val textCount = pagFile.numTexts()
        if (textCount <= 1) {
            return
        }
        val times = imLuckyGift.times ?: 0L

        // 第一项是“次数”固定文字
        replacePagText(pagFile, 0, getStringRes(GroupStrings.str_app_lucky_gift_times))
        if (textCount == 2) {
            replacePagText(pagFile, 1, times.toString())
            return
        }

        // 其余文字按序号逐步显示到最终次数
        val textIndex4Size = textCount - 1
        for (index in 1 until textCount) {
            replacePagText(
                pagFile, index, calculateLuckyTimesText(times, index, textIndex4Size).toString()
            )
        }
    }

    /**
     * Returns the value for text layer index out of count layers, rising to total at index ==
     * count. Each step adds total / count, and the remainder is spread as the ceiling of remainder
     * * index / count. Example with total 10 and count 3: layer 1 is 3 + 1 = 4, layer 2 is 6 + 1 =
     * 7, layer 3 is 10. When total is below count, maxOf keeps a step at least index and the cap
     * holds it to total, so total 2 and count 3 give 1, 2, 2.
     */
    private fun calculateLuckyTimesText(total: Long, index: Int, count: Int): Long {
        if (total <= 0L) return 0
        if (index == count) return total

        val c = count.toLong()
        val safeIndex = index.toLong()

        val base = total / c
        val remainder = total % c
        val increment = (remainder * safeIndex + c - 1) / c
        val numover = base * safeIndex + increment

        return maxOf(safeIndex, numover).coerceAtMost(total)
    }

    /**
     * 加载动画切图
     */
    private fun loadAssets(pagView: PAGView, luckyInfo: LuckyInfo) {
        // A null or blank circlePag falls back to the bundled asset; otherwise the file is
        // downloaded into the gift cache directory before loading.
        val url = luckyInfo.circlePag?.trim() ?: ""
        if (url.isBlank()) {
            //默认转运
            loadAssetsFromSource(pagView, pagName, luckyInfo, true)
            return
        }
        // The first lambda releases and removes the view and advances the queue. The second
        // ignores its argument, and the trailing lambda receives the file. Both the first and the
        // trailing lambda check isDestroy and the parent first, so a view removed meanwhile is
        // left alone and nothing advances from here.
        DLManager.getInstance().dlFile(
            DLInfo(
                url, ChatCacheDirectories.getInstance().giftDirectory,
                1, "DL_GIFT_"
            ),
            LoadOptions(),
            { _, _ ->
                //下载失败，移除并播放下一个
                if (!isDestroy && pagView.parent != null) {
                    (pagView as? HobyPAGView)?.releaseForRemove()
                    (pagView.parent as? ViewGroup)?.removeView(pagView)
                    resetAndCallNext()
                }
            },
            { _ -> }
        ) lastSuccess@{ _, file ->
            if (isDestroy || pagView.parent == null) {
                return@lastSuccess
            }
            // A null or pathless file is handled like a failure: the view leaves its slot and the
            // queue moves on.
            val filePath = file?.absolutePath ?: ""
            if (filePath.isBlank()) {
                (pagView as? HobyPAGView)?.releaseForRemove()
                (pagView.parent as? ViewGroup)?.removeView(pagView)
                resetAndCallNext()
                return@lastSuccess
            }
            loadAssetsFromSource(pagView, filePath, luckyInfo, false)
        }
    }

    /**
     * 加载动画切图,根据pag路径，luckyinfo数据组合并播放
     */
    internal fun loadAssetsFromSource(
        pagView: PAGView, pagSource: String, imLuckyGift: LuckyInfo,
        isAssetsPath: Boolean
    ) {
        //用avatar
        imLuckyGift.avatarUrl?.takeIf { it.isNotEmpty() }?.apply {
            // The avatar is fetched synchronously with submit().get() on an io thread, 100 design
            // units square. It is cropped to a circle with a white border, skips the disk cache,
            // and is then copied to a mutable ARGB_8888 bitmap.
            val targetAvatarBmpWidth = 100.scaleWidth()
            val requestManager = Glide.with(pagView)
            Observable.just(this)
                .subscribeOn(Schedulers.io())
                .map { url ->
                    try {
                        requestManager.asBitmap().load(url).apply(
                            RequestOptions().optionalTransform(RoundedCorners(targetAvatarBmpWidth))
                                .transform(
                                    jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(
                                        GroupDimens.dp1_5.getDimenPixelSize(),
                                        ColorRes2.white.getColorRes()
                                    )
                                ).diskCacheStrategy(DiskCacheStrategy.NONE)
                        ).submit(targetAvatarBmpWidth, targetAvatarBmpWidth).get()
                            .copy(Bitmap.Config.ARGB_8888, true)
                    } catch (e: OutOfMemoryError) {
                        // RxJava treats OutOfMemoryError as fatal and rethrows it. Wrapping it
                        // lets it reach onError, which still plays the animation without the
                        // avatar.
                        throw RuntimeException("load lucky reward avatar bitmap oom", e)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(onNext = { bitmap ->
                    setupPagComposition(pagView, pagSource, imLuckyGift, bitmap, isAssetsPath)
                }, onError = {
                    setupPagComposition(pagView, pagSource, imLuckyGift, null, isAssetsPath)
                })
            return
        }
        //无用户头像
        setupPagComposition(pagView, pagSource, imLuckyGift, null, isAssetsPath)
    }

    /**
     * 动画播放
     */
    private fun setupPagComposition(
        pagView: PAGView, pagSource: String, imLuckyGift: LuckyInfo,
        userAvatarBitmap: Bitmap?, isAssetsPath: Boolean
    ) {
        // Checked again because this can run after the async avatar load, by which time the layout
        // may be detached or the view removed.
        if (isDestroy || pagView.parent == null) {
            return
        }
        // Bundled files load through the AssetManager and downloaded ones by absolute path. A null
        // result takes the same removal path as other failures.
        val pagFile = if (isAssetsPath) {
            PAGFile.Load(pagView.context.assets, pagSource)
        } else {
            PAGFile.Load(pagSource)
        }
        if (pagFile == null) {
            (pagView as? HobyPAGView)?.releaseForRemove()
            (pagView.parent as? ViewGroup)?.removeView(pagView)
            resetAndCallNext()
            return
        }
        // 时长单位为微秒
        pagFile.setDuration(3800000L)
        setupLuckyTimesText(pagFile, imLuckyGift)
        // Images are replaced only when the file has at least two. Image 0 takes the avatar when
        // one loaded, and image 1 takes the coin badge showing "+" and the formatted
        // giftRewardGold. A missing coin drawable gives an empty ColorDrawable. With fewer images,
        // the file plays with its own.
        if (pagFile.numImages() > 1) {
            if (userAvatarBitmap != null) {
                pagFile.replaceImage(0, PAGImage.FromBitmap(userAvatarBitmap))
            }
            val coinBitmap =
                generateTextIconBitmap(
                    pagView.context, icon = ContextCompat.getDrawable(
                        pagView.context, GroupDrawables.ic_coin_30_30
                    ) ?: ColorDrawable(), "+" + formatNumber(
                        imLuckyGift.giftRewardGold
                    )
                )
            pagFile.replaceImage(1, PAGImage.FromBitmap(coinBitmap))
        }
        pagView.setScaleMode(2)
        pagView.setComposition(pagFile)
        pagView.setRepeatCount(1)
        pagView.play()
    }

    override fun onAnimationStart(pagView: PAGView) {
    }

    /**
     * Advances the queue when a PAGView reports its end to this layout as its listener.
     */
    override fun onAnimationEnd(pagView: PAGView) {
        resetAndCallNext()
    }

    override fun onAnimationCancel(pagView: PAGView) {
    }

    override fun onAnimationRepeat(pagView: PAGView) {
    }

    override fun onAnimationUpdate(pagView: PAGView) {
    }

    override fun run() {

    }

    /**
     * 把pag view放到空闲位置并加载动画
     */
    private fun showLuckPupAnimationNew(layoutLuckPup: View?, imLuckyGift: LuckyInfo) {
        // Only a PAGView gets assets loaded. It is placed in the slot first because every later
        // loading step checks for a parent and stops without one.
        layoutLuckPup?.apply {
            val rewardView = getAvailableRewardView()
            rewardView?.addView(layoutLuckPup)
            if (this is PAGView) {
                loadAssets(this, imLuckyGift)
            }
        }
    }

    fun iMLuckyGiftReceive(imLuckyGift: IMLuckyGift) {
        // Runs only while the named flag is on. The queue work moves to the main thread, where
        // callNext and the handler also run.
        if (readFlag("effect_lucky_gift_switch")) {
            runOnMainThread {
                postGiftReceive(imLuckyGift, this@GiftLuckyRewardFrameLayout)
            }
        }
    }

    /**
     * Posting instead of calling callNext directly keeps callNext from re-entering itself through
     * its own skip and failure paths.
     */
    fun resetAndCallNext() {
        resetPage()
        callNextExecute()
    }

    fun iMLuckyInfoReceive(luckyInfo: LuckyInfo) {
        if (readFlag("effect_lucky_gift_switch")) {
            runOnMainThread {
                onIMLuckyInfoPosted(this@GiftLuckyRewardFrameLayout, luckyInfo)
            }
        }
    }

    fun callNextExecute() {
        mUIHandler.post(nextRunnable)
    }

    // 队列是否为空
    open fun isEmpty(): Boolean {
        return effectQueue.isEmpty()
    }

    open fun take(): LuckyInfo? {
        return effectQueue.take()
    }

    open fun clearQueue() {
        effectQueue.clear()
    }

    private fun resetPage() {
        this.mCurrentItem = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Posts callNext so queued items are looked at again when the activity starts.
        callNextExecute()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Calls onClear on the view in each occupied slot; the views stay in their slots. Any
        // exception is printed rather than thrown from the lifecycle callback.
        try {
            if (leftView.childCount > 0) {
                (leftView.getChildAt(0) as? HobyPAGView)?.onClear()
            }
            if (rightView.childCount > 0) {
                (rightView.getChildAt(0) as? HobyPAGView)?.onClear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-enables playback for a reattached layout; its queue and slots were emptied on detach.
        isDestroy = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending posts are cancelled first. Then isDestroy is set so late download or avatar
        // callbacks stop, the shown views are released, and the queue is emptied, so no queued
        // item survives detach.
        mUIHandler.removeCallbacks(nextRunnable)
        mCurrentItem = null
        isDestroy = true
        releaseShowingViewsForRemove()
        clearQueue()
    }

    /**
     * 释放正在展示的pag view
     */
    open fun releaseShowingViewsForRemove() {
        releaseChildPagView(leftView)
        releaseChildPagView(rightView)
    }

    /**
     * Only the first child is released because views are added only to empty slots, so a slot
     * holds at most one. removeAllViews then empties it.
     */
    private fun releaseChildPagView(vg: ViewGroup) {
        if (vg.childCount <= 0) return
        (vg.getChildAt(0) as? HobyPAGView)?.releaseForRemove()
        vg.removeAllViews()
    }

    /**
     * 注册收发消息
     */
    override fun registerEventBus() {
        EventBusSubscriber.EventBusHelper.register(this)
    }

    override fun unRegisterEventBus() {
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    companion object {
        /** Main-thread part of a lucky gift: its circle items are queued and playback moves on. */
        fun postGiftReceive(imLuckyGift: IMLuckyGift, layout: GiftLuckyRewardFrameLayout) {
            for (messageShowCircle in imLuckyGift.getMessageShowCircle()) {
                layout.add(messageShowCircle)
            }
            layout.callNextExecute()
        }

        /** Main-thread part of a lucky info: it is queued and playback moves on. */
        fun onIMLuckyInfoPosted(layout: GiftLuckyRewardFrameLayout, luckyInfo: LuckyInfo) {
            layout.add(luckyInfo)
            layout.callNextExecute()
        }

        /**
         * Download progress of a reward animation file. The slot shows no progress bar; it waits
         * for the file, so the progress is only logged.
         */
        fun showProgress(progress: Float?) = LogHelper.logVerbose("lucky reward pag download progress=$progress")

        /**
         * Design-unit sizes converted with scaleWidth when the slots are built. The negative
         * margin shifts each slot 40 units outward past its side.
         */
        const val UI_MARGIN_TOP = 65
        const val UI_MARGIN_START_END = -40
        const val UI_SIZE = 300
    }
}
