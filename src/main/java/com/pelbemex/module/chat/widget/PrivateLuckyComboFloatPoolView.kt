/*
 * Floating overlay for the private-chat lucky combo: it plays three SVGA animations for the combo
 * button, shows a balance, and flies gift icons from the hit animation toward a target view.
 * showComboButton and ensureComboButtonVisible pin the group visible through keepComboVisible, and
 * hideComboButton clears that flag. When the button-down animation finishes, the group is hidden
 * only if the flag is false. playGiftAnim posts the work to the message queue; createGiftAnim then
 * converts screen positions into this layout's coordinates and borrows an ImageView from a
 * stack-plus-set pool. It runs a two-phase animator and returns the view to the pool on end or
 * cancel.
 */
package com.pelbemex.module.chat.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.SvgaCacheManager
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import java.util.Stack
import com.blankj.utilcode.util.SizeUtils

/**
 * 会话页 Lucky Combo 动画面板
 *
 * 作用：
 * 1. 展示 Combo 按钮、键帽、命中与开火动画。
 * 2. 承载幸运礼物飞行动画到目标视图的轨迹展示。
 * 3. 对礼物 ImageView 做对象池复用，避免高频动画下反复创建视图。
 */
class PrivateLuckyComboFloatPoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val FIRE_SVGA = "luckyGift/cannon_fire.svga"
        private const val HIT_SVGA = "luckyGift/cannon_hit_1.svga"
        private const val BUTTON_DOWN_SVGA = "luckyGift/cannon_button_down.svga"
        /**
         * Phase durations in ms; because giftAnim plays the phases one after the other, a full
         * flight lasts 1500 ms.
         */
        private const val FIRST_ANIM_TIME = 500L
        private const val SECOND_ANIM_TIME = 1000L
    }

    /**
     * Icon edge in px; half of it is subtracted from every waypoint so that the icon's center, not
     * its top-left corner, lands on the point.
     */
    private val giftSize = SizeUtils.dp2px(42F)

    // 下面这几个对象池的作用是复用礼物 ImageView，减少短时间连续动画时频繁创建带来的卡顿。
    private val viewPool: Stack<ImageView> = Stack()
    /**
     * Mirrors what viewPool holds, so recycleGiftView can reject a view that is already pooled
     * without scanning the stack.
     */
    private val viewPoolSet: MutableSet<ImageView> = mutableSetOf()

    // 下面这几个坐标数组作为缓存复用，避免每次动画都重复创建临时坐标数组
    // 作用：保存本布局的屏幕坐标，用于把其它坐标换算到此布局内部坐标系。
    private val containerLocation = IntArray(2)
    // 作用：保存目标视图（礼物接收位点）的屏幕坐标，供飞行终点对齐使用。
    private val targetLocation = IntArray(2)
    // 作用：保存起始动效控件（如 hitSvga）的屏幕坐标，供飞行起点对齐使用。
    private val startLocation = IntArray(2)

    private val svgaLoader = SvgaCacheManager(context, false)
    private val containerGroup: Group
    private val balanceIconIv: ImageView
    private val balanceTv: TextView
    private val fireSvga: SVGAImageView
    private val hitSvga: SVGAImageView
    private val downSvga: SVGAImageView

    // 提供飞行终点的目标视图
    private var targetViewProvider: (() -> View?)? = null
    // 是否保持 Combo 面板常驻显示
    private var keepComboVisible = false
    // 键帽点击回调
    internal var onComboClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(ChatLayoutIds.view_private_lucky_combo_float_pool, this, true)

        containerGroup = requireViewById<Group>(ChatResourceIds.private_lucky_combo_group)

        val balanceLl = findViewById<View>(ChatResourceIds.private_lucky_balance_ll)
        setShapeBackground(ChatColor.c_33000000, ChatDimens.dp12, 0, balanceLl)
        balanceIconIv = requireViewById<ImageView>(ChatResourceIds.private_lucky_balance_icon_iv)
        balanceTv = requireViewById<TextView>(ChatResourceIds.private_lucky_balance_tv)
        fireSvga = requireViewById<SVGAImageView>(ChatResourceIds.private_lucky_combo_fire_svga)
        hitSvga = requireViewById<SVGAImageView>(ChatResourceIds.private_lucky_combo_hit_svga)
        downSvga = requireViewById<SVGAImageView>(ChatResourceIds.private_lucky_combo_down_svga)
        fireSvga.rotation = -15f
        hitSvga.rotation = -15f
        downSvga.rotation = -15f

        // Taps are forwarded to onComboClick, which is set through setOnComboClickListener or the
        // internal property; when it is null the tap is ignored.
        downSvga.setOnClickListener {
            onComboClick?.invoke()
        }
        downSvga.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}

            // The group is hidden here only when nothing has pinned it; after hideComboButton it
            // is already gone anyway.
            override fun onFinished() {
                if (!keepComboVisible) {
                    containerGroup.setGone()
                }
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }
        // Requests all three assets at construction, ignoring the results, so they are asked for
        // before showComboButton first plays them.
        preloadSvga()
    }


    /**
     * The provider is called on every flight, so it may return a different view each time; when it
     * returns null, the flight is skipped.
     */
    fun bindTargetViewProvider(provider: () -> View?) {
        targetViewProvider = provider
    }

    /**
     * Does nothing until the view is attached; unlike showComboButton, it only pins and shows the
     * group without replaying any animation.
     */
    fun ensureComboButtonVisible() {
        if (!isAttachedToWindow) return
        keepComboVisible = true
        containerGroup.setVisible()
    }

    /**
     * Clearing the pin also makes later onFinished callbacks keep the group hidden.
     */
    fun hideComboButton() {
        keepComboVisible = false
        containerGroup.setGone()
    }

    /**
     * After this runs, the loader's parser is null and its entity cache is empty, and the pool is
     * emptied. Views still in flight are pushed back into the pool when their animators end.
     */
    fun onDestroy() {
        downSvga.releaseSvga(true)
        fireSvga.releaseSvga(true)
        hitSvga.releaseSvga(true)
        svgaLoader.parser = null
        svgaLoader.entityCache.clear()
        viewPool.clear()
        viewPoolSet.clear()
    }

    /**
     * A null gift is ignored. Otherwise the flight is posted to this view's message queue instead
     * of being run immediately.
     */
    fun playGiftAnim(gift: IMGift?) {
        val currentGift = gift ?: return
        post {
            createGiftAnim(currentGift)
        }
    }

    /**
     * 播放一条礼物飞行动画。
     */
    private fun createGiftAnim(gift: IMGift) {
        // A missing target, or a zero width or height on either view, aborts silently because
        // every position below is derived from these sizes.
        val targetView = targetViewProvider?.invoke() ?: return
        if (width == 0 || height == 0 || targetView.width == 0 || targetView.height == 0) return
        // 飞行链路：
        // 1. 从命中点（hitSvga）弹出。
        // 2. 飞到本地屏幕中心附近。
        // 3. 再飞向目标视图中心并逐步缩小消散。
        // getLocationOnScreen 获取view左上角在整个屏幕中的位置
        getLocationOnScreen(containerLocation)
        // 获取目标view在屏幕中的左上角坐标
        targetView.getLocationOnScreen(targetLocation)
        // All three positions are read fresh on each flight. Subtracting containerLocation
        // converts them to local coordinates: for example, hit at screen x 300 inside a container
        // at x 20 gives local x 280.
        hitSvga.getLocationOnScreen(startLocation)

        // 动画的起点
        val startX = startLocation[0] - containerLocation[0] + hitSvga.width / 2f + 50
        // 判断当前是否处于从右到左（RTL）的布局方向，如果是则y坐标用该点在本布局内的y坐标
        // 否则将起点上移 hitSvga 高度的 1/8
        val startY = if (isRtlLayout()) {
            (startLocation[1] - containerLocation[1]).toFloat()
        } else {
            // For example, local y 600 with a hit height of 160 gives 600 - 20 = 580.
            startLocation[1] - containerLocation[1] - hitSvga.height / 8f
        }
        // 获取屏幕宽高信息
        val metric = resources.displayMetrics
        // 本地屏幕中心点，用于做第一阶段缓冲飞行。
        val centerX = metric.widthPixels / 2f - containerLocation[0] - giftSize / 2f
        // Screen center in local coordinates, shifted back by half the icon: a 1080x2340 screen, a
        // container at (0,100) and a 126 px icon give (540-63, 1170-100-63) = (477, 1007).
        val centerY = metric.heightPixels / 2f - containerLocation[1] - giftSize / 2f
        // 目标中心点（锁定接收者/按钮位置）。
        val endX = targetLocation[0] - containerLocation[0] + targetView.width / 2f - giftSize / 2f
        // Centers the icon on the target: for a target at local left 200 with width 100, endX is
        // 200 + 50 - 63 = 187.
        val endY = targetLocation[1] - containerLocation[1] + targetView.height / 2f - giftSize / 2f
        // 从对象池拿一个可复用 ImageView，并绑定当前礼物图片。
        val targetGiftView = obtainGiftView(gift)
        // A pooled view was removed from this layout when it was recycled, and a fresh view has no
        // parent, so addView does not hit a view that already has a parent.
        addView(targetGiftView)
        targetGiftView.x = startX
        targetGiftView.y = startY
        // The starting state equals animator1's start values, so the first frame does not jump.
        targetGiftView.alpha = 0f
        targetGiftView.scaleX = 0.8f
        targetGiftView.scaleY = 0.8f
        // 第一阶段：从命中点 -> 屏幕中心，完成“弹射出膛”。
        // 起点移动，弹出
        val animator1 = AnimatorSet()
        animator1.playTogether(
            ObjectAnimator.ofFloat(targetGiftView, View.X, startX, centerX),
            ObjectAnimator.ofFloat(targetGiftView, View.Y, startY, centerY),
            ObjectAnimator.ofFloat(targetGiftView, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(targetGiftView, View.SCALE_X, 0.8f, 1.25f),
            ObjectAnimator.ofFloat(targetGiftView, View.SCALE_Y, 0.8f, 1.25f),
        )
        animator1.duration = FIRST_ANIM_TIME

        // 第二阶段：从屏幕中心 -> 目标视图，完成“追踪命中”并逐步消散。
        val animator2 = AnimatorSet()
        animator2.playTogether(
            ObjectAnimator.ofFloat(targetGiftView, View.X, centerX, endX),
            ObjectAnimator.ofFloat(targetGiftView, View.Y, centerY, endY),
            ObjectAnimator.ofFloat(targetGiftView, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(targetGiftView, View.SCALE_X, 1.25f, 0.3f),
            ObjectAnimator.ofFloat(targetGiftView, View.SCALE_Y, 1.25f, 0.3f),
        )
        // Phase two starts exactly where phase one ends (center, alpha 1, scale 1.25) and ends at
        // alpha 0 and scale 0.3, so removing the view at the end is not visible.
        animator2.duration = SECOND_ANIM_TIME
        val giftAnim = AnimatorSet()
        // 两个阶段依次播放
        giftAnim.playSequentially(animator1, animator2)
        giftAnim.start()

        // The listener is attached after start(); both phases have nonzero durations, so the set
        // cannot finish before the listener is in place.
        doOnEnd(giftAnim) {
            recycleGiftView(targetGiftView)
        }
    }

    /**
     * Runs action on both cancel and end. A cancelled Animator also reports end, so action can run
     * twice; recycleGiftView's set check absorbs the second call.
     */
    private fun doOnEnd(animatorSet: AnimatorSet, action: () -> Unit) {
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                action.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                action.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    /**
     * 更新余额展示。
     */
    fun updateBalance(isRubyGift: Boolean, balance: Long) {
        // The icon follows the currency: ruby for ruby gifts, coin otherwise.
        balanceIconIv.setImageResource(
            if (isRubyGift) {
                ChatResources.ic_ruby_18_18
            } else {
                ChatResources.ic_coin_30_30
            }
        )
        balanceTv.text = NumberFormatUtils.formatNumber(balance)
    }

    /**
     * 预加载三段 svga 到缓存。
     */
    private fun preloadSvga() {
        svgaLoader.preloadAnimation(FIRE_SVGA) { }
        svgaLoader.preloadAnimation(HIT_SVGA) { }
        svgaLoader.preloadAnimation(BUTTON_DOWN_SVGA) { }
    }

    /**
     * 显示 Combo 并播放键帽、开火与命中动画。
     */
    fun showComboButton() {
        if (!isAttachedToWindow)
            return
        keepComboVisible = true
        containerGroup.setVisible()
        // All three assets start together through the shared loader; the button-down animation's
        // finish then triggers the hide check in its callback.
        svgaLoader.playAnimation(downSvga, BUTTON_DOWN_SVGA)
        svgaLoader.playAnimation(fireSvga, FIRE_SVGA)
        svgaLoader.playAnimation(hitSvga, HIT_SVGA)
    }

    fun setOnComboClickListener(listener: (() -> Unit)?) {
        onComboClick = listener
    }

    /**
     * 取一个可复用的礼物 ImageView；若池中为空则创建新对象。
     */
    private fun obtainGiftView(gift: IMGift): ImageView {
        // Only fresh views get giftSize layout params. Pooled views keep the params they were
        // created with, so only their image is rebound.
        if (viewPool.isEmpty()) {
            val imageView = ImageView(context).apply {
                this.layoutParams = LayoutParams(giftSize, giftSize)
            }
            ImageLoadUtils.loadGiftIcon(imageView, gift.giftImg)
            return imageView
        }
        val imageView = viewPool.pop()
        // Keeps the set equal to the stack contents, so this view can be recycled again later.
        viewPoolSet.remove(imageView)
        ImageLoadUtils.loadGiftIcon(imageView, gift.giftImg)
        return imageView
    }

    /**
     * 回收礼物 ImageView 至对象池，供下一次动画复用。
     */
    internal fun recycleGiftView(imageView: ImageView) {
        // add returns false for a view that is already pooled, so a cancel followed by an end
        // removes the view and pushes it only once.
        if (viewPoolSet.add(imageView)) {
            removeView(imageView)
            viewPool.push(imageView)
        }
    }
}
