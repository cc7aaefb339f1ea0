/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it only when called.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore
    {
        return activity.viewModelStore
    }
}
