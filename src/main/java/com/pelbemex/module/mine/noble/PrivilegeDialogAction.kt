/*
 * Given a context, builds and shows the privilege detail dialog in the full-screen custom style,
 * with max percent 1.0. Both modes currently build the same dialog.
 */
package com.pelbemex.module.mine.noble

import android.content.Context
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.noble.dialog.PrivilegeShowDialogBuilder
import com.pelbemex.service.entity.noble.Privilege

/**
 * 点击处理事件
 */
class PrivilegeDialogAction(private val privilege: Privilege,  private val mode: PrivilegeDialogActionMode) : Function1<Context, Unit>{
    override fun invoke(p1: Context) {
        when (mode) {
            PrivilegeDialogActionMode.SHOW -> {
                PrivilegeShowDialogBuilder(
                    p1, privilege
                ).apply {
                    setMaxPercent(1.0f)
                }.create(MineStyle.Custom00F_Style_Full).show()
            }
            else -> {
                PrivilegeShowDialogBuilder(
                    p1, privilege
                ).apply {
                    setMaxPercent(1.0f)
                }.create(MineStyle.Custom00F_Style_Full).show()
            }
        }
    }

    /**
     * NobilityPowerSetup picks IMAGE for its mode-2 list and SHOW for every other list.
     */
    enum class PrivilegeDialogActionMode{
        IMAGE, SHOW
    }
}
