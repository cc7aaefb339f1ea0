/*
 * Configures a privilege list by registering one item layout, a bind callback and a click handler.
 * Mode 2 pairs the identification layout with binder mode 1 and opens the privilege dialog in
 * IMAGE mode. Every other mode uses the power layout, binder mode 2 and the SHOW dialog.
 */
package com.pelbemex.module.mine.noble

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.service.entity.noble.Privilege
import com.drake.brv.BindingAdapter

/**
 * 贵族特权-列表配置
 */
class NobilityPowerSetup(private val activity: NobilityActivity, private val mode: Int) : Function2<BindingAdapter, RecyclerView, Unit>  {
    /**
     * This must run before data reaches the adapter, because addType maps Privilege items to their
     * layout.
     */
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        when (mode) {
            2 -> {
                p1.addType<Privilege>(LayoutIds.item_nobility_idnentification)
                p1.onBind = NobilityPowerBinder(activity, 1)
                // Clicks on the container open the dialog with the host context. A click on a row
                // whose data is not a Privilege does nothing.
                p1.onClick(MineViewIds.item_np_container) {
                    val data = _data as? Privilege
                    data?.let { d ->
                        ContextUtils.runWithContext(
                            activity.getHostContext(),
                            PrivilegeDialogAction(d, PrivilegeDialogAction.PrivilegeDialogActionMode.IMAGE)
                        )
                    }
                }
            }
            else -> {
                // Any mode other than 2, including 0 and 1, takes this branch.
                p1.addType<Privilege>(LayoutIds.item_nobility_power)
                p1.onBind = NobilityPowerBinder(activity, 2)
                // 设置点击事件
                p1.onClick(MineViewIds.item_np_container) {
                    val data = _data as? Privilege
                    data?.let { d ->
                        ContextUtils.runWithContext(
                            activity.getHostContext(),
                            PrivilegeDialogAction(d, PrivilegeDialogAction.PrivilegeDialogActionMode.SHOW)
                        )
                    }
                }
            }
        }
    }

}
