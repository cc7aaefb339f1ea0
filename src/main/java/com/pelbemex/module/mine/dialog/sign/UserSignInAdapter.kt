/*
 * Binds one check-in day cell in a grid. The item's checked and today flags choose the cell's
 * look: a flat grey badge, or a half-transparent gradient. The adapter position chooses the badge
 * image and the day number. A dark overlay marks days that are checked and already past.
 */
package com.pelbemex.module.mine.dialog.sign

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundRadius
import com.pelbemex.base.exts.setUniformCornerBackground
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.DialogUserSignLayoutItemBinding
import com.pelbemex.service.entity.CheckInDataItem

class UserSignInAdapter: BaseBindingQuickAdapter<CheckInDataItem, DialogUserSignLayoutItemBinding>() {
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: CheckInDataItem
    ) {
        val itemPosition = holder.adapterPosition
        // The holder's binding is cast to this adapter's item binding type.
        val viewBinding = holder.binding.let { it as DialogUserSignLayoutItemBinding }
        val container = viewBinding.clContainer
        val layoutParams = container.layoutParams
        // The 64-unit height is applied only when the container's params are
        // RecyclerView.LayoutParams. Otherwise the height is left as inflated.
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.height = scaleWidth(64)
            container.layoutParams = layoutParams
        }
        val haveCheck = item.haveCheck
        val radius = scaleWidth(11)

        val isToday = item.isToday
        val badgeBackground = viewBinding.bgVi
        // Only days that are neither checked nor today get the opaque grey badge. A checked day,
        // today, or both get the gradient at 0.5 alpha.
        if (haveCheck.not() && isToday.not()) {
            badgeBackground.setUniformCornerBackground(ColorRes2.c_FFF5F5F5, radius)
            badgeBackground.alpha = 1f
        } else {
            val colors = intArrayOf(ColorRes2.c_FFE191FF, ColorRes2.c_FF8D8EFB)
            val orientation = GradientDrawable.Orientation.TL_BR
            // The gradient corner radius is one more than the grey one's. For example, a radius of
            // 11 becomes 12f.
            badgeBackground.setGradientBackgroundRadius(colors, radius.toFloat() + 1, 0)
            badgeBackground.alpha = 0.5f
        }

        // Positions 0 to 5 use the normal badge, and position 6 onward uses the max badge. For
        // example, position 6 shows "7" with the max badge, which is the cell
        // UserInfoSpanSizeLookup widens to two spans.
        val badgeImage = if (itemPosition < 6) DrawableRes2.ic_sign_badge_normal else DrawableRes2.ic_sign_badge_max
        viewBinding.badgeIv.setImageResource(badgeImage)
        viewBinding.badgeTv.text = "${itemPosition + 1}"

        ImageLoadUtils.loadWithOptions(viewBinding.bonusIv, item.image)
        // Today's cell never gets the check mark or the overlay, even after it is checked. It
        // shows only the gradient.
        viewBinding.signedIv.isVisible = haveCheck && isToday.not()
        val showSigned = haveCheck && isToday.not()
        viewBinding.signedVi.apply {
            isVisible = showSigned
            // The overlay background is set only when the overlay is shown.
            if (showSigned) {
                setUniformCornerBackground(ColorRes2.c_n35000000, radius)
            }
        }
    }
}
