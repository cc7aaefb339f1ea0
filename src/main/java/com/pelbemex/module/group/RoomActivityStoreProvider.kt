/*
 * Returns the activity's ViewModelStore when invoked, serving as a lazy store supplier.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RoomActivityStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
