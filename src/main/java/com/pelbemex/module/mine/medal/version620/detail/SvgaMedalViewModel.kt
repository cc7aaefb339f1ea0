/*
 * Exposes the medal passed to the SVGA medal dialog under the "medal_data" saved-state key as a
 * read-only flow. A default AppMedalModel stands in when none was passed.
 */
package com.pelbemex.module.mine.medal.version620.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelbemex.service.entity.AppMedalModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SvgaMedalViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val medalData: StateFlow<AppMedalModel> =
        savedStateHandle.getStateFlow("medal_data", AppMedalModel())

    companion object
}
