/*
 * The elvis fallback applies only to a null producer, since a producer's result is itself
 * non-null.
 */
package com.pelbemex.module.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RoomActivityExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
