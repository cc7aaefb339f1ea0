/*
 * The base builder inflates the dialog body through the binding factory. onBindDialog then presets
 * the radio buttons from memberInfo.role and wires the close and confirm buttons. The power
 * request is composed with SchedulersTransformer. memberInfo.role is changed in place only on
 * success, so the caller's list item, which is the same object, already carries the new role when
 * successCallback runs.
 */
package com.pelbemex.module.mine.family.member

import android.content.Context
import api.FamilyApi
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFamilyPermissionSetBinding
import com.pelbemex.service.entity.FamilyMemberInfo
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Sets a family member's role: admin (power 2) or plain member (power 1). The member's current
 * role is checked when the dialog opens; confirming with the same role only closes it. After the
 * server accepts a change, successCallback runs so the caller can reload its member list.
 */
class PermissionDialog(
    context: Context,
    private val familyId: Long,
    private val memberInfo: FamilyMemberInfo,
    private val successCallback: () -> Unit
) : BaseQMUIDialogBuilder<PermissionDialog, DialogFamilyPermissionSetBinding>(
    context,
    DialogFamilyPermissionSetBinding::inflate
) {

    override fun onBindDialog(dialog: QMUIDialog, parent: QMUIDialogView, context: Context?, binding: DialogFamilyPermissionSetBinding?) {
        super.onBindDialog(dialog, parent, context, binding)
        // This reads the builder's own binding, not the parameter. When it is null, the method
        // returns before presetting the radios or attaching any click handler.
        val vb = this.binding ?: return
        // Any role of 2 or more presets the admin button, so role 3 also shows as admin. Anything
        // below 2, including 0, presets the member button.
        if (memberInfo.role >= ROLE_ADMIN) {
            vb.dgFamilyMemberPerssionSetAdminRb.isChecked = true
        } else {
            vb.dgFamilyMemberPerssionSetVipRb.isChecked = true
        }
        vb.dgSetUserRoleCloseIb.onClick { dialog.dismiss() }
        vb.dgFamilyMemberPerssionSetConfirmBtn.onClick {
            // Only the admin radio is read: checked sends 2, otherwise 1.
            val role = if (vb.dgFamilyMemberPerssionSetAdminRb.isChecked) ROLE_ADMIN else ROLE_MEMBER
            // An unchanged role sends no request, shows no toast and skips successCallback.
            if (role == memberInfo.role) {
                dialog.dismiss()
                return@onClick
            }
            // On failure only a toast shows. The dialog stays open and memberInfo keeps its old
            // role, so confirm can be pressed again.
            FamilyApi.familyMemberPower(
                mapOf("familyId" to familyId, "uid" to memberInfo.uid, "power" to role)
            ).compose(SchedulersTransformer())
                .subscribeWithDefaults(onError = {
                    ToastHelper.showToastRes(R.string.str_app_operate_failed)
                }) {
                    ToastHelper.showToastRes(R.string.str_app_modify_success)
                    // The local role is set before successCallback, so a caller that redraws from
                    // memberInfo sees the new value. The dialog closes last.
                    memberInfo.role = role
                    successCallback()
                    dialog.dismiss()
                }
        }
    }

    /**
     * These power values are sent as "power" and compared with memberInfo.role.
     */
    companion object {
        private const val ROLE_MEMBER = 1
        private const val ROLE_ADMIN = 2
    }
}
