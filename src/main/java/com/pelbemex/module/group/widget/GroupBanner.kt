/*
 * Shows a paged, auto-playing banner carousel of Banner items for a group room. bindLifecycle
 * installs the GroupBannerAdapter and the autoplay timing. bindIndicatorView styles and attaches a
 * page indicator, and bindBanners shows the data. Page building runs through create() on the
 * adapter installed in bindLifecycle. mBanners keeps its own copy of the list, so that onPageClick
 * can look up the clicked banner by position. Web links open a dialog that can switch between all
 * web-link banners, and other links go through LinkManager.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.event.SwitchBannerEventDialogFragment
import com.pelbemex.module.group.group_adapters.GroupBannerAdapter
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.BannerEventDisplay
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.base.BaseIndicatorView

class GroupBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BannerViewPager<Banner>(context, attrs), BannerViewPager.OnPageClickListener {

    private val bannerAdapter: GroupBannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupBannerAdapter()
    }

    private val mBanners = mutableListOf<Banner>()

    fun bindBanners(banner: List<Banner>?) {
        // A null or empty list hides the banner and leaves the previous mBanners in place.
        if (banner.isNullOrEmpty()) {
            setGone()
            return
        }

        // The list is copied so that later changes to the caller's list do not shift click
        // positions.
        mBanners.clear()
        mBanners.addAll(banner)
        setPageStyle(8)
            .setPageMargin(ContextUtils.getDimenPixelSize(GroupDimens.dp5))
            .setOnPageClickListener(this)
            .create(banner)
        setVisible()
    }

    fun bindIndicatorView(view: BaseIndicatorView) {
        view.setVisible()
        setRTLMode(isRtlLayout())
        // The first colour is for unselected sliders and the second for the selected one.
        setIndicatorSliderColor(
            Color.parseColor("#B3FFFFFF"),
            Color.parseColor("#FDCB0A")
        )
        view.setIndicatorStyle(0)
        setIndicatorHeight(scaleWidth(3))
        setIndicatorSlideMode(2)
        setIndicatorSliderGap(scaleWidth(2))
        setIndicatorSliderWidth(scaleWidth(4), scaleWidth(4))
        setIndicatorView(view)
    }

    fun bindLifecycle(lifecycleRegistry: Lifecycle) {
        lifecycleRegistry.let {
            setLifecycleRegistry(it)
        }
        // Pages advance every 5000 ms with a 500 ms scroll animation.
        setAdapter(bannerAdapter)
            .setAutoPlaySmoothly(true)
            .setScrollDuration(500)
            .setInterval(5 * 1000)
    }

    override fun onPageClick(clickedView: View, position: Int) {
        // Positions outside the stored list are ignored.
        val banner = mBanners.getOrNull(position) ?: return
        // Web links open the banner event dialog, other links go to the link handler
        if (banner.link.startsWith("http://") || banner.link.startsWith("https://")) {
            // The dialog receives only the web-link banners, with the clicked one marked as
            // selected.
            val showList = mBanners.filter { it.link.startsWith("http://") || it.link.startsWith("https://") }
            if (showList.isEmpty()) return
            val bannerEvent = BannerEventDisplay(
                selected = banner,
                bannerList = showList,
            )
            val bundle = Bundle().apply {
                putParcelable("banner_event_display", bannerEvent)
            }
            val fragment = SwitchBannerEventDialogFragment().apply {
                arguments = bundle
            }
            DialogUtils.showDialog(fragment)
        } else {
            LinkManager.instance.routeByScheme(banner.link)
        }
    }

    override fun onPause() {
        // Exceptions from the pager's pause and resume handling are caught and discarded, so they
        // never reach the lifecycle caller.
        try {
            super.onPause()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
        }
    }
}
