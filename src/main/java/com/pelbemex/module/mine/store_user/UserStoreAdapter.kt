/*
 * Binds owned store items for a single store page. The constructor's `pageType` picks which image
 * views are shown and whether the SVGA view animates. Type 3 shows an SVGA or static top image
 * over a stretched static image. Types 1, 2 and 4 to 7 show a static image with a preview button.
 * Any other type, including 0, shows only the SVGA view. The "in use" button of each row is tagged
 * with its layout position, so `updateSelection` can later find it and show only the one for the
 * chosen position.
 */
package com.pelbemex.module.mine.store_user

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ActivityUserStoreItemBinding
import com.pelbemex.service.entity.AppStoreModel
import java.text.SimpleDateFormat
import java.util.Locale

class UserStoreAdapter(private val pageType: Int) : BaseBindingQuickAdapter<AppStoreModel, ActivityUserStoreItemBinding>() {

    /**
     * Clicks on the preview button go to the adapter's child-click listener, so the host can tell
     * them apart from whole-row clicks.
     */
    init {
        // 子View注册事件
        addChildClickViewIds(MineViewIds.ac_user_store_item_horse_preview_ib)
    }

    /**
     * 更新显示内容
     */
    fun updateSelection(position: Int) {
        // Any exception here is printed and swallowed, so a failed lookup leaves the buttons as
        // they were.
        try {
            val layoutManager = recyclerView.layoutManager
            layoutManager?.itemCount?.let {
                // `findViewByPosition` only returns rows that are laid out, so off-screen rows are
                // skipped. They regain their state from `item.inUse` when `convert` binds them
                // again.
                for (i in 0..it) {
                    val childAt = layoutManager.findViewByPosition(i)
                    // This finds the button through the tag that `convert` sets to
                    // `holder.layoutPosition`. The tag must stay a boxed Int equal to `i` for the
                    // lookup to match.
                    val usingButton = childAt?.findViewWithTag<AppCompatButton?>(i)
                    usingButton?.visibility = if (position == i) View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AppStoreModel) {
        val binding: ActivityUserStoreItemBinding = holder.getViewBinding()
        binding.acUserStoreItemBgIv.showPlaceholder(DrawableRes.ic_user_store_bg)
        // `expiretime` is read as seconds and multiplied by 1000 into milliseconds. It is
        // formatted as year/month/day with an English locale, so the digits do not vary with the
        // device language.
        binding.acUserStoreItemValidTv.text = formatStringWithContext(
            StringRes.str_app_store_valid,
            TimeUtils.millis2String(item.expiretime * 1000L, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)),
            getAppInstance()
        )
        binding.apply {
            when (pageType) {
                3 -> {
                    // A value ending in ".svga" plays in the animated view. Any other value is
                    // loaded as a plain image into the top view, so only one of the two is visible
                    // at a time.
                    if (item.svga?.endsWith(".svga") == true) {
                        acUserStoreItemSvgaIv.isVisible = true
                        acUserStoreItemTopIv.isVisible = false
                        acUserStoreItemSvgaIv.clearsAfterDetached = false
                        // With `loops` -1 and `clearsAfterDetached` false, the animation repeats
                        // and is not cleared on detach. This lets the attach hooks below restart
                        // it on the same view.
                        acUserStoreItemSvgaIv.loops = -1
                        acUserStoreItemSvgaIv.updateConstraintLayoutParams { }
                    } else {
                        acUserStoreItemTopIv.isVisible = true
                        acUserStoreItemSvgaIv.isVisible = false
                        acUserStoreItemTopIv.updateConstraintLayoutParams { }
                        acUserStoreItemTopIv.loadWithOptions(item.svga)
                    }
                    // 坐骑动画播放图片
                    acUserStoreItemHorseIv.isVisible = true
                    acUserStoreItemHorseIv.loadWithOptions(item.image)
                    acUserStoreItemHorseIv.updateConstraintLayoutParams { }
                    // 设置图片缩放模式为拉伸填充
                    acUserStoreItemHorseIv.scaleType = ImageView.ScaleType.FIT_XY
                    // Only type 3 and the fallback branch store the item on the container. The
                    // other types leave whatever tag the reused view already had.
                    acUserStoreItemContainer.tag = item
                }
                1, 2, 4, 5, 6, 7 -> {
                    acUserStoreItemSvgaIv.isVisible = false
                    // 静态图片加载
                    acUserStoreItemHorseIv.isVisible = true
                    acUserStoreItemHorseIv.loadWithOptions(item.image)
                    acUserStoreItemHorsePreviewIb.isVisible = true
                }
                else -> {
                    acUserStoreItemHorseIv.isVisible = false
                    acUserStoreItemHorsePreviewIb.isVisible = false
                    acUserStoreItemSvgaIv.apply {
                        isVisible = true
                        acUserStoreItemContainer.tag = item
                        clearsAfterDetached = false
                        loops = -1
                    }
                }
            }
        }
        binding.acUserStoreItemContainer.apply {
            when (pageType) {
                // Types 1, 2, 4 and 5 clear both hooks, so a reused container never starts an
                // animation left over from an earlier binding.
                1, 2 -> {
                    setOnAttachAction(null)
                    setOnDetachedAction(null)
                }
                3 -> {
                    setOnAttachAction { binding.acUserStoreItemSvgaIv.startAnimation() }
                    setOnDetachedAction { binding.acUserStoreItemSvgaIv.stopAnimation() }
                }
                4, 5 -> {
                    setOnAttachAction(null)
                    setOnDetachedAction(null)
                }
                else -> {
                    setOnAttachAction { binding.acUserStoreItemSvgaIv.startAnimation() }
                    setOnDetachedAction { binding.acUserStoreItemSvgaIv.stopAnimation() }
                }
            }
        }
        binding.acUserStoreItemUsingBt.apply {
            isVisible = item.inUse
            // This tag is the lookup key used by `updateSelection`, which compares it with each
            // position it scans.
            tag = holder.layoutPosition
        }
    }
}
