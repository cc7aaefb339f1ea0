package com.pelbemex.base.utils

import com.pelbemex.service.entity.SystemConfig
import reflect.TypeTokenBase

/**
 * Gives the full SystemConfig type needed to parse the stored JSON.
 */
class SystemConfigTypeToken : TypeTokenBase<SystemConfig?>()
