/*
 * Draws a wheel split into one equal slice per user (at most 10), puts each user's circular avatar
 * at the middle of its slice, and spins the whole view so that a chosen slice ends at the top.
 * setBombUsers sets the slice angles and starts Glide loads. Each finished load stores the bitmap
 * on its user and redraws unless a spin is running; until then onDraw uses a placeholder avatar.
 * startRotate animates the view's rotation property, sets isDrawingLottery through
 * handleRotateStart, clears it in the end callback, and reports both to the listener. onDestroy
 * drops the avatars, recycles the placeholder and cancels the spin.
 */
package com.pelbemex.module.group.widget.bomb

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addAnimatorCallbacks
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.BombUser

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import com.blankj.utilcode.util.SizeUtils

/** 炸弹游戏转盘 */
class BombGameView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val TAG = "BombGameView"

    private val mContext: Context = context


    /** 颜色组 */
    private val colorArray = intArrayOf(
            R.color.c_FFD09C45, R.color.c_FFFFEF82, R.color.c_FFFFA07F,
            R.color.c_FFD09C45, R.color.c_FFFFEF82, R.color.c_FFFFA07F,
            R.color.c_FFD09C45, R.color.c_FFFFEF82, R.color.c_FFFFA07F,
            R.color.c_FFD09C45, R.color.c_FFFFEF82, R.color.c_FFFFA07F
    )
    /** 分割块数量 */
    private var panNum = 1



    /** 背景圆环画笔 */
    internal val mPaintArc: Paint by lazy {
        // One paint serves every slice. drawArcBackground overwrites its color in place, so the
        // full-circle draw for zero users uses whatever color was set last.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val colorRes = ContextUtils.getColorRes(colorArray[0])
            color = colorRes
        }
    }

    // 转盘上的用户
    private val bombUsers = mutableListOf<BombUser>()
    /** 起始角度 */
    private var initAngle: Float
    /** 每一块扇形所占角度 */
    private var verPanRadius: Float
    /** 初始化角度偏移量 */
    private var diffRadius: Float

    /**
     * One border paint is reused for every avatar. drawBombUserIcons replaces its shader for each
     * icon so that the sweep gradient is centered on that icon.
     */
    private var mStrokePaint: Paint? = null

    private var mWidth = 0
    private var mHeight = 0
    private var radius = 0 // 半径
    private var mHWMinSize = 0

    /** 是否正在转动 */
    private var isDrawingLottery: Boolean = false
    /**
     * Placeholder avatar, decoded once in init and drawn for any user whose avatarBitmap is still
     * null.
     */
    private var nullBitmap: Bitmap? = null

    private var listener: BombGameListener? = null
    private var animator: ObjectAnimator? = null

    init {
        // With the starting panNum of 1 these give a single 360° slice; setBombUsers recomputes
        // all three angles from the real user count.
        initAngle = 360F / panNum
        verPanRadius = (360 / this.panNum).toFloat()
        diffRadius = verPanRadius / 2F
        val mStroke = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mStrokePaint = mStroke

        isClickable = true


        nullBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_holder_avatar_new_circle)
    }

    /**
     * Crops bmp to a disc whose diameter is its shorter side and returns a new square bitmap with
     * that disc turned by angel degrees about its center. The shader is anchored at the source's
     * top-left, so for a non-square source the disc covers the top-left edgeLength square. A new
     * bitmap is allocated on every call, and onDraw makes one for each avatar on each frame.
     */
    private fun createRotateCircleBitmap(angel: Float, bmp: Bitmap?): Bitmap {
        val edgeLength = min(bmp!!.width, bmp.height)
        val p = Paint()
        p.isAntiAlias = true

        val bitmap = Bitmap.createBitmap(edgeLength, edgeLength, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        canvas.rotate(angel, (edgeLength / 2).toFloat(), (edgeLength / 2).toFloat())
        p.shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawCircle(
                (edgeLength / 2).toFloat(),
                (edgeLength / 2).toFloat(),
                (edgeLength / 2).toFloat(),
                p
        )
        return bitmap
    }

    /**
     * Fills panNum pie slices clockwise from initAngle, each verPanRadius degrees wide, and cycles
     * the three colors by slice index.
     */
    private fun drawArcBackground(rectF: RectF, canvas: Canvas?) {
        var tempAngle = initAngle
        val size = panNum
        for (i in 0 until size) {
            var paint = mPaintArc

            //填充颜色
            if ((panNum == 4 && i == panNum - 1)
                || ((panNum == 7 && i == panNum - 1))
                || (panNum == 10 && i == panNum - 1)) {
                // With 4, 7 or 10 slices the last index would take colorArray[0] (for 10 users,
                // index 9 and 9 % 3 = 0). That slice touches slice 0, which has the same color, so
                // it takes the second color instead.
                paint = paint.apply { color = ContextUtils.getColorRes(colorArray[1]) }
            } else {
                paint = paint.apply { color = ContextUtils.getColorRes(colorArray[i]) }
            }

            //绘制圆弧
            canvas?.drawArc(rectF, tempAngle, verPanRadius, true, paint)
            //叠加每个扇形之间的弧度
            tempAngle += verPanRadius
        }
    }

    /**
     * Places avatar `index` on a circle of radius radius/2 + radius/6 around (xx, yy), at angle
     * startAngle + verPanRadius. onDraw passes startAngle = initAngle + diffRadius − verPanRadius,
     * so the avatar sits at the middle of its slice. Example: 4 users (initAngle −90, slice 90)
     * put the first avatar at −45°, and radius 300 puts it at distance 150 + 50 = 200.
     */
    private fun drawBombUserIcons(xx: Int, yy: Int, radius: Int, startAngle: Float, index: Int, canvas: Canvas?) {
        val initAngle = (verPanRadius + startAngle).let { Math.toRadians(it.toDouble()).toFloat() }
        val iconRadius = (radius / 2 + radius / 6).toDouble()
        var cx = xx + iconRadius * cos(initAngle.toDouble())
        var cy = yy + iconRadius * sin(initAngle.toDouble())

        // 小图标
        val tempBitmap = bombUsers.getOrNull(index)?.avatarBitmap ?: nullBitmap
        // Turning the avatar by its slice angle plus 90° makes its top face away from the wheel
        // center, so it reads upright once its slice is spun to the top.
        val rBitmap = createRotateCircleBitmap(startAngle + verPanRadius + 90, tempBitmap)
        // Icons are a fixed 40 dp across, whatever the size of the wheel.
        val halfIconSize = SizeUtils.dp2px(40f) / 2
        val mRectF = RectF(
            (cx - halfIconSize).toFloat(),
            (cy - halfIconSize).toFloat(),
            (cx + halfIconSize).toFloat(),
            (cy + halfIconSize).toFloat()
        )
        canvas?.drawBitmap(rBitmap, null, mRectF, null)

        mStrokePaint?.apply {
            shader = SweepGradient(
                cx.toFloat(), cy.toFloat(),
                intArrayOf(
                    ContextUtils.getColorRes(R.color.c_FFF9E079),
                    ContextUtils.getColorRes(R.color.c_FFC28C39)
                ), null
            )
            // The border circle has the icon's radius and is stroked with a gold sweep gradient
            // centered on this icon.
            strokeWidth = SizeUtils.dp2px(2f) + 1f
            canvas?.drawCircle(cx.toFloat(), cy.toFloat(), halfIconSize.toFloat(), this)
        }

    }

    // 预加载头像
    private fun preLoadImages() {
        if (bombUsers.isNullOrEmpty()) return

        for (info in bombUsers) {
            try {
                // Each request asks for the original image size and skips the disk cache. The
                // result reaches the view only through the listener below.
                Glide.with(context)
                    .asBitmap()
                    .load(info.avatarurl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            val tempBombUserIcon = resource

                            // 通过头像url找到对应的用户
                            bombUsers.forEach {
                                // Matches every user whose avatarurl contains the loaded model's
                                // string, so all users sharing that URL get the same bitmap.
                                if (it.avatarurl?.contains(model.toString()) == true) {
                                    // 保存头像
                                    it.avatarBitmap = tempBombUserIcon

                                    // No redraw is requested while a spin runs; the end of the
                                    // spin invalidates and picks up the stored bitmaps.
                                    if (!isDrawingLottery) {
                                        // invalidate must be called on the main thread, so a load
                                        // finishing on another thread uses postInvalidate.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            invalidate()
                                        } else {
                                            postInvalidate()
                                        }
                                    }
                                }
                            }

                            // Returning false lets Glide also deliver the resource to the target
                            // as usual.
                            return false
                        }
                    })
                    .submit(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * 资源释放 回收图标
     */
    fun onDestroy() {
        // This only drops the references to the Glide-loaded avatars; they are not recycled here.
        bombUsers.forEach {
            val avatarBitmap = it.avatarBitmap
            if (avatarBitmap != null && !avatarBitmap.isRecycled) {
                it.avatarBitmap = null
            }
        }
        // Once the list is cleared, the next draw takes the panNum == 0 path and never touches the
        // released bitmaps.
        bombUsers.clear()
        // The placeholder was decoded by this view itself, so it is recycled here, unlike the
        // avatars.
        nullBitmap?.apply {
            if (!isRecycled) {
                recycle()
                nullBitmap = null
            }
        }

        // 停止动画
        animator?.cancel()

        listener = null
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The drawing area excludes padding, but radius below is taken from the full view size.
        mWidth = width - paddingStart - paddingEnd
        mHeight = height - paddingTop - paddingBottom
        mHWMinSize = min(width, height)
        radius = mHWMinSize / 2

        // panNum follows the list on every draw, while verPanRadius and diffRadius keep the values
        // from the last setBombUsers call.
        panNum = bombUsers.size
        // Oval bounds of the wheel, shifted 1 px right and down from the padded area.
        val mRectF = RectF(
                paddingStart.toFloat() + 1,
                paddingTop.toFloat() + 1,
                paddingStart + mWidth.toFloat() + 1,
                paddingTop + mHeight.toFloat() + 1
        )
        // 没有用户时只绘制背景
        if (panNum == 0) {
            canvas.drawArc(mRectF, 0f, 360f, true, mPaintArc)
            return
        }

        drawArcBackground(mRectF, canvas)


        // With one user the single slice is the whole circle, and startAngle 90 plus verPanRadius
        // 360 gives 450°, which puts the avatar straight below the center.
        if (panNum == 1) {
            drawBombUserIcons(paddingStart + mWidth / 2, paddingTop + mHeight / 2, radius,90f, 0, canvas)
            return
        }

        // After this loop initAngle has grown by panNum × verPanRadius = 360°, so the next frame
        // starts from the same orientation.
        for (index in 0 until panNum) {
            // 绘制图标
            drawBombUserIcons(paddingStart + mWidth / 2, paddingTop + mHeight / 2, radius, initAngle + diffRadius - verPanRadius, index, canvas)
            // 指向转盘块
            initAngle += verPanRadius
        }

    }

    fun setBombGameListener(listener: BombGameListener?) {
        this.listener = listener
    }

    /**
     * 设置 用户数据列表 使得开始动画可以用获取到用户数据
     */
    fun setBombUsers(bombUserList: List<BombUser>?) {
        // 如果是空值
        if (bombUserList.isNullOrEmpty()) {
            // Clearing the users sends onDraw down its zero-user branch, which draws only the
            // background disc.
            bombUsers.clear()
            invalidate()
            return
        }

        // 如果长度大于10 不处理
        if (bombUserList.size > 10) return

        // A list over 10 returned above, so it leaves the previous users on the wheel.
        bombUsers.clear()
        bombUsers.addAll(bombUserList)

        // 设置 转盘数据
        panNum = bombUsers.size

        // −90° puts the start of slice 0 at the top, since angles grow clockwise on screen, and
        // startRotate's target angle assumes this origin. Example: 5 users give 72° slices and a
        // 36° half-slice.
        initAngle = -90f
        verPanRadius = 360f / this.panNum
        diffRadius = verPanRadius / 2

        // Avatar loads finish asynchronously and request their own redraws; the delayed redraw
        // below shows the slices and placeholders in the meantime.
        preLoadImages()

        // 延迟重绘
        postInvalidateDelayed(200)

    }

    /**
     * 转动指定用户头像
     */
    /**
     * End of a spin whose animator is driven from outside: clears the spinning flag and reports
     * the user at [position], as the spin started by [startRotate] does.
     */
    fun handleRotateEnd(position: Int, animator: android.animation.Animator) {
        isDrawingLottery = false
        invalidate()
        listener?.onRotateAnimationEnd(position)
    }

    fun startRotate(position: Int) {
        // The target rotation is six full turns (2160°) minus the angle from slice 0's start to
        // the middle of the chosen slice. Example: 4 users and position 1 give 2160 − 45 − 90 =
        // 2025, which is 225° mod 360. That slice's middle starts at 45° and ends at 270°,
        // straight up.
        val angle = 2160 - verPanRadius / 2F - position * verPanRadius
        // 停止上一次动画
        animator?.cancel()
        // The spin starts from the current orientation, taken one turn back.
        animator = ObjectAnimator.ofFloat(this, "rotation", rotation % 360F - 360F, angle).apply {
            // The start value lies between −720° and 0°, and the smallest target is 1818° (10
            // users, position 9). So the wheel always turns more than five full turns in 2.5 s,
            // slowing toward the end.
            duration = 2500
            interpolator = DecelerateInterpolator()
            // The start and end steps match handleRotateStart and handleRotateEnd.
            // isDrawingLottery is set while the spin runs, which also holds back avatar-driven
            // redraws until it ends.
            addAnimatorCallbacks(onStart = {
                handleRotateStart(this@BombGameView, it)
            }, onEnd = {
                isDrawingLottery = false
                invalidate()
                listener?.onRotateAnimationEnd(position)
            })
            start()
        }

    }

    companion object {
        /**
         * Start of a spin: marks the view as spinning and tells the listener.
         */
        @JvmStatic
        fun handleRotateStart(view: BombGameView, animator: android.animation.Animator) {
            view.isDrawingLottery = true
            view.listener?.onRotateAnimationStart()
        }
    }
}
