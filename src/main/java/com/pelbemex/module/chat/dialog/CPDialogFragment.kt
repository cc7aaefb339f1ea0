/*
 * Shows a relationship invitation as a transparent full-screen dialog anchored at the bottom.
 * onCreateDialog sets up the window and caches the views in fields. It also sends each click to
 * CpDialogCallback with its own code, styles the views from inviteInfoRpc's relationshipType and
 * starts fetching the state for inviteId. That is why inviteId and inviteInfoRpc must be set
 * before the dialog is created. bindInvite chooses which texts and buttons show for the invite
 * state, and dismiss or onDismiss disposes the held subscriptions and restores light status bar
 * mode.
 */
package com.pelbemex.module.chat.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaion
import com.pelbemex.service.entity.CpInviteInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import app.api.UserApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

class CPDialogFragment : DialogFragment() {

    private var inviteDisposable: Disposable? = null

    /**
     * Public so callers can attach subscriptions that end with this dialog; disposed together with
     * inviteDisposable.
     */
    var clickDisposable: Disposable? = null

    var extraDisposable: Disposable? = null

    /**
     * Set in onCreateDialog and cleared by dismiss; onStart and hideDialog reach it through ?. and
     * do nothing once it is null.
     */
    private var dialog: Dialog? = null

    var inviteInfo: CpInviteInfo? = null

    /**
     * Sent as the inviteId parameter of the state request; stays 0 if it is never set.
     */
    var inviteId: Long = 0

    var inviteInfoRpc: RPCCPInvitaion? = null

    /**
     * The view fields stay null until onCreateDialog looks them up, so bindInvite and applyStyle
     * change nothing on screen before then.
     */
    private var contentImage: ImageView? = null

    var user1AvatarImage: ImageView? = null

    var user2AvatarImage: ImageView? = null

    private var linkImage: ImageView? = null

    private var giftBackgroundImage: ImageView? = null

    var giftImage: ImageView? = null

    private var tipText: TextView? = null

    private var rejectButton: TextView? = null

    private var willButton: TextView? = null

    private var stateButton: TextView? = null

    private var bottomTipText: TextView? = null

    var stateCallback : MultiActionLambda? = null

    /**
     * Forwards the state only while the fragment is added; otherwise, or with a null callback, the
     * state is dropped.
     */
    fun notifyState(state: Int) {
        if (isAdded) {
            stateCallback?.invoke(state)
        }
    }




    /**
     * Resets the optional views first: the gift and the tip text with the theme's default detail
     * are shown, the rest hidden. Then it reveals views per state. State 0 shows the waiting text
     * to the sender, and the reject and accept buttons to the receiver. State 1 shows the accepted
     * message, and states 3 and 2 put the rejected or expired text on the state button. Any other
     * state keeps only the gift and tip.
     */
    fun bindInvite(info: CpInviteInfo,theme: RelationshipInvitationDialogTheme) {
        //判断 当前用户 ， 是邀请方还是受邀方
        val isSelf = info.sender.uid == UserUtils.getCurrentUserId()
        giftImage?.setVisible()
        bottomTipText?.setGone()//需要隐藏的控件
        rejectButton?.setGone()
        willButton?.setGone()
        stateButton?.setGone()
        tipText?.setGone()
        tipText?.run {
            //第一步，显示出来，消失的控件，显示出来,然后设置文字
            this.setVisible()
           var text = getString(theme.defaultDetailRes)
           setText(text)

        }
        when(info.state){
            0->{
                if(isSelf){//1 如果是当前用户，则显示等待回应
                   bottomTipText?.run {
                       this.setVisible()
                        this.setText(getString(R.string.str_app_cp_invitation_waiting_for_response))
                    }
                }else{//如果当前用户是受邀方
                    rejectButton?.setVisible()
                    willButton?.setVisible()
                }
            }
            1 ->{
                bottomTipText?.run {
                    this.setVisible()
                    // A null or blank stateMsg falls back to the default accepted text; for
                    // example, a stateMsg of two spaces shows the default.
                    val message = info.stateMsg?.takeIf { it.isNotBlank() }
                        ?: getString(R.string.str_app_relationship_invitation_accepted)
                    this.setText(message)
                }

            }
            3 ->{
                stateButton?.run {
                    this.setVisible()
                    this.setText(getString(R.string.str_app_cp_invitation_rejected))
                }
            }
            2 ->{
                stateButton?.run {
                    this.setVisible()
                    this.setText(getString(R.string.str_app_cp_invitation_expired))
                }
            }
        }

    }

    /**
     * Cleans up before the fragment is removed; once the Dialog reference is cleared, onStart and
     * hideDialog no longer reach it.
     */
    override fun dismiss() {
        inviteDisposable?.dispose()
        clickDisposable?.dispose()
        extraDisposable?.dispose()
        ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarLightMode(it, true) }
        dialog = null
        super.dismiss()
    }

    /**
     * Dismisses the Dialog itself rather than the fragment, restoring light status bar mode first.
     */
    fun hideDialog(){
        ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarLightMode(it, true) }
        dialog?.dismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val appCompactDialog = Dialog(requireContext())
        dialog = appCompactDialog
        appCompactDialog.window?.run {
            // Window features must be requested before setContentView, which comes after this
            // block.
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.DialogAnimation)
            if (Build.VERSION.SDK_INT >= 30) {
                setDecorFitsSystemWindows(false)
            }
        }
        appCompactDialog.setContentView(R.layout.dialog_cp_layout)
        val window = appCompactDialog.window
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own drawables show; setLayout(-1,
            // -1) is MATCH_PARENT in both directions.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setLayout(-1, -1)
            window.setGravity(Gravity.BOTTOM)
            val attributes = window.attributes
            if (attributes != null) {
                attributes.dimAmount = 0.0f
            }
            window.setAttributes(attributes)
            @Suppress("DEPRECATION") val systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // These deprecated flags hide the status and navigation bars, let them reappear only
            // briefly on a swipe, and lay the content out behind them.
            window.decorView.systemUiVisibility = systemUiVisibility
            // Light status bar mode is off while the dialog shows; a failure here is printed and
            // the dialog is still built.
            try {
                ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarLightMode(it, false) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            window.addFlags(Int.MIN_VALUE)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        contentImage = appCompactDialog.findViewById<ImageView>(R.id.cpContentByIv)
        val user1BorderImage = appCompactDialog.findViewById<ImageView>(R.id.cpUser1BorderIv)
        val user2BorderImage = appCompactDialog.findViewById<ImageView>(R.id.cpUser2BorderIv)
        user1AvatarImage = appCompactDialog.findViewById<ImageView>(R.id.cpUser1AvatarIv)
        user2AvatarImage = appCompactDialog.findViewById<ImageView>(R.id.cpUser2AvatarIv)
        linkImage = appCompactDialog.findViewById<ImageView>(R.id.cpLinkIv)
        giftBackgroundImage = appCompactDialog.findViewById<ImageView>(R.id.cpGiftIvBg)
        giftImage = appCompactDialog.findViewById<ImageView>(R.id.cpGiftIv)
        tipText = appCompactDialog.findViewById<TextView>(R.id.cpTipTv)
        rejectButton = appCompactDialog.findViewById<TextView>(R.id.cpButtonRejectTv)
        willButton = appCompactDialog.findViewById<TextView>(R.id.cpButtonWillTv)
        stateButton = appCompactDialog.findViewById<TextView>(R.id.cpButtonStateTv)
        bottomTipText = appCompactDialog.findViewById<TextView>(R.id.cpBottomTipTv)

        // Each click target gets its own code: 3 for the outer layout, 4 for close, 5 for reject,
        // 6 for accept.
        appCompactDialog.findViewById<View>(R.id.cpDialogCL)?.onClick { CpDialogCallback(this, 3).invoke(it) }

        // clicks on the card itself are consumed so they do not reach the outer layout
        val backgroundLayout = appCompactDialog.findViewById<ConstraintLayout>(R.id.bg_dialog)
        backgroundLayout?.let{
            SharedHelpers.throttleFirst(TimerUtils, 1000, it.clicks()).subscribe({}, {
                it.printStackTrace()
            })
        }

        val closeImage = appCompactDialog.findViewById<ImageView>(R.id.cpCloseIv)
        closeImage?.onClick1000 { CpDialogCallback(this, 4).invoke(it) }

        // Like the card background, taps on the content image go to a throttled no-op subscription
        // and do not reach the outer layout's code 3 handler.
        contentImage?.let {
            SharedHelpers.throttleFirst(TimerUtils, 1000, it.clicks()).subscribe({}, {
                it.printStackTrace()
            })
        }

        rejectButton?.onClick1000 { CpDialogCallback(this, 5).invoke(it) }
        willButton?.onClick1000 { CpDialogCallback(this, 6).invoke(it) }
        // A missing RPC payload is treated as type 1, for both the theme and the gift background.
        val relationshipType = inviteInfoRpc?.relationshipType ?: 1L
        val theme = RelationshipInvitationDialogTheme.forType(relationshipType)
        applyStyle(theme)

        // The result goes to CpDialogCallback code 2 and any error to code 1; the Disposable is
        // kept so dismiss and onDismiss can cancel the request.
        val params = SharedHelpers.singleEntryMap("inviteId", inviteId)
        val inviteDisposable = UserApi.getApi().getCpInviteState(params).compose(SchedulersTransformer())
            .onErrorCatchWithDefaults(onError = CpDialogCallback(this, 1))
            .subscribeWithDefaults(onNext = CpDialogCallback(this, 2))
        this.inviteDisposable = inviteDisposable

        return appCompactDialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
    }

    /**
     * Repeats the cleanup done in dismiss; disposing an already disposed subscription has no
     * effect.
     */
    override fun onDismiss(dialog: DialogInterface) {
        inviteDisposable?.dispose()
        clickDisposable?.dispose()
        extraDisposable?.dispose()
        ActivityUtils.getTopActivity()?.let { BarUtils.setStatusBarLightMode(it, true) }
        super.onDismiss(dialog)
    }

    /**
     * Applies the theme's images, colors and stroked backgrounds to the cached views. The gift
     * background is picked from relationshipType instead: 1, 2 and 3 each have their own drawable,
     * and any other value, such as 4 or 7, gets the last one.
     */
    fun applyStyle(theme: RelationshipInvitationDialogTheme) {
        contentImage?.setImageResource(theme.popupBackgroundRes)
        giftBackgroundImage?.let { imageView ->
            val typeRaw = inviteInfoRpc?.relationshipType ?: 1L
            imageView.setImageResource(
                when (typeRaw.toInt()) {
                    1 -> R.drawable.icon_relationship__invite_cp_gift_bg
                    2 -> R.drawable.icon_relationship__invite_friend_gift_bg
                    3 -> R.drawable.icon_relationship__invite_brother_gift_bg
                    else -> R.drawable.icon_relationship__invite_sister_gift_bg
                }
            )
        }
        linkImage?.setImageResource(theme.linkIconRes)
        tipText?.setTextColor(theme.contentTextColor)
        bottomTipText?.setTextColor(theme.secondaryTextColor)
        rejectButton?.run {
            setTextColor(theme.rejectTextColor)
            background = createStrokeDrawable(theme.rejectStrokeColor)
        }
        stateButton?.run {
            setTextColor(theme.stateTextColor)
            background = createStrokeDrawable(theme.stateStrokeColor)
        }
        willButton?.run {
            setBackgroundResource(theme.primaryButtonBackgroundRes)
            text = getString(R.string.str_app_cp_invitation_will)
            setTextColor(Color.WHITE)
            setShadowLayer(4f, 0f, 4f, theme.primaryButtonShadowColor)
        }
    }

    companion object {
        /**
         * Builds a new drawable on each call, so the reject and state buttons never share one
         * mutable GradientDrawable: transparent fill, dp25 corners and a dp1 stroke.
         */
        private fun createStrokeDrawable(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = R.dimen.dp25.dimenPx.toFloat()
                setColor(Color.TRANSPARENT)
                setStroke(R.dimen.dp1.dimenPx, color)
            }
        }
    }


}
