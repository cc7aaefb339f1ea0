/*
 * Singleton branch typed Nothing, so it fits any ConditionBranch; it prints as "OtherWise".
 */
package com.pelbemex.base.exts

data object OtherwiseBranch : ConditionBranch<Nothing>() {
    override fun toString(): String = "OtherWise"
}
