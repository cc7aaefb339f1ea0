/*
 * Turns each SettingConfig into share-menu labels, with the invite entry first when a link exists
 * and the share entry always last, and stores them in the ViewModel's options flow.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.SettingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SettingConfigCollector(private val model: GroupShareViewModel) :
    FlowCollector<SettingConfig> {
    override suspend fun emit(value: SettingConfig) {
        val options = mutableListOf<String>()
        if (value.inviteFriendLink.isNotEmpty()) {
            options.add(getStringRes(GroupStrings.str_app_group_user_info_invite))
        }
        options.add(getStringRes(GroupStrings.str_app_group_share))

        // Replaces the whole list on every config.
        model._shareOptionsFlow.update { options }
    }
}
