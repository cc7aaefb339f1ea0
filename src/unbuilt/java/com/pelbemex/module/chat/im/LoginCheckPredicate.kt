package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.UserUtils
import predicates.Predicate

internal object LoginCheckPredicate : Predicate<Any?> {
    /**
     * Ignores value; true only while a current user exists.
     */
    override fun test(value: Any?): Boolean {
        return UserUtils.getCurrentUser() != null
    }
}
