/*
 * Builds the lucky bag password dialog and switches its content between states: 2 after a
 * successful grab, 1 counting down to opening, 4 ready to open, and any other value showing the
 * password input. onBindDialog styles the views and wires the close, bag and send clicks.
 * showState lays out one state, records the bag id and stores the state on the send button's tag.
 * In password mode, typed text reaches password through LuckyBagPasswordCallback type 0.
 * onDialogShow disposes the subscriptions, stops the countdown and calls release.
 */
package com.pelbemex.module.group.box

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.luckyBagIcon
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.LayoutParamsAction
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.databinding.DialogLuckyBagPasswordBinding
import com.pelbemex.service.entity.LuckyBag
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * luckyBag is fixed at construction and supplies the avatar, nickname and group id; the bag passed
 * to showState supplies everything else.
 */
class LuckyBagPasswordDialogBuilder(mContext: Context, val luckyBag: LuckyBag) :
    BaseQMUIDialogBuilder<LuckyBagPasswordDialogBuilder, DialogLuckyBagPasswordBinding>(
        mContext,
        DialogLuckyBagPasswordBinding::inflate
    ) {

    /**
     * Set while the password input is being watched; disposed in onDialogShow.
     */
    var inputSubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    var timerDisposable: Disposable? = null
    /**
     * Null until the input first emits in password mode; after that it holds the latest text.
     */
    var password: String? = null
    /**
     * Stays 0 until showState runs, then holds the id of the bag last shown.
     */
    var bagId = 0L
    val groupId: Long = luckyBag.gid

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogLuckyBagPasswordBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // Works on the builder's own binding property rather than the parameter, and asserts that
        // it is non-null.
        this.binding!!.apply {
            contentContainer.setGradientBackgroundWithDefaults(
                colors = intArrayOf(ColorRes2.c_FFC5C8FF, ColorRes2.c_FFFFFFFF),
                radiusRes = GroupDimens.dp20,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )

            closeButton.showPlaceholder(GroupDrawables.ic_lucky_bag_close)
            // Close clicks and bag-image clicks share DialogHideClickListener and are told apart
            // by its last argument, 0 or 1.
            closeButton.onClick(block = DialogHideClickListener(dialog, this@LuckyBagPasswordDialogBuilder, 0))
            avatarBgImageView.setRadiusBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp40)
            inputContainer.setRadiusBackground(ColorRes2.c_FFF1F1FF, GroupDimens.dp5)
            sendButton.setGradientBackgroundWithDefaults(
                colors = intArrayOf(ColorRes2.c_FF545EFE, ColorRes2.c_FF8C78FF),
                radiusRes = GroupDimens.dp20
            )
            bagImageView.onClick(block = DialogHideClickListener(dialog, this@LuckyBagPasswordDialogBuilder, 1))
            sendButton.onClick(500L, block = MultiActionLambda(this, 11, this@LuckyBagPasswordDialogBuilder, dialog))

        }
    }

    override fun onDialogShow() {
        // Disposing first stops pending text or timer emissions before the views are released.
        this.inputSubscription?.let {
            it.dispose()
        }

        this.timerDisposable?.let {
            it.dispose()
        }

        // Any exception from a null binding or from the countdown view is swallowed, so release
        // still runs.
        try {
            binding!!.countdownView.stop()
        } catch (e: Exception) {
        }

        release()
    }

    override fun onDialogCancel() {
        // Cancelling falls back to the bag view: state 1 while countDown is positive (for example
        // 15), otherwise state 4 (for 0 or below).
        showState(if (luckyBag.countDown > 0) 1 else 4, luckyBag)
    }

    fun showState(state: Int, bag: LuckyBag) {
        bagId = bag.bagid
        binding!!.apply {
            // Avatar and name always come from the constructor's luckyBag, even when a different
            // bag is passed in.
            avatarImageView.loadWithGrayBackground(luckyBag.sendUserInfo?.avatarurl)

            nameTextView.text =
                formatStringRes(GroupStrings.str_app_lucky_bag_users_bag, luckyBag.sendUserInfo?.nickname ?: "")
            sendButton.tag = state
            when (state) {
                2 -> {
                    // 领取成功
                    countdownContainer.setGone()
                    bagContainer.setVisible()
                    passwordContainer.setGone()
                    bagImageView.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text = getStringRes(GroupStrings.str_app_lucky_bag_congratulations)
                    sendButton.text = getStringRes(GroupStrings.str_app_lucky_bag_ok)
                }
                1 -> {
                    // 还未到领取时间，显示倒计时
                    bagContainer.setVisible()
                    passwordContainer.setGone()
                    bagImageView.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text =
                        formatStringRes(GroupStrings.str_app_lucky_bag_info_tips, bag.bagNum.toString(), bag.bagGold.toString())
                    countdownContainer.setVisible()
                    sendButton.text = ""
                    // Here this is the binding, because of the surrounding apply; start receives
                    // countDown times 1000, so 30 becomes 30000.
                    countdownView.setOnCountdownEndListener(MultiActionListener(this, 0))
                    countdownView.start(bag.countDown * 1000L)
                }
                4 -> {
                    // 可以立即开启
                    bagContainer.setVisible()
                    passwordContainer.setGone()
                    bagImageView.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text =
                        formatStringRes(GroupStrings.str_app_lucky_bag_info_tips, bag.bagNum.toString(), bag.bagGold.toString())
                    countdownContainer.setGone()
                    sendButton.text = getStringRes(GroupStrings.str_app_lucky_bag_open_now)
                }
                else -> {
                    // 显示红包口令
                    bagContainer.setGone()
                    countdownContainer.setGone()
                    passwordContainer.setVisible()
                    // The subscription is created before setText, so the watcher already exists
                    // when the prefilled bag.password is written.
                    inputSubscription = inputEditText.textChanges().subscribeWithDefaults(
                        onNext = LuckyBagPasswordCallback(this@LuckyBagPasswordDialogBuilder, 0)
                    )
                    inputEditText.setText(bag.password)
                    sendButton.text = getStringRes(GroupStrings.str_app_lucky_bag_password_send)
                }
            }

            // Only the success state shows the header art and uses an 80dp top offset for the
            // content; every other state keeps the plain avatar background and 40dp.
            val topPadding: Int = if (state == 2) {
                avatarHeaderImageView.setVisible()
                avatarHeaderImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_header)
                closeButton.updateConstraintLayoutParams { RoomDialogActions(8).invoke(this) }

                avatarHeaderLightImageView.setVisible()
                avatarHeaderLightImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_header_light)
                avatarBgImageView.setInvisible()
                getDimenPixelSize(GroupDimens.dp80)
            } else {
                avatarHeaderImageView.setGone()
                avatarHeaderLightImageView.setGone()
                avatarBgImageView.setVisible()
                getDimenPixelSize(GroupDimens.dp40)
            }

            var marginTop: Int
            var headerTopMargin: Int
            // Success pairs a 40dp avatar-background margin with a 2dp avatar margin; other states
            // use 0 and 4dp.
            if (state == 2) {
                marginTop = getDimenPixelSize(GroupDimens.dp40)
                headerTopMargin = getDimenPixelSize(GroupDimens.dp2)
            } else {
                headerTopMargin = getDimenPixelSize(GroupDimens.dp4)
                marginTop = 0
            }
            // The three computed values are applied through LayoutParamsAction, each with its own
            // code: 3, 4 or 5.
            avatarImageView.updateConstraintLayoutParams { LayoutParamsAction(headerTopMargin, 3).invoke(this) }
            avatarBgImageView.updateConstraintLayoutParams { LayoutParamsAction(marginTop, 4).invoke(this) }
            contentContainer.updateConstraintLayoutParams { LayoutParamsAction(topPadding, 5).invoke(this) }
        }
    }
}
