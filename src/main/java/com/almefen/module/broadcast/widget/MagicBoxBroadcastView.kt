/*
 * Shows a magic box broadcast banner that slides in from the screen edge, mirrored for
 * right-to-left layouts, counts down a label once per tick and plays an SVGA background with an
 * avatar and a tip text drawn into it. configView sizes the views and starts the tick
 * subscription. render picks a banner URL for the box level, fills the shared item list and starts
 * the SVGA. The drawable is built from item, so item must be filled before the SVGA callback runs.
 * onAnimEnd disposes the subscription, empties item and releases the SVGA.
 */
package com.almefen.module.broadcast.widget

import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.loadSvgaUrl
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.time.TimeTickManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.GroupMagicBoxBaseList
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewMagicBoxLayoutBinding
import io.reactivex.rxjava3.disposables.Disposable
import router.AppRouter as AppServices
import com.blankj.utilcode.util.GsonUtils

class MagicBoxBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsBroadcastView<IMBroadcastMagicBox, BroadcastViewMagicBoxLayoutBinding>(context, attrs) {

    /**
     * Sets how long the banner stays: 9 gives 9 * 1000L = 9000 ms in duration().
     */
    private var countdownMax: Int = 9
    /**
     * Decremented once per tick in configView, so the label shows (8) after the first tick and
     * reaches (0) after nine.
     */
    var thizzCountdown: Int = 9
    private var dis: Disposable? = null
    /**
     * Dynamic entries passed to createDrawable; render appends two per call and onAnimEnd clears
     * them.
     */
    val item: MutableList<DynamicItem> = mutableListOf()

    override fun inflateBinding(): BroadcastViewMagicBoxLayoutBinding {
        return BroadcastViewMagicBoxLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_view_magic_box_layout, null)
        )
    }

    override fun duration(): Long = countdownMax * 1000L

    override fun enterAnimation(): Animator {
        // Starts one screen width off to the right in left-to-right layouts and off to the left in
        // right-to-left layouts, then slides to 0.
        val start = if (isRtl()) -screenSize else screenSize
        return ObjectAnimator.ofFloat(animationView, "translationX", start.toFloat(), 0f).apply {
            duration = 300
        }
    }

    override fun exitAnimation(): Animator {
        // Leaves toward the side opposite to where it entered.
        val end = if (isRtl()) screenSize else -screenSize
        return ObjectAnimator.ofFloat(animationView, "translationX", 0f, end.toFloat()).apply {
            duration = 300
        }
    }

    override fun getClickView(): View? = curBinding?.clickView

    override fun toGroupMethod(
        groupId: Long,
        extraParams: RoomExtraTaskParam?,
        model: IMBroadcastMagicBox?
    ): () -> Unit {
        // Returns a lambda, so the group page opens only when the caller runs it.
        return {
            val bundle = Bundle()
            // The whole message goes to the group page as JSON under "pageExtraParam".
            bundle.putString("pageExtraParam", model.toJsonSafe())
            AppServices.openGroupWithBundle(groupId, bundle)
        }
    }

    /**
     * The banner gets no close view.
     */
    override fun addCloseView(): Boolean = false

    /**
     * Shifts the banner vertically between the given offsets in 100 ms.
     */
    fun moveDownAnimation(startPos: Float, endPos: Float): Animator =
        ObjectAnimator.ofFloat(animationView, "translationY", startPos, endPos).apply { duration = 100 }

    override fun stayAnimUpdateListener(): ValueAnimator.AnimatorUpdateListener? = null

    override fun configView(view: View, binding: BroadcastViewMagicBoxLayoutBinding?) {
        super.configView(view, binding)
        binding?.let { b ->
            val svgaWidth = scaleWidth(375)
            // Keeps the 375:100 aspect ratio; a width of 750 gives a height of 200.
            val svgaHeight = (100.0f * svgaWidth / 375.0f).toInt()
            b.backgroundSvga.updateConstraintLayoutParams(svgaWidth, svgaHeight)
            b.goIcon.updateConstraintLayoutParams {
                // The offsets scale with the width; a width of 750 gives a top margin of 76 and an
                // end margin of 222.
                topMargin = (svgaWidth * 38 / 375.0f).toInt()
                marginEnd = (svgaWidth * 111 / 375.0f).toInt()
            }
            b.clickView.updateConstraintLayoutParams(svgaWidth, svgaHeight)
            // The starting label matches the initial countdown of 9.
            b.timeIcon.text = "(9)"
            // Each tick counts the label down; it stops updating once the count passes zero
            dis = TimeTickManager.instance.subscribeTimeTick()?.subscribeObservableWithDefaults(
                onNext = {
                    thizzCountdown -= 1
                    if (thizzCountdown == -1) return@subscribeObservableWithDefaults
                    AppExecutors.runOnMainThread {
                        // Label text is updated on the main thread.
                        b.timeIcon.text = "($thizzCountdown)"
                    }
                }
            )
        }
    }

    override fun render(model: IMBroadcastMagicBox) {
        super.render(model)
        curBinding?.let { b ->
            // Falls back to the list stored as JSON when the in-memory cache is empty
            val cacheJson = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
                ?: KvStore.mmkv.decodeString("group_box", "")?.takeIf { it != "" }?.let {
                    val type = GroupMagicBoxBaseList::class.java
                    // A parse failure prints the trace and yields null, so url stays empty and the
                    // bundled asset plays.
                    try { GsonUtils.fromJson(it, type) } catch (e: Exception) { e.printStackTrace(); null }
                }
            var url = ""
            // Every entry is checked and each match overwrites url, so the last entry with the
            // same level wins. A null image gives "".
            cacheJson?.list?.forEach { magicBoxInfo ->
                if (model.boxLevel == magicBoxInfo.level) {
                    url = (if (isRtl()) magicBoxInfo.bannerImgAr else magicBoxInfo.bannerImg) ?: ""
                }
            }
            // The avatar entry carries the sender's avatar URL under the "avatar" key.
            item.add(
                DynamicItem(10, 0, "avatar", model.avatarurl, 100, 100, 0, "", 0)
            )
            item.add(
                DynamicItem(
                    11, 1, "text",
                    ContextUtils.getStringRes(R.string.str_broadcast_magic_box_tip),
                    296, 48, 22, "#FFFFFFFF", 0
                )
            )
            b.backgroundSvga.apply {
                // The background plays three loops.
                loops = 3
                // With no level-matched URL it falls back to the bundled broadcast/top1.svga
                // through the cache provider. If that provider is null, nothing plays.
                if (url == "") {
                    AppServices.getCacheProvider()?.playSvgaWithDefaults(this, "broadcast/top1.svga") { videoEntity ->
                        renderVideo(this, videoEntity)
                    }
                } else {
                    this.loadSvgaUrl(url, success = { videoEntity ->
                        renderVideoWithInfo(this, videoEntity)
                    })
                }
            }
        }
    }

    override fun onAnimEnd() {
        super.onAnimEnd()
        // Drops the stay animation's listeners before the subscription and SVGA are torn down.
        durationAnimation()?.removeAllListeners()
        dis?.dispose()
        item.clear()
        curBinding?.backgroundSvga?.releaseSvga(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks if the view leaves the window before onAnimEnd runs.
        dis?.dispose()
    }

    /**
     * Builds the drawable from the current item list, shows the view and starts playback. It
     * always returns true.
     */
    private fun renderVideo(svga: SVGAImageView, videoEntity: SVGAVideoEntity): Boolean {
        val drawable = videoEntity.createDrawable(
            this.item
        )
        svga.setVisible()
        svga.setImageDrawable(drawable)
        svga.startAnimation()
        return true
    }

    private fun renderVideoWithInfo(svga: SVGAImageView, videoEntity: SVGAVideoEntity): Boolean {
        val drawable = videoEntity.createDrawable(
            this.item
        )
        svga.setVisible()
        svga.setImageDrawable(drawable)
        svga.startAnimation()
        return true
    }
}
