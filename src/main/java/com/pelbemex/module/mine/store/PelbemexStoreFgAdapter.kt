/*
 * Binds one store item card per AppStoreModel, for a page type fixed at construction. Every card
 * gets its price, currency icon and duration, and its send and buy buttons are styled. Then
 * pageType picks which image view shows the item, and whether the card's SVGA header is started on
 * attach and stopped on detach. Child clicks on the send, buy and click views are registered in
 * init and handled by whoever sets the item child click listener. Holders are marked
 * non-recyclable, so each card keeps the attach actions and the tag written for its own model.
 */
package com.pelbemex.module.mine.store

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setStrokeCornerBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.widget.GlideRecyclerView
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreItemBinding
import com.pelbemex.service.entity.AppStoreModel

class PelbemexStoreFgAdapter(
    private val pageType: Int = DEFAULT_TYPE
) : BaseBindingQuickAdapter<AppStoreModel, ActivityPelbemexStoreItemBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        addChildClickViewIds(
            MineViewIds.ac_store_item_send_tv,
            MineViewIds.ac_store_item_buy_tv,
            MineViewIds.ac_store_item_click_vi,
        )
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AppStoreModel) {
        val binding = holder.getViewBinding() as ActivityPelbemexStoreItemBinding
        binding.apply {
            val model = item
            bgImage.showPlaceholder(DrawableRes2.ic_pelbemex_store_bg)
            // gold is shown as is. days is formatted into the str_app_store_days string, so 30
            // becomes that string with "30" filled in.
            coinValueText.text = "${model.gold}"

            val hApp = getAppInstance()
            val duration = formatStringWithContext(StringRes2.str_app_store_days, "${model.days}", hApp)
            durationText.text = duration

            sendText.setStrokeCornerBackground(
                ColorRes2.c_FF9F8FFC, DimenRes2.dp1, DimenRes2.dp14, DimenRes2.dp0, DimenRes2.dp14, DimenRes2.dp0
            )

            val gradient = intArrayOf(ColorRes2.c_FF8D8EFB, ColorRes2.c_FFE191FF)
            buyText.setGradientBackgroundDefault(
                DimenRes2.dp0, DimenRes2.dp14, DimenRes2.dp0, DimenRes2.dp14, gradient
            )

            // A goldType of 0 shows the coin icon and 1 shows the ruby icon. Any other value
            // leaves the layout's default image.
            when (model.goldType) {
                0 -> coinImage.setImageResource(DrawableRes2.ic_coin_24_24)
                1 -> coinImage.setImageResource(DrawableRes2.ic_ruby_24_24)
            }

            // Page types follow the activity's tab order. Types 1, 4 and 5 load model.image, and 2
            // (bubble) loads model.preview. Type 3 (profile card) chooses between headerSvga and
            // topImage. Type 0 and any other type show only headerSvga.
            when (pageType) {
                1, 4, 5 -> {
                    headerSvga.visibility = View.GONE
                    horseImage.visibility = View.VISIBLE
                    horseImage.loadWithOptions(model.image)
                }
                2 -> {
                    headerSvga.visibility = View.GONE
                    horseImage.visibility = View.VISIBLE
                    horseImage.loadWithOptions(model.preview)
                }
                3 -> {
                    // .svga 资源用动画播放，其他资源按图片显示
                    if (model.svga?.endsWith(".svga") == true) {
                        headerSvga.visibility = View.VISIBLE
                        topImage.visibility = View.GONE
                        headerSvga.clearsAfterDetached = false
                        headerSvga.loops = -1
                        headerSvga.updateConstraintLayoutParams {
                            setMargins(dp(0), dp(0), dp(1), dp(4))
                        }
                    } else {
                        topImage.visibility = View.VISIBLE
                        headerSvga.visibility = View.GONE
                        topImage.updateConstraintLayoutParams {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            setMargins(dp(0), dp(0), dp(0), dp(38))
                        }
                        topImage.loadWithOptions(model.svga)
                    }
                    horseImage.visibility = View.VISIBLE
                    horseImage.loadWithOptions(model.image)
                    horseImage.updateConstraintLayoutParams {
                        marginStart = dp(4)
                    }
                    horseImage.scaleType = ImageView.ScaleType.FIT_XY
                    // The tag records which model this container was last bound to. The attach
                    // action below compares against it.
                    rootContainer.setTag(model)
                }
                else -> {
                    horseImage.visibility = View.GONE
                    headerSvga.visibility = View.VISIBLE
                    headerSvga.clearsAfterDetached = false
                    headerSvga.loops = -1
                    rootContainer.setTag(model)
                }
            }

            // Attach and detach actions are cleared for pages 1, 2, 4 and 5, so no header
            // animation is started or stopped on those pages.
            when (pageType) {
                1, 2 -> {
                    (recyclerView as GlideRecyclerView).isShowSvga = false
                    rootContainer.setOnAttachAction(null)
                    rootContainer.setOnDetachedAction(null)
                }
                3 -> {
                    (recyclerView as GlideRecyclerView).isShowSvga = true
                    rootContainer.setOnAttachAction {
                        // Starts the animation only if the container is still tagged with the
                        // model captured at bind time.
                        if (rootContainer.tag == model) {
                            headerSvga.startAnimation()
                        }
                    }
                    rootContainer.setOnDetachedAction {
                        // Stops the header whenever the card is detached, pairing each start in
                        // the attach action.
                        headerSvga.stopAnimation(true)
                    }
                }
                4, 5 -> {
                    (recyclerView as GlideRecyclerView).isShowSvga = false
                    rootContainer.setOnAttachAction(null)
                    rootContainer.setOnDetachedAction(null)
                }
                else -> {
                    (recyclerView as GlideRecyclerView).isShowSvga = true
                    rootContainer.setOnAttachAction {
                        // For page 0 and other types, the only check is that some model was
                        // tagged, and the else branch above always sets one.
                        if (rootContainer.tag != null) {
                            headerSvga.startAnimation()
                        }
                    }
                    rootContainer.setOnDetachedAction {
                        headerSvga.stopAnimation(true)
                    }
                }
            }
        }
        holder.setIsRecyclable(false)
    }
}
