/*
 * Returns the activity's default ViewModel factory each time it is invoked, reading it only when
 * called.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory
    {
        return activity.defaultViewModelProviderFactory
    }
}
