/*
 * Shows the collection-reward layout as a full-screen dialog over a translucent black window,
 * data-bound to UserPelnoVelCollectionRewardViewModel. The style is set in onCreate, before the
 * dialog is built. The window background is set in onStart, once the dialog window exists.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.DialogFragmentUserPelnoVelCollectionRewardBinding
import dev.braletia.vbpd.viewBinding

class UserPelnoVelCollectionRewardDialogFragment : BaseUIComponentDialogFragment(LayoutIds.dialog_fragment_user_blind_box_collection_reward) {

	private val binding by viewBinding(DialogFragmentUserPelnoVelCollectionRewardBinding::bind)
	private val viewModel: UserPelnoVelCollectionRewardViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
	}

	override fun onStart() {
		super.onStart()
		setWindowLayout(background = ColorDrawable(ContextUtils.getColorRes(ColorRes.c_B3000000)))
	}

	override fun initView() {
		binding.viewModel = viewModel
		// Using the view's lifecycle lets the layout's bound observables update only while the
		// fragment's view is alive.
		binding.lifecycleOwner = viewLifecycleOwner
	}

	companion object {

	}
}
