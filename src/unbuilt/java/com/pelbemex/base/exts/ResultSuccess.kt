package com.pelbemex.base.exts

/**
 * Holds the payload as data and always passes null to ConditionBranch.
 */
class ResultSuccess<T>(
    val data: T
) : ConditionBranch<T>(null)
