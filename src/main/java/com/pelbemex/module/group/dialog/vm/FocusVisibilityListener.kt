/*
 * Reacts to focus changes on inputs across several screens, with targetKind choosing how the
 * untyped target is cast and what gets toggled. Kinds 0 to 5 show a cancel view exactly while the
 * watched field has focus. Kind 6 hides the soft keyboard once focus has left a whole group of
 * inputs. Any other kind toggles the friend list's share text.
 */
package com.pelbemex.module.group.dialog.vm

import android.widget.EditText
import androidx.core.view.isVisible
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.databinding.ActivityPkChooseGroupTargetBinding
import com.pelbemex.module.group.databinding.ActivityPkChooseUserTargetBinding
import com.pelbemex.module.group.databinding.BsGroupVmLayoutBinding
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.pelbemex.module.mine.databinding.ActivityFamilyNewMemberBinding
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.almefen.module.moment.databinding.ActivityFriendListBinding

class FocusVisibilityListener(
    private val target: Any,
    private val targetKind: Int,
) : android.view.View.OnFocusChangeListener {
    override fun onFocusChange(view: android.view.View?, hasFocus: Boolean) {
        // target and targetKind are paired at construction. A mismatched pair fails with
        // ClassCastException on the first focus change, not when the listener is built.
        when (this.targetKind) {
            0 -> {
                val binding = this.target as BsGroupVmLayoutBinding
                binding.memberCancel.isVisible = hasFocus
            }
            1 -> {
                val binding = this.target as ActivityPkChooseGroupTargetBinding
                binding.cancelText.isVisible = hasFocus
            }
            2 -> {
                val binding = this.target as ActivityPkChooseUserTargetBinding
                binding.cancelText.isVisible = hasFocus
            }
            3 -> {
                val activityFamilyListBinding = this.target as ActivityFamilyListBinding
                activityFamilyListBinding.familyListEtCancel.isVisible = hasFocus
            }
            4 -> {
                val activityFamilyNewMemberBinding = this.target as ActivityFamilyNewMemberBinding
                activityFamilyNewMemberBinding.searchCancelText.isVisible = hasFocus
            }
            5 -> {
                val fragmentShareBinding = this.target as FragmentShareBinding
                fragmentShareBinding.cancelText.isVisible = hasFocus
            }
            6 -> {
                // The element type is not checked at runtime, so target must really be an
                // Array<EditText>.
                // The keyboard is hidden once none of the inputs holds the focus.
                val inputs = this.target as Array<EditText>
                // If another input in the array already holds focus when this fires, none() is
                // false and the keyboard stays up. With a null view nothing is passed to
                // hideSoftInput, so nothing happens.
                if (view != null && inputs.none { it.hasFocus() }) {
                    KeyboardUtils.hideSoftInput(view)
                }
            }
            else -> {
                // Reached for every targetKind outside 0 to 6, negatives included; unlike the
                // other branches, it also logs each focus change.
                val activityFriendListBinding = this.target as ActivityFriendListBinding
                LogHelper.logWarn("hasFocus:$hasFocus")
                activityFriendListBinding.shareFriendsTv.isVisible = hasFocus
            }
        }
    }
}
