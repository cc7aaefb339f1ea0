/*
 * Shows one broadcast banner on screen and removes it when its animation ends. The init block runs
 * during base construction, before any subclass property initializer. It adds the subclass binding
 * root, can add a close button, and wires a throttled click handler. render stores the model and
 * starts one AnimatorSet of slide-in, stay and slide-out, held in animator. When the set ends, the
 * view removes itself, reports itself to the removed callback and calls onAnimEnd. A horizontal
 * swipe, or a choice in the hide dialog, replaces the running set through cancelAndExit.
 */
package com.almefen.module.broadcast.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.BundleUtils.toBundle
import com.pelbemex.cache.widget.HideBroadcastDialog
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.almefen.module.broadcast.BroadcastIds
import com.almefen.module.broadcast.BroadcastManager
import com.almefen.module.broadcast.BroadcastStringIds
import com.almefen.module.broadcast.DrawableRes2
import com.almefen.module.broadcast.LuckyBagBroadcastManager
import com.almefen.module.broadcast.MagicBoxBroadcastManager
import com.almefen.module.broadcast.RedPacketBroadcastManager
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.view.clicks

abstract class AbsBroadcastView<Model : IBroadcast, Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val TAG = javaClass.simpleName

    /**
     * Receives this view after either animation sequence has removed it from its parent.
     */
    private var onViewRemovedConsumer: Consumer<AbsBroadcastView<*, *>>? = null

    /**
     * Receives curModel when the view is detached, which happens on removal.
     */
    private var onFinishConsumer: Consumer<in IBroadcast>? = null

    /**
     * Set by render and read by the click and detach logic; cleared in onDetachedFromWindow.
     */
    private var curModel: Model? = null

    /**
     * The first access, in init, calls inflateBinding; a null binding means no content, no close
     * button and no configView call.
     */
    val curBinding: Binding? by lazy { inflateBinding() }

    private val curClickView by lazy { getClickView() }

    private val curAnimView by lazy { animationView }

    /**
     * The one running sequence; each new sequence detaches the previous one before taking its
     * place.
     */
    private var animator: AnimatorSet? = null

    private val STAY_DURATION = 3000L

    open val NORMAL_DURATION = 350L

    /**
     * 手势移动距离
     */
    val moveLength = 150

    /**
     * X position at ACTION_DOWN, in the click view's coordinates, compared against the position at
     * ACTION_UP.
     */
    var moveX = 0f

    private var cancelAndExit = false

    /**
     * Full screen width in pixels, used as the off-screen translation for both enter and exit.
     */
    val screenSize: Float by lazy {
        ScreenUtils.getScreenWidth() * 1f
    }

    /**
     * 是否添加关闭按钮
     */
    open fun addCloseView() = true

    /**
     * The dialog is shown only if the top activity is still alive, so a banner outliving its
     * screen shows nothing.
     */
    private fun onCloseClicked(view: View) {
        runIfAlive(ActivityUtils.getTopActivity()) { context ->
            showBroadcastDialog(view, context)
        }
    }

    /**
     * 一切准备就绪后
     */
    open fun configView(view: View, binding: Binding?) {}

    open fun inflateBinding(): Binding? {
        return null
    }

    open fun addFinish(finish: Consumer<in IBroadcast>? = null) {
        this.onFinishConsumer = finish
    }

    open fun addRemoved(removed: Consumer<AbsBroadcastView<*, *>>? = null) {
        this.onViewRemovedConsumer = removed
    }

    /**
     * Listeners are removed before cancel so the old set's end listener cannot remove the view or
     * fire the callbacks a second time.
     */
    fun cancelAndExit(other: Animator? = null) {
        animator?.removeAllListeners()
        animator?.cancel()
        // The exit runs from 0f, so a banner caught mid-slide jumps to its resting position before
        // it leaves.
        val exitAnimator = exitAnimation()
        animator?.detach()
        val curAnim = AnimatorSet()
        if (other == null) {
            curAnim.play(exitAnimator)
        } else {
            // The other animator plays to its end first, and the exit starts only after that.
            curAnim.play(other).before(exitAnimator)
        }
        curAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                // Removing an attached view dispatches onDetachedFromWindow, so the finish
                // callback fires before the removed callback, then onAnimEnd.
                removeSelf()
                onViewRemovedConsumer?.accept(this@AbsBroadcastView)
                onAnimEnd()
            }
        })
        animator = curAnim
        curAnim.start()
    }

    /**
     * A null click view means no throttled click subscription and no swipe listener.
     */
    open fun getClickView(): View? = null

    /**
     * Target of the enter and exit translations; it defaults to the binding root.
     */
    open val animationView: View?
        get() = curBinding?.root

    /**
     * Applied only to the close icon built here, not to a close view that is already in the
     * layout.
     */
    open fun closeViewTopMargin(): Int {
        return 10.scaleWidth
    }

    open fun closeViewEndMargin(): Int {
        return 10.scaleWidth
    }

    init {
        curBinding?.root?.apply {
            // The root fills the width, wraps its height and is centered horizontally.
            addView(this, contentLayoutParams)
            try {
                // A close button is added only when the root is a ConstraintLayout, because the
                // constraints below need one.
                if (addCloseView() && this is ConstraintLayout) {
                    // A view in the layout with the close id is reused; otherwise a 24x24 icon is
                    // pinned to the parent's top-end corner.
                    val view = getViewById(BroadcastIds.broadcast_msg_close_id) ?: ImageView(
                        context
                    ).apply {
                        val p = ConstraintLayout.LayoutParams(24.scaleWidth, 24.scaleWidth)
                        p.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        p.topMargin = closeViewTopMargin()
                        p.marginEnd = closeViewEndMargin()
                        layoutParams = p
                        setPadding(4.scaleWidth)
                        background = DrawableRes2.ic_close_16.getAppDrawable()
                    }
                    view.onClick1000 {
                        onCloseClicked(view)
                    }
                    view.id = BroadcastIds.broadcast_msg_close_id
                    this.addView(view)
                }
            } catch (e: Exception) {
                // A failure while setting up the close button is only printed, and configView
                // below still runs.
                e.printStackTrace()
            }
            configView(this, curBinding)
        }

        // 点击事件 1000ms 内只响应一次
        curClickView?.let {
            // At most one click per 1000 ms reaches onViewClicked; stream errors are printed by
            // ErrorConsumer.
            ClickDebounceUtils.throttleClicks(1000, it.clicks())
                .subscribe({
                    onViewClicked()
                }, ErrorConsumer())
        }
    }

    open fun onAnimEnd() {

    }

    /**
     * True only when the group provider reports the group muted and the user in a room; a null
     * provider gives false, so the dialog is shown.
     */
    open fun notShowEnterDialog(groupId: Long): Boolean {
        return AppRouter.getGroupProvider()?.isMuted(groupId) == true && AppRouter.getGroupProvider()?.isInRoom() == true
    }

    /**
     * A model that opens a profile needs a uid above 0. Otherwise, for groupId 5 the enter dialog
     * is shown unless that group is muted while in a room. In that case a non-null extraParams is
     * posted as an event instead. groupId 0 does nothing.
     */
    open fun onViewClicked() {
        if (curModel?.shouldOpenProfile() == true) {
            val profileUid = curModel?.profileUid() ?: 0L
            if (profileUid > 0L) {
                runIfAlive(ActivityUtils.getTopActivity()) {
                    AppRouter.openProfileCenter(profileUid)
                }
            }
        } else {
            val groupId = curModel?.groupId() ?: 0L
            val extraParams = curModel?.extraParams()
            if (groupId > 0L && !notShowEnterDialog(groupId)) {
                runIfAlive(ActivityUtils.getTopActivity()) {
                    showEnterRoomDialog(
                        groupId,
                        extraParams,
                        it
                    )
                }
            } else if (groupId > 0L && extraParams != null) {
                EventBusUtils.postEvent(RoomEvent.UpdateRoomExtraTaskParam(extraParams))
            }
        }
    }

    /**
     * A new params object on each read, so callers can change it freely.
     */
    open val contentLayoutParams: LayoutParams
        get() {
            val p = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            p.gravity = Gravity.CENTER_HORIZONTAL
            return p
        }

    /**
     * 展示广播并执行动画
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun render(model: Model) {
        // The model is stored before the animation starts, so clicks and detach already see it.
        curModel = model
        executeEnterAnimation()

        // Returning false on DOWN lets normal touch handling continue, while returning true on a
        // swipe UP consumes it so no click fires.
        this.getClickView()?.setOnTouchListener { view, event ->
            handleClickViewTouch(view, event)
        }
    }

    /**
     * 横向滑动超过 moveLength 时关闭
     */
    internal fun handleClickViewTouch(view: View, event: MotionEvent): Boolean {
        // In LTR, down at x=300 and up at x=100 gives dis=200, which is over 150, so the banner
        // exits. In RTL the finger must move right instead.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveX = event.x
                false
            }

            MotionEvent.ACTION_UP -> {
                val dis = if (isRtl()) {
                    event.x - moveX
                } else {
                    moveX - event.x
                }
                if (dis > moveLength) {
                    cancelAndExit()
                    // After the exit starts, showBroadcastLater is called on each of the four
                    // broadcast managers.
                    BroadcastManager.obtainInstance().showBroadcastLater()
                    MagicBoxBroadcastManager.obtainInstance().showBroadcastLater()
                    RedPacketBroadcastManager.obtainInstance().showBroadcastLater()
                    LuckyBagBroadcastManager.obtainInstance().showBroadcastLater()
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    open fun durationAnimation(): ValueAnimator? {
        // The 1..10 values serve only as a timer for the stay phase; the stayAnimUpdateListener
        // receives its ticks.
        val anim = ValueAnimator.ofInt(1, 10)
        anim.duration = duration()
        return anim
    }

    open fun stayAnimUpdateListener(): ValueAnimator.AnimatorUpdateListener? {
        return null
    }

    /**
     * 滞留时长
     */
    open fun duration(): Long {
        // With the default 350 ms slides, the whole sequence lasts 350 + 2500 + 350 = 3200 ms.
        return 2500L
    }

    open fun enterAnimation(): Animator {
        // In LTR the banner starts one screen width to the right and slides to 0; exitAnimation
        // then moves it one width to the left. RTL mirrors both.
        val translationX =
            if (isRtl()) screenSize.unaryMinus() else screenSize
        return ObjectAnimator.ofFloat(
            animationView,
            "translationX",
            translationX,
            0f
        ).apply {
            duration = 350L
        }
    }

    open fun exitAnimation(): Animator {
        val translationX = if (isRtl()) screenSize else screenSize.unaryMinus()
        return ObjectAnimator.ofFloat(
            animationView,
            "translationX",
            0f,
            translationX
        ).apply {
            duration = 350L
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        parent?.let {
            // curModel must be non-null, so a later detach after it was cleared reports nothing.
            if (it is ViewGroup && curModel != null) {
                onFinishConsumer?.accept(curModel!!)
            }
        }
        // Listeners are removed before end(), so ending the set here does not run the removal
        // listener again.
        animator?.detach()
        curModel = null
    }

    open fun toGroupMethod(
        groupId: Long,
        extraParams: RoomExtraTaskParam?,
        model: Model?
    ): () -> Unit {
        return {
            // A null or empty JSON result means no bundle is passed to the router.
            val extraParamStr = extraParams?.toJsonSafe() ?: ""
            val bundle = if (extraParamStr.isNotEmpty()) {
                mapOf("extraParam" to extraParamStr).toBundle()
            } else {
                null
            }
            AppRouter.openGroupWithBundle(groupId, bundle)
        }
    }

    internal fun showEnterRoomDialog(
        groupId: Long,
        extraParams: RoomExtraTaskParam?,
        it: Context,
    ) {
        val msgId = BroadcastStringIds.str_app_confirm_enter_room
        val action = toGroupMethod(groupId, extraParams, curModel)
        val title = it.getString(msgId)
        val cancel = BaseStrings.str_app_tips_cancel
        val confirm = BaseStrings.str_app_tips_confirm
        val actions = mutableListOf<DialogBuilder>()
        // A text id of -1 means that button is left out of the dialog.
        if (cancel != -1) {
            actions.add(DialogBuilder(it, cancel, AppActionListener { dialog, i ->
                dialog.cancel()
            }))
        }
        if (confirm != -1) {
            actions.add(DialogBuilder(it, confirm, AppActionListener { dialog, i ->
                dialog.cancel()
                action()
            }).apply {
                dismissed = true
                mode = 0
            })
        }
        // The context is checked before the dialog is built and again right before show.
        if (!it.isContextDead()) {
            val dialog = TipsDialogBuilder(it).apply {
                this.backgroundRes = -1
                this.title = title
                this.titleColor = -1
                this.content = ""

                this.contentColor = -1
                this.cancelable = true
                this.canceledOnTouchOutside = true
                this.customView = null
                actions.forEach { addAction(it) }
            }
            if (!it.isContextDead()) {
                dialog.show()
            }
        }
    }

    /**
     * Stores the current time plus l as the end of the hide period, and exits at once if the view
     * is still attached.
     */
    private fun hideAfterDelay(view: View, l: Long) {
        KvStore.putLong("hide_broadcast_msg_time_end", System.currentTimeMillis() + l)
        if (view.isAttachedToWindow) {
            cancelAndExit()
        }
    }

    private fun showBroadcastDialog(
        view: View,
        context: Context
    ) {
        HideBroadcastDialog(context) { i ->
            hideAfterDelay(view, i.toLong())
        }.show()
    }

    /**
     * 执行入场动画，退场动画
     */
    open fun executeEnterAnimation() {
        val enterAnim = enterAnimation()
        val durationAnim = durationAnimation()
        stayAnimUpdateListener()?.let {
            durationAnim?.addUpdateListener(it)
        }
        val curAnim = AnimatorSet()
        val exitAnim = exitAnimation()
        // The previous set is detached without running its listener, so it cannot remove this view
        // while the new sequence runs.
        animator?.detach()
        // Order: enter, then stay, then exit. The end listener fires once after the exit finishes.
        curAnim.play(enterAnim).before(durationAnim)
        curAnim.play(durationAnim).before(exitAnim)
        curAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                removeSelf()
                onViewRemovedConsumer?.accept(this@AbsBroadcastView)
                onAnimEnd()
            }
        })
        animator = curAnim
        curAnim.start()
    }

    /**
     * Listeners are cleared first so end() jumps to the final values silently; cancel after end
     * has no effect.
     */
    fun Animator?.detach() {
        this?.run {
            removeAllListeners()
            end()
            cancel()
        }
    }

    private fun removeSelf() {
        try {
            // The view is removed only when its parent is a ViewGroup, and any exception from the
            // removal is printed.
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assumes the received value is a Throwable, as it is when used as an Rx error handler.
     */
    class ErrorConsumer<T : Any> : Consumer<T> {
        override fun accept(t: T) {
            (t as Throwable).printStackTrace()
        }
    }

    /**
     * 路由参数
     */
    open fun routerParams(): HashMap<String, Any?> {
        return hashMapOf()
    }
}
