/*
 * Shows a bottom sheet where the current user takes up a rock-paper-scissors challenge carried by
 * an IMGameFinger and joins it. onCreateContent styles and rescales the views and wires up the
 * gesture picker, the close button and the throttled PK button. It then fills the starter, joiner
 * and gift views through bindData. Each gesture the picker reports is stored in playerFinger. A PK
 * tap runs onClick, which closes the sheet first and then sends that gesture with the game's gid
 * and id to joinGuess.
 */
package com.pelbemex.module.group.dialog.finger

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.currentAvatar
import com.pelbemex.base.exts.currentNickname
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BsFingerPkBinding
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

/**
 * 剪刀石头布确认弹窗
 */
class FingerPkDialog(
    val mContext: Context,
    val gameFinger: IMGameFinger?
) : BaseQMUIBottomSheetBuilder<FingerPkDialog, BsFingerPkBinding>(mContext, BsFingerPkBinding::inflate) {

    // 玩家选择的手势
    var playerFinger: Int = 2

    /**
     * Called by the base builder to build the sheet. The binding must already be inflated here,
     * since binding!! throws otherwise.
     */
    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // 设置数据
        binding!!.apply {
            // 背景色
            bgImage.setCornerBackground(
                ColorRes2.c_n9825272F,
                GroupDimens.dp12,
                GroupDimens.dp12,
                GroupDimens.dp0,
                GroupDimens.dp0
            )

            // 按宽度缩放调整布局
            (infoContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // Each block uses an as? cast, so a view whose parent is not a ConstraintLayout
                // keeps its XML params. Assigning layoutParams back is what makes the view request
                // a new layout.
                it.topMargin = 40.scaleWidth()
                infoContainer.layoutParams = it
            }

            val vsWidth = 84.scaleWidth()
            val vsHeight = 84.scaleWidth()
            (vsIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // A scaled size of -1 is skipped, which leaves the XML width or height in place.
                // The PK button below uses the same check.
                if (vsWidth != -1) {
                    it.width = vsWidth
                }
                if (vsHeight != -1) {
                    it.height = vsHeight
                }
                vsIcon.layoutParams = it
            }

            (tipsText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 17.scaleWidth()
                tipsText.layoutParams = it
            }
            (fingerGuess.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 16.scaleWidth()
                fingerGuess.layoutParams = it
            }
            (giftInfo.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 15.scaleWidth()
                giftInfo.layoutParams = it
            }

            val btnWidth = 203.scaleWidth()
            val btnHeight = 50.scaleWidth()
            (pkButton.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                if (btnWidth != -1) {
                    it.width = btnWidth
                }
                if (btnHeight != -1) {
                    it.height = btnHeight
                }
                it.topMargin = 10.scaleWidth()
                pkButton.layoutParams = it
            }

            // PK按钮渐变背景
            pkButton.setGradientBackgroundWithDefaults(
                intArrayOf(
                    ColorRes2.c_FFFFCC00,
                    ColorRes2.c_FFFAE64F
                ),
                radiusRes = GroupDimens.dp28
            )

            // 猜拳手势切换
            fingerGuess.subscribeFingerChanged { finger ->
                onFingerChanged(finger.fingerType)
            }

            // 标题栏关闭按钮
            title.subscribeClick {
                bottomSheet.cancel()
            }

            // PK按钮点击，间隔 1000 后参与猜拳
            SharedHelpers.throttleFirst(TimerUtils, 1000, pkButton.clicks())
                .subscribe({
                    // Taps reach onClick only through the 1000 throttle, so rapid taps do not each
                    // send a joinGuess. An error in the click stream is only printed, and it ends
                    // the subscription.
                    onClick(bottomSheet)
                }, { t -> t.printStackTrace() })

            vsIcon.setImageResource(GroupDrawables.game_mora_vs)

            // 渲染数据
            bindData(gameFinger)
        }
    }

    /**
     * Fills the starter side from gameFinger and the joiner side from the signed-in user's avatar
     * and nickname. With a null gameFinger or gold, the coin text becomes the string "null",
     * because Kotlin's toString on a null receiver returns that.
     */
    private fun BsFingerPkBinding.bindData(gameFinger: IMGameFinger?) {
        // 发起者信息
        starterAvatar.loadWithGrayBackground(gameFinger?.starterAvatarurl)

        starterName.text = gameFinger?.nickname

        // 当前用户信息
        joinerAvatar.loadWithGrayBackground(currentAvatar)

        joinerName.text = currentNickname

        // 渲染礼物
        giftImage.loadGiftIcon(gameFinger?.giftImage)

        giftCoinIcon.setImageResource(GroupDrawables.ic_coin_14_14)
        giftCoinText.text = gameFinger?.gold.toString()
    }

    /**
     * Stores the picker's latest gesture. Until the picker reports one, playerFinger keeps its
     * initial 2, and that is what a PK tap sends.
     */
    private fun onFingerChanged(finger: Int) {
        playerFinger = finger
    }

    /**
     * 加入猜拳
     */
    private fun onClick(bottomSheet: QMUIBottomSheet) {
        // 关闭弹窗
        try {
            // Closing comes first, and any exception from it is caught and logged, so the join
            // request below is sent even when cancel fails.
            bottomSheet.cancel()
            logInfo(
                "弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                    bottomSheet.javaClass.name +
                    " fromClazzName=" +
                    FingerPkDialog::class.java.name
            )
        } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
        }

        // 调用参与接口
        val params = mapOf(
            "gid" to gameFinger?.gid,
            "PlayerFinger" to playerFinger,
            "id" to gameFinger?.id
        )

        // A null gameFinger sends null for both gid and id. The response goes only to the default
        // error catch and subscriber, and nothing in this dialog reacts to it.
        GroupApi.getApi().joinGuess(params)
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults()
    }
}
