package com.almefen.module.moment.details

import androidx.constraintlayout.widget.ConstraintLayout
import com.almefen.module.moment.MomentResourceIds

/**
 * Layout changes the details page makes to the moment item's views, chosen by [kind]. Kind 1
 * centres the name container vertically on the avatar, so it stays beside the avatar while the
 * content is moved below it. Other kinds leave the params as they are.
 */
class MomentDetailsLayoutAction(private val kind: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        when (kind) {
            1 -> {
                params.topToTop = MomentResourceIds.flAvatar
                params.bottomToBottom = MomentResourceIds.flAvatar
            }
        }
    }
}
