package com.pelbemex.module.group

/**
 * Ignores the result and reports 2 to [onSuccess].
 */
internal fun reportSuccessTwo(onSuccess: (Int) -> Unit): (Any) -> Unit = {
    onSuccess(2)
}

/**
 * Ignores the result and reports 1 to [onSuccess].
 */
internal fun reportSuccessOne(onSuccess: (Int) -> Unit): (Any) -> Unit = {
    onSuccess(1)
}
