package com.pelbemex.module.group.dialog

import kotlinx.coroutines.delay

internal suspend fun GiftPopupDismissCoroutine(holder: BottomSheetGiftBuilder) {
    // The popup stays visible for three seconds before it is dismissed.
    delay(3000L)
    // popup is lateinit; skip dismissing when it was never created
    val popup = try {
        holder.popup
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    popup?.dismiss()
}
