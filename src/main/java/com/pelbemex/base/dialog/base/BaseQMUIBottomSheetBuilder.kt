/*
 * Base builder for QMUI bottom sheets whose content comes from a ViewBinding inflate function.
 * When QMUI asks for the content view, it inflates the binding, sets show and dismiss listeners,
 * and registers on the sheet's behavior a BottomSheetCallbackAdapter built with this builder. It
 * then stores the sheet and that adapter in fields and calls onCreateContent for the subclass. A
 * state change to hidden reaches onHide. release undoes this wiring and drops the sheet, while
 * clearBottomSheetCallbacks also takes the behavior off the root view and empties its callback
 * list through reflection.
 */
package com.pelbemex.base.dialog.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.exts.LogHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import app.dialog.listener.BottomSheetCallbackAdapter
import app.dialog.listener.BottomSheetShowListener

abstract class BaseQMUIBottomSheetBuilder<T: QMUIBottomSheetBaseBuilder<T>, VB : ViewBinding> constructor(context: Context, val inflate: (layoutInflater: LayoutInflater) -> VB) : QMUIBottomSheetBaseBuilder<T>(context) {

    /**
     * Simple name of the runtime subclass, such as AppBottomSheetBuilder, so each log line shows
     * which sheet wrote it.
     */
    protected val tag: String = this::class.java.simpleName

    /**
     * Set while the content view is built and cleared by release. While it is null, release
     * removes nothing and clearBottomSheetCallbacks returns at once.
     */
    var bottomSheet: QMUIBottomSheet? = null
    var binding: VB? = null
    /**
     * Kept so release can remove exactly the adapter that was added to the behavior.
     */
    private var sheetCallback: BottomSheetCallbackAdapter? = null


    override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View {
        val inflater = LayoutInflater.from(context)
        binding = inflate(inflater)

        bottomSheet.setOnShowListener(BottomSheetShowListener(this, bottomSheet, rootLayout, context))
        bottomSheet.setOnBottomSheetShowListener {
            onShowAfter(bottomSheet, rootLayout, context)
        }
        bottomSheet.setOnDismissListener {
            onDismiss()
        }

        // Both fields are stored before onCreateContent runs, so a subclass can reach bottomSheet
        // through the field there, and release can later find the adapter.
        val sheetCallback = BottomSheetCallbackAdapter(this, bottomSheet, rootLayout, context)
        this.sheetCallback = sheetCallback
        this.bottomSheet = bottomSheet
        bottomSheet.behavior.addBottomSheetCallback(sheetCallback)
        onCreateContent(bottomSheet, rootLayout, context)
        // binding was assigned from inflate at the top of this method, so it is set at this point.
        return binding!!.root
    }

    /** Fills the content once the binding is inflated and the sheet is wired. */
    open fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
    }

    /**
     * Theme the sheet is built with; QMUI's own bottom sheet theme unless setStyle gave another.
     */
    private var style: Int = com.qmuiteam.qmui.R.style.QMUI_BottomSheet

    /**
     * The unchecked cast holds when T is the concrete builder itself, as AppBottomSheetBuilder
     * declares, so chained calls keep the subclass type.
     */
    @Suppress("UNCHECKED_CAST")
    fun setStyle(style: Int): T {
        this.style = style
        return this as T
    }

    /**
     * Passes build the style current at call time, so setStyle must be called before show for it
     * to apply.
     */
    fun show(): QMUIBottomSheet {
        val sheet = build(style)
        sheet.show()
        return sheet
    }

    open fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        log("onQMUIBottomSheetShow")
    }

    open fun onShowAfter(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        log("onQMUIBottomSheetShowAfter")
    }

    open fun onDismiss() {
        log("onQMUIBottomSheetDismiss")
    }

    /**
     * Overrides must call super. The body only logs the slide offset together with a snapshot of
     * the behavior's settings.
     */
    @CallSuper
    open fun onBottomSlideSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        slideOffset: Float,
        bottomSheetView: View
    ) {
        // Any exception while reading the behavior or the root view is printed and not rethrown,
        // so the logging never breaks the slide callback.
        try {
            val behavior = bottomSheet.behavior
            val message =
                "onBottomSlideSheetCallback slideOffset=$slideOffset state=${behavior.state} expandedOffset=${behavior.expandedOffset} halfExpandedRatio=${behavior.halfExpandedRatio} isDraggable=${behavior.isDraggable} isFitToContents=${behavior.isFitToContents} isHideable=${behavior.isHideable} saveFlags=${behavior.saveFlags} isGestureInsetBottomIgnored=${behavior.isGestureInsetBottomIgnored} peekHeight=${behavior.peekHeight} skipCollapsed=${behavior.skipCollapsed} isAttachedToWindow=${bottomSheet.rootView.isAttachedToWindow}"
            log(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @CallSuper
    open fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View
    ) {
        log("onBottomStateChangedSheetCallback newState=${newState}")
        // Every state change is logged, but only STATE_HIDDEN is routed to onHide. An override
        // that skips super loses that onHide call.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            onHide(bottomSheet, rootLayout, context)
        }
    }

    /** Called when the sheet has been dragged or set to the hidden state. */
    open fun onHide(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        log("onQMUIBottomSheetHide")
    }

    /**
     * Removes the stored adapter from the behavior, then clears the show, sheet-show and dismiss
     * listeners. It empties the sheet's mContext through reflection and forgets the sheet. binding
     * stays set.
     */
    fun release() {
        sheetCallback?.let {
            bottomSheet?.behavior?.removeBottomSheetCallback(it)
        }
        sheetCallback = null

        bottomSheet?.setOnShowListener(null)
        bottomSheet?.setOnBottomSheetShowListener(null)
        bottomSheet?.setOnDismissListener(null)
        bottomSheet?.let { nullifyContext(it) }
        bottomSheet = null
    }

    private fun log(message: String) {
        LogHelper.logVerbose("$tag message=$message")
    }

    /**
     * When the root view's params are CoordinatorLayout ones, takes the behavior off them, then
     * empties the behavior's callback list.
     */
    fun clearBottomSheetCallbacks() {
        bottomSheet?.rootView?.let { container ->
            (container.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = null
        }

        val behavior = bottomSheet?.behavior ?: return
        // Empties the behavior's registered callback list through reflection.
        try {
            val field = BottomSheetBehavior::class.java.getDeclaredField("callbacks")
            field.isAccessible = true
            val value = field.get(behavior)
            // Only an ArrayList is cleared. Any other type, a missing field or an access error
            // leaves the callbacks in place, and the exception is ignored without logging.
            if (value is ArrayList<*>) {
                value.clear()
            }
        } catch (e: Exception) {
        }
    }

    // Clears the instance's mContext field through reflection.
    protected fun nullifyContext(instance: Any) {
        try {
            // getDeclaredField looks only at the runtime class itself, not at its superclasses.
            // When the field is not found there, the exception is printed and the instance is left
            // as it was.
            val field = instance::class.java.getDeclaredField("mContext")
            field.isAccessible = true
            field.set(instance, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
