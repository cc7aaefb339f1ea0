/*
 * Holds the preview state restored from the saved-state handle. It exposes the animation data as a
 * flow that starts from an empty PreviewAnimData when nothing is saved, along with a user-change
 * registration and a screen scale factor.
 */
package com.pelbemex.module.mine.gift.preview

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.service.entity.local.PreviewAnimData
import kotlinx.coroutines.CoroutineDispatcher
import com.blankj.utilcode.util.ScreenUtils

class PreviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val io: CoroutineDispatcher
) : ViewModel() {
    val animData = savedStateHandle.getStateFlow("preview_anim_data", PreviewAnimData())

    val userChanged = GlobalUserManager.singleton.registerUserChanged()

    // Screen width relative to the 375dp design width
    val scale = ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(DimenRes2.dp375)

    companion object
}
