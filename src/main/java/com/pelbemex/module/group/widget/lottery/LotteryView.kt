/*
 * Draws a prize wheel: a background bitmap stretched over the view, with the prize bitmaps laid
 * around the circle one sector apart. Each prize sits at 73% of the radius on its sector's middle
 * angle and is turned to match that angle. A spin animates the whole view's `rotation` property,
 * so the canvas drawing stays the same while it turns. The target angle brings the chosen sector's
 * middle under the top. isDrawingLottery is set when the animator starts and cleared when it ends;
 * while it is set, new spins and new bitmaps are refused, and at the end the stored listener is
 * notified. onSizeChanged must run before drawing or spinning, because it sets the centre, the
 * radius and the sector angle, which are all zero until then.
 */
package com.pelbemex.module.group.widget.lottery

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.anim.AnimationEndListener
import com.pelbemex.base.exts.addAnimatorCallbacks
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStyleables
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 默认奖池的个数为8个
     */
    private val DEFAULT_LOTTERY_NUM = 8

    /**
     * 奖池的个数
     */
    private var mPanNum = DEFAULT_LOTTERY_NUM

    /**
     * 标识p是否正在转动
     */
    private var isDrawingLottery: Boolean = false

    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * 最后的图片集合
     */
    private val mPrizeBitmaps = mutableListOf<Bitmap>()

    //默认从最顶部开始,也就是270度的位置
    private var mCurrentAngle: Float = 270f
    private var mDuration: Long = 3000
    private var isClockwise = true

    private var mCenterX: Int = 0
    private var mCenterY: Int = 0
    private var mRadius: Int = 0

    /**
     * Angle of one sector in degrees, set in onSizeChanged: 45 for 8 sectors, 60 for 6.
     */
    private var mOffsetAngle: Float = 0f

    private var mRotationAnimator: ObjectAnimator? = null

    //每秒转动的圈数
    private var mPerCircleNum = 0.5f

    //总转动的圈数
    private var mRollCircleNum: Int = 0

    //背景图
    private var mBgBitmap: Bitmap? = null

    /**
     * View 的宽 高
     */
    private var mWid: Int = 0
    private var mHei: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, GroupStyleables.LotteryView)
        try {
            mPanNum = array.getInteger(GroupStyleables.LotteryView_lottery_num, mPanNum)
            mDuration = array.getInteger(GroupStyleables.LotteryView_lottery_duration, mDuration.toInt()).toLong()
            mPerCircleNum = array.getFloat(GroupStyleables.LotteryView_lottery_per_num, mPerCircleNum)
            // `mDuration / 1000` is Long integer division, so fractional seconds are dropped
            // before multiplying. With the defaults, 0.5 * 3 = 1.5, which truncates to 1 full
            // turn; a duration of 2500 ms also gives 0.5 * 2 = 1.
            mRollCircleNum = (mPerCircleNum * (mDuration / 1000)).toInt()
            val resourceId = array.getResourceId(GroupStyleables.LotteryView_lottery_bg, GroupDrawables.bg_lottery_rorate_pan_v2)
            mBgBitmap = BitmapFactory.decodeResource(context.resources, resourceId)
        } finally {
            array.recycle()
        }
    }

    /**
     * 转动结束的回调
     */
    private var listener: AnimationEndListener? = null

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        // The bitmap is scaled to the full width and height of the view, whatever its own aspect
        // ratio.
        mBgBitmap?.run {
            mPaint.style = Paint.Style.FILL
            canvas.drawBitmap(
                this, null, RectF(
                    0f,
                    0f,
                    mWid.toFloat(),
                    mHei.toFloat()
                ), mPaint
            )
        }
    }

    private fun drawImage(canvas: Canvas) {
        //TODO 其实这里可以先用一个集合缓存起来，因为角度并不会发生变化，所以缓存起来节省资源
        var startAngle = mCurrentAngle + (mOffsetAngle / 2)
        // Half the side of the square box each prize is drawn into.
        val mHalfPrizeBitmapWidth = scaleWidth(43)
        mPrizeBitmaps.forEachIndexed { index, bitmap ->
            //计算图片的位置
            val tempAngle = startAngle.toDouble()
            val imgWidth = mHalfPrizeBitmapWidth
            //图片中心点的位置
            val x = (mCenterX + mRadius * 0.73f * cos(Math.toRadians(tempAngle))).toFloat()
            val y = (mCenterY + mRadius * 0.73f * sin(Math.toRadians(tempAngle))).toFloat()
            val rectF = RectF(
                x - imgWidth,
                y - imgWidth,
                x.toFloat() + imgWidth,
                y.toFloat() + imgWidth
            )
            //绘制图片
            //旋转图片
            val prizeBitmap = rotateBitmap(
                bitmap,
                (mOffsetAngle / 2 + index * mOffsetAngle)
            )
            prizeBitmap?.apply {
                //根据中心点位置绘制图片
                canvas.drawBitmap(this, null, rectF, mPaint)
            }
            startAngle += mOffsetAngle
        }
    }

    /**
     * Writes the sector indices 0 to mPanNum - 1 along arcs of the view's bounding oval, one
     * sector's sweep each. The vertical offset of font height plus 10 pushes each label inward
     * from the rim. The local `mCurrentAngle` shadows the field, so stepping it leaves the field
     * unchanged.
     */
    private fun drawText(canvas: Canvas) {
        mPaint.color = Color.WHITE
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.textSize = 30f
        val rectF = RectF(
            0f,
            0f,
            mWid.toFloat(),
            mHei.toFloat()
        )
        val fontMetrics = mPaint.fontMetrics
        val textWidth = fontMetrics.bottom - fontMetrics.top

        var mCurrentAngle = mCurrentAngle
        val list = mutableListOf<String>().apply {
            for (i in 0 until mPanNum) {
                add(i.toString())
            }
        }
        for (str in list) {
            val path = Path()
            path.addArc(
                rectF,
                mCurrentAngle,
                mOffsetAngle
            )
            //水平偏移量
            val hOffset = 0f
            mCurrentAngle += mOffsetAngle
            canvas.drawTextOnPath(
                str,
                path,
                hOffset,
                textWidth + 10,
                mPaint
            )
        }
    }

    /**
     * 本次停止时在扇区内的偏移比例
     */
    private var mRandomPositionPro: Float = 0f

    /**
     * 停止时在扇区内的偏移比例
     */
    private val randomPositionPro = 0.5f

    private fun setScrollToPosition(position: Int) {
        mRandomPositionPro = randomPositionPro
        //最后停止所在的角度
        val resultAngle =
            mRollCircleNum * 360 - (position + mRandomPositionPro) * mOffsetAngle
        // Stops any earlier spin before its animator reference is replaced.
        mRotationAnimator?.cancel()
        // This animates the whole view's rotation, from the current orientation (taken one turn
        // back) to resultAngle.
        mRotationAnimator = ObjectAnimator.ofFloat(
            this,
            "rotation",
            rotation % 360f - 360f,
            resultAngle
        ).apply {
            apply {
                duration = mDuration
                interpolator = DecelerateInterpolator()
                addAnimatorCallbacks(onStart = {
                    isDrawingLottery = true
                }, onEnd = {
                    isDrawingLottery = false
                    listener?.onAnimationEnd()
                })
                start()
            }
        }
    }

    /**
     * End of a spin whose animator is driven from outside: clears the spinning flag and tells the
     * listener, as [setScrollToPosition]'s own spin does. [position] is where the wheel stopped.
     */
    fun onScrollEnd(position: Int, animator: android.animation.Animator) {
        isDrawingLottery = false
        listener?.onAnimationEnd()
    }

    /**
     * Makes a new Random on each call. It returns a value from 0 to num - 1, and `nextInt` throws
     * IllegalArgumentException when num is zero or negative.
     */
    fun getRandom(num: Int): Int {
        return Random().nextInt(num)
    }

    /**
     * 等待回收所有的bitmap,避免内存泄漏
     */
    fun onDestroy() {
        mPrizeBitmaps.onEachIndexed { index, bitmap ->
            mPrizeBitmaps[index]?.apply {
                if (!isRecycled) {
                    recycle()
                }
            }
        }
        // An empty list makes onDraw skip the prize images.
        mPrizeBitmaps.clear()

        mBgBitmap?.apply {
            if (!isRecycled) {
                recycle()
                mBgBitmap = null
            }
        }
        mRotationAnimator?.cancel()
        listener = null
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制背景
        drawBackground(canvas)
        // With no prize bitmaps, only the background is drawn.
        if (mPrizeBitmaps.isNotEmpty()) {
            //绘制图片
            drawImage(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWid = w
        mHei = h
        mCenterX = mWid / 2
        // The centre is placed as if the view were square: its height from the top equals half the
        // width, and the height is not used.
        mCenterY = mCenterX
        //半径等于宽度的一半
        mRadius = mWid / 2
        // mPanNum comes from the XML attribute; a value of 0 makes this float division give
        // Infinity.
        mOffsetAngle = 360f / mPanNum
    }


    /**
     * 旋转图片
     */
    fun rotateBitmap(origin: Bitmap?, alpha: Float): Bitmap? {
        // A null input returns null, so drawImage then draws nothing for that entry.
        origin ?: return origin
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        matrix.postRotate(alpha)
        // 围绕原地进行旋转
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        return newBM
    }

    /**
     * 设置图片资源
     */
    fun setBitmaps(bitmaps: MutableList<Bitmap>) {
        // The list is ignored while a spin runs. Each entry is placed one sector further on, so a
        // list longer than mPanNum wraps past 360 degrees and overlaps the first images.
        if (isDrawingLottery) return
        mPrizeBitmaps.clear()
        mPrizeBitmaps.addAll(bitmaps)
        invalidate()
    }

    /**
     * 转动到指定项目位置停止
     */
    fun startRotate(position: Int, listener: AnimationEndListener?) {
        // The listener is stored before the busy check, so a call made during a spin replaces the
        // listener that the running spin will notify at its end.
        this.listener = listener
        if (isDrawingLottery) return
        // An out-of-range position starts no spin, so the listener is not called.
        if (position in 0 until mPanNum) {
            setScrollToPosition(position)
        }
    }

    /**
     * 转动到随机位置,参数listener可以为空,为空时不会回调
     */
    fun startRotate(listener: AnimationEndListener?) {
        this.listener = listener
        if (isDrawingLottery) return
        //随机停留到某一个位置
        val position = getRandom(mPanNum)
        setScrollToPosition(position)
    }
}
