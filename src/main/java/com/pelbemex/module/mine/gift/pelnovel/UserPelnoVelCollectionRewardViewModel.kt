package com.pelbemex.module.mine.gift.pelnovel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.blankj.utilcode.util.ScreenUtils

class UserPelnoVelCollectionRewardViewModel(
	application: Application,
	savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

	companion object {
		const val defaultIndex = 0
	}

	/**
	 * This is the ratio of l0_2.d() to the pixel size of dp375. For example, 1080 over 1080 gives
	 * 1.0.
	 */
	val widthScale = ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(DimenRes.dp375)

	/**
	 * The "collection" key must match the key the caller stores. When it is absent, an empty
	 * UserPelnoVelCollection is used.
	 */
	val collectionFlow = savedStateHandle.getStateFlow("collection", UserPelnoVelCollection())
}
