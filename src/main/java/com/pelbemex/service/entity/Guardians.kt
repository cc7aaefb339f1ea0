/*
 * Holds a guardian count with an optional, mutable list of simple user infos.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

data class Guardians(val guardiansCount: Long, val list: MutableList<AbsBaseSimpleUserInfo>?)
