/*
 * An RxJava filter that lets a string through only while binding.l reports focus; it never looks
 * at the string itself.
 */
package com.pelbemex.module.group.box

import com.pelbemex.module.group.databinding.FragmentLuckyBagSendBinding

class FocusedInputPredicate<T>(val binding: FragmentLuckyBagSendBinding) : io.reactivex.rxjava3.functions.Predicate<String> {
    @Override
    override fun test(p0: String): Boolean {
        return binding.l.isFocused
    }
}
