/*
 * Exposes the banner event display kept in saved state, together with a banner StateFlow seeded
 * from that display's selected banner. The seed is read once in init, so later changes to the
 * saved display do not reach bannerState.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.BannerEventDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.blankj.utilcode.util.ScreenUtils

@HiltViewModel
class SwitchBannerEventViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Falls back to a default BannerEventDisplay when the key is absent.
     */
    val bannerDisplay =
        savedStateHandle.getStateFlow("banner_event_display", BannerEventDisplay())


    /**
     * Despite its name, this is 66% of the screen height in pixels; for example, a screen 1334 px
     * high gives about 880.4.
     */
    val bannerWidthFactor = ScreenUtils.getScreenHeight() * 0.66f

    val bannerState = MutableStateFlow(Banner())
    val banner = bannerState.asStateFlow()


    companion object {
    }

    init {
        // Init runs after the property initializers above, so bannerDisplay and bannerState
        // already exist here.
        bannerState.value = bannerDisplay.value.selected
    }
}
