/*
 * Shows the list of medals, titles or identities to wear, sharing an activity-scoped WearViewModel
 * with the other screens of the activity. initView binds the view model and starts several
 * collectors. One animates contentLayout between a rect from rectStateFlow and its resting place,
 * and one reacts to enableStateFlow by toggling a back handler and scrolling toward the unworn
 * position. Three observe per-tab list states, and one shows an error page when a paging refresh
 * fails. onFirstResume starts the first load with parameters chosen from typeFlow. Every
 * state-page path goes through listState, which wraps recyclerView in one shared
 * MultiStateContainer.
 */
package com.pelbemex.module.mine.medal.version620.wear

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentWearMedalOrTitleBinding
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.MedalTypeParams
import app.adapters.setInvisible
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.statepage.showErrorState
import com.blankj.utilcode.util.ScreenUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import java.lang.ref.WeakReference

class WearMedalOrTitleFragment : BaseUIComponentFragment(R.layout.fragment_wear_medal_or_title) {

    val binding: FragmentWearMedalOrTitleBinding by viewBinding(FragmentWearMedalOrTitleBinding::bind)

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance.
     */
    val viewModel: WearViewModel by activityViewModels()

    override fun initView() {
        binding.apply {
            // Gives the layout's binding expressions the view model and lets them observe it for
            // as long as the view lifecycle lasts.
            viewModel = this@WearMedalOrTitleFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Created enabled, but the enableStateFlow collector below switches it on and off; while
        // it is enabled, a back press calls clearPosition instead of leaving the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.clearPosition()
            }
        }
        // Registered with the fragment as its owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
        lifecycleScope.launch {
            // The block runs while the fragment is at least CREATED and restarts if it comes back
            // to that state, so the rects and the resting translation are captured again on each
            // run.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val viewRect = Rect()
                val changeTargetRect = Rect()
                val animatorEndRect = Rect()
                val initialX = binding.contentLayout.translationX
                val initialY = binding.contentLayout.translationY
                val animatorSet = AnimatorSet()
                val animatorList = mutableListOf<Animator>()
                // Listeners are removed before cancelling, so the finish callback is not run on
                // teardown.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        animatorSet.removeAllListeners()
                        animatorSet.cancel()
                    }
                })
                // Animate the content layout between the target bounds and its resting position.
                viewModel.rectStateFlow.collect {
                    val binding = binding
                    // A non-null rect becomes both the current target and the animation end. A
                    // null rect animates toward the last target and then clears it, so the finish
                    // callback hides the view.
                    if (it != null) {
                        changeTargetRect.set(it)
                        animatorEndRect.set(changeTargetRect)
                    } else {
                        animatorEndRect.set(changeTargetRect)
                        changeTargetRect.setEmpty()
                    }
                    // True on a null emission: the layout animates from rest toward the target
                    // rect; otherwise it animates from the target rect back to rest.
                    val hasFinishRect = it == null
                    // Nothing animates when no target was ever set, for example when the first
                    // emission is null.
                    if (animatorEndRect.isEmpty.not()) {
                        binding.contentLayout.apply {
                            // The view is hidden and reset to its resting transform before
                            // measuring, so viewRect holds the untransformed bounds and not those
                            // of a half-finished animation.
                            setInvisible(true)
                            animatorSet.cancel()
                            animatorList.clear()
                            translationX = initialX
                            translationY = initialY
                            scaleX = 1f
                            scaleY = 1f
                            getGlobalVisibleRect(viewRect)
                            // Example: a target centred at x=200 and a view centred at x=540 give
                            // targetX = -340; a target 100 wide against a view 1000 wide gives
                            // scaleX = 0.1.
                            val targetX = animatorEndRect.centerX() - viewRect.centerX().toFloat()
                            val targetY = animatorEndRect.centerY() - viewRect.centerY().toFloat()
                            val scaleX = animatorEndRect.width().toFloat() / viewRect.width()
                            val scaleY = animatorEndRect.height().toFloat() / viewRect.height()
                            val xArray =
                                if (hasFinishRect) floatArrayOf(initialX, targetX) else floatArrayOf(
                                    targetX,
                                    initialX
                                )
                            val yArray =
                                if (hasFinishRect) floatArrayOf(initialY, targetY) else floatArrayOf(
                                    targetY,
                                    initialY
                                )
                            val scaleXArray =
                                if (hasFinishRect) floatArrayOf(1f, scaleX) else floatArrayOf(
                                    scaleX,
                                    1f
                                )
                            val scaleYArray =
                                if (hasFinishRect) floatArrayOf(1f, scaleY) else floatArrayOf(
                                    scaleY,
                                    1f
                                )
                            animatorList.add(ObjectAnimator.ofFloat(this, "translationX", *xArray)
                                .setDuration(250)
                            )
                            animatorList.add(ObjectAnimator.ofFloat(this, "translationY", *yArray)
                                .setDuration(250)
                            )
                            animatorList.add(ObjectAnimator.ofFloat(this, "scaleX", *scaleXArray)
                                .setDuration(250)
                            )
                            animatorList.add(ObjectAnimator.ofFloat(this, "scaleY", *scaleYArray)
                                .setDuration(250)
                            )
                            // Removing the old listener first keeps exactly one finish callback
                            // attached to the set per animation.
                            animatorSet.removeAllListeners()
                            // Runs on both end and cancel, leaving the view visible only while a
                            // target rect is still set.
                            val onAnimationFinish: (Animator) -> Unit = {
                                setInvisible(changeTargetRect.isEmpty)
                            }
                            animatorSet.addListener(
                                AnimatorCallbackListener(
                                    onAnimationFinish,
                                    onAnimationFinish
                                )
                            )
                            animatorSet.playTogether(*animatorList.toTypedArray())
                            animatorSet.start()
                            // The second list fades out while the layout grows in from a target
                            // and fades back in when it shrinks away.
                            val alpha = if (hasFinishRect) 1f else 0f
                            binding.secondRecyclerView.animate().alpha(alpha).start()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Each pair from withPrevious maps to true only when its first value is false and its
            // second is true; distinctUntilChanged stops equal results from re-running the block.
            viewModel.enableStateFlow.withPrevious().map {
                it.second == true && it.first == false
            }.distinctUntilChanged().collectLatest {
                if (it) {
                    callback.isEnabled = true
                    viewModel.updateUnWornPosition()
                    val manager = (binding.recyclerView.layoutManager as LinearLayoutManager)
                    val count = (manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition())
                        .coerceAtLeast(0)
                    // Example: an unworn position of 30, a screen height of 2000 and rows 100 high
                    // give 30 + 10 = 40; with 8 visible rows this becomes 40 - 4 = 36.
                    // getItemHeight falls back to 1, so the division never divides by zero.
                    val targetPosition = (viewModel.getUnWornPosition() + ScreenUtils.getScreenHeight() / 2 / getItemHeight()) - count / 2
                    // A negative target while the list is not at its top scrolls to item 0, offset
                    // 800 pixels from the top edge.
                    if (targetPosition < 0 && manager.findFirstVisibleItemPosition() > 0) {
                        manager.scrollToPositionWithOffset(0, 800)
                    } else {
                        manager.scrollToPosition(targetPosition)
                    }
                } else {
                    callback.isEnabled = false
                }

            }
        }
        // A single container is shared by all three tab observers and by the error path below.
        val stateContainer = listState()
        // Each tab key gets its own coroutine, so the three observers run side by side.
        listOf(getStringRes(R.string.str_group_message_type_all), getStringRes(R.string.str_app_already_worn), getStringRes(R.string.str_app_not_worn)).forEach {
            lifecycleScope.launch {
                // Each tab key shows the list's empty page when its list is empty and the content
                // otherwise, worded by the view model's empty text.
                observerMedalListState(it, stateContainer)
            }
        }
        lifecycleScope.launch {
            // flowOf reads the adapter once, when initView runs; if it is not a PagingDataAdapter
            // at that moment, the flow is empty and no errors are ever shown.
            flowOf(binding.recyclerView.adapter as? PagingDataAdapter<*, *>).filterNotNull().flatMapLatest {
                it.loadStateFlow.map { state ->
                    state.refresh
                }
            }.filterNot {
                // Only finished refreshes pass this filter, and of those, only an Error changes
                // the page here; NotLoading is left to the tab observers.
                it is LoadState.Loading
            }.collectLatest { loadState ->
                if (loadState is LoadState.Error) {
                    listState().showErrorState()
                }
            }

        }
    }

    override fun onFirstResume() {
        val stateContainer = listState()
        // The first load runs on first resume and is handed the list's state page. Medals and
        // titles load by their type; identities have none.
        val params = when (viewModel.typeFlow.value) {
            MedalTabType.MEDAL -> MedalTypeParams(MedalType.MEDAL.value)
            MedalTabType.TITLE -> MedalTypeParams(MedalType.TITLE.value)
            MedalTabType.IDENTIFY -> null
        }
        lifecycleScope.launch {
            // The container is passed as a WeakReference, so the load holds no strong reference to
            // it or to the views it wraps.
            initObtainedMedalListCoroutine(viewModel, params, WeakReference(stateContainer))
        }
    }

    /** The list's state page, wrapped around the list once and reused. */
    private var listStateContainer: MultiStateContainer? = null

    /**
     * The first call wraps recyclerView, and every later call returns the cached container.
     */
    private fun listState(): MultiStateContainer =
        listStateContainer ?: binding.recyclerView.bindMultiState().also { listStateContainer = it }

    /** Height of one row of the list, from its first laid-out child; 1 before any is laid out. */
    private fun getItemHeight(): Int =
        binding.recyclerView.getChildAt(0)?.height?.takeIf { it > 0 } ?: 1

    companion object
}
