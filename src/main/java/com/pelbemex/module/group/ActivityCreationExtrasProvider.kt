/*
 * Supplies ViewModel creation extras, using the optional producer when one is given and otherwise
 * the activity's default extras.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : () -> CreationExtras
{
    override fun invoke(): CreationExtras
    {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
