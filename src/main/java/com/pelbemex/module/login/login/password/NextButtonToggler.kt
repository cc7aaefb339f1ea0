/*
 * Enables Next from the typed text: state 0 needs any text, while every other state needs at least
 * four characters, so "abc" stays disabled.
 */
package com.pelbemex.module.login.login.password

import io.reactivex.rxjava3.functions.Consumer

class NextButtonToggler(private val activity: PasswordActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        t as String
        activity.binding.acPasswordNextBtn.isEnabled = if (activity.pageParam?.state == 0) {
            t.isNotEmpty()
        } else {
            t.isNotEmpty() && t.length >= 4
        }
    }
}
