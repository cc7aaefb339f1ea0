package com.pelbemex.base.exts

/**
 * `cond.isThen { a }.elseThen { b }` gives a when cond is true, otherwise b.
 */
inline fun <T> Boolean.isThen(block: () -> T): ConditionBranch<T> =
    if (this) ResultSuccess(block()) else OtherwiseBranch

inline fun <T> ConditionBranch<T>.elseThen(block: () -> T): T = when (this) {
    is ResultSuccess -> data
    OtherwiseBranch -> block()
}
