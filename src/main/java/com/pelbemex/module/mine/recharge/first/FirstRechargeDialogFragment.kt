/*
 * Full-screen first-recharge dialog that stacks two looping background videos over a data-bound
 * layout driven by FirstRechargeViewModel. The type and the offer reach the view model as fragment
 * arguments, which its SavedStateHandle receives by default. Each video view gets a listener that
 * holds this fragment and its binding, and that listener is released on destroy. The banner, gift
 * list and title start fully transparent.
 */
package com.pelbemex.module.mine.recharge.first

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.group.dialog.gift.pelnovel.DialogTouchListener
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.viewBinding
import com.pelbemex.service.entity.FreeNewUserBean
import com.pelbemex.service.entity.local.FirstRechargeType

@AndroidEntryPoint
class FirstRechargeDialogFragment : Hilt_FirstRechargeDialogFragment(R.layout.dialog_fragment_first_recharge) {
    companion object {
        /** The type and the offer travel as arguments, which the view model reads back. */
        fun newInstance(type: FirstRechargeType, bean: FreeNewUserBean): FirstRechargeDialogFragment =
            FirstRechargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FirstRechargeViewModel.FIRST_RECHARGE_TYPE, type)
                    putParcelable(FirstRechargeViewModel.FREE_NEW_USER_BEAN, bean)
                }
            }
    }

    val viewModel by viewModels<FirstRechargeViewModel>()

    val binding: DialogFragmentFirstRechargeBinding by viewBinding(DialogFragmentFirstRechargeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is built in onCreateDialog, or it has no
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()

        // Called after super.onStart has shown the dialog, so its window exists by then; this runs
        // again on every restart.
        DialogUtils.setWindowLayout(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(this@FirstRechargeDialogFragment.viewModel)
            // With the view lifecycle, binding observers stop when the view is destroyed rather
            // than when the fragment is.
            lifecycleOwner = viewLifecycleOwner
        }

        binding.secondAnim.apply {
            setAnimListener(BgVideoFrameListener(this@FirstRechargeDialogFragment, binding))
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Clearing the listener drops the view's references to the fragment and the
                    // binding.
                    setAnimListener(null)
                }
            })
            // The clip is read from the app's assets folder, not from resources.
            startPlay(context.assets, "firstRecharge/bg_top_01.mp4")
        }

        binding.firstAnim.apply {
            setAnimListener(RechargeAnimListener(this@FirstRechargeDialogFragment, binding))
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    setAnimListener(null)
                }
            })
            startPlay(context.assets, "firstRecharge/bg.mp4")
        }

        // These are hidden with alpha rather than visibility, so they still take part in layout.
        binding.bannerImage.alpha = 0f
        binding.giftList.alpha = 0f
        binding.titleText.alpha = 0f

        // Touches anywhere on the root view go to DialogTouchListener.
        binding.root.setOnTouchListener(DialogTouchListener(this@FirstRechargeDialogFragment, binding, 4))
    }
}
