/*
 * Gives the fragment's host activity ViewModelStore on each call.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
