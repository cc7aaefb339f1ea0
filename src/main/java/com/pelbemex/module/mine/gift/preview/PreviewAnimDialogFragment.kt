/*
 * Shows a full-screen dialog that previews an item's animation, driven by the data held in the
 * view model's animData. initView reads the numeric type, maps it to a GiftPagType and adds the
 * matching preview fragment into the container. Medal types hand off to the medal detail dialog,
 * and types with no preview close at once. onCreate applies the full-screen style, and onStart
 * colours the window from the same data.
 */
package com.pelbemex.module.mine.gift.preview

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.DialogFragmentPreviewAnimBinding
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailDialogFragment
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.app.GiftPagType
import com.pelbemex.service.entity.local.PreviewAnimData
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.viewBinding

@AndroidEntryPoint
class PreviewAnimDialogFragment : Hilt_PreviewAnimDialogFragment(LayoutIds.dialog_fragment_preview_anim) {

    companion object {
        /**
         * The data goes in the arguments bundle, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(data: PreviewAnimData): PreviewAnimDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("preview_anim_data", data)
            val fragment = PreviewAnimDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<PreviewViewModel>()

    private val binding by viewBinding(DialogFragmentPreviewAnimBinding::bind)

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Returning true consumes the touch, so any tap on the container closes the dialog.
        binding.container.setOnTouchListener { _, _ ->
            dismissAllowingStateLoss()
            true
        }

        // A type code with no matching GiftPagType closes the dialog and leaves initView before
        // any child fragment is added.
        val typ = GiftPagType.getOrNull(viewModel.animData.value.typ) ?: run {
            dismissAllowingStateLoss()
            return
        }

        // The when expression yields the child fragment to add. Branches that return never reach
        // the add call.
        FragmentUtils.add(childFragmentManager, when (typ) {
            GiftPagType.ENTRY, GiftPagType.BUBBLE, GiftPagType.GIFT, GiftPagType.HORSE,
            GiftPagType.DECORATION, GiftPagType.FRAME, GiftPagType.EDGE, GiftPagType.BACKGROUND -> PreviewFullFragment.newInstance()

            GiftPagType.HEAD ->
                PreviewHeaderFragment.newInstance()
            GiftPagType.CARD ->
                PreviewProfileCardFragment.newInstance()
            // The preview id becomes the only detail in a medal list item, which is shown for the
            // current user's uid. This dialog then closes, so no child is added.
            GiftPagType.MEDAL -> viewModel.animData.value.run {
                val detail = MedalListItemV2Response(
                    details = listOf(
                        MedalDetailV2Response(
                            medalDetailId = id.toLong()
                        )
                    )
                )
                DialogUtils.showDialog(MedalDetailDialogFragment.newInstance(detail, viewModel.userChanged.value.uid), null)
                dismissAllowingStateLoss()
                return
            }
            // These types have no preview here, so the dialog simply closes.
            GiftPagType.VIP, GiftPagType.DIAMOND, GiftPagType.GOLD, GiftPagType.GIFT_BAG,
            GiftPagType.COLLECTION_SCORE, GiftPagType.WAVE, GiftPagType.SEAT, GiftPagType.WIDGET
            -> {
                dismissAllowingStateLoss()
                return
            }
        }, MineViewIds.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog and its window are built.
        setStyle(0, MineStyle.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so the window background is applied again each time the
        // dialog returns to view.
        val animData = viewModel.animData.value

        // Falls back to the default dim color when the preview color cannot be used
        setWindowLayout(this, drawable = runCatching {
            ColorDrawable(animData.color)
        }.getOrNull() ?: ColorDrawable(ContextUtils.getColorRes(ColorRes2.c_n50000000)))
    }
}
