package com.pelbemex.base.exts

/**
 * The branch taken: holds the payload as data.
 */
class ResultSuccess<T>(
    val data: T
) : ConditionBranch<T>()
