/*
 * Parcelable member entity built on BaseUserInfo.
 */
package com.pelbemex.service.entity

import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

/**
新版家族成员对象
 */
class FamilyNewMemberInfo : BaseUserInfo(), Parcelable {
    /**
     * Mutable flag, false when an instance is created.
     */
    var selected = false

}
