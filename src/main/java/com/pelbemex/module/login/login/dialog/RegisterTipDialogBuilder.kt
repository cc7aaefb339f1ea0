/*
 * Builds the register-tip dialog. onBindDialog wires clicks on the close icon, three login rows
 * and the WhatsApp row, styles their backgrounds, and sizes views through RegisterTipBuilderLambda
 * instances that read this builder's scaled size fields. Each login row posts a login message with
 * its own code, finishes the activity behind the builder's context, and dismisses the dialog. The
 * root layout may span the screen width, while the dialog body is held to dialogWidth.
 */
package com.pelbemex.module.login.login.dialog

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.databinding.DialogRegisterTipBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.blankj.utilcode.util.ScreenUtils

/** 注册提示对话框：提供各登录方式的入口及 WhatsApp 联系方式。 */
class RegisterTipDialogBuilder(mContext: Context) :
    BaseQMUIDialogBuilder<RegisterTipDialogBuilder, DialogRegisterTipBinding>(mContext, DialogRegisterTipBinding::inflate) {

    /**
     * Kept as a non-null field because the context parameter of onBindDialog is nullable and
     * shadows it inside that method.
     */
    val context: Context = mContext
    /**
     * Design sizes go through scaleWidth once at construction and are read later by
     * RegisterTipBuilderLambda; for example, dialogWidth comes from 327 and iconSize from 48.
     */
    val spacingSmall = scaleWidth(24)
    val spacingLarge = scaleWidth(36)
    val spacingMedium = scaleWidth(30)
    val iconSize = scaleWidth(48)
    val dialogWidth = scaleWidth(327)

    /**
     * Lets the root layout grow to the full screen width; the visible body is narrowed by the
     * dialogWidth that case 1 sets.
     */
    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogRegisterTipBinding?,
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // With a null binding, no listener, text or style is applied.
        binding?.let { b ->
            androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, b.closeImage.clicks()).subscribe(
                { dialog.dismiss() },
                { it.printStackTrace() },
            )

            val solidFill = ColorIds.c_FFFFFFFF
            // The white fill on b.dialogLayout is reused for the three login buttons, which add a
            // c_ff36373d stroke.
            setShapeBackground(solidFill, LoginDimens.dp16, 0, b.dialogLayout)

            val strokeWidth = LoginDimens.dp1
            b.googleLoginLayout.setStrokeBackground(solidFill, LoginDimens.dp25, ColorIds.c_ff36373d, strokeWidth, 0)

            // this.context names the builder field, since a plain context here would be the
            // nullable method parameter. The event is posted before the activity is finished and
            // the dialog dismissed.
            b.googleLoginLayout.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    postMessageEvent(3, "message.key.login")
                    ContextUtils.finishActivity(this.context)
                    dialog.dismiss()
                },
                { it.printStackTrace() },
            )

            ImageLoadUtils.showPlaceholder(b.snapchatLogoImage, DrawableIds.ic_snapchat_28_new)
            b.snapchatLoginLayout.setStrokeBackground(solidFill, LoginDimens.dp25, ColorIds.c_ff36373d, strokeWidth, 0)

            // Same flow as the row above, with message code 8.
            b.snapchatLoginLayout.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    postMessageEvent(8, "message.key.login")
                    ContextUtils.finishActivity(this.context)
                    dialog.dismiss()
                },
                { it.printStackTrace() },
            )

            b.facebookLoginLayout.setStrokeBackground(solidFill, LoginDimens.dp25, ColorIds.c_ff36373d, strokeWidth, 0)

            // Same flow, with message code 2.
            b.facebookLoginLayout.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    postMessageEvent(2, "message.key.login")
                    ContextUtils.finishActivity(this.context)
                    dialog.dismiss()
                },
                { it.printStackTrace() },
            )

            // Case 0 re-reads the number from the config at tap time, while the text below is set
            // once at bind time.
            b.whatsappContainer.onClick1000(block = RegisterTipBuilderLambda(this, 0))

            val serveiceWhatsapp =
                androidx.media3.exoplayer.audio.SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.serveice_whatsapp ?: ""
            b.whatsappText.text = serveiceWhatsapp

            b.whatsappDescText.onClick1000 { CallbackDispatcher(b, 6).invoke(it) }

            // Each call hands the view's ConstraintLayout params to one RegisterTipBuilderLambda
            // case: 1 sets the dialog width, 2 and 3 set margins, and 4 sizes the close icon.
            b.dialogLayout.updateConstraintLayoutParams(paramsInvoke = RegisterTipBuilderLambda(this, 1))
            b.tipText.updateConstraintLayoutParams(paramsInvoke = RegisterTipBuilderLambda(this, 2))
            b.methodContentContainer.updateConstraintLayoutParams(paramsInvoke = RegisterTipBuilderLambda(this, 3))
            b.closeImage.updateConstraintLayoutParams(paramsInvoke = RegisterTipBuilderLambda(this, 4))
        }
    }

    override fun onDialogShow() = release()
    override fun onDialogCancel() = Unit
}
