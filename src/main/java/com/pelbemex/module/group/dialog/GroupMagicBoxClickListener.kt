/*
 * Click handler for a magic box contributor: invoking it with any view opens the profile center
 * for the uid held at construction.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.pelbemex.service.entity.GroupMagicBoxContributor
import router.AppRouter as AppServices

// 群魔法盒贡献者点击：打开贡献者主页
class GroupMagicBoxClickListener(
    private val contributor: GroupMagicBoxContributor,
    private val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AppServices.openProfileCenter(contributor.uid)
    }
}
