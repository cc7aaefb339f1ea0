/*
 * Full-screen dialog that shows the rewards passed in its arguments, in a three-column grid.
 * Tapping a reward opens an animated preview, and tapping outside the card or the OK button closes
 * the dialog. All its views are set up in initView; the only state it holds is the lazily made
 * reward adapter, whose callback points back to this fragment.
 */
package com.pelbemex.module.mine.store_user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.toPreviewData
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.utils.showDialog
import com.pelbemex.module.chat.im.redpacket.getDressingGiftBoxRewardListArgument
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentDressingGiftBoxOpenResultBinding
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import dev.braletia.vbpd.fragmentViewBinding

class DressingGiftBoxOpenResultDialogFragment :
    BaseUIComponentDialogFragment(R.layout.dialog_fragment_dressing_gift_box_open_result) {
    /**
     * Bound from requireView, so it is only valid from initView onward.
     */
    private val binding: DialogFragmentDressingGiftBoxOpenResultBinding by fragmentViewBinding { fragment: DressingGiftBoxOpenResultDialogFragment -> DialogFragmentDressingGiftBoxOpenResultBinding.bind(fragment.requireView()) }
    /**
     * Created on first use from the main thread; NONE skips synchronization.
     */
    private val rewardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DressingGiftBoxRewardAdapter(RewardPreviewHandler(this))
    }

    /**
     * Opens the preview only while the fragment is added and its activity is alive, so no dialog
     * is shown on a finishing host.
     */
    class RewardPreviewHandler(
        private val fragment: DressingGiftBoxOpenResultDialogFragment
    ) : (UserPelnoVelGiftBag) -> Unit {
        override fun invoke(reward: UserPelnoVelGiftBag) {
            val activity = fragment.activity
            if (!fragment.isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val previewData = reward.toPreviewData()
            PreviewAnimDialogFragment.newInstance(previewData).showDialog(activity)
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(background = ColorDrawable(Color.parseColor("#B3000000")))
    }

    override fun initView() {
        binding.rootView.setOnClickListener { dismiss() }
        // The empty listener stops taps on the card from reaching rootView, which would dismiss
        // the dialog.
        binding.dialogCardLayout.setOnClickListener { }
        binding.okBtn.setOnClickListener { dismiss() }

        binding.dialogCardLayout.setRadiusBackground(R.color.white, R.dimen.dp24)
        // The OK button's backdrop is a two-stop gradient with the dp22 corner radius.
        binding.okBtnBgIv.setGradientPlainBackground(
            intArrayOf(
                Color.parseColor("#FFF6D36A"),
                Color.parseColor("#FFD8A71C")
            ),
            R.dimen.dp22
        )
        binding.rewardRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rewardRv.adapter = rewardAdapter
        binding.rewardRv.addSimpleDivider(R.color.c_transparent, R.dimen.dp12, R.dimen.dp18)
        // API 33 and up use the shared helper; older versions read "key_reward_list". Missing
        // arguments or a missing key become an empty list, so the grid just shows nothing.
        rewardAdapter.setList(
            (if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getDressingGiftBoxRewardListArgument()
            } else {
                arguments?.getParcelableArrayList<UserPelnoVelGiftBag>("key_reward_list")
            }).orEmpty().toMutableList()
        )
    }
}
