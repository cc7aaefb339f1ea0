/*
 * Pushes each preview animation from the view model into the top and bottom animation views while
 * the lifecycle is at least CREATED, and collection restarts whenever the lifecycle re-enters that
 * state. The gift type sets the top view's scaling, and the file suffix chooses between a static
 * image and animation playback.
 */
package com.pelbemex.module.mine.gift.preview

import app.adapters.loadImage
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.FragmentPreviewFullBinding
import com.pelbemex.service.entity.PlayAnimType
import com.pelbemex.service.entity.app.GiftPagType

suspend fun PreviewFullFragment.ApplyBindingScope(binding: FragmentPreviewFullBinding) = repeatOnLifecycle(Lifecycle.State.CREATED) {
    viewModel.animData.collect {
        val svga = it.svga
        val typ = PlayAnimType.getOrNull(svga)
        val giftType = GiftPagType.getOrNull(it.typ)
        // Bubble gifts also resize the top view to a fixed 84dp square before fitting it, and
        // unrecognised or null types fall back to CENTER_INSIDE.
        val mtx = when (giftType) {
            GiftPagType.BUBBLE -> {
                val layoutParams = binding.svgaTop.layoutParams
                layoutParams.width = getDimenPixelSize(DimenRes2.dp84)
                layoutParams.height = getDimenPixelSize(DimenRes2.dp84)
                binding.svgaTop.layoutParams = layoutParams
                ImageView.ScaleType.FIT_CENTER
            }

            GiftPagType.HORSE, GiftPagType.BACKGROUND -> ImageView.ScaleType.CENTER_CROP

            else -> ImageView.ScaleType.CENTER_INSIDE
        }
        binding.svgaTop.scaleType = mtx
        // The suffix check is case-sensitive, so a source ending in ".PNG" goes down the animation
        // path.
        if (svga.endsWith(".png", false) || svga.endsWith(".webp", false)) {
            // Static images are shown directly and the bottom animation layer is dropped
            binding.svgaTop.loadImage(svga, false)
            this@ApplyBindingScope.binding?.let { fragmentBinding ->
                val svgaListener = fragmentBinding.svgaBottom
                svgaListener.stopAnimation()
                svgaListener.setGone()
            }
            (binding.svgaBottom.parent as? ViewGroup)?.removeView(binding.svgaBottom)
        } else {
            // Sources whose value maps to no play type are skipped without any playback or error.
            if (typ != null) {
                playPreview(it)
            }
        }
    }
}
