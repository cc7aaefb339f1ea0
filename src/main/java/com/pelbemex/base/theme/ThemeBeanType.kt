/*
 * Captures DynamicThemeBean as a Gson type token, so cached JSON parses back into that class.
 */
package com.pelbemex.base.theme

import com.pelbemex.service.entity.DynamicThemeBean
import com.google.gson.reflect.TypeToken

class ThemeBeanType : TypeToken<DynamicThemeBean?>()
