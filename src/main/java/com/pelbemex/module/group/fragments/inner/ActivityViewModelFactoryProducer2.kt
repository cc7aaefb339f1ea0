/*
 * Hands back the host activity's default ViewModel factory on every invocation.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * This needs an attached fragment, because requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
