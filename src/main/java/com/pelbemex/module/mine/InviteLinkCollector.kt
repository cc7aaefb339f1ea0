/*
 * Collects setting configs and shows the invite item only while the config's invite-friend link is
 * non-empty, so every empty link hides it again.
 */
package com.pelbemex.module.mine

import app.adapters.setVisible
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import com.pelbemex.service.entity.SettingConfig
import kotlinx.coroutines.flow.FlowCollector

class InviteLinkCollector(val binding: MineFragmentMineBinding) : FlowCollector<SettingConfig> {

    override suspend fun emit(value: SettingConfig) {
        value.inviteFriendLink.let {
            binding.opsInviteItem.setVisible(it.isNotEmpty())
        }
    }
}
