/*
 * Adds a nullable onLine flag to the fields inherited from BaseUserInfo.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

class GroupMemberInfo( var onLine: Boolean?) : BaseUserInfo()
