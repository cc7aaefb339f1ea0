/*
 * Same as the other store providers: the store is read from the activity on each call.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RoomActivityStoreProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
