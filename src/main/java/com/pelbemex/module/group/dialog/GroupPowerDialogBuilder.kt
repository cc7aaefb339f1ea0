/*
 * Builds a dialog for choosing another user's group role: admin (2), member (1) or visitor (0).
 * While binding, it styles the views and shows the admin option only when thisPower is at least 3.
 * It also subscribes to the radio group so that selectedPower and the three role icons follow the
 * checked button. OK hands the choice to DialogActionHandler2 only when the choice is set and
 * differs from userInfo.role. The radio subscription is kept in disposable and released in
 * onDismissed.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogGroupPowerBinding
import com.pelbemex.service.entity.base.BaseUserInfo
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * groupId, userInfo and callback are public so that the action handler can read them from this
 * builder.
 */
class GroupPowerDialogBuilder(
    mContext: Context,
    val groupId: Long,
    private val thisPower: Int,
    val userInfo: BaseUserInfo,
    val callback: () -> Unit
) :
    BaseQMUIDialogBuilder<GroupPowerDialogBuilder, DialogGroupPowerBinding>(mContext, DialogGroupPowerBinding::inflate) {

    /**
     * -1 means no valid choice yet, and the OK button ignores clicks while it holds this value.
     */
    var selectedPower = -1

    override fun onCreateContent(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogGroupPowerBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // Without a binding there are no views to set up, so no subscription or click handler is
        // installed.
        if (binding == null) return

        binding.powerBg.setRadiusBackground(GroupColors.c_FFFFFFFF, GroupDimens.dp12)
        binding.titleText.text = ContextUtils.formatStringRes(GroupStrings.str_app_power_title, userInfo.nickname)
        binding.okButton.setGradientRadiusBackground(
            colors = intArrayOf(GroupColors.c_FFF2D078, GroupColors.c_FFCD9B1C),
            radius = GroupDimens.dp22
        )
        // only higher ranks may hand out the admin role
        if (thisPower >= 3) {
            binding.adminRadio.setVisible()
            binding.adminIcon.setVisible()
        } else {
            binding.adminRadio.setGone()
            binding.adminIcon.setGone()
        }

        // checkedChanges emits the currently checked id on subscribe and then each change. An id
        // outside the three role buttons maps to -1.
        disposable = binding.radioGroup.checkedChanges()
            .subscribeObservableWithDefaults { checkedId ->
                selectedPower = when (checkedId) {
                    R.id.group_power_admin_rb -> 2
                    R.id.group_power_member_rb -> 1
                    R.id.group_power_visitor_rb -> 0
                    else -> -1
                }


                // For -1 no branch matches, so the icons keep whatever state they had.
                when (selectedPower) {
                    2 -> {
                        binding.adminIcon.setImageResource(GroupDrawables.ic_power_current)
                        binding.visitorIcon.setImageResource(GroupDrawables.ic_power_normal)
                        binding.memberIcon.setImageResource(
                            GroupDrawables.ic_power_normal
                        )
                    }

                    1 -> {
                        binding.adminIcon.setImageResource(GroupDrawables.ic_power_normal)
                        binding.memberIcon.setImageResource(
                            GroupDrawables.ic_power_current
                        )
                        binding.visitorIcon.setImageResource(GroupDrawables.ic_power_normal)
                    }

                    0 -> {
                        binding.adminIcon.setImageResource(GroupDrawables.ic_power_normal)
                        binding.memberIcon.setImageResource(GroupDrawables.ic_power_normal)
                        binding.visitorIcon.setImageResource(GroupDrawables.ic_power_current)
                    }
                }
            }
        binding.okButton.onClick {
            // For example, with userInfo.role 1 and the member button checked, selectedPower is 1
            // and nothing is sent.
            if (selectedPower == -1 || selectedPower == userInfo.role) {
                return@onClick
            }
            // The role is sent to the server; its reply closes the dialog and runs the callback.
            DialogActionHandler2(this, dialog, 0).invoke(it)
        }


        binding.closeButton.onClick {
            dialog.dismiss()
        }

        // Highlights the user's current role. It runs after the subscription, so this call sets
        // the starting icons when the initial emission maps to -1.
        updatePowerIcons(binding, userInfo.role)

    }

    companion object {
        /**
         * Marks exactly one icon as current. Any power outside 0 to 2 highlights the visitor icon,
         * the same as 0.
         */
        fun updatePowerIcons(
            binding: DialogGroupPowerBinding,
            power: Int
        ) {
            when (power) {
                2 -> {
                    binding.adminIcon.setImageResource(GroupDrawables.ic_power_current)
                    binding.memberIcon.setImageResource(
                        GroupDrawables.ic_power_normal
                    )
                    binding.visitorIcon.setImageResource(GroupDrawables.ic_power_normal)
                }

                1 -> {
                    binding.adminIcon.setImageResource(GroupDrawables.ic_power_normal)
                    binding.memberIcon.setImageResource(
                        GroupDrawables.ic_power_current
                    )
                    binding.visitorIcon.setImageResource(GroupDrawables.ic_power_normal)
                }

                0 -> {
                    binding.adminIcon.setImageResource(GroupDrawables.ic_power_normal)
                    binding.memberIcon.setImageResource(GroupDrawables.ic_power_normal)
                    binding.visitorIcon.setImageResource(GroupDrawables.ic_power_current)
                }

                else -> {
                    binding.adminIcon.setImageResource(GroupDrawables.ic_power_normal)
                    binding.memberIcon.setImageResource(
                        GroupDrawables.ic_power_normal
                    )
                    binding.visitorIcon.setImageResource(GroupDrawables.ic_power_current)
                }
            }
        }
    }

    /**
     * Holds the radio group subscription so that it can be disposed when the dialog closes.
     */
    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    override fun onDismissed(reason: Int) {

        super.onDismissed(reason)
        // The subscription is disposed only for reason 0. Other reasons return after the
        // superclass handling and leave it active.
        if (reason != 0) return

        disposable?.dispose()
    }
}
