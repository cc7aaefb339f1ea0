@file:JvmName("ViewUtilsKt")

package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import app.click2.ThrottledClickListener

private const val ZERO = 0

/**
 * 视图可见性
 *
 * @receiver View
 * @param boolean 如果true，设置可见性为 [View.VISIBLE]
 */
fun View.setVisible(boolean: Boolean) {
    visibility = if (true == boolean) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, boolean: Boolean) = view.setVisible(boolean)

/**
 * 视图可见性
 *
 * @receiver View
 * @param boolean 如果true，设置可见性为 [View.VISIBLE]
 */
@Suppress("unused")
fun View.setInvisible(boolean: Boolean) {
    visibility = if (true == boolean) View.VISIBLE else View.INVISIBLE
}

/** 设置选中状态 */
fun View.setSelected(boolean: Boolean) {
    isSelected = boolean == true
}

/**
 * 设置可见性（延迟到视图 post 后执行）
 *
 * @param boolean 是否可见
 * @param scale 缩放比例
 */
@Suppress("unused")
fun View.setVisibleDelayed(
    boolean: Boolean,
    scale: Float,
) {
    // 检查 Activity 是否存在或已销毁
    if (isActivityFinished()) return

    // 停止 Glide 加载
    Glide.with(this).clear(this)
    // 移除可能的蒙版
    foreground = null

    // 延迟执行可见度逻辑
    post(BlurBackgroundRunnable(this, boolean, scale))
}

/**
 * 设置去抖（Debounce）点击监听器
 *
 * Sets a debounced click listener, with a 500ms interval by default.
 *
 * @param clickListener 点击回调
 */
fun View.setThrottledClickListener(interval: Long = 500L, clickListener: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(interval, clickListener, 2))
}

/**
 * 设置圆角（基于 Outline）
 *
 * Sets rounded corners using Outline and OutlineProvider.
 */
fun View.setRoundedOutline() {
    clipToOutline = true
    outlineProvider = StartShiftOutlineProvider(SizeUtils.dp2px(300f))
}

/**
 * 保存并保持底部 Margin，防止被 WindowInsets 覆盖
 */
fun ViewGroup.preserveBottomMargin() {
    // 尝试获取之前保存的原始值，如果没有，则从 LayoutParams 获取当前值作为基准
    val originalBottom = getTag(R.id.tag_bottomMargin) as? Int
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
        ?: 0
    // 保存基准值，防止多次调用时基准值被覆盖
    setTag(R.id.tag_bottomMargin, originalBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        // 3. 获取系统栏 Insets (状态栏、导航栏)
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // 这里的逻辑：原始边距 + 系统栏高度
            this.bottomMargin = originalBottom + systemBars.bottom
        }
        // 4. 返回 CONSUMED
        WindowInsetsCompat.CONSUMED
    }
}

fun View.setSizeFloat(w: Float?, h: Float?){
    setSize(w?.toInt(), h?.toInt())
}

/**
 * 设置视图大小。
 *
 * Set view size (width/height) in pixels.
 *
 * @param w 视图宽度 (px)，null 表示不更改。
 * @param h 视图高度 (px)，null 表示不更改。
 */
fun View.setSize(w: Int?, h: Int?) {
    val lp = layoutParams
    var modified = false
    // Update width if provided
    w?.let {
        if (lp.width != it) {
            lp.width = it
            modified = true
        }
    }
    // Update height if provided
    h?.let {
        if (lp.height != it) {
            lp.height = it
            modified = true
        }
    }
    if (modified) {
        layoutParams = lp
    }
}

/**
 * 保存并保持下方 Margin，防止被 WindowInsets 覆盖
 */
fun View.preserveMarginOnInsets() {
    // 1. 获取原始下方 Margin
    val originalBottom = getTag(R.id.tag_bottomShiftMargin) as? Int
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
        ?: 0

    setTag(R.id.tag_bottomShiftMargin, originalBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        // 获取系统栏 Insets (主要是导航栏高度)
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 应用 Margin
        (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            // Margin = 原始 Margin + 导航栏高度
            lp.bottomMargin = originalBottom + systemBars.bottom
        }
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Consumes window insets.
 */
fun View.consumeWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> WindowInsetsCompat.CONSUMED }
}

/**
 * 设置圆角轮廓
 *
 * @receiver View
 * @param radius 圆角半径，单位为dp
 */
@Suppress("unused")
fun View.setRoundedOutlineRadius(radius: Int) {
    clipToOutline = true
    outlineProvider = CircleOutlineProvider(SizeUtils.dp2px(radius.toFloat()))
}

// Radius first, as the bindings pass it.
fun setRoundedOutlineRadius(radius: Int, view: View) = view.setRoundedOutlineRadius(radius)

// 根据开关为视图顶部 Margin 叠加系统栏高度，关闭时移除监听器
fun View.toggleTopInsetMargin(
    enable: Boolean,
) {
    // 1. 处理 Insets 监听器
    if (enable) {
        // 保存原始 Margin
        val originalTop = getTag(R.id.tag_topMargin) as? Int
            ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0
        setTag(R.id.tag_topMargin, originalTop)
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 应用状态栏高度
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = originalTop + systemBars.top
            WindowInsetsCompat.CONSUMED
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}

/**
 * 设置扩展轮廓裁剪
 *
 * @receiver View
 * @param radius 圆角半径，单位为dp
 */
fun View.setRoundedOutlineClip(radius: Int) {
    clipToOutline = true
    outlineProvider = ExtendOutlineProvider(SizeUtils.dp2px(radius.toFloat()))
}
