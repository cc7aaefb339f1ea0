/*
 * Extension and top-level helpers for Android views: they build GradientDrawable backgrounds from
 * colour and dimension resources, resize views through their layout params, switch visibility,
 * scale sizes against the screen, add RecyclerView decorations and set up MagicIndicator tabs and
 * SVGA views. Colour and dimension ids are turned into values through ContextUtils, so most
 * helpers take resource ids rather than raw colours or pixels; the Raw, Px and Plain variants are
 * the exceptions. Many gradient helpers mirror colours or corners when isRtl() is true. No state
 * is kept between calls, and each background helper replaces the view's whole background with a
 * new drawable.
 */
@file:JvmName("WidgetExtKt")

package com.pelbemex.base.exts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.base.R
import androidx.annotation.StringRes
import com.pelbemex.base.basic.BaseApplication
import com.lormetix.divider.LinearDividerDecoration
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import app.decor.ConstantDrawableProvider
import app.divider.DividerSizeProvider

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.blankj.utilcode.util.SizeUtils

/**
 * 统一给列表加默认分割线
 *
 * @receiver RecyclerView
 * @param colorRes Int 分割线颜色，默认灰色 #F1F1F1
 * @param heightRes Int 线条高度（dp对应的资源ID）
 * @param paddingRes Int 左右或两端间距（dp对应的资源ID）
 * @param showLastDivider Boolean 最后一项是否显示分割线
 */
fun RecyclerView.addDivider(
    @ColorRes colorRes: Int = R.color.c_FFF1F1F1,
    @DimenRes heightRes: Int = R.dimen.dp0_5,
    @DimenRes paddingRes: Int = R.dimen.dp15,
    showLastDivider: Boolean = true
) {
    // getAppInstance()!! throws a NullPointerException when no application instance is available,
    // so this must not run before that is set up. The apply block fills e, b, c and d, and reads
    // sizes through a, before anything is added to the list.
    val dividerDecoration = LinearDividerDecoration.a_2(getAppInstance()!!).apply {
        this.e = ContextUtils.getColorRes(colorRes)
        this.b = showLastDivider
        // The same padding resource goes into both c and d, so both ends always get the same
        // padding.
        this.c = this.a.getDimensionPixelSize(paddingRes)
        this.d = this.a.getDimensionPixelSize(paddingRes)
    }
    // The height is read only after the apply block, through the same a object that gave the
    // paddings.
    val dividerHeight = dividerDecoration.a.getDimensionPixelSize(heightRes)
    // The first decoration only carries the values: a second LinearDividerDecoration is built from
    // its c, d, e and b plus the height, and only that one is added to the list.
    this.addItemDecoration(
        LinearDividerDecoration(
            dividerHeight,
            dividerDecoration.c,
            dividerDecoration.d,
            dividerDecoration.e,
            dividerDecoration.b
        )
    )
}

// 以像素值为单位的重载（便于业务直接传入尺寸值）
fun RecyclerView.addDividerDp(
    @ColorRes colorRes: Int = R.color.c_FFF1F1F1,
    heightDp: Float,
    paddingDp: Float = ContextUtils.getDimenPixelSize(R.dimen.dp15).toFloat()
) {
    // Unlike addDivider, b is always set to true here, whatever the caller needs, because this
    // overload takes no showLastDivider argument.
    val dividerDecoration = LinearDividerDecoration.a_2(getAppInstance()!!).apply {
        this.e = ContextUtils.getColorRes(colorRes)
        this.b = true
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so paddingDp is used
        // as pixels and then truncated: 14.9f becomes 14.
        this.c = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, paddingDp, this.a.displayMetrics).toInt()
        this.d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, paddingDp, this.a.displayMetrics).toInt()
    }
    // Same pass-through as the padding: a heightDp of 0.5f truncates to a divider height of 0.
    val dividerHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        heightDp,
        dividerDecoration.a.displayMetrics
    ).toInt()
    this.addItemDecoration(
        LinearDividerDecoration(
            dividerHeight,
            dividerDecoration.c,
            dividerDecoration.d,
            dividerDecoration.e,
            dividerDecoration.b
        )
    )
}

/**
 * 将 View 从父布局中移除（父布局未挂载到窗口时不处理）
 */
fun View?.removeFromParent() {
    if (this == null) return
    // Exceptions thrown while removing the view are printed and swallowed, so a failed removal
    // leaves the view where it was and the caller gets no signal.
    try {
        val group = parent as? ViewGroup
        // When the parent is not attached to a window, the view stays in it. A view with no
        // ViewGroup parent also falls through, because group is null and the safe call does
        // nothing.
        if (group != null && !group.isAttachedToWindow) {
            return
        }
        group?.removeView(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Changes width, height and any other fields only when the view's params are
 * ConstraintLayout.LayoutParams; with any other params, or none, nothing happens and the lambda is
 * not run. Because -1 is the sentinel and also equals MATCH_PARENT, MATCH_PARENT can only be set
 * inside the lambda.
 */
fun View.updateConstraintLayoutParams(
    width: Int = -1,
    height: Int = -1,
    paramsInvoke: ConstraintLayout.LayoutParams.() -> Unit = {}
) {
    if (layoutParams is ConstraintLayout.LayoutParams) {
        val oldParams = layoutParams as ConstraintLayout.LayoutParams
        if (width != -1) oldParams.width = width
        if (height != -1) oldParams.height = height
        paramsInvoke.invoke(oldParams)
        // The changed object is assigned back even though it is the same instance, because
        // View.setLayoutParams is what requests a new layout; changing the fields alone does not
        // relayout the view.
        layoutParams = oldParams
    }
}

/**
 * Sizes the view under any parent; -1 keeps the current width or height.
 */
fun View.setLayoutSize(
    width: Int = -1,
    height: Int = -1,
    params: ViewGroup.LayoutParams.() -> Unit = {}
) {
    // A view that has never been given layout params, for example one not yet added to a parent,
    // is left untouched and the lambda is not called.
    val lp = layoutParams ?: return
    if (width != -1) lp.width = width
    if (height != -1) lp.height = height
    params.invoke(lp)
    layoutParams = lp
}

/**
 * FrameLayout form of updateConstraintLayoutParams: the same -1 sentinel, and nothing happens
 * under another parent type.
 */
fun View.updateFrameLayoutParams(
    width: Int = -1,
    height: Int = -1,
    paramsInvoke: FrameLayout.LayoutParams.() -> Unit = {}
) {
    if (layoutParams is FrameLayout.LayoutParams) {
        val oldParams = layoutParams as FrameLayout.LayoutParams
        if (width != -1) oldParams.width = width
        if (height != -1) oldParams.height = height
        paramsInvoke.invoke(oldParams)
        layoutParams = oldParams
    }
}

/**
 * LinearLayout form of the same pattern; weight and gravity can be set through the lambda.
 */
fun View.updateLinearLayoutParams(
    width: Int = -1,
    height: Int = -1,
    paramsInvoke: LinearLayout.LayoutParams.() -> Unit = {}
) {
    if (layoutParams is LinearLayout.LayoutParams) {
        val oldParams = layoutParams as LinearLayout.LayoutParams
        if (width != -1) oldParams.width = width
        if (height != -1) oldParams.height = height
        paramsInvoke.invoke(oldParams)
        layoutParams = oldParams
    }
}

/**
 * Only the lambda changes anything here; under a non-RelativeLayout parent the call does nothing.
 */
fun View.updateRelativeLayoutParams(
    paramsInvoke: RelativeLayout.LayoutParams.() -> Unit
) {
    if (layoutParams is RelativeLayout.LayoutParams) {
        val oldParams = layoutParams as RelativeLayout.LayoutParams
        paramsInvoke.invoke(oldParams)
        layoutParams = oldParams
    }
}

/** The same for a list item: -1 keeps the size, and params of another type are ignored. */
fun View.setRVLayoutParams(
    width: Int = -1,
    height: Int = -1,
    paramsInvoke: RecyclerView.LayoutParams.() -> Unit = {}
) {
    if (layoutParams is RecyclerView.LayoutParams) {
        val oldParams = layoutParams as RecyclerView.LayoutParams
        if (width != -1) oldParams.width = width
        if (height != -1) oldParams.height = height
        paramsInvoke.invoke(oldParams)
        layoutParams = oldParams
    }
}

/** Sizes a top bar button: a square of the top bar icon size with the icon start margin. */
fun View.applyLayoutParams() = updateRelativeLayoutParams {
    // The LayoutConstants values are read on every call, and the whole block only runs when the
    // view sits in a RelativeLayout.
    height = com.pelbemex.base.constants.LayoutConstants.topBarIconSize()
    width = com.pelbemex.base.constants.LayoutConstants.topBarIconSize()
    marginStart = com.pelbemex.base.constants.LayoutConstants.topBarIconMargin()
}

/**
 * 设置 TextView 文字渐变
 */
fun TextView?.setGoldTextGradient() {
    // Three of the four stops are the same colour, and with null positions the stops are spread
    // evenly, so the colour only starts to change in the last third of the text height.
    val colors = intArrayOf(
        Color.parseColor("#FEF2D6"),
        Color.parseColor("#FEF2D6"),
        Color.parseColor("#FEF2D6"),
        Color.parseColor("#E8AB44")
    )
    setTextGradient(this, colors)
}

/**
 * 给 TextView 设置竖直方向的文字渐变
 */
fun setTextGradient(view: TextView?, colors: IntArray) {
    if (view == null) return
    // An empty array removes any earlier gradient shader and leaves the current text colour as it
    // is.
    if (colors.isEmpty()) {
        view.paint.shader = null
        view.invalidate()
        return
    }
    // A single colour cannot make a gradient, so the shader is cleared and that colour is set as a
    // plain text colour.
    if (colors.size == 1) {
        view.paint.shader = null
        view.setTextColor(colors[0])
        view.invalidate()
        return
    }

    // A text size below 1 is raised to 1 so that the gradient's start and end points never
    // coincide.
    val height = if (view.textSize < 1) 1f else view.textSize
    // The gradient runs straight down from y 0 to the text size; with null positions, four colours
    // sit at 0, 1/3, 2/3 and all of that height. CLAMP repeats the last colour below that point.
    val shader = LinearGradient(
        0f,
        0f,
        0f,
        height,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    view.paint.shader = shader
    view.invalidate()
}

// 统一 SVGA 资源释放，避免重复样板代码
fun SVGAImageView?.releaseSvga(clearCallback: Boolean) {
    // A null view is ignored. When clearCallback is true the callback is detached before
    // stopAnimation(true) and clear() run.
    this?.apply {
        if (clearCallback) {
            callback = null
        }
        stopAnimation(true)
        clear()
    }
}

/**
 * Scales against a reference of 667: with ScreenUtils.getScreenHeight() at 1334, 10.scaleHeight() gives 20. The
 * result is truncated toward zero.
 */
fun Int.scaleHeight(): Int = (ScreenUtils.getScreenHeight() * (this * 1.0f / 667)).toInt()

/**
 * Scales against a reference of 375: 10.scaleByWidth(750) is 20, and 1.scaleByWidth(1080) is 2.88
 * truncated to 2.
 */
fun Int.scaleByWidth(screenWidth: Int): Int = (screenWidth * (this * 1.0f / 375)).toInt()

/**
 * Reads ScreenUtils.getScreenWidth() on every call, so the result follows the current screen
 * width.
 */
fun Int.scaleWidth(): Int = this.scaleByWidth(ScreenUtils.getScreenWidth())

/**
 * The JvmName keeps this top-level function from clashing on the JVM with Int.scaleWidth(), which
 * also compiles to a static method taking one int.
 */
@JvmName("scaleWidthOf")
fun scaleWidth(value: Int): Int = value.scaleWidth()

/**
 * Property form of the same scaling, so 10.scaleWidth and 10.scaleWidth() give the same value.
 */
val Int.scaleWidth: Int
    get() = scaleWidth()

/**
 * Truncates to Int, so 14f with ScreenUtils.getScreenWidth() at 1080 gives 40 rather than 40.32.
 */
fun Float.scaleWidthFloat(): Int = (ScreenUtils.getScreenWidth() * (this * 1.0f / 375)).toInt()

/**
 * One dimension resource gives all four corners the same radius, so the four locals always hold
 * equal values. The colour and radius are resolved even when view is null, so bad resource ids
 * still fail with no view.
 */
fun setShapeBackground(
    @ColorRes fillColor: Int,
    @DimenRes radius: Int,
    shape: Int,
    view: View?
) {
    val left = ContextUtils.getDimenPixelSize(radius).toFloat()
    val top = ContextUtils.getDimenPixelSize(radius).toFloat()
    val right = ContextUtils.getDimenPixelSize(radius).toFloat()
    val bottom = ContextUtils.getDimenPixelSize(radius).toFloat()
    val color = ContextUtils.getColorRes(fillColor)
    view?.apply {
        background = GradientDrawable().apply {
            cornerRadius = (1 * 1F).toFloat()
            // Setting cornerRadii after cornerRadius replaces the single radius with the
            // per-corner array, so the 1-pixel value has no effect on the result.
            cornerRadii = floatArrayOf(left, left, top, top, right, right, bottom, bottom)
            this.shape = shape
            setColor(color)
        }
    }
}

/**
 * Rectangle form of setShapeBackground with the view as receiver.
 */
fun View?.setRadiusBackground(@ColorRes fillColor: Int, @DimenRes radius: Int) {
    setShapeBackground(fillColor, radius, GradientDrawable.RECTANGLE, this)
}

/** A filled rectangle with each corner's radius given in pixels, clockwise from top-left. */
fun View?.setRadiusBackground(
    @ColorRes fillColor: Int,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float
) {
    this?.background = GradientDrawable().apply {
        // GradientDrawable takes x and y radii in pairs, going clockwise from top-left, so each
        // corner's value appears twice.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        setColor(ContextUtils.getColorRes(fillColor))
    }
}

/**
 * The parameters come as top-left, top-right, bottom-left, bottom-right, but the radii array is
 * clockwise. The locals named left, top, right and bottom hold TL, TR, BL and BR, and the array
 * puts bottom (BR) before right (BL).
 */
fun View?.setCornerBackground(
    @ColorRes fillColor: Int,
    @DimenRes topLeft: Int,
    @DimenRes topRight: Int,
    @DimenRes bottomLeft: Int,
    @DimenRes bottomRight: Int
) {
    val left = ContextUtils.getDimenPixelSize(topLeft).toFloat()
    val top = ContextUtils.getDimenPixelSize(topRight).toFloat()
    val right = ContextUtils.getDimenPixelSize(bottomLeft).toFloat()
    val bottom = ContextUtils.getDimenPixelSize(bottomRight).toFloat()
    val color = ContextUtils.getColorRes(fillColor)
    this?.apply {
        background = GradientDrawable().apply {
            cornerRadius = (1 * 1F).toFloat()
            cornerRadii = floatArrayOf(left, left, top, top, bottom, bottom, right, right)
            this.shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }
}

/**
 * Outline only, no fill; the corners take the same slots as setCornerBackground.
 */
fun View?.setStrokeCornerBackground(
    @ColorRes strokeColor: Int,
    @DimenRes strokeWidth: Int,
    @DimenRes topLeft: Int,
    @DimenRes topRight: Int,
    @DimenRes bottomLeft: Int,
    @DimenRes bottomRight: Int
) {
    val tl = ContextUtils.getDimenPixelSize(topLeft).toFloat()
    val tr = ContextUtils.getDimenPixelSize(topRight).toFloat()
    val bl = ContextUtils.getDimenPixelSize(bottomLeft).toFloat()
    val br = ContextUtils.getDimenPixelSize(bottomRight).toFloat()
    this?.background = GradientDrawable().apply {
        // The radii array is built clockwise, so br comes before bl even though the parameters
        // give bottomLeft first. No setColor call is made, so the drawable has no fill.
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        shape = GradientDrawable.RECTANGLE
        setStroke(ContextUtils.getDimenPixelSize(strokeWidth), ContextUtils.getColorRes(strokeColor))
    }
}

/**
 * The radius here is a raw pixel count, not a dimension resource: 8 gives 8-pixel corners on all
 * four sides, whatever the screen density.
 */
fun View?.setUniformCornerBackground(@ColorRes fillColor: Int, radius: Int) {
    val r = radius * 1f
    val color = ContextUtils.getColorRes(fillColor)
    this?.apply {
        background = GradientDrawable().apply {
            cornerRadius = (1 * 1F).toFloat()
            cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }
}

/**
 * Takes pixel radii and a colour resource; the parameter order puts bottomLeft before bottomRight,
 * but the array still places them clockwise.
 */
fun View?.setCornerBackgroundPx(@ColorRes fillColor: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    val color = ContextUtils.getColorRes(fillColor)
    this?.apply {
        background = GradientDrawable().apply {
            cornerRadius = (1 * 1F).toFloat()
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }
}

/**
 * Like setCornerBackgroundPx, except fillColor is used directly as a colour value and is not
 * resolved as a resource.
 */
fun View?.setCornerBackgroundRaw(fillColor: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    this?.apply {
        background = GradientDrawable().apply {
            cornerRadius = (1 * 1F).toFloat()
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            this.shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
        }
    }
}

/**
 * Gives the view both a fill and an outline; one radius resource rounds all corners, and shape is
 * passed through as a GradientDrawable shape constant.
 */
fun View?.setStrokeBackground(
    @ColorRes fillColor: Int,
    @DimenRes radius: Int,
    @ColorRes strokeColor: Int,
    @DimenRes strokeWidth: Int,
    shape: Int
) {
    this?.background = GradientDrawable().apply {
        setColor(ContextUtils.getColorRes(fillColor))
        cornerRadius = ContextUtils.getDimenPixelSize(radius).toFloat()
        this.shape = shape
        setStroke(ContextUtils.getDimenPixelSize(strokeWidth), ContextUtils.getColorRes(strokeColor))
    }
}

/**
 * The form with the view last: [view] gets a background filled with [fillColor], its corners
 * rounded by [radiusPx] pixels, drawn as the GradientDrawable [shape].
 */
fun setStrokeBackground(@ColorRes fillColor: Int, radiusPx: Int, shape: Int, view: View?) {
    // Unlike the receiver form, the radius is a pixel count, not a resource, and no stroke is
    // drawn.
    view?.background = GradientDrawable().apply {
        setColor(ContextUtils.getColorRes(fillColor))
        cornerRadius = radiusPx.toFloat()
        this.shape = shape
    }
}

/**
 * The form with the view last: a 1dp outline in [strokeColor] with corners of [radius], drawn as
 * the GradientDrawable [shape], and no fill.
 */
fun setStrokeRoundBackground(@ColorRes strokeColor: Int, @DimenRes radius: Int, shape: Int, view: View?) {
    // Hands off to the receiver form of setStrokeRoundBackground below, with DimenRes2.dp1 as the
    // stroke width resource.
    view.setStrokeRoundBackground(strokeColor, radius, com.pelbemex.base.DimenRes2.dp1, shape)
}

fun ImageView?.setImageRes(resId: Int) {
    this?.setImageResource(resId)
}

/**
 * Shows one ImageView child per item (a strip of avatars, for example): existing children are
 * reused in order, missing ones are added with the strip's height as their size, children past
 * the last item are hidden, and [bind] fills each shown child with its item.
 */
fun <T> ViewGroup.prepareLayoutSubviews(items: List<T>?, bind: (T?, ImageView) -> Unit) {
    // A null list counts as empty, so every child is hidden.
    val list = items.orEmpty()
    // Missing children are added first. With 2 children and 3 items, one ImageView is added; the
    // strip's height is read when the child is added, so a strip not yet measured (height 0) gives
    // WRAP_CONTENT children.
    while (childCount < list.size) {
        val side = if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
        addView(ImageView(context), ViewGroup.LayoutParams(side, side))
    }
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        // A child that is not an ImageView is hidden even when an item exists for its index, and
        // that item is not bound. With 4 children and 2 items, children 2 and 3 become GONE.
        if (index < list.size && child is ImageView) {
            child.visibility = View.VISIBLE
            bind(list[index], child)
        } else {
            child.visibility = View.GONE
        }
    }
}

/**
 * Outline-only background: no setColor call, so the inside shows what lies behind the view. The
 * shape defaults to a rectangle.
 */
fun View?.setStrokeRoundBackground(
    @ColorRes strokeColor: Int,
    @DimenRes radius: Int,
    @DimenRes strokeWidth: Int,
    shape: Int = GradientDrawable.RECTANGLE
) {
    this?.background = GradientDrawable().apply {
        cornerRadius = ContextUtils.getDimenPixelSize(radius).toFloat()
        this.shape = shape
        setStroke(ContextUtils.getDimenPixelSize(strokeWidth), ContextUtils.getColorRes(strokeColor))
    }
}

fun SVGAImageView?.addSVGACallback(
    onFinished: () -> Unit = {},
    onPause: () -> Unit = {},
    onRepeat: () -> Unit = {},
    onStep: (Int, Double) -> Unit = { _, _ -> },
) {
    // Replaces any callback set before; each handler that is not given runs the empty default.
    this?.callback = object : SVGACallback {
        override fun onFinished() {
            onFinished.invoke()
        }

        override fun onPause() {
            onPause.invoke()
        }

        override fun onRepeat() {
            onRepeat.invoke()
        }

        override fun onStep(frame: Int, percentage: Double) {
            onStep.invoke(frame, percentage)
        }

    }
}

/**
 * Each element of other is added only if this list does not already contain it, checked with
 * equals, so repeats inside other are added once. Each check scans the list, so the cost grows
 * with the product of the two sizes.
 */
infix fun <T> MutableList<T>.addAllIfAbsent(other: List<T>) {
    other.forEach {
        if (!this.contains(it)) {
            this.add(it)
        }
    }
}

/**
 * 根据屏幕宽度百分比计算字体大小
 */
fun Float.scaleFontSize(): Float = SizeUtils.px2sp(this.scaleWidthFloat() * 1.0f) * 1f

/**
 * 配置 MagicIndicator
 */
fun MagicIndicator?.setupMagicIndicator(
    tabList: List<Int>,
    itemCreator: (Context, Int, Int) -> IPagerTitleView,
    tabCreator: (Context) -> IPagerIndicator,
    adjustMode: Boolean
) {
    // A null indicator is ignored. A new CommonNavigator is built on every call, so calling again
    // replaces the earlier tabs and their adapter.
    this?.let {
        val commonNavigator = CommonNavigator(it.context)
        // adjustMode is set before the adapter and navigator are attached.
        commonNavigator.adjustMode = adjustMode
        commonNavigator.adapter = IntegerItemAdapter(
            tabList,
            itemCreator,
            it.context,
            tabCreator
        )
        // Setting the navigator is the last step, after the navigator already has its adapter.
        it.navigator = commonNavigator
    }
}

/**
 * Tabs titled from the string ids in [tabList]; a tap on a title calls [onTabClick] with its
 * position. Titles fade from grey to dark as they are selected, and [tabCreator] gives the
 * indicator drawn under them.
 */
fun MagicIndicator?.setupMagicIndicator(
    tabList: List<Int>,
    onTabClick: (Int) -> Unit,
    tabCreator: (Context) -> IPagerIndicator,
    adjustMode: Boolean
) {
    // The creator lambda gets the context, the tab's index and its string id; the id is resolved
    // with the indicator's own context.
    setupMagicIndicator(tabList, { context: Context, index: Int, textRes: Int ->
        ColorTransitionPagerTitleView(context).apply {
            text = context.getString(textRes)
            normalColor = ContextUtils.getColorRes(com.pelbemex.base.ColorRes2.c_FF666666)
            selectedColor = ContextUtils.getColorRes(com.pelbemex.base.ColorRes2.c_FF333333)
            // The click passes the tab's index in tabList, not its string id.
            setOnClickListener { onTabClick(index) }
        }
    }, tabCreator, adjustMode)
}

fun MagicIndicator?.setupMagicIndicatorIds(
    tabList: IntArray,
    itemCreator: (Context, Int, Int) -> IPagerTitleView,
    tabCreator: (Context) -> IPagerIndicator,
    adjustMode: Boolean
) {
    // Only converts the array to a list; a null indicator is handled by the list form.
    this.setupMagicIndicator(tabList.toList(), itemCreator, tabCreator, adjustMode)
}

fun ImageView?.setImageResourceBoxed(@DrawableRes res: Int?) {
    if (this == null) return
    // The given id passes through UserUtils.genderIconRes first; when that gives 0, the view
    // becomes GONE because hideWhenEmpty is false.
    this.setImageOrHide(UserUtils.genderIconRes(res), hideWhenEmpty = false)
}

fun ImageView?.setImageOrHide(
    @DrawableRes resId: Int,
    hideWhenEmpty: Boolean
) {
    if (this == null) return
    // An id of 0 is treated as no image: hideWhenEmpty true makes the view INVISIBLE, so it keeps
    // its space, and false makes it GONE. The old image stays set in both cases.
    if (resId == 0) {
        if (hideWhenEmpty) {
            this.setInvisible()
            return
        }
        this.setGone()
        return
    }
    // The image is set before the view is made visible, so it does not show with the old image
    // first.
    this.setImageResource(resId)
    this.setVisible()
}

/**
 * 配置 MagicIndicator（自定义 Tab 文本）
 */
fun MagicIndicator?.setupMagicIndicatorTabs(
    tabList: List<String>,
    itemCreator: (Context, Int, String) -> IPagerTitleView,
    tabCreator: (Context) -> IPagerIndicator,
    adjustMode: Boolean
) {
    // Same setup as setupMagicIndicator with Int tabs, except that the titles are given as strings
    // and handed to StringItemAdapter.
    this?.let {
        val commonNavigator = CommonNavigator(it.context)
        commonNavigator.adjustMode = adjustMode
        commonNavigator.adapter = StringItemAdapter(
            tabList,
            itemCreator,
            it.context,
            tabCreator
        )
        it.navigator = commonNavigator
    }
}

/**
 * Turns colour resource ids into colour values in a new array, leaving the receiver unchanged. For
 * a vertical gradient, or when the layout is not RTL, the order is kept; otherwise it is reversed,
 * so [A, B, C] becomes [C, B, A].
 */
fun IntArray.reverseColorsForRtl(orientation: GradientDrawable.Orientation): IntArray {
    if (this.isEmpty()) return intArrayOf()

    val colorList = this.map { ContextUtils.getColorRes(it) }
    val result = IntArray(colorList.size)

    // Vertical orientations are checked first, because mirroring a layout only flips the
    // horizontal axis and a top-to-bottom gradient keeps its order in RTL.
    when {
        (orientation == GradientDrawable.Orientation.TOP_BOTTOM) || (orientation == GradientDrawable.Orientation.BOTTOM_TOP) -> {
            colorList.forEachIndexed { index, i ->
                result[index] = i
            }
        }
        !isRtl() -> {
            colorList.forEachIndexed { index, i ->
                result[index] = i
            }
        }
        else -> {
            colorList.forEachIndexed { index, i ->
                result[result.size - 1 - index] = i
            }
        }
    }

    return result
}

/**
 * 创建ColorStateList
 */
fun createColorStateList(normal: Int, disabled: Int, pressed: Int): ColorStateList {
    // ColorStateList uses the first state set that matches. A disabled view that is also pressed
    // gets the disabled colour, and the empty set last matches every other state, which gives
    // normal.
    return ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        ),
        intArrayOf(disabled, pressed, normal)
    )
}

/**
 * 获取状态栏高度
 */
fun getStatusBarHeight(): Int {
    // The status bar height comes from QMUI; a result of 0 or less, or any exception, falls back
    // to the dp25 dimension resource.
    return try {
        // 尝试使用 QMUI 获取真实高度
        QMUIStatusBarHelper.getStatusbarHeight(getAppInstance()).takeIf { it > 0 }
            ?: ContextUtils.getDimenPixelSize(R.dimen.dp25) // 使用默认高度
    } catch (e: Exception) {
        // 兜底方案
        ContextUtils.getDimenPixelSize(R.dimen.dp25)
    }
}


fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * JvmName gives this a distinct JVM name, because View.setInvisible() also compiles to a static
 * method taking one View.
 */
@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()

fun View.setVisible() {
    visibility = View.VISIBLE
}

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

/** Returns the view itself so a call can go on, e.g. `iv.show().setImageResource(res)`. */
fun <T : View> T.show(): T = apply { setVisible() }

/**
 * Same as setGone(): the view is removed from layout, not just made invisible.
 */
fun View.hide() = setGone()

// dp values to pixels
val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())

/**
 * Same value as the Int.dp property, for callers that prefer a function.
 */
fun dp(value: Int): Int = value.dp

/** Sets all four paddings, each given in dp; a side left out gets 0. */
fun View.setPaddingDp(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setPadding(left.dp, top.dp, right.dp, bottom.dp)

/** A plain colour background, with the horizontal and vertical paddings given as dimen resources. */
fun View.setBackgroundAndPadding(colorRes: Int, horizontalRes: Int, verticalRes: Int) {
    setBackgroundColor(ContextUtils.getColorRes(colorRes))
    val horizontal = ContextUtils.getDimenPixelSize(horizontalRes)
    val vertical = ContextUtils.getDimenPixelSize(verticalRes)
    setPaddingRelative(horizontal, vertical, horizontal, vertical)
}

/**
 * Float form, so fractional sizes such as 0.5f can be converted.
 */
fun dp(value: Float): Int = SizeUtils.dp2px(value)

// dp to pixels without rounding, for float sizes such as text size in px
val Float.dpF: Float
    get() = this * android.content.res.Resources.getSystem().displayMetrics.density

/**
 * JvmName avoids a clash with dpToPx(value: Int), which has the same JVM signature.
 */
@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dp

fun dpToPx(value: Int): Int = value.dp

fun dpToPx(value: Float): Int = SizeUtils.dp2px(value)

/**
 * Another name for the dp property; the value is treated as dp.
 */
fun Int.toPx(): Int = dp

// dimen resources to pixels
val Int.dimenPx: Int
    get() = getDimenPixelSize(this)

@JvmName("dimenPxOf")
fun Int.dimenPx(): Int = getDimenPixelSize(this)

/**
 * All three dimenPx forms call getDimenPixelSize with the id unchanged.
 */
fun dimenPx(id: Int): Int = getDimenPixelSize(id)

/**
 * Each colour is a resource id and each corner a dimension resource. Bit 0x40 in direction
 * switches from top-to-bottom to left-to-right; no other bit is read, and nothing is mirrored for
 * RTL.
 */
fun View?.setGradientBackground(
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int,
    direction: Int,
    colors: IntArray,
) {
    var orientation = GradientDrawable.Orientation.TOP_BOTTOM
    // For example, a direction of 0x41 has bit 0x40 set and gives LEFT_RIGHT, while 0x01 keeps
    // TOP_BOTTOM.
    if (direction and 0x40 != 0) {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }
    val gradientColors = IntArray(colors.size)
    run {
        var i = 0
        val len = colors.size
        while (i < len) {
            gradientColors[i] = ContextUtils.getColorRes(colors[i])
            i++
        }
    }
    this?.apply {
        background = GradientDrawable(
            orientation,
            gradientColors
        ).apply {
            // Corners go clockwise from top-left, so the parameter given third (backLeftBottom)
            // comes last in the array.
            cornerRadii = floatArrayOf(
                ContextUtils.getDimenPixelSize(backLeftTop).toFloat(), ContextUtils.getDimenPixelSize(backLeftTop).toFloat(),
                ContextUtils.getDimenPixelSize(backRightTop).toFloat(), ContextUtils.getDimenPixelSize(backRightTop).toFloat(),
                ContextUtils.getDimenPixelSize(backRightBottom).toFloat(), ContextUtils.getDimenPixelSize(backRightBottom).toFloat(),
                ContextUtils.getDimenPixelSize(backLeftBottom).toFloat(), ContextUtils.getDimenPixelSize(backLeftBottom).toFloat()
            )
            shape = (GradientDrawable.RECTANGLE)
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * The same corner gradient with the colour resources first and the direction given as an
 * orientation; the corners are dimension resources.
 */
fun View?.setGradientBackground(
    colors: IntArray,
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int,
    orientation: GradientDrawable.Orientation,
) {
    // Same drawable as the flag-based form; the orientation is taken as given and colours are not
    // reversed for RTL.
    val gradientColors = IntArray(colors.size) { ContextUtils.getColorRes(colors[it]) }
    this?.apply {
        background = GradientDrawable(orientation, gradientColors).apply {
            cornerRadii = floatArrayOf(
                ContextUtils.getDimenPixelSize(backLeftTop).toFloat(), ContextUtils.getDimenPixelSize(backLeftTop).toFloat(),
                ContextUtils.getDimenPixelSize(backRightTop).toFloat(), ContextUtils.getDimenPixelSize(backRightTop).toFloat(),
                ContextUtils.getDimenPixelSize(backRightBottom).toFloat(), ContextUtils.getDimenPixelSize(backRightBottom).toFloat(),
                ContextUtils.getDimenPixelSize(backLeftBottom).toFloat(), ContextUtils.getDimenPixelSize(backLeftBottom).toFloat()
            )
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * 设置 View 的单一半径渐变背景
 *
 * @param colors 渐变颜色资源数组
 * @param radius 圆角资源 ID
 * @param shape 形状 GradientDrawable.RECTANGLE / OVAL 等
 * @param orientation 渐变方向
 */
fun View?.setGradientRadiusBackground(
    colors: IntArray,
    @DimenRes radius: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Every colour is resolved from a resource and the single radius rounds all corners; nothing
    // is mirrored for RTL.
    val gradientColors = IntArray(colors.size) { ContextUtils.getColorRes(colors[it]) }
    this?.apply {
        background = GradientDrawable(orientation, gradientColors).apply {
            cornerRadius = ContextUtils.getDimenPixelSize(radius).toFloat()
            this.shape = shape
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * 构建 cornerRadii，自动适配 RTL
 */
fun buildCornerRadii(
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int
): FloatArray {
    // In RTL, the left and right corners swap places. In LTR the array is TL, TR, BR, BL; in RTL
    // the top-left slot gets the top-right radius, and bottom-left and bottom-right swap in the
    // same way.
    val left = if (isRtl()) ContextUtils.getDimenPixelSize(backRightTop).toFloat() else ContextUtils.getDimenPixelSize(backLeftTop).toFloat()
    val top = if (isRtl()) ContextUtils.getDimenPixelSize(backLeftTop).toFloat() else ContextUtils.getDimenPixelSize(backRightTop).toFloat()
    val right = if (isRtl()) ContextUtils.getDimenPixelSize(backRightBottom).toFloat() else ContextUtils.getDimenPixelSize(backLeftBottom).toFloat()
    val bottom = if (isRtl()) ContextUtils.getDimenPixelSize(backLeftBottom).toFloat() else ContextUtils.getDimenPixelSize(backRightBottom).toFloat()

    // The locals are named left, top, right and bottom but hold corners; the order here keeps the
    // array clockwise from top-left.
    return floatArrayOf(
        left, left,
        top, top,
        bottom, bottom,
        right, right
    )
}

/**
 * In RTL the colour order is reversed and the corners are mirrored through buildCornerRadii.
 * Colours are reversed for every orientation here, vertical ones too, unlike reverseColorsForRtl.
 */
fun View?.setGradientCornerBackground(
    gradientColors: IntArray,
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int,
    shape: Int,
    orientation: GradientDrawable.Orientation
) {
    val colorInts = IntArray(gradientColors.size)
    // Reversing while resolving: in RTL, resources [A, B, C] become colours for C, B, A in
    // colorInts.
    if (isRtl()) {
        var j = 0
        for (i in gradientColors.size - 1 downTo 0) {
            colorInts[j++] = ContextUtils.getColorRes(gradientColors[i])
        }
    } else {
        for (i in gradientColors.indices) {
            colorInts[i] = ContextUtils.getColorRes(gradientColors[i])
        }
    }

    this?.apply {
        background = GradientDrawable(orientation, colorInts).apply {
            cornerRadii = buildCornerRadii(backLeftTop, backRightTop, backLeftBottom, backRightBottom)
            this.shape = shape
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * Rectangle with a left-to-right gradient, through the same RTL handling as
 * setGradientCornerBackground.
 */
fun View?.setGradientBackgroundDefault(
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int,
    colors: IntArray
) {
    setGradientCornerBackground(
        colors,
        backLeftTop,
        backRightTop,
        backLeftBottom,
        backRightBottom,
        GradientDrawable.RECTANGLE,
        GradientDrawable.Orientation.LEFT_RIGHT
    )
}

/**
 * 给 View 设置渐变背景，支持默认形状和渐变方向
 *
 * @param colors 颜色资源数组
 * @param radiusRes 圆角资源ID
 * @param orientation 渐变方向，默认 LEFT_RIGHT
 * @param shape 形状，默认 RECTANGLE
 */
fun View?.setGradientBackgroundWithDefaults(
    colors: IntArray,
    @DimenRes radiusRes: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    shape: Int = GradientDrawable.RECTANGLE
) {
    // All four corners use the same radius resource, so the RTL mirroring of corners changes
    // nothing here, but the colours are still reversed in RTL.
    setGradientCornerBackground(
        gradientColors = colors,
        backLeftTop = radiusRes,
        backRightTop = radiusRes,
        backLeftBottom = radiusRes,
        backRightBottom = radiusRes,
        shape = shape,
        orientation = orientation
    )
}

/**
 * The radius is in pixels and the colours are resource ids. Only bit 0x08 of flags is read: set
 * gives LEFT_RIGHT, clear leaves the TL_BR diagonal.
 */
fun View?.setGradientBackgroundRadius(
    colors: IntArray,
    radius: Float,
    flags: Int
) {
    // 默认值逻辑
    var orientation = GradientDrawable.Orientation.TL_BR
    if (flags and 0x08 != 0) {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }

    // 处理 RTL
    val gradientColors = IntArray(colors.size)
    // In RTL the colours are reversed for every orientation, the diagonal TL_BR included.
    if (isRtl()) {
        var j = 0
        for (i in colors.size - 1 downTo 0) {
            gradientColors[j++] = ContextUtils.getColorRes(colors[i])
        }
    } else {
        for (i in colors.indices) {
            gradientColors[i] = ContextUtils.getColorRes(colors[i])
        }
    }

    // 设置背景
    this?.apply {
        background = GradientDrawable(orientation, gradientColors).apply {
            cornerRadius = radius
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * Always a left-to-right gradient with the colours given as strings. Color.parseColor throws
 * IllegalArgumentException on a string it cannot parse, and the background is not changed then.
 */
fun View?.setHexGradientBackground(
    colors: Array<String>,
    radius: Float
) {
    val orient = GradientDrawable.Orientation.LEFT_RIGHT

    val gradientColors = IntArray(colors.size)
    if (isRtl()) {
        var j = 0
        for (i in colors.size - 1 downTo 0) {
            gradientColors[j++] = Color.parseColor(colors[i])
        }
    } else {
        for (i in colors.indices) {
            gradientColors[i] = Color.parseColor(colors[i])
        }
    }

    this?.apply {
        background = GradientDrawable(orient, gradientColors).apply {
            cornerRadius = radius
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}

/**
 * Gradient fill with a stroke; the radius, stroke width and stroke colour are resources. Only bit
 * 0x20 of flags is read, and it selects LEFT_RIGHT in place of TL_BR.
 */
fun View?.setGradientStrokeBackground(
    @DimenRes radius: Int,
    @ColorRes strokeColor: Int,
    @DimenRes strokeWidth: Int,
    flags: Int,
    colors: IntArray,
) {
    // 默认方向逻辑
    var orientation = GradientDrawable.Orientation.TL_BR
    if (flags and (1 shl 5) != 0) { // 对应 0x20
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }

    // 处理 RTL 颜色反转
    val gradientColors = IntArray(colors.size)
    if (isRtl()) {
        var j = 0
        for (i in colors.size - 1 downTo 0) {
            gradientColors[j++] = ContextUtils.getColorRes(colors[i])
        }
    } else {
        for (i in colors.indices) {
            gradientColors[i] = ContextUtils.getColorRes(colors[i])
        }
    }

    // 设置背景
    this?.apply {
        background = GradientDrawable(orientation, gradientColors).apply {
            cornerRadius = ContextUtils.getDimenPixelSize(radius).toFloat()
            shape = GradientDrawable.RECTANGLE
            setStroke(ContextUtils.getDimenPixelSize(strokeWidth), ContextUtils.getColorRes(strokeColor))
        }
    }
}

/**
 * The colours here are colour values used as they are, not resources; they are still reversed in
 * RTL. The radius is a dimension resource.
 */
fun View?.setGradientPlainBackground(
    colors: IntArray,
    @DimenRes radius: Int
) {
    val orientation = GradientDrawable.Orientation.LEFT_RIGHT

    val gradientColors = IntArray(colors.size)
    if (isRtl()) {
        var j = 0
        for (i in colors.size - 1 downTo 0) {
            gradientColors[j++] = colors[i]
        }
    } else {
        for (i in colors.indices) {
            gradientColors[i] = colors[i]
        }
    }

    this?.apply {
        background = GradientDrawable(orientation, gradientColors).apply {
            cornerRadius = ContextUtils.getDimenPixelSize(radius).toFloat()
            shape = GradientDrawable.RECTANGLE
        }
    }
}

/**
 * The stroke colour is a resource id, with -1 meaning none, and the corner radii are raw pixel
 * values, not resources. Bits in flags reset values: 0x02 no stroke colour, 0x04 stroke width 0,
 * 0x08 to 0x40 one corner each set to 0, and 0x0100 gives LEFT_RIGHT in place of TL_BR.
 */
fun createGradientDrawable(
    colors: IntArray,
    strokeColor: Int,
    strokeInWidth: Int,
    backLeftTop: Int,
    backRightTop: Int,
    backLeftBottom: Int,
    backRightBottom: Int,
    flags: Int
): GradientDrawable? {
    var finalStrokeColor = strokeColor
    var finalStrokeInWidth = strokeInWidth
    var finalTopLeft = backLeftTop
    var finalTopRight = backRightTop
    var finalBottomLeft = backLeftBottom
    var finalBottomRight = backRightBottom
    var orientation = GradientDrawable.Orientation.TL_BR

    //边框颜色默认值
    if (flags and 0x02 != 0) {
        // With -1 and no colours, the check below returns null; -1 also stops the stroke from
        // being drawn.
        finalStrokeColor = -1
    }
    // 边框宽度默认值
    if (flags and 0x04 != 0) {
        finalStrokeInWidth = 0
    }
    // 左上角圆角
    if (flags and 0x08 != 0) {
        finalTopLeft = 0
    }
    // 右上角圆角
    if (flags and 0x10 != 0) {
        finalTopRight = 0
    }
    // 左下角圆角
    if (flags and 0x20 != 0) {
        finalBottomLeft = 0
    }
    // 右下角圆角
    if (flags and 0x40 != 0) {
        finalBottomRight = 0
    }
    // 渐变方向
    if (flags and 0x0100 != 0) {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }

    // 既无渐变颜色也无边框颜色时不创建
    if (colors.isEmpty() && finalStrokeColor == -1) {
        // Returns null only when there are no colours and no stroke colour; a stroke colour with
        // an empty colour array still builds a drawable.
        return null
    }

    return try {
        // The colours are resolved from resources and reversed in RTL only for horizontal or
        // diagonal orientations, through reverseColorsForRtl.
        GradientDrawable(orientation, colors.reverseColorsForRtl(orientation)).apply {
            if (isRtl()) {
                // Each radius is raised by 1 pixel, so a corner reset to 0 still gets a 1-pixel
                // radius. In RTL the top corners swap and the bottom corners swap.
                cornerRadii = floatArrayOf(
                    finalTopRight + 1f,
                    finalTopRight + 1f,
                    finalTopLeft + 1f,
                    finalTopLeft + 1f,
                    finalBottomLeft + 1f,
                    finalBottomLeft + 1f,
                    finalBottomRight + 1f,
                    finalBottomRight + 1f
                )
            } else {
                // LTR order, clockwise from top-left, each radius plus 1: corners of 4, 4, 0, 0
                // become 5, 5, 1, 1.
                cornerRadii = floatArrayOf(finalTopLeft + 1f, finalTopLeft + 1f, finalTopRight + 1f, finalTopRight + 1f, finalBottomRight + 1f, finalBottomRight + 1f, finalBottomLeft + 1f, finalBottomLeft + 1f)
            }
            // A stroke needs both a colour and a positive width; one without the other draws no
            // outline.
            if (finalStrokeColor != -1 && finalStrokeInWidth > 0) {
                val strokeColor = ContextUtils.getColorRes(finalStrokeColor)
                setStroke(finalStrokeInWidth, strokeColor)
            }
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    } catch (e: Exception) {
        // Any exception while building, for example from a bad colour resource, is printed and
        // turned into a null return.
        e.printStackTrace()
        null
    }
}

/**
 * Receiver form with the defaults: no stroke, square corners, colours running left to right.
 */
fun IntArray.createGradientDrawable(
    strokeColor: Int = -1,
    strokeInWidth: Int = 0,
    backLeftTop: Int = 0,
    backRightTop: Int = 0,
    backLeftBottom: Int = 0,
    backRightBottom: Int = 0,
): GradientDrawable? = createGradientDrawable(
    this, strokeColor, strokeInWidth, backLeftTop, backRightTop, backLeftBottom, backRightBottom, 0x0100
)

/**
 * A back button on the left that closes the context's page, and the title; a title id of -1 sets
 * no title.
 */
fun QMUITopBarLayout.initCloseButton(context: Context?, titleRes: Int) {
    // The back button comes from addLeftBackImageButton with a safe call, and a tap runs
    // context.finishActivity().
    addLeftBackImageButton()?.onClick { context.finishActivity() }
    if (titleRes != -1) {
        setTitle(ContextUtils.getStringRes(titleRes))
    }
}

/**
 * A back button with the given icon on the left that closes the context's page, and the title
 * drawn in the given colour resource.
 */
fun QMUITopBarLayout.addBackTopBarWithPopActivity(
    context: Context?,
    @StringRes titleRes: Int,
    @DrawableRes backIconRes: Int,
    @ColorRes titleColorRes: Int
) {
    // Unlike initCloseButton, the button's icon and id are given explicitly, and the title's text
    // colour is set from the resource.
    addLeftImageButton(backIconRes, R.id.topbar_left_button).onClick { context.finishActivity() }
    setTitle(ContextUtils.getStringRes(titleRes)).setTextColor(ContextUtils.getColorRes(titleColorRes))
}

/**
 * Hands off to setupRecyclerDivider with the last divider hidden and the two visibility flags off.
 */
fun RecyclerView.addSimpleDivider(
    @ColorRes colorRes: Int,
    @DimenRes heightRes: Int,
    @DimenRes paddingRes: Int
) {
    setupRecyclerDivider(
        colorRes = colorRes,
        height = ContextUtils.getDimenPixelSize(heightRes),
        padding = ContextUtils.getDimenPixelSize(paddingRes),
        disableVisibilityCheck = false,
        disableDividerAfterLastFrame = true,
        disableVisibilityListener = false
    )
}

/**
 * Gaps between the items of a linear list: [horizontal] after each item of a horizontal list,
 * [vertical] after each item of a vertical one, on the end side in RTL layouts too. With
 * [skipLast] the last item gets no gap.
 */
fun RecyclerView.addSpaceDecoration(
    @DimenRes horizontal: Int,
    @DimenRes vertical: Int,
    skipLast: Boolean = false,
) {
    // The gap sizes are resolved once, when the decoration is added, not on each layout.
    val h = ContextUtils.getDimenPixelSize(horizontal)
    val v = ContextUtils.getDimenPixelSize(vertical)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A negative position means the view has no adapter position, for example while it is
            // being removed, so it gets no offset.
            if (position < 0) return
            // The last item is found from state.itemCount, so it follows the current item count.
            if (skipLast && position == state.itemCount - 1) return
            // A GridLayoutManager counts as a LinearLayoutManager here. Any other manager gives
            // null, which falls to the vertical branch, so each item gets a bottom gap.
            val manager = parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            if (manager?.orientation == RecyclerView.HORIZONTAL) {
                // For a horizontal list with h = 10, an LTR item gets right = 10 and an RTL item
                // gets left = 10, so the gap is always on the end side.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = h else outRect.right = h
            } else {
                outRect.bottom = v
            }
        }
    })
}

/**
 * Even gaps between the cells of a grid list: [horizontalSpacing] between columns and
 * [verticalSpacing] between rows; with [includeEdge] the outer edges get the same gaps. A list
 * without a GridLayoutManager counts as one column. Columns are mirrored in RTL layouts.
 */
fun RecyclerView.addDividerWithDefaults(
    @DimenRes horizontalSpacing: Int,
    @DimenRes verticalSpacing: Int,
    includeEdge: Boolean,
) {
    val h = ContextUtils.getDimenPixelSize(horizontalSpacing)
    val v = ContextUtils.getDimenPixelSize(verticalSpacing)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position < 0) return
            // The column is position % spanCount, which holds when each item takes a single span.
            val spanCount = (parent.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            val start: Int
            val end: Int
            if (includeEdge) {
                // With spanCount 3 and h 30, the columns get start/end 30/10, 20/20 and 10/30, so
                // the gap between neighbours is always 30 and the outer edges get 30 too.
                start = h - column * h / spanCount
                end = (column + 1) * h / spanCount
                if (position < spanCount) outRect.top = v
                outRect.bottom = v
            } else {
                // Without edges, the same example gives 0/20, 10/10 and 20/0: the inner gaps are
                // still 30 and the outer edges get none. Only rows after the first get a top gap.
                start = column * h / spanCount
                end = h - (column + 1) * h / spanCount
                if (position >= spanCount) outRect.top = v
            }
            // In RTL, start and end are swapped onto right and left so that the first column sits
            // on the right edge.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = end
                outRect.right = start
            } else {
                outRect.left = start
                outRect.right = end
            }
        }
    })
}

/**
 * Bits in enableDefaultHandling replace arguments: 0x01 a transparent colour, 0x02 a dp9 height,
 * 0x04 a dp9 padding, and 0x10 hides the last divider. The listener bit works the other way round:
 * with 0x20 clear, disableVisibilityListener is true.
 */
fun RecyclerView.addDividerWithDefaults(
    @ColorRes colorRes: Int,
    @DimenRes heightRes: Int,
    @DimenRes paddingRes: Int,
    disableVisibilityCheck: Boolean,
    enableDefaultHandling: Int
) {
    // 颜色默认值
    val finalColorRes = if (enableDefaultHandling and 0x01 != 0) {
        R.color.c_transparent
    } else {
        colorRes
    }

    // 高度默认值
    val finalHeightRes = if (enableDefaultHandling and 0x02 != 0) {
        R.dimen.dp9
    } else {
        heightRes
    }

    // 间距默认值
    val finalPaddingRes = if (enableDefaultHandling and 0x04 != 0) {
        R.dimen.dp9
    } else {
        paddingRes
    }

    // 最后一个隐藏默认逻辑
    val lastDividerHidden = enableDefaultHandling and 0x10 != 0

    // 可见性监听默认逻辑
    val visibilityListenerDisabled = enableDefaultHandling and 0x20 == 0

    // For example, flags 0x13 give a transparent colour, a dp9 height, the given padding, no
    // divider after the last item, and, since 0x20 is clear, disableVisibilityListener true.
    setupRecyclerDivider(
        colorRes = finalColorRes,
        height = ContextUtils.getDimenPixelSize(finalHeightRes),
        padding = ContextUtils.getDimenPixelSize(finalPaddingRes),
        disableVisibilityCheck = disableVisibilityCheck,
        disableDividerAfterLastFrame = lastDividerHidden,
        disableVisibilityListener = visibilityListenerDisabled
    )
}

/**
 * 可直接复用的 Recycler 分割线配置方法
 *
 * @param colorRes 颜色资源
 * @param height   分割线高度
 * @param padding  间距
 * 以下三个均为 Boolean：
 * @param disableVisibilityCheck  不检查可见性
 * @param disableDividerAfterLastFrame 最后一项不绘制
 * @param disableVisibilityListener    关闭可见性监听
 */
fun RecyclerView.setupRecyclerDivider(
    @ColorRes colorRes: Int = R.color.c_transparent,
    height: Int = ContextUtils.getDimenPixelSize(R.dimen.dp9),
    padding: Int = 0,
    disableVisibilityCheck: Boolean = false,
    disableDividerAfterLastFrame: Boolean = true,
    disableVisibilityListener: Boolean = false,
) {
    // The call does nothing when no application instance is available.
    val context: BaseApplication = getAppInstance() ?: return

    val color = ContextUtils.getColorRes(colorRes)
    val divider = ColorDrawable(color)

    val builder = com.fondesa.recyclerviewdivider.DividerBuilder(context)
    // The resolved colour is wrapped in one ColorDrawable that every divider shares, and the
    // height and padding go in as pixels.
    builder.b = ConstantDrawableProvider(divider)
    builder.c = DividerSizeProvider(height, padding)
    // g is always set to true. The three flags can only set d, e and f to true, never to false, so
    // a false flag leaves the builder's own value.
    builder.g = true
    if (disableVisibilityCheck) {
        builder.d = true
    }
    if (disableDividerAfterLastFrame) {
        builder.e = true
    }
    if (disableVisibilityListener) {
        builder.f = true
    }
    // a() is called on the builder, and b is then called with this list on its result.
    builder.a().b(this)
}
