/*
 * Binds the chat fragment layout to a ChatViewModel. The content layout is shown or hidden from
 * the model's notificationsFlow, and tapping the title checks the notification permission. Dirty
 * bits record what changed: 0x1 a new flow value, 0x2 a new view model, 0x4 a full rebind.
 * executeBindings consumes these bits and refreshes only the views they cover.
 */
package com.pelbemex.module.chat.databinding

import app.adapters.setRoundedOutlineRadius
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import android.app.Application
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import app.pelnovel.SizeSupplier
import com.pelbemex.module.chat.BR
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.generated.callback.OnClickListener
import com.pelbemex.module.chat.vm.ChatViewModel
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import kotlinx.coroutines.flow.StateFlow
import net.lucode.hackware.magicindicator.MagicIndicator
import app.permission.PermissionCallbackAdapter
import app.permission.PermissionRequestCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class ChatFragmentChatBindingImpl : ChatFragmentChatBinding, OnClickListener.ClickHandler {
    private val callback11: OnClickListener
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; every
     * read and write is under synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * Collects 9 views from the root into an array; sViewsWithIds supplies the slots of views that
     * are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 9, null,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[0] as ConstraintLayout,
        bindings[7] as QMUIAlphaImageButton, bindings[6] as QMUIAlphaImageButton,
        bindings[5] as MagicIndicator, bindings[4] as ConstraintLayout, bindings[8] as ViewPager2,
        bindings[2] as AppCompatTextView, bindings[1] as ConstraintLayout,
        bindings[3] as AppCompatImageView
    ) {
        // Clears the binding tags the layout put on these views, then tags the root so the binding
        // can be found from it.
        this.fgChatCL.setTag(null)
        this.titleTextView.setTag(null)
        this.contentLayout.setTag(null)
        setRootTag(root)
        callback11 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    private fun onChangeViewModelNotificationsFlow(
        viewModelNotificationsFlow: StateFlow<*>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change marks the flow dirty (bit 0x1); returning true tells the
        // framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the notificationsFlow registration made in executeBindings; other
            // ids are ignored.
            0 -> return onChangeViewModelNotificationsFlow(
                `object` as StateFlow<*>?,
                fieldId
            )
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 2 is the same id that setViewModel notifies; any other id is rejected with
        // false.
        if (2 == variableId) {
            setViewModel(variable as ChatViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ChatViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        // Bit 0x2 makes the next executeBindings read notificationsFlow again from the new model.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModelNotificationsFlowGetValue: Boolean?
        val viewModelNotificationsFlow: StateFlow<Boolean>?
        val viewModel = mViewModel
        var contentLayoutBoolean = false
        // Any of the three bits registers the flow again, because a new model or a full rebind can
        // bring a different StateFlow instance.
        if ((mDirtyFlags and (0x7L) != 0L)) {
            if (viewModel != null) {
                viewModelNotificationsFlow = viewModel.notificationsFlow
            } else {
                viewModelNotificationsFlow = null
            }
            ViewDataBindingKtx.updateStateFlowRegistration(
                this, 0, viewModelNotificationsFlow
            )
            if (viewModelNotificationsFlow != null) {
                viewModelNotificationsFlowGetValue =
                    viewModelNotificationsFlow.value
            } else {
                viewModelNotificationsFlowGetValue = null
            }
            // safeUnbox turns null into false, so with no model or no flow the layout stays
            // visible; a flow value of true gives false here and hides it.
            contentLayoutBoolean = !ViewDataBinding.safeUnbox(viewModelNotificationsFlowGetValue)
        }
        // Runs only on a full rebind: after setViewModel alone (flags 0x2) this block is skipped
        // and the listener is left in place.
        if ((mDirtyFlags and 0x4L) != 0L) {
            titleTextView.setThrottledClickListener(0L, callback11)

            contentLayout.setRoundedOutlineRadius(300)
        }
        if ((mDirtyFlags and 0x7L) != 0L) {
            contentLayout.setVisible(contentLayoutBoolean)
        }
    }

    /**
     * Does nothing without a view model. Otherwise it returns early when notifications are already
     * allowed, and if not, asks the top activity for the permission.
     */
    override fun handleClick(flag: Int, view: View){
        val vm = mViewModel
        if (vm != null){
            val onGranted = SizeSupplier(10)
            val application: Application = Utils.getApp()
            val sdkInt = Build.VERSION.SDK_INT
            // below Android 13 the notification permission is checked as NOTIFICATION_SERVICE
            if (XXPermissions.isGranted(
                    application,
                    *if (sdkInt < 33) arrayOf("android.permission.NOTIFICATION_SERVICE")
                    else arrayOf("android.permission.POST_NOTIFICATIONS")
                )
            ) {
                return
            }
            val permissions = if (sdkInt < 33) {
                arrayOf("android.permission.NOTIFICATION_SERVICE")
            } else {
                arrayOf("android.permission.POST_NOTIFICATIONS")
            }
            // The copy is what gets checked and requested; the original array goes into the
            // callback.
            val requested = permissions.copyOf()
            val callback = PermissionRequestCallback({ onGranted.invoke() }, permissions)
            val activity = ActivityUtils.getTopActivity()
            // If the top activity already holds the permission, onGranted runs at once with true
            // as its second argument and XXPermissions is not asked.
            if (XXPermissions.isGranted(activity, *requested)) {
                callback.onGranted(ArrayList<String?>(requested.toList()), true)
                return
            }
            val request = XXPermissions.with(activity)
            request.permission(*requested)
            request.request(PermissionCallbackAdapter(callback))
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.topShadowIv, 3)
            sViewsWithIds.put(R.id.fg_chat_indicator_container, 4)
            sViewsWithIds.put(R.id.fg_chat_indicator, 5)
            sViewsWithIds.put(R.id.fgChatFriendMessageIb, 6)
            sViewsWithIds.put(R.id.fg_chat_friend_add_ib, 7)
            sViewsWithIds.put(R.id.fg_chat_vp2, 8)
        }
    }
}
