/*
 * Shows a lucky-gift banner: it downloads a PAG animation and plays it as the background, then
 * fills in the sender's avatar, a gradient-styled count and two HTML-formatted text lines.
 * configView sizes every child once, from the screen width and a scaled base width. render starts
 * the download, and only callbacks from the latest render, checked against renderToken, may play
 * the file or end the broadcast. A missing animation name, a failed download or an unusable file
 * all end the broadcast through a posted finishIfAttached call. duration tells the base class the
 * banner lasts six seconds, and onAnimEnd clears the PAG view.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewBigNumLuckyGiftLayoutBinding
import org.libpag.PAGFile
import java.io.File
import java.util.Locale
import kotlin.math.max
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

class BigNumLuckyGiftBroadcastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsBroadcastView<IMBroadcastBigNumLuckyEvent, BroadcastViewBigNumLuckyGiftLayoutBinding>(
    context, attrs
) {
    // Bumped on every render so callbacks of an older download are ignored
    private var renderToken = 0L;

    /**
     * Fades the avatar and text containers by frame number. Frames 0 to 2 hide them, frames 30 to
     * 36 ramp linearly (frame 30 gives 30/36, about 0.83, not zero), and every other frame,
     * including 3 to 29, gives full opacity. This view only calls it with frame 36, which gives 1.
     */
    private fun changeUIAlphaOnFrameChanged(frameNum: Int, percentage: Double) {
        val alpha = when {
            frameNum < 3 -> 0f
            frameNum in 30..36 -> 1f * frameNum / 36
            else -> 1f
        }

        curBinding?.avatarContainer?.apply {
            this.alpha = alpha
            // Zero alpha also sets GONE, so a hidden container takes no layout space.
            visibility = if (alpha > 0f) View.VISIBLE else View.GONE
        }

        curBinding?.textContainer?.apply {
            this.alpha = alpha
            visibility = if (alpha > 0f) View.VISIBLE else View.GONE
        }
    }

    /**
     * This is the click target that render wires to onViewClicked.
     */
    override fun getClickView(): View? {
        return curBinding?.clickVi
    }

    override fun duration(): Long {
        return 6 * 1000L
    }

    /**
     * The base class handles the end first, then the PAG background is cleared.
     */
    override fun onAnimEnd() {
        super.onAnimEnd()
        curBinding?.sivBg?.onClear()
    }

    override fun configView(view: View, binding: BroadcastViewBigNumLuckyGiftLayoutBinding?) {
        super.configView(view, binding)
        binding?.apply {
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // The top margin is the larger of a scaled 24 and the status bar height, so the
                // banner never sits under the status bar.
                it.topMargin = max(scaleWidth(24), QMUIStatusBarHelper.getStatusbarHeight(context))
                rootLayout.layoutParams = it
            }

            // The sizes below are fractions of baseWidth over 300. For example, if scaleWidth(150)
            // gives 150, marginEnd is 14 (14.5 truncated), marginTop 2, bottomMargin 6,
            // paddingStart 4, paddingEnd 50 and textContainerMarginStart 63. Their names don't
            // match their uses: bottomMargin pads the avatar container's start, paddingEnd becomes
            // the click view's height, and textContainerMarginStart is the time container's width
            // and height.
            val screenWidth = ScreenUtils.getScreenWidth()
            val baseWidth = scaleWidth(150)
            // The background is 90% of the screen width, so 1080 px gives 972.
            val giftW = (screenWidth * 0.9f).toInt()
            val giftH = (baseWidth * 0.9f).toInt()
            val marginEnd = (baseWidth * 29f / 300).toInt()
            val marginTop = (baseWidth * 4f / 300).toInt()
            val bottomMargin = (baseWidth * 12f / 300).toInt()
            val paddingStart = (baseWidth * 8f / 300).toInt()
            val paddingEnd = (baseWidth * 100f / 300).toInt()
            val textContainerMarginStart = (baseWidth * 126f / 300).toInt()

            sivBg.updateConstraintLayoutParams(giftW, giftH)
            // The background is mirrored in RTL; startPagPlayback applies the same mirroring again
            // before playing.
            sivBg.scaleX = if (isRtl()) -1f else 1f

            avatarContainer.updateConstraintLayoutParams {
                applyContainerLayout(screenWidth, marginEnd, marginTop, bottomMargin, paddingStart, this)
            }
            avatarSendIv.updateFrameLayoutParams(
                scaleWidth(36),
                scaleWidth(36)
            )

            textContainer.updateConstraintLayoutParams {
                this.marginStart = scaleWidth(18)
                this.marginEnd = marginTop
            }

            timeContainer.updateConstraintLayoutParams {
                width = textContainerMarginStart
                height = textContainerMarginStart
                this.marginEnd = scaleWidth(24)
                this.bottomMargin = scaleWidth(0)
            }

            clickVi.updateConstraintLayoutParams(
                scaleWidth(230),
                paddingEnd
            )
        }
    }

    /**
     * Inflates with no parent, so this call does not attach the inflated root to any container.
     */
    override fun inflateBinding(): BroadcastViewBigNumLuckyGiftLayoutBinding {
        return BroadcastViewBigNumLuckyGiftLayoutBinding.bind(
            LayoutInflater.from(
                context
            ).inflate(R.layout.broadcast_view_big_num_lucky_gift_layout, null)
        )
    }

    private fun applyContainerLayout(
        screenWidth: Int,
        marginEnd: Int,
        marginTop: Int,
        bottomMargin: Int,
        paddingStart: Int,
        lp: ConstraintLayout.LayoutParams
    ) {
        // The height is 108/300 of the screen width (1080 gives 388), and the start margin is
        // marginEnd plus marginTop, e.g. 14 + 2 = 16.
        lp.height = (screenWidth * 108 / 300f).toInt()
        lp.marginStart = marginEnd + marginTop
        // This pads the avatar container, whose layout params are lp.
        curBinding?.avatarContainer?.setPaddingRelative(bottomMargin, 0, paddingStart, 0)
    }

    override fun render(model: IMBroadcastBigNumLuckyEvent) {
        super.render(model)
        // The token is bumped before any download starts, so callbacks captured by an earlier
        // render see a mismatch and do nothing.
        renderToken++
        val currentToken = renderToken

        getClickView()?.onClick {
            super.onViewClicked()
        }

        curBinding?.apply {
            if (!model.svga.isNullOrEmpty()) {
                // Of the three lambdas, the first ends the broadcast, the empty middle one ignores
                // its calls, and the last hands the downloaded file to handleLuckyGiftDownloaded.
                // Each runs only if its captured token is still current.
                DLManager.getInstance().dlFile(
                    model.makeDownloadInfo(ChatCacheDirectories.getInstance().giftDirectory),
                    LoadOptions(
                        waitIfMultiTask = true
                    ),
                    { _, _ ->
                        if (currentToken == renderToken) {
                            finishCurrentBroadcast()
                        }
                    },
                    { },
                    { _, file ->
                        if (currentToken == renderToken) {
                            handleLuckyGiftDownloaded(
                                this@apply, model, file
                            )
                        }
                    }
                )

            } else {
                // No animation name means nothing to play, so the broadcast ends at once.
                finishCurrentBroadcast()
            }
        }
    }

    internal fun handleLuckyGiftDownloaded(
        binding: BroadcastViewBigNumLuckyGiftLayoutBinding,
        model: IMBroadcastBigNumLuckyEvent,
        file: File?
    ) {
        // A null file becomes an empty path, which playLocalPag rejects, ending the broadcast.
        val playbackInfo = file?.absolutePath.orEmpty()
        val playbackStarted = playLocalPag(playbackInfo)
        if (!playbackStarted) {
            finishCurrentBroadcast()
            return
        }

        startPagPlayback(binding, model)
    }

    private fun finishCurrentBroadcast() {
        // post runs the attachment check later on the view's queue, so cancelAndExit depends on
        // whether the view is attached then, not when the callback fired.
        post { finishIfAttached() }
    }

    private fun finishIfAttached() {
        if (isAttachedToWindow) {
            cancelAndExit()
        }
    }

    /**
     * Tries setPath first. An exception or a false result counts as not set, and the file is then
     * loaded as a composition. It returns false for a blank path or when PAGFile.Load gives null.
     */
    private fun playLocalPag(filePath: String): Boolean {
        if (filePath.isBlank()) return false
        val pathSet = kotlin.runCatching {
            curBinding?.sivBg?.setPath(filePath) == true
        }.getOrDefault(false)
        if (!pathSet) {
            // Fall back to loading the file and setting it as composition
            val pagFile = PAGFile.Load(filePath) ?: return false
            curBinding?.sivBg?.setComposition(pagFile)
        }
        return true
    }

    private fun startPagPlayback(
        binding: BroadcastViewBigNumLuckyGiftLayoutBinding,
        model: IMBroadcastBigNumLuckyEvent
    ) {
        binding.sivBg.apply {
            val scaleX = if (isRtl()) -1f else 1f
            this.scaleX = scaleX
            setRepeatCount(0)
            // An animation that is already running is left alone rather than restarted.
            if (!isPlaying) {
                play()
            }
        }
        setupPagDisplay(binding, model)
        // Passing frame 36 makes both containers fully visible as soon as playback starts.
        changeUIAlphaOnFrameChanged(36, 1.0)
    }

    private fun setupPagDisplay(
        binding: BroadcastViewBigNumLuckyGiftLayoutBinding, model: IMBroadcastBigNumLuckyEvent
    ) {
        // Notify type 2 shows the cumulative count; any other type shows the multiplier.
        val times = if (model.notifyType == 2) {
            model.cumulativeCount
        } else {
            model.multiplier
        }

        ImageLoadUtils.loadWithGrayBackground(binding.avatarSendIv, model.avatarurl)

        binding.luckyTimesTv.apply {
            val stops = intArrayOf(
                ContextUtils.getColorRes(R.color.c_FFF3C2), ContextUtils.getColorRes(R.color.c_FFCC00)
            )
            val step = floatArrayOf(0.2f, 1f)
            // The gradient runs vertically over one text size: the first color holds to 20% of the
            // height, then blends into the second. CLAMP extends the edge colors past that range,
            // and create() applies the span to this TextView.
            SpanUtils.with(this).append(times.toString()).setBold().setShader(
                LinearGradient(
                    0f, 0f, 0f, this@apply.textSize, stops, step, Shader.TileMode.CLAMP
                )
            ).create()
        }

        binding.luckyTimesDescTv.apply {
            val stops = intArrayOf(
                ContextUtils.getColorRes(R.color.c_FFF3C2), ContextUtils.getColorRes(R.color.c_FFCC00)
            )
            val step = floatArrayOf(0.2f, 1f)
            SpanUtils.with(this).append(ContextUtils.getStringRes(R.string.str_app_lucky_gift_times)).setBold()
                .setShader(
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        this@apply.textSize,
                        stops,
                        step,
                        Shader.TileMode.CLAMP
                    )
                ).create()
        }

        binding.apply {
            textTv1.resetTextRendering()
            textTv2.resetTextRendering()

            // Nickname and gift name go through FormatUtils.ellipsize with limits 8 and 6, and a
            // null value becomes an empty string.
            textTv1.text = getHtmlText(
                R.string.str_app_lucky_gift_tv1,
                model.nickname?.let { FormatUtils.ellipsize(8, it) }.orEmpty(),
                model.giftName?.let { FormatUtils.ellipsize(6, it) }.orEmpty()
            )
            // The format arguments are, in order, the highlight open tag, the close tag, the
            // count, the clamped gold amount and the lowercased gold word. The string resource
            // decides where each one appears.
            textTv2.text = Html.fromHtml(
                ContextUtils.formatStringRes(
                    R.string.str_app_lucky_gift_tv2,
                    "<font color= \"#FFF84A\">",
                    "</font>",
                    times.toString(),
                    formatRewardGold(model.winAmount),
                    ContextUtils.getStringRes(R.string.str_app_golds).lowercase(Locale.ROOT)
                )
            )

            // A non-empty text from the event replaces the whole formatted second line.
            if (!model.text.isNullOrEmpty()) {
                textTv2.text = model.text
            }
        }
    }

    private fun formatRewardGold(rawAmount: Long): String {
        // Negative amounts are clamped to zero, so -5 is formatted as 0.
        val gold = if (rawAmount < 0) 0L else rawAmount
        return gold.formatNumber()
    }

    /**
     * In RTL the gift name takes the third format slot and the nickname the fourth, the reverse of
     * LTR. Both sit between the same highlight tags.
     */
    private fun getHtmlText(strId: Int, nickname: String, giftName: String): Spanned {
        val htmlString = ContextUtils.formatStringRes(
            strId,
            "<font  color= \"#FFF84A\">",
            "</font>",
            if (isRtl()) giftName else nickname,
            if (isRtl()) nickname else giftName
        )
        return Html.fromHtml(htmlString)
    }

    companion object {
        /**
         * Download progress of the PAG file. The broadcast only plays the finished file, so
         * progress is not shown.
         */
        @JvmStatic
        internal fun onPagProgress(progress: Float) = Unit

        /**
         * A failed download of the PAG file ends the broadcast, but only while [token] is still the
         * view's current render token, so a late failure of an older download is ignored.
         */
        @JvmStatic
        fun finishIfTokenCurrent(token: Long, view: BigNumLuckyGiftBroadcastView, code: Int, message: String?): Any? {
            // The view's private token is read directly here. The code and message arguments play
            // no part in the decision.
            if (token == view.renderToken) {
                view.finishCurrentBroadcast()
            }
            // Returns Unit whether or not the broadcast was ended.
            return Unit
        }
    }
}
