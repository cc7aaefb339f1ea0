/*
 * Shows an unopened red envelope card in its open, expired or fully claimed state. newInstance
 * packs the message, conversation type, status and preview flag into the arguments, and
 * onViewCreated reads them back. It then fills the card, wires each button to
 * RedEnvelopeClickHandler with its own code and, for the open state, plays a scale-and-fade entry.
 * playOpenAnimation later plays the grow-and-fade exit. Both animator sets are held in fields and
 * stopped by cancelAnimators, which onDestroyView runs before dropping the binding, and onDestroy
 * fires dismissCallback at most once, only when the fragment is really leaving.
 */
package com.pelbemex.module.chat.fragments

import androidx.media3.exoplayer.audio.SharedHelpers
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ImOpenRedPacketDialogLayoutBinding
import com.pelbemex.service.entity.RedEnvelopeClaimResult
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import com.trello.rxlifecycle4.components.support.RxFragment

class IMOpenRedEnvelopeFragment : RxFragment() {

    companion object {
        private const val ARG_STATUS = "arg_status"
        private const val ARG_CONVERSATION_TYPE = "arg_conversation_type"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_PREVIEW_MODE = "arg_preview_mode"   // 预览模式
        private const val ANIM_SHOW_DURATION = 250L
        private const val ANIM_DISMISS_DURATION = 500L
        /**
         * isPrivateConversation compares the argument to this value exactly, so any other string,
         * including one that differs only in case, counts as non-private.
         */
        private const val TYPE_PRIVATE_CHAT = "PRIVATE"

        /**
         * Only builds the three 500 ms animators and appends them to target: scale from 1.0 to 1.9
         * on both axes and alpha from 1 to 0. The caller must play them, as playOpenAnimation does
         * with playTogether.
         */
        @JvmStatic
        fun collectExitAnimators(view: View, target: ArrayList<Animator>) {
            val sx = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.9f).setDuration(ANIM_DISMISS_DURATION)
            SharedHelpers.setLinearInterpolator(sx)
            val sy = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.9f).setDuration(ANIM_DISMISS_DURATION)
            SharedHelpers.setLinearInterpolator(sy)
            val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f).setDuration(ANIM_DISMISS_DURATION).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
            target.add(sx)
            target.add(sy)
            target.add(alpha)
        }

        /**
         * The values go into the arguments bundle rather than into fields, so they survive when
         * the system recreates the fragment; onViewCreated and getEntity read them back under the
         * same keys.
         */
        @JvmStatic
        fun newInstance(
            redEnvelopeMessage: IMPrivateRedEnvelope,
            conversationType: String,
            status: Int,
            previewMode: Boolean
        ): IMOpenRedEnvelopeFragment = IMOpenRedEnvelopeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MESSAGE, redEnvelopeMessage)
                putString(ARG_CONVERSATION_TYPE, conversationType)
                putInt(ARG_STATUS, status)
                putBoolean(ARG_PREVIEW_MODE, previewMode)
            }
        }
    }

    interface OpenRedEnvelopeCallback {
        fun onClaimed(result: RedEnvelopeClaimResult)
        fun onClaimFailed()
        fun dismissListener()
        fun onOpenDetails()
    }

    /**
     * Fired from onDestroy only when the fragment is removed or its activity finishes.
     * dismissCallbackInvoked keeps it to one call, and the reference is dropped on every
     * onDestroy.
     */
    var dismissCallback: (() -> Unit)? = null
    var dismissCallbackInvoked = false
    /**
     * Defaults to 1 until onViewCreated reads ARG_STATUS. 3 selects the fully claimed layout, 4
     * the expired one, and any other value the open button with the entry animation.
     */
    var status: Int = 1
    var previewMode: Boolean = false                       // 预览模式标记
    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run outside the
     * view's life must check it, as playOpenAnimation does.
     */
    var binding: ImOpenRedPacketDialogLayoutBinding? = null
    var closing = false
    var enterAnimator: AnimatorSet? = null
    var dismissAnimator: AnimatorSet? = null
    var dismissed = false
    /** Set while a claim request is in flight, so repeated taps send one claim. */
    var isClaiming = false

    /** Set while the entry or exit animation runs; claim taps are ignored meanwhile. */
    var isAnimating = false

    /**
     * Plays the card's exit (it grows and fades out). [onOpened] runs as it starts, so the result
     * page can enter underneath; [onFinished] runs when it ends.
     */
    fun playOpenAnimation(onOpened: () -> Unit, onFinished: () -> Unit) {
        val container = binding?.redNotOpenContainer
        // Without a view (before onCreateView or after onDestroyView) no animation can run, so
        // both callbacks fire at once, in order, and the caller's flow still completes.
        if (container == null) {
            onOpened()
            onFinished()
            return
        }
        // Stops a running entry so it doesn't fight the exit over the same scale and alpha
        // properties. It also drops the listeners of an earlier exit, so that exit's onFinished is
        // never delivered.
        cancelAnimators()
        val animators = ArrayList<Animator>()
        collectExitAnimators(container, animators)
        isAnimating = true
        dismissAnimator = AnimatorSet().apply {
            playTogether(animators)
            addListener(RedEnvelopeAnimEndListener(this@IMOpenRedEnvelopeFragment, onFinished))
            start()
        }
        // Called right after start() rather than from a listener, so it runs within this call even
        // if the exit is cancelled later.
        onOpened()
    }

    /**
     * False when the arguments or the type are missing, so those cases take the non-private
     * layout.
     */
    fun isPrivateConversation(): Boolean =
        arguments?.getString(ARG_CONVERSATION_TYPE) == TYPE_PRIVATE_CHAT

    /**
     * Fields are nulled before cancel, so a listener reacting to the cancel sees no animator; for
     * example, AnimationEndStarter's enterAnimator?.start() then does nothing. Exit listeners are
     * removed first, so a cancelled exit never reports onFinished, while entry listeners stay
     * attached and receive the cancel and end callbacks.
     */
    fun cancelAnimators() {
        val enter = enterAnimator
        enterAnimator = null
        enter?.cancel()
        val exit = dismissAnimator
        dismissAnimator = null
        exit?.removeAllListeners()
        exit?.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImOpenRedPacketDialogLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy caused by a configuration change is neither removing nor finishing, so in that
        // case the callback is only cleared, not fired.
        if (isRemoving || activity?.isFinishing == true) {
            if (!dismissCallbackInvoked) {
                dismissCallbackInvoked = true
                dismissCallback?.invoke()
            }
            dismissCallback = null
            return
        }
        dismissCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animators are stopped before the binding is released so they stop driving views of the
        // destroyed layout.
        cancelAnimators()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when there are
        // no arguments at all. A bundle without ARG_STATUS gives 0, which takes the open-button
        // branch.
        status = arguments?.getInt(ARG_STATUS) ?: 1
        previewMode = arguments?.getBoolean(ARG_PREVIEW_MODE) ?: false

        binding?.let { b ->
            b.redPacketNotOpenNameId.resetTextRendering()
            // Each clickable view passes its own code to RedEnvelopeClickHandler: 0 root, 1 close,
            // 2 expired detail, 3 claimed detail, 4 open.
            b.rootLayout.onClick1000 { RedEnvelopeClickHandler(this@IMOpenRedEnvelopeFragment, 0).invoke(it) }

            b.redNotOpenContainer.setVisible()
            val topRes = ChatResources.img_room_lucky_bag_bg_top
            b.redPacketTopIv.showPlaceholder(topRes)
            val bottomRes = ChatResources.img_room_lucky_bag_bg_bottom
            b.redPacketBottomIv.apply {
                showPlaceholder(bottomRes)
                (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(66)
            }

            // The skin view is used only for a non-default skin with a non-blank popup image;
            // otherwise it is hidden and released. Each getEntity call reads the arguments again.
            val skinUrl = getEntity()?.skin?.popupImage.orEmpty()
            val skin = getEntity()?.skin
            if (skin != null && !skin.isDefault && skinUrl.isNotBlank()) {
                b.redPacketBottomSkinIv.loadSkinResource(
                    skinUrl,
                    bottomRes,
                    ImageView.ScaleType.FIT_XY,
                    RedEnvelopeSkinResourceView.ResourceViewType.PAG_VIEW
                )
            } else {
                b.redPacketBottomSkinIv.hideAndRelease()
            }

            val sendByTemplate = getStringRes(ChatStrings.str_red_red_packet_send_by)
            // A missing sender or nickname formats the template with an empty string.
            b.redPacketNotOpenNameId.text = sendByTemplate.format(getEntity()?.sender?.nickname.orEmpty())
            b.redPacketNotOpenAvatarId.loadWithGrayBackground(getEntity()?.sender?.avatarurl.orEmpty())

            b.redPacketOpenBtn.showPlaceholder(ChatResources.img_red_packet_open)

            b.redNotOpenContainer.layoutParams.width = scaleWidth(303)
            b.redNotOpenContainer.layoutParams.height = scaleWidth(480)
            b.redPacketNotOpenClose.onClick1000 { RedEnvelopeClickHandler(this@IMOpenRedEnvelopeFragment, 1).invoke(it) }

            // Example: status 1 with a blessing shows it, while status 3 hides it even when text
            // exists. Only the private expired branch below shows it again.
            val hasBless = !getEntity()?.bless.isNullOrBlank()
            if (hasBless && status == 1) b.redPacketNotOpenBlessId.setVisible()
            else b.redPacketNotOpenBlessId.setInvisible()
            b.redPacketNotOpenBlessEndId.setInvisible()
            b.redPacketNotOpenBlessStartId.setInvisible()

            b.redPacketNotOpenBlessId.text = getEntity()?.bless.orEmpty()
            // Cleared so that only the expired and claimed branches below install a listener.
            b.redPacketExpiredOrDoneViewDetail.setOnClickListener(null)

            b.redPacketExpiredOrDoneTv.let { tv ->
                (tv.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    if (isPrivateConversation()) {
                        lp.topToTop = ChatResourceIds.red_packet_not_open_bless_id
                        lp.bottomToBottom = ChatResourceIds.red_packet_not_open_bless_id
                        lp.bottomMargin = 0
                    } else {
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        lp.bottomMargin = getDimenPixelSize(ChatDimens.dp80)
                    }
                }
            }
            b.redPacketExpiredOrDoneForPrivateTv.setGone()

            // Set only in the expired and claimed branches and read by the visibility rules at the
            // end.
            var showDetailButton = false
            when (status) {
                // 已过期
                4 -> {
                    b.redPacketOpenBtn.setGone()
                    b.redPacketExpiredOrDoneTv.setVisible()
                    b.redPacketExpiredOrDoneTv.text = getStringRes(ChatStrings.str_app_im_red_envelope_expired_tip)
                    b.redPacketExpiredOrDoneViewDetail.setVisible()
                    b.redPacketExpiredOrDoneViewDetail.onClick1000 { RedEnvelopeClickHandler(this@IMOpenRedEnvelopeFragment, 2).invoke(it) }
                    // In private chat the private-chat text replaces the generic one, and the
                    // blessing is shown regardless of the status-1 rule above.
                    if (isPrivateConversation()) {
                        b.redPacketExpiredOrDoneForPrivateTv.setVisible()
                        b.redPacketExpiredOrDoneTv.setGone()
                        b.redPacketNotOpenBlessId.setVisible()
                    }
                    showDetailButton = true
                }
                // 已领完
                3 -> {
                    b.redPacketOpenBtn.setGone()
                    b.redPacketExpiredOrDoneTv.setVisible()
                    b.redPacketExpiredOrDoneTv.text = getStringRes(ChatStrings.str_app_im_red_envelope_has_done)
                    b.redPacketExpiredOrDoneViewDetail.setVisible()
                    b.redPacketExpiredOrDoneViewDetail.onClick1000 { RedEnvelopeClickHandler(this@IMOpenRedEnvelopeFragment, 3).invoke(it) }
                    showDetailButton = true
                }
                else -> {
                    // Reached by status 1 and by any other value, including 0 from a missing
                    // ARG_STATUS.
                    b.redPacketExpiredOrDoneViewDetail.setGone()
                    // 未领取状态：直接显示打开按钮
                    b.redPacketOpenBtn.setVisible()
                    b.redPacketExpiredOrDoneTv.setGone()
                    b.redPacketOpenBtn.onClick1000 { RedEnvelopeClickHandler(this@IMOpenRedEnvelopeFragment, 4).invoke(it) }
                    // 入场动画
                    binding?.let { current ->
                        val container = current.redNotOpenContainer
                        // The entry goes in 250 ms from half size and transparent to full size and
                        // opaque. The set is kept in enterAnimator so cancelAnimators can stop it.
                        val scaleX = ObjectAnimator.ofFloat(container, "scaleX", 0.5f, 1.0f).setDuration(ANIM_SHOW_DURATION)
                        SharedHelpers.setLinearInterpolator(scaleX)
                        val scaleY = ObjectAnimator.ofFloat(container, "scaleY", 0.5f, 1.0f).setDuration(ANIM_SHOW_DURATION)
                        SharedHelpers.setLinearInterpolator(scaleY)
                        val alpha = ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f).setDuration(ANIM_SHOW_DURATION)
                        alpha.interpolator = LinearInterpolator()
                        isAnimating = true
                        enterAnimator = AnimatorSet().apply {
                            playTogether(scaleX, scaleY, alpha)
                            addListener(EnterAnimationListener(this@IMOpenRedEnvelopeFragment))
                            start()
                        }
                    }
                }
            }

            // A missing sender counts as not self.
            val isSelf = getEntity()?.sender?.let { isCurrentUser(it.uid) } ?: false
            // These are the final detail-button rules and override the branches above. The button
            // is always hidden in private chat. In group chat it is hidden unless the current user
            // sent the envelope, but shown for subType 1 when expired or claimed. Example: group
            // chat, status 3, another user's envelope with subType 1 gives visible, and with
            // subType 2 gives hidden.
            if (isPrivateConversation() || !isSelf) {
                b.redPacketExpiredOrDoneViewDetail.setGone()
            }
            if (!isPrivateConversation() && getEntity()?.subType == 1 && showDetailButton) {
                b.redPacketExpiredOrDoneViewDetail.setVisible()
            }
        }
    }

    /**
     * API 33+ uses the typed getParcelable, while older versions use the deprecated call and cast.
     * Returns null when there are no arguments or no message; a different Parcelable type stored
     * under the key throws on the cast.
     */
    @Suppress("DEPRECATION")
    fun getEntity(): IMPrivateRedEnvelope? {
        val args = arguments ?: return null
        return (if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(ARG_MESSAGE, IMPrivateRedEnvelope::class.java)
        } else {
            args.getParcelable<Parcelable>(ARG_MESSAGE)
        }) as IMPrivateRedEnvelope?
    }
}
