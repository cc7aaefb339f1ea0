/*
 * Builds the PK settings bottom sheet. Its switch for accepting PK invites is read through KvStore
 * and written through KvCacheExt, both under cache_accept_pk_invite. For the group owner it also
 * shows a row labelled with who may create PKs. The switch is filled before its listener is
 * attached, so only later user toggles save and show a toast. The row's label comes from
 * selectedPowerIndex, derived from the current group's pkAdd, and its click hands off to
 * LambdaDispatcher. Dismissal detaches the listener, disposes onDestroy and releases the builder.
 */
package com.pelbemex.module.group.pk

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.FragmentPkSettingBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @Desc PK设置Bottom sheet
 */
class PKSettingBottomSheetBuilder(mContext: Context, val groupId: Long) :
    BaseQMUIBottomSheetBuilder<PKSettingBottomSheetBuilder, FragmentPkSettingBinding>(
        mContext, FragmentPkSettingBinding::inflate
    ), CompoundButton.OnCheckedChangeListener {

    private val ownerContext:Context = mContext
    /**
     * Disposed in onDismiss, so a subscription stored here ends with the sheet.
     */
    var onDestroy: Disposable? = null
    // 创建PK权限文案，按 pkAdd - 1 取下标
    val powerLabelIds = intArrayOf(
        GroupStrings.str_app_group_setting_power_all,
        GroupStrings.str_app_group_setting_power_member,
        GroupStrings.str_app_group_setting_power_manager)
    /**
     * pkAdd 1, 2 and 3 map to indexes 0, 1 and 2 of powerLabelIds; with no current group info
     * pkAdd counts as 1, giving index 0.
     */
    var selectedPowerIndex = (getCurrentGroupInfo()?.pkAdd ?: 1) - 1
    override fun onDismiss() {
        super.onDismiss()
        // Clearing the listener first means later check changes on the switch no longer write the
        // preference or show a toast.
        binding?.bsPkOpAcceptSb?.setOnCheckedChangeListener(null)
        onDestroy?.dispose()
        this.release()
    }

    override fun onShowAfter(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        with(binding!!){

            conver1.setCornerBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp8, GroupDimens.dp8, GroupDimens.dp0, GroupDimens.dp0)

            //接受挑战偏好
            val acceptPk = KvStore.mmkv.decodeInt("cache_accept_pk_invite", 1) == 1
            // A missing value reads as 1, so invites count as accepted by default; setting the
            // state before attaching the listener keeps this initial fill from saving or toasting.
            bsPkOpAcceptSb.setChecked(acceptPk)
            bsPkOpAcceptSb.setOnCheckedChangeListener(this@PKSettingBottomSheetBuilder)
            // 是群主才显示下面的玩法设置
            val isOwner = isCurrentUserOwner()
            pkOpStartSiv.run {
                if(isOwner){
                    pkOpStartDivider.setVisible()
                    // An index outside 0..2, e.g. pkAdd 0 giving -1, falls back to the first label
                    // instead of indexing out of range.
                    changeRightText(getStringRes(when(selectedPowerIndex) {
                        in 0..2 -> powerLabelIds[selectedPowerIndex]
                        else -> powerLabelIds[0]
                    }))
                    onClick {
                        // The chooser saves the pick and then updates selectedPowerIndex and this row's text.
                        LambdaDispatcher(this@PKSettingBottomSheetBuilder, 12).invoke(null)
                    }
                }
                // For non-owners the row is hidden and never gets a label or click handler.
                visibility = if (isOwner) View.VISIBLE else View.GONE
            }

        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked stores 1 and unchecked stores 2, matching the read above where only 1 means
        // accept.
        if (buttonView.id == GroupViewIds.bs_pk_op_accept_sb) {
            KvCacheExt.putCachedValue(if (isChecked) 1 else 2, "cache_accept_pk_invite")
            ToastHelper.showToastRes(GroupStrings.str_app_operate_success)

        }
    }



}
