/*
 * Shows a dialog whose only own code inflates FragmentPkInviteBinding; all other behaviour comes
 * from AbsBaseDialogFragment.
 */
package com.pelbemex.module.group.pk

import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.module.group.databinding.FragmentPkInviteBinding

class PKInviteDialogFragment : AbsBaseDialogFragment<FragmentPkInviteBinding>() {
    override fun createBinding(): ViewDataBinding =
        FragmentPkInviteBinding.inflate(layoutInflater)
}
