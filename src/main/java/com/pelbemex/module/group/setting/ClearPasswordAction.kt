/*
 * Clears the group password by sending an empty "password" value through
 * activity.updateGroupField.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.module.group.search.LazyValueFactory

class ClearPasswordAction(private val activity: GroupSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.updateGroupField("password", "", LazyValueFactory(2))
    }
}
