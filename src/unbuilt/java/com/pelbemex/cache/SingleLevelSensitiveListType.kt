package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive
import reflect.TypeTokenBase

/**
 * The subclass fixes the type argument to List<SingleLevelSensitive>.
 */
class SingleLevelSensitiveListType : TypeTokenBase<List<SingleLevelSensitive>>()
