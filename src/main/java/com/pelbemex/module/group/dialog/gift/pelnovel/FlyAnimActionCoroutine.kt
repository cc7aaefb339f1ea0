/*
 * Flies gift labels, each a gift image followed by an "x" count, from one start view to the seat
 * or user rectangle of each recipient once a combo ends. flyAnimAction runs buildFlyAnims under
 * repeatOnLifecycle. buildFlyAnims picks a target rect for each material and groups the results by
 * recipient, then passes them to playFlyAnims on the main thread. playFlyAnims takes text views
 * from the fragment's cache and adds them to seatAnimContainer. It then plays every translate,
 * scale and alpha animator together in the fragment's animatorSet, and FlyAnimListener tears that
 * set down.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.local.FlyRectAnim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.span.getSpannableBuilder
import text.span2.CenteredImageSpan
import text.span2.appendSpanned
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Suspends until the fragment is destroyed. The block is cancelled when the lifecycle drops below
 * CREATED and restarted when CREATED is reached again, so the animations may be built more than
 * once.
 */
internal suspend fun flyAnimAction(pelnoVelShowFragment: PelnoVelShowFragment, it: PelnoVelComboOverResponse) {
    pelnoVelShowFragment.repeatOnLifecycle(Lifecycle.State.CREATED) { buildFlyAnims(pelnoVelShowFragment, it) }
}

private suspend fun buildFlyAnims(pelnoVelShowFragment: PelnoVelShowFragment, it: PelnoVelComboOverResponse) {
    // Shared by all recipients, so at most one material across the whole response uses the default
    // rect listRect[-1L].
    var withRoomAnim = false
    val map: Map<Int, Rect> = pelnoVelShowFragment.viewModel.seatRectMap.value
    val listRect = pelnoVelShowFragment.viewModel.userRectMap.value
    val currentSeatList = RoomSeatManager.getInstance().currentSeatList.toMutableList()
    val flyAnimList: MutableList<List<FlyRectAnim>> = mutableListOf()
    it.toUsers.filter { it.materials.isNotEmpty() }.forEach { toUser ->
        val uid = toUser.userInfo.uid
        val flyAnims = toUser.materials.mapNotNull { material ->
            val id = material.image
            val count = material.number
            // An unseated uid gets seat -1, which looks up key -2 in the seat map.
            val seat = currentSeatList.find { it.uid == uid }?.seat ?: -1
            // 麦位
            var stayRect = map[seat - 1]
            if (stayRect == null) {
                stayRect = listRect[uid]
                if (stayRect == null) {
                    stayRect = listRect[-1L]
                }
            }
            // 默认位置只显示一个动画
            if (stayRect == listRect[-1L]) {
                if (withRoomAnim) return@mapNotNull null
                withRoomAnim = true
            }
            // Materials whose image has no drawable in orderedMap are dropped.
            val drawable = pelnoVelShowFragment.orderedMap[id] ?: return@mapNotNull null
            if (stayRect == null) return@mapNotNull null
            FlyRectAnim(stayRect, drawable, count)
        }
        // Recipients with nothing playable are left out, so every inner list is non-empty.
        if (flyAnims.isEmpty()) return@forEach
        flyAnimList.add(flyAnims)
    }
    // Views and animators are touched only on the main thread.
    withContext(Dispatchers.Main) { playFlyAnims(pelnoVelShowFragment, flyAnimList) }
}

private suspend fun playFlyAnims(pelnoVelShowFragment: PelnoVelShowFragment, flyAnimList: List<List<FlyRectAnim>>) {
    // With nothing to play, no animator set or listener is created.
    if (flyAnimList.isEmpty()) return
    // endRectF holds each label's start bounds and viewRectF its target bounds. Both are reused
    // for every item.
    val endRectF = RectF()
    val viewRectF = RectF()
    val fromRect = Rect()
    val binding = pelnoVelShowFragment.binding
    pelnoVelShowFragment.animatorSet = AnimatorSet()
    val animators = arrayListOf<Animator>()
    // The screen rect of settlementFlyPosition is the common start point for every label.
    binding.settlementFlyPosition.getGlobalVisibleRect(fromRect)
    flyAnimList.forEach {
        it.forEachIndexed { index, flyRectAnim ->
            val endRect = flyRectAnim.moveEndRect
            val element = flyRectAnim.giftImage
            element.setBounds(0, 0, SizeUtils.dp2px(72f), SizeUtils.dp2px(72f))
            val messageText = pelnoVelShowFragment.cache.obtain()
            pelnoVelShowFragment.binding.seatAnimContainer.addView(messageText)
            // In RTL the count comes first, e.g. "5x" instead of "x5".
            val messageTxt = if (isRtlLayout()) flyRectAnim.count.toString() + "x" else "x" + flyRectAnim.count.toString()
            val messages = messageText.getSpannableBuilder()
            messages.clear()
            appendSpanned(messages, "image", CenteredImageSpan(element))
            messages.append(messageTxt)
            // The label is measured with a StaticLayout at screen width to get its natural size
            // before any layout pass.
            val layout: Layout = createStaticLayout(messages, messageText.paint, messageText.lineSpacingExtra, messageText.lineSpacingMultiplier, ScreenUtils.getScreenWidth())
            val startViewTextWidth = layout.width.toFloat()
            val startViewTextHeight = layout.height.toFloat()
            val startViewTextLeft = fromRect.centerX() - startViewTextWidth / 2f
            val startViewTextTop = fromRect.centerY() - startViewTextHeight / 2f
            endRectF.set(startViewTextLeft, startViewTextTop, startViewTextLeft + startViewTextWidth, startViewTextTop + startViewTextHeight)
            var endViewTextWidth = endRect.width().toFloat()
            var endViewTextHeight = endRect.height().toFloat()
            // Fits the label inside the target rect while keeping its aspect ratio, and never
            // enlarges it. Example: a 200x100 label and a 120x80 target give a trial width of
            // 200*80/100=160. Since 120<160, the height becomes 100*120/200=60, giving 120x60.
            if (endViewTextHeight < startViewTextHeight) {
                val width = startViewTextWidth * endViewTextHeight / startViewTextHeight
                if (endViewTextWidth < width) {
                    endViewTextHeight = startViewTextHeight * endViewTextWidth / startViewTextWidth
                } else
                    endViewTextWidth = width
            } else if (endViewTextWidth < startViewTextWidth) {
                val height = startViewTextHeight * endViewTextWidth / startViewTextWidth
                if (endViewTextHeight < height)
                    endViewTextWidth = startViewTextWidth * endViewTextHeight / startViewTextHeight
                else endViewTextHeight = height
            } else {
                endViewTextWidth = startViewTextWidth
                endViewTextHeight = startViewTextHeight
            }

            // Centres the fitted size in the target rect.
            val endViewTextLeft = endRect.centerX() - endViewTextWidth / 2f
            val endViewTextTop = endRect.centerY() - endViewTextHeight / 2f
            viewRectF.set(endViewTextLeft, endViewTextTop, endViewTextLeft + endViewTextWidth, endViewTextTop + endViewTextHeight)
            messageText.text = messages
            val startWidth = endRectF.width()
            val startHeight = endRectF.height()
            val endWidth = viewRectF.width()
            val endHeight = viewRectF.height()
            // Because the aspect ratio is kept, both factors are about equal and at most 1, e.g.
            // 0.6 in the example above.
            val scaleX = endWidth / startWidth
            val scaleY = endHeight / startHeight
            var fromX = endRectF.left
            val fromY = endRectF.top
            // The unscaled box is centred on the target, so scaling about the view's default
            // centre pivot leaves the shrunk label centred there too.
            var tox = endRect.centerX() - startWidth / 2f
            val toy = endRect.centerY() - startHeight / 2f

            // In RTL, translations are negated and the end X is measured from the right edge. For
            // example, screen width 1080, tox 800 and width 200 give -(1080-800-200) = -80.
            if (isRtlLayout()) {
                fromX = -fromX
                tox = -(ScreenUtils.getScreenWidth() - tox - startWidth)
            }

            val layoutParams = messageText.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Height is pinned to the measured start height.
            layoutParams.height = startHeight.toInt()
            messageText.layoutParams = layoutParams
            val duration = 1100L
            // Items for one recipient start 200 ms apart, e.g. the third at 400 ms. Each
            // recipient's list restarts at index 0, so different recipients fly at the same time.
            val delay = index * 200L
            animators += (ObjectAnimator.ofFloat(messageText, "translationX", fromX, tox).apply {
                startDelay = delay
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            })
            animators += (ObjectAnimator.ofFloat(messageText, "translationY", fromY, toy).apply {
                startDelay = delay
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            })
            animators += (ObjectAnimator.ofFloat(messageText, "scaleX", 1f, scaleX).apply {
                startDelay = delay
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            })
            animators += (ObjectAnimator.ofFloat(messageText, "scaleY", 1f, scaleY).apply {
                startDelay = delay
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            })

            // The first item gets no alpha animator. Later items jump from 0 to 1 alpha over 1 ms
            // once their delay has passed.
            if (index > 0) kotlin.run {
                animators += (ObjectAnimator.ofFloat(messageText, "alpha", 0f, 1f).apply {
                    startDelay = delay
                    setDuration(1)
                    interpolator = OvershootInterpolator()
                })
            }
        }
    }
    // The listener is attached before start so that the end callback can clean up these views.
    pelnoVelShowFragment.animatorSet?.apply {
        addListener(FlyAnimListener(pelnoVelShowFragment))
        playTogether(animators)
        start()
    }
}
