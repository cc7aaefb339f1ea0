package com.pelbemex.module.mine.center

import com.pelbemex.module.mine.TitleAdapter

// data 0 builds the title adapter, any other value refreshes the profile
class ProfileCenterSupplier(
    private val activity: ProfileCenterActivity,
    private val data: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (data) {
            // A null uid fails at the !! assertion, so uid must be set before data 0 runs.
            0 -> TitleAdapter(activity.profileViewModel.pageUserIdFlow.value)
            else -> {
                activity.profileViewModel.loadUserInfo()
                Unit
            }
        }
}
