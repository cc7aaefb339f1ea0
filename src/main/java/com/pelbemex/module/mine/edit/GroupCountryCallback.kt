package com.pelbemex.module.mine.edit

import com.pelbemex.service.entity.GroupCountryInfo

internal class GroupCountryCallback(val activity: ProfileEditActivity) : Function1<GroupCountryInfo?, Unit> {
    /**
     * Saves the country chosen in the picker as the user's country; a cancelled pick (null) changes
     * nothing.
     */
    override fun invoke(info: GroupCountryInfo?) {
        if (info != null) {
            activity.updateUserInfo("countryId", info.countryId) { activity.renderUser(it) }
        }
    }
}
