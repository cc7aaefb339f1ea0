/*
 * Captures RoomExtraTaskParam as a Gson TypeToken for code that needs its Type to deserialize.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.service.entity.RoomExtraTaskParam
import com.google.gson.reflect.TypeToken

internal class RoomExtraTaskParamType : TypeToken<RoomExtraTaskParam>()
