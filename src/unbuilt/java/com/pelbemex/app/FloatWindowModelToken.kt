package com.pelbemex.app

import com.pelbemex.service.entity.FloatWindowModel
import reflect.TypeTokenBase

/**
 * Subclassing keeps FloatWindowModel readable from the generic superclass at runtime.
 */
class FloatWindowModelToken : TypeTokenBase<FloatWindowModel>()
