/*
 * Shows emoji animations for one bound user. Two kinds of event-bus emoji events are filtered by
 * that user's uid, and each is played in one of two stacked child views. Child 0 is the Lottie
 * JSONEmojiView and child 1 is the SVGAEmojiView. Events arrive on a background thread and
 * playback is posted to the main looper. Each child reports visibility through
 * doOnParentVisibleCall, so the layout shows and hides with the playing child. Detaching tears
 * down both children and drops any pending posts.
 */
package com.pelbemex.module.group.widget.emoji

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.service.entity.im.msg_cgc.CGCEmoji
import com.pelbemex.service.entity.im.msg_cgc.CGCSVGAEmoji
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicEmojiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), EventBusSubscriber {

    private var emojiUrl: String? = null
    private var emojiType: Int = -1
    private var jsonEmojiView: JSONEmojiView? = null
    private var svgaEmojiView: SVGAEmojiView? = null
    /**
     * A value of 0 means unbound, and onReceiveEmoji rejects every event until attachUid sets a
     * nonzero uid.
     */
    private var bindUid: Long = 0L
    /**
     * This is a public switch; while it is false, incoming emojis are dropped.
     */
    var isReceiveEmoji: Boolean = true
    private val uiHandler = Handler(Looper.getMainLooper())

    private fun doOnParentVisibleCall(isVisible: Boolean) {
        if (isVisible) this.setVisible() else this.setGone()
    }

    /**
     * A type of 1 selects the Lottie child and 2 selects the SVGA child; any other type is stored
     * but nothing plays.
     */
    private fun onReceiveEmoji(emojiUrl: String?, receiveUid: Long, type: Int) {
        if (isDebugEnabled()) return
        if (!isReceiveEmoji || !isAttachedToWindow) return
        // For example, with bindUid 42 only events whose uid is 42 play, and with bindUid 0 none
        // do.
        if (bindUid == 0L || bindUid != receiveUid) return
        if (emojiUrl.isNullOrEmpty()) return
        if (ImageLoadUtils.sanitizeUrl(emojiUrl).isNullOrEmpty()) return
        if (ImageLoadUtils.sanitizeUrl(emojiUrl).isNullOrEmpty()) return

        this.emojiUrl = emojiUrl
        this.emojiType = type

        // Event handlers run on a background thread, so all view changes are posted to the main
        // thread.
        uiHandler.post {
            // After a detach, removeAllViews leaves 0 children, so the pair is rebuilt here.
            // Nulling the fields first makes the factory methods create fresh views instead of
            // re-adding the destroyed ones.
            if (childCount != 2) {
                try {
                    removeAllViews()
                } catch (ex: Exception) {
                    // no handle
                }

                jsonEmojiView = null
                svgaEmojiView = null
                addView(jsonEmojiView())
                addView(svgaEmojiView())
            }

            // 添加完场景后可以保证view上面是各个场景的实现view
            if (type == 1) { // json
                (getChildAt(1) as? SVGAEmojiView)?.cancelEmoji()
                val jsonEmojiView = (getChildAt(0) as? JSONEmojiView)
                jsonEmojiView?.apply {
                    // Callbacks are attached again on every play, because detach cleared them with
                    // setCallParent(null).
                    setCallParent { doOnParentVisibleCall(it) }
                    setAnimationEnd { }
                    try {
                        loadEmoji(emojiUrl)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        logMessage("MicEmojiLayout emojiUrl = $emojiUrl err = ${e.message}")
                    }
                }
            } else if (type == 2) {
                (getChildAt(0) as? JSONEmojiView)?.cancelEmoji()
                val svgaEmojiView = (getChildAt(1) as? SVGAEmojiView)
                svgaEmojiView?.apply {
                    setCallParent { doOnParentVisibleCall(it) }
                    loadEmoji(emojiUrl)
                }
            }
        }
    }

    /**
     * Returns the cached JSON child, or creates one that fills the layout, starts hidden and is
     * cached in the field.
     */
    private fun jsonEmojiView(): JSONEmojiView {
        return jsonEmojiView ?: JSONEmojiView(context).apply {
            this@apply.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            this@apply.visibility = View.GONE
        }.also {
            this.jsonEmojiView = it
        }
    }

    private fun svgaEmojiView(): SVGAEmojiView {
        return svgaEmojiView ?: SVGAEmojiView(context).apply {
            this@apply.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            this@apply.visibility = View.GONE
            // With one loop, the finished callback fires after a single play, and that callback
            // hides the view.
            this@apply.loops = 1
        }.also {
            this.svgaEmojiView = it
        }
    }

    fun attachUid(uid: Long) {
        this.bindUid = uid
    }

    /**
     * The children are added in the index order 0 then 1 that the playback branches rely on.
     */
    init {
        addView(jsonEmojiView())
        addView(svgaEmojiView())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This registration is undone in onDetachedFromWindow.
        registerEventBus()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCEmojiEvent(cgcEmoji: CGCEmoji) {
        onReceiveEmoji(cgcEmoji.emojiUrl, cgcEmoji.uid, 1)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCSVGAEmojiEvent(cgcSvgaEmoji: CGCSVGAEmoji) {
        onReceiveEmoji(cgcSvgaEmoji.emojiUrl, cgcSvgaEmoji.uid, 2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        // Each child is destroyed and its parent callback cleared before the fields are nulled, so
        // a late callback cannot toggle this layout.
        this.jsonEmojiView?.onDestroy()
        this.jsonEmojiView?.setCallParent(null)
        this.jsonEmojiView = null
        this.svgaEmojiView?.onDestroy()
        this.svgaEmojiView?.setCallParent(null)
        this.svgaEmojiView = null
        try {
            removeAllViews()
        } catch (ex: Exception) {
            // no handle
        }
        emojiUrl = null
        // Drops playback that was posted but has not run yet, so it cannot act on removed views.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun isNeededEventBus(): Boolean = true
}
