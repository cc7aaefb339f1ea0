/*
 * Plays a list of message items as rows that scroll across the view, stacked in two lanes. A
 * posted runnable reschedules itself and walks allItems in order through playIndex. For each item
 * it picks a lane in round-robin order whose last view has moved far enough from the entry edge.
 * If no lane is ready it retries every 30 ms and keeps the item. Each shown view comes from a pool
 * or is inflated, is positioned and animated after its own layout pass, and is removed and pooled
 * again when its animation ends. start, stop, reset and addDanmaku share isPlaying, playIndex and
 * laneLastView with that loop.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.R
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import kotlin.math.abs

class DanmakuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    data class DanmakuItem(val message: String, val avatarUrl: String?)

    // --- 布局参数 ---
    private val laneCount = 2
    private val laneSpacingPx = dp(4f)

    // --- 动画速度 ---
    private val pxPerSecond = 80f * resources.displayMetrics.density
    /**
     * Lower bound on the scroll duration, so a short travel distance does not make a row scroll
     * faster.
     */
    private val minDurationMs = 4000L

    // --- 发送节奏配置 ---
    var baseIntervalMs: Long = 400      // 基础间隔（毫秒）
    /**
     * The random offset lies in [-jitterMs/2, jitterMs/2); with 300 it is in [-150, 150), so with
     * a base of 400 the gaps range from 250 to 549 ms.
     */
    var jitterMs: Long = 300            // 随机抖动范围 ±jitterMs/2
    var minGapDp: Float = 24f           // 进场点与上一条尾部的安全间距 (dp)

    // --- 播放队列 ---
    private val allItems = ArrayList<DanmakuItem>()
    /**
     * Index of the next item to emit; it equals allItems.size once every item has been emitted.
     */
    private var playIndex = 0
    var loopPlayback = false
    private var isPlaying = false
    /**
     * There is at most one pending emit, because scheduleNextEmit removes the old runnable before
     * it posts a new one.
     */
    private var nextEmitRunnable: Runnable? = null
    // 没有可用 lane 时的重试间隔（毫秒）
    private val retryDelayMs = 30L

    // --- 轨道状态 ---
    // 记录每条 lane 上最后一条弹幕的 View 引用
    private val laneLastView = arrayOfNulls<View>(laneCount)
    // 记录上一次使用的 lane，轮询时用
    private var lastUsedLane = -1

    // --- View 对象池 ---
    private val viewPool = ArrayDeque<View>()

    // --- dp 工具 ---
    private fun dp(v: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    // ====================== 公共 API ======================

    /**
     * 设置整组弹幕数据。
     * @param list  弹幕数据列表
     * @param loop  是否循环播放
     */
    fun setDanmakuList(list: List<DanmakuItem>, loop: Boolean = false) {
        allItems.clear()
        allItems.addAll(list)
        loopPlayback = loop
        // Playback is stopped and the screen cleared, so a new list waits at index 0 until start
        // is called.
        reset()
    }

    /** 开始 / 继续播放 */
    fun start() {
        // An empty list does nothing; the isPlaying guard stops a second emit loop from starting.
        if (isPlaying || allItems.isEmpty()) return
        isPlaying = true
        scheduleNextEmit(0)
    }

    /** 停止播放（已在屏幕上的弹幕会播完） */
    fun stop() {
        isPlaying = false
        // Only the pending emit is cancelled; views that are already animating scroll on to their
        // end.
        nextEmitRunnable?.let { removeCallbacks(it) }
        nextEmitRunnable = null
    }

    /** 清空屏幕上的弹幕，重置播放位置 */
    fun reset() {
        stop()
        playIndex = 0
        for (i in laneLastView.indices) laneLastView[i] = null
        removeAllViews()
        // The pool is cleared after removeAllViews, so the removed views are not reused.
        viewPool.clear()
    }

    /**
     * 动态追加一条弹幕（不重置已播放的）。
     * 如果当前未在播放则自动开始。
     */
    fun addDanmaku(item: DanmakuItem) {
        allItems.add(item)
        if (!isPlaying) {
            // Playback resumes from the appended item, so earlier items that were never emitted
            // are skipped.
            playIndex = allItems.size - 1
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here means no emit runnable stays queued after the view leaves the window.
        stop()
    }

    // ====================== 内部调度循环 ======================

    /** 安排下一条弹幕的发射时机 */
    private fun scheduleNextEmit(delayMs: Long) {
        if (!isPlaying) return
        nextEmitRunnable?.let { removeCallbacks(it) }
        nextEmitRunnable = Runnable { emitNextIfPossible() }
        // A zero delay still posts, so the emit runs on a later pass of the message loop and not
        // inside this call.
        if (delayMs <= 0) post(nextEmitRunnable!!)
        else postDelayed(nextEmitRunnable!!, delayMs)
    }

    /**
     * 尝试发射下一条弹幕。
     *
     * 核心逻辑：
     * 1. 按轮询顺序查找一条可用 lane（进场点足够空）
     * 2. 找到 → 发射并安排下一条
     * 3. 找不到 → 30ms 后重试（不丢弃）
     */
    private fun emitNextIfPossible() {
        if (!isPlaying || allItems.isEmpty()) return

        // 已播到末尾
        if (playIndex >= allItems.size) {
            // Looping wraps back to the first item; otherwise the loop ends and isPlaying drops to
            // false.
            if (loopPlayback) {
                playIndex = 0
            } else {
                isPlaying = false
                return
            }
        }

        // 查找可用 lane（轮询）
        val lane = findReadyLane()
        if (lane == -1) {
            // 没有 lane 可用，短暂延迟后重试
            scheduleNextEmit(retryDelayMs)
            return
        }

        // 取出下一条弹幕并显示
        val item = allItems.getOrNull(playIndex) ?: return
        playIndex++
        showOnLane(item, lane)

        // 安排下一条：baseIntervalMs + 随机抖动
        val jitter = if (jitterMs > 0) {
            ((Math.random() * jitterMs) - (jitterMs / 2)).toLong()
        } else 0L
        val interval = baseIntervalMs + jitter
        // A negative interval can only occur when jitterMs/2 exceeds baseIntervalMs; it is clamped
        // to an immediate post.
        scheduleNextEmit(if (interval < 0) 0 else interval)
    }

    /**
     * 轮询查找可用 lane。
     * 从 lastUsedLane+1 开始，逐条检查是否可以安全进入。
     */
    private fun findReadyLane(): Int {
        val w = width
        // The view has no width before layout, so -1 sends the caller into the 30 ms retry.
        if (w <= 0) return -1

        for (i in 0 until laneCount) {
            // Example: with lastUsedLane 0 and two lanes, lane 1 is checked first and then lane 0.
            val candidate = (lastUsedLane + 1 + i) % laneCount
            if (isLaneReady(candidate)) {
                lastUsedLane = candidate
                return candidate
            }
        }
        return -1
    }

    private fun getMinGapPx(): Float = dp(minGapDp)

    /**
     * 判断某 lane 是否可以安全放入新弹幕。
     *
     * 关键：检查上一条弹幕的「尾部」距离进场点是否 >= 安全间距
     * （RTL 时以左边缘为准）。
     */
    private fun isLaneReady(lane: Int): Boolean {
        val prev = laneLastView.getOrNull(lane) ?: return true
        val w = width.toFloat()
        if (w <= 0f) return false

        return if (!isRtlLayout()) {
            // prev.x includes translationX. Example: with w 1080, x 700 and width 300 the tail is
            // at 1000 and the gap is 80 px, which passes a 24 dp gap of 72 px at density 3.
            val tail = prev.x + prev.width
            val distToEdge = w - tail
            distToEdge >= getMinGapPx()
        } else {
            // In RTL the view's left edge is used as the gap from the container's left side.
            val tail = prev.x
            tail >= getMinGapPx()
        }
    }

    // ====================== View 创建 / 池化 ======================

    private fun obtainView(item: DanmakuItem): View {
        val v = if (viewPool.isNotEmpty()) {
            viewPool.removeFirst()
        } else {
            // attachToRoot is false, so the view gets this parent's layout params but is added
            // later by showOnLane.
            LayoutInflater.from(context).inflate(R.layout.view_danmaku_item, this, false)
        }
        val ivAvatar = v.findViewById<ImageView>(R.id.ivAvatar)
        val tvMessage = v.findViewById<TextView>(R.id.tvMessage)

        // A pooled view still shows the previous item, so the text and avatar are bound again
        // here.
        tvMessage?.text = item.message
        tvMessage?.resetTextRendering()
        ivAvatar.loadWithGrayBackground(item.avatarUrl)
        return v
    }

    private fun recycleView(v: View) {
        // The contains check keeps the same view from entering the pool twice.
        if (!viewPool.contains(v)) viewPool.addLast(v)
    }

    // ====================== 显示单条弹幕 ======================

    /** 在指定 lane 显示弹幕 */
    private fun showOnLane(item: DanmakuItem, lane: Int) {
        val v = obtainView(item)
        // The view stays hidden until the animation starts, so it never shows at its laid-out
        // position.
        setInvisible(v)
        addView(v)

        // 记录这条 View 为当前 lane 的最新弹幕
        laneLastView[lane] = v

        // 等布局完成后设置初始位置和动画
        v.post {
            val w = width.toFloat()
            if (w <= 0f) {
                // 容器尚未布局好，直接回收
                removeView(v)
                recycleView(v)
                // The lane is cleared only if a newer view has not already replaced this one.
                if (laneLastView[lane] == v) laneLastView[lane] = null
                return@post
            }

            val vw = v.width.toFloat()
            val laneH = v.height
            // Example: a row 40 px high with 12 px of spacing puts lane 1 at translationY 52.
            val laneStep = laneH + laneSpacingPx

            val startX: Float
            val endX: Float

            if (!isRtlLayout()) {
                // The row starts just past the right edge and ends fully past the left edge.
                startX = w
                endX = -vw
            } else {
                startX = -w
                endX = vw
            }

            val totalDistance = abs(startX - endX)
            // Example: w 1080 and vw 200 give 1280 px; at 240 px/s that is 5333 ms, which is above
            // the 4000 ms floor and is used.
            val durationFromSpeed = ((totalDistance / pxPerSecond) * 1000).toLong()
            val dur = if (durationFromSpeed < minDurationMs) minDurationMs else durationFromSpeed

            v.translationX = startX
            v.translationY = (lane * laneStep).toFloat()
            v.animate()
                .translationX(endX)
                .setDuration(dur)
                .setInterpolator(LinearInterpolator())
                .withStartAction { setVisible(v) }
                .withEndAction {
                    // 标记该 lane 已无尾部
                    if (laneLastView[lane] == v) laneLastView[lane] = null
                    // The lane entry is cleared first, then the view is hidden, removed and pooled
                    // for the next obtainView.
                    setInvisible(v)
                    removeView(v)
                    recycleView(v)
                }
                .start()
        }
    }
}
