/*
 * A single callback type serves the nobility privilege screen in three ways, chosen by mode. Mode
 * 0 treats the input as the list of Nobility levels and passes it to the activity's setUpBVP. Any
 * other mode treats the input as a list view holder and fills a privilege cell with its icon and
 * name. Mode 1 uses an 80-unit icon and always shows the full-colour image. The remaining modes
 * use a 48-unit icon and choose a colour or grey image by ownership. NobilityPowerSetup installs
 * modes 1 and 2 as the list's bind callback.
 */
package com.pelbemex.module.mine.noble

import android.widget.LinearLayout
import com.pelbemex.base.exts.ContextUtils.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.databinding.ItemNobilityPowerBinding
import com.pelbemex.service.entity.noble.Nobility
import com.pelbemex.service.entity.noble.Privilege
import com.drake.brv.BindingAdapter

/**
 * 贵族特权-绑定数据
 */
internal class NobilityPowerBinder(private val activity: NobilityActivity, private val mode: Int) : Function1<Any?, Unit>  {

    /**
     * The cast for each mode must match what the caller passes. A different input type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The unchecked cast is not verified per element. A wrong element type would fail
                // only inside setUpBVP.
                @Suppress("UNCHECKED_CAST")
                activity.setUpBVP(p1 as List<Nobility>)
            }
            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // A holder whose data is not a Privilege is left untouched and keeps whatever it
                // showed before.
                val data = holder._data as? Privilege
                data?.let {
                    // Binding against the holder's existing item view reuses its inflated layout
                    // rather than creating a new one.
                    val binding = ItemNobilityPowerBinding.bind(holder.itemView)
                    // 设置尺寸
                    binding.icon.apply {
                        val scaledWidth = scaleWidth(80)
                        val scaledHeight = scaleWidth(80)
                        // The icon is resized only when it sits in a LinearLayout. Any other
                        // parent type leaves its size unchanged.
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                                if(scaledWidth != -1) width = scaledWidth
                                if(scaledHeight != -1) height = scaledHeight

                            }
                        }
                    }

                    // The host context from the activity is used for loading instead of the view's
                    // own context.
                    ImageLoader.load(
                        context = activity.getHostContext(),
                        url = it.image,
                        imageView = binding.icon
                    )

                    binding.text.apply {
                        text = it.name
                        setTextColor(getColorRes(ColorRes2.c_FFFFB629))
                    }
                }
            }
            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                val data = holder._data as? Privilege
                data?.let {
                    val binding = ItemNobilityPowerBinding.bind(holder.itemView)
                    // 设置尺寸
                    binding.icon.apply {
                        val scaledWidth = scaleWidth(48)
                        val scaledHeight = scaleWidth(48)
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                                if(scaledWidth != -1) width = scaledWidth
                                if(scaledHeight != -1) height = scaledHeight
                            }
                        }
                    }
                    // Only isHave equal to 1 counts as owned. Any other value, including 0, falls
                    // back to the grey image.
                    val iconUrl = if (it.isHave == 1) {
                        it.image
                    } else {
                        it.imageGrey
                    }
                    ImageLoader.load(
                        context = activity.getHostContext(),
                        url = iconUrl,
                        imageView = binding.icon
                    )

                    binding.text.apply {
                        text = it.name
                        setTextColor(getColorRes(ColorRes2.c_FFFFB629))
                    }
                }
            }
        }
    }
}
