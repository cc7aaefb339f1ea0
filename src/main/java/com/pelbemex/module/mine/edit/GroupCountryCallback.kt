/*
 * Receives the country picked in AreaCountryPicker, but the body leaves all state unchanged.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.service.entity.GroupCountryInfo

internal class GroupCountryCallback : Function1<GroupCountryInfo?, Unit> {
    override fun invoke(info: GroupCountryInfo?) {
    }
}
