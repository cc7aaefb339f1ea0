/*
 * Yields creation extras from the optional producer, or else from the fragment's host activity.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer2(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity lookup happens at each call, so the fragment must be attached when it runs.
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
