/*
 * An RxJava filter that lets any value through only while the search field has focus.
 */
package com.pelbemex.module.group.dialog.captain

import com.pelbemex.module.group.databinding.BsGameCaptainChooserLayoutBinding
import io.reactivex.rxjava3.functions.Predicate

internal class SearchFocusPredicate<T : Any>(private val binding: BsGameCaptainChooserLayoutBinding) : Predicate<T> {

    override fun test(value: T): Boolean {
        return binding.searchEt.isFocused
    }
}
