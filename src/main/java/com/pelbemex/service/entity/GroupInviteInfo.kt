package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

import com.google.gson.annotations.SerializedName

/**
 * Adds only the age value to the fields inherited from BaseUserInfo.
 */
class GroupInviteInfo: BaseUserInfo() {
    /**
     * 年龄，也可由 age 字段读取
     * Age, can also be read from the age field
     */
    @SerializedName(value = "yearsOld", alternate = ["age"])
    var yearsOld: Int = 0
}
