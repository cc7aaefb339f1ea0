/*
 * Exposes the page_key_url value from the saved state as a StateFlow, which stays an empty string
 * until that key is set.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FirstRechargeDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val pageUrl = savedStateHandle.getStateFlow<String>(
        "page_key_url",
        ""
    )
}
