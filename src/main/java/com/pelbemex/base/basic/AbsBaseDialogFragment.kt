/*
 * Base for data-bound dialog fragments. onCreateView inflates a shared frame layout, sets up the
 * dialog window from overridable hooks (gravity, animation, dim, background colour, height) and
 * then puts the subclass binding's root inside the frame's container. After that the hooks run in
 * a fixed order: onViewReady, initView, setupListeners, onPostInflate. userInfoHolder ties the
 * dialog to a manager whose showing flag is set true on start and cleared, with its fragment
 * reference, on dismiss. show resets DialogFragment's private shown and dismissed flags by
 * reflection before adding the fragment with state loss allowed.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.databinding.FragmentDialogBaseBinding
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.tencent.bugly.crashreport.CrashReport
import com.trello.rxlifecycle4.components.support.RxDialogFragment

/**
 * 描    述：通用弹框
 */

abstract class AbsBaseDialogFragment<VB:ViewDataBinding> : RxDialogFragment() {
    var userInfoHolder: UserInfoDialogManager.Holder? = null

    /** Told when a dialog comes on screen and when it is dismissed. */
    interface Callback {
        fun onShow()
        fun onDismiss()
    }

    @JvmField
    var baseBinding: FragmentDialogBaseBinding? = null
    private var rootView: View? = null

    /**
     * Built on the first read of binding, which onCreateView does at the rootView step. The cast
     * to VB is unchecked, so createBinding has to return that VB subtype.
     */
    private val bindingLazy: Lazy<ViewDataBinding?> = lazy { createBinding() }
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = bindingLazy.value as VB

    abstract fun createBinding(): ViewDataBinding

    /**
     * -1 leaves the window's own animations in place; any other value is written to the window
     * attributes in onCreateView.
     */
    open val windowAnimations: Int
        get() = -1

    /**
     * -1 serves two purposes: it is the MATCH_PARENT height in onResume, and it tells onCreateView
     * to size the status-bar spacer and make the window translucent.
     */
    open fun getDialogHeight(): Int = -1

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getGravity(): Int = Gravity.CENTER
    open fun getBackgroundColor(): Int = ColorRes2.c_transparent
    open val dimAmount: Float get() = 0f

    open val dialogStyle: Int get() = DialogFragment.STYLE_NO_FRAME

    open fun onViewReady(view: View) {}
    open fun onPostInflate() {}

    /** Sets up the content views; runs once the binding's root is in the dialog. */
    open fun initView(rootView: View) {}

    /** Attaches the click and other listeners; runs right after initView. */
    open fun setupListeners() {}

    /**
     * Shows only when the context is a BaseActivity, under the fixed tag commonTag; any other
     * context is ignored.
     */
    fun showInActivity(context: Context) {
        if (context is BaseActivity<*, *>) {
            show(context.supportFragmentManager, "commonTag")
        }
    }

    /**
     * Any throwable from either dismiss call is caught and printed rather than thrown.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
            super.dismiss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies dialogStyle (no frame by default) and keeps the fragment's current theme.
        setStyle(dialogStyle, theme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // If inflation fails, the error is reported to Bugly and baseBinding stays null. The
            // status-bar and container steps are then skipped, and null is returned as the view.
            baseBinding = FragmentDialogBaseBinding.inflate(inflater, container, false)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        dialog?.window?.attributes.let { lp ->
            lp?.gravity = getGravity()
            // Gravity is always written back; the animation style is written only when
            // windowAnimations is not -1.
            if (windowAnimations != -1 && lp != null) lp.windowAnimations = windowAnimations
            dialog?.window?.attributes = lp
        }
        dialog?.window?.setDimAmount(dimAmount)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().resources.getColor(
                    getBackgroundColor()
                )
            )
        )

        // For full-height dialogs, the statusView spacer takes the status bar height and the
        // window is made translucent. If the reported height is 0, the spacer keeps its layout
        // height.
        if (getDialogHeight() == -1) {
            dialog?.window?.let { window ->
                baseBinding?.apply {
                    statusView?.let { view ->
                        this@AbsBaseDialogFragment.context?.let { ctx ->
                            val lp = view.layoutParams
                            val statusBarHeight = com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(ctx)
                            if (statusBarHeight > 0) {
                                lp.height = statusBarHeight
                            }
                            view.layoutParams = lp
                        }
                    }
                }
                com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(window)
            }
        }
        this.isCancelable = true

        // Reading binding here runs createBinding; the root is kept in rootView until onDismiss
        // clears it.
        rootView = binding.root
        try {
            // A failing addView, such as a root that already has a parent, is only printed, and
            // the hooks below still run.
            baseBinding?.container?.addView(rootView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rootView?.let {
            onViewReady(it)
            initView(it)
        }
        setupListeners()
        onPostInflate()
        return baseBinding?.root
    }

    /**
     * Clears the manager's link back to this dialog and its showing flag, drops the holder and
     * root view, then calls dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        userInfoHolder?.let {
            it.manager.userInfoFragment?.userInfoHolder = null
            it.manager.userInfoFragment = null
            it.manager.userInfoShowing = false
        }
        userInfoHolder = null
        rootView = null
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // ViewGroup.LayoutParams.MATCH_PARENT is -1, so the default dialogHeight fills the screen
        // height. The width is MATCH_PARENT unless getDialogWidth says otherwise.
        val h = getDialogHeight()
        dialog?.window?.setLayout(getDialogWidth(), h)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onDismiss, so the manager reports a dialog as showing from start until
        // dismissal.
        userInfoHolder?.manager?.userInfoShowing = true
    }


    /**
     * A dialog that is already showing is left as it is.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (dialog?.isShowing == true) {
            return
        }
        try {
            val fragment = DialogFragment::class.java.getConstructor().newInstance()
            // These are private DialogFragment fields; they are reset to false here, and a failure
            // to reach them is only printed.
            val fieldDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            fieldDismissed.isAccessible = true
            fieldDismissed[this] = false
            val fieldShown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            fieldShown.isAccessible = true
            fieldShown[this] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An instance that is still attached is dismissed first, then added again under the given
        // tag; commitAllowingStateLoss lets this run after state is saved.
        if (isAdded && !isRemoving) {
            dismiss()
        }
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
