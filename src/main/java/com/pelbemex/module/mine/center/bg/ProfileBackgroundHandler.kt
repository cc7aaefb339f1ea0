/*
 * Shared callback whose type decides its job: type 0 takes the loaded background list, and any
 * other type handles a click on the custom background row.
 */
package com.pelbemex.module.mine.center.bg

import android.view.View
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.service.entity.ProfileBackground
import unnamed.ActionDispatcher

/**
 * 获取列表数据和提供设置背景入口处理类
 */
internal class ProfileBackgroundHandler(private val activity: ProfileBackgroundActivity, private val type: Int) :
	(Any) -> Unit {
	override fun invoke(p: Any) {
		when (type) {
			0 -> {
				// 填充列表
				val data = p as List<ProfileBackground>
				activity.adapter?.setList(data)
				// 获得使用中的背景存储, 用于比较使用中的是否同一种
				val selectedBg = data.find { background -> background.use }
				activity.selectedBackground = selectedBg?.background
			}

			else -> {
				// Any non-View argument throws ClassCastException here. The chooser sends failures
				// to SwitchFunction2(2) and the chosen media and path to
				// ActionDispatcher(activity, 12).
				p as View
				// 选择背景图
				ImageChooser.getInstance()
					.chooseUserProfileBackground(
						activity.getHostContext(),
						onError = { code, msg -> SwitchFunction2(2).invoke(code, msg) },
						onSuccess = { media, path -> ActionDispatcher(activity, 12).invoke(media, path) }
					)
			}
		}
	}
}
