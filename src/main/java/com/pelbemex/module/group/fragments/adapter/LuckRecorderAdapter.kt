/*
 * Binds LuckRecorderBean entries to rows of a luck record list. Each row shows the day and then
 * either a reward layout or a no-reward layout, chosen by isGetReward. Both branches set the
 * image, its size, the count's visibility and the description's top margin, so a recycled row does
 * not keep the other branch's state. Sizes are dp values multiplied by the system display density.
 */
package com.pelbemex.module.group.fragments.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.LuckRecorderBean
import java.util.Locale

class LuckRecorderAdapter(data: MutableList<LuckRecorderBean>?) :
    BaseQuickAdapter<LuckRecorderBean, BaseViewHolder>(LayoutIds.luck_recorder_item, data) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // screen density, used to convert dp values to pixels
    val dpScale = lazy { Resources.getSystem().displayMetrics.density }
    /**
     * The density is read from Resources.getSystem once, on the first call, and reused for every
     * row.
     */
    fun getDpScale() = dpScale.value


    override fun convert(holder: BaseViewHolder, item: LuckRecorderBean) {
        val img = holder.getViewOrNull<ImageView>(GroupViewIds.luck_recorder_item_img)
        val num = holder.getViewOrNull<TextView>(GroupViewIds.luck_recorder_item_num_tv)
        val time = holder.getViewOrNull<TextView>(GroupViewIds.luck_recorder_item_time_tv)
        val desc = holder.getViewOrNull<TextView>(GroupViewIds.luck_recorder_item_desc_tv)
        time?.text = item.day
        if (item.isGetReward) {
            img?.setBackgroundResource(GroupDrawables.icon_luck_recorder_reward_img)
            // With a density of 3, 67 dp becomes 201 px; the no-reward image uses 56 dp, or 168
            // px.
            img?.layoutParams?.width = (67 * getDpScale()).toInt()
            img?.layoutParams?.height = (67 * getDpScale()).toInt()
            // A negative top margin of 8 dp pulls the count up toward the image. The margin is set
            // only when the view's layout params are ConstraintLayout params.
            num?.apply {
                setVisible()
                (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    (-8 * getDpScale()).toInt()
                // For example, a gold value of 500 shows as X 500.
                text = "X " + item.gold
                setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
            }
            desc?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    (25 * getDpScale()).toInt()
                // Locale.ENGLISH keeps the formatting independent of the device locale; the gold
                // value is inserted into the winning_record_result2 template.
                text = String.format(Locale.ENGLISH,
                    context.resources.getString(GroupStrings.winning_record_result2),
                    item.gold.toString())
            }
        } else {
            img?.setBackgroundResource(GroupDrawables.icon_luck_recorder_lose_reward_img)
            img?.layoutParams?.width = (56 * getDpScale()).toInt()
            img?.layoutParams?.height = (56 * getDpScale()).toInt()
            num?.apply {
                setGone()
            }
            desc?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    (12 * getDpScale()).toInt()
                text = context.resources.getString(GroupStrings.winning_record_result1)
            }
        }
    }


}
