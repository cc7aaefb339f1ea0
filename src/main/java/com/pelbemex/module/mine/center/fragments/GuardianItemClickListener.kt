/*
 * Opens the profile center for the guardian that was tapped in the guardians list.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.module.mine.center.ProfileCenterGuardiansAdapter
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import router.AppRouter

public class GuardianItemClickListener(@JvmField val adapter: ProfileCenterGuardiansAdapter) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the stored adapter, not the callback parameter; getOrNull turns an
        // out-of-range position into null, and a null item is ignored.
        val item = (this.adapter.data as List<*>).getOrNull(position) as AbsBaseSimpleUserInfo?
        if (item != null) {
            AppRouter.openProfileCenter(item.uid)
        }
    }
}
