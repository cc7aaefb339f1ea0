/*
 * Accepts any value only while a current user exists; the tested string is ignored.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.UserUtils
import io.reactivex.rxjava3.functions.Predicate

internal object LoginCheckPredicate : Predicate<String> {
    override fun test(value: String): Boolean {
        return UserUtils.getCurrentUser() != null
    }
}
