/*
 * Gson type token with the same List<SingleLevelSensitive> type as SensitiveLevelListTypeToken.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive
import com.google.gson.reflect.TypeToken

internal class SensitiveLevelListTypeTokenAlt : TypeToken<List<SingleLevelSensitive>>()
