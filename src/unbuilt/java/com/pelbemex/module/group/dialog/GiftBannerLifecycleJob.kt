/*
 * Keeps the gift sheet's banner area in step with the selected gift and the visible category page.
 * It combines the gift manager's current gift flow with the container's current page category
 * flow, replacing a gift outside that category with a sentinel. For each result it resets the
 * banner views and then fills one of four layouts: a plain image, a lucky-number image, an SVGA
 * animation, or the pelnoVel panel with its item list. Collection runs while the activity is at
 * least CREATED. The job writes builder.currentGift and updates the views of builder.binding.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.loadImage
import app.adapters.setInvisible
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import com.blankj.utilcode.util.SizeUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.MultiActionCallback
import com.pelbemex.base.exts.makeInvisible
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.BannerItem
import com.pelbemex.service.entity.GiftInfo
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import kotlinx.coroutines.flow.combine

class GiftBannerLifecycleJob(
        private val activity: AppCompatActivity,
        private val binding: BottomSheetGiftLayoutBinding,
        private val builder: BottomSheetGiftBuilder
)
{
    /**
     * Must be called from a coroutine. It suspends until repeatOnLifecycle returns, and that
     * happens when the lifecycle is destroyed.
     */
    suspend fun run()
    {
        // The block is cancelled when the state drops below CREATED and restarted each time it
        // reaches CREATED again.
        activity.repeatOnLifecycle(
                Lifecycle.State.CREATED
        ) {
            // Sentinel for "the gift is not in the current page's category"; a new one is created
            // on each lifecycle restart.
            val emptyGift = GiftInfo()
            // combine emits only after both flows have emitted once, and then on every later
            // emission from either flow.
            GiftDialogManager.getInstance().currGift.combine(binding.giftContainer.currPageCategory)
            { gift, category ->
                if (category.checkGiftInCategory(gift)) gift else emptyGift
            }.collect { info ->
                if (emptyGift == info)
                {
                    // Only the container is hidden; the other banner views keep the state from the
                    // previous gift.
                    binding.container.setVisible(false)
                    return@collect
                }
                // A gift with giftid 0 changes nothing, so builder.currentGift keeps the previous
                // gift.
                if (0 == info.giftid)
                {
                    return@collect
                }
                builder.currentGift = info
                // The views are taken from the builder's binding. The !! throws if the builder has
                // no binding, and the cast throws for any other binding type.
                val giftBinding = builder.binding!! as BottomSheetGiftLayoutBinding
                with(giftBinding) {
                    // Every child is hidden here, so each branch below must show what it needs
                    // again.
                    container.setVisible(info.banner.isNotEmpty())
                    container.children.forEach {
                        it.setGone()
                    }

                    // Both players are stopped and svgaN is always cleared before the new gift is
                    // drawn.
                    svgaE.stopAnimation()
                    svgaN.stopAnimation()
                    svgaN.clear()

                    // svgaE is cleared only when the new gift will not show an SVGA banner in
                    // it.
                    if (info.showSVGABanner().not())
                    {
                        svgaE.clear()
                    }

                    // The banner kinds are tested in this order, and only the first match is
                    // applied; a gift matching none falls through to the final else.
                    if (info.showNormalBanner())
                    {
                        // An empty banner leaves svgaE GONE without loading an image or attaching
                        // a click listener.
                        svgaE.visibility = if (info.banner.isNotEmpty())
                        {
                            ImageLoadUtils.loadBannerWithCallback(svgaE, info.banner, null)
                            val bannerLink = info.bannerLink
                            if (bannerLink.isNotEmpty())
                            {
                                svgaE.onClick { BannerClickAction(bannerLink, 3).invoke(it) }
                            }
                            View.VISIBLE
                        } else View.GONE
                    } else if (info.showLuckNumberBanner())
                    {
                        (coinIcon.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // The numbers are multiplied by the builder's scale factor and
                            // truncated. For example, a factor of 0.8 gives width 120, height 25
                            // (from 25.6), bottom margin 3 and end margin 16. Nothing changes if
                            // the layout params are not ConstraintLayout params.
                            width = (150 * builder.scaleFactor()).toInt()
                            height = (32 * builder.scaleFactor()).toInt()
                            bottomMargin = (4 * builder.scaleFactor()).toInt()
                            marginEnd = (20 * builder.scaleFactor()).toInt()
                        }
                        svgaE.visibility = if (info.banner.isNotEmpty())
                        {
                            ImageLoadUtils.loadBannerWithCallback(
                                    imageView = svgaE,
                                    url = info.banner,
                                    callback = LuckyBannerShowRunnable(
                                            builder = builder, svgaView = svgaE, binding = giftBinding
                                    )
                            )
                            svgaE.onClick1000 { BannerClickAction(svgaE, 4).invoke(it) }
                            View.VISIBLE
                        } else View.GONE
                    } else if (info.showSVGABanner())
                    {
                        svgaE.visibility = if (info.banner.isNotEmpty())
                        {
                            svgaE.makeInvisible()
                            // The load is asynchronous; the ready callback gets the gift, builder,
                            // binding and view, and errors go to the dispatcher.
                            SvgaLoader.loadSvgaSimple(
                                    view = svgaE,
                                    url = info.banner,
                                    onError = CallbackDispatcher(13),
                                    onReady = MultiActionCallback(info, builder, giftBinding, svgaE, 6)
                            )
                            svgaE.onClick1000 { BannerClickAction(info, 5).invoke(it) }
                            View.VISIBLE
                        } else View.GONE
                    } else if (info.showPelnoVelBanner())
                    {
                        // Falls back to an empty string when the cache or its rank URL is null.
                        val pelnoVelRankUrl = GlobalUserManager.getInstance().getDynamicUrlCache()
                            ?.pelnoVelRankUrl ?: ""

                        layoutF.setVisible(info.banner.isNotEmpty())
                        // pelnoVelSvga gets setInvisible(true) and every sibling gets
                        // setInvisible(false).
                        layoutF.children.forEach {
                            if (it == svgaN)
                                it.setInvisible(true)
                            else it.setInvisible(false)
                        }
                        // The same updater is handed to both the load callback and the finish
                        // listener below.
                        val visibilityUpdater = PelnoVelVisibilityUpdater(giftBinding, pelnoVelRankUrl)
                        // The animation URL comes from info.svgaE and is loaded into svgaN.
                        SvgaLoader.loadSvgaOrImage(
                                svga = svgaN,
                                url = info.svgaE,
                                callback = visibilityUpdater
                        )
                        svgaN.setCallback(SvgaFinishListener(visibilityUpdater))
                        imageD.loadImage(info.banner, false)
                        pelnoVelName.text = info.name

                        var adapter = recyclerL.adapter
                        // toMutableList makes a new list, so the adapter never holds
                        // info.bannerItems itself.
                        val bannerItems = info.bannerItems.toMutableList()
                        // The scale is read on every pass but is only used when the adapter is
                        // first created. Later passes keep the divider size and binder scale from
                        // that first creation.
                        val scale = builder.scale.value
                        // The adapter and divider are set up only once. This keeps later gifts
                        // from stacking extra dividers on recyclerL.
                        if (adapter !is PelbemexAdapter)
                        {
                            val pelbemexAdapter = PelbemexAdapter()
                            pelbemexAdapter.register(BannerItem::class.java, PelnoVelGiftBinder(scale))
                            val context = layoutF.context!!
                            val dividerBuilder = DividerBuilder(context)
                            dividerBuilder.asSpace()
                            val dividerSize = context.resources
                                    .getDimensionPixelSize(R.dimen.dp11).toFloat()
                            // Example: dp11 resolving to 33 px with a scale of 0.9 gives 29.7,
                            // truncated to a 29 px gap.
                            dividerBuilder.size((builder.scale.value * dividerSize).toInt())
                            dividerBuilder.showLastDivider()
                            dividerBuilder.build().addTo(recyclerL)
                            recyclerL.adapter = pelbemexAdapter
                            adapter = pelbemexAdapter
                        }
                        // Four or more items get a 50dp fading edge; three or fewer get none.
                        recyclerL.setFadingEdgeLength(if (bannerItems.size > 3) SizeUtils.dp2px(50f) else 0)
                        (adapter as MultiTypeAdapter).submitListWithDiff(bannerItems)

                        // One listener serves both touches on the list and throttled clicks on
                        // svgaE.
                        val clickListener = PelnoVelClickListener(info)
                        recyclerL.setOnTouchListener(BannerTouchListener(builder, clickListener))
                        svgaE.setThrottledClickListener(1000L, clickListener)
                        // The rank button uses a 500 ms throttle, compared with 1000 ms for svgaE,
                        // and the URL may be empty.
                        pelnoVelRank.setThrottledClickListener(500L, PelnoVelRankClickAction(pelnoVelRankUrl, 0))
                    } else
                    {
                        // A gift matching no banner kind hides the container, svgaE, the count
                        // layout and the pelnoVel layout.
                        container.setGone()
                        svgaE.setGone()
                        countLayout.setGone()
                        layoutF.setGone()
                    }
                }
            }
        }
    }
}
