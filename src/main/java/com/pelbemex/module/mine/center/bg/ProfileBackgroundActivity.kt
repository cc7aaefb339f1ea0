/*
 * Screen where the user picks a profile background, either a custom image or one from a two-column
 * grid. initData loads the list, and ProfileBackgroundHandler with type 0 fills the adapter and
 * records the background in use. The settings row uses the same handler with type 1 to open an
 * image chooser. Tapping a grid item that differs from the recorded one asks for confirmation.
 * updateBackground sends the change to the server.
 */
package com.pelbemex.module.mine.center.bg

import com.pelbemex.base.exts.getStringRes
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.ProfileBackground
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.module.mine.databinding.ActivityProfileBackgroundBinding
import app.api.UserApi

@Route(path = "/module_mine/ProfileBackgroundActivity")
internal class ProfileBackgroundActivity :
	Hilt_ProfileBackgroundActivity<ActivityProfileBackgroundBinding, BaseViewModel>(ActivityProfileBackgroundBinding::inflate),
	OnItemClickListener {
	var adapter: ProfileBackgroundAdapter? = null
	/**
	 * URL of the background marked as in use in the last loaded list, or null if none is;
	 * onItemClick compares against it to skip re-selecting the current one.
	 */
	var selectedBackground: String? = null

	override fun onPostInit() {
		val context = getHostContext()
		binding.run {
			// 顶部栏
			topBar?.let { bar ->
				val backButton = bar.addLeftBackImageButton()
				backButton?.updateRelativeLayoutParams(LayoutParamsSetter)
				backButton?.onClick(block = ContextClickListener(context))
				val titleRes = StringRes.str_app_profile_cover_setting_title
				// A resource id of -1 means no title text, so the bar keeps its default title.
				if (titleRes != -1) {
					bar.setTitle(ContextUtils.getStringRes(titleRes))
				}
				TopBarButtonHelper.adjustTopBarButtons(bar)
			}
			
			// 设置项, 选择自定义背景图
			acProfileBackgroundSiv.onClick(block = ProfileBackgroundHandler(this@ProfileBackgroundActivity, 1))

			adapter = ProfileBackgroundAdapter()
			adapter?.setOnItemClickListener(this@ProfileBackgroundActivity)
			rv.adapter = adapter
			rv.layoutManager = GridLayoutManager(this@ProfileBackgroundActivity, 2)
			rv.addDivider(showLastDivider = true)
		}
	}

	fun updateBackground(background: String, onUpdated: () -> Unit) {
		// Sends only the "background" field; on success, the callback, the new value and this
		// activity go to MultiActionLambda.
		UserApi.userInfoUpdate(mapOf("background" to background))
			.bindWithLoading(this, true)
			.onErrorCatchWithDefaults()
			.subscribeWithDefaults(onNext = MultiActionLambda(onUpdated, background, this, 16))
	}

	override fun initData() {
		// retry(1) resubscribes once after an error, so the list is requested at most twice before
		// the default error handling applies.
		UserApi.getApi().getProfileBackgrounds()
			.compose(SchedulersTransformer())
			.retry(1L)
			.bindWithLoading(this, true)
			.subscribeWithDefaults(
				onNext = ProfileBackgroundHandler(this@ProfileBackgroundActivity, 0)
			)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Removes the activity from the adapter's click listener so the adapter no longer holds a
		// reference to it.
		adapter?.setOnItemClickListener(null)
	}

	/**
	 * 选择背景
	 */
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// getOrNull ignores positions outside the data. A dialog appears only for a
		// ProfileBackground whose URL differs from selectedBackground: with "a" in use, tapping
		// "a" does nothing and tapping "b" prompts.
		adapter.data.getOrNull(position)?.let { data ->
			if (data is ProfileBackground &&
				(selectedBackground.isNullOrEmpty() || data.background != selectedBackground)
			) {
				val context = getHostContext()
				val confirmAction = DispatchingAction(this, data, 0)
				context.showDialog(content = ContextUtils.getStringResFrom(context, StringRes.str_app_use_background), onConfirm = confirmAction)
			}
		}
	}
}
