/*
 * Expands the room chat by moving a docked top view and bottom view out of savedParent into
 * expandRoot, and collapses it through GameEnterAction, which receives the top, bottom and parent
 * views. selectedView's isSelected flag picks the direction, and selectedState publishes whether
 * the expanded layout was shown. Callers must fill the saved fields first; without them, either
 * direction only runs its click action.
 */
package com.pelbemex.module.group

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.GameEnterAction
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.cn.sku.fragments.SkuClickListener
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import com.pelbemex.module.chat.im.custom.paivate.DeferredAction
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoomChatExpander(
    val expandRootAll: ViewGroup,
    val expandRoot: ViewGroup,
    val topClickView: View
) {

    /**
     * These hold the parent and the two views that get moved. Collapse expects top and bottom to
     * be absent from this parent; expand expects them to be present.
     */
    var savedParent: ViewGroup? = null
    var savedBottom: View? = null
    var savedTop: View? = null
    var savedTopParams: ViewGroup.LayoutParams? = null
    var savedTopHeight: Int = 0
    var savedBottomParams: ViewGroup.LayoutParams? = null
    var savedBottomHeight: Int = 0

    /**
     * When null, toggleExpand only runs its click action and a click on topClickView does nothing.
     */
    var selectedView: View? = null
    var isTransitioning = false


    /**
     * Set true on expand. Collectors read it through selectedFlow, and bindWhoAtLayout skips its
     * auto-expand while it is true.
     */
    val selectedState = MutableStateFlow(false)
    val selectedFlow: StateFlow<Boolean> = selectedState.asStateFlow()

    init {
        topClickView.onClick1000 {
            selectedView?.let {
                toggleExpand(300L, null)
            }
        }
        expandRoot.setOnClickListener(SkuClickListener(2))
    }

    fun bindWhoAtLayout(layout: ChatWhoAtLayout?) {
        val container = layout?.parent as? ViewGroup ?: return
        if (container.indexOfChild(layout) == -1) return
        if (!selectedFlow.value) {
            val parent = container.indexOfChild(layout)

            val activity = container.context as? FragmentActivity
            // Nothing is scheduled if the context is not a FragmentActivity. selectedFlow is
            // checked at bind time and again after the delay.
            activity?.lifecycleScope?.launch {
                delay(1_500)
                val isFocused = layout.hasFocus()
                if (!isFocused && !selectedFlow.value) {
                    // The index recorded at bind time must still match, so a layout removed (index
                    // -1) or moved during the delay is not expanded.
                    if (container.indexOfChild(layout) == parent) {
                        toggleExpand(300L, null)
                    }
                }
            }
        }
    }

    fun toggleExpand(
        animationDuration: Long = 300L,
        clickAction: GroupDeferredSupplier? = null
    ) {
        val view = selectedView
        if (view == null) {
            clickAction?.invoke()
            return
        }

        // isSelected true takes the collapse path below; false takes the expand path.
        val shouldCollapse = view.isSelected
        if (!shouldCollapse) {
            val expandAction = Mp4DynamicTextBinder(view, this, clickAction, 1)
            val parent = savedParent
            val bottom = savedBottom
            val top = savedTop

            // Without all three saved views, or with either view already moved out of parent, the
            // views stay where they are and only expandAction runs.
            if (parent == null || bottom == null || top == null) {
                expandAction.invoke()
                return
            }

            if (parent.indexOfChild(bottom) == -1) {
                expandAction.invoke()
                return
            }

            if (parent.indexOfChild(top) == -1) {
                expandAction.invoke()
                return
            }

            // Move the docked top and bottom views into the expanded root.
            top.getLocationOnScreen(topLocation)
            // topLocation was filled while top was still attached, so it keeps the docked position
            // that the collapse animation measures from.
            parent.removeView(top)
            parent.removeView(bottom)
            expandRoot.removeAllViews()
            val topParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            expandRoot.addView(top, topParams)
            // Zero width and height with four constraints let bottom fill the space between top
            // and expandRoot's bottom edge; this requires top to have an id.
            val bottomParams = ConstraintLayout.LayoutParams(0, 0).apply {
                topToBottom = top.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            expandRoot.addView(bottom, bottomParams)
            expandRootAll.setVisible()
            expandRootAll.requestLayout()
            selectedState.update { true }
            val afterExpand = NoArgAction(expandAction, 1)
            // On devices with at least MID_MEMORY_GB of memory, expandRoot stays invisible and the
            // rest runs later on the main handler through DeferredAction. Otherwise, afterExpand
            // runs at once.
            if (MemoryUtils.getTotalMemoryGb() >= MemoryUtils.MID_MEMORY_GB) {
                expandRoot.setInvisible()
                ToastHelper.mainHandler.post(DeferredAction(this, topLocation, animationDuration, afterExpand))
                return
            }
            afterExpand.invoke()
            return
        }

        val oldClickAction = Mp4DynamicTextBinder(view, this, clickAction, 0)
        val parent = savedParent
        val bottom = savedBottom
        val top = savedTop

        if (parent == null || bottom == null || top == null) {
            oldClickAction.invoke()
            return
        }

        // If top or bottom is already back in parent, nothing is moved and only the collapse click
        // action runs.
        if (parent.indexOfChild(bottom) != -1) {
            oldClickAction.invoke()
            return
        }

        if (parent.indexOfChild(top) != -1) {
            oldClickAction.invoke()
            return
        }

        // Once set, later collapse calls return here until the flag is cleared.
        if (isTransitioning) return
        isTransitioning = true
        val gameEnterAction = GameEnterAction(this, top, bottom, parent, 1)
        val com = FragmentActionRunnable(gameEnterAction, 3, oldClickAction, this)
        if (MemoryUtils.getTotalMemoryGb() >= MemoryUtils.MID_MEMORY_GB) {
            // Example: topLocation y 800, baseLocation y 200 and dp12 at 36 px give 800 - 200 - 36
            // = 564 px of downward travel.
            val distanceY = topLocation[1] - baseLocation[1] - expandRoot.resources.getDimensionPixelSize(R.dimen.dp12)
            // A distance that is not positive, or a top y of 0 or less, skips the animation and
            // runs the collapse action directly.
            if (distanceY > 0 && topLocation[1] > 0) {
                val animator = ObjectAnimator.ofFloat(expandRoot, "translationY", 0f, distanceY.toFloat())
                animator.duration = animationDuration
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addListener(ExpanderAnimatorListener(com, this))
                animator.start()
            } else {
                com.invoke()
            }
        } else {
            com.invoke()
        }
    }


    val topLocation = IntArray(2)
    val baseLocation = IntArray(2)
    val defaultDuration = 300L

    /**
     * Shows or hides the view with id viewStubId in selectedView's parent; does nothing when
     * either is missing.
     */
    fun setViewStubVisible(visible: Boolean) {
        val view = (selectedView?.parent as? ViewGroup)?.findViewById<View>(R.id.viewStubId)
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
