/*
 * Captures the FloatWindowModel type as a Gson TypeToken for deserialization.
 */
package com.pelbemex.app

import com.pelbemex.service.entity.FloatWindowModel
import com.google.gson.reflect.TypeToken

class FloatWindowModelToken : TypeToken<FloatWindowModel>()
