/*
 * Bridges EventBus group-config events to the settings screen. onGroupConfigChangedEvent runs on a
 * background thread and drops null events and those for another group. It pushes the rest into
 * groupConfigRelay, which GroupSettingActivity subscribes to. The relay is created on first access
 * through LazyValueFactory.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.listener.isCurrentGroup

class GroupSettingViewModel : BaseViewModel() {
    @Suppress("UNCHECKED_CAST")
    val groupConfigRelay: com.jakewharton.rxrelay3.Relay<IMGroupConfigChanged> by lazy(
        LazyValueFactory<com.jakewharton.rxrelay3.Relay<IMGroupConfigChanged>>(3)
    )

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupConfigChangedEvent(model: IMGroupConfigChanged?) {
        if (model?.gid.isCurrentGroup() && model != null) {
            try {
                // A failure while pushing into the relay is printed and swallowed, so it does not
                // escape the EventBus handler.
                groupConfigRelay.accept(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isNeededEventBus(): Boolean = true

}
