/*
 * Sealed base type for condition branch results; covariant in T, so OtherwiseBranch (typed
 * Nothing) fits any ConditionBranch<T>.
 */
package com.pelbemex.base.exts

sealed class ConditionBranch<out T>
