/*
 * Exposes the share menu's options and an invite-link string. In init it collects the user's
 * setting config for the ViewModel's lifetime. Each emitted config is handed to
 * SettingConfigCollector, which rebuilds the option list.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.global.GlobalUserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 分享选项及配置
 * 可用于展示分享菜单内容
 */
class GroupShareViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /** 分享选项列表 */
    internal val _shareOptionsFlow = MutableStateFlow<List<String>>(emptyList())
    val shareOptionsFlow = _shareOptionsFlow.asStateFlow()

    /** 邀请链接 */
    private val _inviteLinkFlow = MutableStateFlow("")
    val inviteLinkFlow = _inviteLinkFlow.asStateFlow()
    /** Writable side of [inviteLinkFlow]; the share tabs write the selected page's title here. */
    internal val inviteLinkState: MutableStateFlow<String> get() = _inviteLinkFlow

    init {
        viewModelScope.launch {
            // Collection is suspended inside viewModelScope, so it stops when the ViewModel is
            // cleared.
            GlobalUserManager.getInstance().settingConfig.collect(
                SettingConfigCollector(this@GroupShareViewModel)
            )
        }
    }



}
