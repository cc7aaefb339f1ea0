/*
 * Fragment for the blind box broadcast layout. initView forces the activity-scoped RoomViewModel
 * to be created, binds the binding to the view lifecycle, and starts a collector that receives
 * this fragment. A lifecycle observer cancels the fragment's shared AnimatorSet when the fragment
 * is destroyed.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.AnimatorSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentPelnoVelBroadcastBinding
import com.pelbemex.module.group.viewmodels.RoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 盲盒广播 Fragment
 */
@AndroidEntryPoint
class PelnoVelBroadcastFragment :
    Hilt_PelnoVelBroadcastFragment(LayoutIds.fragment_blind_box_broadcast) {

    companion object {}

    internal val roomViewModel: RoomViewModel by activityViewModels()

    val binding: FragmentPelnoVelBroadcastBinding by dev.braletia.vbpd.fragmentViewBinding { fragment: PelnoVelBroadcastFragment ->
        FragmentPelnoVelBroadcastBinding.bind(fragment.requireView())
    }

    /**
     * Lives as long as the fragment. Listeners are removed before cancel() so that no cancel or
     * end callbacks run during teardown.
     */
    val animatorSet = AnimatorSet()

    override fun initView() {
        // 确保 RoomViewModel 已创建
        roomViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The collector is launched in the fragment's lifecycleScope rather than the view's, so
        // collection lasts until the fragment itself is destroyed.
        lifecycleScope.launch { PelnoVelBroadcastCreateCollector(this@PelnoVelBroadcastFragment).collect() }

        // 监听 Fragment 生命周期，Fragment 销毁时清理动画
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // 清理动画
                    animatorSet.removeAllListeners()
                    animatorSet.cancel()
                }
            },
        )
    }

    /**
     * Left empty, so nothing extra runs on the first resume.
     */
    override fun onFirstResume() {
    }
}
