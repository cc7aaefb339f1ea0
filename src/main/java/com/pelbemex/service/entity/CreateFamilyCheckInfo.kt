package com.pelbemex.service.entity

data class CreateFamilyCheckInfo(
        var status: Int = 0,
        var items: List<CreateFamilyCheckStr>? = null,
        /** Avatar the create screen shows until the user picks one. */
        var defaultAvatar: String? = null
) {
    /**
     * Only status zero is ok; the default status also counts as ok.
     */
    val isOk: Boolean
        get() = status == 0
}
