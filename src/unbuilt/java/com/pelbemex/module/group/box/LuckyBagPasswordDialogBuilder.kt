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
 * Dialog for a password lucky bag. The avatar and nickname always come from luckyBag, while bagId,
 * icon and counts come from the bag passed to showState.
 */
class LuckyBagPasswordDialogBuilder(mContext: Context, val luckyBag: LuckyBag) :
    BaseQMUIDialogBuilder<LuckyBagPasswordDialogBuilder, DialogLuckyBagPasswordBinding>(
        mContext,
        DialogLuckyBagPasswordBinding::inflate
    ) {

    var inputSubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    var timerDisposable: Disposable? = null
    /**
     * Latest text from the password field, written by LuckyBagPasswordCallback type 0. It stays
     * null until the first emission.
     */
    var password: String? = null
    /**
     * Copied from the bag given to showState, which need not be luckyBag.
     */
    var bagId = 0L
    val groupId: Long = luckyBag.gid

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context,
        binding: DialogLuckyBagPasswordBinding
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // binding!! throws if this runs before the base class has set the binding.
        this.binding!!.apply {
            luckyPasswordContentContainer.setGradientBackgroundWithDefaults(
                colors = intArrayOf(ColorRes2.c_FFC5C8FF, ColorRes2.c_FFFFFFFF),
                radiusRes = GroupDimens.dp20,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )

            luckyPasswordCloseIb.showPlaceholder(GroupDrawables.ic_lucky_bag_close)
            // The close button and the bag image share DialogHideClickListener and are told apart
            // by 0 and 1.
            luckyPasswordCloseIb.onClick(listener = DialogHideClickListener(dialog, this@LuckyBagPasswordDialogBuilder, 0))
            luckyPasswordAvatarBgIv.setRadiusBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp40)
            inputContainer.setRadiusBackground(ColorRes2.c_FFF1F1FF, GroupDimens.dp5)
            luckyPasswordSendBtn.setGradientBackgroundWithDefaults(
                colors = intArrayOf(ColorRes2.c_FF545EFE, ColorRes2.c_FF8C78FF),
                radiusRes = GroupDimens.dp20
            )
            luckyPasswordBagIv.onClick(listener = DialogHideClickListener(dialog, this@LuckyBagPasswordDialogBuilder, 1))
            luckyPasswordSendBtn.onClick(500L, listener = MultiActionLambda(this, 11, this@LuckyBagPasswordDialogBuilder, dialog))

        }
    }

    override fun onDialogShow() {
        // Releases the text subscription and the timer before dispose(). Either may be null if its
        // state was never shown.
        this.inputSubscription?.let {
            it.dispose()
        }

        this.timerDisposable?.let {
            it.dispose()
        }

        // Failures from stop() are swallowed so that dispose() below still runs.
        try {
            binding!!.countdownView.stop()
        } catch (e: Exception) {
        }

        dispose()
    }

    override fun onDialogCancel() {
        // A positive countDown goes back to the countdown state 1. Zero or a negative value shows
        // state 4.
        showState(if (luckyBag.countDown > 0) 1 else 4, luckyBag)
    }

    /**
     * States: 2 is a successful grab, 1 is a running countdown and 4 is open now. Any other value
     * shows the password input.
     */
    fun showState(state: Int, bag: LuckyBag) {
        bagId = bag.bagid
        binding!!.apply {
            luckyPasswordAvatarIv.loadWithGrayBackground(luckyBag.sendUserInfo?.avatarurl)

            nameTextView.text =
                formatStringRes(GroupStrings.str_app_lucky_bag_users_bag, luckyBag.sendUserInfo?.nickname ?: "")
            // The send button's tag always holds the state last shown.
            luckyPasswordSendBtn.tag = state
            when (state) {
                2 -> {
                    // 领取成功
                    luckyPasswordCountdownContainer.setGone()
                    luckyPasswordBagContainer.setVisible()
                    luckyPasswordPwdContainer.setGone()
                    luckyPasswordBagIv.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text = getStringRes(GroupStrings.str_app_lucky_bag_congratulations)
                    luckyPasswordSendBtn.text = getStringRes(GroupStrings.str_app_lucky_bag_ok)
                }
                1 -> {
                    // 还未到领取时间，显示倒计时
                    luckyPasswordBagContainer.setVisible()
                    luckyPasswordPwdContainer.setGone()
                    luckyPasswordBagIv.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text =
                        formatStringRes(GroupStrings.str_app_lucky_bag_info_tips, bag.bagNum.toString(), bag.bagGold.toString())
                    luckyPasswordCountdownContainer.setVisible()
                    luckyPasswordSendBtn.text = ""
                    countdownView.setOnCountdownEndListener(CountdownEndHandler(this, 0))
                    // countDown is in seconds, so 90 becomes 90000 ms.
                    countdownView.start(bag.countDown * 1000L)
                }
                4 -> {
                    // 可以立即开启
                    luckyPasswordBagContainer.setVisible()
                    luckyPasswordPwdContainer.setGone()
                    luckyPasswordBagIv.showPlaceholder(luckyBagIcon(bag.bagGold))
                    bagPosImageView.showPlaceholder(GroupDrawables.ic_lucky_bag_box_down_pwd)
                    bagInfoTipsTextView.text =
                        formatStringRes(GroupStrings.str_app_lucky_bag_info_tips, bag.bagNum.toString(), bag.bagGold.toString())
                    luckyPasswordCountdownContainer.setGone()
                    luckyPasswordSendBtn.text = getStringRes(GroupStrings.str_app_lucky_bag_open_now)
                }
                else -> {
                    // 显示红包口令
                    luckyPasswordBagContainer.setGone()
                    luckyPasswordCountdownContainer.setGone()
                    luckyPasswordPwdContainer.setVisible()
                    // The field is subscribed before setText, so the prefilled bag.password also
                    // reaches password through the callback.
                    inputSubscription = luckyPasswordInputEt.textChanges().subscribeWithDefaults(
                        onNext = LuckyBagPasswordCallback(this@LuckyBagPasswordDialogBuilder, 0)
                    )
                    luckyPasswordInputEt.setText(bag.password)
                    luckyPasswordSendBtn.text = getStringRes(GroupStrings.str_app_lucky_bag_password_send)
                }
            }

            // The success state uses the header artwork and an 80dp top offset. All other states
            // show the plain avatar background with 40dp.
            val topPadding: Int = if (state == 2) {
                luckyPasswordAvatarHeaderIv.setVisible()
                luckyPasswordAvatarHeaderIv.showPlaceholder(GroupDrawables.ic_lucky_bag_header)
                luckyPasswordCloseIb.updateConstraintLayoutParams(paramsInvoke = RoomDialogActions(8))

                luckyPasswordAvatarHeaderLightIv.setVisible()
                luckyPasswordAvatarHeaderLightIv.showPlaceholder(GroupDrawables.ic_lucky_bag_header_light)
                luckyPasswordAvatarBgIv.setInvisible()
                getDimenPixelSize(GroupDimens.dp80)
            } else {
                luckyPasswordAvatarHeaderIv.setGone()
                luckyPasswordAvatarHeaderLightIv.setGone()
                luckyPasswordAvatarBgIv.setVisible()
                getDimenPixelSize(GroupDimens.dp40)
            }

            // In state 2 the avatar gets 2dp and its background 40dp. In other states the avatar
            // gets 4dp and its background 0.
            var marginTop: Int
            var headerTopMargin: Int
            if (state == 2) {
                marginTop = getDimenPixelSize(GroupDimens.dp40)
                headerTopMargin = getDimenPixelSize(GroupDimens.dp2)
            } else {
                headerTopMargin = getDimenPixelSize(GroupDimens.dp4)
                marginTop = 0
            }
            luckyPasswordAvatarIv.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(headerTopMargin, 3))
            luckyPasswordAvatarBgIv.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(marginTop, 4))
            luckyPasswordContentContainer.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(topPadding, 5))
        }
    }
}
