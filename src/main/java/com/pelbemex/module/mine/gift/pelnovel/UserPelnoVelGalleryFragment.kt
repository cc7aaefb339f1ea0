/*
 * Hosts a gift gallery screen whose view model is shared with the activity. The fragment binds
 * that model into the layout, plays a looping background video unless the device has very low
 * memory, and starts GiftGalleryStarter in the view's coroutine scope. Two RecyclerView extension
 * helpers in the companion object bind the lists. The gift bag row auto-scrolls one pixel at a
 * time when its content is wide enough to loop. The collection list snaps items to the center and
 * hands its adapter to initGallery. Each helper builds its adapter only once per RecyclerView and
 * reuses it on later calls.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.snap.GravitySnapHelper
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.FragmentUserPelnoVelGalleryBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.scrollToLoopCenter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.drakeet.multitype.MultiTypeAdapter
import dev.braletia.vbpd.fragmentViewBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserPelnoVelGalleryFragment : BaseUIComponentFragment(LayoutIds.fragment_user_blind_box_gallery) {

    private val viewBindingDelegate = fragmentViewBinding { fragment: UserPelnoVelGalleryFragment ->
        FragmentUserPelnoVelGalleryBinding.bind(fragment.requireView())
    }

    private val binding by viewBindingDelegate

    /**
     * Scoped to the activity, so every fragment of that activity asking for this model gets the
     * same instance.
     */
    private val viewModelDelegate = activityViewModels<UserPelnoVelGalleryViewModel>()

    val viewModel get() = viewModelDelegate.value

    override fun initView() {
        binding.setViewModel(viewModelDelegate.value)
        binding.lifecycleOwner = viewLifecycleOwner

        if (!MemoryUtils.isVeryLowMemoryDevice()) {
            binding.previewAnim.apply {
                // Int.MAX_VALUE as the loop count keeps the background video repeating for as long
                // as the view lives.
                setLoop(Int.MAX_VALUE)
                startPlay(context.assets, "pelnoVelGallery/blind_box_bg_gallery_top.mp4")
            }
        }

        // Runs in the view lifecycle scope, so the starter's work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            GiftGalleryStarter(this@UserPelnoVelGalleryFragment, binding).start()
        }
    }

    override fun onFirstResume() = Unit

    companion object {
        @JvmStatic
        fun RecyclerView.initUserPelnoVelGalleryProgressList(vm: UserPelnoVelGalleryViewModel, data: UserPelnoVelCollection) {
            var adapter = this.adapter
            val fragment = findFragment<Fragment>()
            // The auto-scroll switch is kept in the view's tag so it survives rebinding
            val playControlled = getTag(id) as MutableStateFlow<Boolean>?
                ?: MutableStateFlow(false).also { setTag(id, it) }

            // Touch tracking, the animator and the lifecycle hooks are set up only on this first
            // pass, so later rebinds do not stack extra listeners or animators.
            if (adapter !is PelbemexAdapter) {
                adapter = PelbemexAdapter().apply {
                    register(UserPelnoVelGiftBag::class.java, UserPelnoVelGiftBinder2(vm))
                }.also { setAdapter(it) }

                val isTouching = Ref.BooleanRef()
                // Returning false leaves the event to the RecyclerView, so manual dragging still
                // works. The flag is only read when the play switch emits.
                setOnTouchListener { _, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> isTouching.element = true
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching.element = false
                    }
                    false
                }

                // The value moves through 0..60 each second and repeats forever. It serves as a
                // frame clock, not as a scroll offset.
                val anim = ValueAnimator.ofInt(0, 60).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                }

                val lastAnimValue = Ref.IntRef()

                anim.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Int
                    // Scrolls one step per animation frame while auto-scroll is on
                    if (animatedValue != lastAnimValue.element && playControlled.value) {
                        // A scroll happens only when the value changes, which caps the speed near
                        // 60 px per second. For example, at 120 fps about half the frames repeat a
                        // value and are skipped, and at 30 fps the rate is about 30 px per second.
                        scrollBy(1, 0)
                    }
                    lastAnimValue.element = animatedValue
                }

                // The animator is tied to the fragment's view lifecycle and is torn down when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // This is the view lifecycle's onDestroy, so the animator stops with the
                    // fragment's view rather than with the fragment.
                    override fun onDestroy(owner: LifecycleOwner) {
                        anim.removeAllListeners()
                        anim.cancel()
                    }
                })

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Collection stops below RESUMED. The StateFlow replays its current value on
                    // each resume, which restarts the animator if play is still on.
                    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        playControlled.collect { play ->
                            if (play && !isTouching.element) {
                                if (!anim.isStarted) anim.start()
                            } else {
                                anim.cancel()
                            }
                        }
                    }
                }
            }

            // Looping is measured against the list's width, which is 0 until its first layout, so
            // the data is applied once the list is laid out.
            if (!isLaidOut) {
                doOnLayout { initUserPelnoVelGalleryProgressList(vm, data) }
                return
            }

            val giftBag = data.giftBag

            val displayNum = context.resources.getDimensionPixelSize(DimenRes2.dp60).toFloat()

            // With screenScale 1.0, dp60 resolving to 180 px and 6 bags, 1080 >= a measuredWidth
            // of 1080, so the list loops and auto-scrolls. With 5 bags, 900 is less than 1080, so
            // the list stays static.
            val infiniteLoop =
                (vm.screenScale * displayNum * giftBag.size) >= measuredWidth

            adapter.infiniteLoop = infiniteLoop

            playControlled.update { false }

            adapter.items = giftBag
            adapter.notifyDataSetChanged()

            playControlled.update { infiniteLoop }

            if (infiniteLoop) {
                // Looping lists start from the loop center that the adapter extension computes.
                scrollToLoopCenter()
            }
        }

        @JvmStatic
        fun RecyclerView.bindCollections(vm: UserPelnoVelGalleryViewModel, dataList: List<UserPelnoVelCollection>) {
            var adapter = this.adapter
            val fragment = findFragment<Fragment>()

            if (adapter !is PelbemexAdapter) {
                adapter = PelbemexAdapter().apply {
                    register(UserPelnoVelCollection::class.java, UserPelnoVelGalleryBinder(vm))
                }

                // Attached once, together with the adapter, so flings settle with an item
                // centered.
                val snapHelper = GravitySnapHelper(Gravity.CENTER).apply {
                    attachToRecyclerView(this@bindCollections)
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The adapter is passed inside an ObjectRef holder rather than directly.
                    initGallery(
                        fragment,
                        vm,
                        Ref.ObjectRef<RecyclerView.Adapter<*>>().apply { element = adapter },
                        snapHelper,
                    )
                }

                setAdapter(adapter)
            }

            (adapter as MultiTypeAdapter).submitListWithDiff(dataList)
        }
    }
}
