/*
 * Keeps collecting the global setting config while the fragment is at least CREATED, feeding each
 * value into InviteLinkCollector to toggle the invite entry.
 */
package com.pelbemex.module.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding

// 页面创建后持续监听设置配置，刷新邀请好友入口
internal suspend fun MineFragment.mineViewObservableCoroutine(binding: MineFragmentMineBinding) {
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        GlobalUserManager.getSingleton().settingConfig.collect(InviteLinkCollector(binding))
    }
}
