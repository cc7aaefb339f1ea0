package com.pelbemex.base.theme

import com.pelbemex.service.entity.DynamicThemeBean
import reflect.TypeTokenBase

/**
 * Subclassing keeps the DynamicThemeBean type argument readable at runtime for GsonUtils.fromJson.
 */
class ThemeBeanType : TypeTokenBase<DynamicThemeBean?>()
