/*
 * Gives Gson the SystemConfig type so cached JSON can be parsed back.
 */
package com.pelbemex.base.utils

import com.pelbemex.service.entity.SystemConfig
import com.google.gson.reflect.TypeToken

class SystemConfigTypeToken : TypeToken<SystemConfig?>()
