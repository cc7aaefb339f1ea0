/*
 * Binds one GiftRecord into a list row. Sizes are scaled once per adapter instance, and convert
 * then applies them to each view's layout params before filling in the image, the texts, the coin
 * icon and a formatted timestamp.
 */
package com.pelbemex.module.mine.gift

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityGiftRecordItemBinding
import com.pelbemex.service.entity.GiftRecord
import java.text.SimpleDateFormat
import java.util.Locale

class GiftRecordAdapter : BaseBindingQuickAdapter<GiftRecord, ActivityGiftRecordItemBinding>() {

    /**
     * These are computed once when the adapter is created, so each bind reuses the same scaled
     * pixel values.
     */
    private val itemHeight: Int =
        78.scaleWidth()
    private val avatarSize: Int =
        50.scaleWidth()
    private val startMargin: Int =
        16.scaleWidth()
    private val smallMargin: Int =
        4.scaleWidth()
    private val topMargin: Int =
        6.scaleWidth()
    private val gapMargin: Int =
        8.scaleWidth()

    override fun convert(holder: BaseBindingHolder, item: GiftRecord) {
        holder.getViewBinding<ActivityGiftRecordItemBinding>().apply {
            rootView.apply {
                val lp = layoutParams
                // The height is forced only when the params are RecyclerView.LayoutParams;
                // otherwise the row keeps its inflated height.
                if (lp is RecyclerView.LayoutParams) {
                    lp.height = itemHeight
                    layoutParams = lp
                }
            }

            avatarIv.apply {
                val lp = layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.width = avatarSize
                    lp.height = avatarSize
                    lp.marginStart = startMargin
                    layoutParams = lp
                }
            }.loadWithOptions(item.giftImage)

            nameTv.also {
                it.updateConstraintLayoutParams {
                    marginStart = gapMargin
                    // Inside this block topMargin resolves to the layout params' field, which is
                    // the innermost receiver, not the adapter's topMargin property.
                    topMargin = gapMargin
                }
                it.text = item.nickname
            }
            tsTv.also {
                it.updateConstraintLayoutParams {
                    this.topMargin = smallMargin
                }
                // For example, giftName "Rose" and giftnum 3 give "Rose x3".
                it.text = "${item.giftName} x${item.giftnum}"
            }

            giftIconIv.also {
                it.updateConstraintLayoutParams {
                    this.marginEnd = smallMargin
                }
                it.setImageResource(DrawableRes2.ic_coin_24_24)
            }

            giftGoldTv.also {
                it.updateConstraintLayoutParams {
                    this.marginEnd = startMargin
                }
                // Whole values drop the fraction: 5.0 shows as "5", while 5.5 stays "5.5".
                it.text = item.giftGold.let { g ->
                    if (g % 1 == 0f)
                        g.toInt()
                    else
                        g
                }.toString()
            }

            giftTimeTv.also {
                it.updateConstraintLayoutParams {
                    topMargin = gapMargin
                }
                // ts is multiplied by 1000 to get milliseconds. Locale.ENGLISH keeps the
                // yyyy-MM-dd HH:mm:ss output in Latin digits whatever the device locale. A new
                // formatter is created on each bind.
                it.text =
                    TimeUtils.millis2String(
                        item.ts.times(1000),
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    )
            }

        }
    }

    companion object {
        const val index = 0
    }

}
