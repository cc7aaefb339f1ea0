/*
 * Binds each country to a grid cell by building its content in code rather than from inflated
 * children. The cell's layout is emptied and given a bordered background, then filled with a 16dp
 * icon and the country name. The top margin depends on the holder's position, so only the first
 * row of the three-column grid set up in GroupAreaActivity is offset.
 */
package com.pelbemex.module.group.area

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupAreaItemBinding
import com.pelbemex.service.entity.GroupCountryInfo

class GroupAreaAdapter :
    BaseBindingQuickAdapter<GroupCountryInfo, ActivityGroupAreaItemBinding>(R.layout.activity_group_area_item) {

    override fun convert(holder: BaseBindingHolder, item: GroupCountryInfo) {
        holder.getViewBinding<ActivityGroupAreaItemBinding>().layout.run {
            // Holders are reused, so without this each rebind would stack another icon and label
            // onto the previous ones.
            removeAllViews()
            // The margin is set only when the params are RecyclerView ones, which carry topMargin;
            // other params are left untouched.
            if (layoutParams is RecyclerView.LayoutParams) {
                val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
                // Only the first grid row gets a top gap
                val topMargin = if (holder.layoutPosition < 3) {
                    R.dimen.dp9.getDimenPixelSize()
                } else {
                    // An explicit 0 is needed because a holder first bound at position 1 may be
                    // reused at position 7 and would otherwise keep its dp9 margin. For example,
                    // position 2 gets dp9 and position 3 gets 0.
                    0
                }
                marginLayoutParams.topMargin = topMargin
                // Assigning the params back is what makes the view apply the changed margin.
                layoutParams = marginLayoutParams
            }
            setStrokeBackground(
                R.color.c_FFF5F5F5,
                R.dimen.dp4,
                R.color.c_FFE1E1E1,
                R.dimen.dp1,
                0
            )

            // The icon is added before the name, so it comes first in the layout's child order.
            ImageView(context)
                .also {
                    addView(
                        it, LinearLayout.LayoutParams(R.dimen.dp16.getDimenPixelSize(), R.dimen.dp16.getDimenPixelSize())
                    )
                }.loadCountryIcon(item.countryIcon)
            TextView(context).also {
                it.text = item.countryName
                // The size is in dp, not sp, so the label does not follow the user's font scale
                // setting.
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                it.setTextColor(R.color.c_FF666666.getColorRes())
                addView(
                    it, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.marginStart = R.dimen.dp4.getDimenPixelSize()
                    }
                )
            }
        }

    }

}
