/*
 * Runs one of many small UI actions, chosen by the fixed caseIndex, on the single argument it is
 * invoked with. The actions open room dialogs (gift, lottery, red packet, luck bag, bomb game,
 * finger guess), post a viewer-change event, show a toast or adjust layout params. The argument is
 * cast to the type each case expects, so passing the wrong type throws ClassCastException. Every
 * case returns Unit except case 27, which returns a configured indicator.
 */
package com.pelbemex.module.group

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.pelnovel.DimensionValues
import app.listener.getCurrentGroupId
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.box.LuckBagSendDialogFragment
import com.pelbemex.module.group.dialog.EffectOpBottomSheetBuilder
import com.pelbemex.module.group.dialog.RedPacketDialogFragment
import com.pelbemex.module.group.dialog.bmob.BombGameCreateFragment
import com.pelbemex.module.group.dialog.finger.FingerGuessDialog
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.dialog.lottery.LotteryDialog
import com.pelbemex.service.entity.AudienceInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.blankj.utilcode.util.ScreenUtils

class RoomDialogActions(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> { val view = p1 as View; GiftDialogManager.getInstance().showGiftDialog() }
            // Posts the audience list and count as a viewer-changed event, always with 0 as the
            // first argument.
            1 -> { val info = p1 as AudienceInfo; postEvent(IMGroupViewerChanged(0, info.list, info.userNumber)) }
            2 -> { }
            // Builds the lottery sheet without a cancel button; case 19 does the same.
            3 -> { val context = p1 as Context; val builder = LotteryDialog(context); builder.setAddCancelBtn(false); builder.build(StyleRes.Room_Bottom_Sheet_Style1_084257871).show() }
            4 -> { val e1 = p1 as Throwable }
            5 -> { val e1 = p1 as Throwable; e1.printStackTrace() }
            // Caps a match-constraint height at half the app screen height, so a 2000 px height
            // allows at most 1000.
            6 -> { val params = p1 as ConstraintLayout.LayoutParams; params.matchConstraintMaxHeight = (ScreenUtils.getAppScreenHeight() * 0.5f).toInt() }
            7 -> { val view = p1 as View }
            8 -> { val params = p1 as ConstraintLayout.LayoutParams; params.marginEnd = ContextUtils.getDimenPixelSize(GroupDimens._dp8) }
            9 -> { val params = p1 as RelativeLayout.LayoutParams; params.marginEnd = DimensionValues.iconMarginEnd }
            10 -> { val params = p1 as ConstraintLayout.LayoutParams; params.width = scaleWidth(100) }
            // Fixes the height at 40% of getScreenHeight, truncated, so 2400 px gives 960.
            11 -> { val params = p1 as ConstraintLayout.LayoutParams; params.height = (ScreenUtils.getScreenHeight() * 0.4).toInt() }
            12 -> { }
            13 -> { }
            // Shows the red packet dialog only when the context resolves to a FragmentActivity;
            // otherwise nothing happens. The current room id goes into the arguments under the key
            // gid, and the dialog is tagged red_packet.
            14 -> { val context = p1 as Context; val activity = ContextUtils.asFragmentActivity(context); if (activity != null) {
                val gid = RoomManager.currentGid
                val bundle = Bundle()
                bundle.putLong("gid", gid)
                val fragment = RedPacketDialogFragment()
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "red_packet")
                } }
            // The luck bag and bomb game dialogs take the group id from getCurrentGroupId, not
            // from RoomManager.currentGid as case 14 does.
            15 -> { val context = p1 as Context; LuckBagSendDialogFragment.show(context, getCurrentGroupId()) }
            16 -> { val context = p1 as Context; EffectOpBottomSheetBuilder(context).build(StyleRes.Custom00F_Style_Ver0_dim02).show() }
            17 -> { ToastHelper.showToastRes(R.string.str_app_modify_success) }
            18 -> { val context = p1 as Context; BombGameCreateFragment.show(context, getCurrentGroupId()) }
            19 -> { val context = p1 as Context; val builder = LotteryDialog(context); builder.setAddCancelBtn(false); builder.build(StyleRes.Room_Bottom_Sheet_Style1_084257871).show() }
            20 -> { val context = p1 as Context; FingerGuessDialog(context).build(StyleRes.Room_Bottom_Sheet_Style89955).show() }
            21 -> { val params = p1 as ConstraintLayout.LayoutParams; params.marginStart = DimensionValues.startMargin() }
            22 -> { val params = p1 as ConstraintLayout.LayoutParams; params.topMargin = DimensionValues.vertical() }
            // Sets the top margin from the vertical value and both start and end margins from the
            // horizontal value.
            23 -> { val params = p1 as ConstraintLayout.LayoutParams; params.topMargin = DimensionValues.vertical(); params.marginStart = DimensionValues.horizontal(); params.marginEnd = DimensionValues.horizontal() }
            24 -> { p1 as Throwable }
            25 -> { val params = p1 as ConstraintLayout.LayoutParams; params.marginStart = scaleWidth(65) }
            26 -> { val e1 = p1 as Throwable }
            // Returns an exact-width line indicator whose width is dp16 and whose height and
            // corner radius are dp2, in the c_B98FFD colour.
            27 -> { val context = p1 as Context; val indicator = LinePagerIndicator(context)
                indicator.setLineWidth(ContextUtils.getDimenPixelSize(GroupDimens.dp16).toFloat())
                indicator.setRoundRadius(ContextUtils.getDimenPixelSize(GroupDimens.dp2).toFloat())
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(ContextUtils.getDimenPixelSize(GroupDimens.dp2).toFloat())
                indicator.setColors(ContextUtils.getColorRes(ColorRes.c_B98FFD))
                return indicator
                }
            // Clears both start and end margins to zero.
            28 -> { val params = p1 as ConstraintLayout.LayoutParams; params.setMarginStart(0); params.setMarginEnd(0) }
            else -> { val e1 = p1 as Throwable }
        }
        return Unit
    }
}
