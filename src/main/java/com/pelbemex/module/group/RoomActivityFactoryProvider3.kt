/*
 * Supplies the activity's default ViewModel factory lazily; nothing is captured but the activity
 * itself.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RoomActivityFactoryProvider3(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
