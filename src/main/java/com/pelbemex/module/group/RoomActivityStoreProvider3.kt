/*
 * Supplies the activity's ViewModelStore at call time, holding only the activity reference.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RoomActivityStoreProvider3(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
