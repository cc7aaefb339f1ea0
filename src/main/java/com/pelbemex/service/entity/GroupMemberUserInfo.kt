/*
 * Adds an Int role to BaseSimpleUserInfo; data-class equality compares only role.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class GroupMemberUserInfo(val role:Int):BaseSimpleUserInfo()
