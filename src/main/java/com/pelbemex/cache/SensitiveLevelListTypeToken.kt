/*
 * Gson type token for parsing JSON into List<SingleLevelSensitive>.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive
import com.google.gson.reflect.TypeToken

internal class SensitiveLevelListTypeToken : TypeToken<List<SingleLevelSensitive>>()
