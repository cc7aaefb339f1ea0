package com.pelbemex.module.group.viewmodels

import com.pelbemex.service.entity.RoomExtraTaskParam
import reflect.TypeTokenBase

/**
 * Subclassing keeps RoomExtraTaskParam as the captured type argument.
 */
internal class RoomExtraTaskParamType : TypeTokenBase<RoomExtraTaskParam>()
