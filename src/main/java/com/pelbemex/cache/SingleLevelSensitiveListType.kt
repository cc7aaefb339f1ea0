/*
 * Gson type token for reading a JSON array into List<SingleLevelSensitive>.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive
import com.google.gson.reflect.TypeToken

class SingleLevelSensitiveListType : TypeToken<List<SingleLevelSensitive>>()
