/*
 * Base for frameless dialog fragments. Subclasses supply content through createContentView and
 * tune gravity, animation, dim, size and outside-touch cancelling through open hooks. onCreateView
 * applies the window settings before it returns the content, onResume sets the window size, and
 * onViewCreated runs preInitViews, initView and initData in that order. show skips when the dialog
 * is already visible and otherwise adds the fragment with a transaction that tolerates state loss.
 * An optional stateListener hears start and dismiss, and it is cleared after dismiss.
 */
package com.pelbemex.base.basic

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelbemex.base.ColorRes
import com.pelbemex.module.group.dialog.OpenRedPacketDialogFragment
import com.trello.rxlifecycle4.components.support.RxDialogFragment

abstract class BaseDialogFragment : RxDialogFragment() {


    interface DialogStateListener {
        fun onDialogStart()

        fun onDialogDismiss()
    }

    var stateListener: DialogStateListener? = null

    /**
     * Every subclass except OpenRedPacketDialogFragment can be cancelled by a touch outside the
     * dialog, unless it overrides this.
     */
    open fun isCancelableOnTouchOutside(): Boolean {
        return this !is OpenRedPacketDialogFragment
    }

    /**
     * -1 keeps the window's default animations, because onCreateView sets windowAnimations only
     * for other values.
     */
    open fun getWindowAnimations(): Int = -1

    /**
     * The default of 0 gives no dimming behind the dialog.
     */
    open fun getDimAmount(): Float = 0f


    open fun getHeightParam(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getWidthParam(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getGravity(): Int = Gravity.CENTER

    /**
     * Only a BaseActivity context is handled; any other context shows nothing and raises no error.
     */
    fun showDialog(context: Context) {
        if (context is BaseActivity<*, *>) {
            val fragmentManager: FragmentManager = context.supportFragmentManager
            show(fragmentManager, "commonTag")
        }
    }


    /**
     * A throwable from either dismiss call is printed and swallowed, so callers never see it.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
            super.dismiss()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME keeps the fragment's current theme but drops the dialog frame.
        setStyle(STYLE_NO_FRAME, theme)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = getGravity()
        if (getWindowAnimations() != -1 && windowParams != null) {
            windowParams.windowAnimations = getWindowAnimations()
        }
        dialog?.window?.attributes = windowParams
        dialog?.window?.setDimAmount(getDimAmount())
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().resources.getColor(ColorRes.c_transparent)))

        // Only full-height dialogs get their window passed to QMUIStatusBarHelper.translucent.
        if (getHeightParam() == ViewGroup.LayoutParams.MATCH_PARENT) {
            dialog?.window?.let { com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(it) }
        }

        return createContentView(inflater, container)
    }

    /**
     * The listener is notified once and then dropped, so it is not held after dismissal. This
     * class's own dismiss then runs as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stateListener?.onDialogDismiss()
        stateListener = null
        dismiss()
    }


    /**
     * The window size is set again on every resume from the width and height hooks, and both
     * default to MATCH_PARENT.
     */
    override fun onResume() {
        super.onResume()
        val widthParam = getWidthParam()
        val heightParam = getHeightParam()
        if (dialog != null) {
            val window: Window? = dialog!!.window
            if (window != null) {
                window.setLayout(widthParam, heightParam)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        stateListener?.onDialogStart()
    }

    /**
     * Final, so subclasses must use the hooks. setCancelable(true) runs after initView, so a
     * cancelable setting made in initView is overwritten before initData.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preInitViews(view)
        initView(view)
        setCancelable(true)
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun preInitViews(view: View) {}

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?
    open fun initData() {}
    open fun initView(view: View) {}

    /**
     * If the fragment is still added and not being removed, it is first dismissed and then added
     * again under tag. commitAllowingStateLoss lets the commit go through even after the host has
     * saved its state.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (dialog?.isShowing == true) return
        // Sets the internal show flags of a fresh DialogFragment via reflection
        try {
            val field = DialogFragment::class.java.getConstructor().newInstance()
            var mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(field, false)
            mDismiss = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismiss.isAccessible = true
            mDismiss.set(field, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (this.isAdded && !this.isRemoving) {
            this.dismiss()
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

}
