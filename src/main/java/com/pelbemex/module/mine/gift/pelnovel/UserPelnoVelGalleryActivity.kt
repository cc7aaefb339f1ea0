/*
 * A routed screen that turns off light status bar mode and shows a back arrow mirrored for
 * right-to-left layouts. It hosts a UserPelnoVelGalleryFragment with empty arguments.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.component.core.BarConfig
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.mine.DrawableRes
import kotlinx.coroutines.flow.update

@Route(path = "/module_mine/UserPelnoVelGalleryActivity", name = "用户盲盒珍藏馆")
class UserPelnoVelGalleryActivity : Hilt_UserPelnoVelGalleryActivity() {

	override fun createFragment(): Fragment {
		barConfigFlow.update {
			BarConfig(
				lightStatusBar = false
			)
		}
		binding.backImage.apply {
			setImageResource(DrawableRes.ic_back_user_blind_box)
			// A 180-degree turn about the Y axis mirrors the arrow so it points to the start edge
			// in right-to-left layouts.
			rotationY = if (isRtlLayout()) 180f else 0f
		}
		return UserPelnoVelGalleryFragment().apply {
			arguments = Bundle()
		}
	}
}
