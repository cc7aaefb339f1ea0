/*
 * Shows a bottom dialog pairing a snapping banner list with a child web page for the current
 * banner. initView links the binding to the view model, then collects its banner flow. For each
 * new banner it finds the banner in bannerDisplay's list, refreshes the list, scrolls it there and
 * adds a web fragment for the banner's link into web_container. onCreate applies the transparent
 * no-title style and onStart anchors a wrap-content window to the bottom.
 */
package com.pelbemex.module.group.dialog.event

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.utils.snap.GravitySnapHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogFragmentSwitchBannerEventBinding
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.local.WebPageInfo
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch
import router.AppRouter

internal class SwitchBannerEventDialogFragment :
  BaseUIComponentDialogFragment(R.layout.dialog_fragment_switch_banner_event) {
  private val viewModel by viewModels<SwitchBannerEventViewModel>()

  private val binding by viewBinding(DialogFragmentSwitchBannerEventBinding::bind)

  override fun initView() {
    val gravitySnapHelper = GravitySnapHelper(Gravity.CENTER)
    binding.setViewModel(viewModel)
    // Lets the layout's bindings follow observable values for as long as the view lives.
    binding.lifecycleOwner = viewLifecycleOwner
    gravitySnapHelper.attachToRecyclerView(binding.eventRecyclerView)

    lifecycleScope.launch {
      // previousBanner is reset to null each time this block restarts, so the first banner after a
      // restart jumps rather than snaps.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        var previousBanner: Banner? = null
        viewModel.banner.collect { currentBanner ->
          if (previousBanner != currentBanner) {
            val link = currentBanner.link
            binding.eventRecyclerView.run {
              val position = viewModel.bannerDisplay.value.bannerList.indexOf(currentBanner)
              // A banner missing from bannerDisplay's list leaves the list untouched but still
              // loads its page.
              if (position != -1) {
                adapter?.notifyDataSetChanged()
                // First banner jumps directly; later switches snap to the item
                if (previousBanner == null) {
                  (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    0
                  )
                } else {
                  gravitySnapHelper.snapToPosition(position)
                }
              }
            }
            val webPageInfo = WebPageInfo(link)
            val fragment = AppRouter.getUserProvider()?.createWebFragment(webPageInfo)
            if (fragment != null) {
              // previousBanner advances only after a web fragment is created.
              previousBanner = currentBanner
              FragmentUtils.add(childFragmentManager, fragment, R.id.web_container)
            } else {
              // With no web fragment there is nothing to show, so the dialog closes; state loss is
              // allowed because collection keeps running after onStop.
              dismissAllowingStateLoss()
            }
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      DialogFragment.STYLE_NO_TITLE,
      R.style.BottomSheetTransparentDialogTheme
    )
  }

  override fun onStart() {
    super.onStart()
    setWindowLayout(
      height = ViewGroup.LayoutParams.WRAP_CONTENT,
      gravity = Gravity.BOTTOM,
      background = ColorDrawable(Color.TRANSPARENT),
    )
  }

  companion object
}
