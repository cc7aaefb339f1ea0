/*
 * Shows a bubble-shaped description popup whose arrow is kept under the center of the view it was
 * shown for. Each constructor inflates the same layout with background 0. onViewCreated stores the
 * binding, starts two collectors on a main-thread scope and registers a GlobalLayoutDispatcher in
 * bubble mode. showPopupWindow records the anchor's global visible bounds in anchorRect and calls
 * updateLookPosition. The layout listener calls updateLookPosition again on every later layout
 * pass, so the arrow follows the bubble as it is measured and moved, until onDestroy cancels the
 * scope and unregisters the listener.
 */
package com.pelbemex.base.widget.common

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import com.pelbemex.base.R
import com.pelbemex.base.databinding.PopupBubbleDescBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class BubbleDescPopup : BasePopupWindow {

    companion object {
        /**
         * Mode value that GlobalLayoutDispatcher matches to send layout callbacks to
         * updateLookPosition.
         */
        const val BUBBLE_ID = 0
    }

    /**
     * Set only in onViewCreated; updateLookPosition and onDestroy check isInitialized before
     * touching it.
     */
    lateinit var binding: PopupBubbleDescBinding
    /**
     * Coroutines here run on the main thread; the scope is cancelled in onDestroy, after which new
     * launches on it do not run.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val descState = MutableStateFlow("")
    val descFlow = descState.asStateFlow()

    val layoutState = MutableStateFlow(DescPopupConfig())
    val layoutFlow = layoutState.asStateFlow()

    /**
     * A zero-sized Rect copied into anchorRect when no anchor is given, so isEmpty makes
     * updateLookPosition leave the arrow where it is.
     */
    val emptyRect = Rect()
    val anchorRect = Rect()
    val visibleRect = Rect()

    val layoutListener = GlobalLayoutDispatcher(this, BUBBLE_ID)

    constructor(context: Context) : super(context) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    constructor(context: Context, width: Int, height: Int) : super(context, width, height) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    constructor(fragment: Fragment, width: Int, height: Int) : super(fragment, width, height) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    constructor(dialog: Dialog, width: Int, height: Int) : super(dialog, width, height) {
        setContentView(R.layout.popup_bubble_desc)
        setBackground(0)
    }

    // Moves the bubble's arrow under the horizontal center of the anchor
    fun updateLookPosition() {
        // Both the layout listener and showPopupWindow may call this before the view has been
        // bound.
        if (!::binding.isInitialized) return
        val rootView = binding.root
        val visibleRect = visibleRect
        rootView.getGlobalVisibleRect(visibleRect)
        val anchorRect = anchorRect
        if (anchorRect.isEmpty.not()) {
            val anchorX = anchorRect.centerX()
            val startOffset = visibleRect.left
            val bubbleView = binding.bubble
            val lookWidth = bubbleView.lookWidth
            // The position is relative to the bubble's left edge: anchor center 300, look width 20
            // and bubble left 100 give 300 - 10 - 100 = 190.
            val lookPosition = anchorX - lookWidth / 2 - startOffset
            bubbleView.lookPosition = lookPosition
            bubbleView.postInvalidate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        if (::binding.isInitialized) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupBubbleDescBinding.bind(contentView).also { binding = it }
        scope.launch { collectDescText(binding) }
        scope.launch { collectMaxWidth(binding) }
        binding.root.viewTreeObserver.apply {
            // Removing first keeps a repeated onViewCreated from registering the same listener
            // instance twice.
            removeOnGlobalLayoutListener(layoutListener)
            addOnGlobalLayoutListener(layoutListener)
        }
        binding.executePendingBindings()
    }

    override fun showPopupWindow(v: View?) {
        super.showPopupWindow(v)
        val anchorRect = anchorRect
        // Anchor bounds are read after super.showPopupWindow has run, and a fresh Rect is used for
        // each read.
        if (v == null) {
            anchorRect.set(emptyRect)
        } else {
            val location = Rect()
            v.getGlobalVisibleRect(location)
            anchorRect.set(location)
        }
        updateLookPosition()
    }
}
