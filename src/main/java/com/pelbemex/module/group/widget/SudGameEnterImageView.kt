/*
 * Shows a game entry icon whose content and visibility follow SudGameEnterEvent messages from
 * EventBus. The view subscribes when attached, and when detached it unsubscribes, clears the
 * last-seen state and frees its animation. Events arrive on a background thread. An event
 * identical to the last one is dropped; otherwise its fields are stored and the view work is
 * posted to the main thread. There the previous SVGA is released, and then a static image is
 * loaded, an SVGA is played, or the view is hidden. processGameEnterEvent performs the same
 * main-thread step, taking its inputs as Ref holders.
 */
package com.pelbemex.module.group.widget

import android.view.View
import kotlin.jvm.internal.Ref
import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.service.entity.SudGameEnterEvent
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SudGameEnterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs), EventBusSubscriber {

    /**
     * The four cur* fields hold the last accepted event, so a repeat of it can be ignored.
     */
    private var curGameId: String = ""
    private var curGameStatus: Int = 0
    private var curHasPlayers: Boolean = false
    private var isVisibility: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here pairs with the unregister in onDetachedFromWindow, so a detached view
        // receives no events.
        registerEventBus()
        onClick1000 { onAttachedClick(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        // The cur* fields are reset on detach, so after reattaching, an event equal to the last one
        // is handled again, since the animation was cleared here.
        curGameId = ""
        curGameStatus = 0
        curHasPlayers = false
        isVisibility = false
        // Frees the SVGA animation held by this view.
        releaseSvga(true)
    }

    /**
     * BACKGROUND delivery runs this method off the main thread, which is why every view change
     * goes through runOnMainThread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameEnterEventEvent(gameEnterEvent: SudGameEnterEvent) {
        LogHelper.logWarn("${"SudGameEnterImageView"} curGameId=$curGameId visible = ${gameEnterEvent.visible} eventGameId=${gameEnterEvent.gameId} curGameStatus=$curGameStatus gameStatus=${gameEnterEvent.gameStatus} curHasPlayers=$curHasPlayers hasPlayers=${gameEnterEvent.hasPlayer}")
        // The event is skipped only when all four fields match. For example, an event with the
        // same game id, status and hasPlayer but visible flipped from false to true still passes.
        if (curGameId == gameEnterEvent.gameId
            && curGameStatus == gameEnterEvent.gameStatus
            && curHasPlayers == gameEnterEvent.hasPlayer
            && isVisibility == gameEnterEvent.visible) {
            return
        }

        // The state is stored before the main-thread post, so an identical event that arrives
        // before that post runs is already dropped.
        isVisibility = gameEnterEvent.visible
        curGameId = gameEnterEvent.gameId
        curGameStatus = gameEnterEvent.gameStatus
        curHasPlayers = gameEnterEvent.hasPlayer
        // A resId of -1 means no static image, and a null or empty svgaRes means no animation.
        var resId: Int = -1
        var svgaRes: String? = null

        runOnMainThread {
            // The old animation is released before new content is chosen, so it cannot keep
            // playing under a new image.
            releaseSvga(true)
            // When neither source is set, the view is hidden whatever the event's visible flag
            // says.
            if (resId == -1 && svgaRes.isNullOrEmpty()) {
                setGone()
                return@runOnMainThread
            }
            // A static image takes precedence over an SVGA when both are set.
            if (resId != -1) {
                ImageLoader.loadImage(context, this, resId)
                setVisibility(if (gameEnterEvent.visible) VISIBLE else GONE)
            } else {
                SvgaUtils.playSvga(this, svgaRes)
                setVisibility(if (gameEnterEvent.visible) VISIBLE else GONE)
            }
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    companion object {
        /** The click set on attach only consumes the tap; it takes no action. */
        fun onAttachedClick(view: View) = Unit

        /**
         * The main-thread step of onSudGameEnterEventEvent with the chosen resource id and SVGA
         * source held in refs: shows the image or the animation, or hides the view when neither
         * is set.
         */
        @JvmStatic
        fun processGameEnterEvent(
            view: SudGameEnterImageView,
            resId: Ref.IntRef,
            svgaRes: Ref.ObjectRef<*>,
            gameEnterEvent: SudGameEnterEvent,
        ) {
            view.releaseSvga(true)
            // An element that is not a String is treated as null, so it counts as having no SVGA
            // source.
            val svga = svgaRes.element as? String
            if (resId.element == -1 && svga.isNullOrEmpty()) {
                view.setGone()
                return
            }
            if (resId.element != -1) {
                ImageLoader.loadImage(view.context, view, resId.element)
            } else {
                SvgaUtils.playSvga(view, svga)
            }
            // Visibility is applied once after either branch and follows the event's visible flag.
            view.visibility = if (gameEnterEvent.visible) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

}
